/*
 * Times each foreground stay: resume records the current uptime, and pause reports the elapsed
 * milliseconds as "scene" to the reporter given to init, then clears the start time. A pause with
 * no earlier resume, or before init, reports nothing.
 */
package scene;

import android.os.SystemClock;

/**
 * 场景耗时统计：前台停留时长，在切到后台时上报
 */
public class SceneManager {
    public static final SceneManager INSTANCE = new SceneManager();

    public PerformanceReporter reporter;
    //本次前台开始时间，0 表示未在计时
    public long resumeTime;

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public void init(PerformanceReporter reporter) {
        this.reporter = reporter;
    }

    public void resume() {
        resumeTime = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (resumeTime != 0 && reporter != null) {
            reporter.report("scene", SystemClock.uptimeMillis() - resumeTime);
        }
        resumeTime = 0;
    }
}
