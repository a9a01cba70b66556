/*
 * Runs the launch screen. It reads an incoming view link into webType and webUrl, waits 600 ms,
 * then checks whether the stored agreement value equals the current app label plus version code.
 * When it matches, any cached start ad is shown with a skip countdown and start() opens
 * HomeActivity. When it does not, the agreement dialog is shown, and accepting it follows the same
 * path. Navigation is gated by isReadyToProceed, which only onSplashReady sets, and by isNextPage,
 * so the first of countdown end, skip tap, ad tap or guide completion wins. loadAds refreshes the
 * ad cache for a later launch, and onDestroy releases the countdown and the pager callback.
 */
package com.ValdeNix.HousekeeperForAndroid.splash;

import app.net.api.ApiRepository;
import app.session.JsonSerializer;
import app.session.UrlBuilder;
import app.session.UserSession;
import app.sensor.SensorTracker;
import app.support.WebPreloader;
import app.util.AppUtils;
import app.util.CacheCallback;
import app.util.CollectionUtils;
import app.util.FileCache;
import app.util.GlideImageUtil;
import app.util.Prefs;
import app.util.SessionInfo;
import app.util.SpUtils;
import util.StatusBarUtils;
import app.util.DateUtils;
import app.util.HomeState;
import app.util.IntentLauncher;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ActivitySplashBinding;
import com.ValdeNix.HousekeeperForAndroid.home.HomeActivity;
import com.ValdeNix.HousekeeperForAndroid.home.beans.RequestAdFinishEvent;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.KBAgreeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valdenix.baselibrary.base.BaseActivity;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.ad.AdResult;
import com.valdenix.net.beans.home.HomeIndexResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.splash.SplashGuideBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    private Disposable mDisposable;
    /**
     * Link target handed to HomeActivity by start(); stays null unless the view link carried a
     * webUrl that passed UrlBuilder.isSiteUrl.
     */
    String webUrl;
    /**
     * Read with getQueryParameter, so it is already decoded; cleared together with webUrl when the
     * link fails the site check.
     */
    String webType;
    /**
     * Seconds shown on the skip button; showAd overwrites the default of 3 with the ad's showTime
     * plus one before any countdown starts.
     */
    private int countdown = 3;
    /**
     * Set true once showAd puts an ad image on screen, so onSplashReady runs the countdown instead
     * of navigating at once.
     */
    private boolean isShowAd = false;
    /**
     * Set before navigation starts, so later start() or ad-click calls return early and this
     * screen launches HomeActivity at most once.
     */
    private boolean isNextPage = false;
    /**
     * Only ever assigned false in this class; onSplashReady acts only while it is false.
     */
    private boolean hasStartImage_baseAD = false;
    /**
     * Because this stays false until onSplashReady, the start() calls made inside showAd before
     * the agreement step finishes do nothing.
     */
    private boolean isReadyToProceed = false; // 标志：已准备好跳转

    // 保存滑动状态
    private int mState;
    // 保存页面索引
    private int currentPage;
    //标记是否刚刚选中一个页面
    private boolean isPageSelect = false;
    // 已保存的引导页版本
    private int guidePageVersion = 0;
    /**
     * Held as a field so the listener built in showAgreeDialog can dismiss the same instance.
     */
    private KBAgreeDialog dialog;
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback; // 页面变化回调

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Intent intent = getIntent();
            // When an existing task is brought forward and the agreement is already stored, the
            // link is handled here and the splash UI is never built.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                // 如果Activity已经存在，直接处理新的Intent
                String urlValue = SpUtils.getInstance(this).getString("showAgreeDialog", "");
                // The agreement value must equal label plus version code, e.g. label "App" with
                // version 5 needs "App5"; a new version code therefore makes this fail and the
                // dialog show again.
                if (!TextUtils.isEmpty(urlValue) && TextUtils.equals(urlValue, AppUtils.getAppLabel(this) + AppUtils.getVersionCode(appContext))) {
                    Intent nowIntent = getIntent();
                    String action = nowIntent.getAction();
                    if (Intent.ACTION_VIEW.equals(action)) {
                        Uri uri = nowIntent.getData();
                        if (uri != null) {
                            String path = uri.toString();
                            // 解析传递的数据
                            this.webType = uri.getQueryParameter("webType");
                            // 截取 webUrl 参数
                            if (path.contains("webUrl=")) {
                                // 7 is the length of "webUrl=". Everything after its first
                                // occurrence is taken raw and undecoded, so a data string ending
                                // "&webUrl=p?x=1" gives "p?x=1".
                                int startIndex = path.indexOf("webUrl=") + 7;
                                this.webUrl = path.substring(startIndex);
                                // 使用 UrlBuilder 统一添加 tenantId 参数
                                this.webUrl = UrlBuilder.appendTenantId(this.webUrl);
                                // 仅打开本站页面
                                if (!UrlBuilder.isSiteUrl(this.webUrl)) {
                                    this.webType = null;
                                    this.webUrl = null;
                                }
                            }
                        }
                    }

                    // 处理 webType 并启动相应的Activity
                    if (TextUtils.equals(webType, "WH_WEB")) {
                        IntentLauncher.startCommonWeb(this, webUrl);
                    }
                    else if (TextUtils.equals(webType, "BJ_WEB_FIRST") || TextUtils.equals(webType, "BJ_WEB_SECOND")) {
                        IntentLauncher.startCommonWeb(this, UrlBuilder.appendOutLink(webUrl));
                    }
                    // Finishing here, even when nothing was opened, keeps this relaunch from
                    // showing the agreement or ad flow.
                    finish();
                    return;
                }
            }
            StatusBarUtils.setTransparentBar(this, null);
            binding = ActivitySplashBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // Same link parsing as the brought-to-front branch; the result is only used later,
            // when start() passes it on.
            Intent nowIntent = getIntent();
            String action = nowIntent.getAction();

            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = nowIntent.getData();
                if (uri != null) {
                    String path = uri.toString();
                    // 解析传递的数据
                    this.webType = uri.getQueryParameter("webType");
                    // 截取 webUrl 参数
                    if (path.contains("webUrl=")) {
                        int startIndex = path.indexOf("webUrl=") + 7;
                        this.webUrl = path.substring(startIndex);
                        // 使用 UrlBuilder 统一添加 tenantId 参数
                        this.webUrl = UrlBuilder.appendTenantId(this.webUrl);
                        // 仅打开本站页面
                        if (!UrlBuilder.isSiteUrl(this.webUrl)) {
                            this.webType = null;
                            this.webUrl = null;
                        }
                    }
                }
            }

            // 获取当前的 guidePageVersion
            guidePageVersion = SpUtils.getInstance(appContext).getInt("guidePageVersion", -1);

            // Background shown at once while the 600 ms agreement timer scheduled below is still
            // running.
            binding.startImage.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.start_bg));

            //删除appVersion
            SpUtils.getInstance(appContext).remove("appVersion");
            // 显示条约弹窗
            showAgreeDialog();

            //主动执行config接口
            ApiRepository.getInstance().fetchConfigInfo(appContext);
        }

        @Override
        public void onStart() {
            super.onStart();
        }


    /**
     * Runs just before HomeActivity is launched, so cached versions and web preloading are ready
     * when it starts.
     */
    private void initLogic() {
        //填充缓存的版本号
        restoreCacheVersions();
        //预加载
        if (UserSession.getInstance(appContext).isLoggedIn()) {
            // A logged-in user gets a preload keyed by their user id; otherwise the anonymous
            // preload is used, and either one is then started.
            WebPreloader.getInstance().preloadForUser(appContext, UserSession.getInstance(appContext).getCUserId());
        } else {
            WebPreloader.getInstance().preload(appContext);
        }
        WebPreloader.getInstance().startPreload();
    }

    /**
     * Copies the version found in each cached JSON file into SessionInfo; a missing file or one
     * that cannot be parsed leaves the matching field untouched.
     */
    public void restoreCacheVersions(){

        //首页版本号
        String strHomeIndex = FileCache.readFile("homeIndexCache", appContext);
        if (!TextUtils.isEmpty(strHomeIndex)) {
            HomeIndexResult homeIndexResult = JsonSerializer.getInstance().fromJson(strHomeIndex, HomeIndexResult.class);
            if (homeIndexResult != null) {
                // The home index version goes into name; the service hall cache below fills
                // source.
                SessionInfo.getInstance().name = homeIndexResult.datas.version;
            }
        }
        //办事大厅版本号
        String strHomeindexCenter = FileCache.readFile("homeCenterCache", appContext);
        if (!TextUtils.isEmpty(strHomeindexCenter)) {
            HomeIndexResult homeIndexResult = JsonSerializer.getInstance().fromJson(strHomeindexCenter, HomeIndexResult.class);
            if (homeIndexResult != null) {
                SessionInfo.getInstance().source = homeIndexResult.datas.version;
            }
        }

    }

    /**
     * Called only after the agreement step. If showAd displayed an ad, the countdown decides when
     * to leave; otherwise start() navigates right away.
     */
    public void onSplashReady() {
        isReadyToProceed = true;
        // 根据当前状态决定下一步动作
        if (!hasStartImage_baseAD) {
            if (isShowAd) {
                // startCountdown returns early if showAd already started it, so calling it again
                // here is harmless.
                startCountdown();
            } else {
                start();
            }
        }
    }

    /**
     * 加载广告
     */
    public void loadAds() {
        // The ad saved here is read by showAd only on a later run, because showAgreeDialog calls
        // showAd before loadAds.
        ApiRepository.getInstance().fetchAd(appContext, adResult -> {
            //保存广告信息
            if(!CollectionUtils.isListEmpty(adResult.datas)){//如果无广告，直接清除缓存
                boolean img3Cache = false;
                boolean img4Cache = false;
                for (int i = 0; i < adResult.datas.size(); i++) {
                    //跳过已关闭或不在有效期内的广告
                    if(TextUtils.equals("0", adResult.datas.get(i).state)){
                        continue;
                    } else if(!DateUtils.isWithinTimeRange(adResult.datas.get(i).startTime,adResult.datas.get(i).endTime)){
                        continue;
                    }
                    if (TextUtils.equals(adResult.datas.get(i).type, "3")) {
                        // Only the first valid type 3 ad is kept; later ones of the same type are
                        // ignored.
                        if (img3Cache) continue;

                        //缓存对象信息
                        Prefs.getInstance(appContext).putString("splashAd", JsonSerializer.getInstance().toJson(adResult.datas.get(i)));

                        //预缓存图片资源
                        GlideImageUtil.cacheImage(appContext, adResult.datas.get(i).imageUrl, null);
                        img3Cache=true;
                    }
                    if (TextUtils.equals(adResult.datas.get(i).type, "4")) {
                        if (img4Cache) continue;

                        //缓存对象信息
                        HomeState.getInstance().cachedImagePath = JsonSerializer.getInstance().toJson(adResult.datas.get(i));
                        //预缓存图片资源
                        GlideImageUtil.cacheImage(appContext, adResult.datas.get(i).imageUrl, new CacheCallback() {
                            @Override
                            public void onCached() {
                                //通知广告图片已缓存
                                EventBus.getDefault().post(new RequestAdFinishEvent());
                            }
                        });
                        img4Cache=true;
                    }
                    // Stops scanning once one ad of each type has been stored.
                    if(img3Cache && img4Cache){
                        break;
                    }
                }
                // If no valid type 3 ad was found, the stale start ad is removed so it is not
                // shown again.
                if(!img3Cache) {
                    //清除缓存的广告
                    Prefs.getInstance(appContext).remove("splashAd");
                }
            } else{
                //清除缓存的广告
                Prefs.getInstance(appContext).remove("splashAd");
            }
        });
    }

    /**
     * Does nothing until onSplashReady has run or after navigation began, and launches only when
     * the agreement value matches.
     */
    private void start() {
        if (!isReadyToProceed) {
            return; // 尚未准备好，直接返回
        }
        if (isNextPage) {
            return;
        }

        //已同意协议才启动首页
        String urlValue = SpUtils.getInstance(this).getString("showAgreeDialog", "");
        if (!TextUtils.isEmpty(urlValue) && TextUtils.equals(urlValue, AppUtils.getAppLabel(this) + AppUtils.getVersionCode(appContext))) {
            // If the agreement does not match, isNextPage stays false, so a later call can still
            // navigate.
            isNextPage = true;
            initLogic();
            IntentLauncher.startWebActivity(this, HomeActivity.class, webType, webUrl);
            finish();
        }
    }

    /**
     * 按钮点击事件
     *
     * @param type
     * @param url
     * @param desc
     */
    private void requestPermissionThenOpen(String type, String url, String desc) {
        // Same gates as start(), but isNextPage is set before the asynchronous permission request,
        // so a countdown that ends meanwhile cannot navigate too.
        if (!isReadyToProceed) {
            return; // 尚未准备好，直接返回
        }
        if (isNextPage) {
            return;
        } else {
            isNextPage = true;
        }
        // Proceeds on any emitted result; the granted flag in aBoolean is not checked.
        dialogHelper.permissionRequester.request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            // 在启动 HomeActivity 之前进行预填充
            initLogic();
            // The tapped ad's action type, link and notes reach HomeActivity as extras instead of
            // the link webType and webUrl.
            Bundle bundle = new Bundle();
            bundle.putString("actionType", type);//按钮type
            bundle.putString("actionUrl", url);//切链接内容
            bundle.putString("actionNotes", desc);//切链接描述
            IntentLauncher.startActivityWithExtras(this, HomeActivity.class, bundle);
            finish();
        });
    }

    // 展示缓存的启动广告，isShowAd 为 true 时只展示不跳转
    public void showAd(boolean isShowAd) {
        // The isShowAd parameter means "display only". When true, the ad is shown but neither
        // start() nor the countdown nor the click action runs. The field of the same name is set
        // separately.
        String adBeanStr = Prefs.getInstance(appContext).getString("splashAd", "");
        if (!TextUtils.isEmpty(adBeanStr)) {
            AdResult.DatasBean adBean = JsonSerializer.getInstance().fromJson(adBeanStr, AdResult.DatasBean.class);//从sp中获取到广告信息

            if (adBean == null) {//广告信息为空
                // With nothing to show, navigation goes through start(), which still needs
                // isReadyToProceed.
                if (!isShowAd) {
                    start();
                }
                return;
            }
            //本地保存的是其他用户的广告则不展示
            if(!TextUtils.isEmpty(adBean.userId)){
                // An ad saved with a userId other than the current user's id is not shown; one
                // without a userId is shown to anyone.
                if(!TextUtils.equals(adBean.userId, UserSession.getInstance(appContext).getCUserId())){
                    if (!isShowAd) {
                        start();
                    }
                    return;
                }
            }
            if (!TextUtils.isEmpty(adBean.imageUrl)) {
                GlideImageUtil.loadImageWithPlaceholder(adBean.imageUrl, binding.adImage, 0);
                // Tapping the ad opens its action only when showAd was not called as display-only.
                binding.adImage.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(@Nullable View v) {
                        if (!isShowAd) {
                            requestPermissionThenOpen(adBean.actionType, adBean.actionUrl, adBean.notes);
                        }
                    }
                });
                binding.adImage.setVisibility(View.VISIBLE);
                this.isShowAd = true;

                // The extra second covers the tick that reaches 0 and navigates, e.g. showTime 3
                // gives 4, shown as 4s, 3s, 2s, 1s.
                countdown = adBean.showTime+1;
                if (!isShowAd) {//开启计时
                    startCountdown();
                }

            }
        }else{
            // No cached ad string at all is treated like an invalid ad.
            if (!isShowAd) {
                start();
            }
        }
    }

    // 倒计时是否已开始
    private boolean isCountdownStarted = false;

    /**
     * Builds a swipeable guide from every image under assets/startImage, in listing order; an
     * empty folder returns before the pager is set up.
     */
    public void showGuidePages() {
        List<SplashGuideBean> splashGuideBeans = new ArrayList();
        try {
            //如果目录不存在，退出当前方法
            String[] imgNames = getAssets().list("startImage");
            int imgLength = imgNames.length;
            if(imgLength==0){
                //标记没有启动图
                hasStartImage_baseAD=false;
                return;
            }
            for (int i = 0; i < imgLength; i++) {
                String imgName = "startImage/" + imgNames[i];
                InputStream istr = getAssets().open(imgName);
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                splashGuideBeans.add(new SplashGuideBean(bitmap));
            }
        } catch (IOException e) {
            // An IOException here leaves the list with whatever images were decoded before it.
            e.printStackTrace();
        }

        // ViewPager滑动监听
        mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            // 页面滑动状态改变时
            @Override
            public void onPageScrollStateChanged(int state) {
                // Navigation needs a drag that settles on the last page without selecting a new
                // page. With 3 pages, swiping to index 2 sets isPageSelect and the following idle
                // only clears it; a second drag at index 2 ends idle with isPageSelect false and
                // calls start().
                if (mState != state) {
                    mState = state;
                    if (mState == ViewPager2.SCROLL_STATE_IDLE) {
                        //如果不是刚刚选中页面
                        if (!isPageSelect) {
                            if (currentPage == splashGuideBeans.size() - 1) {
                                //最后一个page
                                //保存已看过的引导页版本
                                SpUtils.getInstance(appContext).putInt("guidePageVersion", 1);
                                start();
                            }
                        }
                        isPageSelect = false;
                    }
                }
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (currentPage != position) {
                    currentPage = position;
                    // Marks a fresh selection so the idle event that ends this swipe does not
                    // count as trying to go past the last page.
                    isPageSelect = true;
                }
                super.onPageSelected(position);
            }
        };

        //设置动画效果
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        binding.guidePager.setPageTransformer(compositePageTransformer);
        //过度滚动模式,ViewPager2.OVER_SCROLL_NEVER 代表不允许过度滚动
        binding.guidePager.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        // Unregistered in onDestroy.
        binding.guidePager.registerOnPageChangeCallback(mOnPageChangeCallback);

        binding.guidePager.setOffscreenPageLimit(1);
        SplashGuideAdapter splashGuideAdapter = new SplashGuideAdapter(splashGuideBeans);
        splashGuideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the last page finishes the guide the same way the extra swipe does.
                if (position == splashGuideBeans.size() - 1) {
                    SpUtils.getInstance(appContext).putInt("guidePageVersion", 1);
                    start();
                }
            }
        });
        binding.guidePager.setAdapter(splashGuideAdapter);

        //修改可视区域
        binding.guidePager.setVisibility(View.VISIBLE);

        // 隐藏启动图
        binding.stringStartImage.setVisibility(View.GONE);
    }

    /**
     * Shows the skip button and counts down once a second. The button, a tap on it and reaching
     * zero all end in start(), whose guards allow only the first to navigate.
     */
    private void startCountdown() {
        // Guards against the second call from onSplashReady after showAd already started the
        // countdown.
        if (isCountdownStarted) {
            return;
        }
        isCountdownStarted = true;

        binding.jumpText.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                // The skip tap is recorded for analytics before start() is called.
                ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(appContext);
                elementClickSensorBean.assemblyName = "广告页";
                elementClickSensorBean.elementName = "跳过";
                elementClickSensorBean.title = "首页";
                SensorTracker.trackElementClick(appContext, elementClickSensorBean);//记录跳过
                start();
            }
        });

        // 设置初始倒计时文本
        binding.jumpText.setText("跳过 " + countdown + "s");
        binding.jumpText.setVisibility(View.VISIBLE); // 广告页跳过提示

        // 开始倒计时
        mDisposable = Observable.intervalRange(0, countdown, 1, 1, TimeUnit.SECONDS)
                .take(countdown) // 设置倒计时时间
                .map(aLong -> countdown - 1 - aLong) // 计算剩余时间
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
                .subscribe(aLong -> {
                    // 更新发送状态文本
                    if (aLong == 1) {
                        // At one second left the skip button is disabled while its text still
                        // updates to 1s.
                        binding.jumpText.setEnabled(false);
                    }
                    if (aLong == 0) {
                        start();
                    } else {
                        binding.jumpText.setText("跳过 " + aLong + "s");
                    }
                });
    }

    // 弹窗提示
    public void showAgreeDialog() {
        // The 600 ms delay runs the agreement check on the main thread after the first layout has
        // been set.
        Observable.timer(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) // 在IO线程执行，
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
                .subscribe(aLong -> {
                    String urlValue = SpUtils.getInstance(appContext).getString("showAgreeDialog", "");
                    //true=不直接跳转，false=直接跳转
                    boolean isShowAd;
                    if (!TextUtils.isEmpty(urlValue) && TextUtils.equals(urlValue, AppUtils.getAppLabel(appContext) + AppUtils.getVersionCode(appContext))) {
                        isShowAd = false;
                    }else{
                        // pageSize is -1 while the agreement is pending and is set to 0 once it is
                        // accepted or already stored.
                        HomeState.getInstance().pageSize = -1;
                        isShowAd = true;
                    }

                    // Called before loadAds, so the ad displayed is the one cached on an earlier
                    // launch.
                    showAd(isShowAd);

                    if (isShowAd) {
                        // 创建并显示弹窗
                        dialog = new KBAgreeDialog(SplashActivity.this, new KBAgreeDialog.AgreeOkListener() {
                            @Override
                            public void agreeOkClick() {
                                // Accepting resumes the same steps as the already-agreed branch
                                // below.
                                dialog.dismiss();
                                HomeState.getInstance().pageSize = 0;
                                // 1. 加载广告信息，只做启动图相关
                                loadAds();
                                // 2. 尝试完成导航
                                onSplashReady();
                            }

                            @Override
                            public void dontAgreeClick() {
                                // Declining closes the screen without navigating.
                                finish();
                            }
                        });
                        dialog.show();
                    } else {
                        HomeState.getInstance().pageSize = 0;
                        // 1. 加载广告信息，只做启动图相关
                        loadAds();
                        // 2. 尝试完成导航
                        onSplashReady();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // 忽略错误
                    }
                });
    }

    /**
     * Shows the spring start image after 200 ms, then after 2500 ms more runs showAgreeDialog,
     * whose own 600 ms delay puts the agreement check about 3300 ms after this call.
     */
    private void showStartImage() {
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) // 在IO线程执行，
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
                .subscribe(aLong -> {
                    binding.stringStartImage.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.spring_start));
                    binding.stringStartImage.setVisibility(View.VISIBLE);
                    scheduleAgreeCheck();
                });
    }

    private void scheduleAgreeCheck() {
        Observable.timer(2500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) // 在IO线程执行，
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
                .subscribe(aLong -> {
                    //弹协议
                    showAgreeDialog();
                });
    }

    /**
     * Releases the countdown subscription and the guide pager callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放定时器和ViewPager回调
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mOnPageChangeCallback != null) {
            binding.guidePager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
            mOnPageChangeCallback = null;
        }
    }
}
