/*
 * Holds the image for one splash guide page, as either a drawable resource id or a Bitmap. Each
 * constructor sets only one of the two, so the other stays 0 or null, and readers must check which
 * one is present.
 */
package com.valdenix.net.beans.splash;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

public class SplashGuideBean {

    public SplashGuideBean(@DrawableRes int resDrawable) {
        this.resDrawable = resDrawable;
    }

    public SplashGuideBean(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public @DrawableRes
    int resDrawable;
    public Bitmap bitmap;

}
