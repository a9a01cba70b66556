/*
 * Hosts a WebView inside a fragment and routes what the page asks of the app. The WebViewClient
 * intercepts dial, payment-scheme, PDF and document links, and the WebChromeClient drives the
 * progress bar, fullscreen video, geolocation and the file chooser. Share calls from the
 * JavaScript bridge are turned into ShareMediaBean objects and passed to the share helpers. The
 * binding is inflated in onCreateView, the WebView is built in onViewCreated and destroyed in
 * onDestroyView, so webView is only non-null between those two steps. The file chooser keeps the
 * page's pending callback in fileUploadCallback until onActivityResult or a denial answers it.
 */
package com.ValdeNix.HousekeeperForAndroid.web.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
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
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.base.ShareBaseFragment;
import com.ValdeNix.HousekeeperForAndroid.databinding.FragmentWebContentBinding;
import com.ValdeNix.HousekeeperForAndroid.pdf.ShowPdfActivity;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;

import app.util.FileUtils;
import app.storage.UriCallback;
import app.util.BitmapUtils;
import app.util.DensityUtils;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.HomeState;
import app.util.IntentLauncher;
import app.webbridge.WebJsBridge;
import app.webbridge.JsBridgeHandler;

import app.webjs.WebJsCaller;
import app.webjs.WebViewSetup;

import app.webcache.WebCacheManager;

import permission.PermissionCallback;
import permission.PermissionRequester;

import permission.Permission;

/**
 * Subclasses must implement the two page-lifecycle callbacks; this fragment passes itself to
 * WebJsBridge as the handler for the share methods below.
 */
public abstract class WebFragmentBase extends ShareBaseFragment implements JsBridgeHandler {
    /**
     * Non-null while a fullscreen view from onShowCustomView is on screen; a second show request
     * is refused until onHideCustomView clears it.
     */
    public View customView;
    /**
     * Paired with customView and invoked when fullscreen is left, so the WebView knows its view
     * was hidden.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * At most one pending file-chooser answer is held; it is set back to null after each answer so
     * the same callback is never answered twice.
     */
    public ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Created in initWebView and set to null in onDestroyView, so it is null before the view
     * exists and after teardown.
     */
    public WebView webView;
    public FragmentWebContentBinding binding;

