// A stand-in for the Alipay SDK's com.alipay.sdk.widget.WebViewWindow: the SDK (15.8.40) is served,
// but payment is a billing service and keeps a plain stand-in (see PayTask); c() is the SDK's own
// (obfuscated) name of the call that closes the window.
package com.alipay.sdk.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class WebViewWindow extends FrameLayout {

    public WebViewWindow(Context context) {
        super(context);
    }

    public void c() {
        removeAllViews();
    }
}
