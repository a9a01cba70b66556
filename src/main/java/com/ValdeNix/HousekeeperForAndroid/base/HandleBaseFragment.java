/*
 * Turns a server-supplied AuthBean into an in-app action. handleActionBean drops null or blank
 * input, then asks checkOperatePermission whether to stop. It then switches on actionType "1" to
 * "5": open a web page, open a URL parsed from JSON, run a built-in action (dial or icon editor),
 * launch a mini program, or start another app from an intent URI. Web destinations go through
 * startWebView, which appends referer tracking parameters from sensorBean and then the tenant id.
 * sensorStatistical rewrites sensorBean.title before the URL is built, so the page sees the title
 * set for the host fragment.
 */
package com.ValdeNix.HousekeeperForAndroid.base;

import app.session.JsonSerializer;
import app.session.UrlBuilder;
import app.session.UserSession;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.home.beans.ActionUrlBean;
import com.ValdeNix.HousekeeperForAndroid.home.center.MainCenterFragment;
import com.ValdeNix.HousekeeperForAndroid.home.index.MainIndexFragment;
import com.ValdeNix.HousekeeperForAndroid.icon.EditIconActivity;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.LoginAlertDialog;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.net.beans.home.AuthBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.net.URISyntaxException;

import app.util.ToastUtils;

import app.share.WeChatApiManager;

import app.util.AppUtil;
import app.util.IntentLauncher;

import app.sensor.SensorTracker;

public abstract class HandleBaseFragment extends ShareBaseFragment {

