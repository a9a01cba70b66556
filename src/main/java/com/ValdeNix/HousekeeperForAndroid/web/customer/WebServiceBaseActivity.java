/*
 * Base activity for screens that host one WebView and serve as its JavaScript bridge. Subclasses
 * supply onWebPageStarted and onWebPageFinished, and this class builds the WebView, routes special
 * links, and answers bridge calls for pictures, payment, sharing, cache size and back handling.
 * Replies reach the page through WebJsCaller, either at once or after an EventBus event, a Matisse
 * picker, Luban compression or an activity result arrives. Fields carry state between a request
 * and its later result, so onCreate must run before any bridge call.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import app.session.AesDecryptor;
import app.session.Base64Codec;
import app.session.CryptoKeyProvider;
import app.session.JsonSerializer;
import app.session.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.WeChatApiManager;
import app.storage.AppDirs;
import app.util.FileUtils;
import app.storage.UriCallback;
import app.util.AppUtils;
import app.util.FileCache;
import app.util.Base64ImageUtil;
import app.util.GlideImageUtil;
import app.util.KeyboardUtil;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.util.AppUtil;
import app.util.BitmapUtils;
import app.util.HomeState;
import app.util.IntentLauncher;
import app.webbridge.JsBridgeHandler;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.base.ShareBaseActivity;
import com.ValdeNix.HousekeeperForAndroid.databinding.ActivityWebContentBinding;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginSuccessEvent;
import com.ValdeNix.HousekeeperForAndroid.pdf.ShowPdfActivity;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareClickEvent;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;
import com.ValdeNix.HousekeeperForAndroid.share.beans.WXEntryCode;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.WebSaveImageDialog;
import com.ValdeNix.HousekeeperForAndroid.views.web.WebTitleBar;
import com.ValdeNix.HousekeeperForAndroid.web.beans.CloseAllWebEvent;
import com.ValdeNix.HousekeeperForAndroid.web.beans.WebNoticeEvent;
import com.alipay.sdk.app.PayTask;
import com.beans.AudioRecordResult;
import com.valdenix.baselibrary.beans.PayResult;
import com.valdenix.baselibrary.beans.PayResultEvent;
import com.valdenix.baselibrary.views.PageStateView;
import com.valdenix.baselibrary.views.dialog.CameraSelectDialog;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.baselibrary.views.dialog.NotificationDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.camera.CameraIdCardActivity;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.GifSizeFilter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.webjs.WebJsCaller;
import app.webjs.WebViewSetup;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import permission.PermissionCallback;
import permission.PermissionRequester;
import permission.Permission;
import app.webcache.WebCacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * webview基础activity
 */
public abstract class WebServiceBaseActivity extends ShareBaseActivity implements JsBridgeHandler {

    /**
     * Set by the page through setBackMode; any value other than "0" or "1" makes onBackPressed do
     * nothing at all.
     */
    public String backMode = "0";//0:本地处理  1：交给H5处理
    public ActivityWebContentBinding binding;
    public WebTitleBar titleBar;
    public PageStateView pageStateView;
    public WebView webView;
    public NotificationDialog dialog;
    /**
     * Read by WebChromeHandler.onReceivedTitle when the page title is empty or "about:blank",
     * before it falls back to the app label.
     */
    public String fallbackTitle;//自定义的标题
    /**
     * Pending page callback stored by WebChromeHandler.openFileChooser; onActivityResult sets it
     * back to null after answering it, so the next chooser starts clean.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Picture mode set by the last picker and read when results arrive: "1" and "2" send one image
     * under imageCallbackName, "3" sends a multi-image batch, and "4" sends one image through
     * sendSingleImageToJs. It is saved across recreation.
     */
    public String openCameraType;
    /**
     * Name the page passed to showCameraOptions; in modes "1" and "2" it is sent back to the page
     * with the image.
     */
    public String imageCallbackName;
    /**
     * Images still outstanding in a mode "3" batch; set from the path count and decremented once
     * per compression success or error.
     */
    public int imageCount;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    public WebSaveImageDialog saveImageDialog;
    /**
     * After clearCache sets this, refreshCacheSize reports "0" without measuring the folders.
     */
    public boolean cacheCleared;

