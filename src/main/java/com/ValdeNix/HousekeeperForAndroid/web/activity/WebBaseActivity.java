/*
 * Hosts a WebView and acts as the native side of its pages: it builds and configures the view,
 * routes special URL schemes, forwards EventBus events into page JavaScript through WebJsCaller,
 * and serves JsBridgeHandler calls for payment, sharing, image picking, cache size and back
 * handling. Image requests set openCameraType and launch a picker with a request code.
 * onActivityResult passes the chosen paths to handleSelectedImages, which compresses them and
 * sends Base64 back in the form that mode requires. File chooser requests from WebChromeHandler
 * park their callback in filePathCallback, which the result path answers once and clears.
 * Subclasses supply the page load hooks.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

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

import app.storage.AppDirs;
import app.storage.UriCallback;

import app.util.AppUtils;
import app.util.Base64ImageUtil;
import app.util.FileCache;
import app.util.FileUtils;
import app.util.GlideImageUtil;
import app.util.KeyboardUtil;
import app.util.LogUtil;
import app.util.ToastUtils;

import app.util.BitmapUtils;
import app.util.HomeState;
import app.util.IntentLauncher;
import app.util.AppUtil;

import app.webbridge.JsBridgeHandler;
import app.webbridge.TitleBarJsBridge;

import app.webcache.WebCacheManager;

import app.webjs.WebJsCaller;
import app.webjs.WebViewSetup;

import app.share.WeChatApiManager;

import io.reactivex.rxjava3.core.Observable;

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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import permission.PermissionCallback;
import permission.PermissionRequester;

import permission.Permission;

/**
 * webView 管理类，通过操作webView来执行js代码，回传js
 *
 */
public abstract class WebBaseActivity extends ShareBaseActivity implements JsBridgeHandler {

    /**
     * Back behaviour set by the page. "0" walks WebView history and finishes when there is none,
     * and "1" hands the press to the page through triggerBackEvent. Any other value makes
     * onBackPressed only hide the keyboard.
     */
    public String backMode = "0";
    public ActivityWebContentBinding binding;
    public WebView webView;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public WebSaveImageDialog saveImageDialog;
    /**
     * The WebView file chooser callback still waiting for an answer. Every path that delivers a
     * value sets it back to null, so the page gets one answer per request. openFileChooser answers
     * an older pending one with null before replacing it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public NotificationDialog notificationDialog;
    /**
     * Images of a mode "3" batch still being compressed. It starts at the selection size and drops
     * once per compression success or failure; the batch is sent when it reaches zero.
     */
    public int pendingImageCount;
    /**
     * The active picker flow, which decides how handleSelectedImages returns each image. "1" and
     * "2" send one image with pendingCallbackId, "3" collects a batch, and "4" sends a single
     * image on its own channel. It is saved and restored across recreation because the picker
     * result can arrive in a new instance.
     */
    public String openCameraType;
    /**
     * The type string last passed to showCameraOptions, returned to the page with images in modes
     * "1" and "2".
     */
    public String pendingCallbackId;
    /**
     * Set by clearCache; from then on refreshCacheSize reports "0" without measuring, for the rest
     * of this instance.
     */
    public boolean cacheCleared;

    /**
     * Fallback title that WebChromeHandler shows when the page gives none or gives about:blank.
     */
    public String pageTitle;
    public PageStateView pageStateView;
    public WebTitleBar titleBar;

    /**
     * Called from webViewClient.onPageStarted each time the WebView starts a page.
     */
    public abstract void onPageLoadStarted();

