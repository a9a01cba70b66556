/*
 * Holds one banner page whose root view is itself the image. An itemView that is not an ImageView
 * throws ClassCastException here.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(@NonNull View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView;
    }
}
