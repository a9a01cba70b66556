// A stand-in for the customised FlycoTabLayout fork's scroller (not served here): scrolls the
// target item to the top of the list.
package com.flyco.tablayout.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SmoothTopScroller extends LinearSmoothScroller {
    public SmoothTopScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
