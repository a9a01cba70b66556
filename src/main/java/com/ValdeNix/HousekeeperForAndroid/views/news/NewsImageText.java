/*
 * Shows a single image component. The view inflates its layout once when constructed. setData
 * paints the background from the component attributes and loads the first child's button image.
 * setMarginTop and setTitle let the host adjust the spacing, the top divider and the title's text
 * style, and the host also supplies the click callback.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewNewsImageTextBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BaseView;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.CollectionUtils;
import app.util.DensityUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

/**
 * 图片文字 ，，包含背景颜色，边距等
 */
public class NewsImageText extends BaseView {

    private Context mContext;
    private ViewNewsImageTextBinding mViewBinding;
    private List<ContentBean.ChildrenBean> mDatas;
    private IOnViewClickCallBack onViewClickCallBack;

    public NewsImageText(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public NewsImageText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public NewsImageText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    /**
     * Every constructor calls this with a null attribute set. The layout is inflated with
     * attachToRoot false and then added by hand, so the binding root becomes a child of this view
     * here.
     */
    private void initView(Context context, AttributeSet attr) {
        this.mContext = context;

        mViewBinding = ViewNewsImageTextBinding.inflate(LayoutInflater.from(mContext), this, false);

        this.addView(mViewBinding.getRoot());
    }

    /**
     * The background is set before the list is checked, so a rejected list still recolours the
     * view. The list must hold exactly three children; a null or empty list, or any other size,
     * logs and returns without loading an image. Only the first child's first model supplies the
     * image URL, so that child needs a non-empty model list.
     */
    public void setData(AttrBean attrBean, List<ContentBean.ChildrenBean> datas) {
        int bgColor = ColorUtils.parseColor(attrBean.componentBg);
        setTitleBgColor(bgColor);

        if (CollectionUtils.isListEmpty(datas) || datas.size() != 3) {
            LogUtil.debug("GridThree", "填充数据错误");
            return;
        }
        this.mDatas = datas;

        String btnImg = datas.get(0).model.get(0).attr.btnImg;

        GlideImageUtil.loadImageWithPlaceholder(btnImg, mViewBinding.ivImage, R.drawable.zhanwei);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Only edits the given params object and does not call setLayoutParams itself. Position "2"
     * gives a 10 dp top margin with no divider; "3" gives no margin and shows the divider; "1" or
     * any other value gives neither. Position must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    public void setMarginTop(String position, ViewGroup.MarginLayoutParams layoutParams) {
        // 按位置类型设置上边距和顶部分割线
        switch (position) {
            case "2":
                setTopLineVisible(GONE);
                layoutParams.topMargin = DensityUtils.dpToPx(mContext, 10);
                break;
            case "3":
                layoutParams.topMargin = 0;
                setTopLineVisible(VISIBLE);
                break;
            case "1":
            default:
                layoutParams.topMargin = 0;
                setTopLineVisible(GONE);
                break;
        }
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack wrapperViewLoadCallBack) {
        this.onViewClickCallBack = wrapperViewLoadCallBack;
    }

    /**
     * The two flags pick the sans-serif style; for example, bold plus italic gives BOLD_ITALIC.
     * Underlining replaces the paint flags with underline plus anti-alias, and a later false does
     * not clear it. A color of 0 or empty text keeps the current value, and the method returns
     * this for chaining.
     */
    public NewsImageText setTitle(@ColorInt int textColor, String textContent, boolean isBold, boolean isItalic, boolean isUnderLine) {

        if (isItalic && isBold) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isItalic) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBold) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        if (isUnderLine) {
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        if (textColor != 0)
            mViewBinding.tvTitle.setTextColor(textColor);

        if (!TextUtils.isEmpty(textContent))
            mViewBinding.tvTitle.setText(textContent);
        return this;
    }

    /**
     * 0 counts as no color, so fully transparent black can't be set here.
     */
    public void setTitleBgColor(@ColorInt int bgColor) {
        if (bgColor != 0)
            this.setBackgroundColor(bgColor);
    }

    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
