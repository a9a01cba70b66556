/*
 * Handles the camera request made by CameraPermissionCallback: a grant opens the file chooser with
 * the owner's handler, callback and params, and a denial does nothing.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import permission.PermissionCallback;

public class CameraGrantedCallback implements PermissionCallback {

    public final CameraPermissionCallback owner;

    public CameraGrantedCallback(final CameraPermissionCallback owner) {
        this.owner = owner;
    }

    @Override public void onSuccess() {
        WebChromeHandler.invokeFileChooser(owner.handler, owner.callback, owner.params);
    }
    @Override public void onDenied() {}
}
