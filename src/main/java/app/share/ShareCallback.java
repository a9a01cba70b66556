/*
 * Callback invoked after a share completes, receiving the channel and the shared URL.
 */
package app.share;

public interface ShareCallback {
    void onShared(String shareChannel,String shareUrl);
}
