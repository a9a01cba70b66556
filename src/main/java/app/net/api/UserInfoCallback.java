/*
 * A single callback that receives the user info body, which may be null.
 */
package app.net.api;

/**
 * Receives the user info response body, or null when logged out or when the request failed.
 */
public interface UserInfoCallback {
    void onSuccess(String result);
}
