/*
 * Builds the home screen from a server list of content blocks and keeps it current. On view
 * creation, a saved copy of the last response is read off the main thread and rendered. When there
 * is no usable copy, the home index is requested instead, and each successful response is rendered
 * and then saved again. renderContents clears the page and hands each block to a view factory in
 * list order. Factories that report a count URL add it to viewHolders, which requestMessageCount
 * later walks one request at a time. Bus events, pull-to-refresh, a 60-second retry after a 429
 * code, and resume hooks all feed back into requestHomeIndexNow or requestIfStale.
 */
package com.ValdeNix.HousekeeperForAndroid.home.index;

import app.session.JsonSerializer;
import app.session.RequestBuilder;
import app.session.UserSession;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.widget.NestedScrollView;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.jpush.android.api.JPushInterface;

import com.ValdeNix.HousekeeperForAndroid.base.HandleBaseFragment;
import com.ValdeNix.HousekeeperForAndroid.databinding.FragmentHomeIndexContentBinding;
import com.ValdeNix.HousekeeperForAndroid.home.HomeActivity;
import com.ValdeNix.HousekeeperForAndroid.home.beans.FreshIconDefViewEvent;
import com.ValdeNix.HousekeeperForAndroid.home.beans.IndexInflateFinishEvent;
import com.ValdeNix.HousekeeperForAndroid.home.beans.TabClickEvent;
import com.ValdeNix.HousekeeperForAndroid.home.beans.ViewHolderBean;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginOutEvent;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginSuccessEvent;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.ValdeNix.HousekeeperForAndroid.views.banner.impl.BannerBaseView;
import com.ValdeNix.HousekeeperForAndroid.views.banner.impl.BannerFactory;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.BottomFactory;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.BottomViewBase;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IOnBottomViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IOnViewReClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.card.BaseDefCardView;
import com.ValdeNix.HousekeeperForAndroid.views.card.DefCardFactory;
import com.ValdeNix.HousekeeperForAndroid.views.grid.GridBaseView;
import com.ValdeNix.HousekeeperForAndroid.views.grid.GridImageFactory;
import com.ValdeNix.HousekeeperForAndroid.views.icons.IconDefGridView;
import com.ValdeNix.HousekeeperForAndroid.views.icons.IconGridFactory;
import com.ValdeNix.HousekeeperForAndroid.views.list.ContentDifGraphicView;
import com.ValdeNix.HousekeeperForAndroid.views.news.NewsBaseView;
import com.ValdeNix.HousekeeperForAndroid.views.news.NewsFactory;
import com.ValdeNix.HousekeeperForAndroid.views.product.BaseDefProductView;
import com.ValdeNix.HousekeeperForAndroid.views.product.DefProductFactory;
import com.ValdeNix.HousekeeperForAndroid.views.title.ListTitle;
import com.ValdeNix.HousekeeperForAndroid.views.title.TitleFactory;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.InputDialog;
import com.valdenix.baselibrary.views.title.BaseTitleBar;
import com.valdenix.net.beans.event.RefreshIndexEvent;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.HomeIndexResult;
import com.valdenix.net.beans.home.MessageCountResult;
import com.valdenix.net.beans.home.TaskMessageResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.sensor.PageViewSensorBean;
import com.valdenix.net.beans.sensor.TraceChainBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.CollectionUtils;
import app.util.DensityUtils;
import app.util.FileCache;
import app.util.GlideImageUtil;
import app.util.LogUtil;
import util.StatusBarUtils;
import app.util.SessionInfo;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.util.IntentLauncher;

import app.sensor.SensorTracker;

import api.ApiClient;
import net.ApiException;

import com.trello.rxlifecycle4.android.FragmentEvent;

import network.NetworkUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Registers with the event bus from onAttach until onDetach. Every network request is bound to the
 * DETACH event, so events and responses stop arriving at the same point in the lifecycle.
 */
public class MainIndexFragment extends HandleBaseFragment {

    //页面view 使用视图绑定
    public FragmentHomeIndexContentBinding binding;

    //滚动是否超过阈值，用于浮动按钮的收起和展开
    public boolean visible;

    //是否存在浮动按钮
    public boolean hasFloatButton;

    /**
     * Set in onViewCreated to 60dp converted by DensityUtils.dp2px. Both the floating-button slide
     * and the bottom bar's back-to-top control compare scrollY against it.
     */
    public int scrollThreshold; //距离顶部高度相差超过该阈值就视为滚动到可以提示回到顶端的地方

    //底部导航视图
    public BottomViewBase bottomView;

    /**
     * Filled in by addIconGrid only when the factory returns an IconDefGridView. Stays null
     * otherwise, and refreshIconData then does nothing.
     */
    public IconDefGridView iconGridView; //快捷应用导航栏

    //需要插入数据的视图，包含对应的viewType和dataUrl
    public List<ViewHolderBean> viewHolders = new ArrayList<>();

    //传递数据url,请求消息数量视图的索引
    public int requestIndex;
    //是否正在请求消息数量
    public boolean requestingMessages;
    //记录上一次请求的时间
    public long lastRequestTime;

    /**
     * Created once in onFirstResume and reused by onResumeAgain. Its page-view record is therefore
     * only reported again after the first resume has built it.
     */
    public PageViewSensorBean pageViewBean; //首页神策页面统计

    /**
     * Rebuilt on every resume. Click handlers do not read it; they call buildTraceChain again at
     * click time.
     */
    public TraceChainBean traceChain;//首页神策统计元素点击相关链路信息

    /**
     * Holds at most one pending 60-second retry. scheduleHomeRetry and onHomeIndexLoaded dispose
     * it before replacing or cancelling it, and onDestroyView disposes it so no retry fires after
     * the view is gone.
     */
    public Disposable countdownTask; //首页接口请求超限时，60秒后再请求的计时

