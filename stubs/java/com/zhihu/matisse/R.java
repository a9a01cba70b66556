// A stand-in for the R class of Matisse (a fork of com.zhihu.android:matisse), not served here:
// its one dimension is the app's own dimens.xml value.
package com.zhihu.matisse;

public final class R {
    public static final class dimen {
        public static final int grid_expected_size = com.ValdeNix.HousekeeperForAndroid.R.dimen.grid_expected_size;
    }
}
