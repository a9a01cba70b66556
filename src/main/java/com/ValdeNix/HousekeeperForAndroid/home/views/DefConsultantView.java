/*
 * Renders a home-page card about the user's exclusive consultant, choosing one of four containers
 * from the login state, a service-agent state code and orphan-order data. Construction renders
 * whatever agent and orphan data the HomeState singleton already caches. Attaching to a window or
 * calling refreshData fetches service agents, stores them, then fetches orphan orders, stores
 * those and re-renders through fullDatas. setTransformer has to run before these requests do
 * anything, since both request methods return early without a lifecycle transformer. Every
 * clickable element builds an AuthBean carrying an ElementClickSensorBean and hands it to the
 * host's IOnViewClickCallBack instead of navigating itself.
 */
package com.ValdeNix.HousekeeperForAndroid.home.views;

import app.session.UrlBuilder;
import app.session.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewDefConsultantBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.OrphanOrderResult;
import com.valdenix.net.beans.home.ServiceAgentResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import java.util.HashMap;
import java.util.Map;

import app.session.RequestBuilder;
import app.util.GlideImageUtil;
import app.util.CollectionUtils;
import app.util.LogUtil;
import app.util.DensityUtils;

import app.util.HomeState;

import com.trello.rxlifecycle4.LifecycleTransformer;

import api.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A FrameLayout that wraps one inflated layout and switches child visibility to show the right
 * consultant state. Its network results are kept in the HomeState singleton, so other instances of
 * this view can render them at construction.
 */
public class DefConsultantView extends FrameLayout {

    /**
     * Inflated once in initView. Every render path reads and mutates views only through this
     * binding.
     */
    private ViewDefConsultantBinding mViewBinding;
    /**
     * Kept for drawable and color lookups, UserSession access and sensor beans. It is set in the
     * constructor before initView, because the first render already needs it.
     */
    private Context mContext;
    /**
     * Null until setTransformer is called. Both request methods return immediately while it is
     * null, and composing it into each chain ties the subscription to the host's lifecycle.
     */
    private LifecycleTransformer<Object> lifecycleTransformer;
    /**
     * Copied into assemblyName on every sensor bean built by the click handlers, so analytics can
     * tell which component was clicked.
     */
    private String componentName;
    /**
     * Host receiver for click actions. Most listeners skip the action when it is null, but the
     * adapter callbacks in states "2" and "5" call it without that check.
     */
    private IOnViewClickCallBack onViewClickCallBack;

