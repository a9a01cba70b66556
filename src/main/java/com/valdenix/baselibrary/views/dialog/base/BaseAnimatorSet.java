/*
 * Plays a subclass-defined animation on a view. playOn builds a fresh AnimatorSet and lets
 * setAnimation fill it. It then applies the duration, 500 ms by default, and an optional listener
 * before starting.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation a dialog plays on its view when it shows or closes.
 */
public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    public void playOn(View view, Animator.AnimatorListener listener) {
        // A new set on each call keeps the animators and listeners of an earlier play from
        // carrying over.
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