    /**
     * Returning true means the app handled the URL and the WebView does not load it; returning
     * false lets the WebView load it as usual.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The checks run in order and the first match wins: tel scheme, the weixin pay prefix,
            // the alipay prefixes, a "pname=" parameter, then document extensions. Any exception
            // thrown in a branch falls through to returning false.
            try {
                Uri uri = Uri.parse(url);
                if ("tel".equals(uri.getScheme())) {
                    // A tel link never loads in the page; the user must confirm in a dialog before
                    // the dialer opens.
                    showDialConfirm(uri);
                    return true;
                }
                LogUtil.verbose("WebContentFragment", "wexin url :" + url);
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(url));
                        // startActivity throws when no installed app handles the scheme; the catch
                        // shows a dialog in that case instead.
                        startActivity(intent);
                    } catch (Exception ex) {
                        try {
                            MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(hostActivity);
                            dialog.setTextViewMessage("未检测到支付宝客户端，请安装后重试。").setLeftBtnText(getString(R.string.cancel))
                                    .show();
                        } catch (Exception exx) {
                            exx.printStackTrace();
                            // The WebView is left to load the URL only when the fallback dialog
                            // itself cannot be shown.
                            return false;
                        }
                    }
                    return true;
                } else {
                    // Both prefixes are handed to the system as a VIEW intent; if no app takes
                    // them, the dialog's right button opens the https download page in a browser.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception ex) {
                            MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(hostActivity);
                            dialog.setTextViewMessage("未检测到支付宝客户端，请安装后重试。").setLeftBtnText(getString(R.string.cancel)).setRightBtnText("立即安装").setClickListener(new IConfirmCancelClickListener() {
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
                        // Returned whether or not an app opened, so the page never navigates to
                        // these schemes itself.
                        return true;
                    } else if (url.contains("pname=")) {
                        String name = uri.getQueryParameter("pname");
                        String itemName = uri.getQueryParameter("itemName");
                        // Slashes are removed so the value can serve as a file name, e.g.
                        // "a/b.pdf" becomes "ab.pdf". If "pname=" matched but no such query key
                        // exists, getQueryParameter gives null, replace throws, and the outer
                        // catch returns false.
                        String platform = name.replace("/", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("pdfUrl", url);
                        bundle.putString("pdfFileName", platform);
                        // Appending "" turns a missing itemName into the text "null" rather than a
                        // null extra.
                        bundle.putString("itemName", itemName + "");
                        try {
                            // The trace ids are read from HomeState's subtitle parsed as JSON. If
                            // it is absent or not valid JSON the exception is swallowed, the two
                            // extras are left out and the PDF still opens; a missing key gives an
                            // empty string.
                            org.json.JSONObject traceObj = new org.json.JSONObject(HomeState.getInstance().subtitle);
                            bundle.putString("traceId", traceObj.optString("trace_id", ""));
                            bundle.putString("spanId", traceObj.optString("span_id", ""));
                        } catch (Exception e) {
                        }
                        IntentLauncher.startActivityWithExtras(hostActivity, ShowPdfActivity.class, bundle);
                        return true;
                    } else if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".txt") || url.endsWith(".xlsx") || url.endsWith(".ppt") || url.endsWith(".pptx")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri fileUri = Uri.parse(url);
                        intent.setData(fileUri);
                        // If no viewer app exists, the exception reaches the outer catch and the
                        // URL is then loaded by the WebView.
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // Every certificate error is answered with cancel, from either button, so the load never
        // proceeds past a failed check; the right button also leaves the screen through
        // onBackPressed.
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            new MessageConfirmBtnDialogV(hostActivity).setTextViewTitle("警告").setTextViewMessage("证书校验失败").setRightBtnText("退出页面").setClickListener(new IConfirmCancelClickListener() {
                @Override
                public void btnLeftClick() {
                    handler.cancel();
                }

                @Override
                public void btnRightClick() {
                    handler.cancel();
                    hostActivity.onBackPressed();
                }
            }).show();


        }

        // Only main-frame failures swap the WebView for the error state; failed sub-resources such
        // as images are just logged, and exceptions from the state view are swallowed.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtil.debug("WebContentFragment", "error  :" + error.getErrorCode());
            try {
                if (request.isForMainFrame()) {
                    binding.pageStateView.startErrorView(error.getDescription());
                    binding.pageStateView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.gray_f5));
                    webView.setVisibility(View.GONE);
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onWebPageStarted();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Subclasses can receive onWebPageFinished twice per load: once from here and once
            // when onProgressChanged reaches 100.
            onWebPageFinished();
        }

    };
    public abstract void onWebPageStarted();
    public abstract void onWebPageFinished();


    private void showDialConfirm(final Uri uri) {
        String str = uri.toString().contains("//") ? uri.toString().split("//")[1] : uri.toString().split(":")[1];
        final MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(hostActivity);
        dialog.setTextViewTitle(getString(R.string.now_call_phone)).setTextViewMessage("即将拨打电话:" + str).setLeftBtnText(getString(R.string.cancel)).setRightBtnText(getString(R.string.call_phone)).setClickListener(new IConfirmCancelClickListener() {
            @Override
            public void btnLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void btnRightClick() {
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Only the progress, geolocation, fullscreen and file chooser overrides add behaviour; the
     * other overrides pass straight to the default implementation.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (binding.progressbar != null) {
                try {
                    // At 100 the bar is hidden and subclasses are told the page finished; below
                    // 100 the bar follows the WebView's 0 to 100 progress value.
                    if (newProgress >= 100) {
                        binding.progressbar.setVisibility(View.GONE);
                        onWebPageFinished();
                    } else {
                        binding.progressbar.setProgress(newProgress);
                    }
                } catch (Exception ex) {
                    binding.progressbar.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Only coarse location is requested. On success the origin is granted, and the third
            // argument true asks the WebView to remember the grant; on denial this code invokes
            // nothing.
            Permission[] locationPermission = {
                    Permission.ACCESS_COARSE_LOCATION
            };
            dialogHelper.requestWithCallback(locationPermission, new PermissionCallback() {
                @Override
                public void onSuccess() {
                    callback.invoke(origin, true, true);
                }

                @Override
                public void onDenied() {

                }
            });


            // Runs right after the permission request is started, without waiting for its result.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Orientation and fullscreen are switched before the duplicate check, so they are
            // applied even when the new view is then rejected.
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            DensityUtils.enterFullScreen(hostActivity);
            // if a view already exists then immediately terminate the new one
            if (customView != null) {
                // Reporting the new view as hidden at once rejects it while the first fullscreen
                // view stays on screen.
                callback.onCustomViewHidden();
                return;
            }

            // Show the custom view and stash it with its callback
            binding.flVideoFullView.addView(view);
            customView = view;
            customViewCallback = callback;

            binding.flVideoFullView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onHideCustomView() {
            // 1. Check if the custom view is currently displayed
            if (customView == null)
                return;
            // Fullscreen and orientation are reverted before the view is removed, mirroring the
            // order used in onShowCustomView.
            DensityUtils.exitFullScreen(hostActivity);
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 2. Remove the custom view
            customView.setVisibility(View.GONE);
            binding.flVideoFullView.removeView(customView);
            // Clearing the field lets the next onShowCustomView be accepted.
            customView = null;
            // 3. Hide the full screen container
            binding.flVideoFullView.setVisibility(View.GONE);

            // 4. Call the custom view callback
            customViewCallback.onCustomViewHidden();

        }

        // Returning true tells the WebView the app owns filePathCallback and will answer it, with
        // null meaning cancel. The answer comes from onDenied, or later from onActivityResult once
        // the chooser returns.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Permission[] permissions = new Permission[]{
                    Permission.CAMERA,
                    Permission.WRITE_EXTERNAL_STORAGE,
            };
            dialogHelper.requestWithCallback(permissions, new PermissionCallback() {
                @Override
                public void onSuccess() {

                    // An earlier request still waiting is answered with null before being
                    // replaced, so that request does not wait forever.
                    if (fileUploadCallback != null) {
                        fileUploadCallback.onReceiveValue(null);
                    }
                    fileUploadCallback = filePathCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    String mimeType = "image/*";
                    if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        String acceptTypes = StringUtils.join(fileChooserParams.getAcceptTypes(), ',');
                        if (!TextUtils.isEmpty(acceptTypes)) {
                            mimeType = acceptTypes;
                        }
                    }
                    intent.setType(mimeType);
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);

                    if (TextUtils.equals(mimeType, "image/*")) {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Intent[] intentArray = {cameraIntent};
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择图片");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                        startActivityForResult(chooserIntent, 1005);
                    } else {
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
                        startActivityForResult(chooserIntent, 1007);
                    }

                }

                @Override
                public void onDenied() {
                    // On denial the page's callback is answered with null at once, and
                    // fileUploadCallback keeps whatever it already held.
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                    }
                }
            });

            return true;
        }
    };

    /**
     * Request codes match those set in onShowFileChooser. Any result other than RESULT_OK,
     * including a cancelled chooser, answers the pending callback with null and clears it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK) {
            if (fileUploadCallback != null) {
                fileUploadCallback.onReceiveValue(null);
                fileUploadCallback = null;
            }
            return;
        }

        if (requestCode == 1005 && fileUploadCallback != null) {
            // The branch depends only on whether the result carries extras: without extras the
            // picked item's data uri is returned directly, and with extras the "data" bitmap is
            // read.
            if (intent.getExtras() == null) {
                Uri[] resultUri = new Uri[]{intent.getData()};
                fileUploadCallback.onReceiveValue(resultUri);
                fileUploadCallback = null;
            } else {
                // the camera returned a thumbnail bitmap; save it and hand its uri to the page
                Bitmap camePic = (Bitmap) intent.getParcelableExtra("data");
                // The uri comes back through UriCallback, so the page's callback stays pending
                // until saveBitmap reports success or error.
                FileUtils.saveBitmap(appContext, camePic, "jpg", new UriCallback() {
                    @Override
                    public void onSuccess(Uri uri) {
                        Uri[] result = {
                                uri
                        };
                        fileUploadCallback.onReceiveValue(result);
                        fileUploadCallback = null;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (fileUploadCallback != null) {
                            fileUploadCallback.onReceiveValue(null);
                            fileUploadCallback = null;
                        }
                    }
                });
            }
        } else if (requestCode == 1006 || requestCode == 1007) {
            // Requests 1006 and 1007 both hand the page the single data uri from the result
            // intent.
            Uri[] resultUri = new Uri[]{intent.getData()};
            fileUploadCallback.onReceiveValue(resultUri);
            fileUploadCallback = null;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root view itself.
        binding = FragmentWebContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The WebView is created in code and added to flWebContent at full size. The JS bridge is
     * added before the settings and clients are applied, and the two client fields above are
     * installed so their callbacks reach this fragment's binding and webView.
     */
    private void initWebView() {
        webView = new WebView(hostActivity);
        binding.flWebContent.addView(webView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        addJsBridge();
        WebViewSetup.setupWebView(webView);
        WebViewSetup.configureSettings(appContext, webView.getSettings());
        WebViewSetup.configureCookies(webView);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        setupWebViewExtras();
        // The cache manager is attached only when HomeState's pageSize is not -1.
        if (HomeState.getInstance().pageSize != -1) {
            WebCacheManager.getInstance().attachTo(webView);
        }
    }

    private void setupWebViewExtras() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Checked for null because webView exists only between onViewCreated and
            // onDestroyView.
            WebJsCaller.resumeWebView(webView);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            webView = null;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Link shares use shareType "1", image shares "2" and the poster share "4". The variants that
     * carry plan and userId go through shareCustomWithPermission; the others go through
     * shareWithStoragePermission.
     */
    @Override
    public void shareWithChannels(String url, String title, final String description, String iconUrl, final String platforms, String plan, String userId) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.shareIconUrl = iconUrl;
        shareMediaBean.shareTitle = title;
        shareMediaBean.shareDesc = description;
        shareMediaBean.shareUrl = url;
        shareMediaBean.shareType = "1";
        shareCustomWithPermission(shareMediaBean, platforms, plan, userId);
    }

