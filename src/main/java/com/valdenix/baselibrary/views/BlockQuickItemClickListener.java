/*
 * Wraps the adapter's item-click callback so that clicks arriving within 800 ms of the last
 * accepted click are dropped, and only accepted clicks reach onBlockQuickItemClick. The single
 * lastClickTime field is the shared state, and it moves only when a click passes.
 */
package com.valdenix.baselibrary.views;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * <pre>
 *      desc   : BaseQuickAdapter 条目点击监听
 *      限制快速连点，避免多次触发 onItemClick
 * </pre>
 */
public abstract class BlockQuickItemClickListener implements OnItemClickListener {

    private long lastClickTime;
    private static final long MULTI_CLICK_INTERVAL = 800;
    public abstract void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
    public boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: after a click accepted at 1000 ms, a tap at 1500 ms is rejected and leaves
        // lastClickTime at 1000, while a tap at 1800 ms gives a gap of exactly 800 and is
        // accepted.
        if (currentTimeMillis - lastClickTime < MULTI_CLICK_INTERVAL) {
            return true;
        } else {
            lastClickTime = currentTimeMillis;
            return false;
        }
    }
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,int position) {
        if (isFastClick()) {
            return;
        }
        onBlockQuickItemClick(adapter, view, position);
    }
}
