/*
 * Drives a home-screen card that works out which of six layouts to show for the signed-in customer
 * and, in two of them, shows each family member's insurance coverage. setData starts a chain of
 * asynchronous calls: host customer info, then customer info, then either last-report days and the
 * member list or the recommended-agent list. Each branch ends in handleView, which picks a layout
 * type from the values that chain stored in the shared HomeState singleton (totalCount, amount,
 * statusCode, pmcMemberList). In the member layouts, choosing a member fetches that member's
 * coverage, and handleData matches it against category templates parsed from JSON_STR. Button and
 * header clicks either only record a tracking event or pass a target URL to the registered
 * IOnViewClickCallBack.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card;

import app.session.UrlBuilder;
import app.session.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.DefCardViewBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.card.adapter.FamilyInsureAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.card.adapter.FamilyListAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.card.adapter.GridThreeSetHeightAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.card.bean.FamilyInsureBean;
import com.ValdeNix.HousekeeperForAndroid.views.grid.IndexEduItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdenix.baselibrary.views.BlockQuickItemClickListener;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.user.CustomerInfoRes;
import com.valdenix.net.beans.user.FamilyInsureRes;
import com.valdenix.net.beans.user.HostCustInfoRes;
import com.valdenix.net.beans.user.LastReportDaysRes;
import com.valdenix.net.beans.user.PmcMemberListRes;
import com.valdenix.net.beans.user.RecommendAgentListRes;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import json.JsonUtils;
import json.ParamMap;

import app.net.api.ApiRepository;
import app.net.api.ResultCallback;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.CollectionUtils;
import app.util.DensityUtils;

import app.util.HomeState;

import app.sensor.SensorTracker;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * The layout types are 1 for a customer type other than 1 or 8, 2 and 3 for customer type 8, and
 * 4, 5 and 6 for customer type 1; handleView and toFamilyInfo both branch on them.
 */
public class DefCardView extends BaseDefCardView {
    /**
     * Sent as assemblyName in every click-tracking bean built by handleClickEvent.
     */
    private final String componentName = "defCard";

    private DefCardViewBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;
    /**
     * List slot received in setData; handleClickEvent uses it only to pick the tracking title when
     * there is no target URL.
     */
    private int position;
    private LifecycleTransformer<Object> lifecycleTransformer;

    public DefCardView(@NonNull Context context) {
        super(context);
    }

    public DefCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Category beans computed for the member shown last; these are the same objects held in
     * HomeState.familyInsureList, not copies.
     */
    private List<FamilyInsureBean> familyInsures;
    private FamilyInsureAdapter insureAdapter;
    private FamilyListAdapter titleAdapter;
    private boolean isZW;
    /**
     * Full member list from the last coverage response, kept whole even though handleData uses
     * only the entry for the selected member.
     */
    public List<FamilyInsureRes.DatasDTO.CustomerInfoListDTO> customerInfoList;

    // Age level used to select the applicable insurance categories (see "age" in JSON_STR)
    private int getAgeLevel(int age, int sex) {
        // Thresholds are inclusive for levels 1 and 2 and depend on sex after that: age 20 gives
        // 1, 23 gives 2, 58 with sex 1 gives 4, 58 with any other sex gives 5, and 65 gives 5
        // whatever the sex.
        if (age <= 21) {
            return 1;
        } else if (age <= 24) {
            return 2;
        } else if ((sex == 1 && age < 60) || (sex != 1 && age < 55)) {
            return 4;
        }
        return 5;
    }

