/*
 * Measures app launch, resume and focus timings by receiving the Application's activity lifecycle
 * callbacks, and reports them through an optional LifecycleListener. Created activities are pushed
 * onto the shared ActivityStackManager, start and stop update its state, and destroyed ones are
 * popped. After a stop, the tracker asks that manager whether the app is now in the background.
 * The inBackground flag ties stop, start and resume together: a return from the background reports
 * onForeground on start and skips the resume duration on the next resume.
 */
package app.perf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lifecycle.ActivityStackManager;
import lifecycle.LifecycleListener;

/**
 * 生命周期跟踪
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * May stay null; every callback checks it first, so the stack bookkeeping still runs without a
     * listener.
     */
    public LifecycleListener listener;
    /**
     * Launch baseline that the first resume subtracts from SystemClock.uptimeMillis(), so the
     * caller must pass a value from that same clock.
     */
    public long startTime;
    /**
     * Baseline for onResumeDuration, reset on each onActivityCreated; e.g. created at 1000 and
     * resumed at 1250 reports 250.
     */
    public long resumeTime;
    //Activity焦点开始时间
    public long focusStartTime;
    //第一次启动
    public boolean firstLaunch;
    //程序是否在后台
    public boolean inBackground;

    public ActivityLifecycleTracker(long startTime) {
        this.startTime = startTime;
        // Gives a baseline even if a resume arrives before any create callback.
        this.resumeTime = SystemClock.uptimeMillis();
        this.firstLaunch = true;
    }

    public ActivityLifecycleTracker setListener(LifecycleListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Restarts the resume timer for the activity being created, so its resume duration is
        // measured from creation.
        resumeTime = SystemClock.uptimeMillis();
        //Activity压栈
        ActivityStackManager.getInstance().push(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        //更新Activity堆栈状态
        ActivityStackManager.getInstance().onStart();

        // inBackground is set in onActivityStopped and cleared after the next resume, so only the
        // start that returns from the background reports onForeground.
        if (inBackground) {//如果之前是在后台，就是切换到前台
            //切换到前台
            if (listener != null) listener.onForeground();
        }
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        // Only the first resume reports the launch time; e.g. startTime 500 and a resume at 2300
        // reports 1800. Later resumes take the focus path instead.
        if (firstLaunch) {
            firstLaunch = false;
            long now = SystemClock.uptimeMillis();
            long duration = now - startTime;
            //首次启动
            if (listener != null) listener.onFirstLaunch(duration);
            //当窗口焦点改变的时候,View的这个方法就会被回调到
        } else {
            // Shared field written just before the focus listener is added, so the listener
            // measures from resume to the first gain of focus.
            focusStartTime = SystemClock.uptimeMillis();
            // The listener removes itself only when focus is gained; a loss of focus leaves it
            // registered until focus comes back.
            activity.getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    if (hasFocus) {
                        if (listener != null) {
                            long focusTime = SystemClock.uptimeMillis() - focusStartTime;
                            //焦点获取事件
                            listener.onFocusDuration(focusTime);
                        }
                        //移除监听
                        activity.getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    }
                }
            });
        }
        // The resume that brings the app back from the background is not reported; the flag is
        // cleared afterwards so later resumes are reported again.
        if (!inBackground) {
            // Runs on every resume except one that follows a move to the background, including the
            // first launch resume.
            if (listener != null) {
                long now = SystemClock.uptimeMillis();
                long duration = now - resumeTime;
                //Activity onResume事件
                listener.onResumeDuration(duration);
            }
        }
        // Cleared after the check above, so the next resume is measured again.
        inBackground = false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        //更新Activity堆栈状态
        ActivityStackManager.getInstance().onStop();

        // onStop has just updated the stack manager, so its background answer reflects the stop
        // that is happening now.
        if (ActivityStackManager.getInstance().isInBackground()) {//判断是否在后台
            if (listener != null) {
                //切换到后台方法回调
                listener.onBackground();
                // Arms the next start to report onForeground, and the next resume to skip
                // onResumeDuration.
                inBackground = true;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * Keeps the stack in step with the push made in onActivityCreated.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        //Activity出栈判断
        ActivityStackManager.getInstance().pop(activity);
    }
}
