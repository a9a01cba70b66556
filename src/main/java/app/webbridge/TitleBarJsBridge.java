/*
 * Lets web page script drive the hosting screen's title bar, status bar color, back behaviour and
 * navigation. Most entry points wrap a one-item Observable observed on
 * AndroidSchedulers.mainThread. This moves the UI work off the thread WebView uses for JavaScript
 * interface calls, and each subscription names a static error consumer. The webView, activity,
 * context and bridge fields come from WebJsBridge; only the WebTitleBar passed at construction is
 * added here. The right-button methods install click listeners that call back into the page
 * through WebJsCaller, and finishAllWebAction broadcasts a CloseAllWebEvent over EventBus.
 * backRootAction and kbGetFreeSpace do their work directly on the calling thread.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.home.HomeActivity;
import com.ValdeNix.HousekeeperForAndroid.views.web.WebTitleBar;
import com.ValdeNix.HousekeeperForAndroid.web.beans.CloseAllWebEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.rxjava3.functions.Consumer;

import app.webjs.WebJsCaller;

import util.StatusBarUtils;
import app.util.ColorUtils;

import app.storage.AppDirs;

import permission.PermissionRequester;

/**
 * @description: js桥模块，处理标题栏相关的js接口
 */
public class TitleBarJsBridge extends WebJsBridge {

    /**
     * Title bar that hiddenNavigationBar, rightButtonAction and rightButtonTxtAction change, each
     * time from inside a main-thread subscriber.
     */
    public WebTitleBar titleBar;

    /**
     * The WebView, activity, handler and permission requester go to WebJsBridge; only the title
     * bar is kept in this class.
     */
    public TitleBarJsBridge(WebTitleBar titleBar, WebView webView, Activity activity, JsBridgeHandler bridge, PermissionRequester permissionRequester) {
        super(webView, activity, bridge, permissionRequester);
        this.titleBar = titleBar;
    }

    @JavascriptInterface
    public void setNativeBackFlag(String backByWeb) {
        // The emitted empty string is only a trigger; observeOn moves the setBackMode call onto
        // the main thread, and backByWeb is passed through unchanged.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        bridge.setBackMode(backByWeb);
                    }
                }, TitleBarJsBridge::onNativeBackFlagError);
    }

    public static void onNativeBackFlagError(Throwable throwable) throws Throwable {

    }

    @JavascriptInterface
    public void backAction() {
        // Finishes the hosting activity on the main thread, which closes the whole screen rather
        // than stepping back through WebView history.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        activity.finish();
                    }
                }, TitleBarJsBridge::onBackError);
    }

    public static void onBackError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void backRootAction() {
        // Runs on the calling thread. FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities
        // above an existing HomeActivity in the task instead of stacking another copy on top.
        Intent intent = new Intent();
        intent.setClass(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void setStatusBarColor(String s) {
        // The color string itself travels through the Observable into applyStatusBarColor, which
        // runs on the main thread.
        Observable.just(s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyStatusBarColor, TitleBarJsBridge::onStatusBarColorError);
    }

    public final void applyStatusBarColor(String s) throws Throwable {
        // colorPrimary, resolved through the inherited context, is passed as the fallback value to
        // parseColorOrDefault.
        StatusBarUtils.setStatusBarColor(activity, ColorUtils.parseColorOrDefault(s, ContextCompat.getColor(context, R.color.colorPrimary)), 0);
    }

    public static void onStatusBarColorError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void hiddenNavigationBar(String visible) {
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // Only the exact string "2" shows the bar. Values such as "1", an empty
                        // string or null all hide it, because TextUtils.equals compares without
                        // failing on null.
                        if (TextUtils.equals("2", visible)) {
                            titleBar.setVisibility(View.VISIBLE);
                        } else {
                            titleBar.setVisibility(View.GONE);
                        }
                    }
                }, TitleBarJsBridge::onHiddenNavError);
    }

    public static void onHiddenNavError(Throwable throwable) throws Throwable {
    }

    /**
     * Runs on the calling thread and hands the free space from AppDirs back to the page through
     * WebJsCaller.
     */
    @JavascriptInterface
    public void kbGetFreeSpace() {
        WebJsCaller.returnFreeSpace(webView, AppDirs.getFreeSpace(context));
    }

    @JavascriptInterface
    public void rightButtonAction(String rightTitle, String rightImg, String backPreUrl) {
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // The title and image are set before the click listener is attached. Each
                        // tap then runs onRightClick, which first notifies the page and then
                        // records the tap with the Sensors tracker.
                        titleBar.setRightImage(rightTitle, rightImg, backPreUrl);
                        titleBar.setRightClick(v -> {
                            onRightClick(v);
                        });
                    }

                    @SensorsDataInstrumented
                    public final void onRightClick(View view) {
                        WebJsCaller.onRightButtonClick(webView);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }, TitleBarJsBridge::onRightButtonError);
    }

    public static void onRightButtonError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void rightButtonTxtAction(String rightTitle, String textColor, String rightImg, String backPreUrl) {
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // Same flow as rightButtonAction, except that setRightText also receives
                        // the text color.
                        titleBar.setRightText(rightTitle, textColor, rightImg, backPreUrl);
                        titleBar.setRightClick(v -> {
                            onRightClick(v);
                        });
                    }

                    @SensorsDataInstrumented
                    private void onRightClick(View view) {
                        WebJsCaller.onRightButtonClick(webView);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }, TitleBarJsBridge::onRightTextError);
    }

    public static void onRightTextError(Throwable throwable) throws Throwable {
    }

    @JavascriptInterface
    public void finishAllWebAction() {
        // The post happens on the main thread, so EventBus subscribers using the default posting
        // thread mode also run there.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onFinishAllSuccess(s), TitleBarJsBridge::onFinishAllError);
    }

    /**
     * Ignores its argument and sends a new CloseAllWebEvent through EventBus.getDefault().
     */
    public static void onFinishAllSuccess(String s) throws Throwable {
        EventBus.getDefault().post(new CloseAllWebEvent());
    }

    public static void onFinishAllError(Throwable throwable) throws Throwable {
    }
}
