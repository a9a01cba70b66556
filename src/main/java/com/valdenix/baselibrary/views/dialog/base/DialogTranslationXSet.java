/*
 * Starts the view one screen width left of its place and moves it to translationX 0. On a 1080 px
 * screen the animation runs from -1080 to 0.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides the dialog in from the left edge of the screen.
 */
public class DialogTranslationXSet extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float width = view.getResources().getDisplayMetrics().widthPixels;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", -width, 0f));
    }
}
