/*
 * A news block with a styled title and three image tiles from a component's children. A tile tap
 * forwards that child's auth to a callback. setData applies the background, accepts exactly three
 * children, loads their first-model button images and attaches the listeners. handleClickEvent
 * maps the tapped view id to a list index. setTitle styles the title text and returns the view for
 * chaining, and setMarginTop and setTopLineVisible adjust the spacing and a top divider.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewNewsTitleForeBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BaseView;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.CollectionUtils;
import app.util.LogUtil;
import app.util.DensityUtils;

public class NewsForeTitleImage extends BaseView {

    private ViewNewsTitleForeBinding mViewBinding;
    private Context mContext;
    /**
     * Keeps the last accepted list so handleClickEvent can read an auth by index.
     */
    private List<ContentBean.ChildrenBean> mDatas;
    /**
     * Null until setOnViewClickCallBack; taps are ignored while it is null.
     */
    private IOnViewClickCallBack onViewClickCallBack;

    public NewsForeTitleImage(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public NewsForeTitleImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public NewsForeTitleImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        // Inflated without attaching and then added, so the binding root becomes this view's
        // child.
        mViewBinding = ViewNewsTitleForeBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }


    /**
     * The background is applied before the count check, so it changes even when the data is
     * rejected.
     */
    public void setData(AttrBean bean, List<ContentBean.ChildrenBean> mDatas) {
        setTitleBgColor(ColorUtils.parseColor(bean.componentBg));
        // Only a list of exactly three children is used. An empty, null or other-sized list is
        // logged and leaves the previous state unchanged.
        if (CollectionUtils.isListEmpty(mDatas) || mDatas.size() != 3) {
            LogUtil.debug("GridThree", "填充数据错误");
            return;
        }
        this.mDatas = mDatas;
        GlideImageUtil.loadImageWithPlaceholder(mDatas.get(0).model.get(0).attr.btnImg, mViewBinding.ivFirst, R.drawable.zhanwei);
        GlideImageUtil.loadImageWithPlaceholder(mDatas.get(1).model.get(0).attr.btnImg, mViewBinding.ivSecond, R.drawable.zhanwei);
        GlideImageUtil.loadImageWithPlaceholder(mDatas.get(2).model.get(0).attr.btnImg, mViewBinding.ivThird, R.drawable.zhanwei);
        // Listeners are attached only after accepted data, so taps before a successful setData do
        // nothing.
        mViewBinding.ivFirst.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                handleClickEvent(v);
            }
        });
        mViewBinding.ivSecond.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                handleClickEvent(v);
            }
        });

        mViewBinding.ivThird.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                handleClickEvent(v);
            }
        });
    }


    /**
     * ivFirst, ivSecond and ivThird map to 0, 1 and 2, ivFore maps to 3, and any other id returns
     * early. For example, a tap on ivThird sends mDatas.get(2).model.get(0).auth to the callback.
     */
    public void handleClickEvent(View v) {
        int index = 0;
        if (v.getId() == R.id.ivFirst) {
            index = 0;
        } else if (v.getId() == R.id.ivSecond) {
            index = 1;
        } else if (v.getId() == R.id.ivThird) {
            index = 2;
        } else if (v.getId() == R.id.ivFore) {
            index = 3;
        } else {
            return;
        }

        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    /**
     * 根据style 设置view 的marginTop
     */
    public void setMarginTop(String style, ViewGroup.MarginLayoutParams params) {
        // Style "2" gives a 10 dp margin, "3" shows the top line with no margin, and every other
        // value gives no margin with the line hidden.
        switch (style) {
            case "1":
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
            case "2":
                setTopLineVisible(View.GONE);
                params.topMargin = DensityUtils.dpToPx(mContext, 10.0F);
                break;
            case "3":
                params.topMargin = 0;
                setTopLineVisible(View.VISIBLE);
                break;
            default:
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
        }
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }


    public void setTitleBgColor(@ColorInt int color) {
        // Zero is treated as "no color", so the background stays as it was.
        if (color != 0) {
            setBackgroundColor(color);
        }
    }

    public void setTopLineVisible(int visibility) {
        mViewBinding.topLine.setVisibility(visibility);
    }


    /**
     * The two flags pick the typeface, for example bold true and italic false gives BOLD, while
     * both true gives BOLD_ITALIC. An underline is only added when requested, and setFlags
     * replaces the paint flags with underline plus anti-alias. A color of 0 or an empty title
     * leaves the current value in place.
     */
    public NewsForeTitleImage setTitle(@ColorInt int color, String title, boolean isBold, boolean isItalics, boolean isUnderline) {

        if (isItalics && isBold) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isItalics) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBold) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (isUnderline) {
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        if (color != 0) {
            mViewBinding.tvTitle.setTextColor(color);
        }
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
        }
        return this;
    }


}
