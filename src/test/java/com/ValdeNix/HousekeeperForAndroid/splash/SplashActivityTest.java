/*
 * Drives the splash screen through its launch paths under Robolectric against the in-process
 * gateway: a first run with the agreement dialog (agree and decline), a deep link forwarded
 * through the home screen to the web page, a cached splash ad with its skip button, and a link to
 * another site. Each test resets the user session, the API client and the agreement and ad
 * preferences in setUp, then starts activities through launch, which records their controllers so
 * tearDown can destroy them. Tests that must skip the dialog first store the agreement marker, the
 * app label followed by the version code.
 */
package com.ValdeNix.HousekeeperForAndroid.splash;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import api.ApiClient;
import app.session.UserSession;
import app.util.AppUtils;
import app.util.Prefs;
import app.util.SpUtils;
import app.util.HomeState;

import backend.GatewayServer;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.home.HomeActivity;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.KBAgreeDialog;
import com.ValdeNix.HousekeeperForAndroid.web.activity.CommonWebActivity;

import java.util.ArrayList;
import java.util.List;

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
public class SplashActivityTest {
    public Context context;

    @Before
    public void setUp() throws Exception {
        // Set before ApiClient.refresh so the client is rebuilt against the gateway's base URL.
        System.setProperty("app.host", GatewayServer.shared().getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        // Drops the cached session object before clearing the stored user info, so no earlier
        // test's session carries over.
        UserSession.instance = null;
        UserSession.getInstance(context).clearUserInfo(context);
        ApiClient.getInstance().refresh(context);
        // Without these keys the splash behaves as a first run with no cached ad.
        SpUtils.getInstance(context).remove("showAgreeDialog");
        Prefs.getInstance(context).remove("splashAd");
    }

    @After
    public void tearDown() {
        // Each activity started by launch is driven through pause, stop and destroy so none
        // outlives its test.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        SpUtils.getInstance(context).remove("showAgreeDialog");
        Prefs.getInstance(context).remove("splashAd");
        System.clearProperty("app.host");
    }

    /**
     * Filled by launch and emptied of live activities by tearDown.
     */
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    public <T extends android.app.Activity> T launch(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume, so the returned activity is
        // already on screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    @Test
    public void firstLaunchAsksForAgreementAndAgreeOpensHome() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The dialog appears asynchronously, so the test polls for it rather than checking right
        // after launch.
        await(() -> ShadowDialog.getLatestDialog() instanceof KBAgreeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Agreeing stores the marker as the app label followed by the version code, the same value
        // the other tests preset.
        assertEquals(AppUtils.getAppLabel(context) + AppUtils.getVersionCode(context),
                SpUtils.getInstance(context).getString("showAgreeDialog", ""));
    }

    @Test
    public void deepLinkOpensTheWebPageThroughHome() throws Exception {
        HomeState.getInstance().refreshFlag = true; // the update was offered already in this process
        // Presetting the marker skips the agreement dialog.
        SpUtils.getInstance(context).putString("showAgreeDialog", AppUtils.getAppLabel(context) + AppUtils.getVersionCode(context));
        String page = GatewayServer.shared().getBaseUrl() + "p?a=1";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("housekeeper://open?webType=BJ_WEB_FIRST&webUrl=" + page));
        SplashActivity splash = launch(SplashActivity.class, link);
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        // The page already carries a query, so the extra parameters are joined with an ampersand:
        // a page ending in p?a=1 becomes p?a=1&tenantId=T0001&pageFrom=app.
        assertEquals(page + "&tenantId=T0001&pageFrom=app", toHome.getStringExtra("webUrl"));
        HomeActivity home = launch(HomeActivity.class, toHome);
        // Read right after launching the home screen, so the forward to the web page happens
        // during the home screen's setup.
        Intent toWeb = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), toWeb.getComponent().getClassName());
        // The URL handed to the web activity carries the outLink=yes marker.
        assertTrue(toWeb.getStringExtra("webViewUrl").contains("outLink=yes"));
    }

    @Test
    public void declineClosesTheApp() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        await(() -> ShadowDialog.getLatestDialog() instanceof KBAgreeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNO).performClick();
        assertTrue(splash.isFinishing());
        // Declining finishes the splash without starting any activity and leaves the agreement
        // marker unset.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals("", SpUtils.getInstance(context).getString("showAgreeDialog", ""));
    }

    @Test
    public void agreedLaunchShowsTheCachedAdWithCountdown() throws Exception {
        SpUtils.getInstance(context).putString("showAgreeDialog", AppUtils.getAppLabel(context) + AppUtils.getVersionCode(context));
        // The cached ad is JSON of type 3 with a showTime of 3, stored under splashAd before
        // launch.
        Prefs.getInstance(context).putString("splashAd", "{\"type\":\"3\",\"imageUrl\":\"http://127.0.0.1:1/ad.png\",\"showTime\":3}");
        SplashActivity splash = launch(SplashActivity.class, null);
        View jump = splash.findViewById(R.id.tvJump);
        // The skip button becomes visible only once the ad is shown, so the test waits on it.
        await(() -> jump.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ivAdImage).getVisibility());
        assertTrue(((android.widget.TextView) jump).getText().toString().startsWith("跳过 "));
        // The agreement marker was preset, so the latest dialog must not be the agreement dialog.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof KBAgreeDialog));
    }

    @Test
    public void aLinkToAnotherSiteOpensNoPageInTheRunningApp() {
        SpUtils.getInstance(context).putString("showAgreeDialog", AppUtils.getAppLabel(context) + AppUtils.getVersionCode(context));
        // A WH_WEB link to a host other than the gateway, delivered with
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT, must make the splash finish without starting anything,
        // and this is checked synchronously with no await.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("housekeeper://open?webType=WH_WEB&webUrl=https://other.example/p"))
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = launch(SplashActivity.class, link);
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