    /**
     * Another part of the app can ask the quick-app icon grid to reload its own data without
     * re-rendering the whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FreshIconDefViewEvent event){
        // Does nothing until addIconGrid has stored an IconDefGridView.
        refreshIconData();
    }

    /**
     * Tracks whether bottomView was last told to show its back-to-top control. Without it,
     * showBackToTop or hintBackToTop would run on every scroll event instead of once per crossing
     * of the threshold.
     */
    public boolean backToTopShown;

    /**
     * Forced events always request now. Unforced ones go through requestIfStale, so a burst of
     * them within a minute of the last request produces no extra traffic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshIndexEvent event){
        if (!event.isForce){
            //不是强制刷新数据，距离上次请求不足一分钟则不请求
            requestIfStale();
            return;
        }

        requestHomeIndexNow();
    }


    /**
     * Login changes which content the server returns, so the last-request time is ignored and a
     * request always goes out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event){
        //强制刷新
        requestHomeIndexNow();
    }


    /**
     * As with login, a fresh request always goes out. The badge reset comes after the request is
     * started, so the badge is zeroed even while the response is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginOutEvent event){
        //强制刷新
        requestHomeIndexNow();

        //退出登录 消除角标数量
        JPushInterface.setBadgeNumber(appContext, 0);
    }

    /**
     * Registering here, not in onCreateView, keeps the subscription alive across view recreation.
     * Events may therefore arrive while binding still refers to a destroyed view or is not yet
     * set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //注册事件
        EventBus.getDefault().register(this);
    }

    /**
     * The binding is kept in a field because every handler below reaches views through it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeIndexContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Only the retry timer needs manual disposal here. Other requests end through
     * bindUntilEvent(DETACH), and the scroll and animation timers are not stored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != countdownTask && !countdownTask.isDisposed()){
            countdownTask.dispose();
        }
    }

    /**
     * Pairs with the register call in onAttach; the bus is released only when the fragment leaves
     * its host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        //销毁事件
        EventBus.getDefault().unregister(this);
    }


    /**
     * The view is set up before any data arrives. Threshold, offline notice and status-bar spacer
     * come first, then the refresh listener, then the cached render, then scroll tracking.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For example, on a screen where one dp is three pixels, this gives 180 pixels of scroll
        // before the back-to-top logic switches.
        scrollThreshold = DensityUtils.dp2px(appContext, 60f);

        //判断网络状态设置网络加载状态显示
        int networkType = NetworkUtil.getNetworkType(appContext);
        // Only a network type of 0 shows the notice. Nothing in this class hides it again once
        // shown.
        if (networkType == 0) { // 无网络时显示提示
            binding.netWorkStatue.setVisibility(View.VISIBLE);
        }

        //状态栏占位高度
        View statusView = binding.transStatusView;
        ViewGroup.LayoutParams statusLayoutParams = statusView.getLayoutParams();
        // The params object is changed in place. The new height applies when the spacer is next
        // laid out, before the first frame of this freshly inflated view.
        statusLayoutParams.height = StatusBarUtils.getStatusBarHeight(appContext);

        // Pull-to-refresh always bypasses the one-minute check. The spinner is stopped by
        // onHomeIndexLoaded or onHomeIndexError.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestHomeIndexNow();
            }
        });

        //读取缓存，加载旧的数据，没有缓存时请求首页接口
        Observable.just("").map(new Function<String, HomeIndexResult>() {
            @Override
            public HomeIndexResult apply(String s) throws Throwable {
                // File reading and JSON parsing run on the io scheduler, so large cached configs
                // do not block the main thread.
                String oldConfigString = FileCache.readFile("homeIndexCache", appContext);

                HomeIndexResult oldHomeIndexResult = null;
                // When no cache exists, the mapper returns null, which RxJava 3 rejects with an
                // error. That error reaches onHomeIndexRetryError, which requests fresh data.
                if (!TextUtils.isEmpty(oldConfigString)){
                    oldHomeIndexResult = JsonSerializer.getInstance().fromJson(oldConfigString, HomeIndexResult.class);
                }

                // A parse failure or a throwing read also ends in the error consumer. The file is
                // then cleared, so a bad copy is not read again on the next launch.
                return oldHomeIndexResult;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HomeIndexResult>() {
            @Override
            public void accept(HomeIndexResult result) throws Throwable {
                if (null != result){
                    // The version from the cached response is restored into the session before
                    // rendering, so later requests carry the version that matches what is shown.
                    SessionInfo.getInstance().name = result.datas.version; //更新网络请求的版本
                    // If result.datas is null, this throws inside the consumer. RxJava then routes
                    // the failure to the error consumer below, which clears the cache and requests
                    // again.
                    renderContents(result.datas.content);
                }else {
                    requestHomeIndexNow(); //重新请求首页接口
                }
            }
        }, e -> {
            // Any failure in reading, parsing or rendering the cache leads to one fresh request.
            onHomeIndexRetryError(e);
        });

        //返回顶部按钮显示位置：滚动一定位置显示
        binding.svIndexLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Two separate flags run off the same comparison. updateBackToTop uses visible for the
            // floating button, and this listener uses backToTopShown for the bottom bar.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //显示隐藏icon标记
                updateBackToTop(scrollY > scrollThreshold);

                // Example with a threshold of 180: scrolling from 170 to 190 calls showBackToTop
                // once; scrolling back to 150 calls hintBackToTop once.
                if (scrollY > scrollThreshold){
                    // bottomView is null until a bottomNav block has been rendered. Before then,
                    // the flag is left unchanged, so the first crossing after rendering still
                    // triggers the call.
                    if (null != bottomView && !backToTopShown){
                        backToTopShown = true;
                        bottomView.showBackToTop();
                    }
                }else {
                    if (null != bottomView && backToTopShown){
                        backToTopShown = false;
                        bottomView.hintBackToTop();
                    }
                }
            }
        });
    }


    //滚动超过阈值时滑入浮动按钮，否则滑出
    @SuppressLint("CheckResult")
    public final void updateBackToTop(boolean show){
        // visible records the requested state even when no float button exists. A button added
        // later therefore starts from the last known scroll state instead of animating.
        if (visible == show){
            return;
        }

        visible = show;

        // Nothing animates without a floatBtn block. renderContents resets hasFloatButton on every
        // render.
        if (!hasFloatButton){return;}

        if (show){
            // The slide-in waits one second. The visibility check runs after the wait, so a button
            // that is already shown is not animated twice.
            Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (binding.rlTaskCenter.getVisibility() == View.VISIBLE){
                            return;
                        }

                        // Starts 1.5 of the button's own width to the right and slides into place
                        // over 500 ms. The view is made visible at animation start, so it does not
                        // flash at its final position first.
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.5f,
                                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f);
                        animation.setDuration(500);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                binding.rlTaskCenter.setVisibility(View.VISIBLE);
                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        binding.rlTaskCenter.startAnimation(animation);
                    }
                },e -> {
                    onSlideInError(e);
                });

        }else {
            // The slide-out also waits one second, and skips if the button is already GONE.
            Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Throwable {
                    if (binding.rlTaskCenter.getVisibility() == View.GONE){
                        return;
                    }
                    // Moves from place to 1.5 widths right. GONE is set only when the animation
                    // ends, so the button stays drawn while it slides away.
                    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF, 1.5f, Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(500);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.rlTaskCenter.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    binding.rlTaskCenter.startAnimation(animation);
                }
            },e -> {
                onSlideOutError(e);
            });

       }
    }

    /**
     * Failure handler for the slide-in timer. It deletes the saved home-index file, so the next
     * launch requests fresh data instead of rendering from cache.
     */
    public final void onSlideInError(Throwable throwable) throws Throwable {
        FileCache.clearCache("homeIndexCache", appContext);
    }

