package lifecycle;

import android.app.Activity;

import java.util.LinkedList;

/**
 * 应用内的Activity栈：创建时入栈、销毁时出栈，按可见的Activity数判断是否在后台
 */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final LinkedList<Activity> activities = new LinkedList<>();
    private int startedCount;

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
        startedCount--;
    }

    public boolean isInBackground() {
        return startedCount <= 0;
    }

    /** The most recently created activity still alive, or null. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }
}
