/*
 * Once camera permission is granted, opens the WebView file chooser using the handler, page
 * callback and chooser params held by the owning FileChooserPermissionCallback; denial does
 * nothing.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import permission.PermissionCallback;

public class CameraPermissionCallback implements PermissionCallback {
    public final FileChooserPermissionCallback owner;

    public CameraPermissionCallback(FileChooserPermissionCallback owner) {
        this.owner = owner;
    }

    public void onSuccess() {
        WebChromeHandler.chooseFileFromCallback(this.owner.handler, this.owner.callback, this.owner.params);
    }

    public void onDenied() {
    }
}
