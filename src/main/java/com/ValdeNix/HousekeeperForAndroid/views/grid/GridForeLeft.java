/*
 * Binds the first four items of a content list to four rounded image views and reports a tapped
 * image's auth value to a registered callback. initView inflates the layout and attaches it as
 * this view's child before any binding-based call. setData keeps the list in mDatas and hands
 * items 0 to 3 to ivFirst through ivFore. handleClickEvent turns the tapped view's id back into
 * the matching index and reads that item's auth when the tap arrives.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageForeLeftBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridForeLeft extends GridBaseView {
    private List<ContentBean.ChildrenBean> mDatas;
    private ViewImageForeLeftBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridForeLeft(@NonNull Context context) {
        super(context);
    }

    public GridForeLeft(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridForeLeft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the button image from the first model of item i into imageView, using the placeholder
     * and corner radius, and attaches a listener that forwards to handleClickEvent. A null item is
     * skipped. A thrown exception, such as an index past the list's end, is logged with i and
     * swallowed, so that slot gets neither an image load nor a listener.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> childrenBeanList, int i, int radius) {
        try {
            if (childrenBeanList.get(i) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(childrenBeanList.get(i).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        GridForeLeft.this.handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + i);
        }
    }

    /**
     * Index mapping is ivFirst 0, ivSecond 1, ivThird 2, ivFore 3, mirroring setData. An unknown
     * id returns without a callback.
     */
    public void handleClickEvent(View v) {
        int index;
        if (v.getId() == R.id.ivFirst) {
            index = 0;
        } else if (v.getId() == R.id.ivSecond) {
            index = 1;
        } else if (v.getId() == R.id.ivThird) {
            index = 2;
        } else if (v.getId() == R.id.ivFore) {
            index = 3;
        } else {
            return;
        }
        // No callback is made while none is registered; mDatas is the list from the latest
        // setData.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        mViewBinding = ViewImageForeLeftBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * Slots are filled in order 0 to 3, each through the exception-catching helper. A list of
     * three items, for instance, leaves ivFore with no image and no listener.
     */
    public void setData(String name, List<ContentBean.ChildrenBean> childrenBeanList, int radius) {
        this.mDatas = childrenBeanList;
        setDataAndCallBack(mViewBinding.ivFirst, childrenBeanList, 0, radius);
        setDataAndCallBack(mViewBinding.ivSecond, childrenBeanList, 1, radius);
        setDataAndCallBack(mViewBinding.ivThird, childrenBeanList, 2, radius);
        setDataAndCallBack(mViewBinding.ivFore, childrenBeanList, 3, radius);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    public void setTitleBgColor(@ColorInt int bgColor) {
        // A value of 0 leaves the background unchanged.
        if (bgColor != 0) {
            setBackgroundColor(bgColor);
        }
    }

    @Override
    public void setTopLineVisible(int visibility) {
        // Relies on the binding created in initView.
        mViewBinding.lineTop.setVisibility(visibility);
    }
}
