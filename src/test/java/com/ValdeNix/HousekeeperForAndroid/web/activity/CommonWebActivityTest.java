package com.ValdeNix.HousekeeperForAndroid.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ValdeNix.HousekeeperForAndroid.pdf.ShowPdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    public CommonWebActivity open(String url) {
        Intent intent = new Intent().putExtra("webViewUrl", url).putExtra("isNotCountDown", false);
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void urlRulesDialPdfAndDocuments() {
        CommonWebActivity activity = open("https://p.example/");

        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "tel:4008001234"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView,
                "https://p.example/file?pname=My/Policy&itemName=Car"));
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("MyPolicy", pdf.getStringExtra("pdfFileName"));
        assertEquals("Car", pdf.getStringExtra("itemName"));

        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "https://p.example/terms.docx"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        assertFalse(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "https://p.example/next"));
    }

    @Test
    public void backModeOneHandsBackToThePage() {
        CommonWebActivity activity = open("https://p.example/");
        activity.setBackMode("1");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void undecryptablePaymentIsReportedAsFailed() {
        CommonWebActivity activity = open("https://p.example/");
        activity.callPay("{\"type\":\"alipay\",\"data\":\"bm90LWFlcw==\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付数据解析错误", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
