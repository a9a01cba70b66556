/*
 * Connects WebView browser events to the hosting WebServiceBaseActivity, writing into its binding
 * views and shared fields. Page titles and load progress drive the title bar and progress bar.
 * File uploads first request storage and then camera permission, and finally launch a system
 * chooser with request code 1005, 1006 or 1007. Geolocation and page resource requests go through
 * the activity's dialogHelper with callback objects that answer WebView. Fullscreen video moves a
 * custom view into videoFullViewContainer; the show and hide handlers share activity.customView
 * and customViewCallback.
 */
package com.ValdeNix.HousekeeperForAndroid.web.customer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ValdeNix.HousekeeperForAndroid.views.web.WebTitleBar;

import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Observable;

import permission.PermissionRequester;
import permission.Permission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WebChromeHandler extends WebChromeClient {
    /**
     * Public so the callback classes can reach the activity's shared state, such as fileCallback,
     * through the handler.
     */
    public final WebServiceBaseActivity activity;

    public WebChromeHandler(WebServiceBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The page title is used only when it is non-empty, is not "about:blank" and webView is
        // set. A blank page therefore shows fallbackTitle if one is set, and otherwise the app
        // label.
        if (!TextUtils.isEmpty(title) && !(TextUtils.equals("about:blank", title)) && null != activity.webView) {
            WebTitleBar titleBar = activity.binding.webTitleBar;
            titleBar.setTitle(title);
            return;
        }
        if (!TextUtils.isEmpty(activity.fallbackTitle)) {

            activity.binding.webTitleBar.setTitle(activity.fallbackTitle);
            return;
        }
        WebTitleBar titleBar = activity.binding.webTitleBar;
        titleBar.setTitle(AppUtils.getAppLabel(WebServiceBaseActivity.getAppContext(activity)));
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (null != activity.binding.progressBar) {
            try {
                // At 100 the bar is hidden and the activity is told the page finished; a value
                // such as 40 only moves the bar.
                if (newProgress >= 100) {
                    activity.binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    activity.onWebPageFinished();
                } else {
                    activity.binding.progressBar.setProgress(newProgress);//设置进度值
                }
            } catch (Exception e) {
                // If updating the bar throws, the bar is hidden rather than left showing a stale
                // value.
                activity.binding.progressBar.setVisibility(View.GONE);
            }
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // 检查读写权限及相机权限，然后调起系统相机或相册
        if (null == activity.dialogHelper) {
            // The requester is created lazily on the first upload and kept on the activity for
            // later requests.
            activity.dialogHelper = new PermissionRequester(activity);
        }
        // A storage grant continues through FileChooserPermissionCallback, while cancelling moves
        // on to the camera request. Returning true tells WebView that this code now owns
        // filePathCallback and will answer it.
        activity.dialogHelper.requestWithCallbackAndCancel(new Permission[]{Permission.WRITE_EXTERNAL_STORAGE}, new FileChooserPermissionCallback(this, filePathCallback, fileChooserParams), () -> requestCameraThenChoose(filePathCallback, fileChooserParams));
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The message reaches AlertAcceptor on the main thread, and the result is confirmed at
        // once so the page's script does not wait for the user.
        Observable.just(message).observeOn(AndroidSchedulers.mainThread()).subscribe(new AlertAcceptor(this));
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);

    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // GeolocationPermissionCallback handles the answer, but the super call runs straight after
        // without waiting for it.
        activity.dialogHelper.requestWithCallback(new Permission[]{Permission.ACCESS_COARSE_LOCATION}, new GeolocationPermissionCallback(this, callback, origin));
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // 按H5请求的资源申请对应权限
        Permission[] permissions = Permission.fromResources(request.getResources());
        // The WebView request stays open until WebPermissionCallback grants or denies it.
        activity.dialogHelper.requestWithCallback(permissions, new WebPermissionCallback(this, request));
    }

    // 全屏播放配置
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        DensityUtils.enterFullScreen(activity);
        // If a view is already fullscreen, the new one is refused by reporting it hidden, and the
        // current one stays in place.
        if (activity.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        //添加全屏播放的View
        activity.binding.videoFullViewContainer.addView(view);
        activity.customView = view;
        activity.customViewCallback = callback;
        activity.binding.videoFullViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        // With nothing shown, the call does nothing, so repeated hide calls are harmless.
        if (activity.customView == null) {
            return;
        }
        //退出全屏
        DensityUtils.exitFullScreen(activity);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.customView.setVisibility(View.GONE);
        //移除全屏播放的view
        activity.binding.videoFullViewContainer.removeView(activity.customView);
        // Clearing this lets the next onShowCustomView pass its duplicate check.
        activity.customView = null;
        activity.binding.videoFullViewContainer.setVisibility(View.GONE);
        activity.customViewCallback.onCustomViewHidden();
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    /**
     * Static entry point for callbacks that hold a raw ValueCallback; it simply delegates to
     * openFileChooser.
     */
    public static void chooseFileFromCallback(WebChromeHandler handler, ValueCallback callback, FileChooserParams params) {
        handler.openFileChooser(callback, params);
    }

    // 打开文件选择器
    public final void openFileChooser(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An earlier callback that was never answered gets null first, because WebView expects
        // every chooser callback to be answered. The new callback is then stored for the activity
        // to complete.
        if (null != activity.fileCallback) {
            activity.fileCallback.onReceiveValue(null);
        }
        activity.fileCallback = filePathCallback;

        // 创建默认的图片选择Intent
        Intent defaultIntent = new Intent(Intent.ACTION_GET_CONTENT);
        defaultIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Accept types are joined with commas, so {"image/png","image/jpeg"} becomes
        // "image/png,image/jpeg". That string matches neither exact branch below and falls through
        // to the generic file chooser.
        String acceptType = (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0)
                ? StringUtils.join(fileChooserParams.getAcceptTypes(), ',')
                : "image/*"; // 默认类型为图片
        if (TextUtils.isEmpty(acceptType)) {
            acceptType = "image/*";
        }
        defaultIntent.setType(acceptType);

        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, defaultIntent);

        // 根据 accept 参数处理不同类型
        if (TextUtils.equals(acceptType, "image/*")) {
            // 处理拍照
            Intent[] cameraIntents = new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)};
            chooser.putExtra(Intent.EXTRA_TITLE, "选择图片");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents);
            // 启动选择器，指定请求码
            activity.startActivityForResult(chooser, 1005);

        } else if (TextUtils.equals(acceptType, "video/*")) {
            // 处理视频录制
            defaultIntent.setType(acceptType);
            chooser.putExtra(Intent.EXTRA_INTENT,defaultIntent);
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // The quality and length extras are set only when some app can record video, but the
            // capture intent is offered either way.
            if (videoIntent.resolveActivity(activity.getPackageManager()) != null) {
                videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 最高质量
                videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 180); // 最长录制时间（秒）
            }
            Intent[] videoIntents = new Intent[]{videoIntent};
            chooser.putExtra(Intent.EXTRA_TITLE, "选择视频");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, videoIntents);
            activity.startActivityForResult(chooser, 1006);

        } else {
            // 处理其他类型文件
            chooser.putExtra(Intent.EXTRA_TITLE, "选择文件");
            // Any other type gets no capture option, and its result comes back under 1007.
            activity.startActivityForResult(chooser, 1007);
        }

    }

    public final void openFileChooserFallback(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openFileChooser(filePathCallback, fileChooserParams);
    }

    /**
     * 请求相机权限后处理
     *
     * @param filePathCallback 文件路径回调函数
     * @param fileChooserParams 文件选择参数
     */
    public final void requestCameraThenChoose(final ValueCallback<Uri[]> filePathCallback,final FileChooserParams fileChooserParams) {
        // A camera grant continues through FileChooserGrantedCallback. A refusal still opens the
        // chooser through the fallback, which uses the same openFileChooser path without
        // permission handling.
        activity.dialogHelper.requestWithCallbackAndCancel(new Permission[]{Permission.CAMERA}, new FileChooserGrantedCallback(this, filePathCallback,fileChooserParams), () -> this.openFileChooserFallback(filePathCallback, fileChooserParams));
    }

}
