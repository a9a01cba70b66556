/*
 * Builds the home page's module views from page design entries in the test resource pages.json and
 * checks what each renders and reports. Each test looks up a module by type with module, creates
 * the view through the matching factory or class, attaches it to a FrameLayout set as the
 * activity's content, and collects click reports in clicked. Content that arrives asynchronously
 * is awaited by polling, and views that need sizes are measured and laid out explicitly by layout.
 * The shared transformer is bound to an observable that never emits, so subscriptions the views
 * make are not cut short during a test.
 */
package com.ValdeNix.HousekeeperForAndroid.views;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.session.UserSession;

import backend.GatewayServer;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.BottomFactory;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.BottomViewBase;
import com.ValdeNix.HousekeeperForAndroid.views.icons.IconGridFactory;
import com.ValdeNix.HousekeeperForAndroid.views.news.NewsBaseView;
import com.ValdeNix.HousekeeperForAndroid.views.news.NewsFactory;
import com.ValdeNix.HousekeeperForAndroid.views.news.scrollView.SingleLineTextView;
import com.ValdeNix.HousekeeperForAndroid.views.title.ListTitle;
import com.ValdeNix.HousekeeperForAndroid.views.title.SearchTitleBar;
import com.ValdeNix.HousekeeperForAndroid.views.title.TitleFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;

import io.reactivex.rxjava3.core.Observable;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page's modules, built from the stand-in server's page design as the fragment does. */
@RunWith(RobolectricTestRunner.class)
public class HomeModuleViewsTest {
    public Activity activity;
    public FrameLayout host;
    /**
     * Bound to Observable.never(), so the lifecycle it tracks never reaches an end event and work
     * composed with it runs to completion.
     */
    public LifecycleTransformer<Object> transformer = RxLifecycle.bind(Observable.never());
    /**
     * Each callback passed as clicked::add appends the AuthBean it reports, in order.
     */
    public List<AuthBean> clicked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Set before refresh so the API client targets the gateway.
        System.setProperty("app.host", GatewayServer.shared().getBaseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserSession.instance = null;
        ApiClient.getInstance().refresh(activity);
        // Views under test are added to this host, which is the activity's content view, so they
        // are attached to a window.
        host = new FrameLayout(activity);
        activity.setContentView(host);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.host");
    }

