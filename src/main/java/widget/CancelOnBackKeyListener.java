/*
 * Dialog key listener that consumes back-key events, so back presses never cancel the dialog.
 */
package widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CancelOnBackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }
}
