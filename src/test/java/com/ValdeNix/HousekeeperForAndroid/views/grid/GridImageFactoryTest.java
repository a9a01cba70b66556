/*
 * Tests the factory that builds home page image grids from a ContentBean parsed with Gson. The
 * module helper writes JSON with a title entry followed by one child per image, each with an auth
 * block whose action URL is "page/" plus its index. createGridImage gets the style type, the
 * children, the module attributes and a click callback. The tests check that an image click hands
 * over that image's AuthBean, with sensor names filled from the module and the image. They also
 * check that empty data or an unknown style gives no view, that a wrong entry count gives an inert
 * grid, and the top spacing rule.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.google.gson.Gson;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridImageFactoryTest {

    /** An imageGrid module as the home page design gives it: entry 0 is the title, then one entry per image. */
    private static ContentBean module(String type, int images) {
        // Entry 0 carries only title attributes; its titleText is the text the titled grid test
        // expects in R.id.title.
        StringBuilder children = new StringBuilder("{\"model\":[{\"attr\":{\"titleText\":\"精选服务\",\"titleTextColor\":\"#26272A\",\"titleTextFW\":\"700\"}}]}");
        for (int i = 1; i <= images; i++) {
            // For i from 1 to images, the child gets imgRemark "图" plus i and actionUrl "page/"
            // plus i, so with five images entry 4 carries "page/4" and "图4".
            children.append(",{\"model\":[{\"attr\":{\"btnImg\":\"\",\"imgRemark\":\"图").append(i)
                    .append("\"},\"auth\":{\"actionType\":\"1\",\"actionUrl\":\"page/").append(i).append("\",\"operateAuth\":\"1\"}}]}");
        }
        // The type string picks the grid style; spaceWithComponent in attr is not read by these
        // tests, which call setMarginTop directly.
        return new Gson().fromJson("{\"category\":\"imageGrid\",\"type\":\"" + type + "\",\"attr\":{\"componentName\":\"图片宫格\","
                + "\"spaceWithComponent\":\"3\"},\"children\":[" + children + "]}", ContentBean.class);
    }

    @Test
    public void titledGridShowsTitleAndHandsEachImagesAuthBeanToTheCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContentBean content = module("imageGridFiveLeftTitleRadius", 5);
        List<AuthBean> clicks = new ArrayList<>();
        // clicks::add is the callback, so each image click is expected to add exactly one
        // AuthBean.
        GridBaseView grid = GridImageFactory.createGridImage(activity, content.type, content.children, content.attr, clicks::add);
        activity.setContentView(grid);

        assertEquals("精选服务", ((TextView) grid.findViewById(R.id.title)).getText().toString());
        // Clicking ivFore is expected to deliver the child with "page/4", the fourth image entry
        // after the title.
        grid.findViewById(R.id.ivFore).performClick();
        assertEquals(1, clicks.size());
        assertEquals("page/4", clicks.get(0).actionUrl);
        // assemblyName matches the module's componentName and elementName matches the clicked
        // image's imgRemark.
        assertEquals("图片宫格", clicks.get(0).sensorBean.assemblyName);
        assertEquals("图4", clicks.get(0).sensorBean.elementName);
    }

    @Test
    public void factoryAndGridRules() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<AuthBean> clicks = new ArrayList<>();
        // nothing to show, or a style the app does not know: no view
        assertNull(GridImageFactory.createGridImage(activity, "imageGridTwo", Collections.emptyList(), module("x", 1).attr, clicks::add));
        ContentBean unknown = module("imageGridNine", 2);
        // imageGridNine with two real images still gives null, so here the null comes from the
        // style, not the data.
        assertNull(GridImageFactory.createGridImage(activity, unknown.type, unknown.children, unknown.attr, clicks::add));

        // a titled two-image grid takes exactly title + 2 entries; otherwise it stays empty
        ContentBean wrong = module("imageGridTwoTitle", 1);
        // One image means title plus one entry, one short of what the titled two-image style
        // takes.
        GridBaseView grid = GridImageFactory.createGridImage(activity, wrong.type, wrong.children, wrong.attr, clicks::add);
        activity.setContentView(grid);
        // A non-null grid is still returned, but its tvTitle stays empty and an image click
        // reaches no callback.
        assertEquals("", ((TextView) grid.findViewById(R.id.tvTitle)).getText().toString());
        grid.findViewById(R.id.ivFirst).performClick();
        assertTrue(clicks.isEmpty());

        // spaceWithComponent "2" gives a 12dp top margin, "3" shows the top line instead
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        grid.setMarginTop("2", params);
        // 12dp is scaled by display density and rounded, e.g. 12 px at density 1.0 and 24 px at
        // 2.0.
        assertEquals(Math.round(12 * activity.getResources().getDisplayMetrics().density), params.topMargin);
        assertEquals(View.GONE, grid.findViewById(R.id.topLine).getVisibility());
        // Calling again with "3" on the same params resets topMargin to 0, so each call sets the
        // margin rather than only the "2" case.
        grid.setMarginTop("3", params);
        assertEquals(0, params.topMargin);
        assertEquals(View.VISIBLE, grid.findViewById(R.id.topLine).getVisibility());
    }
}