    /**
     * Lets another screen close every open web activity at once; the event is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseAllWebEvent event) {
        finish();
    }

    /**
     * This subscriber and the ones below run on the main thread, where WebView methods must be
     * called, and only pass event fields to the page through WebJsCaller. They receive events only
     * between the register call in onCreate and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WXEntryCode event) {
        WebJsCaller.sendWxEntryCode(webView, event.wxEntryCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultEvent event) {
        WebJsCaller.sendPayResult(webView, event.payStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioRecordResult event) {
        WebJsCaller.sendAudioRecordResult(webView, event.statue, event.audioPath, event.audioDuration);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebNoticeEvent event) {
        WebJsCaller.sendWebNotice(webView, event.noticeStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        // HomeState keyword picks the identifier sent. "1" sends the user id, "2" sends the token,
        // and any other value also sends the token. That includes null, because TextUtils.equals
        // treats null as unequal to "1" and "2".
        if (TextUtils.equals("1", HomeState.getInstance().keyword)) {
            WebJsCaller.sendLoginInfo(webView, UserSession.getInstance(appContext).getCUserId());
        } else if (TextUtils.equals("2", HomeState.getInstance().keyword)) {
            WebJsCaller.sendLoginInfo(webView, UserSession.getInstance(appContext).getToken());
        } else {
            WebJsCaller.sendLoginInfo(webView, UserSession.getInstance(appContext).getToken());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareClickEvent event) {
        // Only the "WXSceneSession" channel tells the page; timeline, copy and unknown channels
        // are accepted and ignored.
        switch (event.shareChannel) {
            case "WXSceneSession":
                WebJsCaller.sendShareSessionEvent(webView);
                break;
            case "WXSceneTimeline":
                break;
            case "Copy":
                break;
            default:
                break;
        }
    }

    /**
     * Runs the base share handling first, then reports the channel to the page as a code: the
     * label "微信" gives "1", "朋友圈" gives "2", and any other label gives "0".
     */
    @Override
    public void onShareCallback(@Nullable String shareChannel, String resultMsg) {
        super.onShareCallback(shareChannel, resultMsg);
        switch (shareChannel) {
            case "微信":
                WebJsCaller.sendShareChannelResult(webView, "1");
                break;
            case "朋友圈":
                WebJsCaller.sendShareChannelResult(webView, "2");
                break;
            default:
                WebJsCaller.sendShareChannelResult(webView, "0");
                break;
        }
    }


