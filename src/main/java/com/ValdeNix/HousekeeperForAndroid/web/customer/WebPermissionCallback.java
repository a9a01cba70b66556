/*
 * Handles the result of permissions requested for a page's onPermissionRequest; on denial it
 * answers any pending file chooser callback with null, and success does nothing.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import permission.PermissionCallback;

public class WebPermissionCallback implements PermissionCallback {
    public final WebChromeHandler handler;

    public WebPermissionCallback(WebChromeHandler handler) {
        this.handler = handler;
    }
    @Override
    public void onSuccess() {
    }

    @Override
    public void onDenied() {
        if (null != handler.activity.fileCallback) {
            handler.activity.fileCallback.onReceiveValue(null);
        }

    }


}
