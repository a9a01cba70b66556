/*
 * Mutable settings shared between Banner and its indicator: page count and selected index, plus
 * pixel sizes, colors and margins. The size defaults are converted from dp with the system display
 * metrics when an instance is created.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.config;

import android.graphics.Color;

import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerUtils;

/**
 * 指示器的配置
 */
public class IndicatorConfig {

    /**
     * indicatorSize and currentPosition are written by BaseIndicator.onPageChanged and
     * onPageSelected rather than set by callers.
     */
    public int indicatorSize;
    public int currentPosition;
    public int normalWidth = (int) BannerUtils.dp2px(5);
    public int selectedWidth = (int) BannerUtils.dp2px(7);
    public int height = (int) BannerUtils.dp2px(3);
    public int space = (int) BannerUtils.dp2px(5);
    public int radius = (int) BannerUtils.dp2px(3);
    public int normalColor = 0x88FFFFFF;
    public int selectedColor = Color.WHITE;
    public Margins margins = new Margins();
    //是否加到banner里
    public boolean attachToBanner = true;

    public static class Margins {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        public Margins() {
            // The default margins lift the indicator 5dp off the bottom edge when it is attached
            // with bottom gravity.
            this(0, 0, 0, (int) BannerUtils.dp2px(5));
        }

        public Margins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }
    }
}
