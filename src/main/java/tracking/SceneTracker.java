/*
 * Callback that receives the name of a page to track.
 */
package tracking;

/**
 * 页面追踪
 */
public interface SceneTracker {
    void trackPage(String page);
}
