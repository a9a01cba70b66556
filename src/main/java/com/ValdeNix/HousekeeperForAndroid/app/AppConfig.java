/*
 * Owns process-wide startup state: a static self reference, the uptime at creation and a one-shot
 * flag for deferred setup. Performance monitoring is switched on per user from a flag in the
 * app-level prefs. All its callbacks only feed LogUtil.debug, so they print only while
 * LogUtil.DEBUG is true.
 */
package com.ValdeNix.HousekeeperForAndroid.app;

import android.app.Application;
import android.os.SystemClock;

import app.mqtt.MqManager;
import app.perf.PerformanceConfig;
import app.perf.PerformanceManager;
import app.session.UserSession;
import app.util.LogUtil;
import app.util.SpUtils;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import lifecycle.LifecycleListener;

/**
 * The Application. getInstance() serves as the app-wide Context. onCreate records the instance
 * and starts the analytics SDK, which the splash already tracks to, and perf monitoring, whose
 * lifecycle tracker must see every activity; push and MQTT start in init(), which HomeActivity
 * calls.
 */
public class AppConfig extends Application {
    /**
     * Holds the only Application object; it is null until onCreate assigns it.
     */
    public static AppConfig instance;
    //app启动时间
    public long startTime;
    /**
     * Set by the first init call; later calls see true and return at once.
     */
    public boolean initialized;

    public static AppConfig getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Uptime in milliseconds, excluding deep sleep, taken before the SDKs start and handed to
        // PerformanceManager as the launch baseline.
        startTime = SystemClock.uptimeMillis();
        // Without a server URL the SDK keeps its events and sends none.
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions("")
                .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK));
        // The flag key is the current user id followed by "usePerformance", so user "42" reads
        // "42usePerformance"; it lives in app_prefs and so survives the clearing of user_prefs on
        // logout.
        PerformanceConfig config = new PerformanceConfig();
        // Monitoring stays off unless the user was on the APM white list at the last check.
        config.enabled = SpUtils.getInstance(this).getBoolean(UserSession.getInstance(this).getCUserId().concat("usePerformance"), false);
        // These three are always on; only enabled depends on the stored flag.
        config.sceneTracked = true;
        config.lifecycleListenerEnabled = true;
        config.launchTracked = true;
        // The manager is configured with the finished config and then initialised with this
        // Application.
        PerformanceManager.getInstance().configure(config, startTime,
                (name, duration) -> LogUtil.debug("Performance", name + " " + duration + "ms"),
                new LifecycleListener() {
                    @Override
                    public void onFirstLaunch(long duration) {
                        LogUtil.debug("Performance", "launch " + duration + "ms");
                    }

                    @Override
                    public void onResumeDuration(long duration) {
                        LogUtil.debug("Performance", "resume " + duration + "ms");
                    }

                    @Override
                    public void onFocusDuration(long duration) {
                        LogUtil.debug("Performance", "focus " + duration + "ms");
                    }

                    @Override
                    public void onBackground() {
                        LogUtil.debug("Performance", "background");
                    }

                    @Override
                    public void onForeground() {
                        LogUtil.debug("Performance", "foreground");
                    }
                }, null, page -> LogUtil.debug("Performance", "page " + page)).init(this);
    }

    /** Starts the background parts once the home screen is up: push, MQTT. */
    public void init() {
        // The flag keeps push and MQTT from starting twice when init is called again, for example
        // by a recreated HomeActivity.
        if (initialized) return;
        initialized = true;
        JPushInterface.init(this);
        MqManager.getInstance().refreshMqInfo();
    }
}
