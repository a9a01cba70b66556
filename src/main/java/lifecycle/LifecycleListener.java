package lifecycle;

/**
 * App lifecycle timings reported by ActivityLifecycleTracker, in milliseconds.
 */
public interface LifecycleListener {
    void onFirstLaunch(long duration);

    void onResumeDuration(long duration);

    void onFocusDuration(long duration);

    void onBackground();

    void onForeground();
}
