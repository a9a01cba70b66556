package com.ValdeNix.HousekeeperForAndroid.views.banner.listener;

/**
 * 轮播图点击
 */
public interface OnBannerListener<T> {

    /**
     * @param data     点击的数据
     * @param position 真实位置
     */
    void OnBannerClick(T data, int position);
}
