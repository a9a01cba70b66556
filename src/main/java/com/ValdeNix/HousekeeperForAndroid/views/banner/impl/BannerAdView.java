/*
 * Shows a strip banner of images with a top divider line. The base constructor inflates the
 * binding through initView. setBannerData installs an image adapter that loads each URL with a
 * corner value and a placeholder. addLifecycleObserver ties the banner to a lifecycle owner and
 * routes page clicks to the click callback with the entry's AuthBean.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewBannerAdBinding;
import com.ValdeNix.HousekeeperForAndroid.views.banner.adapter.BannerImageAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.ValdeNix.HousekeeperForAndroid.views.banner.holder.BannerImageHolder;

import java.util.List;

import app.util.GlideImageUtil;

public class BannerAdView extends BannerBaseView {

    /**
     * Assigned from initView during the base constructor. It has no initializer, so this class's
     * own field setup does not reset the assignment.
     */
    private ViewBannerAdBinding mViewBinding;

    public BannerAdView(@NonNull Context context) {
        super(context);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLifecycleObserver(LifecycleOwner owner) {
        mViewBinding.banner.addBannerLifecycleObserver(owner)//添加生命周期观察者
                .setOnBannerListener((data, position) -> {
                    ViewBannerBean bannerBean = (ViewBannerBean) data;
                    // The callback is read when the click happens, so it may be set after this
                    // observer is added.
                    if (onViewClickCallBack != null) {
                        onViewClickCallBack.onViewClick(bannerBean.authBean);
                    }
                });
    }

    @Override
    public View initView(Context mContext) {
        mViewBinding = ViewBannerAdBinding.inflate(LayoutInflater.from(mContext), this, false);
        return mViewBinding.getRoot();
    }

    /**
     * Unlike the big style, a single image leaves auto-looping and swiping untouched, and no
     * indicator is configured.
     */
    public void setBannerData(List<ViewBannerBean> data,int roundRatio) {
        mViewBinding.banner.setAdapter(new BannerImageAdapter<ViewBannerBean>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, ViewBannerBean bean, int position, int size) {
                // The anonymous adapter captures roundRatio, so every page uses the value given
                // when the data was set.
                GlideImageUtil.loadRoundedImageWithPlaceholder(bean.imageUrl, holder.imageView, R.drawable.zhanwei,roundRatio);
            }
        });
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
