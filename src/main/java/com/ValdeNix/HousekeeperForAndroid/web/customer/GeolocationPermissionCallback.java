/*
 * Answers a page's geolocation prompt after coarse location permission is granted; invoke(origin,
 * true, true) allows that origin and asks WebView to remember the choice.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import android.webkit.GeolocationPermissions;

import permission.PermissionCallback;

public class GeolocationPermissionCallback implements PermissionCallback {
    public final WebChromeHandler handler;
    public final GeolocationPermissions.Callback callback;
    /**
     * Origin of the page asking for location, passed back unchanged to the WebView callback.
     */
    public final String origin;

    public GeolocationPermissionCallback(WebChromeHandler handler, GeolocationPermissions.Callback callback, String origin) {
        this.handler = handler;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onSuccess() {
        callback.invoke(origin, true, true);
    }

    @Override
    public void onDenied() {

    }
}
