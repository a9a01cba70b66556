package net;

import ac.a0_2;
import ac.g0_2;

import b9.i0;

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

import app.annotation.a_2;
import app.annotation.b_2;
import app.annotation.f_2;
import app.annotation.o_2;
import app.annotation.t_2;
import app.annotation.y_2;

/**
 * Each method maps one endpoint. Methods whose annotation has no path take the full address from
 * the url parameter.
 */
public interface ApiService {
    /**
     * 保存手机信息
     */
    @o_2("api/native/info/save")
    i0<BaseResult> saveNativeInfo(@a_2 g0_2 body);

    /**
     * 获取启动广告弹窗  kbc-bsc-custom
     */
    @o_2("gateway/kbc-bsc-custom/api/canauth/custom/singlepage/startpopup")
    i0<AdResult> getStartPopup(@a_2 g0_2 body);

    /**
     * 查询消息未读数量
     */
    @o_2("gateway/kbc-ums-client/api/custom/message/unread/count")
    i0<MessageCountResult> getUnreadMessageCount(@a_2 g0_2 body);

    /**
     * 会员卡信息
     */
    @f_2("gateway/kbc-ccs-dc/api/member/cust/card")
    i0<CustCardResult> getCustCard();

    /**
     * 积分增加
     */
    @o_2("gateway/kbc-pmc/api/index/new/add/gold")
    i0<BaseResult> addGold(@a_2 g0_2 body);

    /**
     * 首页
     */
    @o_2("gateway/kbc-bsc-custom/api/canauth/custom/designPage/pageInfo")
    i0<HomeIndexResult> getHomeIndex(@a_2 g0_2 requestBody);

    /**
     * Methods returning ac.i0 hand back the body unparsed, and the caller interprets it.
     */
    @f_2("gateway/kbc-ccs-dc/api/user/getInfo")
    i0<ac.i0> getUserInfo();

    /**
     * Same signature as postUrlWithRequest. Both send the body to an address the caller supplies.
     */
    @o_2
    i0<ac.i0> postUrlWithBody(@y_2 String url, @a_2  g0_2 body);

    @o_2
    i0<ac.i0> postUrlWithRequest(@y_2 String url, @a_2 g0_2 body);

    @f_2("gateway/kbc-ccs-dc/api/user/getinfobytoken")
    i0<ac.i0> getUserInfoByToken();

    @f_2("gateway/kbc-ccs-dc/api/relation/employee")
    i0<ac.i0> getEmployeeRelation();

    @o_2("gateway/kbc-ccs-dc/api/token/resetTimeOut")
    i0<ac.i0> resetTokenTimeout(@a_2 g0_2 requestBody);

    @f_2("gateway/kbc-ccs-dc/api/wechat/info")
    i0<WeChatInfoResult> getWeChatInfo();

    @f_2
    i0<ac.i0> fetchRawUrl(@y_2 String url);

    /**
     * 任务列表
     */
    @o_2("gateway/kbc-asc-task/api/taskCenter/message")
    i0<TaskMessageResult> getTaskMessage(@a_2 g0_2 body);


    /**
     * Same path as getServiceAgents, but the response is read into a different result type.
     */
    @f_2("gateway/kbc-ccs-dc/api/relation/recommend/agent/list")
    i0<RecommendAgentListRes> getRecommendAgents();

    /**
     * 获取最新App版本信息
     */
    @o_2("gateway/kbc-bsc-custom/api/noauth/appCustom/version/latest")
    i0<AppVersionResult> getLatestAppVersion(@a_2 g0_2 body);

    /**
     *    上传文件
     */
    @o_2("gateway/kbc-ucs-tm/api/file/upload")
    i0<FileUploadResult> uploadFile(@a_2 a0_2 body);

    /**
     * This is the only path here that starts with a slash; every other fixed path is relative.
     */
    @o_2("/gateway/kbc-bsc-custom/api/noauth/sls/createShortUrl")
    i0<ShortUrlResult> createShortUrl(@a_2 g0_2 body);

    @f_2
    i0<SearchTitleHotResult> fetchSearchTitleHot(@y_2 String url);

    @f_2
    i0<SearchTitleHotForwardResult> fetchSearchTitleHotForward(@y_2 String url);

