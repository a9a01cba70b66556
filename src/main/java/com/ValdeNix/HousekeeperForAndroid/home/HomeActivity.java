/*
 * Hosts the two main tabs, an index fragment and a center fragment, in one container and switches
 * between them by showing one and capping the other's lifecycle, while reacting to app-wide
 * EventBus events for tabs, login, logout, cache clearing, updates and ads. On creation it loads
 * tenant info first, then checks the cached version, stores the tenant data and reports the app
 * open, retrying through a dialog on failure. Login success fetches an ad and caches it in
 * HomeState; the home ad dialog appears only after both the index layout has inflated and that ad
 * is cached, in either order. Push messages arrive through a local broadcast receiver and web
 * links through intent extras, and both open web pages. The network listener, EventBus and
 * receiver registered in onCreate are released in onDestroy.
 */
package com.ValdeNix.HousekeeperForAndroid.home;

import app.session.UrlBuilder;

import app.session.JsonSerializer;

import app.session.RequestBuilder;

import app.session.UserSession;

import okhttp3.ResponseBody;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.perf.PerformanceManager;

import analytics.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;
import com.ValdeNix.HousekeeperForAndroid.base.HandleBaseActivity;
import com.ValdeNix.HousekeeperForAndroid.databinding.ActivityCouldHomeBinding;
import com.ValdeNix.HousekeeperForAndroid.home.beans.ClosePopEvent;
import com.ValdeNix.HousekeeperForAndroid.home.beans.HomeBackEvent;
import com.ValdeNix.HousekeeperForAndroid.home.beans.IndexInflateFinishEvent;
import com.ValdeNix.HousekeeperForAndroid.home.beans.RequestAdFinishEvent;
import com.ValdeNix.HousekeeperForAndroid.home.beans.TabClickEvent;
import com.ValdeNix.HousekeeperForAndroid.home.center.MainCenterFragment;
import com.ValdeNix.HousekeeperForAndroid.home.index.MainIndexFragment;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginOutEvent;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginSuccessEvent;
import com.ValdeNix.HousekeeperForAndroid.update.UpdateAppActivity;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.NotificationOpenDialog;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.active.IndexCenterActiveDialog;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.active.IndexLeftToRightActiveDialog;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.active.IndexTopToBottomActiveDialog;
import com.ValdeNix.HousekeeperForAndroid.web.activity.CommonWebActivity;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;
import com.valdenix.net.beans.AppVersionResult;
import com.valdenix.net.beans.ad.AdResult;
import com.valdenix.net.beans.event.ClearWebCache;
import com.valdenix.net.beans.event.ServiceLoginOutEvent;
import com.valdenix.net.beans.event.UpDateAppEvent;
import com.valdenix.net.beans.header.AppVersionHeader;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.sensor.TraceChainBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import push.JPushManager;

import app.net.api.ApiRepository;
import app.net.api.UserInfoCallback;
import app.net.api.WhiteListCallback;
import app.net.api.AdCallback;

import util.StatusBarUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import util.VersionUtils;
import app.util.GlideImageUtil;
import app.util.CacheCallback;
import app.util.CollectionUtils;
import app.util.LogUtil;
import app.util.SpUtils;
import app.util.Prefs;
import app.util.AppUtils;

import api.ApiClient;
import net.ApiException;

import app.storage.AppDirs;
import app.util.FileUtils;

import app.util.HomeState;
import app.util.IntentLauncher;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle4.android.ActivityEvent;
import network.NetworkUtil;
import tracking.PushAliasManager;
import app.sensor.SensorTracker;
import account.AccountStore;
import lifecycle.ActivityStackManager;
import notice.NotificationHelper;

/**
* 首页容器
 */
@SuppressLint("CheckResult")
public class HomeActivity extends HandleBaseActivity {
    /**
     * 跳转到INDEX页面Tag
     */
    public static final String TAB_HOME = "home";
    /**
     * 跳转到CENTER页面Tag
     */
    public static final String TAB_CENTER = "center";
    /**
     * openWebTag
     */
    public static final String TAB_WEB = "web";

    /**
     * 当前显示的tab
     */
    public String currentTab = TAB_HOME;
    /**
     * Set in onCreate before anything reads it; loadTenantInfo and the tab handler use its page
     * state view.
     */
    public ActivityCouldHomeBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Index and center fragments, in that order; switchTab walks this list and matches each
     * fragment's tag.
     */
    public List<Fragment> fragments;
    /**
     * Time in ms of the last back press that showed the exit toast; 0 until the first press.
     */
    public long lastBackPressTime;
    public boolean tabLoaded;

