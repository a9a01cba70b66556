/*
 * Builds the personal center screen from a server page configuration and keeps it current. When
 * the view is created, it first renders any cached configuration, then requests a fresh one; each
 * successful response is rendered again and written back to the cache. Every render rebuilds the
 * whole screen in a fixed order: a user header, a member card and a consultant view first, then
 * the server-provided title bars and item lists, then a bottom navigation taken from the home
 * page's cache, and finally a member card load. Login, logout, refresh events and returning to the
 * screen all lead back into this request or refresh path. All module clicks go through one handler
 * that attaches tracking data.
 */
package com.ValdeNix.HousekeeperForAndroid.home.center;

import app.session.JsonSerializer;
import app.session.RequestBuilder;
import app.session.UrlBuilder;
import app.session.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.base.HandleBaseFragment;
import com.ValdeNix.HousekeeperForAndroid.databinding.FragmentHomeCenterBinding;
import com.ValdeNix.HousekeeperForAndroid.home.HomeActivity;
import com.ValdeNix.HousekeeperForAndroid.home.beans.TabClickEvent;
import com.ValdeNix.HousekeeperForAndroid.home.views.CenterViewTop;
import com.ValdeNix.HousekeeperForAndroid.home.views.DefConsultantView;
import com.ValdeNix.HousekeeperForAndroid.home.views.DefTxhCardView;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginOutEvent;
import com.ValdeNix.HousekeeperForAndroid.login.beans.LoginSuccessEvent;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.BottomFactory;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.BottomViewBase;
import com.ValdeNix.HousekeeperForAndroid.views.title.ListTitle;
import com.ValdeNix.HousekeeperForAndroid.views.title.TitleFactory;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.title.BaseTitleBar;
import com.valdenix.net.beans.event.RefreshCenterEvent;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.CustCardResult;
import com.valdenix.net.beans.home.HomeIndexResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.sensor.PageViewSensorBean;
import com.trello.rxlifecycle4.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sensor.SensorTracker;
import app.util.CollectionUtils;
import app.util.FileCache;
import app.util.SessionInfo;
import app.util.ToastUtils;
import app.util.HomeState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.ApiException;
import api.ApiClient;
import util.StatusBarUtils;

/**
 * 个人中心：头部用户信息、童享荟会员卡、专属顾问，加上服务端配置的中心页模块（pageType=2）
 */
@SuppressLint("CheckResult")
public class MainCenterFragment extends HandleBaseFragment {

