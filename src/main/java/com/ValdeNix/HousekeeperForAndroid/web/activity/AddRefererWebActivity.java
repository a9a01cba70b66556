/*
 * Loads the page as its parent does, but replaces loadWebUrl to send a Referer header read from
 * the intent's referer extra.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 带 Referer 请求头打开的web页面
 */
public class AddRefererWebActivity extends CommonWebActivity {

    @Override
    public void loadWebUrl(String url) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", getIntent().getStringExtra("referer"));
        webView.loadUrl(url, headers);
    }
}