    /**
     * Builds the WebView in code and wires it up; it must run after binding is inflated because it
     * reads binding views. The JS interface is added before the settings and clients and before
     * any URL is loaded, so the first page already sees it. Both the bridge and the
     * WebCacheManager hook are skipped when HomeState pageSize is -1.
     */
    private void initWebView() {
        titleBar = binding.webTitleBar;
        pageStateView = binding.pageStateView;

        titleBar.setTitleBarBackClick(this::onBackClick)
                .setTitleBarCloseClick(this::onCloseClick);

        // Created with the activity context and added to webContent; onDestroy later removes it
        // from that parent before destroying it.
        webView = new WebView(this);
        binding.webContent.addView(webView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        addJsInterface();
        WebViewSetup.setupWebView(webView);
        WebViewSetup.configureSettings(appContext, webView.getSettings());
        WebViewSetup.configureCookies(webView);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        initImageLongClick();
        if (HomeState.getInstance().pageSize != -1) {
            WebCacheManager.getInstance().attachTo(webView);
        }
        binding.pageStateView.setPageStateClickListener(this::reloadPage);
    }


    /**
     * Created during field initialisation, so it exists before onCreate calls initWebView and
     * hands it to the WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageLoadFinished can run more than once per page, because WebChromeHandler also
            // calls it when progress reaches 100.
            super.onPageFinished(view, url);
            onPageLoadFinished();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onPageLoadStarted();
        }

        // Errors are only logged with their code; super is not called and the page state view is
        // left unchanged.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtil.debug("WebContentActivity", "error  :" + error.getErrorCode());
        }

        // The load stays pending until the user taps a button: the left one cancels loading and
        // the right one, labelled "退出页面", leaves through exitPage. proceed is never called, so a
        // page with a failed certificate is not shown.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(WebBaseActivity.this);
            dialog.setTextViewTitle("警告").setTextViewMessage("证书校验失败")
                    .setRightBtnText("退出页面")
                    .setClickListener(new IConfirmCancelClickListener() {
                        @Override
                        public void btnLeftClick() {
                            //证书校验失败，取消加载
                            handler.cancel();
                        }

                        @Override
                        public void btnRightClick() {
                            exitPage();
                        }
                    });
            dialog.show();
        }

        // Returns true when the app handles the URL itself and false to let the WebView load it.
        // The checks run in order: tel links, WeChat pay and business links, alipay schemes, URLs
        // containing pname=, then document extensions. Any exception in these branches is printed
        // and the method returns false, so the WebView loads the URL.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            try {
                // Links to this host over http are rewritten to https before parsing, so the
                // checks below see the https form.
                if (url.startsWith("http://mp.weixin.qq.com")) {
                    url = url.replace("http://mp.weixin.qq.com", "https://mp.weixin" +
                            ".qq.com");
                }
                Uri uri = Uri.parse(url);
                // Phone links never load in the page; showDialDialog asks for confirmation first
                // and only then opens the dialer.
                if ("tel".equals(uri.getScheme())) {
                    WebBaseActivity.handleTelUri(WebBaseActivity.this, uri);
                    return true;
                } else {
                    LogUtil.verbose("WebActivity", "wexin url :" + url);
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin://dl" +
                            "/business/?")) {
                        // The method returns true before the user answers, so the WebView never
                        // loads the link, whichever button is tapped. When no installed app
                        // handles the intent, startActivity throws and the no_install_weichat
                        // message is shown.
                        String weixinUrl = url;
                        new MessageConfirmBtnDialogV(WebBaseActivity.this).setTextViewTitle(getString(R.string.jump_weichat))
                                .setLeftBtnText(getString(R.string.cancel))
                                .setRightBtnText(getString(R.string.jump_to))
                                .setClickListener(new IConfirmCancelClickListener() {
                                    @Override
                                    public void btnLeftClick() {
                                    }

                                    @Override
                                    public void btnRightClick() {
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse(weixinUrl)));
                                        } catch (Exception e) {
                                            new MessageConfirmBtnDialogV(WebBaseActivity.this)
                                                    .setTextViewMessage(getString(R.string.no_install_weichat))
                                                    .setLeftBtnText(getString(R.string.close))
                                                    .show();
                                        }
                                    }
                                }).show();
                        return true;
                    } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        // Alipay links open straight away, without a confirmation dialog. If
                        // nothing can handle the intent, the user is offered the now_install
                        // button, which opens a download page in a browser.
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri
                                    .parse(url)));
                        } catch (Exception e) {
                            new MessageConfirmBtnDialogV(WebBaseActivity.this)
                                    .setTextViewMessage(getString(R.string.no_install_alipay))
                                    .setLeftBtnText(getString(R.string.cancel))
                                    .setRightBtnText(getString(R.string.now_install))
                                    .setClickListener(new IConfirmCancelClickListener() {
                                        @Override
                                        public void btnLeftClick() {

                                        }

                                        @Override
                                        public void btnRightClick() {
                                            Uri uri = Uri.parse("https://d.alipay.com");
                                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                        }
                                    })
                                    .show();
                        }
                        return true;
                    }
                    else if (url.contains("pname=")) {
                        // The pname= test runs on the whole URL string, so a key such as xpname=a
                        // also matches. getQueryParameter then returns null for pname, replace
                        // throws, and the outer catch makes the method return false. Slashes are
                        // removed so the title can serve as pdfFileName, and a missing itemName is
                        // passed as the text "null".
                        String pdfTitle = uri.getQueryParameter("pname");
                        String itemName = uri.getQueryParameter("itemName");
                        pdfTitle = pdfTitle.replace("/", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("pdfUrl", url);
                        bundle.putString("pdfFileName", pdfTitle);
                        bundle.putString("itemName", itemName + "");

                        try {
                            // HomeState subtitle is read as JSON carrying trace and span ids. If
                            // it is not valid JSON, both extras are left out; a missing key gives
                            // an empty string.
                            JSONObject object = new JSONObject(HomeState.getInstance().subtitle);
                            bundle.putString("traceId", object.optString("trace_id", ""));
                            bundle.putString("spanId", object.optString("span_id", ""));
                        } catch (Exception e) {
                        }

                        IntentLauncher.startActivityWithExtras(WebBaseActivity.this, ShowPdfActivity.class, bundle);
                        return true;
                    } else if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx")
                            || url.endsWith(".xls") || url.endsWith(".txt") || url.endsWith(".xlsx")
                            || url.endsWith(".ppt") || url.endsWith(".pptx")) {
                        // Matched on the end of the whole URL, so a link like report.pdf?v=1 is
                        // not caught here and loads in the WebView. Matching links go to any
                        // installed viewer; if none exists, startActivity throws and the outer
                        // catch returns false.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        WebBaseActivity.this.startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };

    /**
     * Constructed during field initialisation, which lets its constructor call
     * registerForActivityResult before the activity reaches STARTED, as the AndroidX result API
     * requires.
     */
    public WebChromeClient webChromeClient = new WebChromeHandler(this);

    /**
     * Called from webViewClient.onPageFinished and from WebChromeHandler once progress reaches
     * 100.
     */
    public abstract void onPageLoadFinished();

    /**
     * 添加js交互代码
     * KBYAndroid
     */
    public void addJsInterface() {
        // Page scripts reach TitleBarJsBridge under the name KBYAndroid. With pageSize -1 no
        // object is added, so the page has no bridge to call.
        if (HomeState.getInstance().pageSize != -1) {
            TitleBarJsBridge jsInterface = new TitleBarJsBridge(binding.webTitleBar, webView, this, this, dialogHelper);
            webView.addJavascriptInterface(jsInterface, "KBYAndroid");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, which bounds the time in which the
        // subscribers above can run.
        EventBus.getDefault().register(this);
        binding = ActivityWebContentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initWebView();
        // A landscape start is switched to portrait; changing the requested orientation can make
        // the system recreate the activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Only openCameraType is restored; pendingImageCount, pendingCallbackId and
        // filePathCallback start empty in a recreated instance.
        if (savedInstanceState != null) {
            openCameraType = savedInstanceState.getString("openCameraType");
        }
    }

    /**
     * 长按保存图片
     */
    @SuppressLint("CheckResult")
    public final void initImageLongClick() {
        // Consumes long presses on images only; any other hit type returns false, so the WebView
        // keeps its default handling.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result) {
                    return false;
                }
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    //长按图片选择保存图片
                    if (saveImageDialog == null) {
                        saveImageDialog = new WebSaveImageDialog(WebBaseActivity.this);
                    }
                    if (!saveImageDialog.isShowing()) {
                        saveImageDialog.show();
                    }
                    // The save listener is replaced on each long press so it captures the current
                    // hit result; the dialog itself is created once and reused.
                    saveImageDialog.setOnSaveClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // dialogHelper can be null here, so it is created on demand before
                            // storage permission is requested.
                            if (dialogHelper == null) {
                                dialogHelper = new PermissionRequester(WebBaseActivity.this);
                            }
                            Permission[] permissions = new Permission[]{Permission.WRITE_EXTERNAL_STORAGE};
                            dialogHelper.requestWithCallback(permissions, new PermissionCallback() {
                                @Override
                                public void onSuccess() {
                                    // The hit result's extra holds the image source. An empty one
                                    // gives a failure toast, and an http(s) URL goes to
                                    // GlideImageUtil.clearCache. Anything else is treated as
                                    // Base64 image data, decoded and saved as a JPG.
                                    String saveImageUrl = result.getExtra();
                                    if (TextUtils.isEmpty(saveImageUrl)) {
                                        ToastUtils.showShortToastRes(contextForSaveToast(WebBaseActivity.this), R.string.save_image_fail);
                                    } else if (saveImageUrl.startsWith("http")) {
                                        GlideImageUtil.clearCache(contextForSaveImage(WebBaseActivity.this), saveImageUrl);
                                    } else {
                                        FileUtils.saveBitmapAsJpg(contextForSaveBitmap(WebBaseActivity.this), BitmapUtils.decodeBase64Image(saveImageUrl), null);
                                    }
                                }

                                @Override
                                public void onDenied() {
                                }
                            });
                            // The dialog is dismissed as soon as the permission request is issued,
                            // without waiting for its result.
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

    public final void showDialDialog(Uri uri) {
        String number;
        if (uri.toString().contains("//")) {
            number = uri.toString().split("//")[1];
        } else {
            number = uri.toString().split(":")[1];
        }
        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(WebBaseActivity.this);
        MessageConfirmBtnDialogV finalDialog = dialog;
        dialog.setTextViewTitle("立即拨号")
                .setTextViewMessage("即将拨打电话:" + number)
                .setLeftBtnText(getString(R.string.cancel))
                .setRightBtnText("拨号")
                .setClickListener(new IConfirmCancelClickListener() {
                    @Override
                    public void btnLeftClick() {
                        finalDialog.dismiss();
                    }

                    @Override
                    public void btnRightClick() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finalDialog.dismiss();
                    }
                }).show();
    }

    @SensorsDataInstrumented
    public final void onCloseClick(View view) {
        // Leaves the page directly, ignoring backMode and WebView history.
        exitPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onBackClick(View view) {
        // Goes through onBackPressed, so the title bar back button follows backMode.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null after onDestroy, so it is checked before being resumed or paused.
        if (this.webView != null) {
            WebJsCaller.resumeWebView(this.webView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webView != null) {
            WebJsCaller.pauseWebView(this.webView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.notificationDialog != null && this.notificationDialog.isShowing()) {
            notificationDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        // Teardown order: stop loading, disable JavaScript, remove child views, detach from the
        // parent, then destroy. Exceptions while detaching or destroying are printed and ignored,
        // and webView is nulled so later calls skip it.
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            try {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps openCameraType so onActivityResult can route picker results after the activity is
        // recreated.
        outState.putString("openCameraType", openCameraType);
    }

    /**
     * Results are routed by request code. A non-OK result answers any pending chooser callback
     * with null and stops, so a cancelled picker sends nothing to the page. 1005 is the image
     * chooser, and 1006 and 1007 take the video and file branch. 1001, 1002 and 1003 come from the
     * image pickers and go to handleSelectedImages; any other code is passed to super a second
     * time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        //图库-拍照
        if (requestCode == 1005 && filePathCallback != null) {
            // A gallery pick returns a content URI. A capture without a URI is read from the data
            // extra as a Bitmap and written to a JPG file first. The callback is then answered
            // asynchronously in UriCallback, with null on error.
            if (data.getData() != null) {
                Uri[] results = new Uri[]{data.getData()};
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            } else {
                Bitmap imageBitmap = (Bitmap) data.getParcelableExtra("data");

                FileUtils.saveBitmap(appContext, imageBitmap, "jpg", new UriCallback() {
                    @Override
                    public void onSuccess(Uri uri) {
                        Uri[] results = new Uri[]{uri};
                        filePathCallback.onReceiveValue(results);
                        filePathCallback = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                    }
                });
            }
        } else if (requestCode != 1006 && requestCode != 1007) {
            //openMediaPicker / takePhotoClick
            if (requestCode == 1003) {
                // 1003 covers both the single-image capture picker and the takePhotoClick camera
                // screen; 1001 is the multi-select picker and 1002 the album pickers. All three
                // share the same handling.
                handleSelectedImages(Matisse.obtainPathResult(data));
            }
            //openImagePicker
            else if (requestCode == 1001) {
                handleSelectedImages(Matisse.obtainPathResult(data));
            }
            //openMediaPicker / photoAlbumClick
            else if (requestCode == 1002) {
                handleSelectedImages(Matisse.obtainPathResult(data));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        //视频、文件选择
        else {
            // When a URI is present it is delivered and the callback cleared, so the following
            // null check is skipped; without a URI the page receives null.
            if (data.getData() != null) {
                Uri[] results = new Uri[]{data.getData()};
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    /**
     * Compresses the chosen images with Luban, whose filter excludes empty paths and GIFs from
     * compression, and returns each result as Base64 according to openCameraType. Results arrive
     * one file at a time through the listener. Mode "3" collects them: with three images where one
     * fails to compress, pendingImageCount goes 3, 2, 1, 0. At zero, a JSON array of the two
     * Base64 strings is sent and the Luban cache is cleared.
     */
    public void handleSelectedImages(List<String> localMedias) {
        // openCameraType must be set before this runs, because a switch on a null String throws.
        switch (openCameraType) {
            case "3":
                pendingImageCount = localMedias.size();
                break;
            default:
                break;
        }
        // A new list for each call, captured by the listener, so a batch only ever holds images
        // from this selection.
        List<String> mPathList = new ArrayList<>();
        Luban.with(this)
                .load(localMedias)
                .ignoreBy(300)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        switch (openCameraType) {
                            case "1":
                            case "2":
                                try {
                                    WebJsCaller.sendImageToJs(webView, pendingCallbackId,
                                            Base64ImageUtil.encodeFileToBase64(file.getPath()));
                                } catch (Exception e) {
                                    ToastUtils.showShortToast(contextForImageToast(WebBaseActivity.this), "图片转化异常，请重试");
                                }
                                break;
                            case "3":
                                try {
                                    mPathList.add(Base64ImageUtil.encodeFileToBase64(file.getPath()));
                                } catch (Exception e) {
                                    ToastUtils.showShortToast(contextForAlbumToast(WebBaseActivity.this), "图片转化异常，请重试");
                                }
                                // Counted even when Base64 encoding fails, so the batch still
                                // completes with the images that did convert.
                                pendingImageCount--;
                                if (pendingImageCount == 0) {
                                    String json = JsonSerializer.getInstance().serialize(mPathList);
                                    WebJsCaller.sendImagesToJs(webView, json);
                                    FileCache.clearLubanCache(contextForCacheClear(WebBaseActivity.this));
                                }
                                break;
                            case "4":
                                try {
                                    WebJsCaller.sendSingleImageToJs(webView, Base64ImageUtil.encodeFileToBase64(file.getPath()));
                                } catch (Exception e) {
                                    ToastUtils.showShortToast(contextForWebImageToast(WebBaseActivity.this), "图片转化异常，请重试");
                                }
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = "图片压缩出现异常，请重试";
                        // A compression failure in mode "3" still lowers the count and can
                        // complete the batch; in other modes only the toast is shown.
                        if (openCameraType.equals("3")) {
                            if (TextUtils.equals("3", openCameraType)) {
                                pendingImageCount--;
                            }
                            if (pendingImageCount == 0) {
                                String json = JsonSerializer.getInstance().serialize(mPathList);
                                WebJsCaller.sendImagesToJs(webView, json);
                                FileCache.clearLubanCache(contextForCacheError(WebBaseActivity.this));
                            }
                        }
                        ToastUtils.showShortToast(contextForCompressError(WebBaseActivity.this), error);
                    }
                }).launch();
    }

    /**
     * Error consumer for the Alipay flow; any failure there reports "0" to the page.
     */
    public final void onPayError(Throwable throwable) throws Throwable {
        WebJsCaller.sendPayResult(webView, "0");
    }

    @Override
    public void callPay(String payJson) {
        try {
            // payJson carries a Base64 "data" field holding AES-encrypted payment info, plus a
            // "type" that picks the provider. Any failure in parsing, decoding, decrypting or
            // reading required fields reports "0" and shows a toast.
            JSONObject object = new JSONObject(payJson);
            String key = CryptoKeyProvider.getKey(appContext);
            String data = object.optString("data");
            String type = object.optString("type");
            byte[] decrypted = AesDecryptor.decrypt(Base64Codec.decode(data), key);
            // The decrypted bytes are turned into text with the platform default charset, which is
            // UTF-8 on Android.
            String payInfo = new String(decrypted);
            switch (type) {
                case "alipay":
                    // PayTask.pay runs on Schedulers.io(), and its result is read on the main
                    // thread, where the WebView is called. Only a resultStatus of "9000" reports
                    // "1"; any other status reports "0".
                    Observable.just("").map(new Function<String, String>() {
                        @Override
                        public String apply(String input) throws Throwable {
                            return new PayTask(WebBaseActivity.this).pay(payInfo, true);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String result) throws Throwable {
                            if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                                WebJsCaller.sendPayResult(webView, "1");
                            } else {
                                WebJsCaller.sendPayResult(webView, "0");
                            }
                        }
                    }, this::onPayError);
                    break;
                case "wechat":
                    // Without WeChat installed, only a toast is shown and nothing is reported to
                    // the page.
                    if (!AppUtil.isWeChatInstalled(appContext)) {
                        ToastUtils.showShortToast(appContext, "未安装微信");
                        return;
                    }
                    // getString throws when any of these keys is missing, which reaches the catch
                    // below and reports "0". The key "packages" feeds PayReq.packageValue.
                    JSONObject payObject = new JSONObject(payInfo);
                    String timestamp = payObject.getString("timestamp");
                    String appId = payObject.getString("appid");
                    String partnerId = payObject.getString("partnerid");
                    String prepayId = payObject.getString("prepayid");
                    String nonceStr = payObject.getString("noncestr");
                    String packageValue = payObject.getString("packages");
                    String sign = payObject.getString("sign");
                    IWXAPI api = WeChatApiManager.getInstance().initApiWithAppId(appContext, appId);
                    PayReq req = new PayReq();
                    req.appId = appId;
                    req.partnerId = partnerId;
                    req.prepayId = prepayId;
                    req.packageValue = packageValue;
                    req.nonceStr = nonceStr;
                    req.timeStamp = timestamp;
                    req.sign = sign;
                    // Only a failed send is reported here; the outcome of a sent request reaches
                    // the page through the PayResultEvent subscriber.
                    if (!api.sendReq(req)) {
                        LogUtil.debug("callPay", "微信支付发送失败");
                        WebJsCaller.sendPayResult(webView, "0");
                    }
                    break;
                default:
                    // Any other type is logged and returns without telling the page.
                    LogUtil.verbose("callPay", "苹果支付不需要实现");
                    return;
            }
        } catch (Exception e) {
            WebJsCaller.sendPayResult(webView, "0");
            ToastUtils.showShortToast(appContext, "支付数据解析错误");
        }
    }

    @Override
    public void shareWeChatPoster(String avatarUrl, String title, String desc, String url, String
            posterId, String isPlanShare, String userName) {
        // Share type "4" with the channel list fixed to session, timeline and copy. userName is
        // passed where the other preview calls pass a thumbnail path.
        ShareMediaBean bean = new ShareMediaBean();
        bean.shareIconUrl = avatarUrl;
        bean.shareTitle = title;
        bean.shareDesc = desc;
        bean.shareUrl = url;
        bean.posterId = posterId;
        bean.isPlanShare = isPlanShare;
        bean.shareType = "4";

    shareWithPreview(bean, "WXSceneSession|WXSceneTimeline|Copy", null, userName);
}

/**
 * Accepts any string; only "0" and "1" change what onBackPressed does.
 */
@Override public void setBackMode(String backMode) {
    this.backMode = backMode;
}

@Override
public void shareWithChannels(String url, String title, String desc, String avatarUrl, String typeName,
        String posterUrl, String thubPath) {
    // Link share of type "1", shown through shareWithPreview with typeName, posterUrl and thubPath
    // passed on unchanged.
    ShareMediaBean bean = new ShareMediaBean();
    bean.shareUrl = url;
    bean.shareTitle = title;
    bean.shareDesc = desc;
    bean.shareIconUrl = avatarUrl;
    bean.shareType = "1";
    shareWithPreview(bean, typeName, posterUrl, thubPath);
}

@Override
public void shareImage(String typeName, String base64) {
    ShareMediaBean bean = new ShareMediaBean();
    // The Base64 image is decoded up front; this type "2" share goes through
    // shareWithStoragePermission rather than the preview.
    bean.shareImageBitmap = BitmapUtils.decodeBase64Image(base64);
    bean.shareType = "2";
    shareWithStoragePermission(bean, typeName);
}

@SuppressLint("CheckResult")
@Override
public void clearCache() {
    // The flag is set before deleting, so the next refreshCacheSize reports "0" even if deletion
    // leaves files behind.
    cacheCleared = true;
    File pictureCacheFile = AppDirs.getImageCacheDir(appContext);
    FileUtils.deleteContents(appContext, pictureCacheFile);
    File tempDir = AppDirs.getTempDir(appContext);
    FileUtils.deleteContents(appContext, tempDir);
    AppUtils.clearWebData(appContext);
}

@SuppressLint("CheckResult")
@Override
public void refreshCacheSize() {
    if (cacheCleared) {
        WebJsCaller.sendCacheSize(webView, "0");
        return;
    }
    File pictureCacheFile = AppDirs.getImageCacheDir(appContext);
    // Sums the same two directories that clearCache empties. Totals of 10 * 1024 = 10240 or less
    // are reported as "0": 8000 gives "0" and 20000 gives "20000", in the units getFolderSize
    // returns.
    long fileSize = FileUtils.getFolderSize(pictureCacheFile) + FileUtils.getFolderSize(AppDirs.getTempDir
            (appContext));
    if (fileSize <= 10 * 1024) {
        fileSize = 0;
    }
    String pdfCaheSize = String.valueOf(fileSize);
    WebJsCaller.sendCacheSize(webView, pdfCaheSize);
}

@Override
public void onBackPressed() {
    // The keyboard is hidden before any back handling, in every mode.
    KeyboardUtil.hideKeyboard(webView);
    if (TextUtils.equals("0", backMode)) {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    } else if (TextUtils.equals("1", backMode)) {
        WebJsCaller.triggerBackEvent(webView);
    }
}

@SuppressLint("CheckResult")
@Override
public void showCameraOptions(String type) {
    // Stored before the permission request, so it holds this type even if permission is then
    // denied.
    pendingCallbackId = type;
    Permission[] permissions = new Permission[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE};
    dialogHelper.requestWithCallback(permissions, new PermissionCallback() {
        @Override
        public void onSuccess() {
            // "1" opens a single-image picker with capture on request code 1003, "2" an album
            // picker on 1002, and "4" a capture-only picker on 1003. Type "4" still sets
            // openCameraType to "1", so its result goes back through sendImageToJs with
            // pendingCallbackId. Any other type does nothing after permission is granted.
            if (TextUtils.equals("1", type)) {
                openCameraType = "1";
                Matisse.from(WebBaseActivity.this)
                        .choose(MimeType.ofImage(false), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.ValdeNix" +
                                ".HousekeeperForAndroid" + ".FileProvider", "gif"))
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
            } else if (TextUtils.equals("2", type)) {
                openCameraType = "2";
                Matisse.from(WebBaseActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.ValdeNix" +
                                ".HousekeeperForAndroid" + ".FileProvider", "test"))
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
            } else if (TextUtils.equals("4", type)) {
                openCameraType = "1";
                Matisse.from(WebBaseActivity.this)
                        .choose(MimeType.ofImage(false), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.ValdeNix" +
                                ".HousekeeperForAndroid" + ".FileProvider", "gif"))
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

@SuppressLint("CheckResult")
@Override
public void showImagePicker(int count) {
    // Camera and storage permission are both required. On grant, openCameraType becomes "3" and up
    // to count images can be chosen; they return on 1001 as one batch.
    Permission[] permissions = new Permission[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE};
    dialogHelper.requestWithCallback(permissions, new PermissionCallback() {
        @Override
        public void onSuccess() {
            openCameraType = "3";
            Matisse.from(WebBaseActivity.this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.ValdeNix" + ".HousekeeperForAndroid" +
                            ".FileProvider", "test"))
                    .maxSelectable(count)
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

@SuppressLint("CheckResult")
@Override
public void showCameraSelectDialog(String msg) {
    //权限请求
    Permission[] permissions = new Permission[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE};
    dialogHelper.requestWithCallback(permissions, new PermissionCallback() {
        @Override
        public void onSuccess() {
            // Both dialog choices set mode "4", so the image returns through sendSingleImageToJs.
            // The album choice goes through Matisse on 1002, and the photo choice through
            // CameraIdCardActivity on 1003 with msg as its title.
            new CameraSelectDialog(WebBaseActivity.this, msg)
                    .setCameraSelectClickListener(new CameraSelectDialog.CameraSelectClickListener() {
                        @Override
                        public void photoAlbumClick() {
                            openCameraType = "4";
                            Matisse.from(WebBaseActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.ValdeNix" +
                                            ".HousekeeperForAndroid" + ".FileProvider", "test"))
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

                        @Override
                        public void takePhotoClick() {
                            openCameraType = "4";
                            Intent intent = new Intent(WebBaseActivity.this, CameraIdCardActivity.class);
                            intent.putExtra("cameraTitle", msg);
                            startActivityForResult(intent, 1003);
                        }
                    }).show();
        }

        @Override
        public void onDenied() {
        }
    });

}

@Override
public void sharePosterImage(String title, String posterUrl, String base64, String thumbPath) {
    // Poster image share of type "2" through shareWithPreview; title is passed where the other
    // preview calls pass the channel names.
    ShareMediaBean bean = new ShareMediaBean();
    bean.shareImageBitmap = BitmapUtils.decodeBase64Image(base64);
    bean.shareType = "2";
    shareWithPreview(bean, title, posterUrl, thumbPath);
}

public final void reloadPage() {
    // Shows the loading view, then reloads. When the current URL is about:blank, the original URL
    // is loaded instead. JSHookAop.loadUrl gets the same URL just before the real loadUrl call,
    // and with no WebView only the loading view is shown.
    binding.pageStateView.startLoadView();
    if (webView != null) {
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

public void exitPage() {
    // Calls the base back handling directly, skipping backMode and WebView history.
    super.onBackPressed();
}

/**
 * Link share of type "1" like shareWithChannels, but routed through shareWithStoragePermission.
 */
@Override
public void shareLink(String url, String title, String desc, String avatarUrl, String typeName) {
    ShareMediaBean bean = new ShareMediaBean();
    bean.shareUrl = url;
    bean.shareTitle = title;
    bean.shareDesc = desc;
    bean.shareIconUrl = avatarUrl;
    bean.shareType = "1";
    shareWithStoragePermission(bean, typeName);
}
/**
 * Static accessors used by WebChromeHandler and ActivityResultHandler; each reads or writes one
 * field of the given activity, which must not be null.
 */
public static ValueCallback getFilePathCallback(WebBaseActivity activity)
{
   return activity.filePathCallback;

}

public static ActivityWebContentBinding getBinding(WebBaseActivity activity){return activity.binding;}

public static String getOpenCameraType(WebBaseActivity activity){return activity.openCameraType;}

public static int getPendingImageCount(WebBaseActivity activity){return activity.pendingImageCount;}

public static String getPendingCallbackId(WebBaseActivity activity){return activity.pendingCallbackId;}

/**
 * Passing null marks the current chooser request as answered.
 */
public static void setFileCallback(WebBaseActivity activity,ValueCallback callback)
{
    activity.filePathCallback=callback;
}

public static void setOpenCameraType(WebBaseActivity activity,String openCameraType)
{
    activity.openCameraType=openCameraType;
}

public static void setPendingImageCount(WebBaseActivity activity,int pendingImageCount)
{
    activity.pendingImageCount=pendingImageCount;
}

public static void setCustomViewCallback(WebBaseActivity activity, WebChromeClient.CustomViewCallback callback)
{
    activity.customViewCallback=callback;

}

public static void setCustomView(WebBaseActivity activity,View customView)
{
    activity.customView=customView;
}

public static WebSaveImageDialog getSaveImageDialog(WebBaseActivity activity){return activity.saveImageDialog;}

public static void setSaveImageDialog(WebBaseActivity activity,WebSaveImageDialog dialog)
{
    activity.saveImageDialog=dialog;
}

public static View getCustomView(WebBaseActivity activity){return activity.customView;}

public static WebChromeClient.CustomViewCallback getCustomViewCallback(WebBaseActivity activity){return activity.customViewCallback;}

/**
 * Entry point used by shouldOverrideUrlLoading for tel links.
 */
public static void handleTelUri(WebBaseActivity activity, Uri uri)
{ activity.showDialDialog(uri);}

/**
 * These helpers all return the same appContext, so the toasts, file saves and title lookups that
 * use them run on the application context rather than the activity.
 */
public static Context contextForSaveToast(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForSaveImage(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForSaveBitmap(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForPageTitle(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForImageToast(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForAlbumToast(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForCacheClear(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForWebImageToast(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForCacheError(WebBaseActivity activity) {
    return activity.appContext;
}

public static Context contextForCompressError(WebBaseActivity activity) {
    return activity.appContext;
}

}
