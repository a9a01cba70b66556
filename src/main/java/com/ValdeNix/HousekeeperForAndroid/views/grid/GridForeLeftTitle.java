/*
 * Shows a styled title and four rounded images from one list of content items, and passes a tapped
 * image's auth value to a registered callback. initView inflates the layout and adds it to this
 * view; setData, setTitle and setTopLineVisible all use the resulting binding, so initView has to
 * run before them. setData stores the list in mDatas, styles the title from item 0 and binds items
 * 1 to 4 to the four image views. handleClickEvent maps the tapped view back to the same position
 * when a click arrives.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageForeTitleLeftBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridForeLeftTitle extends GridBaseView {
    private List<ContentBean.ChildrenBean> mDatas;
    private ViewImageForeTitleLeftBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridForeLeftTitle(@NonNull Context context) {
        super(context);
    }

    public GridForeLeftTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridForeLeftTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the button image of item i's first model into imageView with the placeholder and
     * radius, and sends that view's clicks to handleClickEvent. A null item is skipped.
     * Exceptions, for example from a list with fewer than i+1 items, are caught and logged with
     * the index, so that slot stays unbound while the rest are still tried.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> childrenBeanList, int i, int radius) {
        try {
            if (childrenBeanList.get(i) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(childrenBeanList.get(i).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        GridForeLeftTitle.this.handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + i);
        }
    }

    /**
     * ivFirst through ivFore map to items 1 to 4, offset by one because item 0 is the title. Any
     * other id returns without a callback.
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
        } else {
            return;
        }
        // mDatas is read at tap time, so the reported item follows the latest setData call.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // The root is inflated unattached, and addView is what places it inside this view.
        mViewBinding = ViewImageForeTitleLeftBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * Item 0 and its first model are dereferenced outside any try, so the list needs at least one
     * item with a model entry. Gaps at positions 1 to 4 are instead caught inside
     * setDataAndCallBack.
     */
    public void setData(String name, List<ContentBean.ChildrenBean> childrenBeanList, int radius) {
        this.mDatas = childrenBeanList;
        // Item 0 carries the title attributes; the images start at item 1.
        boolean isModel1BoldType = !TextUtils.isEmpty(childrenBeanList.get(0).model.get(0).attr.titleTextFW);
        boolean isModel1ItalicsType = !TextUtils.isEmpty(childrenBeanList.get(0).model.get(0).attr.titleTextFS);
        boolean isModel1UnderlineType = !TextUtils.isEmpty(childrenBeanList.get(0).model.get(0).attr.titleTextLine);
        // A style flag is set when its attribute string is non-empty, regardless of content. The
        // color is parsed by ColorUtils.parseColor, and the title text is passed through
        // unchanged.
        setTitle(ColorUtils.parseColor(childrenBeanList.get(0).model.get(0).attr.titleTextColor), childrenBeanList.get(0).model.get(0).attr.titleText, isModel1BoldType, isModel1ItalicsType, isModel1UnderlineType);
        setDataAndCallBack(mViewBinding.ivFirst, childrenBeanList, 1, radius);
        setDataAndCallBack(mViewBinding.ivSecond, childrenBeanList, 2, radius);
        setDataAndCallBack(mViewBinding.ivThird, childrenBeanList, 3, radius);
        setDataAndCallBack(mViewBinding.ivFore, childrenBeanList, 4, radius);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * Applies typeface, underline, color and text to tvTitle, and returns this for chaining. The
     * family is always sans-serif. Both italic and bold give BOLD_ITALIC; italic alone gives
     * ITALIC, bold alone gives BOLD, and neither gives NORMAL.
     */
    public GridForeLeftTitle setTitle(@ColorInt int titleTextColor, String title, boolean isModel1BoldType, boolean isModel1ItalicsType, boolean isModel1UnderlineType) {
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
            // setFlags overwrites the paint's flags with underline plus anti-alias. A later call
            // with the underline flag false does not remove an underline set earlier.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // A color of 0 keeps the current text color, and an empty title keeps the current text.
        if (titleTextColor != 0) {
            mViewBinding.tvTitle.setTextColor(titleTextColor);
        }
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
        }
        return this;
    }

    public void setTitleBgColor(@ColorInt int bgColor) {
        // 0 keeps the existing background.
        if (bgColor != 0) {
            setBackgroundColor(bgColor);
        }
    }

    @Override
    public void setTopLineVisible(int visibility) {
        // Needs the binding created by initView.
        mViewBinding.lineTop.setVisibility(visibility);
    }
}
