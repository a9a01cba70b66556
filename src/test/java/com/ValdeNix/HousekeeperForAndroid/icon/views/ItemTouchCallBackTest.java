/*
 * Checks ItemTouchCallBack.onMove and ChannelEditAdapter's editing state on a real RecyclerView in
 * a bare FragmentActivity. onMove is called directly with view holders from the laid-out list, and
 * the shared icons list is read back as btnText letters to see the new order.
 */
package com.ValdeNix.HousekeeperForAndroid.icon.views;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.icon.IconContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemTouchCallBackTest {

    /**
     * Joins each icon's btnText in list order, so four one-letter names show the order, as in
     * BCAD.
     */
    private static String names(List<IconContentBean.ChildrenBean> icons) {
        StringBuilder sb = new StringBuilder();
        for (IconContentBean.ChildrenBean icon : icons) sb.append(icon.attr.btnText);
        return sb.toString();
    }

    @Test
    public void draggingAnIconReordersTheListAndEditingShowsTheBadges() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<IconContentBean.ChildrenBean> icons = new ArrayList<>();
        for (String name : Arrays.asList("A", "B", "C", "D")) {
            IconContentBean.ChildrenBean icon = new IconContentBean.ChildrenBean();
            icon.attr = new AttrBean();
            icon.attr.btnText = name;
            icons.add(icon);
        }
        ChannelEditAdapter adapter = new ChannelEditAdapter(icons);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1000, 2000));
        // Exact 1000 by 2000 specs give room for all four rows, so every position has a view
        // holder to hand to onMove.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        ItemTouchCallBack callBack = new ItemTouchCallBack(adapter, icons);
        // Moving position 0 to 2 takes A out and reinserts it after C, so ABCD becomes BCAD;
        // swapping A and C would have given CBAD.
        callBack.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        assertEquals("BCAD", names(icons));
        // Holders are looked up again by adapter position, which now follows BCAD. Moving 3 (D) to
        // 1 gives BDCA.
        callBack.onMove(list, list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(1));
        assertEquals("BDCA", names(icons));

        adapter.setIsEditing(true);
        // A second measure and layout rebind the rows with the editing flag before the badge
        // visibility is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivIconEditStatus).getVisibility());
    }
}
