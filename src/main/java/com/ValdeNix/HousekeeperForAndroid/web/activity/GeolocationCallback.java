/*
 * Ties the app's location permission request to a WebView geolocation prompt: on grant it allows
 * the stored origin and asks the WebView to retain that decision.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import android.webkit.GeolocationPermissions;

import permission.PermissionCallback;

public class GeolocationCallback implements PermissionCallback {

    public final WebChromeHandler handler;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationCallback(final WebChromeHandler handler, final GeolocationPermissions.Callback callback, final String origin) {
        this.handler = handler;
        this.callback = callback;
        this.origin = origin;
    }

    @Override public void onSuccess() {
        callback.invoke(origin, true, true);
    }
    /**
     * A denial never calls invoke, so this callback gives the prompt no answer.
     */
    @Override public void onDenied() {}
}
