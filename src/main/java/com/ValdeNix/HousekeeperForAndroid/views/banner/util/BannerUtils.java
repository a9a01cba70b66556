/*
 * Static helpers for the banner that map padded pager positions to real page indices and convert
 * dp to pixels.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class BannerUtils {

    /**
     * 获取真正的位置：无限轮播时首尾各多一页
     *
     * @param isIncrease 首尾是否有增加
     * @param position   当前位置
     * @param realCount  真实数量
     * @return 真实位置
     */
    public static int getRealPosition(boolean isIncrease, int position, int realCount) {
        if (!isIncrease) {
            return position;
        }
        // Example with 3 real pages: position 0 gives 2, positions 1 to 3 give 0 to 2, and
        // position 4 gives 0.
        if (position == 0) {
            return realCount - 1;
        } else if (position == realCount + 1) {
            return 0;
        }
        return position - 1;
    }

    public static float dp2px(float dp) {
        // Uses the system display metrics, so no Context is needed.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
