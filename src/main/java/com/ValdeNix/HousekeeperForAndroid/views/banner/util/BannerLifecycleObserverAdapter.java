/*
 * Bridges Android lifecycle events to a BannerLifecycleObserver. Registered as an observer on a
 * lifecycle, its annotated methods run on ON_START, ON_STOP and ON_DESTROY. Each one logs a
 * verbose line, then forwards the event to the wrapped observer together with the owner given at
 * construction.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.LogUtil;

/**
 * <pre>
 *     desc   : 轮播图生命周期适配器
 * </pre>
 */
public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    /** 宿主生命周期 */
    private final LifecycleOwner mLifecycleOwner;
    /** 轮播图观察者 */
    private final BannerLifecycleObserver mObserver;

    /**
     * The owner stored here is the one passed to every forwarded call, whichever lifecycle
     * actually fires the event.
     */
    public BannerLifecycleObserverAdapter(LifecycleOwner lifecycleOwner, BannerLifecycleObserver observer) {
        mLifecycleOwner = lifecycleOwner;
        mObserver = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtil.verbose("BannerLifecycle", "onDestroy");
        mObserver.onDestroy(mLifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogUtil.verbose("BannerLifecycle", "onStart");
        mObserver.onStart(mLifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LogUtil.verbose("BannerLifecycle", "onStop");
        mObserver.onStop(mLifecycleOwner);
    }
}
