/*
 * When the activity is reused, setIntent makes the new intent current so later getIntent calls see
 * its extras, and its webViewUrl is loaded into the same web view.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import android.content.Intent;

/**
 * singleTop 的web页面（登录页），再次打开时加载新的 webViewUrl
 */
public class SingleWebActivity extends CommonWebActivity {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadWebUrl(intent.getStringExtra("webViewUrl"));
    }
}
