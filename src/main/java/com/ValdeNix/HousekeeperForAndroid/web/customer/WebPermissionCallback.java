/*
 * Answers a WebView PermissionRequest once the app's permission prompt finishes: on success every
 * requested resource is granted, and on denial the request is rejected.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import android.webkit.PermissionRequest;

import permission.PermissionCallback;

public class WebPermissionCallback implements PermissionCallback {
    public final WebChromeHandler handler;
    public final PermissionRequest request;

    public WebPermissionCallback(WebChromeHandler handler, PermissionRequest request) {
        this.handler = handler;
        this.request = request;
    }
    @Override
    public void onSuccess() {
        request.grant(request.getResources());
    }

    @Override
    public void onDenied() {
        request.deny();
        // Denial also answers any waiting file chooser callback with null.
        if (null != handler.activity.fileCallback) {
            handler.activity.fileCallback.onReceiveValue(null);
        }

    }


}
