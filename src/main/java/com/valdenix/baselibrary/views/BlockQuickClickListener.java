/*
 * Forwards a click to onBlockQuickClick only when at least 800 ms have passed since the last
 * forwarded click. lastClickTime starts at 0, so the first click always passes.
 */
package com.valdenix.baselibrary.views;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * <pre>
 *      desc   : 控件点击监听
 *      限制快速连点，避免多次触发 onClick
 * </pre>
 */
public abstract class BlockQuickClickListener implements View.OnClickListener {

    private long lastClickTime;
    private static final long MULTI_CLICK_INTERVAL = 800;

    public abstract void onBlockQuickClick(@Nullable View v);

    public boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < MULTI_CLICK_INTERVAL) {
            return true;
        } else {
            // The time only moves on accepted clicks. With clicks at 0, 500 and 900 ms, the 500 ms
            // click is dropped and the 900 ms click passes.
            lastClickTime = currentTimeMillis;
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        onBlockQuickClick(v);
    }
}
