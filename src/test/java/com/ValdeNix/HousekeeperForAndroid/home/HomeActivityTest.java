/*
 * Drives HomeActivity end to end under Robolectric against the shared local GatewayServer. setUp
 * points the app host at the server, clears the stored user and rebuilds the API client. start
 * optionally logs a user in with a server-issued token, launches the activity and waits until the
 * home fragment has inflated its modules. Tests then click views, post EventBus events or preset
 * HomeState, and poll with await for results that arrive from background work. They check dialogs,
 * started intents, session state, preferences and analytics callbacks.
 */
package com.ValdeNix.HousekeeperForAndroid.home;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import api.ApiClient;
import app.download.DownloadTask;
import app.session.UserSession;
import app.util.Prefs;
import app.util.SpUtils;
import app.util.HomeState;

import backend.GatewayServer;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.home.beans.TabClickEvent;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginSuccessEvent;
import com.ValdeNix.HousekeeperForAndroid.update.UpdateAppActivity;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.LoginAlertDialog;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.active.IndexCenterActiveDialog;
import com.ValdeNix.HousekeeperForAndroid.views.title.ListTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.valdenix.net.beans.event.RefreshCenterEvent;
import com.valdenix.net.beans.event.ServiceLoginOutEvent;
import com.valdenix.net.beans.home.AuthBean;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    public GatewayServer server;
    public Context context;
    /**
     * Lets tearDown drive the activity through pause, stop and destroy; it stays null when a test
     * never called start.
     */
    public ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.shared();
        System.setProperty("app.host", server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        // Nulling the singleton before clearUserInfo makes the next getInstance build a fresh
        // session, so a user logged in by an earlier test does not carry over.
        UserSession.instance = null;
        UserSession.getInstance(context).clearUserInfo(context);
        // Rebuilds the API client after the host and the session have been reset; start repeats
        // this step after it saves a token.
        ApiClient.getInstance().refresh(context);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty("app.host");
    }

    /**
     * Pass null to start logged out. Otherwise the server issues a token for the id, the token is
     * saved, and the client is rebuilt before the activity is created so its first requests carry
     * that user.
     */
    public HomeActivity start(String cUserId) throws Exception {
        if (cUserId != null) {
            UserSession.getInstance(context).saveToken(context, server.issueToken(cUserId));
            ApiClient.getInstance().refresh(context);
        }
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // llRootLayout gains children only after the page data arrives, so tests wait for at least
        // one child instead of assuming that setup finished loading.
        await(() -> home.indexFragment.binding != null && home.indexFragment.binding.llRootLayout.getChildCount() > 0);
        return home;
    }

    @Test
    public void homePageShowsTheServerModules() throws Exception {
        HomeActivity home = start(null);
        // fixed search bar on top, the modules in the list, the tabs at the bottom
        assertEquals(1, home.indexFragment.binding.indexTitleBar.getChildCount());
        // Checks a lower bound rather than an exact count, so extra modules from the server do not
        // break the test.
        assertTrue(home.indexFragment.binding.llRootLayout.getChildCount() >= 6);
        assertEquals(1, home.indexFragment.binding.indexTabFrame.getChildCount());
        // the tenant answer is kept for the web pages
        await(() -> !SpUtils.getInstance(context).getString("tenantInfo", "").isEmpty());
    }

    @Test
    public void fingerPullAtTheTopReloadsTheHomePage() throws Exception {
        HomeActivity home = start(null);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = home.indexFragment.binding.refreshLayout;
        // Touch coordinates are in pixels, so the finger path is scaled by density: the finger
        // moves from 40dp down to 140dp, a 100dp pull.
        float density = context.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        float[] ys = {40 * density, 52 * density, 70 * density, 140 * density};
        for (int i = 0; i < actions.length; i++) {
            // All events share down time t and are spaced 16 ms apart, forming one gesture:
            // ACTION_DOWN followed by three moves.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, actions[i], 100, ys[i], 0));
        }
        // Checked before the release, so the moves alone must put the layout into its refreshing
        // state.
        assertTrue(refresh.isRefreshing());
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 100, ys[3], 0));
        // the page answer ends the refresh
        await(() -> !refresh.isRefreshing());
    }

    @Test
    public void cachedHomeAdPopsUpOnceThePageIsDrawn() throws Exception {
        // Both HomeState fields are set before start so they are in place when the activity
        // launches and looks for a cached popup.
        HomeState.getInstance().selectedIndex = 0;
        HomeState.getInstance().cachedImagePath = "{\"type\":\"4\",\"showType\":\"1\",\"forcePopup\":\"0\","
                + "\"imageUrl\":\"http://127.0.0.1:1/pop.png\",\"actionType\":\"1\",\"actionUrl\":\"pmc/userCard\"}";
        start(null);
        await(() -> ShadowDialog.getLatestDialog() instanceof IndexCenterActiveDialog);
        // The popup is consumed: its cached JSON is cleared once the dialog is shown, so it
        // appears only once.
        assertNull(HomeState.getInstance().cachedImagePath);
    }

    @Test
    public void loginGatedModuleAsksLoggedOutUserToLogIn() throws Exception {
        HomeActivity home = start(null);
        // With no user saved, handling this action must show the login prompt and start no
        // activity.
        home.indexFragment.handleActionBean(new AuthBean("1", "pmc/myOrder", "2"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginAlertDialog);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void serverLogoutClearsTheSessionAndOpensSmsLogin() throws Exception {
        HomeActivity home = start("u1001");
        // A non-empty value here lets the assertion below prove that the logout handler wiped it.
        Prefs.getInstance(context).putString("userInfoJson", "{}");
        // The asserts follow without waiting, so the handler runs during post. loginTime and phone
        // from datas reappear as query parameters of the SMS login page address.
        EventBus.getDefault().post(new ServiceLoginOutEvent("{\"resp_code\":401,\"datas\":{\"loginTime\":\"7\",\"phone\":\"13800000000\"}}"));
        assertFalse(UserSession.getInstance(context).isLoggedIn());
        assertEquals("", Prefs.getInstance(context).getString("userInfoJson", ""));
        Intent next = shadowOf(home).getNextStartedActivity();
        String url = next.getStringExtra("webViewUrl");
        assertTrue(url, url.contains("ccs/smsLogin?loginTime=7&phone=13800000000&isBackAction=1"));
    }

    @Test
    public void newerVersionInTheResponseHeaderIsDownloadedAndInstalled() throws Exception {
        // Resetting refreshFlag and replacing DownloadTask's holder instance keep state left by
        // earlier tests out of this one.
        HomeState.getInstance().refreshFlag = false;
        DownloadTask.Holder.INSTANCE = new DownloadTask();
        HomeActivity home = start(null);
        // peek leaves the intent queued so that the next line can take it with
        // getNextStartedActivity.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3.2.0", next.getStringExtra("version"));
        UpdateAppActivity update = Robolectric.buildActivity(UpdateAppActivity.class, next).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // the stand-in's APK passes the MD5 check and goes to the package installer
        await(() -> shadowOf(update).peekNextStartedActivity() != null);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The fileSize extra must equal the length of the file actually saved, which ties the
        // download to what the response announced.
        assertEquals(update.getApkFile().length(), Long.parseLong(next.getStringExtra("fileSize")));
    }

    @Test
    public void centreRefreshBeforeTheCentreIsShownLeavesItAlone() throws Exception {
        HomeActivity home = start("u1001");
        // what would reach the main thread's uncaught-exception handler
        List<Throwable> uncaught = new ArrayList<>();
        // Routes errors that RxJava cannot deliver into the list. RxJavaPlugins.reset below
        // restores the default handling for later tests.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        EventBus.getDefault().post(new RefreshCenterEvent(true));
        // A hundred rounds of idle plus a 10 ms sleep give background work started by the event
        // about a second to post back to the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RxJavaPlugins.reset();
        // The centre tab was never opened, so its binding must still be null: the event neither
        // inflated it nor raised an error.
        assertNull(home.centerFragment.binding);
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void tabsSwitchBetweenHomeAndCentre() throws Exception {
        HomeActivity home = start("u1001");
        EventBus.getDefault().post(new TabClickEvent(HomeActivity.TAB_CENTER, null));
        await(() -> HomeActivity.TAB_CENTER.equals(home.currentTab));
        // Runs the pending fragment transaction that shows one fragment and hides the other before
        // isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.centerFragment.isHidden());
        assertTrue(home.indexFragment.isHidden());
        // header, member card, consultant, then the centre page's list from the server
        await(() -> home.centerFragment.binding != null && home.centerFragment.binding.rootLayout.getChildCount() > 0
                && home.centerFragment.binding.rootLayout.getChildAt(home.centerFragment.binding.rootLayout.getChildCount() - 1) instanceof ListTitle);
        EventBus.getDefault().post(new TabClickEvent(HomeActivity.TAB_HOME, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.TAB_HOME, home.currentTab);
        assertFalse(home.indexFragment.isHidden());
        assertTrue(home.centerFragment.isHidden());
    }

    @Test
    public void moduleClickIsTrackedAndLoginIdentifiesTheUser() throws Exception {
        HomeActivity home = start("u1001");
        List<String> events = new CopyOnWriteArrayList<>();
        // The callback receives each tracked event with its properties. The list is copy-on-write
        // because await polls it while entries are being added.
        SensorsDataAPI.sharedInstance(context).setTrackEventCallBack((event, properties) -> events.add(event + " "
                + properties.optString("title") + " " + properties.optString("assembly_name") + " " + properties.optString("element_name")));
        // Clicking rlSecond in the tab frame must produce an ElementClick event carrying the page
        // title, the component name and the element name.
        home.indexFragment.binding.indexTabFrame.findViewById(R.id.rlSecond).performClick();
        await(() -> events.contains("ElementClick 首页 底部导航 商城"));
        EventBus.getDefault().post(new LoginSuccessEvent());
        // After LoginSuccessEvent, the analytics login id must become the id that start logged in.
        await(() -> "u1001".equals(SensorsDataAPI.sharedInstance(context).getLoginId()));
    }
}