    /**
     * Page load events feed the abstract hooks, and link loads are routed by
     * shouldOverrideUrlLoading before WebView loads them.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onWebPageFinished();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onWebPageStarted();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Load errors are only logged; the page state view is not changed here.
            LogUtil.debug("WebContentActivity", "error  :" + error.getErrorCode());
        }

        // The load stays paused until the user chooses: the left button cancels it through
        // handler.cancel(), and the right button leaves the page through exitPage.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            MessageConfirmBtnDialogV mDialog = new MessageConfirmBtnDialogV(WebServiceBaseActivity.this);
            mDialog.setTextViewTitle("警告")
                    .setTextViewMessage("证书校验失败")
                    .setRightBtnText("退出页面")
                    .setClickListener(new IConfirmCancelClickListener() {
                        @Override
                        public void btnLeftClick() {
                            handler.cancel();
                        }

                        @Override
                        public void btnRightClick() {
                            exitPage();

                        }
                    }).show();
        }

        // Returning true stops WebView from loading the URL; false lets it load. Checks run in
        // this order: tel links, WeChat pay or business links, Alipay schemes, "pname=" PDF links,
        // then document extensions. Any exception falls through to false.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                //微信公众号链接改用https
                if (url.startsWith("http://mp.weixin.qq.com")) {
                    url = url.replace("http://mp.weixin.qq.com", "https://mp.weixin.qq.com");
                }
                // Parsed once and reused: the scheme selects phone calls, and the query parameters
                // feed the PDF branch below.
                Uri tel = Uri.parse(url);
                if ("tel".equals(tel.getScheme())) {
                    callPhone(tel);
                    return true;
                }
                LogUtil.verbose("WebActivity", "wexin url :" + url);
                // These links open only after the user confirms in a dialog; if no app can start
                // them, a not-installed dialog is shown instead.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin://dl/business/?")) {
                    // url may have been reassigned above, so it is copied into a local the dialog
                    // listener can capture.
                    String weinXinUrl = url;
                    MessageConfirmBtnDialogV mDialog = new MessageConfirmBtnDialogV(WebServiceBaseActivity.this);
                    mDialog.setTextViewTitle(getString(R.string.jump_weichat))
                            .setLeftBtnText(getString(R.string.cancel))
                            .setRightBtnText(getString(R.string.jump_to))
                            .setClickListener(new IConfirmCancelClickListener() {
                                @Override
                                public void btnLeftClick() {
                                }

                                @Override
                                public void btnRightClick() {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(weinXinUrl)));
                                    } catch (Exception ex) {
                                        MessageConfirmBtnDialogV mDialog = new MessageConfirmBtnDialogV(WebServiceBaseActivity.this);
                                        mDialog.setTextViewMessage(getString(R.string.no_install_weichat))
                                                .setLeftBtnText(getString(R.string.close))
                                                .show();
                                    }
                                }
                            }).show();
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        MessageConfirmBtnDialogV mDialog = new MessageConfirmBtnDialogV(WebServiceBaseActivity.this);
                        mDialog.setTextViewMessage(getString(R.string.no_install_alipay))
                                .setLeftBtnText(getString(R.string.cancel))
                                .setRightBtnText(getString(R.string.now_install))
                                .setClickListener(new IConfirmCancelClickListener() {
                                    @Override
                                    public void btnLeftClick() {
                                    }

                                    @Override
                                    public void btnRightClick() {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).show();
                    }
                    return true;
                } else if (url.contains("pname=")) {
                    String pdfUrl = url;
                    String pdfFileName = tel.getQueryParameter("pname");
                    String itemName = tel.getQueryParameter("itemName");
                    pdfFileName = pdfFileName.replace("/", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("pdfUrl", pdfUrl);
                    bundle.putString("pdfFileName", pdfFileName);
                    // Concatenation with "" means a missing itemName is passed as the text "null".
                    bundle.putString("itemName", "" + itemName);
                    try {
                        // Trace ids come from HomeState's subtitle JSON; if that is missing or not
                        // JSON, the PDF opens with no trace ids.
                        JSONObject json = new JSONObject(HomeState.getInstance().subtitle);
                        bundle.putString("traceId", json.optString("trace_id", ""));
                        bundle.putString("spanId", json.optString("span_id", ""));
                    } catch (Exception e2) {

                    }
                    IntentLauncher.startActivityWithExtras(WebServiceBaseActivity.this, ShowPdfActivity.class, bundle);
                    return true;
                } else if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".txt") || url.endsWith(".xlsx") || url.endsWith(".ppt") || url.endsWith(".pptx")) {
                    //调用手机其他应用打开
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // If no app can view the file, startActivity throws; the outer catch then
                    // returns false and WebView loads the URL itself.
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };


    /**
     * Built while fields are initialized, with this activity as owner; it reads binding and other
     * fields only when WebView calls it, which is after onCreate.
     */
    public WebChromeClient webChromeClient = new WebChromeHandler(WebServiceBaseActivity.this);

