/*
 * Turns a server-supplied AuthBean into an action: open a web page, run a local function, launch a
 * mini program or open another app. handleAction first asks checkPermission, which shows a dialog
 * and returns true when a login or account condition is unmet. It then dispatches on actionType
 * "1" to "5". Web targets go through openUrl, which appends referer parameters and then the tenant
 * id. Click tracking runs through trackSensor, which reports only when the activity is a
 * HomeActivity.
 */
package com.ValdeNix.HousekeeperForAndroid.base;

import app.session.JsonSerializer;
import app.session.UrlBuilder;
import app.session.UserSession;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.share.WeChatApiManager;
import app.sensor.SensorTracker;
import app.util.ToastUtils;
import app.util.AppUtil;
import app.util.IntentLauncher;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.home.HomeActivity;
import com.ValdeNix.HousekeeperForAndroid.home.beans.ActionUrlBean;
import com.ValdeNix.HousekeeperForAndroid.icon.EditIconActivity;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.LoginAlertDialog;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.net.beans.home.AuthBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.net.URISyntaxException;

/**
 * 处理跳转等通用逻辑
 */
public class HandleBaseActivity extends ShareBaseActivity {
  /**
   * Points at this activity; it is used for toasts, string lookups and UserSession access.
   */
  public Context context = this;

