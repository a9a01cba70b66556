/*
 * Checks the home page promotion dialogs under Robolectric. Each dialog is built from an activity,
 * an image URL and a third string flag, and gets two click listeners, one for the ad image and one
 * for close. It must be shown before its views are looked up. With flag "0" the close button is
 * visible and an ad click dismisses the dialog. With "1" close is gone and the dialog stays open
 * after the ad click. With null, the close button still dismisses it.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ValdeNix.HousekeeperForAndroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexActiveDialogTest {

    @Test
    public void adClickIsPassedOnAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        IndexCenterActiveDialog dialog = new IndexCenterActiveDialog(activity, "http://127.0.0.1:1/ad.png", "0");
        // The first listener records the clicked view's id and the second records -1, so the list
        // shows which callback ran and in what order.
        dialog.setBtnClickListener(v -> clicks.add(v.getId()), v -> clicks.add(-1));
        dialog.show();
        View close = dialog.findViewById(R.id.ivClose);
        assertEquals(View.VISIBLE, close.getVisibility());

        dialog.findViewById(R.id.ivAdImage).performClick();
        // Idling the main looper runs any dismissal or callback that was posted rather than run at
        // once, before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(R.id.ivAdImage), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedPopupHidesCloseAndStaysOpenAfterTheAdClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        IndexLeftToRightActiveDialog left = new IndexLeftToRightActiveDialog(activity, "http://127.0.0.1:1/ad.png", "1");
        left.setBtnClickListener(v -> clicks.add(v.getId()), v -> clicks.add(-1));
        left.show();
        assertEquals(View.GONE, left.findViewById(R.id.ivClose).getVisibility());
        left.findViewById(R.id.ivAdImage).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(left.isShowing());
        assertEquals(Arrays.asList(R.id.ivAdImage), clicks);

        // The null flag case shares the same list, so clicking close appends -1 after the ad id
        // recorded by the left-to-right dialog.
        IndexTopToBottomActiveDialog top = new IndexTopToBottomActiveDialog(activity, "http://127.0.0.1:1/ad.png", null);
        top.setBtnClickListener(v -> clicks.add(v.getId()), v -> clicks.add(-1));
        top.show();
        top.findViewById(R.id.ivClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(top.isShowing());
        assertEquals(Arrays.asList(R.id.ivAdImage, -1), clicks);
    }
}
