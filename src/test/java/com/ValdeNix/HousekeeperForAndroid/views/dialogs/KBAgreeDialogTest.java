/*
 * Shows KBAgreeDialog twice in one FragmentActivity with one shared listener, declining the first
 * time and agreeing the second, and records each callback in calls so the order can be checked.
 * The back key does not close the dialog. Declining closes it without storing "showAgreeDialog",
 * and agreeing stores the app label joined to the version code. The message carries two clickable
 * spans covering the user agreement and privacy policy titles, each built from the app label
 * inside 《》 marks.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ValdeNix.HousekeeperForAndroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppUtils;
import app.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class KBAgreeDialogTest {

    @Test
    public void agreeStoresTheVersionedConsentAndDeclineDoesNot() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        KBAgreeDialog.AgreeOkListener listener = new KBAgreeDialog.AgreeOkListener() {
            public void agreeOkClick() { calls.add("agree"); }
            public void dontAgreeClick() { calls.add("decline"); }
        };

        KBAgreeDialog declined = new KBAgreeDialog(activity, listener);
        declined.show();
        // The back key goes through the activity, and the dialog stays open, so the user must
        // choose one of the buttons.
        activity.onBackPressed();
        assertTrue(declined.isShowing());
        declined.findViewById(R.id.buttonNO).performClick();
        assertFalse(declined.isShowing());
        // Passing null as the default tells an absent key apart from a stored empty string.
        assertNull(SpUtils.getInstance(activity).getString("showAgreeDialog", null));

        KBAgreeDialog agreed = new KBAgreeDialog(activity, listener);
        agreed.show();
        Spanned message = (Spanned) ((TextView) agreed.findViewById(R.id.textViewMessage)).getText();
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        // The message holds exactly two clickable spans. The first covers the user agreement title
        // and the second the privacy policy title.
        assertEquals(2, links.length);
        String label = AppUtils.getAppLabel(activity);
        assertEquals("《" + label + "用户协议》", message.subSequence(message.getSpanStart(links[0]), message.getSpanEnd(links[0])).toString());
        assertEquals("《" + label + "隐私政策》", message.subSequence(message.getSpanStart(links[1]), message.getSpanEnd(links[1])).toString());

        agreed.findViewById(R.id.buttonOK).performClick();
        assertFalse(agreed.isShowing());
        // Both dialogs report to the same listener, so the decline from the first comes before the
        // agree from the second.
        assertEquals(Arrays.asList("decline", "agree"), calls);
        // The stored value is the label followed by the version code. For example, label "A" with
        // version code 5 gives "A5".
        assertEquals(label + AppUtils.getVersionCode(activity), SpUtils.getInstance(activity).getString("showAgreeDialog", null));
    }
}
