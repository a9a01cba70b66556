/*
 * Singleton that wires up performance tracking. configure only stores the config, start time,
 * reporter, listener, monitor and scene tracker. init then registers an ActivityLifecycleTracker
 * that also reports each created activity's local class name to the scene tracker. When enabled,
 * init installs a wrapper that forwards timings only while config.enabled is true, and pauses or
 * resumes the SceneManager on background and foreground. configure must run before init; the
 * getters read config, so they also need it first.
 */
package app.perf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import scene.PerformanceReporter;
import scene.SceneManager;

import tracking.SceneTracker;

import lifecycle.ActivityStackManager;
import lifecycle.LifecycleListener;

import monitor.PerformanceMonitor;

//性能架构管理类
public class PerformanceManager {
    /**
     * Stays null until init gets past the config check.
     */
    public ActivityLifecycleTracker lifecycleTracker;
    //性能监控
    public PerformanceMonitor monitor;
    //app启动时间
    public long startTime;
    //配置类
    public PerformanceConfig config;
    /**
     * Target for the wrapper's callbacks. The wrapper calls it without a null check, so it must be
     * set whenever lifecycleListenerEnabled is true.
     */
    public LifecycleListener listener;
    public SceneTracker sceneTracker;
    //性能上报接口
    public PerformanceReporter reporter;

    /**
     * 典型的单例使用静态内部类
     */
    public static class SingletonHolder {
        /**
         * Created when the holder class is first initialized. JVM class initialization makes that
         * happen once, even across threads.
         */
        public static final PerformanceManager INSTANCE = new PerformanceManager();

        public static PerformanceManager getInstance() {
            return INSTANCE;
        }
    }

    public static PerformanceManager getInstance() {
        return PerformanceManager.SingletonHolder.getInstance();
    }

    /**
     * 配置
     *
     * @param config 配置
     */
    public PerformanceManager configure(PerformanceConfig config, long startTime, PerformanceReporter reporter,
                                        LifecycleListener listener, PerformanceMonitor monitor, SceneTracker sceneTracker) {
        // Only stores the values; nothing is registered until init. Returns this so init can be
        // chained.
        this.config = config;
        this.startTime = startTime;
        this.reporter = reporter;
        this.listener = listener;
        this.monitor = monitor;
        this.sceneTracker = sceneTracker;
        return this;
    }

    /**
     * 初始化
     */
    public void init(Application app) {
        // Without configure, init logs an error and registers no lifecycle callbacks at all.
        if (config == null) {
            Log.e("PerformanceManager", "需要配置监听设置后,注册生命周期监听");
            return;
        }
        //注册Activity生命周期
        lifecycleTracker = new ActivityLifecycleTracker(startTime) {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // super runs first so the activity is on the stack before its page is tracked.
                super.onActivityCreated(activity, savedInstanceState);
                // 页面追踪
                if (sceneTracker != null) sceneTracker.trackPage(activity.getLocalClassName());
            }
        };
        //注册到当前
        app.registerActivityLifecycleCallbacks(lifecycleTracker);
        // When this is off, the tracker has no listener: timings and the background switch are
        // dropped, but stack tracking continues.
        if (config.lifecycleListenerEnabled) {
            lifecycleTracker.setListener(new LifecycleListener() {

                @Override
                public void onFirstLaunch(long duration) {
                    // config.enabled is read on each callback, so setEnabled takes effect without
                    // registering again.
                    if (config.enabled) {
                        listener.onFirstLaunch(duration);
                    }
                }

                @Override
                public void onResumeDuration(long duration) {
                    if (config.enabled) {
                        listener.onResumeDuration(duration);
                    }
                }

                @Override
                public void onFocusDuration(long duration) {
                    if (config.enabled) {
                        listener.onFocusDuration(duration);
                    }
                }

                @Override
                public void onBackground() {
                    // Background and foreground are always forwarded; scene timing pauses only
                    // when both sceneTracked and enabled are true.
                    if (config.sceneTracked && config.enabled) {
                        SceneManager.getInstance().pause();
                    }
                    listener.onBackground();
                }

                @Override
                public void onForeground() {
                    if (config.sceneTracked && config.enabled) {
                        SceneManager.getInstance().resume();
                    }
                    listener.onForeground();
                }
            });
        }
        // The scene timer starts at once only if the stack manager reports the foreground;
        // otherwise the first onForeground resumes it.
        if (config.sceneTracked && config.enabled) {
            SceneManager sceneManager = SceneManager.getInstance();
            sceneManager.init(reporter);
            //启动场景耗时统计
            if (!ActivityStackManager.getInstance().isInBackground()) {
                sceneManager.resume();
            }
        }
    }

    /**
     * 获取是否启动跟踪
     */
    public boolean isLaunchTracked() {
        return config.launchTracked;
    }

    /**
     * 获取监控中心对象
     */
    public PerformanceMonitor getMonitor() {
        // Returns the monitor only when both enabled and monitorEnabled are true and one was
        // configured; otherwise it returns null.
        if (config.enabled && config.monitorEnabled) {
            if (monitor != null) {
                return monitor;
            }
        }
        return null;
    }

    /**
     * 性能监控打开
     */
    public void setEnabled(boolean enabled) {
        // Before configure this does nothing, so the value is not kept for later.
        if (config != null) {
            config.enabled = enabled;
        }
    }

    /**
     * 获取配置参数
     */
    public boolean isEnabled() {
        return config.enabled;
    }
}