    /**
     * Set in onCreateView and never cleared afterwards. Its null check in requestCenterPage only
     * covers events that arrive before the view exists.
     */
    public FragmentHomeCenterBinding binding;
    /**
     * This field and the two views below are replaced on every render, so they always point to the
     * views currently on screen; they are null only before the first render.
     */
    public CenterViewTop centerViewTop;
    public DefTxhCardView txhCardView;
    public DefConsultantView consultantView;
    public PageViewSensorBean pageViewBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCenterEvent event) {
        requestCenterPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        requestCenterPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginOutEvent event) {
        // Member card data is cleared here because loadMemberCard does nothing while logged out.
        // Without this, the previous user's card would stay in HomeState.
        HomeState.getInstance().custCardData = null;
        requestCenterPage();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, which is the same window in which the network
        // requests below stay subscribed. An event can therefore arrive before the view is
        // created; requestCenterPage ignores it in that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The transparent spacer is sized to the status bar height, so the content starts below
        // the status bar.
        binding.transStatusView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(appContext);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestCenterPage());

        //先展示缓存，再请求最新配置
        String cache = FileCache.readFile("homeCenterCache", appContext);
        HomeIndexResult cached = TextUtils.isEmpty(cache) ? null : JsonSerializer.getInstance().fromJson(cache, HomeIndexResult.class);
        // A cache that is missing, empty or has no datas simply skips the early render; the
        // network request below still runs either way.
        if (cached != null && cached.datas != null) {
            renderContents(cached.datas.content);
        }
        requestCenterPage();
    }

    public void requestCenterPage() {
        //页面未创建时不请求，创建后会请求
        if (binding == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageType", "2");
        // bindUntilEvent(DETACH) drops the subscription once the fragment detaches, so the
        // callbacks, which use binding, do not run after detach. The request runs on the io
        // scheduler and the result is handled on the main thread.
        ApiClient.getInstance().getService(appContext).getHomeIndex(RequestBuilder.build(appContext, map))
                .compose(bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCenterLoaded, this::onCenterError);
    }

    public final void onCenterLoaded(HomeIndexResult result) throws Throwable {
        // The refresh indicator is stopped before the datas check, so a response without datas
        // still ends the pull-to-refresh.
        binding.refreshLayout.finishRefresh();
        if (result.datas == null) {
            return;
        }
        renderContents(result.datas.content);
        // The whole result is cached, not just the content list. This is what onViewCreated reads
        // back and renders before the next network reply.
        FileCache.writeFile(JsonSerializer.getInstance().toJson(result), "homeCenterCache", appContext);
        SessionInfo.getInstance().source = result.datas.version; //个人中心版本号
    }

    public final void onCenterError(Throwable e) throws Throwable {
        binding.refreshLayout.finishRefresh();
        // Server-side failures, which arrive as ApiException, get a message about page data; any
        // other error gets a message asking the user to check the network.
        ToastUtils.showShortToast(appContext, e instanceof ApiException ? "未能获取到页面数据，请稍后再试！" : "网络异常，请检查网络重试");
    }

    public void renderContents(List<ContentBean> contents) {
        // Both containers are emptied first, because this method runs more than once: once from
        // the cache, again after each response, and on refresh. Without this, modules would be
        // duplicated.
        binding.rootLayout.removeAllViews();
        binding.centerTitleFrame.removeAllViews();

        //头部用户信息：未登录时先登录，已登录进入个人信息
        centerViewTop = new CenterViewTop(hostActivity);
        centerViewTop.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                // The header always leads to the personal info page built by UrlBuilder; which
                // step comes first, logging in or opening the page, is left to handleActionBean.
                handleActionBean(new AuthBean("1", UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl(UrlBuilder.personalInfoPath)), "2"));
            }
        });
        binding.rootLayout.addView(centerViewTop);

        txhCardView = new DefTxhCardView(hostActivity, "童享荟");
        txhCardView.setOnViewClickCallBack(this::onModuleClick);
        binding.rootLayout.addView(txhCardView);

        consultantView = new DefConsultantView(hostActivity);
        // The consultant view is given the DETACH transformer, so whatever it subscribes to is
        // tied to this fragment's lifetime.
        consultantView.setTransformer("专属顾问", bindUntilEvent(FragmentEvent.DETACH), this::onModuleClick);
        binding.rootLayout.addView(consultantView);

        // Server modules follow the three fixed views, in server order. topNav items become title
        // bars in the separate title frame, and a null title bar is skipped. itemList items with
        // children become ListTitle rows. Every other category, and any itemList without children,
        // is ignored.
        if (!CollectionUtils.isListEmpty(contents)) {
            for (ContentBean contentBean : contents) {
                if (TextUtils.equals(contentBean.category, "topNav")) {
                    BaseTitleBar titleBar = TitleFactory.createTitle(bindUntilEvent(FragmentEvent.DETACH), contentBean.type, appContext,
                            null, this::onModuleClick, contentBean.attr, contentBean.children);
                    if (titleBar != null) {
                        binding.centerTitleFrame.addView(titleBar);
                    }
                } else if (TextUtils.equals(contentBean.category, "itemList") && !CollectionUtils.isListEmpty(contentBean.children)) {
                    ListTitle listTitle = new ListTitle(appContext, "homeCenter");
                    listTitle.setOnViewClickCallBack(this::onModuleClick);
                    listTitle.setData(contentBean.attr, contentBean.children);
                    binding.rootLayout.addView(listTitle);
                    // The margin is applied after addView, because the layout params come from the
                    // container only once the view has been added.
                    listTitle.setMarginTop(contentBean.attr.spaceWithComponent, (ViewGroup.MarginLayoutParams) listTitle.getLayoutParams());
                }
            }
        }
        addBottomNav();
        // The member card view was just recreated without data, so the card is requested again
        // after every render.
        loadMemberCard();
    }

    //底部导航与首页相同，取首页配置中的bottomNav，选中"个人中心"
    public final void addBottomNav() {
        // The home page's cached configuration is read here, not this page's. If the home page has
        // not cached one yet, no bottom navigation is shown.
        String cache = FileCache.readFile("homeIndexCache", appContext);
        HomeIndexResult index = TextUtils.isEmpty(cache) ? null : JsonSerializer.getInstance().fromJson(cache, HomeIndexResult.class);
        if (index == null || index.datas == null || CollectionUtils.isListEmpty(index.datas.content)) {
            return;
        }
        for (ContentBean contentBean : index.datas.content) {
            if (!TextUtils.equals(contentBean.category, "bottomNav")) {
                continue;
            }
            // The first callback scrolls this page back to the top. The second posts a tab event
            // for position 0 as home and for other positions as web. Position 3 posts nothing; it
            // is the same index passed to createBottomView.
            BottomViewBase bottomView = BottomFactory.createBottomView(appContext, bindUntilEvent(FragmentEvent.DETACH), 3, contentBean.type,
                    contentBean.attr, contentBean.children, null,
                    (selected, position, auth, titleContent) -> binding.svCenterLayout.scrollTo(0, 0),
                    (position, auth) -> {
                        if (position == 0) {
                            EventBus.getDefault().post(new TabClickEvent("home", auth));
                        } else if (position != 3) {
                            EventBus.getDefault().post(new TabClickEvent("web", auth));
                        }
                    });
            if (bottomView != null) {
                binding.indexTabFrame.removeAllViews();
                binding.indexTabFrame.addView(bottomView);
            }
            // Only the first bottomNav entry is used, even when BottomFactory returns null for it.
            return;
        }
    }

    //童享荟会员卡和成长值，仅登录后请求
    public void loadMemberCard() {
        if (!UserSession.getInstance(appContext).isLoggedIn()) {
            return;
        }
        // Failures are ignored, so the card and growth views keep whatever they showed before.
        ApiClient.getInstance().getService(appContext).getCustCard()
                .compose(bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMemberCardLoaded, e -> { });
    }

    public final void onMemberCardLoaded(CustCardResult result) {
        // The result is stored before the view check, so HomeState gets the card data even if no
        // render has created the views yet.
        HomeState.getInstance().custCardData = result.datas;
        if (txhCardView == null || centerViewTop == null) {
            return;
        }
        txhCardView.setDatas(result.datas);
        centerViewTop.setTxhGrowth(result.datas);
    }

    /**
     * Every clickable module ends up here. A tracking bean is created if the item has none. When
     * the host is HomeActivity, the center trace chain is attached before the action is
     * dispatched.
     */
    public final void onModuleClick(AuthBean auth) {
        if (auth.sensorBean == null) {
            auth.sensorBean = new ElementClickSensorBean(appContext);
        }
        if (getActivity() instanceof HomeActivity) {
            auth.sensorBean.chainBean = ((HomeActivity) getActivity()).getCenterTraceChain();
        }
        handleActionBean(auth);
    }

    @Override
    public void onFirstResume() {
        // Created once, on first resume; onResumeAgain reports the same bean each time the page is
        // shown again.
        pageViewBean = new PageViewSensorBean(appContext);
        pageViewBean.title = "个人中心";
        SensorTracker.trackPageView(appContext, pageViewBean);
    }

    /**
     * On each return to the page, the page view is reported again, and the header, member card and
     * consultant data are refreshed, without re-requesting the page configuration.
     */
    @Override
    public void onResumeAgain() {
        SensorTracker.trackPageView(appContext, pageViewBean);
        if (centerViewTop != null) {
            centerViewTop.refreshData();
        }
        loadMemberCard();
        if (consultantView != null) {
            consultantView.refreshData();
        }
    }
}
