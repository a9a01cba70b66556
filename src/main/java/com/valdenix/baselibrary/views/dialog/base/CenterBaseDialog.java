/*
 * Keeps the centred gravity and the 0.88 width share, and sets DialogScaleXYSet as the default
 * show animation. A later showAnim call can replace it.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.content.Context;
import android.view.Gravity;

/**
 * A dialog at the centre of the screen.
 */
public abstract class CenterBaseDialog<T extends CenterBaseDialog<T>> extends BaseDialog<T> {

    public CenterBaseDialog(Context context) {
        super(context);
        mGravity = Gravity.CENTER;
        showAnim(new DialogScaleXYSet());
    }
}
