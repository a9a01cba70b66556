/*
 * Singleton that sends backend requests through ApiClient and hands the results to caller
 * callbacks. Each fetch method builds its body with RequestBuilder, subscribes on the io scheduler
 * and usually observes on the main thread, then routes success and error to a pair of static
 * handlers. Every ResultCallback failure handler logs the message under mainIndex and passes it to
 * fail, and every ResultCallback success handler calls success only when both the callback and the
 * response are non-null. Several fetches return early unless UserSession reports a logged-in user.
 * A user-info response saves the user data and then calls setJpushAlias, which after a JPush
 * device lookup schedules AliasTagsCallback three seconds later.
 */
package app.net.api;

import app.session.JsonSerializer;
import app.session.RequestBuilder;
import app.session.UrlBuilder;
import app.session.UserSession;

import okhttp3.ResponseBody;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.storage.AppDirs;

import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.LogUtil;
import app.util.Prefs;

import app.util.HomeState;

import cn.jpush.android.api.JPushInterface;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;
import com.valdenix.net.beans.BaseResult;
import com.valdenix.net.beans.ad.AdResult;
import com.valdenix.net.beans.home.MessageCountResult;
import com.valdenix.net.beans.mq.MQConfigInfoResult;
import com.valdenix.net.beans.mq.WhiteListResult;
import com.valdenix.net.beans.product.MallMenuResp;
import com.valdenix.net.beans.product.MallProductResp;
import com.valdenix.net.beans.user.CustomerInfoRes;
import com.valdenix.net.beans.user.FamilyInsureRes;
import com.valdenix.net.beans.user.HostCustInfoRes;
import com.valdenix.net.beans.user.LastReportDaysRes;
import com.valdenix.net.beans.user.PmcMemberListRes;
import com.valdenix.net.beans.user.RecommendAgentListRes;
import com.valdenix.net.beans.user.UserInfoBeanDatas;
import com.valdenix.net.beans.user.WeChatInfoResult;
import com.valdenix.performance.bean.CrashBean;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle4.LifecycleTransformer;

import json.ParamMap;

import app.mqtt.MQConfigCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.ApiException;

import network.NetworkUtil;

/**
 * Lint's CheckResult is silenced because the Disposable returned by each subscribe call in this
 * class is discarded.
 */
@SuppressLint({"CheckResult"})
public class ApiRepository {
    public ApiRepository() {
    }

    // INSTANCE is created the first time getInstance touches Holder, and JVM class initialization
    // makes that creation happen once even across threads.
    public static class Holder {
        public static ApiRepository INSTANCE = new ApiRepository();
    }


    public static ApiRepository getInstance() {
        return Holder.INSTANCE;
    }

