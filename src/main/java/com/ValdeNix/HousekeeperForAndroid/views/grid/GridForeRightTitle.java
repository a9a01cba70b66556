/*
 * Shows a title row and four image buttons, all filled from one list of children. Entry 0 sets
 * only the title's text, color and style, and entries 1 to 4 set the images for ivFirst, ivSecond,
 * ivThird and ivFore. setData keeps the list, and a later click maps the tapped view back to its
 * index in that list. That entry's first model auth is then handed to the registered callback.
 * initView must have inflated the binding before any other method runs, because each one reads
 * mViewBinding.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageForeTitleRightBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

/**
 * 图片模块  4个按钮
 */
public class GridForeRightTitle extends GridBaseView {

    /**
     * Holds the inflated layout and stays null until initView runs.
     */
    private ViewImageForeTitleRightBinding mViewBinding;
    /**
     * Read only when a click arrives, so it can be set before or after setData.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    /**
     * The list passed to setData, read again on every click, so entries 1 to 4 must still exist
     * when a button is tapped.
     */
    private List<ContentBean.ChildrenBean> mDatas;

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // The layout is inflated without being attached and then added once by addView, which
        // makes its root a single child of this view.
        mViewBinding = ViewImageForeTitleRightBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    public GridForeRightTitle(@NonNull Context context) {
        super(context);
    }

    public GridForeRightTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridForeRightTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String backGroundColor, List<ContentBean.ChildrenBean> list, int radius) {
        mDatas = list;
        // Each style flag is true whenever its attribute string is non-empty, whatever it holds.
        // Entry 0 must have at least one model, or this throws before any image is set.
        setTitle(ColorUtils.parseColor(list.get(0).model.get(0).attr.titleTextColor),
                list.get(0).model.get(0).attr.titleText,
                !TextUtils.isEmpty(list.get(0).model.get(0).attr.titleTextFW),
                !TextUtils.isEmpty(list.get(0).model.get(0).attr.titleTextFS),
                !TextUtils.isEmpty(list.get(0).model.get(0).attr.titleTextLine));
        // Indices 1 to 4 match the ids tested in handleClickEvent, so changing either order means
        // changing the other.
        setDataAndCallBack(mViewBinding.ivFirst, list, 1, radius);
        setDataAndCallBack(mViewBinding.ivSecond, list, 2, radius);
        setDataAndCallBack(mViewBinding.ivThird, list, 3, radius);
        setDataAndCallBack(mViewBinding.ivFore, list, 4, radius);
    }

    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> list, int index, int radius) {
        //加载异常时只记录日志
        try {
            // If the list has no entry at this index, get throws and the catch below only logs, so
            // that button gets no image and no listener while the others still load.
            if (list.get(index) != null) {
                // The zhanwei drawable shows as the placeholder, and the radius comes from the
                // caller unchanged (the factory passes 0 or 5).
                GlideImageUtil.loadRoundedImageWithPlaceholder(list.get(index).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        // Sending the click through handleClickEvent keeps the id-to-index mapping
                        // in one place.
                        GridForeRightTitle.this.handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + index);
        }
    }

    public void handleClickEvent(View view) {
        int tagIndex = 0;
        // For example, tapping ivThird gives tagIndex 3, so the callback gets
        // mDatas.get(3).model.get(0).auth. Any other view id returns without calling back.
        if (view.getId() == R.id.ivFirst) {
            tagIndex = 1;
        } else if (view.getId() == R.id.ivSecond) {
            tagIndex = 2;
        } else if (view.getId() == R.id.ivThird) {
            tagIndex = 3;
        } else if (view.getId() == R.id.ivFore) {
            tagIndex = 4;
        } else {
            return;
        }
        // With no callback registered, a click does nothing.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(tagIndex).model.get(0).auth);
        }
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * Returns this for chaining. Bold and italics together choose one of four sans-serif styles.
     */
    public GridForeRightTitle setTitle(@ColorInt int color, String title, boolean bold, boolean italics, boolean underLine) {
        if (italics && bold) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (italics) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (bold) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (underLine) {
            // setFlags replaces every paint flag with anti-alias plus underline. When underLine is
            // false the flags stay as they were, so an earlier underline remains.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        }
        // A color of 0 counts as not given, and the current text color is kept.
        if (color != 0) {
            mViewBinding.tvTitle.setTextColor(color);
        }
        // A null or empty title keeps the text that is already shown.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
        }
        return this;
    }

    public void setTitleBgColor(@ColorInt int color) {
        // The same rule applies here: 0 leaves the background unchanged.
        if (color != 0) {
            setBackgroundColor(color);
        }
    }

    @Override
    public void setTopLineVisible(int isVisible) {
        // isVisible is a View visibility constant such as View.GONE, passed straight through to
        // the top line.
        mViewBinding.topLine.setVisibility(isVisible);
    }
}
