/*
 * Walks PageStateView through its loading, no-data, error, no-text and stopped states. It checks
 * which children each state leaves and that the no-data image calls the reload listener.
 */
package com.valdenix.baselibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageStateViewTest {

    @Test
    public void movesBetweenStatesAndReloadCallsBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageStateView view = new PageStateView(activity);
        // A one-element array lets the lambda count reloads, since a captured local must be
        // effectively final.
        int[] reloads = {0};
        view.setPageStateClickListener(() -> reloads[0]++);

        view.startLoadView();
        assertEquals(View.VISIBLE, view.getVisibility());
        // Each state replaces the previous children, and loading leaves only a LoadingView.
        assertEquals(1, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof LoadingView);

        view.startNoDataView();
        assertEquals(1, view.getChildCount());
        View empty = view.getChildAt(0);
        // The no-data child is a plain ImageView, and clicking it calls the reload listener once.
        assertTrue(empty instanceof ImageView && !(empty instanceof LoadingView));
        empty.performClick();
        assertEquals(1, reloads[0]);

        view.startErrorView("Network error");
        // The error state has two children with the message TextView at index 1, and
        // startNoTextView puts its own text in the same place.
        assertEquals(2, view.getChildCount());
        assertEquals("Network error", ((TextView) view.getChildAt(1)).getText().toString());
        view.startNoTextView("No data");
        assertEquals("No data", ((TextView) view.getChildAt(1)).getText().toString());

        view.stopLoadView();
        // stopLoadView hides the whole view rather than removing it.
        assertEquals(View.GONE, view.getVisibility());
    }
}