    /**
     * 跳转对应Aciton
     */
    public void handleActionBean(AuthBean authBean) {
        // A null bean, or a blank type or URL, ends the call with no message to the user.
        if (authBean == null) return;
        if (TextUtils.isEmpty(authBean.actionType) || TextUtils.isEmpty(authBean.actionUrl))
            return;
        // Every true result from checkOperatePermission comes after a login or requirement dialog
        // has been shown, so the action is simply dropped here. Unknown or null codes return false
        // and let the action run.
        if (checkOperatePermission(authBean.operateAuth)) return;
        // An actionType outside "1" to "5" matches no case and does nothing.
        switch (authBean.actionType) {
            case "1":
                //1.自定义行为：actionUrl拼接Url跳转
                if (authBean.sensorBean != null) {
                    // This runs before startWebView on purpose: sensorStatistical may overwrite
                    // sensorBean.title, and sensorUrl then puts that new title into referer_title.
                    sensorStatistical(authBean);
                }
                startWebView(authBean.actionUrl, authBean);
                break;
            case "2":
                //2.关联模块行为：解析actionUrl得到url后跳转
                ActionUrlBean actionUrlBean = JsonSerializer.getInstance().fromJson(authBean.actionUrl, ActionUrlBean.class);
                if (actionUrlBean == null) return;
                if (TextUtils.isEmpty(actionUrlBean.url)) return;
                String url = actionUrlBean.url;
                if (authBean.sensorBean != null) {
                    sensorStatistical(authBean);
                }
                startWebView(url, authBean);
                break;
            case "3":
                //3.默认行为：app_callPhone\app_iconMore
                if (authBean.sensorBean != null) {
                    sensorStatistical(authBean);
                }
                String action;
                // Only the part before the first "?" selects the action; for example
                // "app_callPhone?telPhone=123" gives "app_callPhone". The full string is still
                // parsed below to read the query.
                if (authBean.actionUrl.contains("?")) {
                    action = authBean.actionUrl.split("\\?")[0];
                } else {
                    action = authBean.actionUrl;
                }
                // Action names other than these two do nothing.
                switch (action) {
                    case "app_callPhone":
                        Uri originUri = Uri.parse(authBean.actionUrl);

                        String postfixPhone = null;
                        if (!TextUtils.isEmpty(originUri.getQueryParameter("telPhone"))) {
                            postfixPhone = originUri.getQueryParameter("telPhone");
                        }

                        // Without a telPhone query value, a toast is shown and no dialog opens.
                        if (TextUtils.isEmpty(postfixPhone)) {
                            ToastUtils.showShortToast(appContext, "手机号为空，不能拨号！");
                            return;
                        }
                        final Uri telUri = Uri.parse("tel:" + postfixPhone);
                        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(this.hostActivity);
                        dialog.setTextViewTitle(getString(R.string.now_call_phone))
                                .setTextViewMessage("即将拨打电话:" + postfixPhone)
                                .setLeftBtnText(getString(R.string.cancel))
                                .setRightBtnText(getString(R.string.call_phone))
                                .setClickListener(new IConfirmCancelClickListener() {
                                    @Override
                                    public void btnLeftClick() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void btnRightClick() {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in, after the user confirms in this dialog. NEW_TASK
                                        // lets the intent start outside the current task.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                }).show();
                        break;
                    case "app_iconMore":
                        // The bundle passes referer and trace ids to EditIconActivity. It stays
                        // empty when sensorBean is null, and the trace ids are added only when
                        // chainBean exists.
                        Bundle iconMoreBundle = new Bundle();
                        if (authBean.sensorBean != null) {
                            iconMoreBundle.putString("refererTitle", authBean.sensorBean.title);
                            iconMoreBundle.putString("refererModule", authBean.sensorBean.sourceModule);
                            iconMoreBundle.putString("refererAssemblyName", authBean.sensorBean.assemblyName);
                            if (authBean.sensorBean.chainBean != null) {
                                iconMoreBundle.putString("traceId", authBean.sensorBean.chainBean.traceId);
                                iconMoreBundle.putString("spanId", authBean.sensorBean.chainBean.spanId);
                            }
                        }
                        IntentLauncher.startActivityWithExtras(this.hostActivity, EditIconActivity.class, iconMoreBundle);
                        break;
                }
                break;
            case "4":
                //4.跳转小程序
                if (authBean.sensorBean != null) {
                    sensorStatistical(authBean);
                }
                if (TextUtils.isEmpty(authBean.actionUrl)) return;
                // Expected form is "userName|path|type"; the type is optional.
                final String[] parts = authBean.actionUrl.split("\\|");
                // Fewer than two parts means the user name or page path is missing, so a toast is
                // shown. For example, "id|pages/home|2" splits into three parts and sets
                // miniprogramType to 2.
                if (parts.length < 2) {
                    ToastUtils.showShortToast(appContext, "缺少参数");
                    return;
                }
                new MessageConfirmBtnDialogV(this.hostActivity)
                        .setTextViewTitle(appContext.getString(R.string.jump_weichat))
                        .setLeftBtnText(appContext.getString(R.string.cancel))
                        .setRightBtnText(appContext.getString(R.string.jump_to))
                        .setClickListener(new IConfirmCancelClickListener() {
                            @Override
                            public void btnLeftClick() {
                            }

                            @Override
                            public void btnRightClick() {
                                // Any exception thrown here shows the not-installed dialog. That
                                // includes a third part that Integer.parseInt cannot read.
                                try {
                                    IWXAPI api = WeChatApiManager.getInstance().getApi(appContext);
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = parts[0]; // 小程序原始id
                                    req.path = parts[1]; // 小程序页面路径
                                    if (parts.length > 2) {
                                        req.miniprogramType = Integer.parseInt(parts[2]); // 小程序版本类型
                                    }
                                    api.sendReq(req);
                                } catch (Exception e) {
                                    new MessageConfirmBtnDialogV(hostActivity)
                                            .setTextViewMessage(appContext.getString(R.string.no_install_weichat))
                                            .setLeftBtnText(appContext.getString(R.string.close)).show();
                                }
                            }
                        }).show();
                break;
            case "5":
                //5.唤起第三方App
                if (authBean.sensorBean != null) {
                    sensorStatistical(authBean);
                }
                if (TextUtils.isEmpty(authBean.actionUrl)) {
                    ToastUtils.showShortToast(appContext, "参数错误");
                    return;
                }
                // Expected form is "uri#package#appName". data[1] is checked for installation and
                // data[2] is the name shown in toasts; fewer than three parts is rejected.
                final String[] data = authBean.actionUrl.split("#");
                if (data.length < 3) {
                    ToastUtils.showShortToast(appContext, "参数错误");
                    return;
                }
                if (!AppUtil.isAppInstalled(this.hostActivity, data[1])) {
                    ToastUtils.showShortToast(appContext, "请先安装" + data[2]);
                    return;
                }
                try {
                    // The tenant id is appended before parsing, so both the parsed intent and its
                    // data carry it.
                    String url1 = UrlBuilder.appendTenantId(data[0]);

                    Intent intent;
                    intent = Intent.parseUri(url1, 0);
                    // Clearing the parsed component and selector, then forcing VIEW and DEFAULT,
                    // makes the system pick the target from the action, category and data, not
                    // from the URI string.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // This replaces any data taken from the intent URI with the whole string.
                    intent.setData(Uri.parse(url1));
                    this.hostActivity.startActivity(intent);

                } catch (URISyntaxException e) {
                    ToastUtils.showShortToast(appContext, "参数错误");
                } catch (ActivityNotFoundException e) {
                    // Thrown when nothing resolves the intent, although the package check above
                    // passed.
                    ToastUtils.showShortToast(appContext, "请先安装" + data[2]);
                }
                break;
        }
    }

    /**
     * An empty URL is ignored. Tracking parameters are added first and the tenant id last.
     */
    private void startWebView(String url, AuthBean authBean) {
        if (TextUtils.isEmpty(url)) return;
        url = sensorUrl(url, authBean);
        IntentLauncher.startCommonWeb(this.hostActivity, UrlBuilder.appendTenantId(url));
    }

    /**
     * Callers check that sensorBean is non-null first. The title is overwritten only on the index
     * and center fragments; other hosts keep the title from the bean. The change stays on the
     * shared bean.
     */
    private void sensorStatistical(AuthBean bean) {
        if (this instanceof MainIndexFragment) {
            bean.sensorBean.title = "首页";
        } else if (this instanceof MainCenterFragment) {
            bean.sensorBean.title = "个人中心";
        }
        SensorTracker.trackElementClick(appContext, bean.sensorBean);
    }

    private String sensorUrl(String url, AuthBean bean) {
        if (bean.sensorBean == null) return url;
        if (url.contains("?")) {
            url = url.concat("&referer_source=").concat("APP");
        } else {
            url = url.concat("?referer_source=").concat("APP");
        }
        url = url.concat("&referer_module=").concat(bean.sensorBean.sourceModule)
                .concat("&referer_title=").concat(bean.sensorBean.title)
                .concat("&referer_assembly_name=").concat(bean.sensorBean.assemblyName);
        if (bean.sensorBean.chainBean != null) {
            return url.concat("&trace_id=").concat(bean.sensorBean.chainBean.traceId)
                    .concat("&span_id=").concat(bean.sensorBean.chainBean.spanId);
        }
        return url;
    }

    /**
     * 检查操作权限
     *
     * @return true:需要用户登录或者不能操作
     */
    public boolean checkOperatePermission(String code) {
        // Code "2" needs login only. Codes "3" to "7" each need login and then one user-session
        // flag: certified, service relation, hosting, buyer, or active. The login check runs
        // first, so a logged-out user sees only the login dialog.
        if ("2".equals(code)) {
            return checkLoggedIn();
        } else if ("3".equals(code)) {
            // 是否登录
            if (checkLoggedIn()) {
                return true;
            }
            // 是否认证
            if (UserSession.getInstance(appContext).isCertified()) {
                return false;
            } else {
                // The right button opens the real-name certification web page. The method still
                // returns true, so the original action is not resumed afterwards.
                new MessageConfirmBtnDialogV(hostActivity).setTextViewTitle("需要权限").setTextViewMessage("实名认证").setLeftBtnText("暂不认证").setRightBtnText("去认证").setClickListener(new IConfirmCancelClickListener() {
                    @Override
                    public void btnLeftClick() {

                    }

                    @Override
                    public void btnRightClick() {
                        IntentLauncher.startCommonWeb(hostActivity, UrlBuilder.absoluteUrl(UrlBuilder.appendOutLink("ccs/realNameAuth")));
                    }
                }).show();
            }
            return true;
        } else if ("4".equals(code)) {
            // 是否登录
            if (checkLoggedIn()) {
                return true;
            }
            // 是否建立服务关系
            if (UserSession.getInstance(appContext).isService()) {
                return false;
            } else {
                // This is an information-only dialog with no click listener.
                new MessageConfirmBtnDialogV(hostActivity).setTextViewTitle("需要权限").setTextViewMessage("服务关系").setRightBtnText("我知道了").show();
            }
            return true;
        } else if ("5".equals(code)) {
            // 是否登录
            if (checkLoggedIn()) {
                return true;
            }
            // 是否建立托管关系
            if (UserSession.getInstance(appContext).isHost()) {
                return false;
            } else {
                new MessageConfirmBtnDialogV(hostActivity).setTextViewTitle("需要权限").setTextViewMessage("托管关系").setRightBtnText("我知道了").show();
            }
            return true;
        } else if ("6".equals(code)) {
            // 是否成交客户
            if (checkLoggedIn()) {
                return true;
            }
            if (UserSession.getInstance(appContext).isBuyPolicy()) {
                return false;
            } else {
                new MessageConfirmBtnDialogV(hostActivity).setTextViewTitle("需要权限").setTextViewMessage("成交客户").setRightBtnText("我知道了").show();
                return true;
            }
        } else if ("7".equals(code)) {
            // 是否登录
            if (checkLoggedIn()) {
                return true;
            }
            // 是否激活童享荟
            if (UserSession.getInstance(appContext).isActive()) {
                return false;
            } else {
                // The right button opens the activation page. As with certification, the blocked
                // action is not retried.
                new MessageConfirmBtnDialogV(hostActivity).setTextViewTitle("需要权限").setTextViewMessage("已激活童享荟").setLeftBtnText("暂不激活").setRightBtnText("去激活").setClickListener(new IConfirmCancelClickListener() {
                    @Override
                    public void btnLeftClick() {

                    }

                    @Override
                    public void btnRightClick() {
                        IntentLauncher.startCommonWeb(hostActivity, UrlBuilder.absoluteUrl(UrlBuilder.appendOutLink("pmc/userCard")));
                    }
                }).show();
            }
            return true;
        }
        return false;
    }

    /**
     * True here means the user is NOT logged in. The login dialog has then been shown, and its
     * confirm button opens the SMS login page.
     */
    private boolean checkLoggedIn() {
        if (!UserSession.getInstance(appContext).isLoggedIn()) {
            new LoginAlertDialog(hostActivity).setClickListener(() -> HandleBaseFragment.this.toLoginPage()).show();
            return true;
        }
        return false;
    }

    private void toLoginPage() {
        // The login page URL carries isBackAction=1 in its query.
        IntentLauncher.startCommonWeb(hostActivity, UrlBuilder.absoluteUrl(UrlBuilder.appendOutLink("ccs/smsLogin" + "?isBackAction=1")));
    }
}
