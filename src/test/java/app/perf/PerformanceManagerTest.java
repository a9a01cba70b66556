/*
 * Robolectric tests for PerformanceManager. start logs a user in on the shared GatewayServer, asks
 * the white list whether that user is monitored, and configures the manager with the answer,
 * recording reporter names and lifecycle callbacks as strings in events. A white-listed user gets
 * launch, resume, background, foreground and scene events until monitoring is switched off.
 * Another user gets only the background callback.
 */
package app.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import api.ApiClient;
import app.net.api.ApiRepository;
import app.session.UserSession;

import backend.GatewayServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.ActivityStackManager;
import lifecycle.LifecycleListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PerformanceManagerTest {
    public final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        System.clearProperty("app.host");
    }

    /** Asks the APM white list whether to monitor cUserId, then configures monitoring with it. */
    public void start(String cUserId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GatewayServer server = GatewayServer.shared();
        System.setProperty("app.host", server.getBaseUrl());
        UserSession.instance = null;
        UserSession.getInstance(app).saveToken(app, server.issueToken(cUserId));
        ApiClient.getInstance().refresh(app);
        // Zeroes the started-activity count in ActivityStackManager so counts from earlier tests
        // don't carry into this one.
        ActivityStackManager.getInstance().startedCount = 0;
        // replaces the tracker the app registered at its start
        app.unregisterActivityLifecycleCallbacks(PerformanceManager.getInstance().lifecycleTracker);
        AtomicReference<Boolean> inWhiteList = new AtomicReference<>();
        ApiRepository.getInstance().fetchWhiteList(app, inWhiteList::set);
        // Polls every 10 ms, at most 500 times, for the white list answer.
        for (int i = 0; i < 500 && inWhiteList.get() == null; i++) Thread.sleep(10);
        PerformanceConfig config = new PerformanceConfig();
        config.enabled = inWhiteList.get();
        config.sceneTracked = true;
        config.lifecycleListenerEnabled = true;
        // The reporter records only the measured name, so a reported scene shows up as "scene"
        // among the lifecycle events.
        PerformanceManager.getInstance().configure(config, 0, (name, duration) -> events.add(name), new LifecycleListener() {
            public void onFirstLaunch(long duration) { events.add("launch"); }
            public void onResumeDuration(long duration) { events.add("resume"); }
            public void onFocusDuration(long duration) { events.add("focus"); }
            public void onBackground() { events.add("background"); }
            public void onForeground() { events.add("foreground"); }
        }, null, null).init(app);
    }

    @Test
    public void whiteListedUserIsMonitored() throws Exception {
        start("u1001");
        assertTrue(PerformanceManager.getInstance().isEnabled());
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Idles the main looper so callbacks posted during setup run before the stop.
        shadowOf(Looper.getMainLooper()).idle();
        activity.stop();
        activity.restart();
        activity.stop();
        // The first scene starts when the app comes back to the foreground.
        assertEquals(List.of("launch", "resume", "background", "foreground", "scene", "background"), events);
        PerformanceManager.getInstance().setEnabled(false);
        activity.restart();
        activity.stop();
        // After monitoring is disabled, a further restart and stop raise the count only from 6 to
        // 8.
        assertEquals(8, events.size());
    }

    @Test
    public void otherUserIsNotMonitoredButBackgroundIsStillForwarded() throws Exception {
        start("u1002");
        assertFalse(PerformanceManager.getInstance().isEnabled());
        Robolectric.buildActivity(Activity.class).setup().stop();
        // Unmonitored, only the background callback arrives; no launch, resume or scene is
        // recorded.
        assertEquals(List.of("background"), events);
    }
}
