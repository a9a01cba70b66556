package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 滚轮控件: the scroll state that InertiaTimerTask moves during a fling. No screen of the app
 * fills or shows a wheel, so it holds no items and the wheel loops.
 */
public class WheelView extends View {
    /** Receives InertiaTimerTask's messages: 1000 after each step, 2000 when the fling ends. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int totalScrollY;
    private final float itemHeight;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two lines of 18sp text.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()) * 2;
    }

    /** Nothing runs the fling on a timer of its own, so there is nothing to cancel. */
    public void cancelFuture() {
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return true;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return 0;
    }

    public int getItemsCount() {
        return 0;
    }
}
