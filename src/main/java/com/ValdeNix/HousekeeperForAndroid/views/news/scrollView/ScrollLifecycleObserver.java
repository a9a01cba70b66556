/*
 * Callbacks a scrolling view receives for its owner's start, stop and destroy events, as relayed
 * by ScrollLifecycleObserverAdapter.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news.scrollView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ScrollLifecycleObserver extends LifecycleObserver {

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
