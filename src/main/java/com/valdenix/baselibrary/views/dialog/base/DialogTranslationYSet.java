/*
 * Starts the view one full screen height above its place and moves it down to translationY 0.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides the dialog down from the top edge of the screen.
 */
public class DialogTranslationYSet extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float height = view.getResources().getDisplayMetrics().heightPixels;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", -height, 0f));
    }
}
