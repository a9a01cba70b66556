/*
 * Shows three rounded images without a title, filled from the first three entries of the
 * ChildrenBean list given to setData. Entries 0, 1 and 2 go to ivFirst, ivSecond and ivThird. When
 * one is tapped, its view id is mapped back to the same index, and that entry's auth is passed to
 * the callback. The list is kept in mDatas for those taps, and mViewBinding must come from
 * initView before setData or setTopLineVisible run.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeTopBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeTop extends GridBaseView {

    private IOnViewClickCallBack onViewClickCallBack;
    private ViewImageThreeTopBinding mViewBinding;
    private List<ContentBean.ChildrenBean> mDatas;


    public GridThreeTop(@NonNull Context context) {
        super(context);
    }

    public GridThreeTop(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeTop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads entry type's image and attaches the click listener; a null entry is skipped. Any
     * exception, such as a list shorter than type + 1, is logged with the index, and that image
     * gets neither picture nor listener. With only two entries, ivThird stays blank and cannot be
     * tapped.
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
     * Indices here start at 0, unlike the titled grids, because no entry is held back for a title.
     * Other view ids return without calling back, and with no callback set the tap is dropped.
     */
    public void handleClickEvent(View v) {
        int type = 0;
        if (R.id.ivFirst == (v.getId())) {
            type = 0;
        } else if (R.id.ivSecond == (v.getId())) {
            type = 1;
        } else if (R.id.ivThird == (v.getId())) {
            type = 2;
        } else {
            return;
        }
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(type).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context ctx, AttributeSet attrs) {
        mViewBinding = ViewImageThreeTopBinding.inflate(LayoutInflater.from(ctx), this, false);
        addView(mViewBinding.getRoot());
    }

    public void setData(String title, List<ContentBean.ChildrenBean> datas, int defaultRadius) {
        // Stored before the images are bound, so later taps index the same list the images came
        // from.
        mDatas = datas;
        setDataAndCallBack(mViewBinding.ivFirst, datas, 0, defaultRadius);
        setDataAndCallBack(mViewBinding.ivSecond, datas, 1, defaultRadius);
        setDataAndCallBack(mViewBinding.ivThird, datas, 2, defaultRadius);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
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