  //权限标识 2已登录 3已实名认证 4已服务 5已托管 6已成交 7已激活
  /**
   * operateAuth：鉴权的code
   * sensorBean：sensor需要的内容
   * actionType：动作类型(1打开actionUrl 2 actionUrl为json，打开其中的url 3 app_开头的本地功能 4打开微信小程序  5打开其他App)
   * actionUrl：动作所要链接的目标
   * 3.app_ 标识：
   * 【1】app_callPhone?telPhone=号码：调起电话
   * 【2】app_iconMore：修改图标区域
   * 4.微信小程序：小程序原生ID|页面路径|小程序类型
   * 5.跳转其他app：Scheme#PackageName#应用名称
   */
  public void handleAction(AuthBean v) {
    if (v == null) {
      return;
    }
    // A missing type or target ends handling before any permission dialog is shown.
    if (TextUtils.isEmpty(v.actionType) || TextUtils.isEmpty(v.actionUrl)) {
      return;
    }
    //检查权限
    if (checkPermission(v.operateAuth)) {
      return;
    }
    // The body in this class is empty, so any visible effect depends on an override. It runs only
    // after the permission check passes.
    setLoadingState(true);
    switch (v.actionType) {
      case "1":
        //自己app内部
        if (v.sensorBean != null) {
          trackSensor(v);
        }
        openUrl(v.actionUrl, v);
        break;
      case "2":
        //外部的跳转
        ActionUrlBean actionUrlBean = JsonSerializer.getInstance()
            .fromJson(v.actionUrl, ActionUrlBean.class);
        if (actionUrlBean == null) {
          return;
        }
        if (TextUtils.isEmpty(actionUrlBean.url)) {
          return;
        }
        String url = actionUrlBean.url;
        if (v.sensorBean != null) {
          trackSensor(v);
        }
        openUrl(url, v);
        break;
      case "3":
        String tempUrl = v.actionUrl;
        // Only the part before the first "?" selects the function; for example
        // "app_callPhone?telPhone=123" gives "app_callPhone". Keys not listed below do nothing.
        if (tempUrl.contains("?")) {
          tempUrl = tempUrl.split("\\?")[0];
        }
        if (v.sensorBean != null) {
          trackSensor(v);
        }
        switch (tempUrl) {
          case "app_iconMore":
            // The referer fields and, when present, the trace and span ids are passed as extras so
            // the icon editor gets the same context that openUrl would add to a URL.
            Bundle bundleData = new Bundle();
            if (v.sensorBean != null) {
              bundleData.putString("refererTitle", v.sensorBean.title);
              bundleData.putString("refererModule", v.sensorBean.sourceModule);
              bundleData.putString("refererAssemblyName", v.sensorBean.assemblyName);
              if (v.sensorBean.chainBean != null) {
                bundleData.putString("traceId", v.sensorBean.chainBean.traceId);
                bundleData.putString("spanId", v.sensorBean.chainBean.spanId);
              }
            }
            IntentLauncher.startActivityWithExtras(this, EditIconActivity.class,
                bundleData);
            break;
          case "app_callPhone":
            // The full actionUrl, query included, is parsed so telPhone can be read; for
            // "app_callPhone?telPhone=123" it yields "123".
            Uri uri = Uri.parse(v.actionUrl);
            String telPhone = null;
            if (!TextUtils.isEmpty(uri.getQueryParameter("telPhone"))) {
              telPhone = uri.getQueryParameter("telPhone");
            }
            if (TextUtils.isEmpty(telPhone)) {
              ToastUtils.showShortToast(context, "手机号为空，不能拨号！");
              return;
            }
            Uri telUri = Uri.parse("tel:" + telPhone);
            MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(this);
            dialog.setTextViewTitle(getString(R.string.now_call_phone))
                .setTextViewMessage("即将拨打电话:" + telPhone)
                .setLeftBtnText(getString(R.string.cancel))
                .setRightBtnText(getString(R.string.call_phone))
                .setClickListener(new IConfirmCancelClickListener() {
                  @Override
                  public void btnLeftClick() {
                    dialog.dismiss();
                  }

                  @Override
                  public void btnRightClick() {
                    // ACTION_DIAL only opens the dialer with the number filled in; placing the
                    // call is left to the dialer.
                    Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                  }
                }).show();
            break;
        }
        break;
      case "4":
        if (v.sensorBean != null) {
          trackSensor(v);
        }
        if (TextUtils.isEmpty(v.actionUrl)) {
          return;
        }
        // The target is split on "|". For example "id|pages/index|0" gives the id, the page path
        // and an optional third field, which is read as an integer type. Fewer than two fields
        // shows a toast.
        String[] parts = v.actionUrl.split("\\|");
        if (parts.length < 2) {
          ToastUtils.showShortToast(context, "缺少参数");
          return;
        }
        MessageConfirmBtnDialogV dialog2 = new MessageConfirmBtnDialogV(this);
        dialog2.setTextViewTitle(context.getString(R.string.jump_weichat))
            .setLeftBtnText(context.getString(R.string.cancel))
            .setRightBtnText(context.getString(R.string.jump_to))
            .setClickListener(new IConfirmCancelClickListener() {
              @Override
              public void btnLeftClick() {

              }

              @Override
              public void btnRightClick() {
                // Any exception while building or sending the request, including one from parsing
                // the third field when present, shows the not-installed dialog.
                try {
                  IWXAPI wxApi = WeChatApiManager.getInstance().initApi(context);
                  WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                  req.userName = parts[0]; // 填小程序 id
                  req.path = parts[1];//拉起页面路径
                  if (parts.length > 2) {
                    req.miniprogramType = Integer.parseInt(parts[2]);// 可选打开开发版，体验版和正式版//微信小程序类型  测试版
                  }
                  wxApi.sendReq(req);
                } catch (Exception e) {
                  new MessageConfirmBtnDialogV(HandleBaseActivity.this)
                      .setTextViewMessage(context.getString(R.string.no_install_weichat))
                      .setLeftBtnText(context.getString(R.string.close))
                      .show();
                }
              }
            }).show();

        break;
      case "5":
        if (v.sensorBean != null) {
          trackSensor(v);
        }
        //scheme跳转其他app
        if (TextUtils.isEmpty(v.actionUrl)) {
          ToastUtils.showShortToast(context, "参数错误");
          return;
        }

        if (TextUtils.isEmpty(v.actionUrl)) {
          ToastUtils.showShortToast(context, "参数错误");
          return;
        }
        String[] parts2 = v.actionUrl.split("#");
        if (parts2.length < 3) {
          ToastUtils.showShortToast(context, "参数错误");
          return;
        }
        if (!AppUtil.isAppInstalled(context, parts2[1])) {
          ToastUtils.showShortToast(context, "请先安装" + parts2[2]);
          return;
        }

        try {
          // The tenant id is appended to the scheme URL before parsing, and the same URL is set
          // again as the data below.
          String url1 = UrlBuilder.appendTenantId(parts2[0]);
          Intent intent = Intent.parseUri(url1, 0);
          // Clearing the component, selector and URI grant flags leaves an intent resolved only
          // from its VIEW action, default category and data. It cannot name a target class or pass
          // URI permissions.
          intent.setComponent(null);
          intent.setSelector(null);
          intent.setFlags(intent.getFlags()
              & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
              | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
              | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
              | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
          intent.setAction(Intent.ACTION_VIEW);
          intent.addCategory(Intent.CATEGORY_DEFAULT);
          intent.setData(Uri.parse(url1));
          startActivity(intent);
        } catch (URISyntaxException e) {
          ToastUtils.showShortToast(context, "参数错误");
        } catch (ActivityNotFoundException e) {
          ToastUtils.showShortToast(context, "请先安装" + parts2[2]);
        }

        break;
    }
  }

  /**
   * 设置是否是展示请求状态
   */
  public void setLoadingState(boolean isLoading) {

  }

  /*
   *检查鉴权，权限不足时弹窗提示并返回true
   */
  public boolean checkPermission(String operateAuth) {
    if ("2".equals(operateAuth)) {
      return requireLogin();
    } else if ("3".equals(operateAuth)) {
      // Every code from 3 to 7 requires login first; if the login dialog is shown, the account
      // check is skipped.
      if (requireLogin()) {
        return true;
      }
      UserSession session = UserSession.getInstance(context);
      if (!session.isCertified()) {
        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(this);
        dialog.setTextViewTitle("需要权限")
            .setTextViewMessage("实名认证")
            .setLeftBtnText("暂不认证")
            .setRightBtnText("去认证")
            .setClickListener(new IConfirmCancelClickListener() {
              @Override
              public void btnLeftClick() {

              }

              @Override
              public void btnRightClick() {
                // The confirm button opens the real-name verification page as an absolute out-link
                // URL.
                String dst = UrlBuilder.absoluteUrl(UrlBuilder.appendOutLink("ccs/realNameAuth"));
                IntentLauncher.startCommonWeb(HandleBaseActivity.this, dst);
              }
            })
            .show();

        return true;
      }
    } else if ("4".equals(operateAuth)) {
      if (requireLogin()) {
        return true;
      }
      UserSession session = UserSession.getInstance(context);
      if (!session.isService()) {
        // Codes 4, 5 and 6 show an information dialog only, with no button that leads anywhere.
        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(this);
        dialog.setTextViewTitle("需要权限")
            .setTextViewMessage("服务关系")
            .setRightBtnText("我知道了")
            .show();

        return true;
      }
    } else if ("5".equals(operateAuth)) {
      if (requireLogin()) {
        return true;
      }
      UserSession session = UserSession.getInstance(context);
      if (!session.isHost()) {
        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(this);
        dialog.setTextViewTitle("需要权限")
            .setTextViewMessage("托管关系")
            .setRightBtnText("我知道了")
            .show();

        return true;
      }
    } else if ("6".equals(operateAuth)) {
      if (requireLogin()) {
        return true;
      }
      UserSession session = UserSession.getInstance(context);
      if (!session.isBuyPolicy()) {
        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(this);
        dialog.setTextViewTitle("需要权限")
            .setTextViewMessage("成交客户")
            .setRightBtnText("我知道了")
            .show();

        return true;
      }
    } else if ("7".equals(operateAuth)) {
      if (requireLogin()) {
        return true;
      }
      UserSession session = UserSession.getInstance(context);
      if (!session.isActive()) {
        MessageConfirmBtnDialogV dialog = new MessageConfirmBtnDialogV(this);
        dialog.setTextViewTitle("需要权限")
            .setTextViewMessage("已激活童享荟")
            .setLeftBtnText("暂不激活")
            .setRightBtnText("去激活")
            .setClickListener(new IConfirmCancelClickListener() {
              @Override
              public void btnLeftClick() {

              }

              @Override
              public void btnRightClick() {
                // The confirm button opens the activation page, built the same way as the
                // verification page for code 3.
                String dst = UrlBuilder.absoluteUrl(UrlBuilder.appendOutLink("pmc/userCard"));
                IntentLauncher.startCommonWeb(HandleBaseActivity.this, dst);
              }
            })
            .show();
        return true;
      }
    }
    return false;
  }

  /**
   * @return 未登录时弹出登录提示并返回true
   */
  public boolean requireLogin() {
    UserSession session = UserSession.getInstance(context);
    if (!session.isLoggedIn()) {
      // The dialog's confirm click goes to gotoSmsLogin.
      new LoginAlertDialog(this)
          .setClickListener(this::gotoSmsLogin)
          .show();
      return true;
    }
    return false;
  }

  public final void gotoSmsLogin() {
    // Builds "ccs/smsLogin?isBackAction=1", then passes it through appendOutLink and absoluteUrl
    // before opening it in the common web page.
    String url = "ccs/smsLogin";
    url = url + "?isBackAction=1";
    url = UrlBuilder.appendOutLink(url);
    String dst = UrlBuilder.absoluteUrl(url);
    IntentLauncher.startCommonWeb(this, dst);
  }

  public final void openUrl(String url, AuthBean v) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    // Referer parameters are added before the tenant id, so the tenant id is appended after them.
    url = appendRefererParams(url, v);
    url = UrlBuilder.appendTenantId(url);
    IntentLauncher.startCommonWeb(this, url);
  }

  public final String appendRefererParams(String url, AuthBean v) {
    if (v.sensorBean == null) {
      return url;
    }
    String from = "APP";
    // Chooses "?" or "&" by whether a query already exists. For example "page" becomes
    // "page?referer_source=APP&referer_module=…" and "page?a=1" becomes
    // "page?a=1&referer_source=APP&…".
    if (url.contains("?")) {
      url = url.concat("&referer_source=").concat(from);
    } else {
      url = url.concat("?referer_source=").concat(from);
    }
    url = url.concat("&referer_module=").concat(v.sensorBean.sourceModule)
        .concat("&referer_title=").concat(v.sensorBean.title)
        .concat("&referer_assembly_name=").concat(v.sensorBean.assemblyName);

    // Trace and span ids are added only when a chain bean is present.
    if (v.sensorBean.chainBean != null) {
      url = url.concat("&trace_id=").concat(v.sensorBean.chainBean.traceId)
          .concat("&span_id=").concat(v.sensorBean.chainBean.spanId);
    }
    return url;
  }

  public final void trackSensor(AuthBean v) {
    //仅首页上报元素点击
    if (this instanceof HomeActivity) {
      SensorTracker.trackElementClick(context, v.sensorBean);
    }
  }

}
