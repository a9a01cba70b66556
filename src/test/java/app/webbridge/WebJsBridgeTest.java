/*
 * Exercises WebJsBridge, the object page JavaScript calls, under Robolectric. A dynamic proxy
 * implements JsBridgeHandler and logs each call as the method name plus its arguments. Login
 * announcements return through EventBus into loginEvent. Tests call bridge methods directly, idle
 * the main looper when work is posted there, and then check the log, the stored session or the
 * started activities.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.session.UserSession;
import app.util.Prefs;

import backend.GatewayServer;

import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginSuccessEvent;
import com.ValdeNix.HousekeeperForAndroid.pdf.ShowPdfActivity;
import com.ValdeNix.HousekeeperForAndroid.web.activity.AddRefererWebActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {
    public Activity activity;
    public WebJsBridge bridge;
    /**
     * Written by the proxy handler, one entry per host call. The whole-list comparison fails on an
     * extra call, a missing call or a different order.
     */
    public List<String> hostCalls = new ArrayList<>();
    /**
     * Set by onLogin; it is null at the start of each test because JUnit builds a new instance per
     * test method.
     */
    public LoginSuccessEvent loginEvent;

    @Before
    public void setUp() throws Exception {
        // Points the app at the local GatewayServer before the bridge and the session are created.
        System.setProperty("app.host", GatewayServer.shared().getBaseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridgeHandler host = (JsBridgeHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{JsBridgeHandler.class}, (proxy, method, args) -> {
                    hostCalls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        bridge = new WebJsBridge(new WebView(activity), activity, host, null);
        // Resets the session singleton and its stored user so that a login saved by one test
        // cannot leak into the next.
        UserSession.instance = null;
        UserSession.getInstance(activity).clearUserInfo(activity);
        // Delivers LoginSuccessEvent to onLogin. tearDown unregisters so that later tests do not
        // post to a stale instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(LoginSuccessEvent event) {
        loginEvent = event;
    }

    @Test
    public void webLoginSavesTheSessionAndAnnouncesIt() {
        String json = "{\"cUserId\":\"U100\",\"token\":\"T-1\",\"nickName\":\"Li\",\"bindFlag\":true}";
        // No looper idle follows, so the session fields, the saved JSON and the event must all be
        // in place when this call returns.
        bridge.kbLoginSuccess(json);

        assertEquals("U100", UserSession.getInstance(activity).getCUserId());
        assertEquals("T-1", UserSession.getInstance(activity).getToken());
        assertEquals(json, Prefs.getInstance(activity).getString("userInfoJson", null));
        assertNotNull(loginEvent);
    }

    @Test
    public void pageRequestsReachTheHostOnTheMainThread() {
        bridge.sharePage("icon.png", "https://p.example/a", "Title", "Desc");
        bridge.payCallAPP("{\"type\":\"alipay\"}");
        bridge.selectPhoto("12");
        // Runs the work the bridge queued on the main looper; the list comparison depends on it
        // running in the order the calls were made.
        shadowOf(Looper.getMainLooper()).idle();

        // sharePage's arguments reach the host reordered as url, title, description, icon,
        // followed by the default channel list and two nulls. selectPhoto's "12" arrives as 5.
        assertEquals(Arrays.asList(
                "shareWithChannels[https://p.example/a, Title, Desc, icon.png, WXSceneSession|WXSceneTimeline|Copy, null, null]",
                "callPay[{\"type\":\"alipay\"}]",
                "showImagePicker[5]"), hostCalls);
    }

    @Test
    public void pageOpensPdfAndRefererPages() {
        bridge.showPDF("https://p.example/a.pdf", "Policy", "1", "d", "i", "t", "m", "a");
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so the later call returns the
        // referer page rather than the PDF again.
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://p.example/a.pdf", pdf.getStringExtra("pdfUrl"));
        assertEquals("Policy", pdf.getStringExtra("pdfName"));
        assertEquals("1", pdf.getStringExtra("isShare"));

        bridge.openRefererWebView("https://p.example/r", "yes", "https://ref.example/");
        shadowOf(Looper.getMainLooper()).idle();
        Intent referer = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddRefererWebActivity.class.getName(), referer.getComponent().getClassName());
        assertEquals("https://ref.example/", referer.getStringExtra("referer"));
    }
}
