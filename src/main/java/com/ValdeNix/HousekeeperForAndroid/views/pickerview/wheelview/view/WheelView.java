/*
 * Holds a wheel's scroll offset and item geometry, which an inertia task reads and updates during
 * a fling. The task changes totalScrollY through the setter and posts to the handler returned by
 * getHandler, and message 1000 then triggers a redraw on the main thread. loop, initPosition and
 * itemsCount are only exposed through getters here.
 */
package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 滚轮控件: the wheel's items and scroll position, which InertiaTimerTask moves during a fling.
 */
public class WheelView extends View {
    /** Receives InertiaTimerTask's messages: 1000 after each step redraws, 2000 ends the fling. */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1000) {
            invalidate();
        }
        return true;
    });
    private int totalScrollY;
    private final float itemHeight;
    private boolean loop;
    private int initPosition;
    private int itemsCount;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two lines of 18sp text.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()) * 2;
    }

    /** Called by InertiaTimerTask when the fling stops. */
    public void cancelFuture() {
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    /**
     * Triggers no redraw by itself; the redraw comes from the 1000 message.
     */
    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }
}
