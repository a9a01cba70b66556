/*
 * Checks MessageConfirmBtnDialogV: its setters chain, setClickListener takes an
 * IConfirmCancelClickListener, and each button calls its method and then dismisses the dialog. The
 * same dialog is shown again after the first dismissal, so it can be reused.
 */
package com.valdenix.baselibrary.views.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valdenix.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageConfirmBtnDialogVTest {

    @Test
    public void showsMessageAndEachButtonCallsBackAndDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(activity)
                .setTextViewTitle("Title").setTextViewMessage("Delete this card?")
                .setClickListener(new IConfirmCancelClickListener() {
                    @Override
                    public void btnLeftClick() {
                        calls.add("left");
                    }

                    @Override
                    public void btnRightClick() {
                        calls.add("right");
                    }
                });
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("Delete this card?", ((TextView) dialog.findViewById(R.id.textViewMessage)).getText().toString());

        // buttonRight calls btnRightClick, and the dialog is no longer showing afterwards.
        dialog.findViewById(R.id.buttonRight).performClick();
        assertEquals(Arrays.asList("right"), calls);
        assertFalse(dialog.isShowing());

        // Reopening works after dismissal, and the left click appends "left" after the earlier
        // "right".
        dialog.show();
        dialog.findViewById(R.id.buttonLeft).performClick();
        assertEquals(Arrays.asList("right", "left"), calls);
        assertFalse(dialog.isShowing());
    }
}
