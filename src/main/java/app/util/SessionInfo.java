/*
 * Keeps one process-wide SessionInfo in a static holder with plain mutable fields; AppUtils stores
 * the resolved device ID in deviceUuid.
 */
package app.util;

public class SessionInfo {
    public int counter = 1;
    public boolean debug;
    public boolean enabled;
    public String name;
    public String deviceUuid;
    public String source;
    public String tag;
    public String detail;

    public static SessionInfo getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Pre-increments, so the first call returns 2, since counter starts at 1.
     */
    public int incrementCounter() {
        counter++;
        return counter;
    }

    public void reset() {
    }

    public static class SingletonHolder {
        public static final SessionInfo INSTANCE = new SessionInfo();

        public static SessionInfo getInstance() {
            return INSTANCE;
        }
    }
}
