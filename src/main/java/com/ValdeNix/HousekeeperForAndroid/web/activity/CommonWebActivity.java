/*
 * Loads the URL from the intent's webViewUrl extra once the base activity is created, and ties the
 * page's progress UI to load callbacks. The progress bar shows when a load starts. When the load
 * finishes, the bar is hidden and the page state view's loading is stopped. Subclasses change how
 * a URL is opened by overriding loadWebUrl.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 通用web页面，加载 intent 中的 webViewUrl
 */
public class CommonWebActivity extends WebBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadWebUrl(getIntent().getStringExtra("webViewUrl"));
    }

    public void loadWebUrl(String url) {
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @Override
    public void onPageLoadStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageLoadFinished() {
        binding.progressBar.setVisibility(View.GONE);
        binding.pageStateView.stopLoadView();
    }
}
