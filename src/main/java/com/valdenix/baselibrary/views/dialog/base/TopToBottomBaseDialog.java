/*
 * Places a full-width dialog at the top of the window, with DialogTranslationYSet as the show
 * animation moving it down from one screen height above.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.content.Context;
import android.view.Gravity;

/**
 * A dialog at the top of the screen, sliding down.
 */
public abstract class TopToBottomBaseDialog<T extends TopToBottomBaseDialog<T>> extends BaseDialog<T> {

    public TopToBottomBaseDialog(Context context) {
        super(context);
        mGravity = Gravity.TOP;
        mWidthScale = 1f;
        showAnim(new DialogTranslationYSet());
    }
}
