/*
 * Each method stands for one button, named by its side rather than its role.
 */
package com.valdenix.baselibrary.views.dialog;

/**
 * Callbacks of the two buttons of a confirm dialog.
 */
public interface IConfirmCancelClickListener {
    void btnLeftClick();

    void btnRightClick();
}
