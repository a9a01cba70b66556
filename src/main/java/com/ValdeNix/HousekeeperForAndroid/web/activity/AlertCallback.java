/*
 * Shows a JavaScript alert message in a WebAlertDialog over the handler's activity;
 * WebChromeHandler.onJsAlert subscribes it on the main thread.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import com.ValdeNix.HousekeeperForAndroid.views.dialogs.WebAlertDialog;

import io.reactivex.rxjava3.functions.Consumer;

public class AlertCallback implements Consumer<String> {

    public final WebChromeHandler handler;

    public AlertCallback(final WebChromeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(String message) throws Throwable {
        new WebAlertDialog(handler.activity, message).show();
    }
}
