/*
 * Shows a styled title above three rounded images, all filled from one list of ChildrenBean
 * entries passed to setData. Entry 0 supplies the title text, colour and style flags, and entries
 * 1, 2 and 3 supply the image URLs for ivFirst, ivSecond and ivThird. setData stores the list in
 * mDatas. When an image is tapped, its view id is mapped back to the same index, and that entry's
 * auth goes to the callback set through setOnViewClickCallBack. initView must have filled
 * mViewBinding before setData, setTitle or setTopLineVisible run, since each of them dereferences
 * it.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeTitleBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeTitle extends GridBaseView {

    /**
     * Receives the auth object of a tapped image; while it is null, taps do nothing.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    private ViewImageThreeTitleBinding mViewBinding;
    /**
     * The list last passed to setData; handleClickEvent reads it by index, so it must be the same
     * list the images were bound from.
     */
    private List<ContentBean.ChildrenBean> mDatas;


    public GridThreeTitle(@NonNull Context context) {
        super(context);
    }

    public GridThreeTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the btnImg of entry type into the view with the placeholder and corner radius, then
     * attaches the click listener. A null entry is skipped without a log. Any exception, such as a
     * list shorter than type + 1 or an entry without a model, is logged with the index, and that
     * image gets neither picture nor listener. For example, a three-entry list fails at type 3, so
     * ivThird stays blank and cannot be tapped.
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
     * Maps the three image ids to list indices 1, 2 and 3, the same offsets setData binds with.
     * Any other view returns without calling back. Example: tapping ivSecond sends
     * mDatas.get(2).model.get(0).auth.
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
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this view.
        mViewBinding = ViewImageThreeTitleBinding.inflate(LayoutInflater.from(ctx), this, false);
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
     * Style flags are applied in priority order: both give bold italic, isStyleDiff alone gives
     * italic, isStyle alone gives bold, and neither gives normal. setData derives isStyle from a
     * non-empty titleTextFW and isStyleDiff from a non-empty titleTextFS. The method returns this
     * for chaining.
     */
    public GridThreeTitle setTitle(@ColorInt int colorInt, String resId,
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
        // setFlags replaces the whole flag set with underline plus anti-alias. Nothing here clears
        // it, so a later call with false keeps an earlier underline.
        if (isUnderLine) {
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // 0 stands for no colour given, so the current text colour stays; fully transparent
        // therefore cannot be set through this method.
        if (colorInt != 0) {
            mViewBinding.tvTitle.setTextColor(colorInt);
        }
        // Null or empty text leaves the previous title in place.
        if (!TextUtils.isEmpty(resId)) {
            mViewBinding.tvTitle.setText(resId);
        }
        return this;
    }

    /**
     * A 0 colour leaves the current background unchanged.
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
