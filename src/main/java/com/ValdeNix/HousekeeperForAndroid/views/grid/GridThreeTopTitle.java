/*
 * Shows a styled title together with three rounded images, filled from the ChildrenBean list given
 * to setData and inflated from the title-top layout binding. Entry 0 holds only the title text,
 * colour and style flags, and the images come from entries 1 to 3. A tapped image's view id is
 * mapped back to the same 1-based index, and that entry's auth goes to the callback. mDatas links
 * binding to taps, and initView must create mViewBinding before setData, setTitle or
 * setTopLineVisible are called.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeTitleTopBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeTopTitle extends GridBaseView {

    /**
     * Receives the tapped image's auth; null means taps are ignored.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    private ViewImageThreeTitleTopBinding mViewBinding;
    /**
     * Set by setData and indexed by handleClickEvent with the same 1-based offsets used for
     * binding.
     */
    private List<ContentBean.ChildrenBean> mDatas;


    public GridThreeTopTitle(@NonNull Context context) {
        super(context);
    }

    public GridThreeTopTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeTopTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds one image from entry type and attaches its click listener; a null entry is skipped. An
     * exception, for example from a list of three entries at type 3 or an entry with an empty
     * model, is logged with the index and leaves that image without picture or listener.
     */
    private void setDataAndCallBack(ImageView view, List<ContentBean.ChildrenBean> datas, int type, int defaultRadius) {
        try {
            if (datas.get(type) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(datas.get(type).model.get(0).attr.btnImg, view, R.drawable.zhanwei, defaultRadius);
                view.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + type);
        }
    }

    /**
     * ivFirst, ivSecond and ivThird map to indices 1, 2 and 3, matching setData. Any other view
     * returns early. Example: tapping ivThird passes mDatas.get(3).model.get(0).auth to the
     * callback.
     */
    public void handleClickEvent(View v) {
        int type = 0;
        if (R.id.ivFirst == (v.getId())) {
            type = 1;
        } else if (R.id.ivSecond == (v.getId())) {
            type = 2;
        } else if (R.id.ivThird == (v.getId())) {
            type = 3;
        } else {
            return;
        }
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(type).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context ctx, AttributeSet attrs) {
        // The layout is inflated with attachToRoot false and then added explicitly as this view's
        // child.
        mViewBinding = ViewImageThreeTitleTopBinding.inflate(LayoutInflater.from(ctx), this, false);
        addView(mViewBinding.getRoot());
    }

    public void setData(String title, List<ContentBean.ChildrenBean> datas, int defaultRadius) {
        mDatas = datas;
        // the first entry carries the title settings, entries 1..3 the images
        setTitle(ColorUtils.parseColor(datas.get(0).model.get(0).attr.titleTextColor),
                datas.get(0).model.get(0).attr.titleText, !TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextFW),
                !TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextFS),
                !TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextLine));
        setDataAndCallBack(mViewBinding.ivFirst, datas, 1, defaultRadius);
        setDataAndCallBack(mViewBinding.ivSecond, datas, 2, defaultRadius);
        setDataAndCallBack(mViewBinding.ivThird, datas, 3, defaultRadius);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * Picks the typeface by flag priority: both flags give bold italic, then isStyleDiff alone
     * italic, isStyle alone bold, otherwise normal. setData passes a non-empty titleTextFW as
     * isStyle and a non-empty titleTextFS as isStyleDiff.
     */
    public GridThreeTopTitle setTitle(@ColorInt int colorInt, String resId,
                                      boolean isStyle, boolean isStyleDiff, boolean isUnderLine) {
        if (isStyleDiff && isStyle) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isStyleDiff) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isStyle) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        // setFlags overwrites all paint flags with underline and anti-alias, and no branch removes
        // them, so an earlier underline survives a later false.
        if (isUnderLine) {
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // Colour 0 keeps the existing text colour, which also means a fully transparent colour
        // cannot be applied here.
        if (colorInt != 0) {
            mViewBinding.tvTitle.setTextColor(colorInt);
        }
        // A null or empty string keeps the title already shown.
        if (!TextUtils.isEmpty(resId)) {
            mViewBinding.tvTitle.setText(resId);
        }
        return this;
    }

    /**
     * A 0 colour keeps the current background.
     */
    public void setTitleBgColor(@ColorInt int bg_color) {
        if (bg_color != 0) {
            setBackgroundColor(bg_color);
        }
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
