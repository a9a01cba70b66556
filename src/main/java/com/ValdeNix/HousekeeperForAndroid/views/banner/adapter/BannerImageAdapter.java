/*
 * Supplies image holders for a banner: each page is a new ImageView that fills its parent and
 * center-crops its picture, wrapped in a BannerImageHolder. Subclasses only need to implement
 * onBindView to load the image.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ValdeNix.HousekeeperForAndroid.views.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * adapter的实现
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

}
