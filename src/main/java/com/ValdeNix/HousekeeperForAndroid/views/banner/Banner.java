/*
 * Hosts a ViewPager2 and an optional indicator, and advances pages automatically. The adapter may
 * report more items than real pages, with one extra page at each end. The page callback jumps from
 * those extras to the matching real page once scrolling settles, and it maps positions to real
 * indices for the indicator. mLoopTask reposts itself every LOOP_TIME while more than one item
 * exists; setAdapter, touches and the lifecycle observer drive start and stop.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.ValdeNix.HousekeeperForAndroid.views.banner.adapter.BannerAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.banner.config.IndicatorConfig;
import com.ValdeNix.HousekeeperForAndroid.views.banner.indicator.BaseIndicator;
import com.ValdeNix.HousekeeperForAndroid.views.banner.listener.OnBannerListener;
import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerLifecycleObserver;
import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerLifecycleObserverAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerUtils;

/**
 * 轮播图：ViewPager2 + 首尾各多一页的无限轮播 + 指示器
 */
public class Banner extends FrameLayout implements BannerLifecycleObserver {
    //轮播间隔
    private static final long LOOP_TIME = 3000;

    private final ViewPager2 mViewPager;
    private BannerAdapter mAdapter;
    private BaseIndicator mIndicator;
    private OnBannerListener mOnBannerListener;
    /**
     * When false, start posts nothing, so neither touches nor lifecycle events resume looping.
     */
    private boolean mIsAutoLoop = true;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count > 1) {
                // Advances one item and wraps to 0 after the last. Example with 3 real pages plus
                // 2 extras (count 5): from 3 it goes to 4, the extra page, which
                // onPageScrollStateChanged then replaces with 1 without animation.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                // Reposts only while count > 1; once the task stops, only start can schedule it
                // again.
                postDelayed(this, LOOP_TIME);
            }
        }
    };

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        mViewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null && mAdapter != null) {
                    // The position is converted through the adapter, so the indicator sees real
                    // page indices rather than padded positions.
                    mIndicator.onPageSelected(mAdapter.getRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑到首尾多出的页时无动画跳回对应的真实页
                int realCount = getRealCount();
                // Extra pages exist only when the item count exceeds the real count; without them
                // nothing is snapped.
                if (state == ViewPager2.SCROLL_STATE_IDLE && getItemCount() > realCount) {
                    int current = mViewPager.getCurrentItem();
                    if (current == 0) {
                        // Position 0 is a copy of the last real page, which sits at position
                        // realCount.
                        mViewPager.setCurrentItem(realCount, false);
                    } else if (current == realCount + 1) {
                        // Position realCount + 1 mirrors the first real page, which sits at
                        // position 1.
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        addView(mViewPager);
    }

    public Banner setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
        if (mOnBannerListener != null) {
            // A listener set earlier is forwarded here, so setOnBannerListener and setAdapter can
            // be called in either order.
            adapter.setOnBannerListener(mOnBannerListener);
        }
        mViewPager.setAdapter(adapter);
        // Starts without animation on position 1, the first real page, when extras exist, and on 0
        // otherwise.
        mViewPager.setCurrentItem(getItemCount() > getRealCount() ? 1 : 0, false);
        if (mIndicator != null) {
            // The indicator resets to the real page count with index 0 selected.
            mIndicator.onPageChanged(getRealCount(), 0);
        }
        // Restarts the loop timer for the new data.
        start();
        return this;
    }

    public int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    public int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            // A null owner is ignored; otherwise the banner is wrapped and registered as an
            // observer of the owner's lifecycle.
            owner.getLifecycle().addObserver(new BannerLifecycleObserverAdapter(owner, this));
        }
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        mIsAutoLoop = autoLoop;
        if (!autoLoop) {
            // Turning looping off cancels any pending step; turning it back on schedules nothing
            // until start is called.
            stop();
        }
        return this;
    }

    public Banner setUserInputEnabled(boolean enabled) {
        mViewPager.setUserInputEnabled(enabled);
        return this;
    }

    public void start() {
        // Removing first keeps two posted copies of mLoopTask from stepping twice per interval.
        stop();
        if (mIsAutoLoop) {
            postDelayed(mLoopTask, LOOP_TIME);
        }
    }

    public void stop() {
        removeCallbacks(mLoopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按下时暂停轮播，抬起后继续
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // A release or cancel resumes with a full LOOP_TIME delay, so a swipe is not followed
            // at once by an automatic step.
            start();
        }
        // The event is still passed on, so ViewPager2 handles the swipe as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        start();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        stop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stop();
    }

    public Banner setIndicator(BaseIndicator indicator) {
        return setIndicator(indicator, true);
    }

    /**
     * @param attachToBanner false 时指示器在布局里，不加到banner中
     */
    public Banner setIndicator(BaseIndicator indicator, boolean attachToBanner) {
        // The old indicator is removed only if this banner added it; one placed in a layout is
        // left alone.
        if (mIndicator != null && mIndicator.getIndicatorConfig().attachToBanner) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        // The flag is stored in the indicator's own config, so setIndicatorMargins can later tell
        // whether to touch its layout params.
        indicator.getIndicatorConfig().attachToBanner = attachToBanner;
        if (attachToBanner) {
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            setIndicatorMargins(indicator.getIndicatorConfig().margins);
        }
        // The initial selection is the pager's current item mapped to a real index; with no
        // adapter this gives count 0 at position 0, which measures the indicator to zero size.
        indicator.onPageChanged(getRealCount(), BannerUtils.getRealPosition(getItemCount() > getRealCount(), mViewPager.getCurrentItem(), getRealCount()));
        return this;
    }

    /**
     * Every indicator setter goes through here and requires an indicator to be set. The layout and
     * redraw requests run on a later frame, so they pick up the value the caller writes next.
     */
    private IndicatorConfig indicatorConfig() {
        mIndicator.requestLayout();
        mIndicator.invalidate();
        return mIndicator.getIndicatorConfig();
    }

    public Banner setIndicatorSelectedWidth(int width) {
        indicatorConfig().selectedWidth = width;
        return this;
    }

    public Banner setIndicatorNormalWidth(int width) {
        indicatorConfig().normalWidth = width;
        return this;
    }

    public Banner setIndicatorNormalColorRes(int colorRes) {
        indicatorConfig().normalColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public Banner setIndicatorSelectedColorRes(int colorRes) {
        indicatorConfig().selectedColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public Banner setIndicatorHeight(int height) {
        indicatorConfig().height = height;
        return this;
    }

    public Banner setIndicatorSpace(int space) {
        indicatorConfig().space = space;
        return this;
    }

    public Banner setIndicatorRadius(int radius) {
        indicatorConfig().radius = radius;
        return this;
    }

    public Banner setIndicatorMargins(IndicatorConfig.Margins margins) {
        indicatorConfig().margins = margins;
        if (mIndicator.getIndicatorConfig().attachToBanner) {
            // The cast relies on FrameLayout params, which setIndicator supplies when it adds the
            // indicator to this banner.
            LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            mIndicator.setLayoutParams(params);
        }
        return this;
    }
}