    /**
     * 供外部类读取上下文
     */
    public static Context getAppContext(WebServiceBaseActivity activity) {
        // Exposes the inherited appContext to WebChromeHandler, which needs it for the app label.
        return activity.appContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undone in onDestroy; until then the @Subscribe handlers below receive events on the main
        // thread.
        EventBus.getDefault().register(this);
        binding = ActivityWebContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs binding from the line above, and sets webView, which every bridge call and event
        // handler uses.
        initWebView();

        //强制竖屏
        int screenOrientation = getResources().getConfiguration().orientation;
        // Orientation is changed only when the activity starts in landscape; a portrait start
        // keeps its current setting.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        }
        // openCameraType is restored so that picker results arriving after recreation still take
        // the right branch in uploadSelectedImages.
        if (savedInstanceState != null) {
            openCameraType = savedInstanceState.
                    getString("openCameraType");
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        titleBar = binding.webTitleBar;
        pageStateView = binding.pageStateView;
        titleBar.setTitleBarBackClick(view -> onBackClick(view)).setTitleBarCloseClick(view -> onCloseClick(view));

        // The WebView is built in code and added to webContent, which is why onDestroy detaches it
        // from its parent before destroy().
        webView = new WebView(this);
        binding.webContent.addView(webView);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(relativeParams);
        // 配置 WebView（设置、Cookie、客户端等）
        WebViewSetup.setupWebView(webView);
        WebViewSetup.configureSettings(appContext, webView.getSettings());
        WebViewSetup.configureCookies(webView);
        webView.setWebViewClient(webViewClient);

        // WebChromeHandler drives the title, progress, file chooser and full screen through this
        // activity's fields.
        webView.setWebChromeClient(webChromeClient);

        // 图片长按保存
        setupImageLongClick();

        if (HomeState.getInstance().pageSize != -1) {
            WebCacheManager.getInstance().attachTo(webView);
        }

        // Tapping the page state view shows its loading state and reloads the current page.
        binding.pageStateView.setPageStateClickListener(() -> {
            reloadPage();
        });
    }

    /**
     * Called from WebViewClient.onPageStarted at the start of each load.
     */
    public abstract void onWebPageStarted();

    /**
     * Called from WebViewClient.onPageFinished and from WebChromeHandler at progress 100, so it
     * can run twice for one load.
     */
    public abstract void onWebPageFinished();

    /**
     * Any error in the Alipay flow reports "0", the same value as a failed payment status.
     */
    private void onPayError(Throwable throwable) throws Throwable {
        WebJsCaller.sendPayResult(webView, "0");
    }

    /**
     * 监听返回
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Goes through the overridden onBackPressed, so backMode also governs the title bar back
        // button.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 关闭页面
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        exitPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 关闭页面
     */
    public void exitPage() {
        // Calls the superclass back handling directly and skips this class's onBackPressed, so the
        // page closes whatever backMode or WebView history say.
        super.onBackPressed();
    }

    private void reloadPage() {
        binding.pageStateView.startLoadView();
        if (webView != null) {
            // When the WebView sits on "about:blank", its original URL is loaded instead, so the
            // reload brings back the real page. The JSHookAop hook and the WebView both receive
            // the same URL.
            if (TextUtils.equals("about:blank", webView.getUrl())) {
                String originalUrl = webView.getOriginalUrl();
                JSHookAop.loadUrl(webView, originalUrl);
                webView.loadUrl(originalUrl);
            } else {
                String url = webView.getUrl();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }
        }
    }

    /**
     * 图片长按保存
     */
    @SuppressLint("CheckResult")
    private void setupImageLongClick() {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test is taken now; the save listener reads its extra later, after
                // permission is granted.
                final WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result) {
                    return false;
                }
                // Only image hits consume the long press; other targets return false, so WebView's
                // default handling applies.
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    // One dialog is reused; its save listener is replaced on every long press, so
                    // it always acts on the latest hit result.
                    if (null == saveImageDialog) {
                        saveImageDialog = new WebSaveImageDialog(WebServiceBaseActivity.this);
                    }
                    if (!saveImageDialog.isShowing()) {
                        saveImageDialog.show();
                    }
                    saveImageDialog.setOnSaveClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            if (null == dialogHelper) {
                                dialogHelper = new PermissionRequester(WebServiceBaseActivity.this);
                            }
                            dialogHelper.requestWithCallback(new Permission[]{Permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                                @Override
                                public void onSuccess() {
                                    // Extras starting with "http" go to GlideImageUtil.clearCache;
                                    // anything else is decoded as base64 and saved as a JPEG. An
                                    // empty extra shows a failure toast.
                                    String imgUrl = result.getExtra();
                                    if (TextUtils.isEmpty(imgUrl)) {
                                        ToastUtils.showShortToastRes(appContext, R.string.save_image_fail);
                                        return;
                                    }
                                    if (imgUrl.startsWith("http")) {
                                        GlideImageUtil.clearCache(appContext, imgUrl);
                                    } else {
                                        Bitmap bitmap = BitmapUtils.decodeBase64Image(imgUrl);
                                        FileUtils.saveBitmapAsJpg(appContext, bitmap, null);
                                    }
                                }

                                @Override
                                public void onDenied() {

                                }
                            });

                            // The dialog closes as soon as the request is made, before the
                            // permission result arrives.
                            saveImageDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * webactivity打电话
     *
     * @param tel
     */
    private void callPhone(Uri tel) {

        String phoneNum = tel.toString().contains("//")
                ? tel.toString().split("//")[1] : tel.toString().split(":")[1];
        MessageConfirmBtnDialogV mDialog = new MessageConfirmBtnDialogV(WebServiceBaseActivity.this);
        mDialog.setTextViewTitle("立即拨号")
                .setTextViewMessage("即将拨打电话:" + phoneNum)
                .setLeftBtnText(getString(R.string.cancel))
                .setRightBtnText("拨号")
                .setClickListener(new IConfirmCancelClickListener() {
                    @Override
                    public void btnLeftClick() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void btnRightClick() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // places the call there.
                        Intent intent = new Intent(Intent.ACTION_DIAL, tel);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Every registered instance of this activity finishes on this event, closing all web pages at
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseAllWebEvent event) {
        finish();
    }

    /**
     * These handlers run on the main thread and forward event data to the page through WebJsCaller
     * using the current webView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXEntryCode wxEntryCode) {
        WebJsCaller.sendWxEntryCode(webView, wxEntryCode.wxEntryCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultEvent event) {
        WebJsCaller.sendPayResult(webView, event.payStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioRecordResult audioRecordResult) {
        WebJsCaller.sendAudioRecordResult(webView,audioRecordResult.statue, audioRecordResult.audioPath, audioRecordResult.audioDuration);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebNoticeEvent event) {
        WebJsCaller.sendWebNotice(webView, event.noticeStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        // After login the page receives the current token from UserSession.
        WebJsCaller.sendLoginInfo(webView, UserSession.getInstance(appContext).getToken());

    }

    /**
     * 通知H5分享点击状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareClickEvent shareClickEvent) {
        // Only "WXSceneSession" notifies the page; the timeline and copy channels match but send
        // nothing.
        switch (shareClickEvent.shareChannel) {
            case "WXSceneSession":
                WebJsCaller.sendShareSessionEvent(webView);
                break;
            case "WXSceneTimeline":
                break;
            case "Copy":
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
        // Teardown order is stop loading, disable JavaScript, remove child views, detach from the
        // parent, then destroy. webView is then nulled so the null checks in onPause and onResume
        // skip it.
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            try {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                // destroy() runs after the WebView leaves its parent; an exception is printed and
                // teardown continues.
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page is paused here and resumed in onResume, in step with the activity lifecycle.
        if (null != webView) {
            WebJsCaller.pauseWebView(webView);
        }

    }

    @Override
    public void onShareCallback(@Nullable String channel, String code) {
        super.onShareCallback(channel, code);
        // Labels are matched exactly: the two WeChat labels map to "1" and "2", and anything else
        // maps to "0". A null channel makes the String switch throw NullPointerException.
        switch (channel) {
            case "微信":
                WebJsCaller.sendShareChannelResult(webView, "1");
                break;
            case "朋友圈":
                WebJsCaller.sendShareChannelResult(webView, "2");
                break;
            default:
                WebJsCaller.sendShareChannelResult(webView, "0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            WebJsCaller.resumeWebView(webView);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so the picker mode survives the activity being recreated while
        // the picker is open.
        outState.putString("openCameraType", openCameraType);
    }

    /**
     * 打开图片选择器
     */
    @SuppressLint("CheckResult")
    @Override
    public void showCameraOptions(final String imageCallbackName) {
        // Stored first, because the picker result arrives later and must reply under this name.
        this.imageCallbackName = imageCallbackName;
        // The name selects the picker: "1" uses ofImage(false) with code 1003, "2" uses ofImage()
        // with forResultAlbum(1002), and "4" is like "1" plus setOnlyCapture. Any other name
        // requests permission but opens nothing.
        dialogHelper.requestWithCallback(new Permission[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onSuccess() {
                if (TextUtils.equals("1", imageCallbackName)) {
                    openCameraType = "1";
                    Matisse.from(WebServiceBaseActivity.this)
                            .choose(MimeType.ofImage(false), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.ValdeNix.HousekeeperForAndroid.FileProvider", "gif"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(getResources().getDimensionPixelSize(com.zhihu.matisse.R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .setOnSelectedListener((uriList, pathList) -> {
                                Log.e("onSelected", "onSelected: pathList=" + pathList);
                            })
                            .showSingleMediaType(true)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(isChecked -> {
                                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                            })
                            .forResult(1003);

                } else if (TextUtils.equals("2", imageCallbackName)) {
                    openCameraType = "2";
                    Matisse.from(WebServiceBaseActivity.this)
                            .choose(MimeType.ofImage(), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.ValdeNix.HousekeeperForAndroid.FileProvider", "test"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(getResources().getDimensionPixelSize(com.zhihu.matisse.R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .setOnSelectedListener((uriList, pathList) -> {
                                Log.e("onSelected", "onSelected: pathList=" + pathList);
                            })
                            .showSingleMediaType(true)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(isChecked -> {
                                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                            })
                            .forResultAlbum(1002);
                } else if (TextUtils.equals("4", imageCallbackName)) {
                    // Name "4" still sets mode "1", so the image goes back through sendImageToJs
                    // under the name "4".
                    openCameraType = "1";
                    Matisse.from(WebServiceBaseActivity.this)
                            .choose(MimeType.ofImage(false), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.ValdeNix.HousekeeperForAndroid.FileProvider", "gif"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(getResources().getDimensionPixelSize(com.zhihu.matisse.R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .setOnSelectedListener((uriList, pathList) -> {
                                Log.e("onSelected", "onSelected: pathList=" + pathList);
                            })
                            .showSingleMediaType(true)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(isChecked -> {
                                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                            })
                            .setOnlyCapture()
                            .forResult(1003);

                }
            }


            @Override
            public void onDenied() {

            }


        });

    }

