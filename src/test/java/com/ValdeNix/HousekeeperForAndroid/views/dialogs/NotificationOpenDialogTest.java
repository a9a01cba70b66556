/*
 * Checks NotificationOpenDialog's chained setters, each of which returns the dialog so the calls
 * can be strung together before show. A one-button prompt hides the left button and the divider,
 * shows its message, and on a right-button click reports btnRightClick and closes. A prompt
 * without a title hides the title view but keeps the divider between its two buttons.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationOpenDialogTest {

    @Test
    public void oneButtonPromptHidesTheOtherButtonAndDividerAndCallsBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // All setters, including hiding the left button, are applied before show, and the asserts
        // check the result once the dialog is visible.
        NotificationOpenDialog dialog = new NotificationOpenDialog(activity)
                .setTextViewTitle("Notifications").setTextViewMessage("Turn them on?")
                .setHiddenLeftBtn().setRightBtnText("Open")
                .setClickListener(new IConfirmCancelClickListener() {
                    public void btnLeftClick() { calls.add("left"); }
                    public void btnRightClick() { calls.add("right"); }
                });
        dialog.show();
        assertEquals("Turn them on?", ((TextView) dialog.findViewById(R.id.textViewMessage)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.buttonLeft).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.viewVLine).getVisibility());

        // The right button reports btnRightClick once and closes the dialog.
        dialog.findViewById(R.id.buttonRight).performClick();
        assertEquals(Arrays.asList("right"), calls);
        assertFalse(dialog.isShowing());

        // No click listener is set here; only the layout of a dialog without a title is checked.
        NotificationOpenDialog untitled = new NotificationOpenDialog(activity).setLeftBtnText("No").setRightBtnText("Yes");
        untitled.show();
        assertEquals(View.GONE, untitled.findViewById(R.id.textViewTitle).getVisibility());
        assertEquals(View.VISIBLE, untitled.findViewById(R.id.viewVLine).getVisibility());
        // Nothing was clicked, so this dialog is still open.
        assertTrue(untitled.isShowing());
    }
}