    @f_2
    i0<NewsPicThreeResult> fetchNewsPicThree(@y_2 String url);

    @f_2
    i0<NewsOneScrollResult> fetchNewsOneScroll(@y_2 String url);

    @f_2
    i0<NewInsuranceGuideResult> fetchNewInsuranceGuide(@y_2 String url, @t_2("sort")int sort);

    @o_2
    i0<MessageCountResult> postMessageCount(@y_2 String url, @a_2 g0_2 body);

    /**
     * Shares its path with getRecommendAgents.
     */
    @f_2("gateway/kbc-ccs-dc/api/relation/recommend/agent/list")
    i0<ServiceAgentResult> getServiceAgents();

    /**
     * 更新home页模块
     */
    @o_2("gateway/kbc-bsc-custom/api/custom/gridPage/update")
    i0<HomeIndexResult> updateGridPage(@a_2 g0_2 requestBody);

    /**
     * 查询home页模块定义集合--全量
     */
    @o_2("gateway/kbc-bsc-custom/api/canauth/custom/gridPage/pageInfo")
    i0<IconDefGridResult> getGridPageInfo(@a_2 g0_2 requestBody);

    /**
     * 查询更多
     */
    @o_2("gateway/kbc-bsc-custom/api/canauth/custom/gridPage/more")
    i0<IconEditResult> getMoreGridPage(@a_2 g0_2 requestBody);

    /**
     * 重置模块
     */
    @o_2("gateway/kbc-bsc-custom/api/custom/gridPage/reset")
    i0<IconEditResult> resetGridPage(@a_2 g0_2 requestBody);

    /**
     * 推送消息
     */
    @o_2("gateway/kbc-ccs-dc/api/noauth/user/operate/app/open/notify")
    i0<ac.i0> notifyAppOpen(@a_2 g0_2 body);



    /**
     * 查询孤儿订单
     */
    @o_2("gateway/kbc-pmc/api/customer/queryOrphanOrder")
    i0<OrphanOrderResult> queryOrphanOrder(@a_2 g0_2 body);


    /**
     * 查询家庭保单
     */
    @o_2("gateway/kbc-pmc/api/customer/getFamilyInsure")
    i0<FamilyInsureRes> getFamilyInsure(@a_2 g0_2 body);


    /**
     * 查询距离上次晨报天数
     */
    @o_2("gateway/kbc-pmc/api/customer/getLastReportDays")
    i0<LastReportDaysRes> getLastReportDays(@a_2 g0_2 body);


    /**
     * 查询逍客标记
     */
    @o_2("gateway/kbc-pmc/api/customer/getPmcMemberList")
    i0<PmcMemberListRes> getPmcMemberList(@a_2 g0_2 body);

    /**
     * 查询商城菜单列表
     */
    @o_2("gateway/kbc-css/api/noauth/mall/menu/list")
    i0<MallMenuResp> getMallMenus(@a_2 g0_2 body);

    /**
     * 查询商城产品列表
     */
    @o_2("gateway/kbc-css/api/noauth/mall/index/product/page")
    i0<MallProductResp> queryMallProducts(@a_2 g0_2 body);

    /**
     * 获取用户信息
     */
    @f_2("gateway/kbc-pmc/api/customer/info")
    i0<CustomerInfoRes> getCustomerInfo();

    /**
     * 获取当前人的信息
     */
    @f_2("gateway/kbc-pmc/api/host/cust/info")
    i0<HostCustInfoRes> getHostCustInfo();

    /**
     * 初始化租户
     */
    @o_2("gateway/kbc-ccs-dc/api/noauth/tenant/init")
    i0<ac.i0> initTenant(@a_2 g0_2 body);

    /**
     * 查询是否能进入内部资料库
     */
    @o_2("api/whitelist/checkIn")
    i0<WhiteListResult> checkWhiteList(@a_2 g0_2 body);

    /**
     * 获取mq配置信息
     */
    @o_2("gateway/kbc-apm-custom/api/mqConfigInfo/get")
    i0<MQConfigInfoResult> getMqConfigInfo(@a_2 g0_2 body);

    /**
     * Takes the full address from the caller, like the other methods with a url parameter.
     */
    @b_2
    i0<ac.i0> deleteUrl(@y_2 String url);

}
