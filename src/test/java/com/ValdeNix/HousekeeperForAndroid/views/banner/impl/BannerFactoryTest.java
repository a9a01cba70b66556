/*
 * Checks the views that BannerFactory builds from the banner module of page "1" in pages.json.
 * items turns the first count children into ViewBannerBeans the way the home page does. idle
 * advances Robolectric's main-looper clock, so the auto-scroll can be stepped in 3000 ms jumps.
 * The tests cover a looping big banner, a single image, the roll-card style, an unknown style and
 * an empty list.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.banner.Banner;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerFactoryTest {

    /** The banner module of the home page design that the stand-in server gives. */
    private static ContentBean homeBanner() {
        // Page "1" is read directly. Items are matched on their "category" field rather than on
        // type, and the first banner found is parsed as a ContentBean.
        JsonElement page = JsonParser.parseReader(new InputStreamReader(BannerFactoryTest.class.getClassLoader()
                .getResourceAsStream("backend/pages.json"), StandardCharsets.UTF_8)).getAsJsonObject().get("1");
        for (JsonElement item : page.getAsJsonObject().getAsJsonArray("content")) {
            if ("banner".equals(item.getAsJsonObject().get("category").getAsString())) {
                return new Gson().fromJson(item, ContentBean.class);
            }
        }
        throw new AssertionError("no banner in the design");
    }

    /** As the home page turns the module into banner items. */
    private static List<ViewBannerBean> items(ContentBean content, int count) {
        List<ViewBannerBean> list = new ArrayList<>();
        for (ContentBean.ChildrenBean bean : content.children.subList(0, count)) {
            // Each item takes the first model's imgRemark, uploadImg and auth. subList throws if
            // count is larger than the number of children.
            list.add(new ViewBannerBean(bean.model.get(0).attr.imgRemark, bean.model.get(0).attr.uploadImg, bean.model.get(0).auth));
        }
        return list;
    }

    private static void idle(long millis) {
        // idleFor runs every task due within the given time and moves the clock forward by that
        // amount. idle(0) only runs work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bigBannerShowsItsImagesLoopsAndHandsTheClickedAuthBeanOn() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        ContentBean content = homeBanner();
        List<AuthBean> clicks = new ArrayList<>();
        BannerBaseView view = BannerFactory.createBanner(activity, activity, content.type, items(content, 2), content.attr, clicks::add);
        activity.setContentView(view);
        // Runs posted work so the pager has its adapter and starting page before it is inspected.
        idle(0);
        // The Banner's first child is the ViewPager2 that holds the pages.
        ViewPager2 pager = (ViewPager2) ((Banner) view.findViewById(R.id.banner)).getChildAt(0);
        // two images plus one extra page at each end for the endless loop; the first image shows first
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());

        // One turn takes 3000 ms and moves from position 1, the first image, to position 2, the
        // second image.
        idle(3000);
        assertEquals(2, pager.getCurrentItem());
        idle(3000);
        // past the last image the loop lands on the first one again
        assertEquals(1, pager.getCurrentItem());

        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // ViewPager2's first child is its RecyclerView. Clicking the holder at position 1 clicks
        // the first image, so the click carries the first child's auth.
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        assertEquals(1, clicks.size());
        assertEquals(content.children.get(0).model.get(0).auth.actionUrl, clicks.get(0).actionUrl);
        // The clicked AuthBean carries a sensorBean that names the module and the image, using the
        // values from the design.
        assertEquals("首页轮播", clicks.get(0).sensorBean.assemblyName);
        assertEquals("少儿重疾险", clicks.get(0).sensorBean.elementName);

        // stopped with the page, the loop no longer turns
        controller.pause().stop();
        // 6000 ms would be two turns while running, but after pause and stop the position stays at
        // 1.
        idle(6000);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aSingleImageNeitherLoopsNorSwipes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContentBean content = homeBanner();
        BannerBaseView view = BannerFactory.createBanner(activity, activity, content.type, items(content, 1), content.attr, auth -> { });
        activity.setContentView(view);
        ViewPager2 pager = (ViewPager2) ((Banner) view.findViewById(R.id.banner)).getChildAt(0);
        idle(6000);
        // With one image there are no extra loop pages. The count is 1, the position stays 0 even
        // after 6000 ms, and swiping is turned off.
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertFalse(pager.isUserInputEnabled());
    }

    @Test
    public void rollCardListsEveryImageAndOtherStylesOrNoImagesGiveNoView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContentBean content = homeBanner();
        List<AuthBean> clicks = new ArrayList<>();
        // Passing "bannerRollCard" overrides content.type. This style puts a RecyclerView under
        // R.id.banner that lists both images with no loop pages.
        BannerBaseView view = BannerFactory.createBanner(activity, activity, "bannerRollCard", items(content, 2), content.attr, clicks::add);
        activity.setContentView(view);
        idle(0);
        RecyclerView cards = view.findViewById(R.id.banner);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Clicking position 1 reports the second child's action URL, so positions map directly to
        // items.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(content.children.get(1).model.get(0).auth.actionUrl, clicks.get(0).actionUrl);

        // An unknown style gives null, and an empty item list gives null even for a known style.
        assertNull(BannerFactory.createBanner(activity, activity, "bannerHuge", items(content, 2), content.attr, clicks::add));
        assertNull(BannerFactory.createBanner(activity, activity, "bannerBig", new ArrayList<>(), content.attr, clicks::add));
    }
}