    /**
     * The home ad dialog most recently built, kept so ClosePopEvent can dismiss it.
     */
    public BaseDialog dialog;


    public MainIndexFragment indexFragment;
    public MainCenterFragment centerFragment;



    /**
     * Tapping the current tab does nothing. The center tab shows a loading overlay and switches
     * only after user info loads, and the home tab switches at once. Any other tag, such as
     * TAB_WEB, is passed with its authBean to handleAction instead of switching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabClickEvent event) {
        //不响应多次点击同一个tab
        if (TextUtils.equals(currentTab, event.tag)) {
            return;
        }
        //点击中心tab先获取用户信息再切换
        if (TextUtils.equals(TAB_CENTER, event.tag)) {
            binding.pageStateView.startTranLoadView();
            ApiRepository.getInstance().fetchUserInfo(appContext, new UserInfoCallback() {
                @Override
                public void onSuccess(String s) {
                    binding.pageStateView.stopLoadView();
                    switchTab(event.tag);
                }
            });
            return;
        }
        if (TextUtils.equals(TAB_HOME, event.tag)) {
            switchTab(event.tag);
            return;
        }
        handleAction(event.authBean);
    }

    /**
     * Runs on every logout, including the one this class posts from its own 401 handler: returns
     * to the home tab, turns off performance monitoring, stops push and clears the analytics
     * identity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginOutEvent event) {
        switchTab(TAB_HOME);
        PerformanceManager.getInstance().setEnabled(false);
        //停止接收推送
        JPushManager.getInstance().stopPush(appContext);
        //分析用户登出
        AnalyticsTracker.getInstance().identify("", "");
    }

    /**
     * Handles a server-side 401 and acts only while a session token exists. It tears down
     * preferences, the session, the push alias and monitoring, then either opens the SMS login
     * page built from the response or returns to the home tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceLoginOutEvent event) {
        if (TextUtils.isEmpty(UserSession.getInstance(appContext).getToken())) {
            return;
        }
        //这里提示一下
        ToastUtils.showToastNoop(appContext, "接口401，退出登录");
        //清空偏好配置
        Prefs.getInstance(appContext).clear();
        //清空用户登录
        UserSession.getInstance(appContext).logout(appContext);
        //清空推送别名
        AccountStore.getInstance(appContext).setPushAlias("");
        //解绑别名
        PushAliasManager.getInstance().unbindAlias(appContext);
        //停用性能监控
        PerformanceManager.getInstance().setEnabled(false);
        //停止接收推送
        JPushManager.getInstance().stopPush(appContext);
        //分析用户登出
        AnalyticsTracker.getInstance().identify("", "");
        // This class subscribes to LoginOutEvent on the main thread and is posting from the main
        // thread, so EventBus delivers the event to it immediately and the switch to the home tab
        // happens before any login page opens.
        EventBus.getDefault().post(new LoginOutEvent());

        if (!TextUtils.isEmpty(event.responseString)) {
            try {
                // The response must hold a "datas" field whose string value is itself JSON; if the
                // field is missing, optString yields an empty string, the nested parse throws and
                // the catch returns to the home tab.
                JSONObject jsonObject = new JSONObject(event.responseString);
                String datas = jsonObject.optString("datas");
                JSONObject jsonObject2 = new JSONObject(datas);
                String loginTime = jsonObject2.optString("loginTime");
                String phone = jsonObject2.optString("phone");

                // Example: loginTime "1" and phone "p" give
                // ccs/smsLogin?loginTime=1&phone=p&isBackAction=1, with the values inserted
                // exactly as read.
                String url = "ccs/smsLogin"
                        + "?" + "loginTime" + "=" + loginTime
                        + "&" + "phone" + "=" + phone
                        + "&" + "isBackAction" + "=" + "1";
                // The relative path is made absolute and passed through appendOutLink before it is
                // opened as a single web page.
                String x = UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl(url));
                IntentLauncher.startSingleWeb(appContext, x);
            } catch (Exception e) {
                // Any parse failure lands here: HomeActivity is started again with mCurrentTab set
                // to home and FLAG_ACTIVITY_CLEAR_TOP, which removes the activities stacked above
                // it.
                Intent intent = new Intent();
                //返回首页
                intent.putExtra("mCurrentTab", TAB_HOME);
                intent.setClass(HomeActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else {
            // With no response body there is no login data to prefill, so this takes the same
            // return to the home tab as the failure path.
            Intent intent = new Intent();
            //返回首页
            intent.putExtra("mCurrentTab", TAB_HOME);
            intent.setClass(HomeActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    /**
     * After login: binds the push alias to the user id, resumes push, refreshes the performance
     * whitelist, identifies the user to analytics and requests the home ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        //绑定推送别名
        PushAliasManager.getInstance().bindAlias(appContext, UserSession.getInstance(appContext).getCUserId());
        //重置推送
        JPushManager.getInstance().resumePush();
        ApiRepository.getInstance().fetchWhiteList(appContext, new WhiteListCallback() {
            @Override
            public void onResult(boolean inWhiteList) {
                // The whitelist flag is stored per user; for user id "42" the key is
                // "42usePerformance".
                SpUtils.getInstance(appContext)
                    .putBoolean(UserSession.getInstance(appContext).getCUserId().concat("usePerformance"), inWhiteList);
                PerformanceManager.getInstance().setEnabled(inWhiteList);
            }
        });
        //分析用户登录
        AnalyticsTracker.getInstance().identify(UserSession.getInstance(appContext).getCUserId(),
            UserSession.getInstance(appContext).getNickName());
        //登录成功，请求广告
        ApiRepository.getInstance().fetchAd(appContext, new AdCallback() {
            @Override
            public void onAdResult(AdResult adResult) {
                // Only the first entry of type "4" is considered, and the loop breaks after it
                // whether or not that entry is forced.
                if (CollectionUtils.isListEmpty(adResult.datas)) {
                    return;
                }
                for (int i = 0; i < adResult.datas.size(); i++) {
                    if (TextUtils.equals("4", adResult.datas.get(i).type)) {
                        if (TextUtils.equals("1", adResult.datas.get(i).forcePopup)) {
                            // A forced entry is saved in HomeState as JSON before its image is
                            // cached. RequestAdFinishEvent is posted only after caching finishes,
                            // but an IndexInflateFinishEvent arriving in between can already show
                            // the dialog, because cachedImagePath is set by then.
                            HomeState.getInstance().cachedImagePath = JsonSerializer.getInstance().toJson(adResult.datas.get(i));
                            GlideImageUtil.cacheImage(appContext, adResult.datas.get(i).imageUrl, new CacheCallback() {
                                @Override
                                public void onCached() {
                                    EventBus.getDefault().post(new RequestAdFinishEvent());
                                }
                            });
                        }
                        break;
                    }
                }
            }
        });
    }


    /**
     * Only isClearCache "2" clears. loadingFlag is raised first so the clear is not lost if
     * clearWebCache has to leave it for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearWebCache event) {
        if (TextUtils.equals("2", event.isClearCache)) {
            //清除web缓存
            HomeState.getInstance().loadingFlag = true;
            clearWebCache();
        }
    }

    /**
     * Reacts only to a version header with updateType "1". Any difference from the installed
     * version name, newer or older, starts checkAppUpdate, which then decides whether the server
     * version is really newer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpDateAppEvent event) {
        if (TextUtils.isEmpty(event.appVersion)) {
            return;
        }
        AppVersionHeader h =
            JsonSerializer.getInstance().fromJson(event.appVersion, AppVersionHeader.class);
        if (h == null || !TextUtils.equals(h.updateType, "1")) {
            return;
        }
        //版本不一致时检查更新
        if (!TextUtils.equals(h.appVersion, AppUtils.getVersionName(appContext))) {
            checkAppUpdate();
        }
    }

    /**
     * Dismisses the ad dialog only if it is showing and then drops the reference; a dialog that is
     * not showing keeps its reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClosePopEvent event) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 首页布局加载完成
     */
    public boolean addViewFinish;