    // 3 秒后设置推送别名与标签
    public final void scheduleAliasSet(Context context, String alias, Set tags, ResponseBody httpResponse) throws Throwable {
        // Observable.timer emits a single tick after three seconds, and observeOn delivers it on
        // the main thread; the lookup response passed in is not read.
        Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AliasTagsCallback(this, context, alias, tags));
    }

    // This handler swallows lookup errors so that subscribe has an error consumer; after a failed
    // lookup no alias or tags are set.
    public static void setAliasFailure(Throwable t) throws Throwable {

    }

    // A null or empty alias does nothing. Otherwise it requests the v3/aliases/ path for that
    // alias on the JPush device host and, if the request succeeds, schedules alias and tag
    // registration. The content of the lookup response is not checked.
    public void setJpushAlias(Context context, String alias, Set<String> tags) {
        if (!TextUtils.isEmpty(alias)) {
            ApiClient.getInstance().getServiceForUrl(context, "https://device.jpush.cn/").fetchRawUrl(UrlBuilder.host("https://device.jpush.cn/") + "v3/aliases/" + alias).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpResponse -> ApiRepository.this.scheduleAliasSet(context, alias, tags, httpResponse), t -> ApiRepository.setAliasFailure(t));
        }
    }

    // Errors are dropped, so the AdCallback gets no call when the popup request fails.
    public static void adFailure(Throwable t) throws Throwable {

    }

    // Unlike the ResultCallback handlers, this checks only the callback for null and not the
    // result.
    public static void onAdLoaded(AdCallback callback, AdResult adResult) throws Throwable {
        if (callback != null) {
            callback.onAdResult(adResult);
        }
    }

    // The request carries no extra parameters, and both handlers run on the main thread.
    public void fetchAd(Context context, AdCallback callback) {
        ApiClient.getInstance().getService(context).getStartPopup(RequestBuilder.build(context, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(adResult -> onAdLoaded(callback, adResult), t -> adFailure(t));
    }

    // Only the message string reaches the callback, and it can be null for a Throwable created
    // without a message.
    public static void mallProductFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onMallProducts(ResultCallback callback, MallProductResp mallProductResp) throws Throwable {
        if (callback != null && mallProductResp != null) {
            callback.success(mallProductResp);
        }
    }

    // Requests the first page of three products for menu l, with the menu id nested under param
    // and the paging fields at the top level. For example, l = 7 builds {param:{menuId:7},
    // pageNum:1, pageSize:3}; a null l is put as a null value.
    public void fetchMallProducts(Context context, Long l, ResultCallback<MallProductResp> callback) {
        HashMap hashMap = new HashMap();
        ParamMap createParam = new ParamMap();
        createParam.put("menuId", l);
        hashMap.put("param", createParam);
        hashMap.put("pageNum", 1);
        hashMap.put("pageSize", 3);
        ApiClient.getInstance().getService(context).queryMallProducts(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mallProductResp -> onMallProducts(callback, mallProductResp), t -> mallProductFailure(callback, t));
    }

    // This handler only logs, and the MQConfigCallback is not called on failure.
    public static void mqConfigFailure(Throwable t) throws Throwable {
        LogUtil.debug("mqConfigInfo", t.getMessage());
    }

    // Only the datas field is passed on. Because fetchMqConfigInfo has no observeOn, this is not
    // switched to the main thread, so a callback must not touch views directly.
    public static void onMqConfigInfo(MQConfigCallback mqConfigCallback, MQConfigInfoResult mQConfigInfoResult) throws Throwable {
        if (mqConfigCallback != null) {
            mqConfigCallback.onInfo(mQConfigInfoResult.datas);
        }
    }

    // The device is identified by AppUtils.getDeviceUuid under the imei key, and the request goes
    // to a separate host through getServiceForUrl rather than the default service.
    public void fetchMqConfigInfo(Context context, MQConfigCallback mqConfigCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("imei", AppUtils.getDeviceUuid(context));
        // No observeOn step here, unlike most requests, and the same is true for config, crash, startup
        // and whitelist.
        ApiClient.getInstance().getServiceForUrl(context, "https://c.company.example/").getMqConfigInfo(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).subscribe(mQConfigInfoResult -> onMqConfigInfo(mqConfigCallback, mQConfigInfoResult), t -> mqConfigFailure(t));
    }

    public static void mallMenuFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onMallMenu(ResultCallback callback, MallMenuResp mallMenuResp) throws Throwable {
        if (callback != null && mallMenuResp != null) {
            callback.success(mallMenuResp);
        }
    }

    // Requests only the menus for the home location.
    public void fetchMallMenu(Context context, ResultCallback<MallMenuResp> callback) {
        HashMap hashMap = new HashMap();
        hashMap.put("location", "home");
        ApiClient.getInstance().getService(context).getMallMenus(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mallMenuResp -> onMallMenu(callback, mallMenuResp), t -> mallMenuFailure(callback, t));
    }

    public static void familyInsureFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onFamilyInsure(ResultCallback callback, FamilyInsureRes familyInsureRes) throws Throwable {
        if (callback != null && familyInsureRes != null) {
            callback.success(familyInsureRes);
        }
    }

    // Both ids are put as given, so a null id goes into the map as a null value.
    public void fetchFamilyInsure(Context context, String hostCustomerId, String customerId, ResultCallback<FamilyInsureRes> callback) {
        HashMap hashMap = new HashMap();
        hashMap.put("hostCustomerId", hostCustomerId);
        hashMap.put("customerId", customerId);
        ApiClient.getInstance().getService(context).getFamilyInsure(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(familyInsureRes -> onFamilyInsure(callback, familyInsureRes), t -> familyInsureFailure(callback, t));
    }

    public static void customerInfoFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onCustomerInfo(ResultCallback callback, CustomerInfoRes customerInfoRes) throws Throwable {
        if (callback != null && customerInfoRes != null) {
            callback.success(customerInfoRes);
        }
    }

    // The service call takes no request body, unlike the fetches that build one with
    // RequestBuilder; fetchHostCustInfo and fetchRecommendAgentList do the same.
    public void fetchCustomerInfo(Context context, ResultCallback<CustomerInfoRes> callback) {
        ApiClient.getInstance().getService(context).getCustomerInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback2 -> onCustomerInfo(callback, callback2), t -> customerInfoFailure(callback, t));
    }

    public static void lastReportDaysFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onLastReportDays(ResultCallback callback, LastReportDaysRes lastReportDaysRes) throws Throwable {
        if (callback != null && lastReportDaysRes != null) {
            callback.success(lastReportDaysRes);
        }
    }

    public void fetchLastReportDays(Context context, String hostCustomerId, ResultCallback<LastReportDaysRes> callback) {
        HashMap hashMap = new HashMap();
        hashMap.put("hostCustomerId", hostCustomerId);
        ApiClient.getInstance().getService(context).getLastReportDays(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback2 -> onLastReportDays(callback, callback2), t -> lastReportDaysFailure(callback, t));
    }

    public static void hostCustInfoFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onHostCustInfo(ResultCallback callback, HostCustInfoRes hostCustInfoRes) throws Throwable {
        if (callback != null && hostCustInfoRes != null) {
            callback.success(hostCustInfoRes);
        }
    }

    public void fetchHostCustInfo(Context context, ResultCallback<HostCustInfoRes> callback) {
        ApiClient.getInstance().getService(context).getHostCustInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback2 -> onHostCustInfo(callback, callback2), t -> hostCustInfoFailure(callback, t));
    }

    // Shows an unread count in textView according to subscriptType: "2" shows the raw text, "3"
    // shows a sized numeric badge, "4" only makes the view visible, and any other type leaves the
    // view as it is. For every type, an empty count or "0" hides the view. result is cast to
    // MessageCountResult, and the exception a different type would raise goes to the subscriber's
    // error consumer.
    public static void updateUnreadBadge(String subscriptType, TextView textView, String infUrl, Object result) throws Throwable {
        MessageCountResult messageCountResult = (MessageCountResult) result;
        if (!TextUtils.isEmpty(messageCountResult.datas) && !TextUtils.equals("0", messageCountResult.datas)) {
            if (TextUtils.equals(subscriptType, "2")) {
                textView.setText(messageCountResult.datas);
            } else if (TextUtils.equals(subscriptType, "3")) {
                // A count that is not a number leaves count at 0. The view is then hidden even
                // though its text was not "0", and a matching endpoint sets the badge to 0.
                int count = 0;
                try {
                    count = Integer.parseInt(messageCountResult.datas);
                } catch (NumberFormatException unused) {
                }
                // Counts above 99 are shown as "99+", while count keeps the real number for the
                // push badge. For example, 150 displays "99+" but sets the badge to 150.
                if (count > 99) {
                    messageCountResult.datas = "99+";
                }
                // A single digit gets no padding and a 5dp right margin, while two or more digits
                // get 3dp side padding and no margin. A count of 0 also takes the first branch,
                // although the view is hidden afterwards.
                if (count < 10) {
                    textView.setPadding(0, 0, 0, 0);
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = DensityUtils.dp2px(AppConfig.getInstance().getApplicationContext(), 5.0f);
                    }
                } else if (count > 9) {
                    textView.setPadding(DensityUtils.dp2px(AppConfig.getInstance().getApplicationContext(), 3.0f), 0, DensityUtils.dp2px(AppConfig.getInstance().getApplicationContext(), 3.0f), 0);
                    ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams2).rightMargin = 0;
                    }
                }
                // Only results from a URL containing message/unread/count set the JPush badge
                // number; other endpoints change only the view.
                if (infUrl.contains("message/unread/count")) {
                    JPushInterface.setBadgeNumber(AppConfig.getInstance().getApplicationContext(), count);
                }
                // The test uses the parsed number, not the text, so 150 shows "99+" while an
                // unparsable count hides the view.
                if (count != 0) {
                    textView.setText(messageCountResult.datas);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(subscriptType, "4")) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    // Returns silently when the transformer, URL or view is missing, and infParam must be non-null
    // because contains is called on it. When infParam mentions token, the request is made only for
    // a logged-in user. compose(dataTransformer) ties the request to the caller's lifecycle, so
    // the update stops when that lifecycle ends.
    public void fetchMessageCount(LifecycleTransformer dataTransformer, String subscriptType, String infUrl, String infParam, TextView textView) {
        if (dataTransformer != null && !TextUtils.isEmpty(infUrl) && textView != null) {
            if (!infParam.contains("token") || UserSession.getInstance(AppConfig.getInstance().getApplicationContext()).isLoggedIn()) {
                ApiClient.getInstance().getService(AppConfig.getInstance().getApplicationContext()).postMessageCount(infUrl, RequestBuilder.build(AppConfig.getInstance(), null)).compose(dataTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> updateUnreadBadge(subscriptType, textView, infUrl, result), new Consumer<Throwable>() {
                    @Override 
                    public void accept(Throwable th) throws Throwable {
                        boolean unused = th instanceof ApiException;
                        // Errors are only logged under getMessageData, and the view keeps whatever
                        // it last showed.
                        LogUtil.debug("getMessageData", th.getMessage());
                    }
                });
            }
        }
    }

    public static void pmcMemberListFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onPmcMemberList(ResultCallback callback, PmcMemberListRes pmcMemberListRes) throws Throwable {
        if (callback != null && pmcMemberListRes != null) {
            callback.success(pmcMemberListRes);
        }
    }

    // The host customer id is the only parameter, put as given even when null.
    public void fetchPmcMemberList(Context context, String hostCustomerId, ResultCallback<PmcMemberListRes> callback) {
        HashMap hashMap = new HashMap();
        hashMap.put("hostCustomerId", hostCustomerId);
        ApiClient.getInstance().getService(context).getPmcMemberList(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pmcMemberListRes -> onPmcMemberList(callback, pmcMemberListRes), t -> pmcMemberListFailure(callback, t));
    }

    // Errors are dropped, and the stored employee info stays as it was.
    public static void tokenInfoFailure(Throwable t) throws Throwable {

    }

    // The whole body is decoded with the platform default charset, which is UTF-8 on Android, and
    // stored raw; an empty body saves nothing.
    public static void saveTokenResponse(Context context, ResponseBody httpResponse) throws Throwable {
        String str = new String(httpResponse.bytes());
        if (!TextUtils.isEmpty(str)) {
            UserSession.getInstance(context).saveEmployeeInfo(str);
        }
    }

    // Runs only for a logged-in user, and the response goes to saveEmployeeInfo.
    public void fetchTokenInfo(Context context) {
        if (UserSession.getInstance(context).isLoggedIn()) {
            ApiClient.getInstance().getService(context).getEmployeeRelation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpResponse -> saveTokenResponse(context, httpResponse), t -> tokenInfoFailure(t));
        }
    }

    public static void recommendAgentListFailure(ResultCallback callback, Throwable t) throws Throwable {
        LogUtil.debug("mainIndex", t.getMessage());
        if (callback != null) {
            callback.fail(t.getMessage());
        }
    }

    public static void onRecommendAgentList(ResultCallback callback, RecommendAgentListRes recommendAgentListRes) throws Throwable {
        if (callback != null && recommendAgentListRes != null) {
            callback.success(recommendAgentListRes);
        }
    }

    public void fetchRecommendAgentList(Context context, ResultCallback<RecommendAgentListRes> callback) {
        ApiClient.getInstance().getService(context).getRecommendAgents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback2 -> onRecommendAgentList(callback, callback2), t -> recommendAgentListFailure(callback, t));
    }

    // A failure is reported as onSuccess(null), the same signal fetchUserInfo gives when logged
    // out, so a caller cannot tell the two apart.
    public static void userInfoFailure(UserInfoCallback userInfoCallback, Throwable t) throws Throwable {
        if (userInfoCallback != null) {
            userInfoCallback.onSuccess(null);
        }
    }

    // Parses the body as JSON, caches its datas string under userInfoJson in Prefs, and turns that
    // string into UserInfoBeanDatas for the session. It then gives the callback the full body and
    // registers the JPush alias with the user's id. Invalid JSON throws inside onNext, which
    // RxJava sends to userInfoFailure, so the callback gets null. An empty body triggers no
    // callback at all.
    public static void onUserInfoResponse(Context context, UserInfoCallback userInfoCallback, ResponseBody httpResponse) throws Throwable {
        String str = new String(httpResponse.bytes());
        if (!TextUtils.isEmpty(str)) {
            JSONObject jSONObject = new JSONObject(str);
            // A response without a datas key stores null under userInfoJson and passes null to the
            // serializer.
            String optString = jSONObject.has("datas") ? jSONObject.optString("datas") : null;
            Prefs.getInstance(context).putString("userInfoJson", optString);
            UserInfoBeanDatas userInfoBeanDatas = JsonSerializer.getInstance().fromJson(optString, UserInfoBeanDatas.class);
            UserSession.getInstance(context).saveUserInfo(context, userInfoBeanDatas);
            if (userInfoCallback != null) {
                userInfoCallback.onSuccess(str);
            }
            // A new mutable set is passed because AliasTagsCallback adds the certified label to
            // it.
            getInstance().setJpushAlias(context, UserSession.getInstance(context).getCUserId(), new LinkedHashSet<>());
        }
    }

    // When logged out, the callback gets null at once and nothing is requested. When logged in,
    // three separate requests start: user info, login info and token info. Nothing orders their
    // completion, so their session writes may land in any order.
    public void fetchUserInfo(Context context, UserInfoCallback userInfoCallback) {
        if (!UserSession.getInstance(context).isLoggedIn()) {
            if (userInfoCallback != null) {
                userInfoCallback.onSuccess(null);
                return;
            }
            return;
        }
        // This request is subscribed before the other two are sent, but it does not wait for them.
        ApiClient.getInstance().getService(context).getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpResponse -> onUserInfoResponse(context, userInfoCallback, httpResponse), t -> userInfoFailure(userInfoCallback, t));
        fetchLoginInfo(context);
        fetchTokenInfo(context);
    }

    public static void logJpushAliasFailure(Throwable t) throws Throwable {
    }

    public static void logJpushAliasResponse(ResponseBody httpResponse) throws Throwable {
        // string() consumes the body, so it cannot be read again after this.
        LogUtil.debug("response", httpResponse.string());
    }

    // Posts a body shaped as {tags:{add:[str, str2, z]}, alias:str3, mobile:str4} to the JPush
    // aliases path ending in str5, and only logs the response. For example, ("a", "b", true, "al",
    // "m", "id") adds the tags a, b and true for the id path.
    public void setJpushTags(String str, String str2, boolean z, String str3, String str4, String str5) {
        JSONArray jSONArray = new JSONArray();
        JSONObject jSONObject = new JSONObject();
        jSONArray.put(str).put(str2).put(z);
        ArrayMap arrayMap = new ArrayMap();
        try {
            jSONObject.put("add", jSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        arrayMap.put("tags", jSONObject);
        arrayMap.put("alias", str3);
        arrayMap.put("mobile", str4);
        ApiClient.getInstance().getService(AppConfig.getInstance().getApplicationContext()).postUrlWithBody(UrlBuilder.host("https://device.jpush.cn/").concat("v3/aliases/").concat(str5), RequestBuilder.build(AppConfig.getInstance(), arrayMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpResponse -> logJpushAliasResponse(httpResponse), t -> logJpushAliasFailure(t));
    }

    public static void loginInfoFailure(Throwable t) throws Throwable {

    }

    // As with saveTokenResponse, the body is stored raw, and an empty body is ignored.
    public static void saveLoginResponse(Context context, ResponseBody httpResponse) throws Throwable {
        String str = new String(httpResponse.bytes());
        if (!TextUtils.isEmpty(str)) {
            UserSession.getInstance(context).saveUserAuthInfo(context, str);
        }
    }

    // Runs only for a logged-in user; fetchUserInfo also calls it.
    public void fetchLoginInfo(final Context context) {
        if (!UserSession.getInstance(context).isLoggedIn()) {
            return;
        }
        ApiClient.getInstance().getService(context).getUserInfoByToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpResponse -> saveLoginResponse(context, httpResponse), t -> loginInfoFailure(t));
    }

    // The config response is dropped here, so fetchConfigInfo returns nothing to its caller.
    public static void onConfigInfo(ResponseBody httpResponse) throws Throwable {

    }

    public static void configInfoFailure(Throwable t) throws Throwable {

    }

    public void fetchConfigInfo(final Context context) {
        if (!UserSession.getInstance(context).isLoggedIn()) {
            return;
        }
        // No observeOn is set, which is harmless only because both handlers are empty.
        ApiClient.getInstance().getService(context).getConfigInfo(RequestBuilder.build(context, null)).subscribeOn(Schedulers.io()).subscribe(httpResponse -> onConfigInfo(httpResponse), t -> configInfoFailure(t));
    }

    // Errors are dropped, so the WeChatInfoCallback is not called on failure.
    public static void weChatInfoFailure(Throwable t) throws Throwable {

    }

    public static void onWeChatInfo(WeChatInfoCallback weChatInfoCallback, WeChatInfoResult weChatInfoResult) throws Throwable {
        if (weChatInfoCallback != null) {
            weChatInfoCallback.onResult(weChatInfoResult);
        }
    }

    public void fetchWeChatInfo(Context context, WeChatInfoCallback weChatInfoCallback) {
        ApiClient.getInstance().getService(context).getWeChatInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(weChatInfoResult -> onWeChatInfo(weChatInfoCallback, weChatInfoResult), t -> weChatInfoFailure(t));
    }

    public static void uploadCrashReportFailure(Throwable t) throws Throwable {

    }

    // Runs after any successful upload whatever baseResult contains, and deletes KBaoLog.txt from
    // the txt app directory. The boolean result of delete is ignored, so a missing file causes no
    // error.
    public static void deleteLocalLog(Context context, BaseResult baseResult) throws Throwable {
        File d = AppDirs.getDir(context, "txt");
        new File(d,"KBaoLog.txt").delete();
    }

    // Fills defaults into blank fields of the CrashBean passed in, which changes the caller's
    // object, then copies its fields into the body and posts it to the APM host. tenantId defaults
    // to "T0001", and systemVersion falls back to the SDK level, such as "33". Without observeOn,
    // the log deletion is not moved to the main thread.
    public void uploadCrashReport(Context context, CrashBean crashBean) {
        HashMap hashMap = new HashMap();
        if (TextUtils.isEmpty(crashBean.tenantId)) {
            crashBean.tenantId = "T0001";
        }
        // deviceId is filled in only while HomeState.pageSize is not -1, so with -1 a blank
        // deviceId is sent as it is.
        if (TextUtils.isEmpty(crashBean.deviceId) && HomeState.getInstance().pageSize != -1) {
            crashBean.deviceId = AppUtils.getDeviceUuid(context);
        }
        if (TextUtils.isEmpty(crashBean.deviceType)) {
            crashBean.deviceType = AppUtils.getModel();
        }
        if (TextUtils.isEmpty(crashBean.networkType)) {
            crashBean.networkType = NetworkUtil.getInstance().getNetworkType();
        }
        if (TextUtils.isEmpty(crashBean.systemVersion)) {
            crashBean.systemVersion = String.valueOf(Build.VERSION.SDK_INT);
        }
        hashMap.put("tenantId", crashBean.tenantId);
        hashMap.put("userId", crashBean.userId);
        hashMap.put("userName", crashBean.userName);
        hashMap.put("errorId", crashBean.errorId);
        hashMap.put("errorName", crashBean.errorName);
        hashMap.put("deviceId", crashBean.deviceId);
        hashMap.put("deviceType", crashBean.deviceType);
        hashMap.put("networkType", crashBean.networkType);
        hashMap.put("appVersion", crashBean.appVersion);
        hashMap.put("systemVersion", crashBean.systemVersion);
        hashMap.put("projectCode", crashBean.projectCode);
        hashMap.put("errorPlatform", crashBean.errorPlatform);
        hashMap.put("errorCategory", crashBean.errorCategory);
        hashMap.put("errorContent", crashBean.errorContent);
        hashMap.put("errorPage", crashBean.errorPage);
        hashMap.put("errorTime", crashBean.errorTime);
        hashMap.put("breadcrumbs", crashBean.breadcrumbs);
        hashMap.put("ipAddress", crashBean.ipAddress);
        ApiClient.getInstance().getServiceForUrl(context, "https://apm-c.company.example/").uploadCrash(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).subscribe(baseResult -> deleteLocalLog(context, baseResult), t -> uploadCrashReportFailure(t));
    }

    public static void startupDataFailure(Throwable t) throws Throwable {

    }

    public static void onStartupData(BaseResult baseResult) throws Throwable {

    }

    // Runs only for a logged-in user and posts strData "4"; both the result and any error are
    // ignored.
    public void fetchStartupData(final Context context) {
        if (!UserSession.getInstance(context).isLoggedIn()) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("strData", "4");
        ApiClient.getInstance().getService(context).postStartupData(RequestBuilder.build(context, hashMap)).subscribeOn(Schedulers.io()).subscribe(baseResult -> onStartupData(baseResult), t -> startupDataFailure(t));
    }

    public static void whiteListFailure(Throwable t) throws Throwable {

    }

    // Saves allowLog as "1" in the session before anything else, whatever datas holds, and then
    // gives datas to the callback. Because fetchWhiteList has no observeOn, this is not switched
    // to the main thread.
    public static void onWhiteListResult(Context context, WhiteListCallback whiteListCallback, WhiteListResult whiteListResult) throws Throwable {
        UserSession.getInstance(context).saveAllowLog(context, "1");
        if (whiteListCallback != null) {
            whiteListCallback.onResult(whiteListResult.datas);
        }
    }

    // Runs only for a logged-in user; the request carries no extra parameters, and on failure the
    // callback is not called.
    public void fetchWhiteList(final Context context, WhiteListCallback whiteListCallback) {
        if (!UserSession.getInstance(context).isLoggedIn()) {
            return;
        }
        ApiClient.getInstance().getServiceForUrl(context, "https://apm-c.company.example/").checkWhiteList(RequestBuilder.build(context, null)).subscribeOn(Schedulers.io()).subscribe(whiteListResult -> onWhiteListResult(context, whiteListCallback, whiteListResult), t -> whiteListFailure(t));
    }
}
