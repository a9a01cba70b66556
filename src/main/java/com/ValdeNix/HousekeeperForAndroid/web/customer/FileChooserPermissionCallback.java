/*
 * Second step of the WebView file chooser flow, run after storage permission succeeds: it asks for
 * camera permission and then opens the chooser, whichever way that request ends.
 * CameraPermissionCallback reads this object's handler, callback and params, so those fields must
 * stay set.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import permission.PermissionCallback;
import permission.Permission;

public class FileChooserPermissionCallback implements PermissionCallback {
    public final WebChromeHandler handler;
    public final ValueCallback callback;
    public final WebChromeClient.FileChooserParams params;

    public FileChooserPermissionCallback(final WebChromeHandler handler, final ValueCallback callback, final WebChromeClient.FileChooserParams fileChooserParams) {
        this.handler = handler;
        this.callback = callback;
        this.params = fileChooserParams;
    }

    public void onSuccess() {
        // Both outcomes reach chooseFileFromCallback: a grant goes through
        // CameraPermissionCallback, and a cancel goes through the lambda. Either way the page's
        // callback ends up in openFileChooser.
        this.handler.activity.dialogHelper.requestWithCallbackAndCancel(new Permission[]{Permission.CAMERA}, new CameraPermissionCallback(this), () -> this.chooseFile(this.callback, this.params));
    }

    public void onDenied() {
    }

    private void chooseFile(final ValueCallback callback, final WebChromeClient.FileChooserParams params) {
        WebChromeHandler.chooseFileFromCallback(this.handler, callback, params);
    }
}
