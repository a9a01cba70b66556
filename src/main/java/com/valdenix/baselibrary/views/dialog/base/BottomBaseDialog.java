/*
 * Sets gravity to the bottom and the width share to the whole screen, before BaseDialog's onCreate
 * reads them.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.content.Context;
import android.view.Gravity;

/**
 * A dialog at the bottom of the screen, across its full width.
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
        mGravity = Gravity.BOTTOM;
        mWidthScale = 1f;
    }
}