    /**
     * Chains to the two-argument constructor with no attributes, which then chains to the
     * three-argument one.
     */
    public DefConsultantView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor with a default style attribute of 0.
     */
    public DefConsultantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the three-argument constructor does setup. The other two reach it through the chain, so
     * initialization runs exactly once per instance.
     */
    public DefConsultantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // mContext must already be assigned here, because initView can reach fullDatas, which
        // reads it for session checks and drawables.
        initView(context, attrs);
    }

    /**
     * Shows cached data from HomeState before any network response arrives. It does nothing while
     * no agent data is cached, because the logged-in path of fullDatas reads fields of
     * serviceAgentData directly. Orphan data may still be null here; fullDatas substitutes an
     * empty bean for it.
     */
    private void initData() {
        if (HomeState.getInstance().serviceAgentData != null) {
            fullDatas(HomeState.getInstance().serviceAgentData, HomeState.getInstance().orphanOrderData);
        }
    }

    /**
     * attrs is accepted but not read.
     */
    private void initView(Context context, AttributeSet attrs) {
        // The binding is inflated without attaching to this view, so that initData can configure
        // the child views before the root is added on the next line.
        mViewBinding = ViewDefConsultantBinding.inflate(LayoutInflater.from(context), this, false);
        initData();
        addView(mViewBinding.getRoot());
    }

    /**
     * Each attach starts a fresh request, so a view that is detached and reattached, for example
     * when recycled in a list, reloads its data. A request only runs if setTransformer was called
     * before the attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestConsultantData();
    }

    /**
     * Public entry point for hosts to reload the card, such as after login. It takes the same path
     * as an attach.
     */
    public void refreshData() {
        requestConsultantData();
    }

    /**
     * When logged out, it shows only the no-login container and wires its login click without any
     * network call. When logged in, it fetches service agents, caches them in HomeState and then
     * chains to requestOrphanOrderData, which does the rendering. The transformer check comes
     * first, so without a transformer even the logged-out UI is left unchanged.
     */
    @SuppressLint("CheckResult")
    public void requestConsultantData() {
        if (lifecycleTransformer == null) return;
        if (!UserSession.getInstance(mContext).isLoggedIn()) {
            mViewBinding.clConsultantLogin.setVisibility(GONE);
            mViewBinding.clConsultantAgent.setVisibility(GONE);
            mViewBinding.clConsultantList.setVisibility(GONE);
            mViewBinding.clConsultantNoLogin.setVisibility(VISIBLE);
            // Clicking the logged-out prompt sends the host an AuthBean of type "1" pointing at
            // the SMS login page, built with appendOutLink, plus a sensor bean labelled with this
            // component's name.
            mViewBinding.clConsultantNoLogin.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(@Nullable View view) {
                    if (onViewClickCallBack != null) {
                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                        elementClickSensorBean.assemblyName = componentName;
                        elementClickSensorBean.elementName = "登录获取您的专属顾问";
                        elementClickSensorBean.title = "个人中心";
                        AuthBean authBean = new AuthBean("1",
                                UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("ccs/smsLogin")), null);
                        authBean.sensorBean = elementClickSensorBean;
                        onViewClickCallBack.onViewClick(authBean);
                    }
                }
            });
        } else {
            // The transformer is composed before the scheduler operators. The request runs on the
            // IO scheduler and its result is delivered on the Android main thread, so the
            // consumers can touch views directly.
            ApiClient.getInstance().getService(AppConfig.getInstance().getApplicationContext()).getServiceAgents()
                    .compose(lifecycleTransformer).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(responseAgentData -> {
                        // The service returns Object, so the response is cast to
                        // ServiceAgentResult. Only its datas field is kept, as the shared cached
                        // agent data.
                        ServiceAgentResult serviceAgentResult = (ServiceAgentResult) responseAgentData;
                        HomeState.getInstance().serviceAgentData = serviceAgentResult.datas;
                        // The orphan-order request starts only after the agent data is stored, so
                        // the render it triggers always sees both results. This success path does
                        // not render by itself.
                        requestOrphanOrderData();
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // On failure it only logs. Nothing is re-rendered, so the card keeps
                            // whatever state it showed before.
                            LogUtil.debug("专属客服接口:", throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Posts a JSON body with a fixed tenant id and the session user's real name and registered
     * phone. It caches the result and renders together with the cached agent data. It is public
     * and can be called on its own, but it depends on HomeState already holding agent data for the
     * logged-in render.
     */
    @SuppressLint("CheckResult")
    public void requestOrphanOrderData() {
        if (lifecycleTransformer == null) return;
        // The map is turned into a request body by RequestBuilder. Values such as name and phone
        // may be whatever the session currently holds, including empty.
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("tenantId", "T0001");
        jsonParams.put("realName", UserSession.getInstance(getContext()).getRealName());
        jsonParams.put("phone", UserSession.getInstance(getContext()).getRegisterPhoneNumber());
        ApiClient.getInstance().getService(AppConfig.getInstance().getApplicationContext())
                .queryOrphanOrder(RequestBuilder.createRequestBody(jsonParams))
                .compose(lifecycleTransformer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseObject -> {
                    OrphanOrderResult result = (OrphanOrderResult) responseObject;
                    HomeState.getInstance().orphanOrderData = result.datas;
                    // Uses result.datas, which is also just stored in HomeState, and passes the
                    // cached agent data from the preceding request.
                    fullDatas(HomeState.getInstance().serviceAgentData, result.datas);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A failed orphan query still renders the agent state, passing null, which
                        // fullDatas turns into an empty bean. The card then falls back to the
                        // branches that do not depend on orphan information.
                        fullDatas(HomeState.getInstance().serviceAgentData, null);
                        LogUtil.debug("交易单孤儿单接口:", throwable.getMessage());
                    }
                });
    }

    /**
     * Central render. When logged out, it shows the login prompt. Otherwise it branches on
     * serviceAgentData.state: empty or "0" means no consultant, "2" is a candidate list, "3" is
     * matching in progress, "4" is a bound consultant and "5" is self-binding. Any other state
     * only clears tvIntro and leaves the container visibility from the previous render. Each
     * branch sets the visibility of all four containers so that exactly one shows, and it rewires
     * listeners on every call.
     */
    private void fullDatas(ServiceAgentResult.DatasBean serviceAgentData,
                           OrphanOrderResult.DatasBean orphanOrderData) {
        // Replacing null with an empty bean lets the branches below read orphanOrderData fields
        // without checking the object itself. Its nested customerInfoResp is still null-checked
        // before use.
        if (orphanOrderData == null) {
            orphanOrderData = new OrphanOrderResult.DatasBean();
        }
        // Login is checked again because the session may have changed between the request and this
        // render, and because initData calls this without any request.
        if (!UserSession.getInstance(mContext).isLoggedIn()) {
            mViewBinding.clConsultantNoLogin.setVisibility(VISIBLE);
            mViewBinding.clConsultantLogin.setVisibility(GONE);
            mViewBinding.clConsultantList.setVisibility(GONE);
            mViewBinding.clConsultantAgent.setVisibility(GONE);
            mViewBinding.clConsultantNoLogin.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(@Nullable View view) {
                    if (onViewClickCallBack != null) {
                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                        elementClickSensorBean.assemblyName = componentName;
                        elementClickSensorBean.elementName = "登录获取您的专属顾问";
                        elementClickSensorBean.title = "个人中心";
                        AuthBean authBean = new AuthBean("1",
                                UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("ccs/smsLogin")), null);
                        authBean.sensorBean = elementClickSensorBean;
                        onViewClickCallBack.onViewClick(authBean);
                    }
                }
            });
        } else {
            // Cleared up front because only states "2" and "5" put intro text back. Without this,
            // text from an earlier list render would linger.
            mViewBinding.tvIntro.setText("");
            // No-consultant state, covering an empty or "0" code. The login container is shown by
            // default, but a usable orphan customer record, flagged by isUsable "1", switches to
            // the agent container styled as the 1v1 consult channel.
            if (TextUtils.isEmpty(serviceAgentData.state) || TextUtils.equals("0", serviceAgentData.state)) {
                mViewBinding.clConsultantLogin.setVisibility(VISIBLE);
                mViewBinding.clConsultantNoLogin.setVisibility(GONE);
                mViewBinding.clConsultantList.setVisibility(GONE);
                mViewBinding.clConsultantAgent.setVisibility(GONE);
                mViewBinding.tvAgentStatus.setVisibility(GONE);
                if (orphanOrderData.customerInfoResp != null &&
                        TextUtils.equals("1", orphanOrderData.customerInfoResp.isUsable)) {
                    mViewBinding.clConsultantAgent.setVisibility(VISIBLE);
                    mViewBinding.clConsultantLogin.setVisibility(GONE);
                    mViewBinding.clConsultantList.setVisibility(GONE);
                    mViewBinding.clConsultantNoLogin.setVisibility(GONE);
                    isUsableUI(orphanOrderData.customerInfoResp);
                } else {
                    // isDealPolicy "1" marks a closed deal. Both outcomes show the same hint and
                    // avatar, and differ only in the button label and target: the customer-service
                    // page here, the advisor entrance page otherwise.
                    if (TextUtils.equals("1", orphanOrderData.isDealPolicy)) {
                        //已成交
                        mViewBinding.tvFindAgent.setVisibility(VISIBLE);
                        mViewBinding.tvHintString.setText("找专属顾问为您服务");
                        mViewBinding.tvAdvisory.setText("联系客服");
                        mViewBinding.civAvatar.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.user_agent_img));
                        mViewBinding.tvAdvisory.setOnClickListener(new BlockQuickClickListener() {
                            @Override
                            public void onBlockQuickClick(@Nullable View view) {
                                if (onViewClickCallBack != null) {
                                    ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                                    elementClickSensorBean.assemblyName = componentName;
                                    elementClickSensorBean.elementName = "联系客服";
                                    elementClickSensorBean.title = "个人中心";
                                    AuthBean authBean = new AuthBean("1",
                                            UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("pmc/customer?nextPage=1")), null);
                                    authBean.sensorBean = elementClickSensorBean;
                                    onViewClickCallBack.onViewClick(authBean);
                                }
                            }
                        });
                    } else {
                        //未成交
                        mViewBinding.tvFindAgent.setVisibility(VISIBLE);
                        mViewBinding.tvHintString.setText("找专属顾问为您服务");
                        mViewBinding.tvAdvisory.setText("发起咨询");
                        mViewBinding.civAvatar.setImageDrawable(ContextCompat.getDrawable(mContext,
                                R.drawable.user_agent_img));
                        mViewBinding.tvAdvisory.setOnClickListener(new BlockQuickClickListener() {
                            @Override
                            public void onBlockQuickClick(@Nullable View view) {
                                if (onViewClickCallBack != null) {
                                    ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                                    elementClickSensorBean.assemblyName = componentName;
                                    elementClickSensorBean.elementName = "找专属顾问为您服务";
                                    elementClickSensorBean.title = "个人中心";
                                    AuthBean authBean = new AuthBean("1",
                                            UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("pmc/adviEntrance")), null);
                                    authBean.sensorBean = elementClickSensorBean;
                                    onViewClickCallBack.onViewClick(authBean);
                                }
                            }
                        });
                    }
                }
            } else if (TextUtils.equals(serviceAgentData.state, "2")) {
                // Candidate-list state. It shows the intro, a view-all link and a RecyclerView of
                // possible consultants to bind, capped at three rows.
                mViewBinding.tvAgentAll.setVisibility(VISIBLE);
                mViewBinding.tvConsultant.setText("绑定您的专属服务顾问");
                mViewBinding.tvIntro.setText("您可能认识以下顾问，绑定一位作为您的专属顾问。");
                mViewBinding.clConsultantList.setVisibility(VISIBLE);
                mViewBinding.clConsultantLogin.setVisibility(GONE);
                mViewBinding.clConsultantNoLogin.setVisibility(GONE);
                mViewBinding.clConsultantAgent.setVisibility(GONE);
                // A new layout manager and adapter are created on every render, so repeated
                // refreshes replace the previous list completely.
                mViewBinding.rvAgentList.setLayoutManager(new LinearLayoutManager(mContext));
                // Shared by the adapter for two row actions, binding a consultant and opening that
                // consultant's studio. Both forward an AuthBean with sensor data to the host.
                ContentDifConsultantAdapter.OnStudioClickCallBack
                        onStudioClickCallBack = new ContentDifConsultantAdapter.OnStudioClickCallBack() {
                    @Override
                    public void onAgentBindClickCallBack(ServiceAgentResult.DatasBean.AgentRelationInfosBean agentRelationInfos) {
                        // The bind action uses type "绑定" rather than "1". Its URL comes from
                        // hostRegisterUrl, whose first argument is true exactly when the row has
                        // no pmCustomerId.
                        AuthBean authBean = new AuthBean("绑定",
                                UrlBuilder.hostRegisterUrl(TextUtils.isEmpty(agentRelationInfos.pmCustomerId),
                                        agentRelationInfos.agentId, agentRelationInfos.pmCustomerName, agentRelationInfos.pmCustomerId), null);
                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                        elementClickSensorBean.assemblyName = componentName;
                        elementClickSensorBean.elementName = "绑定";
                        elementClickSensorBean.title = "个人中心";
                        authBean.sensorBean = elementClickSensorBean;
                        onViewClickCallBack.onViewClick(authBean);
                    }

                    @Override
                    public void onStudioClickCallBack(ServiceAgentResult.DatasBean.AgentRelationInfosBean agentRelationInfos) {
                        AuthBean authBean = new AuthBean("1",
                                UrlBuilder.kbStudioUrl(agentRelationInfos.agentId,
                                        agentRelationInfos.studioId, UserSession.getInstance(mContext).getCUserId()), null);
                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                        elementClickSensorBean.assemblyName = componentName;
                        elementClickSensorBean.elementName = "工作室";
                        elementClickSensorBean.title = "个人中心";
                        authBean.sensorBean = elementClickSensorBean;
                        onViewClickCallBack.onViewClick(authBean);
                    }
                };
                // Shows at most three candidates. For example, five relations give subList(0, 3),
                // which is the first three, while two relations are passed whole. subList is a
                // view over the original list, not a copy.
                if (serviceAgentData.agentRelationInfos.size() > 3) {
                    ContentDifConsultantAdapter adapter =
                            new ContentDifConsultantAdapter(serviceAgentData.agentRelationInfos.subList(0, 3),
                                    serviceAgentData.state, onStudioClickCallBack);
                    mViewBinding.rvAgentList.setAdapter(adapter);
                } else {
                    ContentDifConsultantAdapter adapter =
                            new ContentDifConsultantAdapter(serviceAgentData.agentRelationInfos,
                                    serviceAgentData.state, onStudioClickCallBack);
                    mViewBinding.rvAgentList.setAdapter(adapter);
                }
                // View all opens the full agent list page through the host, since the card shows
                // at most three entries.
                mViewBinding.tvAgentAll.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(@Nullable View view) {
                        if (onViewClickCallBack != null) {
                            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                            elementClickSensorBean.assemblyName = componentName;
                            elementClickSensorBean.elementName = "查看全部";
                            elementClickSensorBean.title = "个人中心";
                            AuthBean authBean = new AuthBean("1",
                                    UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("pmc/agentList")), null);
                            authBean.sensorBean = elementClickSensorBean;
                            onViewClickCallBack.onViewClick(authBean);
                        }
                    }
                });
            } else if (TextUtils.equals(serviceAgentData.state, "3")) {
                // Matching-in-progress state. It reuses the login container but hides the agent
                // name and the find-agent text, and its button leads to the user's application or
                // order page.
                mViewBinding.clConsultantLogin.setVisibility(VISIBLE);
                mViewBinding.clConsultantList.setVisibility(GONE);
                mViewBinding.clConsultantNoLogin.setVisibility(GONE);
                mViewBinding.clConsultantAgent.setVisibility(GONE);
                mViewBinding.tvAgentName.setVisibility(GONE);
                mViewBinding.tvFindAgent.setVisibility(GONE);
                mViewBinding.tvHintString.setText("正在为您匹配顾问");
                mViewBinding.tvAdvisory.setText("我的申请");
                mViewBinding.civAvatar.setImageDrawable(ContextCompat.getDrawable(mContext,
                        R.drawable.user_agent_img));
                mViewBinding.tvAdvisory.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(@Nullable View view) {
                        if (onViewClickCallBack != null) {
                            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                            elementClickSensorBean.assemblyName = componentName;
                            elementClickSensorBean.elementName = "正在为您匹配顾问";
                            elementClickSensorBean.title = "个人中心";
                            AuthBean authBean = new AuthBean("1",
                                    UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("pmc/myOrder")), null);
                            authBean.sensorBean = elementClickSensorBean;
                            onViewClickCallBack.onViewClick(authBean);
                        }
                    }
                });
            } else if (TextUtils.equals(serviceAgentData.state, "4")) {
                //显示专属客服
                mViewBinding.clConsultantAgent.setVisibility(VISIBLE);
                // Bound-consultant state. Only the first relation is used. If the relation list is
                // empty, the agent container becomes visible but keeps whatever name, avatar and
                // buttons an earlier render left in it.
                mViewBinding.clConsultantLogin.setVisibility(GONE);
                mViewBinding.clConsultantList.setVisibility(GONE);
                mViewBinding.clConsultantNoLogin.setVisibility(GONE);
                if (!CollectionUtils.isListEmpty(serviceAgentData.agentRelationInfos)) {
                    // employeeUser "1" means the first relation is shown as an active consultant
                    // with phone and studio buttons. Any other value shows either the 1v1 channel,
                    // when the orphan customer record is usable, or a departed-consultant notice.
                    if (TextUtils.equals("1", serviceAgentData.agentRelationInfos.get(0).employeeUser)) {
                        // The display name falls back to the phone number when agentName is empty,
                        // so the name field is not left blank.
                        if (TextUtils.isEmpty(serviceAgentData.agentRelationInfos.get(0).agentName)) {
                            mViewBinding.tvAgentName.setText(serviceAgentData.agentRelationInfos.get(0).agentPhone);
                        } else {
                            mViewBinding.tvAgentName.setText(serviceAgentData.agentRelationInfos.get(0).agentName);
                        }
                        GlideImageUtil.loadImageWithPlaceholder(serviceAgentData.agentRelationInfos.get(0).agentHeadImage,
                                mViewBinding.civAgentAvatar, R.drawable.user_agent_img);
                        mViewBinding.tvAgentAdvisory.setVisibility(GONE);
                        mViewBinding.flPhone.setVisibility(VISIBLE);
                        mViewBinding.flStudio.setVisibility(VISIBLE);
                        // The phone button sends an AuthBean of type "3" whose value is an
                        // app_callPhone action carrying the agent phone as telPhone. The phone is
                        // read from serviceAgentData when the click happens.
                        mViewBinding.flPhone.setOnClickListener(new BlockQuickClickListener() {
                            @Override
                            public void onBlockQuickClick(@Nullable View view) {
                                if (onViewClickCallBack != null) {
                                    ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                                    elementClickSensorBean.assemblyName = componentName;
                                    elementClickSensorBean.elementName = "打电话";
                                    elementClickSensorBean.title = "个人中心";
                                    AuthBean authBean = new AuthBean("3",
                                            "app_callPhone?telPhone=" + serviceAgentData.agentRelationInfos.get(0).agentPhone, null);
                                    authBean.sensorBean = elementClickSensorBean;
                                    onViewClickCallBack.onViewClick(authBean);
                                }
                            }
                        });
                        // The studio button builds kbStudioUrl from the first relation's agent and
                        // studio ids plus the current user's id, which is read from UserSession at
                        // click time.
                        mViewBinding.flStudio.setOnClickListener(new BlockQuickClickListener() {
                            @Override
                            public void onBlockQuickClick(@Nullable View view) {
                                if (onViewClickCallBack != null) {
                                    ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                                    elementClickSensorBean.assemblyName = componentName;
                                    elementClickSensorBean.elementName = "工作室";
                                    elementClickSensorBean.title = "个人中心";
                                    AuthBean authBean = new AuthBean("1",
                                            UrlBuilder.kbStudioUrl(serviceAgentData.agentRelationInfos.get(0).agentId,
                                                    serviceAgentData.agentRelationInfos.get(0).studioId,
                                                    UserSession.getInstance(mContext).getCUserId()), null);
                                    authBean.sensorBean = elementClickSensorBean;
                                    onViewClickCallBack.onViewClick(authBean);
                                }
                            }
                        });
                    } else {
                        // For a non-employee relation, a usable orphan customer record takes
                        // priority and turns the card into the 1v1 consult channel.
                        if (orphanOrderData.customerInfoResp != null &&
                                TextUtils.equals("1", orphanOrderData.customerInfoResp.isUsable)) {
                            isUsableUI(orphanOrderData.customerInfoResp);
                        } else {
                            // Otherwise the consultant is shown as departed, with an orange status
                            // badge and a description. Phone and studio are hidden and replaced by
                            // a contact-customer-service button.
                            if (TextUtils.isEmpty(serviceAgentData.agentRelationInfos.get(0).agentName)) {
                                mViewBinding.tvAgentName.setText(serviceAgentData.agentRelationInfos.get(0).agentPhone);
                            } else {
                                mViewBinding.tvAgentName.setText(serviceAgentData.agentRelationInfos.get(0).agentName);
                            }
                            GlideImageUtil.loadImageWithPlaceholder(serviceAgentData.agentRelationInfos.get(0).agentHeadImage,
                                    mViewBinding.civAgentAvatar, R.drawable.user_agent_img);
                            mViewBinding.tvAgentStatus.setText("已离职");
                            mViewBinding.tvAgentStatus.setVisibility(VISIBLE);
                            mViewBinding.tvAgentDesc.setVisibility(VISIBLE);
                            mViewBinding.tvAgentAdvisory.setVisibility(VISIBLE);
                            mViewBinding.flPhone.setVisibility(GONE);
                            mViewBinding.flStudio.setVisibility(GONE);
                            mViewBinding.tvAgentDesc.setText("顾问已离职，等待新的顾问");
                            mViewBinding.tvAgentStatus.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.corner_8_gradient_orange_f06117_ff803d));
                            mViewBinding.tvAgentAdvisory.setText("联系客服");
                            mViewBinding.tvAgentAdvisory.setOnClickListener(new BlockQuickClickListener() {
                                @Override
                                public void onBlockQuickClick(@Nullable View view) {
                                    if (onViewClickCallBack != null) {
                                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                                        elementClickSensorBean.assemblyName = componentName;
                                        elementClickSensorBean.elementName = "联系客服";
                                        elementClickSensorBean.title = "个人中心";
                                        AuthBean authBean = new AuthBean("1",
                                                UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("pmc/customer?nextPage=1")), null);
                                        authBean.sensorBean = elementClickSensorBean;
                                        onViewClickCallBack.onViewClick(authBean);
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (TextUtils.equals(serviceAgentData.state, "5")) {
                // Self-binding state. The view-all link is hidden and the intro offers the user to
                // bind themselves. The list reuses the same adapter callbacks as state "2".
                mViewBinding.tvAgentAll.setVisibility(GONE);
                mViewBinding.tvConsultant.setText("绑定您的专属服务顾问");
                mViewBinding.tvIntro.setText("系统检测到您是远帆顾问，您可以选择本人做自己的专属顾问。");
                mViewBinding.clConsultantList.setVisibility(VISIBLE);
                mViewBinding.clConsultantLogin.setVisibility(GONE);
                mViewBinding.clConsultantNoLogin.setVisibility(GONE);
                mViewBinding.clConsultantAgent.setVisibility(GONE);
                mViewBinding.rvAgentList.setLayoutManager(new LinearLayoutManager(mContext));
                ContentDifConsultantAdapter.OnStudioClickCallBack
                        onStudioClickCallBack = new ContentDifConsultantAdapter.OnStudioClickCallBack() {
                    @Override
                    public void onAgentBindClickCallBack(ServiceAgentResult.DatasBean.AgentRelationInfosBean agentRelationInfos) {
                        AuthBean authBean = new AuthBean("绑定",
                                UrlBuilder.hostRegisterUrl(TextUtils.isEmpty(agentRelationInfos.pmCustomerId),
                                        agentRelationInfos.agentId, agentRelationInfos.pmCustomerName, agentRelationInfos.pmCustomerId), null);
                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                        elementClickSensorBean.assemblyName = componentName;
                        elementClickSensorBean.elementName = "绑定";
                        elementClickSensorBean.title = "个人中心";
                        authBean.sensorBean = elementClickSensorBean;
                        onViewClickCallBack.onViewClick(authBean);
                    }

                    @Override
                    public void onStudioClickCallBack(ServiceAgentResult.DatasBean.AgentRelationInfosBean agentRelationInfos) {
                        AuthBean authBean = new AuthBean("1",
                                UrlBuilder.kbStudioUrl(agentRelationInfos.agentId,
                                        agentRelationInfos.studioId, UserSession.getInstance(mContext).getCUserId()), null);
                        ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                        elementClickSensorBean.assemblyName = componentName;
                        elementClickSensorBean.elementName = "工作室";
                        elementClickSensorBean.title = "个人中心";
                        authBean.sensorBean = elementClickSensorBean;
                        onViewClickCallBack.onViewClick(authBean);
                    }
                };
                // Shows at most one entry. For example, three relations give subList(0, 1), which
                // is the first only, and an empty list is passed through unchanged.
                if (serviceAgentData.agentRelationInfos.size() > 1) {
                    ContentDifConsultantAdapter adapter =
                            new ContentDifConsultantAdapter(serviceAgentData.agentRelationInfos.subList(0, 1),
                                    serviceAgentData.state, onStudioClickCallBack);
                    mViewBinding.rvAgentList.setAdapter(adapter);
                } else {
                    ContentDifConsultantAdapter adapter =
                            new ContentDifConsultantAdapter(serviceAgentData.agentRelationInfos,
                                    serviceAgentData.state, onStudioClickCallBack);
                    mViewBinding.rvAgentList.setAdapter(adapter);
                }
                mViewBinding.tvAgentAll.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(@Nullable View view) {
                        if (onViewClickCallBack != null) {
                            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                            elementClickSensorBean.assemblyName = componentName;
                            elementClickSensorBean.elementName = "查看全部";
                            elementClickSensorBean.title = "个人中心";
                            AuthBean authBean = new AuthBean("1",
                                    UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl("pmc/agentList")), null);
                            authBean.sensorBean = elementClickSensorBean;
                            onViewClickCallBack.onViewClick(authBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Restyles the agent container as a 1v1 consult channel. It sets the description text and
     * style, the channel title, the avatar and a "consult now" button, and hides the status,
     * description and phone/studio rows. No other method here sets rootLayout's background, so the
     * gradient set here stays for later renders.
     */
    private void isUsableUI(OrphanOrderResult.DatasBean.CustomerInfoRespDTO customerInfoRespDTO) {
        mViewBinding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.corner_8_gradient_red_fdf1e9_white));
        mViewBinding.consultantAgentDesc.setVisibility(VISIBLE);
        mViewBinding.consultantAgentDesc.setTextColor(ContextCompat.getColor(mContext,
                R.color.black_26272A));
        mViewBinding.consultantAgentDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mViewBinding.consultantAgentDesc.setText("无顾问或原顾问工作发生变动等待新的顾问，推荐您联系服务专员进行1V1咨询。");
        mViewBinding.consultantAgentDesc.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        mViewBinding.tvAgentName.setText("1v1专属咨询通道");
        // Without a customer head image, the bundled agent_avatar resource is loaded. Otherwise
        // the remote image is loaded with that same resource as its placeholder.
        if (customerInfoRespDTO == null || TextUtils.isEmpty(customerInfoRespDTO.headImg)) {
            GlideImageUtil.loadResImage(R.drawable.agent_avatar, mViewBinding.civAgentAvatar);
        } else {
            GlideImageUtil.loadImageWithPlaceholder(customerInfoRespDTO.headImg, mViewBinding.civAgentAvatar, R.drawable.agent_avatar);
        }
        mViewBinding.tvAgentAdvisory.setVisibility(VISIBLE);
        mViewBinding.tvAgentAdvisory.setText("立即咨询");
        mViewBinding.tvAgentStatus.setVisibility(GONE);
        mViewBinding.tvAgentDesc.setVisibility(GONE);
        mViewBinding.flPhone.setVisibility(GONE);
        mViewBinding.flStudio.setVisibility(GONE);
        // This click target is built with absoluteUrl alone, without appendOutLink, unlike the
        // other page links in this view.
        mViewBinding.tvAgentAdvisory.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View view) {
                if (onViewClickCallBack != null) {
                    ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
                    elementClickSensorBean.assemblyName = componentName;
                    elementClickSensorBean.elementName = "1V1专属服务通道";
                    elementClickSensorBean.title = "个人中心";
                    AuthBean authBean = new AuthBean("1",
                            UrlBuilder.absoluteUrl("pmc/consult"), null);
                    authBean.sensorBean = elementClickSensorBean;
                    onViewClickCallBack.onViewClick(authBean);
                }
            }
        });
    }

    /**
     * Adjusts spacing by jump content type. "2" gives a 12dp top margin with the top line hidden,
     * "3" gives no margin with the line shown, and any other value, including "1", gives no margin
     * with the line hidden. It only mutates the passed params object. jumpContentType must be
     * non-null, because switching on a null String throws NullPointerException.
     */
    public void setMarginTop(String jumpContentType,
                             ViewGroup.MarginLayoutParams layoutParams) {//设置组件上边界
        switch (jumpContentType) {
            case "2":
                setTopLineVisible(View.GONE);
                layoutParams.topMargin = DensityUtils.dp2px(mContext, 12);
                break;
            case "3":
                setTopLineVisible(View.VISIBLE);
                layoutParams.topMargin = 0;
                break;
            case "1":
                setTopLineVisible(View.GONE);
                layoutParams.topMargin = 0;
                break;
            default:
                setTopLineVisible(View.GONE);
                layoutParams.topMargin = 0;
                break;
        }
    }

    /**
     * Sets the visibility of the divider at the top of the card. Callers pass View.VISIBLE or
     * View.GONE, as setMarginTop does.
     */
    public void setTopLineVisible(int visibility) {
        mViewBinding.topLine.setVisibility(visibility);
    }

    /**
     * Supplies the analytics component name, the lifecycle transformer and the click receiver.
     * Call it before the view is attached. Otherwise the request started on attach returns early,
     * and data loads only on a later refreshData call.
     */
    public void setTransformer(String componentName, LifecycleTransformer<Object> lifecycleTransformer,
                               IOnViewClickCallBack onViewClickCallBack) {
        this.componentName = componentName;
        this.lifecycleTransformer = lifecycleTransformer;
        this.onViewClickCallBack = onViewClickCallBack;
    }
}
