/*
 * Robolectric tests for ApiRepository and ApiClient against the shared GatewayServer. setUp points
 * the app.host property at it, starts from a fresh, cleared session and refreshes ApiClient. login
 * saves either a token issued for a user id or, for null, the unknown token "stale". The tests
 * cover the home page design, logout on an unknown token, filling the session from user info, the
 * unread badge, crash report upload and the white list call.
 */
package app.net.api;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import api.ApiClient;
import app.session.RequestBuilder;
import app.session.UserSession;
import app.storage.AppDirs;
import app.util.Prefs;

import backend.GatewayServer;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle4.RxLifecycle;
import com.valdenix.net.beans.event.ServiceLoginOutEvent;
import com.valdenix.net.beans.home.HomeIndexResult;
import com.valdenix.net.beans.user.CustomerInfoRes;
import com.valdenix.performance.bean.CrashBean;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import net.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    public GatewayServer server;
    public Context context;
    public ServiceLoginOutEvent logout;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.shared();
        System.setProperty("app.host", server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(context).clearUserInfo(context);
        ApiClient.getInstance().refresh(context);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.host");
    }

    public void login(String cUserId) {
        // A null id gives a token the server did not issue, which drives the logout path.
        UserSession.getInstance(context).saveToken(context, cUserId == null ? "stale" : server.issueToken(cUserId));
        // Refreshes ApiClient after saving, so later requests pick up the new token.
        ApiClient.getInstance().refresh(context);
    }

    @Subscribe
    public void onLogout(ServiceLoginOutEvent event) {
        logout = event;
    }

    @Test
    public void homePageDesign() {
        // blockingFirst runs the request on the test thread, so the assertions see the parsed
        // result without a wait.
        HomeIndexResult result = ApiClient.getInstance().getService(context)
                .getHomeIndex(RequestBuilder.build(context, Collections.singletonMap("pageType", "1"))).blockingFirst();
        assertEquals("home-T0001", result.datas.pageId);
        assertEquals("#F5F6F8", result.datas.background.bgEnd);
        assertEquals("topNavSearchOne", result.datas.content.get(0).type);
    }

    @Test
    public void unknownTokenLogsOut() throws Exception {
        login(null);
        // Registered only around this call so onLogout sees the event from this request, and
        // unregistered in finally even if an assertion fails.
        EventBus.getDefault().register(this);
        AtomicReference<String> failure = new AtomicReference<>();
        try {
            ApiRepository.getInstance().fetchCustomerInfo(context, new ResultCallback<CustomerInfoRes>() {
                @Override
                public void success(CustomerInfoRes data) {
                }

                @Override
                public void fail(String message) {
                    failure.set(message);
                }
            });
            await(() -> failure.get() != null);
            // The failed customer-info call must also have posted ServiceLoginOutEvent.
            assertTrue(logout != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Called directly after the logout, the same request fails with an ApiException whose code
        // is 401.
        ApiClient.getInstance().getService(context).getCustomerInfo().blockingSubscribe(r -> { }, error::set);
        assertEquals(401, ((ApiException) error.get()).code);
    }

    @Test
    public void userInfoFillsTheSession() throws Exception {
        AtomicReference<String> body = new AtomicReference<>("unset");
        // While logged out, the callback gets null before fetchUserInfo returns, since the
        // assertion follows with no wait.
        ApiRepository.getInstance().fetchUserInfo(context, body::set);
        assertNull(body.get());

        login("u1001");
        ApiRepository.getInstance().fetchUserInfo(context, body::set);
        UserSession session = UserSession.getInstance(context);
        // Waits until the body has arrived and the session holds the fetched real name.
        await(() -> body.get() != null && "李明".equals(session.getRealName()));
        assertTrue(body.get().contains("\"datas\""));
        assertEquals("u1001", session.getCUserId());
        // The raw user info is also kept in Prefs under userInfoJson.
        assertTrue(Prefs.getInstance(context).getString("userInfoJson", "").contains("wx-open-1001"));
        assertTrue(session.isCertified());
    }

    @Test
    public void unreadBadge() throws Throwable {
        login("u1002");
        TextView badge = new TextView(context);
        badge.setVisibility(View.GONE);
        // RxLifecycle bound to Observable.never() never ends the request. For type 3, the server's
        // count shows as "99+" with left padding added.
        ApiRepository.getInstance().fetchMessageCount(RxLifecycle.bind(Observable.never()), "3",
                "gateway/kbc-ums-client/api/custom/message/unread/count", "token", badge);
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("99+", badge.getText().toString());
        assertTrue(badge.getPaddingLeft() > 0);

        // Drives updateUnreadBadge directly with set counts. Type 2 shows 7 as it is, type 3 with
        // 5 drops the padding, a non-numeric count hides the badge, type 4 with 1 shows it again,
        // and 0 hides it.
        ApiRepository.updateUnreadBadge("2", badge, "", count("7"));
        assertEquals("7", badge.getText().toString());
        ApiRepository.updateUnreadBadge("3", badge, "", count("5"));
        assertEquals(0, badge.getPaddingLeft());
        ApiRepository.updateUnreadBadge("3", badge, "", count("x"));
        assertEquals(View.GONE, badge.getVisibility());
        ApiRepository.updateUnreadBadge("4", badge, "", count("1"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        ApiRepository.updateUnreadBadge("2", badge, "", count("0"));
        assertEquals(View.GONE, badge.getVisibility());
    }

    public static com.valdenix.net.beans.home.MessageCountResult count(String datas) {
        com.valdenix.net.beans.home.MessageCountResult result = new com.valdenix.net.beans.home.MessageCountResult();
        result.datas = datas;
        return result;
    }

    @Test
    public void crashReportFillsDefaultsAndDropsTheLog() throws Exception {
        // An empty log file in the txt directory; its removal is how the test knows the upload has
        // finished.
        File log = new File(AppDirs.getDir(context, "txt"), "KBaoLog.txt");
        assertTrue(log.createNewFile());
        CrashBean crash = new CrashBean();
        crash.errorName = "NullPointerException";
        // Counts the reports already on the shared server so the new one is read by index rather
        // than assumed to be first.
        int before = server.getCrashReports().size();
        ApiRepository.getInstance().uploadCrashReport(context, crash);
        await(() -> !log.exists());
        JsonObject report = server.getCrashReports().get(before);
        // The bean only sets errorName, so tenantId and systemVersion in the received report are
        // values that uploadCrashReport fills in.
        assertEquals("T0001", report.get("tenantId").getAsString());
        assertEquals("35", report.get("systemVersion").getAsString());
    }

    @Test
    public void whiteListAlwaysAllowsLog() throws Exception {
        login("u1002");
        AtomicReference<Boolean> allowed = new AtomicReference<>();
        // Only waits for the callback; the check is that the session's allow-log flag ends up "1"
        // for this user.
        ApiRepository.getInstance().fetchWhiteList(context, allowed::set);
        await(() -> allowed.get() != null);
        assertEquals("1", UserSession.getInstance(context).getAllowLog());
    }
}
