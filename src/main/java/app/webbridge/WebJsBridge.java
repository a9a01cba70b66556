/*
 * Exposes native actions to pages in a WebView. Page script calls the @JavascriptInterface
 * methods, and most of them hop onto the main thread with a one-item Observable before running a
 * worker method. Worker methods start activities, show dialogs or forward to the JsBridgeHandler.
 * Replies go back through WebJsCaller on the stored webView. Login state is shared through Prefs,
 * UserSession and HomeState: login calls store the user JSON and "cachedValue", logout calls clear
 * them, and the PDF openers read the trace string left in HomeState by setTraceInfo.
 */
package app.webbridge;

import app.net.api.ApiRepository;
import app.session.JsonSerializer;
import app.session.UrlBuilder;
import app.session.UserSession;
import app.util.AppUtils;
import app.util.ClipboardUtils;
import app.util.LogUtil;
import app.util.Prefs;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.util.HomeState;
import app.util.IntentLauncher;
import app.util.AppUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.app.beans.JSDeviceInfo;
import com.ValdeNix.HousekeeperForAndroid.home.HomeActivity;
import com.ValdeNix.HousekeeperForAndroid.home.beans.ClosePopEvent;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginOutEvent;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginSuccessEvent;
import com.ValdeNix.HousekeeperForAndroid.pdf.ShowPdfActivity;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.InviteQrDialog;
import com.ValdeNix.HousekeeperForAndroid.web.beans.WebNoticeEvent;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.net.beans.event.ClearWebCache;
import com.valdenix.net.beans.event.RefreshCenterEvent;
import com.valdenix.net.beans.event.RefreshIndexEvent;
import com.valdenix.net.beans.user.UserInfoBeanDatas;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;


import app.webjs.WebJsCaller;

import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.LinkedHashSet;

import notice.NotificationHelper;

import permission.PermissionRequester;

import app.share.WeChatApiManager;

import permission.Permission;


import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Web与原生交互的JS桥接
 */
@SuppressLint({"CheckResult"})
public class WebJsBridge {
    // Target of every reply sent through WebJsCaller; the permission callback classes read it as
    // well.
    public WebView webView;
    // Application context taken from the activity in the constructor, used for prefs, the session,
    // string resources and toasts.
    public Context context;
    // Receives the camera, image picker, cache, pay and share work that this class only forwards.
    public JsBridgeHandler bridge;
    // Used wherever an activity is started or a dialog is shown, since those need an activity
    // rather than the application context.
    public Activity activity;
    // Runs the storage and location permission requests whose results arrive in
    // StoragePermissionCallback and LocationPermissionCallback.
    public PermissionRequester permissions;

    // The activity must be non-null because the application context is read from it here; the
    // other arguments are stored as given.
    public WebJsBridge(WebView web, Activity act, JsBridgeHandler jsBridge,PermissionRequester requester) {
        this.webView = web;
        this.activity = act;
        this.context = activity.getApplicationContext();
        this.bridge = jsBridge;
        this.permissions=requester;
    }

    @JavascriptInterface
    public void appRefreshUserInfo() {
        // When ApiRepository invokes the callback, updateUserCache rewrites "cachedValue" from the
        // session and ignores the fetched result.
        ApiRepository.getInstance().fetchUserInfo(context,(result) ->  updateUserCache(result));
    }

