/*
 * Keeps one shared list of living activities in push order and a count of started ones. Callers
 * must pair push with pop and onStart with onStop; otherwise the top activity and the background
 * state go wrong.
 */
package lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 堆栈管理：记录存活的 Activity 与处于前台的数量
 */
public class ActivityStackManager {
    public static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public final List<Activity> activities = new ArrayList<>();
    //已启动（可见）的 Activity 数
    public int startedCount;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void pop(Activity activity) {
        activities.remove(activity);
    }

    public void onStart() {
        startedCount++;
    }

    public void onStop() {
        // Never drops below 0, so an onStop without a matching onStart leaves the count at 0.
        if (startedCount > 0) startedCount--;
    }

    /**
     * True while no activity is started, also before the first one.
     */
    public boolean isInBackground() {
        return startedCount == 0;
    }

    /** The newest living activity, or null. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