    /**
     * Shows the translucent loader and replaces the bottom list with this member's coverage;
     * HomeState.hostCustomerId must already be set by requestData.
     */
    private void getFamilyInsure(String customerId) {
        mViewBinding.pageStateView.startTranLoadView();
        ApiRepository.getInstance().fetchFamilyInsure(mContext, HomeState.getInstance().hostCustomerId, customerId, new ResultCallback<FamilyInsureRes>() {
            @Override
            public void success(FamilyInsureRes familyInsureRes) {
                Log.e("DefCard", "familyInsureRes：" + JsonUtils.toJson(familyInsureRes));
                mViewBinding.pageStateView.stopLoadView();
                customerInfoList = familyInsureRes.datas.customerInfoList;
                // familyInsures can be null here when the response has no entry for customerId.
                familyInsures = handleData(customerId, customerInfoList);
                handleFamilyInsureAdapter(familyInsures);
            }

            @Override
            public void fail(String message) {
                Log.e("DefCard", "familyInsureRes：" + message);
                // A failed coverage request hides the whole card rather than only the member list.
                handleView(true);
            }
        });
    }

    /**
     * Stores the day count in HomeState.amount; handleView reads it later to choose between types
     * 4, 5 and 6.
     */
    private void getLastReportDays() {
        ApiRepository.getInstance().fetchLastReportDays(mContext, HomeState.getInstance().hostCustomerId, new ResultCallback<LastReportDaysRes>() {
            @Override
            public void success(LastReportDaysRes lastReportDaysRes) {
                HomeState.getInstance().amount = lastReportDaysRes.datas;
                // Counts outside the range 1 to 399 skip the member list and render straight away,
                // which leads to type 4; a count of 0 or 400, for example, ends here.
                if (HomeState.getInstance().amount < 1 || HomeState.getInstance().amount >= 400) {
                    handleView(false);
                    return;
                }

                Log.e("DefCard", "lastReportDaysRes：" + JsonUtils.toJson(lastReportDaysRes));
                // In-range counts fetch the member list first, because types 5 and 6 build their
                // member tabs from HomeState.pmcMemberList.
                getMemberList();
            }

            @Override
            public void fail(String message) {
                Log.e("DefCard", "lastReportDaysRes：" + message);
                ToastUtils.showShortToast(mContext, message);
                handleView(true);
            }
        });
    }

    /**
     * Builds the query values for the service page URL; type 1 and every other type differ only in
     * subServiceType.
     */
    private DefCardParams getMap(int type) {
        DefCardParams defCardParams = new DefCardParams();
        if (type == 1) {
            defCardParams.activityName = "客户端首页";
            defCardParams.activityType = "54";
            defCardParams.subServiceType = "20250520102851497";
            defCardParams.fromId = "7f52161f919f48629053031dbe5451c7";
        } else {
            defCardParams.activityName = "客户端首页";
            defCardParams.activityType = "54";
            defCardParams.subServiceType = "20250115101326984";
            defCardParams.fromId = "7f52161f919f48629053031dbe5451c7";
        }
        return defCardParams;
    }

    /**
     * Loads the family members shown as tabs in layouts 5 and 6.
     */
    private void getMemberList() {
        ApiRepository.getInstance().fetchPmcMemberList(mContext, HomeState.getInstance().hostCustomerId, new ResultCallback<PmcMemberListRes>() {
            @Override
            public void success(PmcMemberListRes pmcMemberListRes) {
                Log.e("DefCard", "pmcMemberListRes：" + JsonUtils.toJson(pmcMemberListRes));
                // An empty list ends the chain without calling handleView, so the card keeps the
                // visibility setData gave it.
                if (CollectionUtils.isListEmpty(pmcMemberListRes.datas)) {
                    return;
                }

                HomeState.getInstance().pmcMemberList = pmcMemberListRes.datas;

                handleView(false);
            }

            @Override
            public void fail(String message) {
                Log.e("DefCard", "pmcMemberListRes：" + message);
                ToastUtils.showShortToast(mContext, message);
                handleView(true);
            }
        });
    }

    /**
     * Turns a status code produced by handleData (0, 1 or anything higher) into its display label.
     */
    private String getStatusName(int status) {
        if (status == 0) {
            return "缺失";
        } else if (status == 1) {
            return "待完善";
        } else {
            return "保障中";
        }
    }

