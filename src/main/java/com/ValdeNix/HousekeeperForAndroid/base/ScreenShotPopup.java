/*
 * Shows a screenshot thumbnail as a floating card over an activity's content and takes it down
 * again after three seconds. show() inflates the card, loads the image, wires its two buttons to
 * ScreenShotListener, adds the card to the activity's content frame and then starts the removal
 * timer. The timer reads the same contentLayout, popupView and binding fields that show() set, so
 * these fields are state shared between the two calls.
 */
package com.ValdeNix.HousekeeperForAndroid.base;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.core.Observable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.DialogScreenShotKfBinding;
import com.valdenix.baselibrary.views.BlockQuickClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.util.GlideImageUtil;
import app.util.DensityUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ScreenShotPopup {

    public Activity activity;
    public ScreenShotListener listener;
    public FrameLayout contentLayout;
    public DialogScreenShotKfBinding binding;
    public View popupView;

    /**
     * Taken from the activity in the constructor and used both for inflating the card and for
     * reading the screen height.
     */
    public Context appContext;

    public ScreenShotPopup(Activity activity, ScreenShotListener listener) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.listener = listener;
    }

    public void show(String imResourceUrl, int x, int y) {
        // The activity's content frame; the card is added as a child of it, so it overlays
        // whatever the activity shows.
        contentLayout = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        binding = DialogScreenShotKfBinding.inflate(LayoutInflater.from(appContext));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts the card's bottom edge at mid-screen: with a 2000 px screen and a card measured at
        // 300 px, topMargin is 1000 - 300 = 700.
        params.topMargin = DensityUtils.getScreenHeight(appContext) / 2 - binding.getRoot().getMeasuredHeight();
        // Pins the card to the end edge of the content frame.
        params.gravity = Gravity.END;
        GlideImageUtil.loadImageWithPlaceholder(imResourceUrl, binding.smallImage, R.drawable.zhanwei);

        // Both buttons call the listener only when one was given, so a null listener turns taps
        // into no-ops.
        binding.share.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                if (listener != null) {
                    listener.onShare();
                }
            }
        });

        // The feedback button reports onClose, not a callback of its own.
        binding.feedback.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        // Set before the card is added so the timer's null check can tell that a card was shown.
        popupView = binding.getRoot();
        contentLayout.addView(binding.getRoot(), params);
        scheduleAutoRemove();
    }

    public final void scheduleAutoRemove() {
        // Counts three seconds on the io scheduler, then hops to the main thread, since views may
        // only be removed there.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (contentLayout != null && popupView != null) {
                            contentLayout.removeView(binding.getRoot());
                        }
                    }
                });
    }

    /**
     * Receives the card's button taps: onShare from the share button and onClose from the feedback
     * button.
     */
    public interface ScreenShotListener {
        void onShare();

        void onClose();
    }
}
