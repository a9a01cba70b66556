/*
 * Bridges a LifecycleOwner's annotated start, stop and destroy events to a
 * ScrollLifecycleObserver, passing along the owner it was built with. Each handler logs the event
 * under the verticalTextView tag and then forwards the call;
 * SingleLineTextView.addBannerLifecycleObserver registers one with the owner's lifecycle.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news.scrollView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.LogUtil;

public class ScrollLifecycleObserverAdapter implements LifecycleObserver {

    private final ScrollLifecycleObserver mObserver;
    /**
     * The owner given at construction, passed to every forwarded call rather than taken from the
     * event.
     */
    private final LifecycleOwner mLifecycleOwner;

    public ScrollLifecycleObserverAdapter(LifecycleOwner owner, ScrollLifecycleObserver observer) {
        mLifecycleOwner = owner;
        mObserver = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtil.verbose("verticalTextView", "onDestroy");
        mObserver.onDestroy(mLifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogUtil.verbose("verticalTextView", "onStart");
        mObserver.onStart(mLifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LogUtil.verbose("verticalTextView", "onStop");
        mObserver.onStop(mLifecycleOwner);
    }
}