    /**
     * Builds the coverage rows for one member by looking up fields in that member's record by
     * name, using each template's key and hasKey. It returns null when the list is empty or holds
     * no record for customerId.
     */
    private List<FamilyInsureBean> handleData(String customerId, List<FamilyInsureRes.DatasDTO.CustomerInfoListDTO> customerInfoList) {
        if (CollectionUtils.isListEmpty(customerInfoList)) {
            return null;
        }

        // Keeps only records whose customerId equals the selected one; TextUtils.equals treats two
        // nulls as equal.
        List<FamilyInsureRes.DatasDTO.CustomerInfoListDTO> customerInfoListDTO = customerInfoList.stream().filter(element -> {
                    return TextUtils.equals(customerId, element.customerId);
                })
                .collect(Collectors.toList());

        if (CollectionUtils.isListEmpty(customerInfoListDTO)) {
            return null;
        }

        FamilyInsureRes.DatasDTO.CustomerInfoListDTO customerInfo = customerInfoListDTO.get(0);
        // Converting the record to JSON and back into a ParamMap allows fields to be read by names
        // built at run time.
        ParamMap paramMap = JsonUtils.parseParamMap(JsonUtils.toJson(customerInfo));

        int age = customerInfo.age;
        int gender = customerInfo.gender;
        int ageLevel = getAgeLevel(age, gender);

        List<FamilyInsureBean> familyInsureBeans = new ArrayList<>();
        for (FamilyInsureBean familyInsureBean : HomeState.getInstance().familyInsureList) {
            // The suggested amount is read for every template, so for key "accident" this looks up
            // "accidentAmountSugg".
            double amountSuggest = paramMap.getDouble(MessageFormat.format("{0}AmountSugg", familyInsureBean.key));

            // status: 0 = missing, 1 = below suggested amount, 2 = covered
            int status;
            double amount;
            String key = MessageFormat.format("{0}Amount", familyInsureBean.key);
            // A category counts as held only when its hasKey field exists and equals 1. For
            // example, hasAccident 1 with accidentAmount 50 and accidentAmountSugg 100 gives
            // status 1, an amount of 100 or more gives 2, and a missing or non-1 flag gives amount
            // 0 and status 0.
            if (paramMap.containsKey(familyInsureBean.hasKey)) {
                int has = paramMap.getInt(familyInsureBean.hasKey);
                if (has == 1) {
                    amount = paramMap.getDouble(key);
                    if (amount < amountSuggest) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                } else {
                    amount = 0;
                    status = 0;
                }
            } else {
                amount = 0;
                status = 0;
            }

            // Only templates whose age list contains the member's level are kept and updated. With
            // JSON_STR, level 1 yields four categories (strichen, accident, medical, education)
            // and level 5 yields two (accident, medical).
            if (familyInsureBean.age.contains(ageLevel)) {
                familyInsureBean.amountSuggest = amountSuggest;
                familyInsureBean.amount = amount;
                familyInsureBean.status = status;

                familyInsureBeans.add(familyInsureBean);
            }
        }

        return familyInsureBeans;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleFamilyInsureAdapter(List<FamilyInsureBean> familyInsureList) {
        // A new adapter is created on every member switch instead of updating the existing one.
        insureAdapter = new FamilyInsureAdapter(familyInsureList, mContext);
        mViewBinding.recyclerView.setAdapter(insureAdapter);
    }

    /**
     * Builds the member tabs from HomeState.pmcMemberList and loads the first member's coverage
     * straight away.
     */
    private void handleFamilyListAdapter() {
        titleAdapter = new FamilyListAdapter(HomeState.getInstance().pmcMemberList, mContext);
        mViewBinding.recyclerViewTitle.setAdapter(titleAdapter);
        // The first tab starts selected so that it matches the coverage loaded at the end of this
        // method.
        titleAdapter.setSelectIndex(0);
        titleAdapter.setOnItemClickListener(new BlockQuickItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PmcMemberListRes.DatasDTO item = (PmcMemberListRes.DatasDTO) adapter.getData().get(position);
                handleClickEvent(view, item.customerName, "");
                // A tab click passes an empty URL to handleClickEvent, so it is only tracked, then
                // reloads the bottom list for the chosen member and moves the highlight.
                getFamilyInsure(item.customerId);

                titleAdapter.setSelectIndex(position);
                titleAdapter.notifyDataSetChanged();
            }
        });