    @JavascriptInterface
    public void authFail(String loginTime, String mobilePhone, String subtitle) {
        HomeState.getInstance().keyword = subtitle;
        // Builds the relative login path, then makes it absolute and applies appendOutLink through
        // UrlBuilder. For loginTime "100" and mobilePhone "p" the path is
        // "ccs/smsLogin?loginTime=100&phone=p&isBackAction=1". The values are joined as given, and
        // a null argument makes String.concat throw.
        String loginUrl = "ccs/smsLogin".concat("?loginTime=").concat(loginTime).concat("&phone=").concat(mobilePhone)
                .concat("&isBackAction=1");
        // Runs straight on the bridge thread, without the main-thread hop used by the other
        // navigation methods.
        IntentLauncher.startSingleWeb(this.context, UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl(loginUrl)));
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void cameraDialog(String cameraDialog) {
        // JavaScript interface methods are called on a WebView background thread. So this single
        // empty item is observed on the main thread, and only then does it drive openCameraDialog.
        // The emitted "" is just the trigger. The same pattern repeats through the class, and
        // because RxJava's Consumer may throw Throwable, the worker methods can declare it.
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->openCameraDialog(cameraDialog,o),
                        (throwable)-> handleCameraDialogError(throwable)
                );
    }

    // Forwards the page's raw string to the handler's camera selection dialog.
    public final void openCameraDialog(String cameraDialog,String result) throws Throwable {
        this.bridge.showCameraSelectDialog(cameraDialog);
    }

    // Empty, so a failure in openCameraDialog is swallowed and the page hears nothing; most error
    // handlers below behave the same way.
    public static void handleCameraDialogError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void clearAppCacheSize() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->clearAppCache(o),
                        (throwable)-> handleClearAppCacheError(throwable)
                );
    }

    // Delegates clearing to the handler; nothing is reported to the page from this method.
    public final void clearAppCache(String result) throws Throwable {
        this.bridge.clearCache();
    }

    // A failure while clearing is dropped, so the page cannot tell that it happened.
    public static void handleClearAppCacheError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void clearUserInfo() {
        // The alias call comes first so it reads the current user ID before the prefs are cleared
        // and the session logs out; it passes an empty tag set.
        ApiRepository.getInstance().setJpushAlias(this.context, UserSession.getInstance(this.context).getCUserId(), new LinkedHashSet());
        Prefs.getInstance(this.context).clear();
        UserSession.getInstance(this.context).logout(this.context);
        // Written after clear() so that "cachedValue" exists as an empty string rather than being
        // absent.
        Prefs.getInstance(this.context).putString("cachedValue", "");
        AppUtils.clearWebData(this.context);
    }

    @JavascriptInterface
    public void closeExchangePopup() {
        // Posted from the bridge thread, so subscribers using EventBus's default posting mode also
        // run off the main thread.
        EventBus.getDefault().post(new ClosePopEvent());
    }

    @JavascriptInterface
    public void imageToAlbum(String url) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->saveImageToAlbum(url,o),
                        (throwable)-> handleImageToAlbumError(throwable)
                );
    }

    public final void saveImageToAlbum(String url,String result) throws Throwable {
        // Only write-external-storage is requested. On grant, StoragePermissionCallback saves the
        // URL; on denial, nothing reaches the page.
        Permission[] permissionsToRequest = new Permission[]{Permission.WRITE_EXTERNAL_STORAGE};
        permissions.requestWithCallback(permissionsToRequest,new StoragePermissionCallback(this,url));
    }

    // A failure in starting the permission request is dropped without a reply.
    public static void handleImageToAlbumError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void kbDeviceInfo() {
        // Sends the device UUID and Build.MODEL to the page as one JSON string, straight from the
        // bridge thread.
        JSDeviceInfo dInfo = new JSDeviceInfo();
        dInfo.deviceId = AppUtils.getDeviceUuid(this.activity);
        dInfo.model = Build.MODEL;
        String data = JsonSerializer.getInstance().toJson(dInfo);
        WebJsCaller.callDeviceInfo(this.webView, data);
    }

    @JavascriptInterface
    public void kbLoginSuccess(String userInfoBean) {
        // The raw JSON is stored unchanged so that getUserInfo can hand the same string back to
        // pages later.
        Prefs.getInstance(this.context).putString("userInfoJson", userInfoBean);
        // Saved before the user ID is read on the next line, so "cachedValue" receives the newly
        // logged-in user's ID.
        UserSession.getInstance(this.context).saveUserInfo(this.context, JsonSerializer.getInstance().fromJson(userInfoBean, UserInfoBeanDatas.class));
        Prefs.getInstance(this.context).putString("cachedValue", UserSession.getInstance(this.context).getCUserId());
        ApiRepository.getInstance().fetchLoginInfo(this.context);
        ApiRepository.getInstance().fetchTokenInfo(this.context);
        // Posted only here. setUserInfo otherwise runs the same steps, so native screens learn of
        // a login only through this method.
        EventBus.getDefault().post(new LoginSuccessEvent());
        // The push alias is set last, with the new user ID and an empty tag set.
        ApiRepository.getInstance().setJpushAlias(this.context, UserSession.getInstance(this.context).getCUserId(), new LinkedHashSet());
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void JSCopy(String value) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->copyText(value,o),
                        (throwable)-> handleJSCopyError(throwable)
                );
    }

    public final void copyText(String value,String result) throws Throwable {
        // Copies the page's text through ClipboardUtils with the application context, on the main
        // thread.
        ClipboardUtils.copyText(value, this.context);
    }

    public static void handleJSCopyError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void launchMiniProgram(String resourceId, String srouce, String type) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->launchWeChatMiniProgram(resourceId,srouce,type,o),
                        (throwable)-> handleLaunchMiniProgramError(throwable)
                );
    }

    public final void launchWeChatMiniProgram( String resourceId,  String srouce,  String type,String result) throws Throwable {
        // Shows a confirm dialog first; only its right button launches anything. resourceId is
        // passed as the mini program user name, srouce as the path, and type as the numeric
        // program type.
        new MessageConfirmBtnDialogV(activity)
                .setTextViewTitle(context.getString(R.string.jump_weichat))
                .setLeftBtnText(context.getString(R.string.cancel))
                .setRightBtnText(context.getString(R.string.jump_to))
                .setClickListener(new MiniProgramDialogListener(this,resourceId,srouce,type))
                .show();
    }



    // An error while building or showing the dialog is dropped.
    public static void handleLaunchMiniProgramError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void loadingPageFinish(String url) {
        // Carries the loaded URL in a ClearWebCache event; no cache is touched in this method.
        EventBus.getDefault().post(new ClearWebCache(url));
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void logout() {
        // Session and web state are cleared synchronously on the bridge thread before the hop, so
        // they are already gone when HomeActivity starts. Unlike clearUserInfo, the push alias is
        // not reset here.
        Prefs.getInstance(this.context).clear();
        UserSession.getInstance(this.context).logout(this.context);
        Prefs.getInstance(this.context).putString("cachedValue", "");
        AppUtils.clearWebData(this.context);
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->navigateHomeOnLogout(o),
                        (throwable)-> handleLogoutError(throwable)
                );
    }

    public final void navigateHomeOnLogout(String result) throws Throwable {
        // Opens HomeActivity on its "home" tab with flag value 67108864. LoginOutEvent is posted
        // only after the start has been requested.
        Intent intentLogout = new Intent();
        intentLogout.putExtra("mCurrentTab", "home");
        intentLogout.setClass(this.activity, HomeActivity.class);
        intentLogout.setFlags(67108864);
        this.activity.startActivity(intentLogout);
        EventBus.getDefault().post(new LoginOutEvent());
    }

    public static void handleLogoutError(Throwable throwable) throws Throwable {
    }

    // mapType and uri go on to openMapNavigation; the three trailing arguments are not passed on.
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void openMapApp(String mapType, String uri, String unusedFirst, String unusedSecond, String unusedThird) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->openMapNavigation(mapType,uri,o),
                        (throwable)-> handleOpenMapAppError(throwable)
                );
    }

    public final void openMapNavigation(String mapType, String uri,String result) throws Throwable {
        Intent intent;
        // mapType "2" picks com.baidu.BaiduMap, "3" picks com.tencent.map, and anything else,
        // including null, picks com.autonavi.minimap. When the chosen app is not installed, a
        // toast asks the user to install it and no intent starts.
        if (TextUtils.equals("2", mapType)) {
            if (!AppUtil.isAppInstalled(this.activity, "com.baidu.BaiduMap")) {
                ToastUtils.showShortToast(this.context, "请先安装百度地图");
                return;
            }
            // A URI that Intent.parseUri rejects throws URISyntaxException, which reaches
            // handleOpenMapAppError and is dropped.
            intent = buildMapIntent(uri, "com.baidu.BaiduMap");
            this.activity.startActivity(intent);
        } else if (TextUtils.equals("3", mapType)) {
            if (!AppUtil.isAppInstalled(this.activity, "com.tencent.map")) {
                ToastUtils.showShortToast(this.context, "请先安装腾讯地图");
                return;
            }
            intent = buildMapIntent(uri, "com.tencent.map");
            this.activity.startActivity(intent);
        } else {
            if (!AppUtil.isAppInstalled(this.activity, "com.autonavi.minimap")) {
                ToastUtils.showShortToast(this.context, "请先安装高德地图");
                return;
            }
            intent = buildMapIntent(uri, "com.autonavi.minimap");
            this.activity.startActivity(intent);
        }
    }

    // Parses the page's URI as an intent, then drops its component, selector, extras and flags.
    // Only the given package receives a plain VIEW with the DEFAULT category and the raw URI as
    // data. Categories parsed from the URI stay in place. For "geo:0,0" and "com.tencent.map", the
    // result is a VIEW of geo:0,0 limited to that package.
    private static Intent buildMapIntent(String uri, String mapPackage) throws URISyntaxException {
        Intent intent = Intent.parseUri(uri, 0);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.replaceExtras((Bundle) null);
        intent.setFlags(0);
        intent.setPackage(mapPackage);
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(uri));
        return intent;
    }

    public static void handleOpenMapAppError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void openOutWebView(String url,String fullScreen) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->openExternalUrl(fullScreen,url,o),
                        (throwable)-> handleOpenOutWebViewError(throwable)
                );
    }

    public final void openExternalUrl(String fullScreen, String url,String result) throws Throwable {
        // Only "yes" opens the countdown variant, which then always receives true because the same
        // test repeats. Any other value, including null, opens the plain common web page.
        if (TextUtils.equals("yes", fullScreen)) {
            IntentLauncher.startCommonWebWithCountDown(this.activity, url, TextUtils.equals(fullScreen, "yes"));
        } else {
            IntentLauncher.startCommonWeb(this.activity, url);
        }
    }

    public static void handleOpenOutWebViewError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void openPushSetting() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->openPushSettings(o),
                        (throwable)-> handleOpenPushSettingsError(throwable)
                );
    }

    public final void openPushSettings(String result) throws Throwable {
        NotificationHelper.openNotificationSettings(this.activity);
    }

    public static void handleOpenPushSettingsError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void openRefererWebView(String input, String param2, String referer) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->openRefererUrl(input,param2,referer,o),
                        (throwable)-> handleOpenRefererWebViewError(throwable)
                );
    }

    public final void openRefererUrl(String input, String param2, String referer,String result) throws Throwable {
        // param2 becomes true only for the exact string "yes"; the referer is passed through
        // unchanged.
        IntentLauncher.startWebWithReferer(activity, input, TextUtils.equals(param2, "yes"), referer);
    }

    public static void handleOpenRefererWebViewError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void openServiceWebView(String url) {
        // Starts the service page straight from the bridge thread with the application context,
        // without the main-thread hop.
        IntentLauncher.startServiceWeb(this.context, url);
    }

    // Packs the PDF arguments into extras for ShowPdfActivity, storing shareType under the key
    // "isShare". The trace string in HomeState.subtitle is parsed as JSON: {"trace_id":"t1"} gives
    // traceId "t1" and spanId "". A null or non-JSON value throws and is swallowed, leaving both
    // keys out of the extras.
    public final void openPdf(String pdfUrl, String pdfName, String shareType,
                         String desc, String shareIcon, String refererTitle,
                         String refererModule, String refererAssemblyName,
                         String result) throws Throwable {
        Bundle extras = new Bundle();
        extras.putString("pdfUrl", pdfUrl);
        extras.putString("pdfName", pdfName);
        extras.putString("isShare", shareType);
        extras.putString("desc", desc);
        extras.putString("shareIcon", shareIcon);
        extras.putString("refererTitle", refererTitle);
        extras.putString("refererModule", refererModule);
        extras.putString("refererAssemblyName", refererAssemblyName);
        
        try {
            JSONObject jsonObject = new JSONObject(HomeState.getInstance().subtitle);
            extras.putString("traceId", jsonObject.optString("trace_id", ""));
            extras.putString("spanId", jsonObject.optString("span_id", ""));
        } catch (Exception e) {
        }
        IntentLauncher.startActivityWithExtras(this.activity, ShowPdfActivity.class, extras);
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void payCallAPP(String input) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->onPayResult(input,o),
                        (throwable)-> handlePayCallError(throwable)
                );
    }

    public final void onPayResult(String input,String result) throws Throwable {
        // Passes the page's pay string to the handler unchanged; the outcome is not reported from
        // this method.
        this.bridge.callPay(input);
    }

    public static void handlePayCallError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void queryMap() {
        // Each flag is "1" or "0". The flags go to the page in the fixed order
        // com.autonavi.minimap, com.baidu.BaiduMap, com.tencent.map, the same packages
        // openMapNavigation checks.
        String hasAMap = AppUtil.isAppInstalled(this.activity, "com.autonavi.minimap") ? "1" : "0";


        String hasBaidu = AppUtil.isAppInstalled(this.activity, "com.baidu.BaiduMap") ? "1" : "0";
        String hasTencent = AppUtil.isAppInstalled(this.activity, "com.tencent.map") ? "1" : "0";
        WebJsCaller.callMapApps(this.webView, hasAMap, hasBaidu, hasTencent);
    }

    @JavascriptInterface
    public void refreshFirstView() {
        // Like refreshUserCenterView, this only posts an event with true from the bridge thread;
        // any refresh happens in the subscribers.
        EventBus.getDefault().post(new RefreshIndexEvent(true));
    }

    @JavascriptInterface
    public void refreshUserCenterView() {
        EventBus.getDefault().post(new RefreshCenterEvent(true));
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void returnSensorParentId(String title) {
        // Stores the page's value in HomeState.title for other native code to read; nothing is
        // sent back.
        HomeState.getInstance().title = title;
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void selectPhoto(String shareImageType) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->pickPhotos(shareImageType,o),
                        (throwable)-> handleSelectPhotoError(throwable)
                );
    }

    public final void pickPhotos(String shareImageType,String result) throws Throwable {
        // Falls back to type 5 when the string is null, is not an integer, or parses to a value
        // outside 1 to 9. For example, "3" gives 3, while "12" and "abc" both give 5.
        int imageType = 5;
        int parsedType;
        try {
            parsedType = Integer.parseInt(shareImageType);
        } catch (Exception e) {
            parsedType = imageType;
        }
        this.bridge.showImagePicker((parsedType < 1 || parsedType > 9) ? imageType : parsedType);
    }

    public static void handleSelectPhotoError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void setUserInfo(String userInfoBean) {
        // Same storage and fetch steps as kbLoginSuccess, in the same order, but without posting
        // LoginSuccessEvent.
        Prefs.getInstance(this.context).putString("userInfoJson", userInfoBean);
        // Saving has to come before the ID is read on the next line, or "cachedValue" would hold
        // the previous user's ID.
        UserSession.getInstance(this.context).saveUserInfo(this.context, JsonSerializer.getInstance().fromJson(userInfoBean, UserInfoBeanDatas.class));
        Prefs.getInstance(this.context).putString("cachedValue", UserSession.getInstance(this.context).getCUserId());
        ApiRepository.getInstance().fetchLoginInfo(this.context);
        ApiRepository.getInstance().fetchTokenInfo(this.context);
        ApiRepository.getInstance().setJpushAlias(this.context, UserSession.getInstance(this.context).getCUserId(), new LinkedHashSet());
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void shareImage(String shareImageData) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->shareImageToWeChat(shareImageData,o),
                        (throwable)-> handleShareImageError(throwable)
                );
    }

    public final void shareImageToWeChat(String shareImageData,String result) throws Throwable {
        // Offers only the session and timeline channels and passes null for the first and last
        // arguments.
        this.bridge.sharePosterImage("WXSceneSession|WXSceneTimeline", null, shareImageData, null);
    }

    public static void handleShareImageError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void shareImageNoPage(String thumbData,String srcData) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->shareImageWithoutPage(thumbData,srcData,o),
                        (throwable)-> handleShareImageNoPageError(throwable)
                );
    }

    public final void shareImageWithoutPage(String thumbData,String srcData,String result) throws Throwable {
        // Passes the thumbnail and source data to the handler in the order the page sent them.
        this.bridge.shareImage(thumbData,srcData);
    }

    public static void handleShareImageNoPageError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void shareNoPage(String thumbData,String title,String description,String webpageUrl,String type) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->shareNoPageToWeChat(thumbData,title,description,webpageUrl,type,o),
                        (throwable)-> handleShareNoPageError(throwable)
                );
    }

    public final void shareNoPageToWeChat(String thumbData,String title,String description,String webpageUrl,String type,String result) throws Throwable {
        // The order changes here: the handler takes the URL first and the thumbnail fourth.
        // Matching the page's order instead would put the fields in the wrong slots.
        this.bridge.shareLink(webpageUrl,title,description,thumbData,type);
    }

    public static void handleShareNoPageError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void sharePage(String shareIcon, String pageUrl, String title, String description) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->sharePageToWeChat(shareIcon,pageUrl,title,description,o),
                        (throwable)-> handleSharePageError(throwable)
                );

    }

    public final void sharePageToWeChat(String shareIcon, String pageUrl, String title, String description,String result) throws Throwable {
        // Adds a Copy channel to the two WeChat channels that shareImageToWeChat offers; the last
        // two arguments are null.
        this.bridge.shareWithChannels(pageUrl, title, description, shareIcon, "WXSceneSession|WXSceneTimeline|Copy", null, null);
    }

    public static void handleSharePageError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void getAppCacheSize() {

        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->calculateAppCacheSize(o),
                        (throwable)-> handleAppCacheSizeError(throwable)
                );

    }

    public final void calculateAppCacheSize(String result) throws Throwable {
        // Asks the handler to refresh the cache size; nothing is sent to the page from this
        // method.
        this.bridge.refreshCacheSize();
    }

    // The only error handler that answers the page: a failure in calculateAppCacheSize sends "-1"
    // through callError. It is an instance method because it needs webView.
    public final void handleAppCacheSizeError(Throwable throwable) throws Throwable {
        WebJsCaller.callError(this.webView, "-1");
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void showCamera(String param) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->openCamera(param,o),
                        (throwable)-> handleShowCameraError(throwable)
                );
    }

    public final void openCamera(String param,String o) throws Throwable {
        // Forwards the parameter to the handler's camera options, whereas openCameraDialog opens
        // the selection dialog instead.
        this.bridge.showCameraOptions(param);
    }

    public static void handleShowCameraError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void showPDF(String pdfUrl,
                        String pdfName,
                        String shareType,
                        String desc,
                        String shareIcon,
                        String refererTitle,
                        String refererModule,
                        String refererAssemblyName) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                (o)->openPdf(pdfUrl,pdfName,shareType,desc,shareIcon,refererTitle,refererModule,refererAssemblyName,o),
                (throwable)-> handleShowPdfError(throwable)
                );
    }

    // A failure in openPdf is dropped, so the activity is simply not opened.
    public static void handleShowPdfError(Throwable throwable) throws Throwable {
    }

    // This nine-argument overload adds pdfShareUrl after shareIcon; otherwise it matches the
    // eight-argument version above.
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void showPDF(String pdfUrl,
                        String pdfName,
                        String shareType,
                        String desc,
                        String shareIcon,
                        String pdfShareUrl,
                        String refererTitle,
                        String refererModule,
                        String refererAssemblyName) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->openPdfWithShareUrl(pdfUrl,pdfName,shareType,desc,shareIcon,pdfShareUrl,refererTitle,refererModule,refererAssemblyName,o),
                        (throwable)-> handleShowPdfWithShareError(throwable)
                );

    }

    public static void handleShowPdfWithShareError(Throwable throwable) throws Throwable {
    }

    // Same as openPdf plus the "pdfShareUrl" extra, so a change to the extras or to the trace
    // parsing has to be made in both methods.
    public final void openPdfWithShareUrl(String pdfUrl,
                                     String pdfName,
                                     String shareType,
                                     String desc,
                                     String shareIcon,
                                     String pdfShareUrl,
                                     String refererTitle,
                                     String refererModule,
                                     String refererAssemblyName,
                                     String result
                     ) throws Throwable {
        Bundle extras = new Bundle();
        extras.putString("pdfUrl", pdfUrl);
        extras.putString("pdfName", pdfName);
        extras.putString("isShare", shareType);
        extras.putString("desc", desc);
        extras.putString("shareIcon", shareIcon);
        extras.putString("pdfShareUrl", pdfShareUrl);
        extras.putString("refererTitle", refererTitle);
        extras.putString("refererModule", refererModule);
        extras.putString("refererAssemblyName", refererAssemblyName);
        try {
            JSONObject jsonObject = new JSONObject(HomeState.getInstance().subtitle);
            extras.putString("traceId", jsonObject.optString("trace_id", ""));
            extras.putString("spanId", jsonObject.optString("span_id", ""));
        } catch (Exception e) {
        }
        IntentLauncher.startActivityWithExtras(this.activity, ShowPdfActivity.class, extras);
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void wxAppInstalled() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->checkWeChatInstalled(o),
                        (throwable)-> handleWxAppInstalledError(throwable)
                );
    }

    public final void checkWeChatInstalled(String result) throws Throwable {
        // Replies "1" or "0" on the main thread once the check returns.
        if (AppUtil.isWeChatInstalled(this.context)) {
            WebJsCaller.callWxInstalled(this.webView, "1");
        } else {
            WebJsCaller.callWxInstalled(this.webView, "0");
        }
    }

    public static void handleWxAppInstalledError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void genQRCode(String url,String param1) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->showInviteQr(url,param1,o),
                        (throwable)-> handleGenQRCodeError(throwable)
                );
    }

    public final void showInviteQr(String url,String param1,String result) throws Throwable {
        // Shows the invite QR dialog built from the page's URL and second parameter, with the
        // activity as its owner.
        new InviteQrDialog(this.activity,url,param1).show();
    }

    public static void handleGenQRCodeError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void getUserInfo() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->sendUserInfo(o),
                        (throwable)-> handleUserInfoError(throwable)
                );
    }

    public final void sendUserInfo(String result) throws Throwable {
        // Sends back the JSON stored by kbLoginSuccess or setUserInfo, or "-1" when that key holds
        // no value.
        WebJsCaller.callUserInfo(this.webView, Prefs.getInstance(this.context).getString("userInfoJson", "-1"));
    }

    public static void handleUserInfoError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void getTenantInfo() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->sendTenantInfo(o),
                        (throwable)-> handleTenantInfoError(throwable)
                );
    }

    public final void sendTenantInfo(String result) throws Throwable {
        // Tenant info is read from SpUtils rather than Prefs, and "" is sent when it is absent.
        WebJsCaller.callTenantInfo(this.webView, SpUtils.getInstance(this.context).getString("tenantInfo", ""));
    }

    public static void handleTenantInfoError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void getLocationPermission() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->requestLocationPermissionOnUi(o),
                        (throwable)-> handleLocationError(throwable)
                );
    }

    // observeOn has already moved execution to the main thread, so runOnUiThread runs
    // requestLocationPermission at once instead of posting it.
    public final void requestLocationPermissionOnUi(String result) throws Throwable {
        this.activity.runOnUiThread(this::requestLocationPermission);
    }
    public final void requestLocationPermission(){
        // Only coarse location is requested; the grant or denial reaches the page as "1" or "0"
        // through LocationPermissionCallback.
        Permission[] permissionsToRequest = new Permission[]{Permission.ACCESS_COARSE_LOCATION};
        permissions.requestWithCallback(permissionsToRequest,new LocationPermissionCallback(this));
    }
    public static void handleLocationError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void getPushState() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->sendPushState(o),
                        (throwable)-> handlePushStateError(throwable)
                );
    }

    public final void sendPushState(String result) throws Throwable {
        boolean isEnabled = NotificationHelper.isEnabled(this.context);
        // The notification-enabled check from NotificationHelper is reported as "1" or "0".
        WebJsCaller.callPushState(this.webView, isEnabled ? "1" : "0");
    }

    public static void handlePushStateError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void getUserMark(String type, String extra) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->sendUserMark(extra,type,o),
                        (throwable)-> handleUserMarkError(throwable)
                );
    }

    public final void sendUserMark(String extra,String type,String result) throws Throwable {
        // A logged-out user is sent to the login page with extra as its query, and the page gets
        // no user mark. With extra "a=1" the path becomes "ccs/smsLogin?a=1"; an empty or null
        // extra leaves plain "ccs/smsLogin".
        if (!UserSession.getInstance(this.context).isLoggedIn()) {
            String url = !TextUtils.isEmpty(extra) ?
                    MessageFormat.format("{0}?{1}","ccs/smsLogin", extra) : "ccs/smsLogin";
            IntentLauncher.startCommonWeb(this.activity, UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl(url)));
            return;
        }

        String userMark;
        // Type "1" gives the user ID, "2" the token, "3" the WeChat union ID, and any other value
        // an empty string.
        if (TextUtils.equals("1", type)) {
            userMark = UserSession.getInstance(this.context).getCUserId();
        } else if (TextUtils.equals("2", type)) {
            userMark = UserSession.getInstance(this.context).getToken();
        } else if (TextUtils.equals("3", type)) {
            userMark = UserSession.getInstance(this.context).getWxUnionId();
        } else {
            userMark = "";
        }

        WebJsCaller.callUserMark(this.webView, userMark);
    }

    public static void handleUserMarkError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void getUserMark(String type) {
        // Passes an empty extra, so a logged-out user gets the login page without a query.
        getUserMark(type,"");
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void getUserMarkNoLogin(String type) {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->sendUserMarkNoLogin(type,o),
                        (throwable)-> handleUserMarkNoLoginError(throwable)
                );
    }

    // Uses the same type mapping as sendUserMark, but with no login check, so a reply is sent even
    // when no user is logged in.
    public final void sendUserMarkNoLogin(String type,String result) throws Throwable {
        String userMark;
        if (TextUtils.equals("1", type)) {
            userMark = UserSession.getInstance(this.context).getCUserId();
        } else if (TextUtils.equals("2", type)) {
            userMark = UserSession.getInstance(this.context).getToken();
        } else if (TextUtils.equals("3", type)) {
            userMark = UserSession.getInstance(this.context).getWxUnionId();
        } else {
            userMark = "";
        }
        WebJsCaller.callUserMarkNoLogin(this.webView, userMark);
    }

    public static void handleUserMarkNoLoginError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void wxLoginAction(String param) {
        // Here the page's param itself is the emitted item, and only a success consumer is given,
        // so a failure goes to RxJava's global error handler.
        Observable.just(param).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->startWeChatLogin(o)
                );

    }

    // The parameter named String is ignored. If the WeChat API refuses to send the auth request,
    // the page gets "-1" through callWxLogin; on success nothing is sent from this method.
    public final void startWeChatLogin(String String) throws Throwable {
        IWXAPI api = WeChatApiManager.getInstance().getApi(this.context);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.ValdeNix.HousekeeperForAndroid";
        boolean isSuccess = api.sendReq(req);
        if (!isSuccess) {
            WebJsCaller.callWxLogin(this.webView, "-1");
        }
        LogUtil.debug("wxLoginAction", isSuccess + "");
    }

    // Callback for appRefreshUserInfo: it ignores the fetched result and copies the session's
    // current user ID into "cachedValue".
    public final void updateUserCache(String result) {
        Prefs.getInstance(this.context).putString("cachedValue", UserSession.getInstance(this.context).getCUserId());
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void genFirst() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->navigateHome(o),
                        (throwable)-> handleGenFirstError(throwable)
                );
    }

    // Opens HomeActivity on the "home" tab like navigateHomeOnLogout, but without posting
    // LoginOutEvent.
    public final void navigateHome(String result) throws Throwable {
        Intent toHomeIntent = new Intent();
        toHomeIntent.putExtra("mCurrentTab", "home");
        toHomeIntent.setClass(this.activity, HomeActivity.class);
        toHomeIntent.setFlags(67108864);
        this.activity.startActivity(toHomeIntent);
    }

    public static void handleGenFirstError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void genUsc() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o)->navigateToCenter(o),
                        (throwable)-> handleGenUscError(throwable)
                );

    }

    // Same as navigateHome, except that it selects the "center" tab.
    public final void navigateToCenter(String result) throws Throwable {
        Intent toCenterIntent = new Intent();
        toCenterIntent.putExtra("mCurrentTab", "center");
        toCenterIntent.setClass(this.activity, HomeActivity.class);
        toCenterIntent.setFlags(67108864);
        this.activity.startActivity(toCenterIntent);
    }

    public static void handleGenUscError(Throwable throwable) throws Throwable {
    }
    /**
     * 设置trace_id、span_id
     */
    @SuppressLint("CheckResult")
    public void setTraceInfo(String subtitle) {
        // openPdf and openPdfWithShareUrl later parse the stored string for trace_id and span_id;
        // each call replaces the previous value.
        HomeState.getInstance().subtitle = subtitle;
    }


    @JavascriptInterface
    public void webPostNotice(String params) {
        // Wraps the raw parameter string in a WebNoticeEvent without parsing it here.
        EventBus.getDefault().post(new WebNoticeEvent(params));
    }

}
