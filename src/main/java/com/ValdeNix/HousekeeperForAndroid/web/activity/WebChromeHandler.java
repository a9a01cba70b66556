/*
 * WebChromeClient for WebBaseActivity: it switches into and out of fullscreen video, answers file
 * chooser requests after a permission chain, and relays geolocation, progress, title and alert
 * events. It keeps its state in the activity through WebBaseActivity's static accessors. For a
 * file chooser, onShowFileChooser asks for storage, then camera, and every grant or cancel along
 * the way ends in openFileChooser, which parks the callback in the activity and starts a chooser.
 * Image and video results return to WebBaseActivity.onActivityResult; generic file results return
 * through fileChooserLauncher to ActivityResultHandler.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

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
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.StringUtils;

import permission.PermissionRequester;

import permission.Permission;

public class WebChromeHandler extends WebChromeClient {

    public final WebBaseActivity activity;
    public final ActivityResultLauncher<Intent> fileChooserLauncher;

    public WebChromeHandler(final WebBaseActivity activity) {
        this.activity = activity;
        // Registering in the constructor is only allowed before the activity is started;
        // WebBaseActivity builds this handler during field initialisation.
        fileChooserLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this)
        );
    }

    /**
     * Static entry used by the permission callbacks to reach openFileChooser.
     */
    public static void invokeFileChooser(WebChromeHandler handler, ValueCallback callback,
                                         WebChromeClient.FileChooserParams params) {
        handler.openFileChooser(callback, params);
    }

    // -------------------- 视频全屏 --------------------
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Orientation and system UI switch before the check. A second custom view arriving while
        // one is shown is refused at once through its own callback.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        DensityUtils.hideSystemUi(activity);
        if (WebBaseActivity.getCustomView(activity) != null) {
            callback.onCustomViewHidden();
            return;
        }
        WebBaseActivity.getBinding(activity).videoFullViewContainer.addView(view);
        WebBaseActivity.setCustomView(activity,view);
        WebBaseActivity.setCustomViewCallback(activity,callback);
        WebBaseActivity.getBinding(activity).videoFullViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        // Returns early when nothing is shown, so the stored CustomViewCallback is told only once
        // per shown view.
        if (WebBaseActivity.getCustomView(activity) == null){
            return;
        }
        DensityUtils.restoreSystemUi(activity);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WebBaseActivity.getCustomView(activity).setVisibility(View.GONE);
        WebBaseActivity.getBinding(activity).videoFullViewContainer.removeView(WebBaseActivity.getCustomView(activity));
        WebBaseActivity.setCustomView(activity,null);
        WebBaseActivity.getBinding(activity).videoFullViewContainer.setVisibility(View.GONE);
        // The WebView is told last, after the view has been detached and customView cleared.
        WebBaseActivity.getCustomViewCallback(activity).onCustomViewHidden();
    }


    // -------------------- 文件选择 --------------------
    @Override
    @SuppressLint("CheckResult")
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                     final WebChromeClient.FileChooserParams fileChooserParams) {
        // dialogHelper can be null here, so it is created before the chain starts;
        // CameraPermissionCallback and requestCameraForChooser rely on it.
        if (activity.dialogHelper == null) {
            activity.dialogHelper = new PermissionRequester(activity);
        }
        Permission[] permissions = {Permission.WRITE_EXTERNAL_STORAGE};
        // A storage grant leads to CameraPermissionCallback, which asks for the camera; cancelling
        // storage leads to requestCameraForChooser, which also asks. Returning true tells the
        // WebView that the app will answer filePathCallback itself.
        activity.dialogHelper.requestWithCallbackAndCancel(
                permissions,
                new CameraPermissionCallback(this, filePathCallback, fileChooserParams),
                () -> requestCameraForChooser(filePathCallback, fileChooserParams)
        );
        return true;

    }

    public final void requestCameraForChooser(final ValueCallback callback, final WebChromeClient.FileChooserParams params) {
        // Both a camera grant, through FileChooserPermissionCallback, and a cancel open the
        // chooser.
        activity.dialogHelper.requestWithCallbackAndCancel(
                new Permission[]{Permission.CAMERA},
                new FileChooserPermissionCallback(this, callback, params),
                () -> retryFileChooser(callback, params)
        );
    }

    public final void retryFileChooser(ValueCallback callback, WebChromeClient.FileChooserParams fileChooserParams) {
        openFileChooser(callback, fileChooserParams);
    }

    public final void openFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
        // A callback still pending from an earlier request is answered with null first, so the
        // WebView is not left waiting on it.
        if (WebBaseActivity.getFilePathCallback(activity) != null) {
            WebBaseActivity.getFilePathCallback(activity).onReceiveValue(null);
        }
        WebBaseActivity.setFileCallback(activity,callback);

        Intent fileSelectIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileSelectIntent.addCategory(Intent.CATEGORY_OPENABLE);
        String mimeType = "image/*";
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
            String acceptTypes = StringUtils.join(fileChooserParams.getAcceptTypes(), ',');
            if (!TextUtils.isEmpty(acceptTypes)) {
                mimeType = acceptTypes;
            }
        }
        fileSelectIntent.setType(mimeType);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, fileSelectIntent);
        if (TextUtils.equals(mimeType, "image/*")) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Intent[] intentArray = {takePictureIntent};
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择图片");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            activity.startActivityForResult(chooserIntent, 1005);
        } else if (TextUtils.equals(mimeType, "video/*")) {
            fileSelectIntent.setType(mimeType);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, fileSelectIntent);

            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // The video extras are set only when a camera app resolves, but the capture intent is
            // offered either way. EXTRA_VIDEO_QUALITY 1 asks for high quality, and
            // EXTRA_DURATION_LIMIT is in seconds, so recording stops at 180 seconds.
            if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
                takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 180);
            }
            Intent[] intentArray = {takeVideoIntent};
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择视频");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            activity.startActivityForResult(chooserIntent, 1006);
        } else {
            fileSelectIntent.setType("*/*");
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                fileSelectIntent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.getAcceptTypes());
            }
            chooserIntent.putExtra(Intent.EXTRA_INTENT, fileSelectIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
            fileChooserLauncher.launch(chooserIntent);
        }
    }


    // -------------------- 地址授权 --------------------
    /**
     * 程序在需要某个权限时会调用这个方法，向用户提供授权服务
     *
     * @param origin   该web页面请求的权限的源（URL）
     * @param callback 回调，通知web页面授予/不授予权限
     */
    @SuppressLint("CheckResult")
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Asks for coarse location only, and GeolocationCallback allows the origin on grant.
        // dialogHelper is not created here, so it must already exist.
        Permission[] permiss = new Permission[]{Permission.ACCESS_COARSE_LOCATION};
        activity.dialogHelper.requestWithCallback(permiss, new GeolocationCallback(this, callback, origin));
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 or more the bar is hidden and onPageLoadFinished runs; below that only the value
        // changes. Nothing here shows the bar again, and any exception also hides it.
        if (WebBaseActivity.getBinding(activity).progressBar != null) {
            try {
                if (newProgress >= 100) {
                    WebBaseActivity.getBinding(activity).progressBar.setVisibility(View.GONE);
                    activity.onPageLoadFinished();
                } else {
                    WebBaseActivity.getBinding(activity).progressBar.setProgress(newProgress);
                }

            } catch (Exception e) {
                WebBaseActivity.getBinding(activity).progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A real page title wins unless it is empty or about:blank, or the WebView has already
        // been released. In those cases pageTitle is used, and failing that the app label.
        if (!TextUtils.isEmpty(title) && !TextUtils.equals("about:blank", title) && activity.webView != null) {
            WebBaseActivity.getBinding(activity).webTitleBar.setTitle(title);
            return;
        }
        if (!TextUtils.isEmpty(activity.pageTitle)) {
            WebBaseActivity.getBinding(activity).webTitleBar.setTitle(activity.pageTitle);
        } else {
            WebBaseActivity.getBinding(activity).webTitleBar.setTitle(AppUtils.getAppLabel(WebBaseActivity.contextForPageTitle(activity)));
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The dialog is posted to the main thread and the result is confirmed at once, so page
        // script continues without waiting for the user to close it.
        Observable.just(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlertCallback(this));
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult
            result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
