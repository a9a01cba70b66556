/*
 * Exercises WebTitleBar's right button, title and close button. setRightText and setRightImage
 * switch between the text view and the image view, and the layout width comes from the given value
 * or a minimum.
 */
package com.ValdeNix.HousekeeperForAndroid.views.web;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.util.DensityUtils;

import com.ValdeNix.HousekeeperForAndroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTitleBarTest {

    /** A page's right button is either its image or its text, and never narrower than the minimum. */
    @Test
    public void rightButtonShowsImageOrTextWithAMinimumWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebTitleBar bar = new WebTitleBar(activity);
        View image = bar.findViewById(R.id.titleBarRight);
        TextView text = bar.findViewById(R.id.titleBarRightText);

        // With these arguments the text view shows the given text, and its width is 35dp converted
        // by DensityUtils, the minimum width.
        bar.setRightText("1", "分享", "#FF0000", "1");
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("分享", text.getText().toString());
        assertEquals(DensityUtils.dp2px(activity, 35f), text.getLayoutParams().width);

        // Showing the image hides the text, and "500" becomes the image's width in pixels
        // unchanged, even with an empty second argument.
        bar.setRightImage("1", "", "500");
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(500, image.getLayoutParams().width);

        // A first argument of "0" hides the image.
        bar.setRightImage("0", "", "");
        assertEquals(View.GONE, image.getVisibility());

        bar.setTitle("保单详情");
        bar.setTitleBarCloseVisible(View.VISIBLE);
        assertEquals("保单详情", ((TextView) bar.findViewById(R.id.titleBarTitle)).getText().toString());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.titleBarClose).getVisibility());
    }
}
