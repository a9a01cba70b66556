/*
 * Two no-argument callbacks, set on each SingleRankView through setOnClickShowHint.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

public interface IShowHintClick {
    void onHintClick();

    void onShowClick();
}
