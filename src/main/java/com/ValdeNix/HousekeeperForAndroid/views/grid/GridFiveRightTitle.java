/*
 * Shows a styled title and five rounded images built from one list of content items, and passes a
 * tapped image's auth value to a registered callback. initView inflates the layout and adds it as
 * this view's child, so it must run before setData, setTitle or setTopLineVisible, since all of
 * them go through the binding. setData keeps the list in mDatas, styles the title from item 0 and
 * binds items 1 to 5 to the five image views. handleClickEvent later maps a tapped view's id back
 * to the same position in mDatas. The callback is read only when a tap arrives, so it may be
 * registered before or after setData.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageFiveTitleRightBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridFiveRightTitle extends GridBaseView {
    private List<ContentBean.ChildrenBean> mDatas;
    private ViewImageFiveTitleRightBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridFiveRightTitle(@NonNull Context context) {
        super(context);
    }

    public GridFiveRightTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridFiveRightTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the button image of item i's first model into imageView, with the placeholder drawable
     * and the given corner radius, then routes that view's clicks to handleClickEvent. A null item
     * is skipped. Any exception, such as IndexOutOfBoundsException when the list has fewer than
     * i+1 items, is caught and only logged with the index. That view then gets no load and no
     * listener, while the later slots are still tried.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> childrenBeanList, int i, int radius) {
        try {
            if (childrenBeanList.get(i) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(childrenBeanList.get(i).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        GridFiveRightTitle.this.handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + i);
        }
    }

    /**
     * These positions must match the indices setData uses: ivFirst is item 1 through ivFive as
     * item 5, because item 0 holds only the title. A view with any other id returns without
     * calling back.
     */
    public void handleClickEvent(View v) {
        int index;
        if (v.getId() == R.id.ivFirst) {
            index = 1;
        } else if (v.getId() == R.id.ivSecond) {
            index = 2;
        } else if (v.getId() == R.id.ivThird) {
            index = 3;
        } else if (v.getId() == R.id.ivFore) {
            index = 4;
        } else if (v.getId() == R.id.ivFive) {
            index = 5;
        } else {
            return;
        }
        // mDatas is read at tap time, so a later setData call changes which item a tap reports.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // Because inflate is told not to attach the root, addView is the step that puts the layout
        // into this view.
        mViewBinding = ViewImageFiveTitleRightBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * Item 0 and its first model are read outside any try, so the list needs at least one item
     * with a model entry. Missing image items at positions 1 to 5 are instead caught inside
     * setDataAndCallBack.
     */
    public void setData(String name, List<ContentBean.ChildrenBean> childrenBeanList, int radius) {
        this.mDatas = childrenBeanList;
        // Item 0 carries the title attributes; the images start at item 1.
        boolean isModel1BoldType = !TextUtils.isEmpty(childrenBeanList.get(0).model.get(0).attr.titleTextFW);
        boolean isModel1ItalicsType = !TextUtils.isEmpty(childrenBeanList.get(0).model.get(0).attr.titleTextFS);
        boolean isModel1UnderlineType = !TextUtils.isEmpty(childrenBeanList.get(0).model.get(0).attr.titleTextLine);
        // Each style flag is on whenever its attribute string is non-empty, whatever the text. The
        // color string goes through ColorUtils.parseColor, and the title text is passed as it is.
        setTitle(ColorUtils.parseColor(childrenBeanList.get(0).model.get(0).attr.titleTextColor), childrenBeanList.get(0).model.get(0).attr.titleText, isModel1BoldType, isModel1ItalicsType, isModel1UnderlineType);
        setDataAndCallBack(mViewBinding.ivFirst, childrenBeanList, 1, radius);
        setDataAndCallBack(mViewBinding.ivSecond, childrenBeanList, 2, radius);
        setDataAndCallBack(mViewBinding.ivThird, childrenBeanList, 3, radius);
        setDataAndCallBack(mViewBinding.ivFore, childrenBeanList, 4, radius);
        setDataAndCallBack(mViewBinding.ivFive, childrenBeanList, 5, radius);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * Sets typeface, underline, color and text on tvTitle, and returns this so calls can be
     * chained. The family is always sans-serif. Italic and bold together give BOLD_ITALIC; for
     * example, bold true with italic false gives BOLD, and both false give NORMAL.
     */
    public GridFiveRightTitle setTitle(@ColorInt int titleTextColor, String title, boolean isModel1BoldType, boolean isModel1ItalicsType, boolean isModel1UnderlineType) {
        if (isModel1ItalicsType && isModel1BoldType) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isModel1ItalicsType) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isModel1BoldType) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (isModel1UnderlineType) {
            // setFlags replaces the paint's whole flag set with underline plus anti-alias. When
            // the underline flag is false, nothing here clears an underline set by an earlier
            // call.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // A color of 0 keeps the current text color, just as an empty title keeps the current
        // text.
        if (titleTextColor != 0) {
            mViewBinding.tvTitle.setTextColor(titleTextColor);
        }
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
        }
        return this;
    }

    public void setTitleBgColor(@ColorInt int bgColor) {
        // A value of 0 leaves the existing background in place.
        if (bgColor != 0) {
            setBackgroundColor(bgColor);
        }
    }

    @Override
    public void setTopLineVisible(int visibility) {
        // lineTop comes from the inflated layout, so this needs initView to have run first.
        mViewBinding.lineTop.setVisibility(visibility);
    }
}
