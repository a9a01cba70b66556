/*
 * Shows a title row above four image buttons, filled from one list of children. Entry 0 provides
 * only the title's text, color and font style, and entries 1 to 4 provide the images for ivFirst
 * through ivFore. The list is kept after setData so that a click can look up the tapped slot's
 * first model auth and pass it to the callback. Every method reads the binding, so initView has to
 * have run first.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageForeTitleBinding;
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
public class GridForeTitle extends GridBaseView {

    /**
     * The layout binding, which is null until initView inflates it.
     */
    private ViewImageForeTitleBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;
    /**
     * Kept from setData and indexed again on every click, so it must still hold entries 1 to 4
     * when a tap arrives.
     */
    private List<ContentBean.ChildrenBean> mDatas;

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // The layout is inflated unattached and then added by addView, so its root is added
        // exactly once.
        mViewBinding = ViewImageForeTitleBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    public GridForeTitle(@NonNull Context context) {
        super(context);
    }

    public GridForeTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridForeTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String backGroundColor, List<ContentBean.ChildrenBean> list, int radius) {
        mDatas = list;
        // A style flag is on whenever its attribute string is non-empty, whatever its content. A
        // missing entry 0, or an entry 0 with no model, throws here before any button is filled.
        setTitle(ColorUtils.parseColor(list.get(0).model.get(0).attr.titleTextColor),
                list.get(0).model.get(0).attr.titleText,
                !TextUtils.isEmpty(list.get(0).model.get(0).attr.titleTextFW),
                !TextUtils.isEmpty(list.get(0).model.get(0).attr.titleTextFS),
                !TextUtils.isEmpty(list.get(0).model.get(0).attr.titleTextLine));
        // Slots 1 to 4 must stay in step with the ids tested in handleClickEvent.
        setDataAndCallBack(mViewBinding.ivFirst, list, 1, radius);
        setDataAndCallBack(mViewBinding.ivSecond, list, 2, radius);
        setDataAndCallBack(mViewBinding.ivThird, list, 3, radius);
        setDataAndCallBack(mViewBinding.ivFore, list, 4, radius);
    }

    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> list, int index, int radius) {
        //加载异常时只记录日志
        try {
            // A list too short for this index makes get throw, and the catch only logs it. That
            // button keeps no image and no click listener, while later buttons are still tried.
            if (list.get(index) != null) {
                // The zhanwei drawable shows while loading, and the corner radius is passed
                // through as given.
                GlideImageUtil.loadRoundedImageWithPlaceholder(list.get(index).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        // Every button uses the same handler, which works out the slot from the
                        // view id.
                        GridForeTitle.this.handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            // The index is logged with the message so the failing slot can be identified.
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + index);
        }
    }

    public void handleClickEvent(View view) {
        int tagIndex = 0;
        // For example, a tap on ivSecond gives tagIndex 2 and sends
        // mDatas.get(2).model.get(0).auth to the callback. Views with any other id return early.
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
        // The callback is looked up at click time, and a null callback makes the tap a no-op.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(tagIndex).model.get(0).auth);
        }
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * Returns this so calls can be chained. Bold and italics are combined into one of four
     * sans-serif typeface styles.
     */
    public GridForeTitle setTitle(@ColorInt int color, String title, boolean bold, boolean italics, boolean underLine) {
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
            // setFlags overwrites every paint flag with anti-alias plus underline. A false
            // underLine leaves the flags alone, so an underline set earlier stays.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Zero is treated as no color, so the existing text color remains.
        if (color != 0) {
            mViewBinding.tvTitle.setTextColor(color);
        }
        // A null or empty title leaves the current text in place.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
        }
        return this;
    }

    public void setTitleBgColor(@ColorInt int color) {
        // Zero leaves the current background untouched.
        if (color != 0) {
            setBackgroundColor(color);
        }
    }

    @Override
    public void setTopLineVisible(int isVisible) {
        // Takes a View visibility constant and applies it unchanged to the top line.
        mViewBinding.topLine.setVisibility(isVisible);
    }
}
