/*
 * Builds and shows alert dialogs with a title, a message and up to two buttons. showAlertDialog
 * gets its button setup from buildAlertDialog, then adds the title and message. The dialog it
 * creates is closed neither by an outside touch nor by the back key. If show throws, the failure
 * is logged and the dialog is still returned.
 */
package widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.util.LogUtil;

public class DialogUtils {

    // 按钮排序标志
    public static boolean positiveFirst = true;

    public static AlertDialog.Builder buildAlertDialog(Context context, String title, String negtiveButton, DialogInterface.OnClickListener negtiveClickListener, String positiveButton, DialogInterface.OnClickListener positiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (positiveFirst) {
            // A button is added only when its label is non-empty and its listener non-null; for
            // example, "OK" with a null listener adds no button.
            if (!TextUtils.isEmpty(positiveButton) && positiveClickListener != null) {
                builder.setPositiveButton(positiveButton, positiveClickListener);
            }
            if (!TextUtils.isEmpty(negtiveButton) && negtiveClickListener != null) {
                builder.setNegativeButton(negtiveButton, negtiveClickListener);
            }
        } else {
            // Swapped order: the negative pair fills the positive slot.
            if (!TextUtils.isEmpty(negtiveButton) && negtiveClickListener != null) {
                builder.setPositiveButton(negtiveButton, negtiveClickListener);
            }
            if (!TextUtils.isEmpty(positiveButton) && positiveClickListener != null) {
                builder.setNegativeButton(positiveButton, positiveClickListener);
            }
        }
        return builder;
    }

    public static Dialog showAlertDialog(Context context, String title, String message, String negativeButton, DialogInterface.OnClickListener negativeClickListener, String positiveButton, DialogInterface.OnClickListener positiveClickListener) {
        AlertDialog.Builder builder = buildAlertDialog(context, title, negativeButton, negativeClickListener, positiveButton, positiveClickListener);
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Absorbs the back key, so together with the line above only a button press closes the
        // dialog.
        dialog.setOnKeyListener(new CancelOnBackKeyListener());
        // A failure is logged under the "msp" tag, and callers get the dialog back whether or not
        // it appeared.
        try {
            dialog.show();
        } catch (Throwable e) {
            LogUtil.error("msp", e);
        }
        return dialog;
    }
}