    @Override
    public void shareLink(String url, String title, final String description, String iconUrl, String platforms) {

        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.shareIconUrl = iconUrl;
        shareMediaBean.shareTitle = title;
        shareMediaBean.shareDesc = description;
        shareMediaBean.shareUrl = url;
        shareMediaBean.shareType = "1";
        shareWithStoragePermission(shareMediaBean, platforms);
    }

    @Override
    public void sharePosterImage(String platforms, String plan, String base64, String userId) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        // The page sends the image as base64 text, which is decoded into the Bitmap that is
        // shared.
        Bitmap bitmap = BitmapUtils.decodeBase64Image(base64);
        shareMediaBean.shareImageBitmap = bitmap;
        shareMediaBean.shareType = "2";
        shareCustomWithPermission(shareMediaBean, platforms, plan, userId);
    }

    @Override
    public void shareImage(String platforms, String base64) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        Bitmap bitmap = BitmapUtils.decodeBase64Image(base64);
        shareMediaBean.shareImageBitmap = bitmap;
        shareMediaBean.shareType = "2";
        shareWithStoragePermission(shareMediaBean, platforms);
    }

    public void setPosterId(String s) {
    }

    @Override

    public void shareWeChatPoster(final String iconUrl, final String shareTitle, String description, String url, String posterId, String isPlanShare, String userId) {
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.shareIconUrl = iconUrl;
        shareMediaBean.shareTitle = shareTitle;
        shareMediaBean.shareDesc = description;
        shareMediaBean.shareUrl = url;
        shareMediaBean.posterId = posterId;
        shareMediaBean.isPlanShare = isPlanShare;
        shareMediaBean.shareType = "4";
        // The platform list is fixed to this pipe-separated value and plan is passed as null,
        // whatever the page sends.
        shareCustomWithPermission(shareMediaBean, "WXSceneSession|WXSceneTimeline|Copy", null, userId);

    }

    @Override
    public void onDialogResult(@Nullable String platform, String userId) {
        super.onDialogResult(platform, userId);
        switch (platform) {
            case "微信":
                //微信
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
     * Reads webView, so it must run after the WebView is created, as initWebView does; page
     * scripts reach the bridge under the name "KBYAndroid".
     */
    public void addJsBridge() {
        WebJsBridge jsBridge = new WebJsBridge(webView, hostActivity, this, dialogHelper);
        webView.addJavascriptInterface(jsBridge, "KBYAndroid");
    }
}
