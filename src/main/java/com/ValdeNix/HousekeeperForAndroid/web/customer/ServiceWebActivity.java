/*
 * Loads the intent's webViewUrl into the support web view. Before loading, it exposes a
 * TitleBarJsBridge to the page under the name KBYAndroid, unless HomeState's pageSize is -1. The
 * progress bar is shown between the page start and finish callbacks.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.HomeState;
import app.webbridge.TitleBarJsBridge;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 客服web页面，注册 KBYAndroid 并加载 webViewUrl
 */
public class ServiceWebActivity extends WebServiceBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bridge is added before loadUrl because a WebView only exposes a newly added
        // interface to pages loaded afterwards.
        if (HomeState.getInstance().pageSize != -1) {
            webView.addJavascriptInterface(new TitleBarJsBridge(titleBar, webView, this, this, dialogHelper), "KBYAndroid");
        }
        String url = getIntent().getStringExtra("webViewUrl");
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @Override
    public void onWebPageStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWebPageFinished() {
        binding.progressBar.setVisibility(View.GONE);
        binding.pageStateView.stopLoadView();
    }
}
