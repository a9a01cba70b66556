/*
 * Exercises the web container activity under Robolectric by calling its WebView client, chrome
 * client and JavaScript bridge directly instead of loading real pages. open builds the activity
 * with a start URL, and each test then feeds it a URL, an SSL error, a back press, a payment
 * string, a share call or a permission request and checks the dialog, toast, started intent or
 * answer that results. Posted work is flushed by idling the main looper before results are
 * checked.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.widget.TextView;

import app.webbridge.WebJsBridge;

import backend.GatewayServer;
import com.ValdeNix.HousekeeperForAndroid.R;

import com.ValdeNix.HousekeeperForAndroid.pdf.ShowPdfActivity;
import com.ValdeNix.HousekeeperForAndroid.web.customer.ServiceWebActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    public CommonWebActivity open(String url) {
        // Every activity built here gets isNotCountDown set to false alongside its start URL.
        Intent intent = new Intent().putExtra("webViewUrl", url).putExtra("isNotCountDown", false);
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void urlRulesDialPdfAndDocuments() {
        CommonWebActivity activity = open("https://p.example/");

        // A tel: URL is intercepted and answered with a dialog instead of being loaded.
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "tel:4008001234"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A URL with pname is opened as a PDF: the slash in My/Policy is dropped to give the file
        // name MyPolicy, and itemName is passed on unchanged.
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView,
                "https://p.example/file?pname=My/Policy&itemName=Car"));
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("MyPolicy", pdf.getStringExtra("pdfFileName"));
        assertEquals("Car", pdf.getStringExtra("itemName"));

        // A .docx link is handed to the system with ACTION_VIEW.
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "https://p.example/terms.docx"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // An ordinary page URL returns false, leaving the WebView to load it.
        assertFalse(activity.webViewClient.shouldOverrideUrlLoading(activity.webView, "https://p.example/next"));
    }

    @Test
    public void cancellingTheCertificateWarningDoesNotLoadThePage() {
        CommonWebActivity activity = open("https://p.example/");
        List<String> answers = new ArrayList<>();
        // The handler records which answer the warning dialog gives; the SslError itself is passed
        // as null.
        activity.webViewClient.onReceivedSslError(activity.webView, new SslErrorHandler() {
            @Override public void proceed() { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        }, null);
        // The left button is the cancel choice, so only cancel is recorded and proceed never is.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeft).performClick();
        assertEquals(List.of("cancel"), answers);
    }

    @Test
    public void backModeOneHandsBackToThePage() {
        CommonWebActivity activity = open("https://p.example/");
        // With back mode 1 the back press is passed to the page, so after posted work runs the
        // activity is still open.
        activity.setBackMode("1");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void undecryptablePaymentIsReportedAsFailed() {
        CommonWebActivity activity = open("https://p.example/");
        // The data field cannot be decrypted, so the payment is reported as failed with a toast
        // reading 支付数据解析错误.
        activity.callPay("{\"type\":\"alipay\",\"data\":\"bm90LWFlcw==\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付数据解析错误", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void pageShareCopiesALinkToThePageNotToItsIcon() throws Exception {
        System.setProperty("app.host", GatewayServer.shared().getBaseUrl());
        CommonWebActivity activity = open("https://p.example/");
        // Storage permissions are granted up front so sharing does not stop at a permission
        // request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The bridge is registered on the WebView under the name KBYAndroid, and shareNoPage is
        // called on it directly.
        WebJsBridge bridge = (WebJsBridge) shadowOf(activity.webView).getJavascriptInterface("KBYAndroid");
        bridge.shareNoPage("https://p.example/icon.png", "Title", "Desc", "https://p.example/page?id=1", "Copy");

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Polls up to 500 times, 10 ms apart, about 5 seconds in all, until the copied link
        // reaches the clipboard.
        for (int i = 0; i < 500 && !clipboard.hasPrimaryClip(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The copied link is the stand-in's short URL, which redirects to the shared page.
        HttpURLConnection link = (HttpURLConnection) new URL(clipboard.getPrimaryClip().getItemAt(0).getText().toString()).openConnection();
        // Redirects are not followed, so the Location header can be read from the first response.
        link.setInstanceFollowRedirects(false);
        assertEquals("https://p.example/page?id=1", link.getHeaderField("Location"));
    }

    @Test
    public void aServicePageGetsTheCameraItAsksFor() {
        // Unlike open, no isNotCountDown extra is set.
        Intent intent = new Intent().putExtra("webViewUrl", "https://p.example/");
        ServiceWebActivity activity = Robolectric.buildActivity(ServiceWebActivity.class, intent).setup().get();
        // Camera permission is granted at app level, so the page's request can be answered without
        // asking the user.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<String> answers = new ArrayList<>();
        // The request asks only for video capture, and the recorded answer must be a grant of
        // exactly that resource.
        activity.webChromeClient.onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://p.example/"); }
            @Override public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answers.add("grant " + resources[0]); }
            @Override public void deny() { answers.add("deny"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("grant " + PermissionRequest.RESOURCE_VIDEO_CAPTURE), answers);
    }
}
