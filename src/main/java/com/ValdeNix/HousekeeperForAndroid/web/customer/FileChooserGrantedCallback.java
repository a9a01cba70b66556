/*
 * Permission callback used by WebChromeHandler.requestCameraThenChoose: after camera permission is
 * granted, it opens the file chooser with the page callback and params captured when the request
 * began.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import permission.PermissionCallback;

public class FileChooserGrantedCallback implements PermissionCallback {
    public final WebChromeHandler handler;
    /**
     * Kept as a raw ValueCallback to match chooseFileFromCallback; openFileChooser stores it in
     * activity.fileCallback, and onActivityResult answers it with the chosen Uris.
     */
    public final ValueCallback callback;
    public final WebChromeClient.FileChooserParams params;

    public FileChooserGrantedCallback(WebChromeHandler handler, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.handler = handler;
        this.callback = filePathCallback;
        this.params = fileChooserParams;
    }
    @Override
    public void onSuccess() {
        WebChromeHandler.chooseFileFromCallback(handler,callback,params);
    }

    @Override
    public void onDenied() {

    }
}
