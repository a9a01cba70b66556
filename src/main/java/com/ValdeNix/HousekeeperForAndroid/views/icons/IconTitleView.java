/*
 * Shows an icon grid under a title, built on IconsBaseView and inflated from a view binding.
 * setMDataContentBean applies background, spacing and title styling, then fills the bound
 * RecyclerView through IconSingleRankAdapter with the given column count. setMargin and
 * setTopLineVisible override base-class hooks and act on the bound root layout and divider instead
 * of this view. setSource and setListener must precede setMDataContentBean, because the adapter
 * takes their values when it is constructed.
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

import com.ValdeNix.HousekeeperForAndroid.databinding.ViewIconTitleViewBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.net.beans.home.ContentBean;

import app.util.ColorUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class IconTitleView extends IconsBaseView {

    private ViewIconTitleViewBinding mViewBinding;
    public IOnViewClickCallBack onClickCallBack;
    public IInsertDataCallBack insertCallBack;
    private String source;

    public IconTitleView(@NonNull Context context) {
        super(context);
    }

    public IconTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater l = LayoutInflater.from(context);
        mViewBinding = ViewIconTitleViewBinding.inflate(l, this, false);
        this.addView(mViewBinding.getRoot());
    }

    public void setListener(IInsertDataCallBack insertCallBack, IOnViewClickCallBack callBack) {
        onClickCallBack = callBack;
        this.insertCallBack = insertCallBack;
    }

    public IconTitleView setMDataContentBean(Context context, LifecycleTransformer transformer, int scene, ContentBean bean, int spanCount) {
        setBackgroundColor(ColorUtils.parseColor(bean.attr.componentBg));
        setMarginTop(bean.attr.spaceWithComponent);
        // Each style flag depends only on whether its string is non-empty, not on its value. A
        // titleTextFW of "0" still makes isBold true.
        setTitle(ColorUtils.parseColor(bean.attr.titleTextColor), bean.attr.titleText, !TextUtils.isEmpty(bean.attr.titleTextFW),
                !TextUtils.isEmpty(bean.attr.titleTextFS), !TextUtils.isEmpty(bean.attr.titleTextLine));
        // This runs after setTitle and without any check, so an empty titleText, which setTitle
        // skipped, still replaces the title text here.
        mViewBinding.title.setText(bean.attr.titleText);
        mViewBinding.recyclerView.setItemAnimator(null);
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        IconSingleRankAdapter adapter = new IconSingleRankAdapter(bean.children, scene, transformer, insertCallBack, onClickCallBack, source);
        mViewBinding.recyclerView.setAdapter(adapter);
        return this;
    }

    @Override
    public void setMargin(int topMargin) {
        // The margin is applied to the binding's root layout inside this view, not to this view's
        // own layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mViewBinding.rootLayout.getLayoutParams();
        lp.topMargin = topMargin;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Picks one of four SANS_SERIF styles from the bold and italic flags. It returns this so calls
     * can be chained.
     */
    public IconTitleView setTitle(@ColorInt int titleColor, String titleText, boolean isBold, boolean isItalic, boolean isUnderline) {
        if (isItalic && isBold) {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isItalic) {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBold) {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        if (isUnderline) {
            // setFlags replaces every paint flag with underline plus anti-aliasing. When
            // isUnderline is false the flags are left untouched, so an earlier underline stays.
            mViewBinding.title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // A colour of 0 is treated as no colour, and the title keeps the colour it already has.
        if (titleColor != 0) {
            mViewBinding.title.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(titleText)) {
            mViewBinding.title.setText(titleText);
        }
        return this;
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
