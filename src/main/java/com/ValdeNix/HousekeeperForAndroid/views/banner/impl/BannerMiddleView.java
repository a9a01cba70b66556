/*
 * Shows an image banner whose indicator is a view declared in the layout itself, not a new
 * RectangleIndicator. initView creates the binding; setBannerData sets a rounded-image adapter and
 * styles that indicator. addLifecycleObserver binds a lifecycle owner and forwards taps. Since
 * every method after initView reads mViewBinding, initView has to come first.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewBannerMiddleBinding;
import com.ValdeNix.HousekeeperForAndroid.views.banner.adapter.BannerImageAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.ValdeNix.HousekeeperForAndroid.views.banner.holder.BannerImageHolder;
import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerUtils;

import java.util.List;

import app.util.GlideImageUtil;

/**
 * 中
 */

public class BannerMiddleView extends BannerBaseView{
    /**
     * Null until initView; every other method dereferences it.
     */
    private ViewBannerMiddleBinding mViewBinding;

    public BannerMiddleView(@NonNull Context context) {
        super(context);
    }

    public BannerMiddleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerMiddleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        // Not attached to this view here; the root is returned for the caller of initView to
        // place.
        mViewBinding = ViewBannerMiddleBinding.inflate(LayoutInflater.from(context), this, false);
        return mViewBinding.getRoot();
    }

    public void addLifecycleObserver(LifecycleOwner lifecycleOwner) {
        mViewBinding.banner.addBannerLifecycleObserver(lifecycleOwner)
                .setOnBannerListener((data, position) -> {
                    ViewBannerBean viewBannerBean = (ViewBannerBean) data;
                    if (onViewClickCallBack != null) {
                        onViewClickCallBack.onViewClick(viewBannerBean.authBean);
                    }
                });
    }

    @Override
    public void setTopLineVisible(int visible) {
        // visible must be a View visibility constant; it is applied unchanged to the line.
        mViewBinding.titleTopLineLine.setVisibility(visible);
    }

    public void setBannerData(List<ViewBannerBean> bannerDatas, int roundRatio) {
        // Each item's imageUrl loads with the shared roundRatio and R.drawable.zhanwei as
        // placeholder.
        mViewBinding.banner.setAdapter(new BannerImageAdapter<ViewBannerBean>(bannerDatas) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ViewBannerBean bannerBean, int position, int size) {
                        GlideImageUtil.loadRoundedImageWithPlaceholder(bannerBean.imageUrl,
                                holder.imageView, R.drawable.zhanwei, (int) roundRatio);
                    }
                }).setIndicator(mViewBinding.indicator, false).setIndicatorSelectedWidth((int) BannerUtils.dp2px(12.0F))
                .setIndicatorNormalWidth((int) BannerUtils.dp2px(6.0F))
                .setIndicatorSelectedColorRes(R.color.black_26272a)
                .setIndicatorNormalColorRes(R.color.gray_8e)
                .setIndicatorHeight((int) BannerUtils.dp2px(5.0F))
                .setIndicatorSpace((int) BannerUtils.dp2px(5.0F))
                .setIndicatorRadius((int) BannerUtils.dp2px(3.0F));
    }
}