    /**
     * Marks the index layout as ready and tries the ad dialog. This event and RequestAdFinishEvent
     * can arrive in either order, and the second one to arrive shows the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexInflateFinishEvent event) {
        addViewFinish = true;
        showIndexAdDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestAdFinishEvent event) {
        showIndexAdDialog();
    }

    /**
     * Asks the server for the latest Android version, sending the installed version name. The
     * request is disposed on destroy and its errors are swallowed, so a failed check shows
     * nothing.
     */
    public void checkAppUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("publishPlatform", "Android");
        params.put("version", AppUtils.getVersionName(appContext));
        ApiClient.getInstance()
            .getService(appContext)
            .getLatestAppVersion(RequestBuilder.build(appContext, params))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleAppVersion,
                HomeActivity::ignoreUpdateError
            );
    }

    /**
     * Error sink for checkAppUpdate; failures are dropped.
     */
    public static void ignoreUpdateError(Throwable ignored) throws Throwable {
    }

    /**
     * 清除web缓存
     */
    public void clearWebCache() {
        // While a web page is on top, or no activity is tracked, clearing waits: loadingFlag stays
        // true and onResume clears the cache when this activity comes back.
        if (ActivityStackManager.getInstance().getTopActivity() == null ||
            ActivityStackManager.getInstance().getTopActivity() instanceof CommonWebActivity) {
            return;
        }
        //关闭清除缓存的开关
        HomeState.getInstance().loadingFlag = false;
        ToastUtils.showToastNoop(appContext, "清除web缓存");
        AppUtils.clearWebData(appContext);
    }

    /**
     * Order matters here: the binding must exist before loadTenantInfo uses its page state view,
     * and EventBus is registered after the binding because the event handlers use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkUtil.getInstance().registerNetworkListener(this, AppConfig.getInstance());
        binding = ActivityCouldHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppConfig.getInstance().init();
        loadTenantInfo();
        // handleWebIntent reads getIntent(), which here is the launch intent.
        handleWebIntent(getIntent());
        StatusBarUtils.applyStatusBarPadding(this, binding.transStatusView);
        StatusBarUtils.setLightStatusBar(this);
        EventBus.getDefault().register(this);
        registerPushReceiver();
        // Action extras from the launch intent are wrapped with a click record (assembly 广告页,
        // title 首页, home trace chain) and forwarded to handleAction.
        String actionType = getIntent().getStringExtra("actionType");
        String actionUrl = getIntent().getStringExtra("actionUrl");
        String actionNotes = getIntent().getStringExtra("actionNotes");
        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
        elementClickSensorBean.assemblyName = "广告页";
        elementClickSensorBean.elementName = actionNotes;
        elementClickSensorBean.title = "首页";
        elementClickSensorBean.chainBean = getHomeTraceChain();
        AuthBean authBean = new AuthBean(actionType, actionUrl, null);
        authBean.sensorBean = elementClickSensorBean;
        handleAction(authBean);
        fragmentManager = this.getSupportFragmentManager();
        // Fresh start: both fragments are added with tags "home" and "center", which switchTab
        // compares and the restore path looks up. Index is shown and may resume, while center is
        // hidden and capped at CREATED.
        if (savedInstanceState == null) {
            fragments = new ArrayList<>();
            indexFragment = new MainIndexFragment();
            centerFragment = new MainCenterFragment();
            fragmentManager.beginTransaction()
                .add(R.id.flContainer, indexFragment, "home")
                .setMaxLifecycle(indexFragment, Lifecycle.State.RESUMED)
                .show(indexFragment)
                .add(R.id.flContainer, centerFragment, "center")
                .setMaxLifecycle(centerFragment, Lifecycle.State.CREATED)
                .hide(centerFragment)
                .commit();
            fragments.add(indexFragment);
            fragments.add(centerFragment);
        } else {
            // Recreated after a state save: the fields start empty on the new instance, so the
            // list is rebuilt from the fragments the manager restored by tag. The saved tab may be
            // null, which switchTab treats as home.
            currentTab = savedInstanceState.getString("currentTab");
            if (CollectionUtils.isListEmpty(fragments)) {
                fragments = new ArrayList<>();
                indexFragment = (MainIndexFragment) fragmentManager.findFragmentByTag("home");
                centerFragment = (MainCenterFragment) fragmentManager.findFragmentByTag("center");
                fragments.add(indexFragment);
                fragments.add(centerFragment);
            }
            switchTab(currentTab);
        }
        // Offers the notification dialog only when notifications are disabled.
        NotificationHelper.runIfNotificationDisabled(this::showNotificationDialog);

        // Refreshes the performance whitelist on every start, using the same per-user key as after
        // login.
        ApiRepository.getInstance().fetchWhiteList(appContext, new WhiteListCallback() {
            @Override
            public void onResult(boolean inWhiteList) {
                SpUtils.getInstance(appContext)
                    .putBoolean(UserSession.getInstance(appContext).getCUserId().concat("usePerformance"), inWhiteList);
                PerformanceManager.getInstance().setEnabled(inWhiteList);
            }
        });

        // On API 29 and above, with the write permission granted and external storage mounted,
        // makes sure the errorLog folder exists and passes each file in it to
        // FileUtils.copyFileWithProgress.
        if (dialogHelper.areAllGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dir = AppDirs.getDir(appContext, "txt");
                File errorDir = new File(dir, "errorLog");
                //文件夹不存在就创建
                if (!errorDir.exists()) {
                    errorDir.mkdirs();
                }
                //复制文件夹里的文件
                File[] files = errorDir.listFiles();
                // listFiles returns null when the folder cannot be listed, hence the null check.
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        FileUtils.copyFileWithProgress(appContext, file, true, null);
                    }
                }
            }
        }

        //重置推送
        JPushManager.getInstance().resumePush();
        //记录设备信息
        AnalyticsTracker.getInstance().trackDevice(AppUtils.getDeviceUuid(appContext), AppUtils.getModel(), "" + Build.VERSION.SDK_INT);
    }

    /**
     * Same check as the UpDateAppEvent handler, but on the version header cached under
     * "appVersion" and without the updateType filter.
     */
    public final void checkAppVersionCache() {
        String appVersion = SpUtils.getInstance(appContext).getString("appVersion", "");
        if (TextUtils.isEmpty(appVersion)) {
            return;
        }
        AppVersionHeader h =
            JsonSerializer.getInstance().fromJson(appVersion, AppVersionHeader.class);
        if (h == null) {
            return;
        }
        //版本不一致时检查更新
        if (!TextUtils.equals(h.appVersion, AppUtils.getVersionName(appContext))) {
            checkAppUpdate();
        }
    }

    /**
     * Shows a blocking loader and requests tenant info; success continues in onTenantInfoReceived
     * and failure in onTenantInfoError.
     */
    public void loadTenantInfo() {
        binding.pageStateView.startTranLoadView();
        ApiClient.getInstance()
            .getService(appContext)
            .initTenant(RequestBuilder.build(appContext, null))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onTenantInfoReceived,
                this::onTenantInfoError
            );
    }

    /**
     * Runs after tenant info loads: stops the loader, checks the cached version, saves the raw
     * body to preferences and the session, then fetches user info and reports the app open.
     */
    public final void onTenantInfoReceived(ResponseBody response) throws Throwable {
        binding.pageStateView.stopLoadView();
        //判断是否需要更新
        checkAppVersionCache();
        // An OkHttp body can be read only once; new String decodes the bytes with the platform
        // default charset.
        String tenantInfo = new String(response.bytes());
        SpUtils.getInstance(appContext).putString("tenantInfo", tenantInfo);
        UserSession.getInstance(appContext).saveTenantInfo(appContext, tenantInfo);
        ApiRepository.getInstance().fetchUserInfo(appContext, new TenantSyncCallback(this));
        requestServerInfo();
    }

    /**
     * An ApiException gets the tenant message and any other error gets the network message. The
     * dialog's single left button retries through RetryTenantListener.
     */
    public final void onTenantInfoError(Throwable error) throws Throwable {
        String msg = error instanceof ApiException ?
                "未能获取到您的租户信息,请重新获取" : "网络异常，请检查网络重试";
        new MessageConfirmBtnDialogV(this)
            .setTextViewMessage(msg)
            .setLeftBtnText("重新获取")
            .setHiddenRightBtn()
            .setClickListener(new RetryTenantListener(this))
            .show();
    }


    /**
     * Reports the app open to the server; the response is only logged and failures are ignored.
     */
    public final void requestServerInfo() {
        ApiClient.getInstance()
            .getService(appContext)
            .notifyAppOpen(RequestBuilder.build(appContext, null))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::logServerResponse,
                HomeActivity::ignoreTenantError
            );
    }

    /**
     * Logs the response body at debug level and swallows read failures.
     */
    public final void logServerResponse(ResponseBody response) throws Throwable {
        try {
            String result = response.string();
            LogUtil.debug(this.getClass().getName(), result);
        } catch (Exception ignored) {
        }
    }

    public static void ignoreTenantError(Throwable ignored) throws Throwable {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes a cache clear that clearWebCache put off while a web page was on top.
        if (HomeState.getInstance().loadingFlag) {
            HomeState.getInstance().loadingFlag = false;
            AppUtils.clearWebData(appContext);
            ToastUtils.showToastNoop(appContext, "清除web缓存");
        }

        // Every resume gives both the home and center chains fresh trace and span ids, so events
        // from one visit share ids that differ from the next visit's.
        TraceChainBean homeSpan = getHomeTraceChain();
        homeSpan.traceId = StringUtils.generateUuid();
        homeSpan.spanId = StringUtils.generateUuid();
        TraceChainBean centerSpan = getCenterTraceChain();
        centerSpan.traceId = StringUtils.generateUuid();
        centerSpan.spanId = StringUtils.generateUuid();
    }

    /**
     * setIntent must come first because handleWebIntent and the tab lookup read getIntent(). An
     * intent without mCurrentTab gives null, which switchTab treats as home.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleWebIntent(intent);
        currentTab = getIntent().getStringExtra("mCurrentTab");
        switchTab(currentTab);
    }

    /**
     * Saves the current tab so onCreate can restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.verbose(HomeActivity.class.getSimpleName(), "onSaveInstanceState");
        outState.putString("currentTab", currentTab);
    }

    /**
     * Press back twice to exit. A press more than 2000 ms after the last one shows a toast and
     * posts HomeBackEvent. For presses at 10000 and 11500 ms the gap is 1500, so the second
     * finishes and ends the process. The first press always toasts, because lastBackPressTime
     * starts at 0.
     */
    @Override
    public void onBackPressed() {

        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            EventBus.getDefault().post(new HomeBackEvent());
            ToastUtils.showLongToast(appContext, getString(R.string.exitApp).concat(AppUtils.getAppLabel(appContext)));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Releases the network listener, EventBus and push receiver registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtil.getInstance().unregisterNetworkListener(this);
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
    }

    /**
     * Created in registerPushReceiver and unregistered in onDestroy.
     */
    public PushMessageReceiver pushReceiver;

    /**
     * Action and extra key of the local push broadcast; the receiver reads the extra by the same
     * literal.
     */
    public static final String ACTION_PUSH_RECEIVED = "jPushMessageReceived";
    public static final String EXTRA_PUSH_EXTRAS = "jPushExtras";
    public String pendingWebUrl;

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent through it within this
     * process arrive.
     */
    public void registerPushReceiver() {
        pushReceiver = new PushMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentFilter.addAction(ACTION_PUSH_RECEIVED);
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, intentFilter);
    }

    /**
     * Shows the fragment whose tag matches and lets it resume, while every other fragment is
     * hidden and capped at STARTED; a null tab falls back to home. commitAllowingStateLoss lets
     * this run after state is saved, as can happen from async callbacks and onNewIntent.
     */
    public void switchTab(String value) {
        if (value == null) {
            value = TAB_HOME;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            String tag = (String) fragment.getTag();
            if (value.equals(tag)) {
                if (!fragment.isHidden()) {
                    transaction.hide(fragment);
                }
                transaction.show(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        transaction.commitAllowingStateLoss();
        // currentTab is updated even when no fragment matches the tag.
        currentTab = value;
    }

    /**
     * Reads webUrl and webType from getIntent() but removes them from the argument. Callers pass
     * getIntent() or call setIntent first, so both refer to the same intent.
     */
    public final void handleWebIntent(Intent intent) {
        String webUrl = getIntent().getStringExtra("webUrl");
        if (!TextUtils.isEmpty(webUrl)) {
            try {
                // If decoding fails, the still-encoded URL is used.
                webUrl = URLDecoder.decode(webUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String webType = getIntent().getStringExtra("webType");
            // BJ_WEB_FIRST and BJ_WEB_SECOND get appendOutLink added, WH_WEB opens the URL as is,
            // and any other type opens nothing.
            if (TextUtils.equals(webType, "BJ_WEB_FIRST") ||
                TextUtils.equals(webType, "BJ_WEB_SECOND")) {
                IntentLauncher.startCommonWeb(this, UrlBuilder.appendOutLink(webUrl));
            } else if (TextUtils.equals(webType, "WH_WEB")) {
                IntentLauncher.startCommonWeb(this, webUrl);
            }
            // The extras are removed so the same link is not opened again when this intent is
            // handled later.
            intent.removeExtra("webUrl");
            intent.removeExtra("webType");
        }
    }

    /**
     * 自定义广播接收器
     */
    public class PushMessageReceiver extends BroadcastReceiver {
        /**
         * Opens a web page from push extras. AppH5Skip opens webViewUrl, AppOutH5Skip opens it
         * with the countdown flag set, and NoSkip or any other type does nothing. Bad JSON or
         * missing keys throw and are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (ACTION_PUSH_RECEIVED.equals(intent.getAction())) {
                    String extras = intent.getStringExtra("jPushExtras");
                    if (!TextUtils.isEmpty(extras)) {
                        JSONObject json = new JSONObject(extras);
                        String type = json.getString("type");
                        switch (type) {
                            case "AppH5Skip":
                                IntentLauncher.startCommonWeb(HomeActivity.this, json.getString("webViewUrl"));
                                break;
                            case "AppOutH5Skip":
                                IntentLauncher.startCommonWebWithCountDown(HomeActivity.this, json.getString("webViewUrl"), true);
                                break;
                            case "NoSkip":
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * The left button does nothing; the right button opens notification settings through
     * NotificationSettingsListener.
     */
    public final void showNotificationDialog() {
        new NotificationOpenDialog(this).setLeftBtnText("再用看看").setRightBtnText("现在开启")
            .setTextViewTitle("温馨提示").setTextViewMessage("是否开启通知?")
            .setClickListener(new NotificationSettingsListener(this))
            .show();
    }

    /**
     * Opens the update screen only for updateType "1" or "2", with a download URL and a version
     * that VersionUtils.compare ranks above the installed one. A server version equal to the
     * installed one compares as 0 and is skipped.
     */
    public final void handleAppVersion(AppVersionResult v) throws Throwable {
        if (v.datas == null) {
            return;
        }
        if (!TextUtils.equals("1", v.datas.updateType) && !TextUtils.equals("2", v.datas.updateType)) {
            return;
        }
        //更新URL必须有
        if (TextUtils.isEmpty(v.datas.downloadUrl)) {
            return;
        }
        //版本号大于当前版本
        if (TextUtils.isEmpty(v.datas.version)) {
            return;
        }
        if (VersionUtils.compare(v.datas.version, AppUtils.getVersionName(appContext)) <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("downloadUrl", v.datas.downloadUrl);
        bundle.putString("version", v.datas.version);
        bundle.putString("content", v.datas.content);
        bundle.putString("updateType", v.datas.updateType);
        bundle.putString("md5Hex", v.datas.md5Hex);
        bundle.putString("fileSize", v.datas.fileSize);
        // refreshFlag in the shared HomeState stops the update screen from opening again once it
        // is set.
        if (!HomeState.getInstance().refreshFlag) {
            LogUtil.debug("UpdateAppActivity", v.datas.content);
            HomeState.getInstance().refreshFlag = true;
            IntentLauncher.startActivityWithExtras(this, UpdateAppActivity.class, bundle);
        }
    }

    /**
     * 首页广告入口
     */
    public final void showIndexAdDialog() {
        // Needs both the inflated index layout and a cached ad entry.
        if (!addViewFinish) {
            return;
        }
        if (TextUtils.isEmpty(HomeState.getInstance().cachedImagePath)) {
            return;
        }

        // selectedIndex 1 means a dialog is already scheduled. Setting it before the delay stops a
        // second event from scheduling another.
        if (HomeState.getInstance().selectedIndex == 1) {
            return;
        }

        HomeState.getInstance().selectedIndex = 1;

        // Waits 300 ms, then builds the dialog on the main thread.
        Observable.timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Throwable {
                    AdResult.DatasBean adResultDatas = JsonSerializer.getInstance()
                        .fromJson(HomeState.getInstance().cachedImagePath, AdResult.DatasBean.class);
                    // The cached entry is cleared before the checks, so it is used up even if no
                    // dialog is built.
                    HomeState.getInstance().cachedImagePath = null;
                    if (adResultDatas == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(adResultDatas.imageUrl)) {
                        return;
                    }
                    //2从上到下 3从左到右 其余居中
                    switch (adResultDatas.showType == null ? "1" : adResultDatas.showType) {
                        case "1":
                        default:
                            IndexCenterActiveDialog indexCenterActiveDialog = new IndexCenterActiveDialog(HomeActivity.this,
                                adResultDatas.imageUrl, adResultDatas.forcePopup);
                            dialog = indexCenterActiveDialog;
                            indexCenterActiveDialog.setBtnClickListener(
                                //首页点击
                                new View.OnClickListener() {
                                    // Tap on the ad: recorded as a 弹窗 click with the ad notes and
                                    // the home trace chain, then the ad's action goes through
                                    // handleAction.
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
                                        elementClickSensorBean.assemblyName = "弹窗";
                                        elementClickSensorBean.elementName = adResultDatas.notes;
                                        elementClickSensorBean.title = "首页";
                                        elementClickSensorBean.chainBean = getHomeTraceChain();
                                        AuthBean authBean = new AuthBean(adResultDatas.actionType, adResultDatas.actionUrl, null);
                                        authBean.sensorBean = elementClickSensorBean;
                                        handleAction(authBean);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                },
                                //首页关闭
                                new View.OnClickListener() {
                                    // Close button: recorded directly through SensorTracker,
                                    // without a trace chain, and no action follows.
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
                                        elementClickSensorBean.assemblyName = "弹窗";
                                        elementClickSensorBean.elementName = "关闭";
                                        elementClickSensorBean.title = "首页";
                                        SensorTracker.trackElementClick(appContext, elementClickSensorBean);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }
                            );
                            indexCenterActiveDialog.show();
                            break;
                        // Top-to-bottom variant, with the same tap and close handling as the
                        // centered dialog.
                        case "2":
                            IndexTopToBottomActiveDialog indexTopToBottomActiveDialog = new
                                IndexTopToBottomActiveDialog(HomeActivity.this,
                                adResultDatas.imageUrl, adResultDatas.forcePopup);
                            dialog = indexTopToBottomActiveDialog;
                            indexTopToBottomActiveDialog.setBtnClickListener(
                                //首页点击
                                new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
                                        elementClickSensorBean.assemblyName = "弹窗";
                                        elementClickSensorBean.elementName = adResultDatas.notes;
                                        elementClickSensorBean.title = "首页";
                                        elementClickSensorBean.chainBean = getHomeTraceChain();
                                        AuthBean authBean = new AuthBean(adResultDatas.actionType, adResultDatas.actionUrl, null);

                                        authBean.sensorBean = elementClickSensorBean;
                                        handleAction(authBean);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                },
                                //首页关闭
                                new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
                                        elementClickSensorBean.assemblyName = "弹窗";
                                        elementClickSensorBean.elementName = "关闭";
                                        elementClickSensorBean.title = "首页";
                                        SensorTracker.trackElementClick(appContext, elementClickSensorBean);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }
                            );
                            indexTopToBottomActiveDialog.show();
                            break;
                        // Left-to-right variant, with the same tap and close handling.
                        case "3":
                            IndexLeftToRightActiveDialog indexLeftToRightActiveDialog = new
                                IndexLeftToRightActiveDialog(HomeActivity.this,
                                adResultDatas.imageUrl, adResultDatas.forcePopup);
                            dialog = indexLeftToRightActiveDialog;
                            indexLeftToRightActiveDialog.setBtnClickListener(
                                //首页点击
                                new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
                                        elementClickSensorBean.assemblyName = "弹窗";
                                        elementClickSensorBean.elementName = adResultDatas.notes;
                                        elementClickSensorBean.title = "首页";
                                        elementClickSensorBean.chainBean = getHomeTraceChain();
                                        AuthBean authBean = new AuthBean(adResultDatas.actionType, adResultDatas.actionUrl, null);
                                        authBean.sensorBean = elementClickSensorBean;
                                        handleAction(authBean);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                },
                                //首页关闭
                                new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
                                        elementClickSensorBean.assemblyName = "弹窗";
                                        elementClickSensorBean.elementName = "关闭";
                                        elementClickSensorBean.title = "首页";
                                        SensorTracker.trackElementClick(appContext, elementClickSensorBean);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }
                            );
                            indexLeftToRightActiveDialog.show();
                            break;
                    }
                }
            });
    }

    /**
     * One trace chain per tab, created lazily and given new ids in each onResume.
     */
    public TraceChainBean homeTraceChain;
    public TraceChainBean centerTraceChain;

    /**
     * Creates the home chain on first use, with fresh trace and span ids, an empty third argument
     * and the title 首页.
     */
    public TraceChainBean getHomeTraceChain() {
        if (homeTraceChain == null) {
            homeTraceChain = new TraceChainBean(StringUtils.generateUuid(), StringUtils.generateUuid(), "", "首页");
        }
        return homeTraceChain;
    }

    /**
     * Same as the home chain but titled 个人中心.
     */
    public TraceChainBean getCenterTraceChain() {
        if (centerTraceChain == null) {
            centerTraceChain = new TraceChainBean(StringUtils.generateUuid(), StringUtils.generateUuid(), "", "个人中心");
        }
        return centerTraceChain;
    }
}
