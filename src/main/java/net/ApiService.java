/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable that emits the reply. Paths are resolved against the Retrofit base URL, except for
 * the methods that take @Url, where the caller supplies the address on each call. Endpoints typed
 * ResponseBody hand the raw body to the caller, and the others are converted into result beans.
 * Each POST method takes a prebuilt RequestBody, except uploadFile, which takes a MultipartBody.
 */
package net;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;

import com.valdenix.net.beans.AppVersionResult;
import com.valdenix.net.beans.BaseResult;
import com.valdenix.net.beans.FileUploadResult;
import com.valdenix.net.beans.ad.AdResult;
import com.valdenix.net.beans.home.CustCardResult;
import com.valdenix.net.beans.home.HomeIndexResult;
import com.valdenix.net.beans.home.MessageCountResult;
import com.valdenix.net.beans.home.NewInsuranceGuideResult;
import com.valdenix.net.beans.home.NewsOneScrollResult;
import com.valdenix.net.beans.home.NewsPicThreeResult;
import com.valdenix.net.beans.home.OrphanOrderResult;
import com.valdenix.net.beans.home.SearchTitleHotForwardResult;
import com.valdenix.net.beans.home.SearchTitleHotResult;
import com.valdenix.net.beans.home.ServiceAgentResult;
import com.valdenix.net.beans.home.TaskMessageResult;
import com.valdenix.net.beans.icon.IconDefGridResult;
import com.valdenix.net.beans.icon.IconEditResult;
import com.valdenix.net.beans.mq.MQConfigInfoResult;
import com.valdenix.net.beans.mq.WhiteListResult;
import com.valdenix.net.beans.product.MallMenuResp;
import com.valdenix.net.beans.product.MallProductResp;
import com.valdenix.net.beans.result.ShortUrlResult;
import com.valdenix.net.beans.user.CustomerInfoRes;
import com.valdenix.net.beans.user.FamilyInsureRes;
import com.valdenix.net.beans.user.HostCustInfoRes;
import com.valdenix.net.beans.user.LastReportDaysRes;
import com.valdenix.net.beans.user.PmcMemberListRes;
import com.valdenix.net.beans.user.RecommendAgentListRes;
import com.valdenix.net.beans.user.WeChatInfoResult;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 保存手机信息
     */
    @POST("api/native/info/save")
    Observable<BaseResult> saveNativeInfo(@Body RequestBody body);

    /**
     * 获取启动广告弹窗  kbc-bsc-custom
     */
    @POST("gateway/kbc-bsc-custom/api/canauth/custom/singlepage/startpopup")
    Observable<AdResult> getStartPopup(@Body RequestBody body);

    /**
     * 查询消息未读数量
     */
    @POST("gateway/kbc-ums-client/api/custom/message/unread/count")
    Observable<MessageCountResult> getUnreadMessageCount(@Body RequestBody body);

    /**
     * 会员卡信息
     */
    @GET("gateway/kbc-ccs-dc/api/member/cust/card")
    Observable<CustCardResult> getCustCard();

    /**
     * 积分增加
     */
    @POST("gateway/kbc-pmc/api/index/new/add/gold")
    Observable<BaseResult> addGold(@Body RequestBody body);

    /**
     * 首页
     */
    @POST("gateway/kbc-bsc-custom/api/canauth/custom/designPage/pageInfo")
    Observable<HomeIndexResult> getHomeIndex(@Body RequestBody requestBody);

    /**
     * Methods returning ResponseBody hand back the body unparsed, and the caller interprets it.
     */
    @GET("gateway/kbc-ccs-dc/api/user/getInfo")
    Observable<ResponseBody> getUserInfo();

    /**
     * The address comes entirely from url. Retrofit resolves it against the base URL, so a full
     * address replaces the base and a relative one is appended to it.
     */
    @POST
    Observable<ResponseBody> postUrlWithBody(@Url String url, @Body  RequestBody body);

    /**
     * Same request shape as postUrlWithBody: a POST of the given body to an address the caller
     * supplies.
     */
    @POST
    Observable<ResponseBody> postUrlWithRequest(@Url String url, @Body RequestBody body);

    @GET("gateway/kbc-ccs-dc/api/user/getinfobytoken")
    Observable<ResponseBody> getUserInfoByToken();

    @GET("gateway/kbc-ccs-dc/api/relation/employee")
    Observable<ResponseBody> getEmployeeRelation();

    @POST("gateway/kbc-ccs-dc/api/token/resetTimeOut")
    Observable<ResponseBody> resetTokenTimeout(@Body RequestBody requestBody);

    /**
     * Unlike the neighbouring user-info calls, this reply is converted into a bean rather than
     * returned raw.
     */
    @GET("gateway/kbc-ccs-dc/api/wechat/info")
    Observable<WeChatInfoResult> getWeChatInfo();

    /**
     * A GET to any address the caller supplies, with the raw body returned for the caller to
     * parse.
     */
    @GET
    Observable<ResponseBody> fetchRawUrl(@Url String url);

    /**
     * 任务列表
     */
    @POST("gateway/kbc-asc-task/api/taskCenter/message")
    Observable<TaskMessageResult> getTaskMessage(@Body RequestBody body);


    /**
     * Same path as getServiceAgents; the two methods differ only in the bean the reply is
     * converted into.
     */
    @GET("gateway/kbc-ccs-dc/api/relation/recommend/agent/list")
    Observable<RecommendAgentListRes> getRecommendAgents();

    /**
     * 获取最新App版本信息
     */
    @POST("gateway/kbc-bsc-custom/api/noauth/appCustom/version/latest")
    Observable<AppVersionResult> getLatestAppVersion(@Body RequestBody body);

    /**
     *    上传文件
     */
    @POST("gateway/kbc-ucs-tm/api/file/upload")
    Observable<FileUploadResult> uploadFile(@Body MultipartBody body);

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * part of the base URL, unlike the other declared paths.
     */
    @POST("/gateway/kbc-bsc-custom/api/noauth/sls/createShortUrl")
    Observable<ShortUrlResult> createShortUrl(@Body RequestBody body);

    /**
     * These feed endpoints take their whole address from the caller and convert the reply into the
     * bean named in the return type.
     */
    @GET
    Observable<SearchTitleHotResult> fetchSearchTitleHot(@Url String url);

    @GET
    Observable<SearchTitleHotForwardResult> fetchSearchTitleHotForward(@Url String url);

    @GET
    Observable<NewsPicThreeResult> fetchNewsPicThree(@Url String url);

    @GET
    Observable<NewsOneScrollResult> fetchNewsOneScroll(@Url String url);

    /**
     * sort is appended as a query parameter, for example url?sort=2; if url already has a query
     * string, the parameter is added after it with an ampersand.
     */
    @GET
    Observable<NewInsuranceGuideResult> fetchNewInsuranceGuide(@Url String url, @Query("sort")int sort);

    /**
     * Same reply bean as getUnreadMessageCount, but sent to an address the caller supplies.
     */
    @POST
    Observable<MessageCountResult> postMessageCount(@Url String url, @Body RequestBody body);

    /**
     * Converts the same reply as getRecommendAgents into ServiceAgentResult.
     */
    @GET("gateway/kbc-ccs-dc/api/relation/recommend/agent/list")
    Observable<ServiceAgentResult> getServiceAgents();

    /**
     * 更新home页模块
     */
    @POST("gateway/kbc-bsc-custom/api/custom/gridPage/update")
    Observable<HomeIndexResult> updateGridPage(@Body RequestBody requestBody);

    /**
     * 查询home页模块定义集合--全量
     */
    @POST("gateway/kbc-bsc-custom/api/canauth/custom/gridPage/pageInfo")
    Observable<IconDefGridResult> getGridPageInfo(@Body RequestBody requestBody);

    /**
     * 查询更多
     */
    @POST("gateway/kbc-bsc-custom/api/canauth/custom/gridPage/more")
    Observable<IconEditResult> getMoreGridPage(@Body RequestBody requestBody);

    /**
     * 重置模块
     */
    @POST("gateway/kbc-bsc-custom/api/custom/gridPage/reset")
    Observable<IconEditResult> resetGridPage(@Body RequestBody requestBody);

    /**
     * 推送消息
     */
    @POST("gateway/kbc-ccs-dc/api/noauth/user/operate/app/open/notify")
    Observable<ResponseBody> notifyAppOpen(@Body RequestBody body);



    /**
     * 查询孤儿订单
     */
    @POST("gateway/kbc-pmc/api/customer/queryOrphanOrder")
    Observable<OrphanOrderResult> queryOrphanOrder(@Body RequestBody body);


    /**
     * 查询家庭保单
     */
    @POST("gateway/kbc-pmc/api/customer/getFamilyInsure")
    Observable<FamilyInsureRes> getFamilyInsure(@Body RequestBody body);


    /**
     * 查询距离上次晨报天数
     */
    @POST("gateway/kbc-pmc/api/customer/getLastReportDays")
    Observable<LastReportDaysRes> getLastReportDays(@Body RequestBody body);


    /**
     * 查询逍客标记
     */
    @POST("gateway/kbc-pmc/api/customer/getPmcMemberList")
    Observable<PmcMemberListRes> getPmcMemberList(@Body RequestBody body);

    /**
     * 查询商城菜单列表
     */
    @POST("gateway/kbc-css/api/noauth/mall/menu/list")
    Observable<MallMenuResp> getMallMenus(@Body RequestBody body);

    /**
     * 查询商城产品列表
     */
    @POST("gateway/kbc-css/api/noauth/mall/index/product/page")
    Observable<MallProductResp> queryMallProducts(@Body RequestBody body);

    /**
     * 获取用户信息
     */
    @GET("gateway/kbc-pmc/api/customer/info")
    Observable<CustomerInfoRes> getCustomerInfo();

    /**
     * 获取当前人的信息
     */
    @GET("gateway/kbc-pmc/api/host/cust/info")
    Observable<HostCustInfoRes> getHostCustInfo();

    /**
     * 初始化租户
     */
    @POST("gateway/kbc-ccs-dc/api/noauth/tenant/init")
    Observable<ResponseBody> initTenant(@Body RequestBody body);

    /**
     * 查询是否能进入内部资料库
     */
    @POST("api/whitelist/checkIn")
    Observable<WhiteListResult> checkWhiteList(@Body RequestBody body);

    /**
     * 获取mq配置信息
     */
    @POST("gateway/kbc-apm-custom/api/mqConfigInfo/get")
    Observable<MQConfigInfoResult> getMqConfigInfo(@Body RequestBody body);

    /**
     * A DELETE with no body to an address the caller supplies, with the raw reply returned.
     */
    @DELETE
    Observable<ResponseBody> deleteUrl(@Url String url);

    /**
     * Fetched by the splash screen while logged in. The code names no path; the stand-in's placeholder.
     */
    @POST("stub/config/info")
    Observable<ResponseBody> getConfigInfo(@Body RequestBody body);

    /**
     * Startup report (strData). The code names no path; the stand-in's placeholder.
     */
    @POST("stub/startup/data")
    Observable<BaseResult> postStartupData(@Body RequestBody body);

    /**
     * Crash report, sent to the APM host. The code names no path; the stand-in's placeholder.
     */
    @POST("stub/crash/upload")
    Observable<BaseResult> uploadCrash(@Body RequestBody body);

}
