/*
 * Declares the callbacks a banner gets when its host lifecycle starts, stops or is destroyed, each
 * receiving that host.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * <pre>
 *     desc   : 轮播图生命周期
 * </pre>
 */
public interface BannerLifecycleObserver extends LifecycleObserver {

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
