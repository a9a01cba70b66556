/*
 * Used by WebChromeHandler.requestCameraForChooser after storage was cancelled: a camera grant
 * opens the file chooser with the stored callback and params.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import permission.PermissionCallback;

public class FileChooserPermissionCallback implements PermissionCallback {

    public final WebChromeHandler handler;
    public final ValueCallback callback;
    public final WebChromeClient.FileChooserParams params;

    public FileChooserPermissionCallback(final WebChromeHandler handler, final ValueCallback callback, final WebChromeClient.FileChooserParams params) {
        this.handler = handler;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onSuccess() {
        WebChromeHandler.invokeFileChooser(handler, callback, params);
    }

    /**
     * A denial opens nothing, so no chooser is shown for this request.
     */
    @Override
    public void onDenied() {
    }
}
