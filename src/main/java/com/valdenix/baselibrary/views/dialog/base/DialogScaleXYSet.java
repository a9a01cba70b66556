/*
 * Runs three animators together on the view over the set's duration. Both axes scale from 0.5 to 1
 * while alpha goes from 0 to 1.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Grows the dialog from half size while it fades in.
 */
public class DialogScaleXYSet extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
