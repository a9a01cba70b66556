/*
 * Keeps BaseDialog's 0.88 width share and centre gravity, and sets DialogTranslationXSet as the
 * show animation, so the view moves in from off the left edge.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.content.Context;
import android.view.Gravity;

/**
 * A dialog at the centre of the screen, sliding in from the left.
 */
public abstract class LeftToRightBaseDialog<T extends LeftToRightBaseDialog<T>> extends BaseDialog<T> {

    public LeftToRightBaseDialog(Context context) {
        super(context);
        mGravity = Gravity.CENTER;
        showAnim(new DialogTranslationXSet());
    }
}
