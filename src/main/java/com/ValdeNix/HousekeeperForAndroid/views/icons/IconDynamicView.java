/*
 * Renders a configurable icon grid with a styled title from a ContentBean. setMDataContentBean
 * sets the background, the top spacing and the title, then builds a GridLayoutManager with
 * spanSize columns and a new IconSingleRankAdapter. That adapter receives the image size,
 * lifecycle transformer, callbacks and source as they are at that moment. setListener and
 * setSource must therefore be called before setMDataContentBean for the rows to receive them. The
 * binding exists only after initView, which every other method depends on.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.databinding.ViewDynamicViewBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.net.beans.home.ContentBean;

import app.util.ColorUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class IconDynamicView extends IconsBaseView {
    private ViewDynamicViewBinding mViewBinding;

    public IOnViewClickCallBack onClickCallBack;

    public IInsertDataCallBack insertCallBack;

    /**
     * Passed to each new IconSingleRankAdapter; changing it afterwards does not affect an adapter
     * that is already built.
     */
    private String source;

    public IconDynamicView(@NonNull Context context) {
        super(context);
    }

    public IconDynamicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IconDynamicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, AttributeSet attr) {
        mViewBinding = ViewDynamicViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * Only stores the callbacks; they reach the rows the next time setMDataContentBean builds an
     * adapter.
     */
    public void setListener(IInsertDataCallBack insertCallBack, IOnViewClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
        this.insertCallBack = insertCallBack;
    }

    /**
     * 动态组件
     *
     * @param contentBean          数据
     */
    public IconDynamicView setMDataContentBean(Context context, LifecycleTransformer lifecycleTransformer, int imageSize, ContentBean contentBean, int spanSize) {

        //背景
        setBackgroundColor(ColorUtils.parseColor(contentBean.attr.componentBg));
        //设置上距离
        setMarginTop(contentBean.attr.spaceWithComponent);

        //设置组件标题
        setTitle(
                ColorUtils.parseColor(contentBean.attr.titleTextColor), contentBean.attr.titleText,
                !TextUtils.isEmpty(contentBean.attr.titleTextFW), !TextUtils.isEmpty(contentBean.attr.titleTextFS), !TextUtils.isEmpty(contentBean.attr.titleTextLine));

        // Disabling the item animator avoids change animations when the adapter is replaced.
        mViewBinding.recyclerView.setItemAnimator(null);
        // The column count comes from the caller. For example, a spanSize of 4 with 8 children
        // gives two rows.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanSize));
        // A new adapter is created on every call, replacing the previous one and its data.
        IconSingleRankAdapter dynamicAdapter = new IconSingleRankAdapter(contentBean.children, imageSize, lifecycleTransformer, insertCallBack, onClickCallBack, source);
        mViewBinding.recyclerView.setAdapter(dynamicAdapter);
        return this;
    }

    //设置上边距
    @Override
    public void setMargin(int padding) {
        // Changes the top margin on the root's existing params object in place.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.clRootLayout.getLayoutParams();
        layoutParams.topMargin = padding;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Always uses SANS_SERIF; the two booleans choose between BOLD_ITALIC, ITALIC, BOLD and
     * NORMAL.
     */
    public IconDynamicView setTitle(@ColorInt int titleColor, String titleText, boolean isBlod, boolean isItalic, boolean hasLine) {
        if (isItalic && isBlod) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isItalic) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBlod) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        if (hasLine) {
            // Replaces the whole paint flag set with underline plus anti-alias. Passing false
            // later does not remove the underline.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // A parsed color of 0 keeps the current text color, and an empty title keeps the current
        // text.
        if (titleColor != 0) {
            mViewBinding.tvTitle.setTextColor(titleColor);
        }

        if (!TextUtils.isEmpty(titleText)) {
            mViewBinding.tvTitle.setText(titleText);
        }

        return this;
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
