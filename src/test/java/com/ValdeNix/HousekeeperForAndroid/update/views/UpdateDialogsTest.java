/*
 * Exercises the three update dialogs in one FragmentActivity, with all callbacks appending to one
 * shared calls list so that the order of entries records which callbacks fired. ForcedUpdateDialog
 * ignores the back key and stays open after its confirm button is pressed. UpdateDialog closes on
 * its cancel button and reports btnLeftClick. DownLoadingProgressDialog formats the progress and
 * size it is given and reports clicks on its status button.
 */
package com.ValdeNix.HousekeeperForAndroid.update.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class UpdateDialogsTest {

    @Test
    public void forcedUpdateCannotBeSkippedWhileTheOptionalOneCan() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ForcedUpdateDialog forced = new ForcedUpdateDialog(activity, "Fixes", v -> calls.add("download"));
        forced.show();
        assertEquals("Fixes", ((TextView) forced.findViewById(R.id.tvMessage)).getText().toString());
        // The back press goes through the activity, and the forced dialog is still showing
        // afterwards.
        activity.onBackPressed();
        assertTrue(forced.isShowing());
        forced.findViewById(R.id.tvConfirm).performClick();
        assertEquals(Arrays.asList("download"), calls);
        // Confirm only reports the download; the forced dialog stays open, so it cannot be closed
        // without updating.
        assertTrue(forced.isShowing());

        // An empty message is accepted; only the buttons are checked for this dialog.
        UpdateDialog optional = new UpdateDialog(activity, "", new IConfirmCancelClickListener() {
            public void btnLeftClick() { calls.add("later"); }
            public void btnRightClick() { calls.add("update"); }
        });
        optional.show();
        optional.findViewById(R.id.tvCancel).performClick();
        assertFalse(optional.isShowing());
        // The cancel button maps to btnLeftClick, giving "later". The earlier "download" entry
        // remains because the list is shared.
        assertEquals(Arrays.asList("download", "later"), calls);

        DownLoadingProgressDialog progress = new DownLoadingProgressDialog(activity, v -> calls.add("pause"));
        progress.show();
        progress.setProgress(42);
        progress.setTotalSize("12.5");
        // setProgress(42) is shown as "42%", and setTotalSize("12.5") is shown with "M" appended,
        // as "12.5M".
        assertEquals("42%", ((TextView) progress.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals("12.5M", ((TextView) progress.findViewById(R.id.tvApkSize)).getText().toString());
        progress.findViewById(R.id.tvChangeStatus).performClick();
        // Only the last entry is checked, because the list already holds the earlier dialogs'
        // calls.
        assertEquals("pause", calls.get(calls.size() - 1));
    }
}
