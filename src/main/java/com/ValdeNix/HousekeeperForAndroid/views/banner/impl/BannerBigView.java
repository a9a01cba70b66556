/*
 * Shows a large image banner with a page indicator and a top line. initView inflates the binding
 * during construction. setBannerData installs an image adapter, styles the indicator, and stops
 * looping and swiping when there is only one image. addLifecycleObserver attaches the lifecycle
 * owner and forwards clicks to the callback with the tapped entry's AuthBean.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewBannerBigBinding;
import com.ValdeNix.HousekeeperForAndroid.views.banner.adapter.BannerImageAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.ValdeNix.HousekeeperForAndroid.views.banner.holder.BannerImageHolder;
import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerUtils;

import java.util.List;

import app.util.GlideImageUtil;

/**
 * 大图样式
 */
public class BannerBigView extends BannerBaseView {

    /**
     * Assigned from initView inside the base constructor. Adding an initializer here would reset
     * it to null once this class's field setup runs.
     */
    private ViewBannerBigBinding mViewBinding;

    public BannerBigView(@NonNull Context context) {
        super(context);
    }

    public BannerBigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerBigView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLifecycleObserver(LifecycleOwner owner) {
        mViewBinding.banner.addBannerLifecycleObserver(owner)//添加生命周期观察者
                .setOnBannerListener((data, position) -> {
                    ViewBannerBean bannerBean = (ViewBannerBean) data;
                    // Checked when the click happens, so the callback may be set after this call.
                    if (onViewClickCallBack != null) {
                        onViewClickCallBack.onViewClick(bannerBean.authBean);
                    }
                });
    }

    @Override
    public View initView(Context mContext) {
        mViewBinding = ViewBannerBigBinding.inflate(LayoutInflater.from(mContext), this, false);
        return mViewBinding.getRoot();
    }

    public void setBannerData(List<ViewBannerBean> data, int roundRatio) {
        //如果只有一个图片 禁止滑动轮播
        if (data.size() == 1) {
            mViewBinding.banner.isAutoLoop(false);
            mViewBinding.banner.setUserInputEnabled(false);
        }
        mViewBinding.banner.setAdapter(new BannerImageAdapter<ViewBannerBean>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, ViewBannerBean bean, int position, int size) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(bean.imageUrl, holder.imageView, R.drawable.zhanwei, roundRatio);
            }
        }).setIndicator(mViewBinding.indicator, false).setIndicatorSelectedWidth((int) BannerUtils.dp2px(12)).setIndicatorNormalWidth((int) BannerUtils.dp2px(6)).setIndicatorSelectedColorRes(R.color.black_26272a)
                .setIndicatorNormalColorRes(R.color.gray_8e).setIndicatorHeight((int) BannerUtils.dp2px(5)).setIndicatorSpace((int) BannerUtils.dp2px(5)).setIndicatorRadius((int) BannerUtils.dp2px(3))
        ;
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
