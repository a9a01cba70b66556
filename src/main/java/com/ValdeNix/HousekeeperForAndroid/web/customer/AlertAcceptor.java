/*
 * Shows a page's JavaScript alert text in a WebAlertDialog on the handler's activity;
 * WebChromeHandler.onJsAlert hands each message here on the main thread.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import com.ValdeNix.HousekeeperForAndroid.views.dialogs.WebAlertDialog;

import io.reactivex.rxjava3.functions.Consumer;

public class AlertAcceptor implements Consumer<String> {
    public final WebChromeHandler handler;

    public AlertAcceptor(WebChromeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(String msg) throws Throwable {
        WebAlertDialog alertDialog = new WebAlertDialog(handler.activity, msg);
        alertDialog.show();
    }
}
