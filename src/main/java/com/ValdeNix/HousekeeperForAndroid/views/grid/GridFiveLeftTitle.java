/*
 * Shows a styled title plus five rounded image tiles, all read from one list of
 * ContentBean.ChildrenBean. Entry 0 holds only title settings: setData passes its color, text and
 * three style strings to setTitle, then loads entries 1 to 5 into the tiles through
 * setDataAndCallBack. A tile tap maps the view id to an index from 1 to 5 and hands that entry's
 * first-model auth to the registered IOnViewClickCallBack. GridBaseView supplies spacing and calls
 * setTopLineVisible.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageFiveTitleLeftBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridFiveLeftTitle extends GridBaseView {
    private ViewImageFiveTitleLeftBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;
    private List<ContentBean.ChildrenBean> mDatas;

    public GridFiveLeftTitle(@NonNull Context context) {
        super(context);
    }

    public GridFiveLeftTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridFiveLeftTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Exceptions from a short list, a missing model or a missing attr are caught and logged with
     * the position, leaving that tile unbound. Example: a four-entry list (title plus three tiles)
     * fills positions 1 to 3 and logs 4 and 5.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> data, int position, int round) {
        try {
            if (data.get(position) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(data.get(position).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, round);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View imageView) {
                        handleClickEvent(imageView);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + position);
        }
    }

    public void handleClickEvent(View v) {
        int imgID = v.getId();

        // Indices start at 1 because entry 0 of mDatas is the title, not a tile; an unknown view
        // id returns without a callback.
        int index = -1;
        if (imgID == R.id.ivFirst) {
            index = 1;
        } else if (imgID == R.id.ivSecond) {
            index = 2;
        } else if (imgID == R.id.ivThird) {
            index = 3;
        } else if (imgID == R.id.ivFore) {
            index = 4;
        } else if (imgID == R.id.ivFive) {
            index = 5;
        } else {
            return;
        }

        if (null != onViewClickCallBack) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView(Context context, AttributeSet attrs) {

        mViewBinding = ViewImageFiveTitleLeftBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }


    public void setData(String type, List<ContentBean.ChildrenBean> data, int round) {
        this.mDatas = data;
        // This runs outside any try, so setData requires a non-empty list whose entry 0 has a
        // first model with attr. Each style flag is on when its string is non-empty, whatever its
        // content.
        setTitle(ColorUtils.parseColor(data.get(0).model.get(0).attr.titleTextColor)
                , data.get(0).model.get(0).attr.titleText
                , !TextUtils.isEmpty(data.get(0).model.get(0).attr.titleTextFW)
                , !TextUtils.isEmpty(data.get(0).model.get(0).attr.titleTextFS)
                , !TextUtils.isEmpty(data.get(0).model.get(0).attr.titleTextLine));
        setDataAndCallBack(mViewBinding.first, data, 1, round);
        setDataAndCallBack(mViewBinding.second, data, 2, round);
        setDataAndCallBack(mViewBinding.third, data, 3, round);
        setDataAndCallBack(mViewBinding.four, data, 4, round);
        setDataAndCallBack(mViewBinding.five, data, 5, round);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    public GridFiveLeftTitle setTitle(@ColorInt int color, String title, boolean bold, boolean oblique, boolean underline) {
        // Bold and italic together pick BOLD_ITALIC; the combined case is tested before either
        // alone so it is not shadowed.
        if (oblique && bold) {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (oblique) {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (bold) {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); //加粗，正常，倾斜,粗斜体
        } else {
            mViewBinding.title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL); //加粗，正常，倾斜,粗斜体
        }
        if (underline) {
            // setFlags replaces the paint's flags rather than adding to them, and no branch resets
            // them when a later call passes false.
            mViewBinding.title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // A 0 color or empty title counts as unset and keeps the current color or text.
        if (color != 0) {
            this.mViewBinding.title.setTextColor(color);
        }
        if (!TextUtils.isEmpty(title)) {
            this.mViewBinding.title.setText(title);
        }
        return this;
    }

    public void setTitleBgColor(@ColorInt int color) {
        if (color != 0) {
            this.setBackgroundColor(color);
        }
    }

    /**
     * 设置头部线段的可见
     */
    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