    /**
     * 显示相机选择对话框拍照
     */
    @SuppressLint("CheckResult")
    @Override
    public void showCameraSelectDialog(final String cameraTitle) {
        // Both choices set mode "4", so the compressed picture returns through
        // sendSingleImageToJs. The camera screen uses code 1003 and the album uses 1002, and
        // onActivityResult treats both alike.
        dialogHelper.requestWithCallback(new Permission[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onSuccess() {
                CameraSelectDialog dialog = new CameraSelectDialog(WebServiceBaseActivity.this, cameraTitle);
                dialog.setCameraSelectClickListener(new CameraSelectDialog.CameraSelectClickListener() {

                    @Override
                    public void takePhotoClick() {
                        openCameraType = "4";
                        Intent intent = new Intent(WebServiceBaseActivity.this, CameraIdCardActivity.class);
                        // The title passed in is forwarded to the camera screen.
                        intent.putExtra("cameraTitle", cameraTitle);
                        startActivityForResult(intent, 1003);

                    }

                    @Override
                    public void photoAlbumClick() {
                        openCameraType = "4";
                        Matisse.from(WebServiceBaseActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.ValdeNix.HousekeeperForAndroid.FileProvider", "test"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5242880))
                                .gridExpectedSize(getResources().getDimensionPixelSize(com.zhihu.matisse.R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .setOnSelectedListener((uriList, pathList) -> {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                })
                                .showSingleMediaType(true)
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .setOnCheckedListener(isChecked -> {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                })
                                .forResultAlbum(1002);

                    }
                });
                dialog.show();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * 上传选中的图片
     */
    public void uploadSelectedImages(List<String> imagePathList) {
        // Only mode "3" needs setup: imageCount is set to the number of paths, so the batch is
        // sent after the last result. A null openCameraType makes this switch throw.
        switch (openCameraType) {
            case "1":
                break;
            case "2":
                break;
            case "3":
                imageCount = imagePathList.size();
                break;
        }
        final List<String> base64List = new ArrayList<>();
        // Files at or under Luban's ignoreBy threshold of 300 are not compressed; each file ends
        // in onSuccess or onError below.
        Luban.with(this)
                .load(imagePathList)
                .ignoreBy(300)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are left uncompressed, e.g. "a.GIF" lowercases to
                        // "a.gif" and returns false.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String base64 = null;
                        // Each compressed file is Base64-encoded and sent according to the mode
                        // set when the picker opened.
                        switch (openCameraType) {
                            case "1":
                            case "2":
                                try {
                                    base64 = Base64ImageUtil.encodeFileToBase64(file.getPath());
                                    WebJsCaller.sendImageToJs(webView, imageCallbackName, base64);
                                } catch (Exception e) {
                                    ToastUtils.showShortToast(appContext, "图片转化异常，请重试");
                                }
                                break;
                            case "4":
                                try {
                                    base64 = Base64ImageUtil.encodeFileToBase64(file.getPath());
                                    WebJsCaller.sendSingleImageToJs(webView, base64);
                                } catch (Exception e) {
                                    ToastUtils.showShortToast(appContext, "图片转化异常，请重试");
                                }
                                break;
                            case "3":
                                try {
                                    base64 = Base64ImageUtil.encodeFileToBase64(file.getPath());
                                    base64List.add(base64);
                                } catch (Exception e) {
                                    ToastUtils.showShortToast(appContext, "图片转化异常，请重试");
                                }
                                // Counts down even when encoding failed, so a batch of 3 sends
                                // after the third result: 3, 2, 1, 0.
                                imageCount--;
                                //拿到全部图片压缩的base64再传给H5
                                if (imageCount == 0) {
                                    // The list holds only images that encoded, so it can be
                                    // shorter than the batch.
                                    String imageBase64List = JsonSerializer.getInstance().toJsonList(base64List);
                                    WebJsCaller.sendImagesToJs(webView, imageBase64List);
                                    // Luban's cache is cleared only after the whole batch has been
                                    // sent.
                                    FileCache.clearLubanCache(appContext);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        switch (openCameraType) {
                            case "1":
                            case "2":
                            case "4":
                                break;

                            // A failed compression still counts down, so the batch is sent without
                            // that image; modes "1", "2" and "4" only show the toast below.
                            case "3":
                                if (TextUtils.equals("3", openCameraType)) {
                                    imageCount--;
                                }
                                //即使其中有一张图片压缩失败也会回调
                                if (imageCount == 0) {
                                    String imageBase64List = JsonSerializer.getInstance().toJsonList(base64List);
                                    WebJsCaller.sendImagesToJs(webView, imageBase64List);
                                    FileCache.clearLubanCache(appContext);
                                }
                                break;
                        }
                        // 当压缩过程出现问题时调用
                        ToastUtils.showShortToast(appContext, "图片压缩出现异常，请重试");
                    }
                }).launch();
    }


    /**
     * 处理图片选择、拍照、录像结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理取消操作
        if (resultCode != RESULT_OK) {
            // Any non-OK result answers a pending page callback with null, so WebView can open a
            // chooser again; picker results with no file callback are simply dropped.
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
            return;
        }
        // Code 1005 comes from openFileChooser's image chooser: a picked file arrives as data's
        // Uri, and a camera capture with no output file arrives as a Bitmap in the "data" extra.
        if (requestCode == 1005 && fileCallback != null) {
            // 图片选择或拍照结果
            if (data.getData() != null) {
                Uri[] uris = new Uri[1];
                uris[0] = data.getData();
                fileCallback.onReceiveValue(uris);
                fileCallback = null;
            } else {
                Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                // The Bitmap is saved to a file and that file's Uri is given to the page;
                // fileCallback stays set until saveBitmap calls back.
                FileUtils.saveBitmap(appContext, bitmap, "jpg", new UriCallback() {

                    @Override
                    public void onSuccess(Uri outputUri) {
                        Uri[] uris = new Uri[1];
                        uris[0] = outputUri;
                        fileCallback.onReceiveValue(uris);
                        fileCallback = null;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                            fileCallback = null;
                        }
                    }
                });
            }

        } else if (requestCode == 1006 || requestCode == 1007) {
            // 视频或文件选择结果
            if (data.getData() != null && fileCallback != null) {
                Uri[] uris = new Uri[1];
                uris[0] = data.getData();
                fileCallback.onReceiveValue(uris);
                fileCallback = null;
            }
            // After a Uri has been delivered above, fileCallback is null and this is skipped; if
            // no Uri came back, the page is answered with null.
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
        } else if (requestCode == 1003) {
            // Codes 1001, 1002 and 1003 come from Matisse and the camera screen; all of them go to
            // uploadSelectedImages, which uses openCameraType to decide how to reply.
            uploadSelectedImages(Matisse.obtainPathResult(data));
        } else if (requestCode == 1001) {
            uploadSelectedImages(Matisse.obtainPathResult(data));
        } else if (requestCode == 1002) {
            uploadSelectedImages(Matisse.obtainPathResult(data));
        } else {
            // Other request codes go to the superclass a second time, after the first call at the
            // top.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first, then backMode decides: "0" steps back through WebView
        // history or closes the page when there is none, and "1" only tells the page.
        KeyboardUtil.hideKeyboard(webView);
        if (TextUtils.equals("0", backMode)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else if (TextUtils.equals("1", backMode)) {
            WebJsCaller.triggerBackEvent(webView);
        }
    }

    @Override
    public void callPay(String payInfo) {
        try {
            // payInfo is JSON with a "type" and an encrypted "data"; data is Base64-decoded, then
            // decrypted with the key from CryptoKeyProvider into the order string.
            JSONObject jsonObject = new JSONObject(payInfo);
            String secretKey = CryptoKeyProvider.getSecretKey(appContext);
            String data = jsonObject.optString("data");
            String type = jsonObject.optString("type");
            byte[] decode = AesDecryptor.decryptByPublicKey(Base64Codec.decode(data), secretKey);
            String orderString = new String(decode);
            switch (type) {
                case "alipay":
                    //支付宝
                    Observable.just("").map(new Function<String, String>() {
                        @Override
                        public String apply(String s) throws Throwable {
                            PayTask alipay = new PayTask(WebServiceBaseActivity.this);
                            return alipay.pay(orderString, true);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String resultJson) throws Throwable {
                            final PayResult payResult = new PayResult(resultJson);
                            // Only result status "9000" reports "1"; every other status reports
                            // "0".
                            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                //支付完成
                                WebJsCaller.sendPayResult(webView, "1");
                            } else {
                                WebJsCaller.sendPayResult(webView, "0");
                            }


                        }
                    }, throwable -> onPayError(throwable));
                    break;
                // Without WeChat installed only a toast is shown, and no pay result is sent to the
                // page from this branch.
                case "wechat":
                    //微信支付
                    if (!AppUtil.isWeChatInstalled(appContext)) {
                        ToastUtils.showShortToast(appContext, "未安装微信");
                        return;
                    }
                    // The decrypted order string is itself JSON; getString throws on any missing
                    // field, and the outer catch then reports "0".
                    JSONObject wxPayInfo = new JSONObject(orderString);
                    String timestamp = wxPayInfo.getString("timestamp");
                    String appid = wxPayInfo.getString("appid");
                    String partnerid = wxPayInfo.getString("partnerid");
                    String prepayId = wxPayInfo.getString("prepayid");
                    String noncestr = wxPayInfo.getString("noncestr");
                    String packages = wxPayInfo.getString("packages");
                    String sign = wxPayInfo.getString("sign");
                    IWXAPI wxapi = WeChatApiManager.getInstance().initApiWithAppId(appContext, appid);
                    PayReq request = new PayReq();
                    request.appId = appid;
                    request.partnerId = partnerid;
                    request.prepayId = prepayId;
                    request.packageValue = packages;
                    request.nonceStr = noncestr;
                    request.timeStamp = timestamp;
                    request.sign = sign;
                    // A false return reports "0" at once; when sending succeeds, nothing is
                    // reported from here.
                    boolean wxSend = wxapi.sendReq(request);
                    if (!wxSend) {
                        LogUtil.debug("callPay", "微信支付发送失败");
                        WebJsCaller.sendPayResult(webView, "0");
                    }

                    break;
                default:
                    // Any other type is only logged.
                    LogUtil.verbose("callPay", "苹果支付不需要实现");
                    break;
            }
        } catch (Exception e) {
            // Any parse, decode or decrypt failure reports "0" and shows a toast.
            WebJsCaller.sendPayResult(webView, "0");
            ToastUtils.showShortToast(appContext, "支付数据解析错误");
        }
    }

    /**
     * H5选择图片
     *
     * @param maxCount 最大选择图片数
     */
    @SuppressLint("CheckResult")
    @Override
    public void showImagePicker(int maxCount) {
        dialogHelper.requestWithCallback(new Permission[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onSuccess() {
                // Mode "3" makes uploadSelectedImages gather up to maxCount compressed images and
                // send them as one JSON list; the result comes back under code 1001.
                openCameraType = "3";
                Matisse.from(WebServiceBaseActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.ValdeNix.HousekeeperForAndroid.FileProvider", "test"))
                        .maxSelectable(maxCount)
                        .addFilter(new GifSizeFilter(320, 320, 5242880))
                        .gridExpectedSize(getResources().getDimensionPixelSize(com.zhihu.matisse.R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .setOnSelectedListener((uriList, pathList) -> {
                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                        })
                        .showSingleMediaType(true)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .setOnCheckedListener(isChecked -> {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        })
                        .forResultAlbum(1001);
            }

            @Override
            public void onDenied() {

            }
        });

    }

    @Override
    public void shareImage(String shareTarget, String imageBase64) {
        // shareType "2" marks an image share whose Bitmap is decoded from base64; the link shares
        // below use "1".
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        Bitmap bitmap = BitmapUtils.decodeBase64Image(imageBase64);
        shareMediaBean.shareImageBitmap = bitmap;
        shareMediaBean.shareType = "2";
        shareWithStoragePermission(shareMediaBean, shareTarget);
    }

    @Override
    public void shareWeChatPoster(String shareIcoUrl, String shareTitle, String shareContent, String shareUrl, String posterUrl, String shareChannel, String shareId) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.shareIconUrl = shareIcoUrl;
        shareMediaBean.shareTitle = shareTitle;
        shareMediaBean.shareDesc = shareContent;
        shareMediaBean.shareUrl = shareUrl;
        shareMediaBean.posterId = posterUrl;
        shareMediaBean.isPlanShare = shareChannel;
        shareMediaBean.shareType = "4";
        // The channel list is fixed to session, timeline and copy, whatever the page asks for.
        shareWithPreview(shareMediaBean, "WXSceneSession|WXSceneTimeline|Copy", null, shareId);
    }


    @Override
    public void setBackMode(String backMode) {
        // Any string is stored; only "0" and "1" have an effect in onBackPressed.
        this.backMode = backMode;

    }

    @Override
    public void shareWithChannels(String shareUrl, String shareTitle, String content, String icoImage, String channels, String posterUrl, String shareId) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.shareIconUrl = icoImage;
        shareMediaBean.shareTitle = shareTitle;
        shareMediaBean.shareDesc = content;
        shareMediaBean.shareUrl = shareUrl;
        shareMediaBean.shareType = "1";
        shareWithPreview(shareMediaBean, channels, posterUrl, shareId);
    }

    @Override
    public void shareLink(String shareUrl, String shareTitle, String content, String iconUrl, String shareTarget) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.shareIconUrl = iconUrl;
        shareMediaBean.shareTitle = shareTitle;
        shareMediaBean.shareDesc = content;
        shareMediaBean.shareUrl = shareUrl;
        shareMediaBean.shareType = "1";
        shareWithStoragePermission(shareMediaBean, shareTarget);
    }

    @Override
    public void sharePosterImage(String fatherActiveId, String activeId, String base64, String shareTarget) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        Bitmap bitmap = BitmapUtils.decodeBase64Image(base64);
        shareMediaBean.shareImageBitmap = bitmap;
        shareMediaBean.shareType = "2";
        shareWithPreview(shareMediaBean, fatherActiveId, activeId, shareTarget);

    }

    @SuppressLint("CheckResult")
    @Override
    public void clearCache() {
        // The flag is set first, so refreshCacheSize reports "0" afterwards; both web directories
        // are then emptied and WebView data is cleared.
        cacheCleared = true;
        File webCache = AppDirs.getWebCacheDir(appContext);
        FileUtils.deleteContents(appContext, webCache);
        File webStorage = AppDirs.getWebStorageDir(appContext);
        FileUtils.deleteContents(appContext, webStorage);
        //WebView Cache
        AppUtils.clearWebData(appContext);
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshCacheSize() {
        // After clearCache the folders are not measured at all.
        if (cacheCleared) {
            WebJsCaller.sendCacheSize(webView, "0");
            return;
        }

        long webCache = FileUtils.getFolderSize(AppDirs.getWebCacheDir(appContext));
        long webStorage = FileUtils.getFolderSize(AppDirs.getWebStorageDir(appContext));
        // Sizes are in bytes, e.g. 6000 + 4000 = 10000 reports "0", while 6000 + 5000 = 11000
        // reports "11000".
        long totalSize = webCache + webStorage;
        // 不超过10240字节时按0上报
        if (totalSize <= 10240L){
            totalSize = 0;
        }
        WebJsCaller.sendCacheSize(webView, String.valueOf(totalSize));
    }

}
