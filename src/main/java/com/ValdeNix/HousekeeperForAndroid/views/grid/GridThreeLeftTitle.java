/*
 * Shows a styled title and three images from one list of content entries, and reports taps on the
 * images. Entry 0 only configures the title: setData reads its first model's colour, text and
 * three style strings and passes them to setTitle. Entries 1, 2 and 3 feed ivFirst, ivSecond and
 * ivThird through setDataAndCallBack, which loads each rounded image and attaches a click
 * listener. A tap maps the view id back to the same index from 1 to 3 and hands that entry's auth
 * value to the callback. The binding from initView must exist before setData, setTitle or
 * setTopLineVisible runs.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeTitleLeftBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeLeftTitle extends GridBaseView {
    private ViewImageThreeTitleLeftBinding mViewBinding;
    /**
     * List from the latest setData. Index 0 is the title entry, and indexes 1 to 3 are the image
     * entries that are read again when a tap arrives.
     */
    private List<ContentBean.ChildrenBean> mDatas;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridThreeLeftTitle(@NonNull Context context) {
        super(context);
    }

    public GridThreeLeftTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeLeftTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据不同的图片设置响应的图片属性
     *
     * @param imageView 图片控件
     * @param list      数据
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> list, int index, int img_radius) {
        // Exceptions here are logged with the index and skip only this slot, leaving its image
        // unloaded and without a listener. An example is index 3 on a three-entry list.
        try {
            if (list.get(index) == null) return;
            //设置图片
            GlideImageUtil.loadRoundedImageWithPlaceholder(list.get(index).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, img_radius);
            //设置点击事件
            imageView.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(View v) {
                    handleClickEvent(v);
                }
            });
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + index);
        }
    }

    /**
     * 处理点击事件
     */
    public void handleClickEvent(View v) {
        // The index starts at 1 because entry 0 holds the title. ivFirst maps to 1, ivSecond to 2
        // and ivThird to 3; any other id returns.
        int index = 1;
        int id = v.getId();
        if (id == R.id.ivFirst) {
            index = 1;
        } else if (id == R.id.ivSecond) {
            index = 2;
        } else if (id == R.id.ivThird) {
            index = 3;
        } else {
            return;
        }
        if(onViewClickCallBack != null) {
            // Reached only through a listener that setDataAndCallBack attached after it had read
            // this entry's model.get(0) without error.
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot false so that the addView below is the single place where the
        // layout root joins this view.
        mViewBinding = ViewImageThreeTitleLeftBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * 设置数据
     *
     * @param datas 数据源
     */
    public void setData(String title, List<ContentBean.ChildrenBean> datas, int img_radius) {
        this.mDatas = datas;
        // Entry 0 is read outside any try, so an empty list, or a first entry with no model,
        // throws out of setData instead of being logged. Each style flag is true for any non-empty
        // string whatever it contains; for example, a titleTextFW of "0" still gives bold.
        setTitle(ColorUtils.parseColor(datas.get(0).model.get(0).attr.titleTextColor),
                datas.get(0).model.get(0).attr.titleText,
                TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextFW) ? false : true,
                TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextFS) ? false : true,
                TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextLine) ? false : true);
        // Image slots start at entry 1, so four entries are needed to fill all three images. With
        // only three entries, ivThird is skipped and the exception is logged.
        setDataAndCallBack(mViewBinding.ivFirst, datas, 1, img_radius);
        setDataAndCallBack(mViewBinding.ivSecond, datas, 2, img_radius);
        setDataAndCallBack(mViewBinding.ivThird, datas, 3, img_radius);
    }

    /**
     * 设置回调事件
     */
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * 设置标题
     *
     * @param titleTextColor //标题颜色
     * @param titleText      //标题文本
     * @param isTitleTextFW  //是否粗体
     * @param isTitleTextFS  //是否倾斜
     * @param isTitleTextLine //是否下划线
     */
    public GridThreeLeftTitle setTitle(@ColorInt int titleTextColor, String titleText, boolean isTitleTextFW, boolean isTitleTextFS, boolean isTitleTextLine) {
        // Italic and bold combine on the sans-serif family. Both true gives BOLD_ITALIC, one alone
        // gives ITALIC or BOLD, and neither resets the title to NORMAL.
        if (isTitleTextFS && isTitleTextFW) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isTitleTextFS) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isTitleTextFW) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (isTitleTextLine) {
            // setFlags replaces every paint flag with underline plus anti-aliasing. When the flag
            // is false nothing is cleared, so an underline set by an earlier call stays.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // A colour of 0 is taken as unset and keeps the current text colour.
        if(titleTextColor != 0) {
            mViewBinding.tvTitle.setTextColor(titleTextColor);
        }
        // An empty or null title hides the view with GONE so it takes no space; otherwise the view
        // is made visible and given the text.
        if (!TextUtils.isEmpty(titleText)) {
            mViewBinding.tvTitle.setVisibility(VISIBLE);
            mViewBinding.tvTitle.setText(titleText);
        } else {
            mViewBinding.tvTitle.setVisibility(GONE);
        }
        // Returns this so that calls can be chained.
        return this;
    }

    public void setTitleBgColor(@ColorInt int backgroundColor) {
        // Zero means no colour given and leaves the background as it is, so fully transparent
        // cannot be applied here.
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    }
    @Override
    public void setTopLineVisible(int visible) {
        // Takes View.VISIBLE, INVISIBLE or GONE and applies it to the topLine view.
        mViewBinding.topLine.setVisibility(visible);
    }
}