    /**
     * Parses the resource anew on each call and scans every page's content array in the key order
     * of the parsed object, returning the first bean whose type matches exactly; a type found in
     * no page throws an AssertionError carrying that type.
     */
    public static ContentBean module(String type) throws Exception {
        JsonObject pages = new Gson().fromJson(new InputStreamReader(
                HomeModuleViewsTest.class.getResourceAsStream("/backend/pages.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (String page : pages.keySet()) {
            for (ContentBean bean : new Gson().fromJson(pages.getAsJsonObject(page).get("content"), ContentBean[].class)) {
                if (type.equals(bean.type)) {
                    return bean;
                }
            }
        }
        throw new AssertionError(type);
    }

    public void layout() {
        // Width is exactly 1080 and height at most 1920, then the host is placed at that size,
        // giving the RecyclerView room to create its rows; without a layout pass getChildAt(0)
        // would return null.
        host.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, 1080, 1920);
    }

    @Test
    public void personalIconGridShowsTheServersIconsAndPassesTheClickOn() throws Exception {
        View grid = IconGridFactory.getIconGridView(activity, transformer, 0, module("defIconGrid"), null, clicked::add, "home");
        host.addView(grid);
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        // The grid's items arrive asynchronously, so the test polls until the adapter has at least
        // one.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Runs work the adapter posted to the main thread before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        layout();
        ViewGroup cell = (ViewGroup) list.getChildAt(0);
        TextView name = cell.findViewById(R.id.tvFirst);
        assertTrue(name.getText().length() > 0);
        cell.performClick();
        // Clicking the first cell reports exactly one AuthBean.
        assertEquals(1, clicked.size());
    }

    @Test
    public void bottomTabsReportTheTappedTabAndTheRepeatedTap() throws Exception {
        ContentBean nav = module("bottomNavFour");
        List<Object[]> taps = new ArrayList<>();
        // The first callback receives taps on the tab that is already selected, the second
        // receives taps that switch tabs.
        BottomViewBase bar = BottomFactory.createBottomView(activity, transformer, 0, "bottomNavFour", nav.attr, nav.children, null,
                (isBackToTop, position, auth, text) -> taps.add(new Object[]{"again", isBackToTop, position, text}),
                (position, auth) -> taps.add(new Object[]{"tab", position, auth.actionUrl}));
        host.addView(bar);
        assertEquals("商城", ((TextView) bar.findViewById(R.id.tvSecond)).getText().toString());
        // Tapping the third tab switches to position 2 and reports its action URL; tapping the
        // first, already selected tab then reports a repeat tap at position 0 with back-to-top set
        // and the label 回顶部.
        bar.findViewById(R.id.rlThird).performClick();
        bar.findViewById(R.id.rlFirst).performClick();
        assertEquals("[tab, 2, https://c.portal.example/pmc/myOrder]", java.util.Arrays.toString(taps.get(0)));
        assertEquals("[again, true, 0, 回顶部]", java.util.Arrays.toString(taps.get(1)));
        // A type the factory does not handle yields null rather than a view.
        assertNull(BottomFactory.createBottomView(activity, transformer, 0, "bottomNavSix", nav.attr, nav.children, null, null, null));
    }

    @Test
    public void headlineScrollerShowsTheServersHeadlinesAndOpensTheTappedOne() throws Exception {
        ContentBean news = module("newsNavScroll");
        NewsBaseView view = NewsFactory.createNewsView(transformer, activity, news.type, news.children, news.attr, clicked::add);
        host.addView(view);
        assertEquals("更多", ((TextView) view.findViewById(R.id.tvMore)).getText().toString());
        TextSwitcher scroller = view.findViewById(R.id.scrollSingleLineView);
        // The scroller swaps its current view as it cycles, so each poll clicks whichever headline
        // is showing until one click has been reported.
        await(() -> {
            if (scroller.getCurrentView() != null) {
                scroller.getCurrentView().performClick();
            }
            return !clicked.isEmpty();
        });
        // The tapped headline passes on its auth bean with the article URL and action type 1.
        assertEquals("https://c.portal.example/ucs/article?id=N101", clicked.get(0).actionUrl);
        assertEquals("1", clicked.get(0).actionType);
    }

    @Test
    public void headlineScrollerStopsWhileItsScreenIsHiddenAndGoesOnWhenShown() throws Exception {
        ContentBean news = module("newsNavScroll");
        NewsBaseView view = NewsFactory.createNewsView(transformer, activity, news.type, news.children, news.attr, clicked::add);
        SingleLineTextView scroller = view.findViewById(R.id.scrollSingleLineView);
        // A minimal LifecycleOwner whose registry the test moves between states by hand.
        class Screen implements LifecycleOwner {
            public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        }
        Screen screen = new Screen();
        scroller.addBannerLifecycleObserver(screen);
        // STARTED starts scrolling, dropping back to CREATED stops it, and STARTED again resumes
        // it.
        screen.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertTrue(scroller.isScroll());
        screen.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(scroller.isScroll());
        screen.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertTrue(scroller.isScroll());
    }

    @Test
    public void twoCornerTitleGivesEachCornerItsOwnBadge() {
        // A corner child with subscript type 4 and a badge URL; children are built as corner,
        // title, corner so the title sits between the two corners.
        String corner = "{\"model\":[{\"attr\":{\"subscriptType\":\"4\"},\"auth\":{\"infUrl\":\"stub/badge\"}}]}";
        String title = "{\"model\":[{\"attr\":{\"titleText\":\"T\"},\"auth\":{}}]}";
        ContentBean.ChildrenBean[] children = new Gson().fromJson("[" + corner + "," + title + "," + corner + "]", ContentBean.ChildrenBean[].class);
        List<View> badges = new ArrayList<>();
        // The badge callback collects each badge view created; the test expects one per corner,
        // placed in the left and right button containers.
        View bar = TitleFactory.createTitle(transformer, "topNavTitleTwo", activity, (badge, type, url) -> badges.add(badge), clicked::add, new AttrBean(), Arrays.asList(children));
        assertEquals(2, badges.size());
        assertEquals(bar.findViewById(R.id.rlTitleLeft), badges.get(0).getParent());
        assertEquals(bar.findViewById(R.id.rlTitleRight), badges.get(1).getParent());
    }

    @Test
    public void searchBarFallsBackToTheHotWordsWhenCustomCopyIsOff() throws Exception {
        ContentBean top = module("topNavSearchOne");
        SearchTitleBar bar = (SearchTitleBar) TitleFactory.createTitle(transformer, top.type, activity, null, clicked::add, top.attr, top.children);
        host.addView(bar);
        TextView search = bar.findViewById(R.id.tvTitleSearch);
        // With custom copy off the hint is filled from the hot words, which arrive asynchronously,
        // so the test polls for them.
        await(() -> "百万医疗、少儿重疾、意外险、养老年金".equals(String.valueOf(search.getHint())));
    }

    @Test
    public void sectionTitleShowsTheFirstChildAndLinksOnlyWhenAsked() throws Exception {
        ContentBean list = module("itemList");
        ListTitle title = new ListTitle(activity, "homeIndex");
        title.setOnViewClickCallBack(clicked::add);
        title.setData(list.attr, list.children);
        TextView next = title.findViewById(R.id.tvNext);
        assertEquals("我的订单", ((TextView) title.findViewById(R.id.tvTitle)).getText().toString());
        // The link text stays hidden until the first child's attr sets linkTextShow to 1.
        assertEquals(View.GONE, next.getVisibility());

        list.children.get(0).model.get(0).attr.linkTextShow = "1";
        list.children.get(0).model.get(0).attr.linkText = "全部";
        // Calling setData again with the edited children updates the same view, so the link now
        // reads 全部.
        title.setData(list.attr, list.children);
        assertEquals("全部", next.getText().toString());
        // Clicking the title reports the first child's auth, whose action URL is the order page.
        title.performClick();
        assertEquals("https://c.portal.example/pmc/myOrder", clicked.get(0).actionUrl);
    }
}
