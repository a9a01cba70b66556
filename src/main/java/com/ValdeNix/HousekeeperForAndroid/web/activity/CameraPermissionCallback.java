/*
 * Second step of the file chooser permission chain: after storage is granted, onSuccess asks for
 * the camera. Both a camera grant, through CameraGrantedCallback, and a cancel open the chooser
 * with the same WebView callback and params.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import permission.PermissionCallback;

import permission.Permission;

public class CameraPermissionCallback implements PermissionCallback {

    public final WebChromeHandler handler;
    public final ValueCallback callback;
    public final WebChromeClient.FileChooserParams params;

    public CameraPermissionCallback(final WebChromeHandler handler, final ValueCallback callback, final WebChromeClient.FileChooserParams params) {
        this.handler = handler;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onSuccess() {
        // dialogHelper must already exist; WebChromeHandler.onShowFileChooser creates it before
        // this callback can run.
        handler.activity.dialogHelper.requestWithCallbackAndCancel(
                new Permission[]{Permission.CAMERA},
                new CameraGrantedCallback(this),
                () -> openChooser(callback, params)
        );
    }

    public final void openChooser(ValueCallback callback, WebChromeClient.FileChooserParams params) {
        WebChromeHandler.invokeFileChooser(handler, callback, params);
    }

    @Override public void onDenied() {}
}