        // The adapter and listener are attached before this check, so an empty list still leaves
        // an empty tab strip in place.
        if (CollectionUtils.isListEmpty(HomeState.getInstance().pmcMemberList)) {
            return;
        }

        getFamilyInsure(HomeState.getInstance().pmcMemberList.get(0).customerId);
    }

    /**
     * The single end point of every request path. With isError it hides the card; otherwise it
     * derives a layout type from HomeState and sets texts, visibility, lists and click targets for
     * that type.
     */
    private void handleView(boolean isError) {
        Log.e("DefCard", "isError:" + isError);
        // The loader is stopped on both paths, because every request chain ends here.
        if (isError) {
            mViewBinding.cardView.setVisibility(GONE);
            mViewBinding.pageStateView.stopLoadView();
            return;
        }

        mViewBinding.cardView.setVisibility(VISIBLE);
        mViewBinding.pageStateView.stopLoadView();

        List<Integer> imgList = new ArrayList<>();
        int type;
        float scale = 1.03f;
        mViewBinding.headerTongImage.setVisibility(VISIBLE);
        mViewBinding.headerForward.setVisibility(GONE);
        mViewBinding.hostTitle.setVisibility(VISIBLE);
        mViewBinding.subHeader.setVisibility(VISIBLE);
        // totalCount 1 means customer type 1. Its day count chooses the layout: 100 gives type 5,
        // 350 gives type 6, and 0 or 400 (count outside range) gives type 4 with a three-image
        // grid.
        if (HomeState.getInstance().totalCount == 1) {
            if (HomeState.getInstance().amount >= 1 && HomeState.getInstance().amount < 400) {
                // The inner check repeats the outer lower bound, so only the upper limit of 330
                // separates type 5 from type 6.
                if (HomeState.getInstance().amount >= 1 && HomeState.getInstance().amount < 330) {
                    type = 5;
                } else {
                    type = 6;
                    mViewBinding.hostTitle.setVisibility(INVISIBLE);
                }

                scale = 0.75f;
            } else {
                type = 4;

                imgList.add(R.drawable.pd);
                imgList.add(R.drawable.bz);
                imgList.add(R.drawable.pg);

                mViewBinding.headerText.setText("家庭保障待年检");
                mViewBinding.subHeader.setVisibility(GONE);
                mViewBinding.hostButton.setText("立即联系顾问保单年检");
            }
        } else if (HomeState.getInstance().totalCount == 2) {
            // totalCount 2 means customer type 8. statusCode 1, set by recommendAgentList when an
            // employee agent is found, gives type 3, and any other value gives type 2.
            if (HomeState.getInstance().statusCode == 1) {
                type = 3;

                imgList.add(R.drawable.dt);
                imgList.add(R.drawable.bz);
                imgList.add(R.drawable.pg);

                mViewBinding.headerText.setText("家庭保障待年检");
                mViewBinding.subHeader.setVisibility(GONE);
                mViewBinding.hostButton.setText("立即联系顾问保单年检");
            } else {
                type = 2;

                imgList.add(R.drawable.zs);
                imgList.add(R.drawable.bz);
                imgList.add(R.drawable.pg);

                mViewBinding.headerText.setText("家庭保障待年检");
                mViewBinding.subHeader.setVisibility(GONE);
                mViewBinding.hostButton.setText("立即匹配顾问保单年检");
            }
        } else {
            // Also reached when totalCount is still 0, for example when the customer type list is
            // null or contains neither 1 nor 8.
            type = 1;
            scale = 0.75f;

            imgList.add(R.drawable.tg);
            imgList.add(R.drawable.fx);
            imgList.add(R.drawable.tx);

            mViewBinding.headerText.setText("家庭保单管理");
            mViewBinding.hostTitle.setText("安心托管名下所有保单");
            mViewBinding.hostButton.setText("我要1V1专属服务");
        }

        // Types 5 and 6 show member tabs and coverage rows; every other type shows the image grid
        // built above in the bottom list.
        if (type == 5 || type == 6) {
            mViewBinding.recyclerViewTitle.setVisibility(VISIBLE);
            handleFamilyListAdapter();

            mViewBinding.headerTongImage.setVisibility(GONE);
            mViewBinding.headerForward.setVisibility(VISIBLE);
            mViewBinding.hostTitleHint.setVisibility(VISIBLE);
            mViewBinding.hostTitleHint.setText("*测评结果仅供参考，若和实际有差异，可点击右上角“全面保障分析”重新测评。");

            if (type == 5) {
                mViewBinding.hostTitle.setVisibility(GONE);
                mViewBinding.hostButton.setText("已年检!点击查看保障现状");
            } else {
                mViewBinding.hostTitle.setVisibility(VISIBLE);
                // For type 6 the day count is shown in a highlighted colour, so an amount of 365
                // shows the digits 365 in that colour between the two text parts.
                String number = String.valueOf((int) (HomeState.getInstance().amount));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("距您上一次保单年检已过");
                spannableStringBuilder.append(number, new ForegroundColorSpan(Color.parseColor("#FF5261")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("天");
                mViewBinding.hostTitle.setText(spannableStringBuilder);
                mViewBinding.hostButton.setText("立即联系顾问保单年检");
            }

            mViewBinding.headerText.setText("我的家庭保障");
        } else {
            mViewBinding.recyclerViewTitle.setVisibility(GONE);
            mViewBinding.hostTitleHint.setVisibility(GONE);
            GridThreeSetHeightAdapter gridAdapter = new GridThreeSetHeightAdapter(imgList, 0);
            gridAdapter.setScale(scale);
            gridAdapter.setOnItemClickListener(new BlockQuickItemClickListener() {
                @Override
                public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                }
            });
            mViewBinding.recyclerView.setAdapter(gridAdapter);
        }

        // The lambda captures type, which each branch above assigns exactly once. The button text
        // is read when the click happens, after this method has set it.
        mViewBinding.hostButton.setOnClickListener(view -> {
            handleClickEvent(mViewBinding.hostButton, mViewBinding.hostButton.getText().toString(), toFamilyInfo(type));
        });

        mViewBinding.headerForward.setOnClickListener(view -> {
            handleClickEvent(mViewBinding.headerForward, mViewBinding.headerForward.getText().toString(), UrlBuilder.absoluteUrl("pmc/policyReport"));
        });

        // Set on every non-error render, whatever layout type was chosen.
        HomeState.getInstance().hasInsure = true;
        isZW = true;
    }

    /**
     * Counts recommended agents whose employeeUser is "1"; handleView then chooses between types 2
     * and 3.
     */
    private void recommendAgentList() {
        ApiRepository.getInstance().fetchRecommendAgentList(mContext, new ResultCallback<RecommendAgentListRes>() {
            @Override
            public void success(RecommendAgentListRes recommendAgentListRes) {
                List<RecommendAgentListRes.DatasDTO.AgentRelationInfosDTO> agentRelationInfos = recommendAgentListRes.datas.agentRelationInfos;
                if (!CollectionUtils.isListEmpty(agentRelationInfos)) {
                    // removeIf changes the response list in place, dropping every agent whose
                    // employeeUser is not "1".
                    agentRelationInfos.removeIf(element -> {
                        return !TextUtils.equals("1", element.employeeUser);
                    });
                    if (!agentRelationInfos.isEmpty()) {
                        HomeState.getInstance().statusCode = 1;
                    }
                }
                // Called whether or not any agents remain; statusCode is set to 1 only when some
                // remain and is otherwise left as it was.
                handleView(false);
            }

            @Override
            public void fail(String message) {
                handleView(true);
                ToastUtils.showShortToast(mContext, message);
            }
        });
    }

    /**
     * Starts the request chain. It parses the category templates once, resets totalCount, then
     * loads host info followed by customer info.
     */
    private void requestData() {
        // The templates are parsed only while the shared list is null, so later calls reuse the
        // same objects that handleData updates.
        if (HomeState.getInstance().familyInsureList == null) {
            String template = JSON_STR;
            HomeState.getInstance().familyInsureList = JsonUtils.parseArray(template, FamilyInsureBean.class);
        }

        // Resetting totalCount means a refresh whose customer type list has neither 1 nor 8 falls
        // back to layout type 1.
        HomeState.getInstance().totalCount = 0;
        ApiRepository.getInstance().fetchHostCustInfo(mContext, new ResultCallback<HostCustInfoRes>() {
            @Override
            public void success(HostCustInfoRes hostCustInfoRes) {
                Log.e("DefCard", "hostCustInfoRes：" + JsonUtils.toJson(hostCustInfoRes));
                HomeState.getInstance().customerId = hostCustInfoRes.datas.customerId;
                HomeState.getInstance().hostCustomerId = hostCustInfoRes.datas.hostCustomerId;

                ApiRepository.getInstance().fetchCustomerInfo(mContext, new ResultCallback<CustomerInfoRes>() {
                    @Override
                    public void success(CustomerInfoRes customerInfoRes) {
                        Log.e("DefCard", "customerInfoRes：" + JsonUtils.toJson(customerInfoRes));
                        List<Integer> customerType = customerInfoRes.datas.customerType;
                        if (customerType == null) {
                            handleView(false);
                            return;
                        }

                        // Type 1 is checked before type 8, so a customer with both follows the
                        // last-report path.
                        if (customerType.contains(1)) {
                            HomeState.getInstance().totalCount = 1;
                            getLastReportDays();
                        } else if (customerInfoRes.datas.customerType.contains(8)) {
                            HomeState.getInstance().totalCount = 2;
                            recommendAgentList();
                        } else {
                            handleView(false);
                        }
                    }

                    @Override
                    public void fail(String message) {
                        Log.e("DefCard", "customerInfoRes：" + message);
                        handleView(true);
                        ToastUtils.showShortToast(mContext, message);
                    }
                });
            }

            @Override
            public void fail(String message) {
                handleView(true);
                ToastUtils.showShortToast(mContext, message);
                Log.e("DefCard", "hostCustInfoRes：" + message);
            }
        });
    }

    /**
     * Builds the absolute URL opened by the main button for the given layout type.
     */
    private String toFamilyInfo(int type) {
        String url;
        // This condition is exactly the one that yields type 5, so only that layout opens the
        // page-jump target.
        if (HomeState.getInstance().totalCount == 1 && HomeState.getInstance().amount >= 1 && HomeState.getInstance().amount < 330) {
            url = "pmc/jumpPage?type=2";
        } else {
            DefCardParams defCardParams = getMap(type);
            // The pattern never uses argument 0. Placeholders {1} to {6} receive the session
            // token, the three getMap values, fromId, and the current button text as the referring
            // element name.
            url = MessageFormat.format("ccs/rqservice/index?serviceType=3&access_token={1}&subServiceType={2}&activityType={3}&activityName={4}&fromId={5}&referer_assembly_name={6}", "ccs/rqservice/index", UserSession.getInstance(mContext).getToken(), defCardParams.subServiceType, defCardParams.activityType, defCardParams.activityName, defCardParams.fromId, mViewBinding.hostButton.getText().toString());
        }

        return UrlBuilder.absoluteUrl(url);
    }

    /**
     * Does nothing when no callback has been registered. An empty URL only records a click event,
     * and any other URL passes an AuthBean with the tracking bean attached to the callback.
     */
    public void handleClickEvent(View view, String elementName, String url) {
        if (onViewClickCallBack != null) {
            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
            elementClickSensorBean.assemblyName = componentName;
            elementClickSensorBean.elementName = elementName;

            AuthBean authBean = new AuthBean("1", url, null);
            authBean.sensorBean = elementClickSensorBean;

            // Without a target url only the click is tracked
            if (StringUtils.isEmpty(url)) {
                // Positions 0 and 1 get a title, and any other position leaves the title unset.
                if (position == 0) {
                    authBean.sensorBean.title = "首页";
                } else if (position == 1) {
                    authBean.sensorBean.title = "个人中心";
                }

                SensorTracker.trackElementClick(mContext, authBean.sensorBean);
                return;
            }

            onViewClickCallBack.onViewClick(authBean);
        }
    }

    @Override
    public void setTopLineVisible(int visible) {
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // The binding is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this view.
        mViewBinding = DefCardViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Both lists scroll horizontally; item spacing is 4dp here and 8dp in the member tab strip
        // below.
        mViewBinding.recyclerView.addItemDecoration(new IndexEduItemDecoration(DensityUtils.dp2px(mContext,4)));

        mViewBinding.recyclerViewTitle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.recyclerViewTitle.addItemDecoration(new IndexEduItemDecoration(DensityUtils.dp2px(mContext, 8)));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Shows the loader and hides the card until handleView runs at the end of the request chain.
     */
    public void setData(int type, int position) {
        this.position = position;

        mViewBinding.pageStateView.startTranLoadView();
        // The card stays hidden until a non-error handleView makes it visible, which keeps a
        // half-filled card off the screen while requests run.
        mViewBinding.cardView.setVisibility(GONE);
        requestData();
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    // Default insurance categories; "age" lists the age levels each one applies to
    public static final String JSON_STR = " [{\n" +
            "        \"age\": [1, 2, 3, 4],\n" +
            "        \"key\": \"strichen\",\n" +
            "        \"hasKey\": \"hasStrichen\",\n" +
            "                \"title\": \"重疾保障\",\n" +
            "                \"txt\": \"罹患重病有赔付 安心养病有支撑\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"age\": [1, 2, 3, 4, 5],\n" +
            "        \"key\": \"accident\",\n" +
            "        \"hasKey\": \"hasAccident\",\n" +
            "                \"title\": \"意外保障\",\n" +
            "            \"txt\": \"意外是无处不在 保障要随时存在\"\n" +
            "    },\n" +
            "\n" +
            "    {\n" +
            "        \"age\": [1, 2, 3, 4, 5],\n" +
            "        \"key\": \"medical\",\n" +
            "        \"hasKey\": \"hasMedical\",\n" +
            "                \"title\": \"医疗保障\",\n" +
            "            \"txt\": \"扩充保障更全面 患病住院不用愁\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"age\": [2, 4],\n" +
            "        \"key\": \"deathBenefit\",\n" +
            "        \"hasKey\": \"hasDeathBenefit\",\n" +
            "                \"title\": \"身故保障\",\n" +
            "            \"txt\": \"不幸遭遇身故后 家人生活有依靠\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"age\": [4],\n" +
            "        \"key\": \"pension\",\n" +
            "        \"hasKey\": \"hasPension\",\n" +
            "                \"title\": \"养老金保障\",\n" +
            "        \n" +
            "            \"txt\": \"守好养老钱袋子 筑牢晚年幸福墙\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"age\": [1],\n" +
            "        \"key\": \"education\",\n" +
            "        \"hasKey\": \"hasEducation\",\n" +
            "                \"title\": \"教育金保障\",\n" +
            "            \"txt\": \"孩子成长中的储备金 给孩子妥妥的未来\"\n" +
            "    }]";
}
