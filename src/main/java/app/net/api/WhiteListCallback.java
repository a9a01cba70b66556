/*
 * Receives the white-list flag after the session has saved allowLog as "1".
 */
package app.net.api;

public interface WhiteListCallback {
    void onResult(boolean allowLog);
}