    /**
     * Failure handler for the slide-out timer, with the same effect as onSlideInError: the saved
     * home-index file is deleted.
     */
    public final void onSlideOutError(Throwable throwable) throws Throwable {
        FileCache.clearCache("homeIndexCache", appContext);
    }

    /**
     * Sets lastRequestTime before sending, so requestIfStale measures from the start of the last
     * request, not its reply. Example: a request sent at 0 s blocks unforced requests until 60 s,
     * even if the reply took 5 s.
     */
    @SuppressLint("CheckResult")
    private void requestHomeIndexNow(){
        lastRequestTime = System.currentTimeMillis();

        Map map = new HashMap<>();
        // pageType 1 is the only parameter this fragment sends for the home index.
        map.put("pageType", "1");

        // Bound until DETACH, so a reply that arrives after onDestroyView but before onDetach is
        // still delivered to the handlers.
        ApiClient.getInstance().getService(appContext).getHomeIndex(RequestBuilder.build(appContext, map))
                .compose(bindUntilEvent(FragmentEvent.DETACH)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    onHomeIndexLoaded(result);
                }, e -> {
                    onHomeIndexError(e);
                });

    }

    //首页请求超限 60秒后重新请求
    private void scheduleHomeRetry() {
        // Replaces any earlier retry, so repeated 429 replies keep a single pending timer that
        // restarts its 60 seconds.
        if (null != countdownTask && !countdownTask.isDisposed()){
            countdownTask.dispose();
        }

        // After 60 seconds the request normally goes out, because the 429 request set
        // lastRequestTime a minute earlier. If another request was sent in between, requestIfStale
        // skips this one.
        countdownTask = Observable.timer(60, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        //距离上次请求不足一分钟，不发
                        requestIfStale();

                        // Clears the finished timer's reference so later isDisposed checks treat
                        // it as done.
                        if (null != countdownTask && !countdownTask.isDisposed()){
                            countdownTask.dispose();
                        }
                    }
                });
    }

    //接口请求异常 显示提示
    private void onHomeIndexError(Throwable e) throws Throwable {
        //结束下拉刷新
        if (binding.refreshLayout.isRefreshing()){
            // The spinner is stopped whatever the error type, so a failed pull-to-refresh does not
            // keep spinning.
            binding.refreshLayout.finishRefresh();
        }

        // What is already on screen, whether from cache or an earlier response, is left in place.
        // Only a toast reports the failure.
        String errorMessage = null;

        // ApiException, raised by the app's network layer, gets a message asking the user to try
        // later. Any other throwable is reported as a network problem.
        if (e instanceof ApiException){
            errorMessage = "未能获取到首页配置信息，请稍后再试！";
        }else {
            errorMessage = "网络异常，请检查网络重试";
        }

        ToastUtils.showShortToast(appContext, errorMessage);
    }

    //接口请求成功 展示数据 缓存文件
    private void onHomeIndexLoaded(HomeIndexResult result) throws Throwable {
        //结束下拉刷新
        if (binding.refreshLayout.isRefreshing()){
            // The spinner stops before the 429 check, so a rate-limited refresh still ends its
            // animation.
            binding.refreshLayout.finishRefresh();
        }

        // On 429 nothing is rendered or cached, so the current page and the saved file both stay
        // as they were.
        if (result.resp_code == 429){
            //请求超出限制 一分钟后 重新请求
            scheduleHomeRetry();
            return;
        }else {
            //清除定时请求任务
            if (null != countdownTask && !countdownTask.isDisposed()){
                countdownTask.dispose();
            }

        }

        //创建view和加载数据
        renderContents(result.datas.content);

        // The file is written only after rendering succeeds. A response that throws during
        // rendering goes to onHomeIndexError and does not replace the cache.
        FileCache.writeFile(JsonSerializer.getInstance().toJson(result), "homeIndexCache", appContext);
        // The session version is updated last, matching the content that has just been rendered
        // and saved.
        SessionInfo.getInstance().name = result.datas.version; //更新网络请求的版本号
    }

    //距离上次请求超过一分钟才重新请求
    private void requestIfStale() {
        // Example: with the last request at 10:00:00, a call at 10:00:45 returns here and one at
        // 10:01:00 sends a request.
        if (System.currentTimeMillis() - lastRequestTime < 60000L) {
            return;
        }

        LogUtil.debug("unforcedRequestData", lastRequestTime + "");

        requestHomeIndexNow();
    }


    /**
     * An empty or null list returns before anything is cleared, so the previous page stays visible
     * rather than going blank.
     */
    private void renderContents(List<ContentBean> contents) {
        if (CollectionUtils.isEmpty(contents)) {
            return;
        }
        // viewHolders is rebuilt from scratch because the factories below re-register their count
        // views. Old entries would otherwise point at removed views.
        viewHolders.clear();
        // The float button is hidden and its click handler dropped. Only a floatBtn block in this
        // response can bring it back.
        binding.rlTaskCenter.setVisibility(View.GONE);
        hasFloatButton = false;
        binding.rlTaskCenter.setOnClickListener(null);


        //重置页面内容并回到顶部
        binding.indexTitleBar.removeAllViews();
        // Scroll is reset before the views are removed, so the new content starts at the top.
        binding.svIndexLayout.scrollTo(0, 0);
        binding.llRootLayout.removeAllViews();

        // Blocks are added in list order, so the server's order is the on-screen order. Unknown
        // categories are skipped.
        for (ContentBean contentBean : contents) {
            String category = contentBean.category;
            // A null category would throw here. The failure goes to whichever error handler wraps
            // the caller.
            switch (category) {
                case "topNav":
                    addTitleBar(contentBean);
                    break;
                case "itemList":
                    // An itemList with no children adds nothing. continue skips to the next block
                    // just as break would.
                    if (CollectionUtils.isEmpty(contentBean.children)) {
                        continue;
                    }

                    // The title list gets "homeIndex" as its source tag. Each click fills in
                    // analytics data and then goes through handleActionBean.
                    ListTitle listTitle = new ListTitle(appContext, "homeIndex");
                    listTitle.setOnViewClickCallBack(new IOnViewClickCallBack() {
                        @Override
                        public void onViewClick(AuthBean auth) {
                            if (auth.sensorBean == null) {
                                auth.sensorBean = new ElementClickSensorBean(appContext);
                            }

                            auth.sensorBean.chainBean = buildTraceChain();

                            handleActionBean(auth);
                        }
                    });
                    listTitle.setData(contentBean.attr, contentBean.children);
                    binding.llRootLayout.addView(listTitle);
                    // The margin is set after addView, because addView supplies the layout params
                    // that the cast relies on.
                    listTitle.setMarginTop(contentBean.attr.spaceWithComponent, (ViewGroup.MarginLayoutParams) listTitle.getLayoutParams());
                    break;
                case "banner":
                    addBanner(contentBean);
                    break;
                case "iconGridNav":
                    addIconGrid(contentBean);
                    break;
                case "defProduct":
                    addDefProduct(contentBean);
                    break;
                case "defCard":
                    addDefCard(contentBean);
                    break;
                case "imageGrid":
                    addImageGrid(contentBean);
                    break;
                case "contentDefGraphic":
                    //商品信息详情
                    if (TextUtils.equals(contentBean.type, "contentDefGraphicHorizontal2")) { //两列竖版样式
                        // Only the contentDefGraphicHorizontal2 style is built. Other types in
                        // this category add nothing.
                        ContentDifGraphicView contentDifGraphicView = new ContentDifGraphicView(appContext);
                        contentDifGraphicView.setDatas(contentBean);
                        // This view receives the DETACH lifecycle transformer, so its own loads
                        // stop with the fragment.
                        contentDifGraphicView.setTransformer(bindUntilEvent(FragmentEvent.DETACH), new IOnViewClickCallBack() {
                            @Override
                            public void onViewClick(AuthBean auth) {
                                if (auth.sensorBean == null) {
                                    auth.sensorBean = new ElementClickSensorBean(appContext);
                                }
                                auth.sensorBean.chainBean = buildTraceChain();

                                handleActionBean(auth);
                            }
                        });
                        binding.llRootLayout.addView(contentDifGraphicView);
                        contentDifGraphicView.setMarginTop(contentBean.attr.spaceWithComponent, (ViewGroup.MarginLayoutParams) contentDifGraphicView.getLayoutParams());
                    }

                    break;
                case "newsNav":
                    addNewsList(contentBean);
                    break;
                case "bottomNav":
                    addBottomNav(contentBean);
                    break;
                case "floatBtn":
                    //任务中心浮动按钮
                    try {
                        // Only the first child's first model is used. An empty model list throws
                        // into the catch below instead of showing a broken button.
                        if (null != contentBean.children && contentBean.children.size() > 0) {
                            hasFloatButton = true;
                            // unfoldImg supplies the button image; the 0 placeholder argument is
                            // passed through to GlideImageUtil.
                            GlideImageUtil.loadImageWithPlaceholder(contentBean.children.get(0).model.get(0).attr.unfoldImg, binding.ivGlobal, 0);
                            binding.rlTaskCenter.setVisibility(View.VISIBLE);
                            binding.rlTaskCenter.setOnClickListener(new BlockQuickClickListener() {
                                @Override
                                public void onBlockQuickClick(@Nullable View v) {
                                    //神策统计
                                    ElementClickSensorBean sensorBean = new ElementClickSensorBean(appContext);
                                    sensorBean.chainBean = buildTraceChain();

                                    // Analytics names are attached only when an auth exists.
                                    // handleActionBean is called either way, with a possibly null
                                    // auth.
                                    if (contentBean.children.get(0).model.get(0).auth != null) {
                                        sensorBean.assemblyName = contentBean.attr.componentName;
                                        sensorBean.elementName = contentBean.children.get(0).model.get(0).attr.imgRemark;
                                        contentBean.children.get(0).model.get(0).auth.sensorBean = sensorBean;
                                    }

                                    handleActionBean(contentBean.children.get(0).model.get(0).auth);
                                }
                            });

                            // Loaded after the button is set up, because loadTaskMessages returns
                            // early unless hasFloatButton is true.
                            loadTaskMessages();
                        }

                    } catch (Exception e) {
                        //隐藏错误浮动任务中心按钮
                        hasFloatButton = false;
                        // Any failure while building the button hides it and deletes the saved
                        // file, so a bad response is not read again from cache.
                        binding.rlTaskCenter.setVisibility(View.GONE);
                        //清除缓存文件
                        FileCache.clearCache("homeIndexCache", appContext);
                    }
                    break;
                default:
                    break;
            }
        }

        // Posted after every block is added, so listeners see the finished page.
        EventBus.getDefault().post(new IndexInflateFinishEvent());
    }


    //添加首页底部导航条
    private void addBottomNav(ContentBean contentBean) {
        // Each call replaces bottomView. backToTopShown is not reset here, so a new bar takes its
        // back-to-top state from the next threshold crossing.
        bottomView = BottomFactory.createBottomView(appContext, bindUntilEvent(FragmentEvent.DETACH), 0, contentBean.type
                , contentBean.attr, contentBean.children, new IInsertDataCallBack() {
                    @Override
                    public void urlViewCallBack(View view, String viewType, String dataUrl) {
                        // Only views reporting a non-empty dataUrl are queued for count requests.
                        if (!TextUtils.isEmpty(dataUrl)) {
                            viewHolders.add(new ViewHolderBean(view, viewType, dataUrl));
                        }
                    }
                }, new IOnViewReClickCallBack() {
                    @Override
                    public void reClick(boolean selected, int position, AuthBean auth, String titleContent) {
                        //底部tab 标签重新点击
                        auth.sensorBean.title = "首页";
                        auth.sensorBean.elementName = titleContent;
                        SensorTracker.trackElementClick(appContext, auth.sensorBean);

                        //重新点击后滚动到顶部
                        binding.svIndexLayout.scrollTo(0, 0);
                    }
                }, new IOnBottomViewClickCallBack() {
            @Override
            public void onViewClick(int position, AuthBean auth) {
                if (auth.sensorBean == null) {
                    auth.sensorBean = new ElementClickSensorBean(appContext);
                }

                auth.sensorBean.chainBean = buildTraceChain();

                // Position 0 stays on home, position 3 opens the personal center, and every other
                // index opens a web page. Only the position-3 branch does not record a click event
                // here.
                if (position == 0){ //跳转首页 留在首页
                    auth.sensorBean.title = "首页";
                    SensorTracker.trackElementClick(appContext, auth.sensorBean);

                    EventBus.getDefault().post(new TabClickEvent("home", auth));
                }else if (position == 3){ //跳转个人中心
                    EventBus.getDefault().post(new TabClickEvent("center", auth));
                }else {
                    //跳转WEB页面
                    auth.sensorBean.title = "首页";
                    SensorTracker.trackElementClick(appContext, auth.sensorBean);

                    EventBus.getDefault().post(new TabClickEvent("web", auth));
                }
            }
        });
        // A null view keeps any bar already in indexTabFrame. Clearing happens only when a
        // replacement exists.
        if (bottomView == null) {
            return;
        }

        binding.indexTabFrame.removeAllViews();
        binding.indexTabFrame.addView(bottomView);
    }


    //图标宫格导航
    private void addIconGrid(ContentBean contentBean) {
        // The local variable shadows the field. The field is set below only for the
        // IconDefGridView subtype, and the 35dp value is passed to the factory as given.
        View iconGridView = IconGridFactory.getIconGridView(appContext, bindUntilEvent(FragmentEvent.DETACH)
                , DensityUtils.dp2px(appContext, 35f), contentBean
                , new IInsertDataCallBack() {
                    @Override
                    public void urlViewCallBack(View view, String viewType, String dataUrl) {
                        if (!TextUtils.isEmpty(dataUrl)) {
                            viewHolders.add(new ViewHolderBean(view, viewType, dataUrl));
                        }
                    }
                }, new IOnViewClickCallBack() {
                    @Override
                    public void onViewClick(AuthBean auth) {
                        if (auth.sensorBean == null) {
                            auth.sensorBean = new ElementClickSensorBean(appContext);
                        }

                        auth.sensorBean.chainBean = buildTraceChain();

                        handleActionBean(auth);
                    }
                }, "index");
        // A null view adds nothing and keeps the earlier field value. That reference may point at
        // a view renderContents has already removed.
        if (iconGridView == null) {
            return;
        }

        binding.llRootLayout.addView(iconGridView);

        if (iconGridView instanceof IconDefGridView) {
            this.iconGridView = (IconDefGridView) iconGridView;
        }
    }

    /**
     * Triggered by FreshIconDefViewEvent. It reloads only the icon grid and leaves the rest of the
     * page alone.
     */
    public void refreshIconData() {
        if (iconGridView == null) {
            return;
        }

        iconGridView.requestIconData();
    }

    //广告轮播
    private void addBanner(ContentBean contentBean) {
        // Each banner item takes text, image and action from the child's first model. An empty
        // model list throws here.
        List<ViewBannerBean> list = new ArrayList<>();
        for (ContentBean.ChildrenBean bean : contentBean.children) {
            list.add(new ViewBannerBean(bean.model.get(0).attr.imgRemark
                    , bean.model.get(0).attr.uploadImg, bean.model.get(0).auth));
        }

        BannerBaseView bannerBaseView = BannerFactory.createBanner(this, appContext, contentBean.type, list, contentBean.attr, new IOnViewClickCallBack() {
            @Override
            public void onViewClick(AuthBean auth) {
                if (auth.sensorBean == null) {
                    auth.sensorBean = new ElementClickSensorBean(appContext);
                }

                auth.sensorBean.chainBean = buildTraceChain();

                handleActionBean(auth);
            }
        });

        if (bannerBaseView == null) {
            return;
        }

        binding.llRootLayout.addView(bannerBaseView);
        bannerBaseView.setMarginTop(contentBean.attr.spaceWithComponent
                , (ViewGroup.MarginLayoutParams) bannerBaseView.getLayoutParams());
    }


    //商品信息样式看板
    private void addDefProduct(ContentBean contentBean) {
        // Clicks go through handleDefProductClick, which adds trace-chain data before the action
        // runs.
        BaseDefProductView baseDefProductView = DefProductFactory.createProductView(this, appContext, contentBean, 0
                , auth -> handleDefProductClick(auth));

        if (baseDefProductView == null) {
            return;
        }

        binding.llRootLayout.addView(baseDefProductView);
        baseDefProductView.setMarginTop(contentBean.attr.spaceWithComponent
                , (ViewGroup.MarginLayoutParams) baseDefProductView.getLayoutParams());
    }

    /**
     * Fills in a missing analytics bean and attaches a fresh trace chain, then runs the action.
     * This matches the inline handlers elsewhere.
     */
    public final void handleDefProductClick(AuthBean auth) {
        if (auth.sensorBean == null) {
            auth.sensorBean = new ElementClickSensorBean(appContext);
        }

        auth.sensorBean.chainBean = buildTraceChain();

        handleActionBean(auth);
    }


    //卡片视图
    private void addDefCard(ContentBean contentBean) {
        // Built like addDefProduct, but the factory takes no fragment reference.
        BaseDefCardView baseDefCardView = DefCardFactory.createCardView(appContext, contentBean, 0
                , auth -> handleDefCardClick(auth));

        if (baseDefCardView == null) {
            return;
        }

        binding.llRootLayout.addView(baseDefCardView);
        baseDefCardView.setMarginTop(contentBean.attr.spaceWithComponent
                , (ViewGroup.MarginLayoutParams) baseDefCardView.getLayoutParams());
    }


    /**
     * Same steps as handleDefProductClick, for card clicks.
     */
    public final void handleDefCardClick(AuthBean auth) {
        if (auth.sensorBean == null) {
            auth.sensorBean = new ElementClickSensorBean(appContext);
        }

        auth.sensorBean.chainBean = buildTraceChain();

        handleActionBean(auth);
    }


    //图片宫格
    private void addImageGrid(ContentBean contentBean) {
        // The factory chooses the layout from contentBean.type. A null result adds nothing.
        GridBaseView gridImage = GridImageFactory.createGridImage(appContext, contentBean.type, contentBean.children, contentBean.attr, new IOnViewClickCallBack() {
            @Override
            public void onViewClick(AuthBean auth) {
                if (auth.sensorBean == null) {
                    auth.sensorBean = new ElementClickSensorBean(appContext);
                }

                auth.sensorBean.chainBean = buildTraceChain();

                handleActionBean(auth);
            }
        });

        if (gridImage == null) {
            return;
        }

        binding.llRootLayout.addView(gridImage);
        gridImage.setMarginTop(contentBean.attr.spaceWithComponent
                , (ViewGroup.MarginLayoutParams) gridImage.getLayoutParams());
    }


    //任务标签数据
    @SuppressLint("CheckResult")
    public final void loadTaskMessages() {
        // Depends on renderContents having set hasFloatButton, so this call from onResumeAgain
        // does nothing on a page without the button.
        if (!hasFloatButton) {
            return;
        }

        // When logged out, the marker is hidden without a request, so an earlier user's remark
        // does not remain.
        if (!UserSession.getInstance(appContext).isLoggedIn()){
            binding.taskMarkFrame.setVisibility(View.GONE);
            return;
        }

        HashMap map = new HashMap<>();
        ApiClient.getInstance().getService(appContext).getTaskMessage(RequestBuilder.build(appContext, map))
                .compose(bindUntilEvent(FragmentEvent.DETACH)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onTaskMessageLoaded(result);
                }, e -> {
                    onTaskMessageError(e);
                });
    }

    /**
     * A missing datas object or an empty remark hides the marker. Otherwise the remark text is
     * shown.
     */
    public final void onTaskMessageLoaded(TaskMessageResult result) throws Throwable {
        if (null == result.datas || TextUtils.isEmpty(result.datas.remark)) {
            binding.taskMarkFrame.setVisibility(View.GONE);
        } else {
            binding.tvTaskMark.setContent(result.datas.remark);
            binding.taskMarkFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors hide the marker instead of leaving outdated text on screen.
     */
    public final void onTaskMessageError(Throwable e) throws Throwable {
        binding.taskMarkFrame.setVisibility(View.GONE);
    }


    //资讯列表
    public final void addNewsList(ContentBean contentBean) {
        // This factory takes the lifecycle transformer first and the context second, the reverse
        // of the other factories.
        NewsBaseView newsBaseView = NewsFactory.createNewsView(bindUntilEvent(FragmentEvent.DETACH), appContext, contentBean.type
                , contentBean.children, contentBean.attr, new IOnViewClickCallBack() {
                    @Override
                    public void onViewClick(AuthBean auth) {
                        if (auth.sensorBean == null) {
                            auth.sensorBean = new ElementClickSensorBean(appContext);
                        }
                        auth.sensorBean.chainBean = buildTraceChain();

                        handleActionBean(auth);
                    }
                });


        if (newsBaseView == null) {
            return;
        }

        binding.llRootLayout.addView(newsBaseView);
        newsBaseView.setMarginTop(contentBean.attr.spaceWithComponent
                , (ViewGroup.MarginLayoutParams) newsBaseView.getLayoutParams());
    }


    /**
     * Title bars may also register count views through IInsertDataCallBack, so they are included
     * in the badge walk.
     */
    public final void addTitleBar(ContentBean contentBean) {
        BaseTitleBar baseTitleBar = TitleFactory.createTitle(bindUntilEvent(FragmentEvent.DETACH), contentBean.type, appContext, new IInsertDataCallBack() {
            @Override
            public void urlViewCallBack(View view, String viewType, String dataUrl) {
                if (!TextUtils.isEmpty(dataUrl)) {
                    viewHolders.add(new ViewHolderBean(view, viewType, dataUrl));
                }
            }
        }, new IOnViewClickCallBack() {
            @Override
            public void onViewClick(AuthBean auth) {
                if (auth.sensorBean == null) {
                    auth.sensorBean = new ElementClickSensorBean(appContext);
                }

                auth.sensorBean.chainBean = buildTraceChain();

                handleActionBean(auth);
            }
        }, contentBean.attr, contentBean.children);

        if (baseTitleBar == null) {
            return;
        }

        //添加到列表上面
        if (TextUtils.equals(contentBean.attr.isFixed, "1")){
            // An isFixed value of "1" puts the bar in indexTitleBar, outside the scroll view, so
            // it stays in place. Any other value scrolls with the content.
            binding.indexTitleBar.addView(baseTitleBar);
        }else { //添加到界面内容某处
            binding.llRootLayout.addView(baseTitleBar);
        }
    }


    /**
     * Runs once, per HandleBaseFragment's hook name. It records the page view and creates the bean
     * that onResumeAgain reuses.
     */
    @Override
    public void onFirstResume() {
        //神策统计 页面浏览
        pageViewBean = new PageViewSensorBean(appContext);
        pageViewBean.title = "首页";
        SensorTracker.trackPageView(appContext, pageViewBean);

        traceChain = buildTraceChain();
        SensorTracker.trackTraceChain(appContext,traceChain);
    }

    /**
     * Skips a new badge walk while one is still in progress, so two walks do not advance the same
     * requestIndex.
     */
    @Override
    public void onResumeAgain() {
        //判断是否需要重新请求消息的数量
        if (!requestingMessages) {
            refreshBadgeCount();
        }

        SensorTracker.trackPageView(appContext, pageViewBean);

        traceChain = buildTraceChain();
        SensorTracker.trackTraceChain(appContext,traceChain);

        //刷新任务标签
        loadTaskMessages();
    }

    //构建首页链路
    private TraceChainBean buildTraceChain() {
        // Assumes the host is HomeActivity; any other host would fail this cast. Without a host,
        // two new UUIDs form a standalone chain titled as the home page.
        TraceChainBean traceChainBean = null;
        HomeActivity activity = (HomeActivity) getActivity();
        if(activity != null) {
            traceChainBean = activity.getHomeTraceChain();
            return traceChainBean;
        } else {
            return new TraceChainBean(StringUtils.generateUuid(),StringUtils.generateUuid(),"","首页");
        }
    }

    //依次请求每个视图的数量，全部请求完成后重置索引和请求中标记
    @SuppressLint("CheckResult")
    private synchronized void requestMessageCount() {
        // One count request is in flight at a time, and each reply advances requestIndex and calls
        // back here. Example with three holders: the index goes 0, 1, 2, then reaches 3, which
        // resets it to 0 and clears the flag.
        if (requestIndex >= viewHolders.size()){//遍历请求完成
            requestIndex = 0;
            requestingMessages = false;
            return;
        }

        // The flag stays true across the whole walk, and onResumeAgain checks it before starting
        // another.
        requestingMessages = true;

        // Each holder's own dataUrl is posted with the standard parameters and a null body map.
        // The reply is handled on the main thread.
        ApiClient.getInstance().getService(appContext).postMessageCount(viewHolders.get(requestIndex).dataUrl, RequestBuilder.build(appContext, null))
                .compose(bindUntilEvent(FragmentEvent.DETACH)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onMessageCountLoaded(result);
                }, e -> {
                    onMessageCountError(e);
                });
    }

    /**
     * A failed request is logged and skipped, so one bad URL does not stop the remaining counts.
     */
    public final void onMessageCountError(Throwable e) throws Throwable {
        LogUtil.debug("mainIndex", e.getMessage());
        requestIndex++;
        requestMessageCount();
    }

    /**
     * viewType "2" shows the text as it is. viewType "3" treats it as a number badge. Any other
     * type with non-empty data is left unchanged but still advances the walk.
     */
    public final void onMessageCountLoaded(MessageCountResult result) throws Throwable {
        if (!TextUtils.isEmpty(result.datas)) {
            //根据view和viewType 刷新值
            if (TextUtils.equals(viewHolders.get(requestIndex).viewType, "2")
                    && viewHolders.get(requestIndex).view instanceof TextView) {
                ((TextView) viewHolders.get(requestIndex).view).setText(result.datas);
                viewHolders.get(requestIndex).view.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(viewHolders.get(requestIndex).viewType, "3")
                    && viewHolders.get(requestIndex).view instanceof TextView) {
                String dataUrl = viewHolders.get(requestIndex).dataUrl;
                // Example: "150" gives 150, shown as "99+" with 3dp side padding. "7" is shown
                // with no padding. "abc" fails to parse, counts as 0, and is hidden.
                int newCount = 0; //新消息数量

                try {
                    newCount = Integer.parseInt(result.datas);
                } catch (NumberFormatException e) {
                    //无法解析时按0处理
                }

                if (newCount > 99) {
                    result.datas = "99+"; //大于99特殊处理
                }

                if (newCount < 10) {
                    viewHolders.get(requestIndex).view.setPadding(0, 0, 0, 0); //小于10不加内边距
                } else {
                    viewHolders.get(requestIndex).view.setPadding(DensityUtils.dp2px(appContext, 3f), 0, DensityUtils.dp2px(appContext, 3f), 0); //两位数以上左右留3dp
                }

                // Only the holder whose URL contains the unread-count path sets the app icon
                // badge. The raw number is used, so 150 stays 150 even though the text shows
                // "99+".
                if (dataUrl.contains("message/unread/count")) { //未读消息数量同步到手机角标
                    JPushInterface.setBadgeNumber(appContext, newCount);
                }

                if (newCount != 0) {
                    ((TextView) viewHolders.get(requestIndex).view).setText(result.datas);
                    viewHolders.get(requestIndex).view.setVisibility(View.VISIBLE); //显示未读数量
                } else {
                    viewHolders.get(requestIndex).view.setVisibility(View.GONE); //隐藏未读消息
                }
            }
        } else {
            // Empty data hides the view, whatever its type.
            viewHolders.get(requestIndex).view.setVisibility(View.GONE);
        }

        //遍历请求数据
        requestIndex++;
        requestMessageCount();
    }


    //刷新角标数量
    @SuppressLint("CheckResult")
    public void refreshBadgeCount() {
        //未登录状态 角标数量为 0
        if (!UserSession.getInstance(appContext).isLoggedIn()) {
            // When logged out, the badge is zeroed and no count request is sent.
            JPushInterface.setBadgeNumber(appContext, 0);
            return;
        }

        // The walk starts on the io scheduler. Each request still delivers its result on the main
        // thread, where the next step runs.
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        requestMessageCount();
                    }
                }, e -> ignoreError(e));
    }

    /**
     * Swallows errors from starting the badge walk, so no crash or toast follows.
     */
    public static void ignoreError(Throwable e) throws Throwable {
        //错误不显示
    }

    /**
     * Handles any failure in the cached-render path: removes the file, then requests fresh data.
     * The next launch therefore never re-reads the same bad copy.
     */
    public final void onHomeIndexRetryError(Throwable e) throws Throwable {
        FileCache.clearCache("homeIndexCache", appContext);
        requestHomeIndexNow();
    }

    //请求固定桌面快捷方式
    public static void addShortcut(Context context, String shortcutId, String label, IconCompat icon, Intent intent) {
        // Without pin support, nothing happens and the caller is not told.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // Changes the caller's Intent before it is stored in the shortcut and the callback.
            intent.setAction(Intent.ACTION_VIEW);
            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, shortcutId).setShortLabel(label).setIntent(intent)
                    .setIcon(icon).build();
            // FLAG_IMMUTABLE is needed for PendingIntents on newer Android versions.
            // FLAG_UPDATE_CURRENT with request code 0 reuses and refreshes any earlier matching
            // broadcast.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // The hook calls around getBroadcast are analytics instrumentation. The
            // PendingIntent's IntentSender is what the launcher fires once the shortcut is pinned.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, flags);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, flags);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, 0, intent, flags);
            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, broadcast.getIntentSender());
        }
    }

    //测试入口：输入链接地址和测试按钮
    public void addTestButtons() {
        // Adds two test entries to llDebug: one opens an input dialog, and the other opens a
        // bundled test page.
        TextView inputView = new TextView(appContext);
        inputView.setGravity(Gravity.CENTER);
        inputView.setBackground(ContextCompat.getDrawable(appContext, com.valdenix.baselibrary.R.drawable.base_corner_5_solid_grayde));
        inputView.setTextColor(ContextCompat.getColor(appContext, com.ValdeNix.HousekeeperForAndroid.R.color.red_D94C3D));
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        inputView.setText("输入地址");
        inputView.setMaxLines(1);
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The entered URL is wrapped in an AuthBean with type "1". It goes through
                // handleActionBean like any server-defined action, with its own analytics names.
                new InputDialog(hostActivity, new InputDialog.InputConfirmClickListener() {
                    @Override
                    public void confirmClick(String url) {
                        ElementClickSensorBean sensorBean = new ElementClickSensorBean(appContext);
                        sensorBean.assemblyName = "测试链接弹窗";
                        sensorBean.elementName = "确定";
                        sensorBean.title = "首页";
                        sensorBean.chainBean = buildTraceChain();
                        AuthBean auth = new AuthBean("1", url, null);
                        auth.sensorBean = sensorBean;
                        handleActionBean(auth);
                    }
                }, "输入链接地址").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.llDebug.addView(inputView);
        // Params are read after addView, because the LinearLayout supplies them then. Before
        // adding, getLayoutParams would return null and these assignments would fail.
        LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) inputView.getLayoutParams();
        inputParams.topMargin = DensityUtils.dp2px(appContext, 10f);
        inputParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        inputParams.height = DensityUtils.dp2px(appContext, 45f);

        TextView testView = new TextView(appContext);
        testView.setGravity(Gravity.CENTER);
        testView.setBackground(ContextCompat.getDrawable(appContext, com.ValdeNix.HousekeeperForAndroid.R.drawable.corner_5_grayde));
        testView.setTextColor(ContextCompat.getColor(appContext, com.ValdeNix.HousekeeperForAndroid.R.color.red_D94C3D));
        testView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        testView.setText("测试按钮");
        testView.setMaxLines(1);
        testView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens a local asset page in the common web screen. outLink=yes is passed in its
                // query string.
                IntentLauncher.startCommonWeb(hostActivity, "file:///android_asset/test.html?outLink=yes");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.llDebug.addView(testView);
        // Same post-addView adjustment as the input entry: a 10dp top gap, full width and a 45dp
        // height.
        LinearLayout.LayoutParams testParams = (LinearLayout.LayoutParams) testView.getLayoutParams();
        testParams.topMargin = DensityUtils.dp2px(appContext, 10f);
        testParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        testParams.height = DensityUtils.dp2px(appContext, 45f);
    }
}
