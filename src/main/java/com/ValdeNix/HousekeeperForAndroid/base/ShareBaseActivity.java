/*
 * Activity base that shares content through ShareHelper. shareWithPreview asks for storage
 * permission and then shows a channel dialog; the chosen channel goes through doShare, which
 * always requests a short URL first. shareWithStoragePermission and shareInternal use the short
 * URL only for shareType "1" and share directly otherwise. The short-URL request shares on both
 * success and failure, passing shareListener, which onCreate creates to forward results to
 * onShareCallback. onCreate must therefore run before any share.
 */
package com.ValdeNix.HousekeeperForAndroid.base;

import app.session.RequestBuilder;
import app.session.UserSession;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;
import com.ValdeNix.HousekeeperForAndroid.share.views.ShareCustomDialog;
import com.valdenix.baselibrary.base.BaseActivity;
import com.valdenix.net.beans.result.ShortUrlResult;

import java.util.HashMap;
import java.util.Map;

import app.util.ToastUtils;

import permission.PermissionCallback;

import permission.Permission;

import app.share.ShareCallback;
import app.share.ShareHelper;

import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.ApiClient;

public class ShareBaseActivity extends BaseActivity {

    /**
     * This is assigned in onCreate and stays null before that.
     */
    public ShareCallback shareListener; //分享结果回调

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareListener = new ShareCallback() {
            @Override
            public void onShared(String channel, String result) {
                onShareCallback(channel, result);
            }
        };
    }

    /**
     * 执行分享
     *
     * @param channel 渠道
     * @param bean    分享参数
     */
    public static void doShare(ShareBaseActivity context, ShareMediaBean bean, String channel) {
        // This always takes the short-URL path, whatever bean.shareType is.
        context.requestShortUrlAndShare(bean, channel);
    }


    /**
     * 弹出自定义分享弹框
     *
     * @param bean    分享参数
     */
    public static void doShareWithParams(ShareBaseActivity context, ShareMediaBean bean, String channel, String titles, String icons) {
        context.showCustomShareDialog(bean, channel, titles, icons);
    }

    /**
     * 获取短址并分享
     */
    public final void requestShortUrlAndShare(final ShareMediaBean bean, final String channel) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("url", bean.shareUrl);
        // When the session has no user id, the creator is "sys".
        String cUserId = TextUtils.isEmpty(UserSession.getInstance(appContext).getCUserId()) ? "sys" : UserSession.getInstance(appContext).getCUserId();
        params.put("creator", cUserId);
        // The URL and creator are wrapped under "userParam" next to a fixed appCode and tenantId.
        Map<String, Object> paramAll = new HashMap<>();
        paramAll.put("appCode", "ccsDcApp");
        paramAll.put("tenantId", "T0001");
        paramAll.put("userParam", params);
        ApiClient.getInstance().getService(getApplicationContext())
                .createShortUrl(RequestBuilder.toRequestBody(paramAll))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onShortUrlReceived(bean, channel, res),
                        error -> onShortUrlFailed(channel, bean, error));
    }

    public final void onShortUrlReceived(ShareMediaBean bean, String channel, ShortUrlResult res) throws Throwable {
        // The bean is changed in place: its long URL is replaced by the short one returned in
        // datas.
        bean.shareUrl = res.datas;
        ShareHelper.getInstance().shareWithCallback(ShareBaseActivity.this, channel, bean, shareListener);
    }

    public final void onShortUrlFailed(String channel, ShareMediaBean bean, Throwable error) throws Throwable {
        // On failure the share goes ahead with the original long URL and the error is dropped.
        ShareHelper.getInstance().shareWithCallback(ShareBaseActivity.this, channel, bean, shareListener);
    }

    public void onShareCallback(@Nullable String s, String s2) {

        if (TextUtils.isEmpty(s)) {

        }

    }


    /**
     * 申请存储权限并执行分享
     *
     * @param channel 渠道
     * @param bean    分享参数
     */
    public void shareWithStoragePermission(final ShareMediaBean bean, final String channel) {
        Permission[] permission = {Permission.WRITE_EXTERNAL_STORAGE};
        // Only onSuccess shares; a denied permission ends silently.
        dialogHelper.requestWithCallback(permission, new PermissionCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onSuccess() {
                if (TextUtils.equals(bean.shareType, "1")) {
                    doShare(ShareBaseActivity.this, bean, channel);
                } else {
                    ShareHelper.getInstance().share(ShareBaseActivity.this, channel, bean);
                }
            }
        });
    }

    public final void shareInternal(ShareMediaBean shareBean, String channel) {
        if (TextUtils.equals(shareBean.shareType, "1")) {
            requestShortUrlAndShare(shareBean, channel);
        } else {
            ShareHelper.getInstance().share(ShareBaseActivity.this, channel, shareBean);
        }
    }

    /**
     * 申请存储权限后弹出分享弹框
     *
     * @param bean     分享参数
     */
    public void shareWithPreview(final ShareMediaBean bean, final String channels, final String titles, final String icons) {
        // A shareType "1" share needs a preview image URL. Without one, a toast is shown and no
        // permission is requested.
        if (TextUtils.equals(bean.shareType, "1") && TextUtils.isEmpty(bean.shareIconUrl)) {
            ToastUtils.showShortToast(appContext, "分享失败，缺少分享预览图片参数");
            return;
        }
        Permission[] permission = {Permission.WRITE_EXTERNAL_STORAGE};
        dialogHelper.requestWithCallback(permission, new PermissionCallback() {
            @Override
            public void onDenied() {
                //do nothing
            }

            @Override
            public void onSuccess() {
                doShareWithParams(ShareBaseActivity.this, bean, channels, titles, icons);
            }
        });
    }

    /**
     * 弹出自定义分享弹框
     *
     * @param bean         分享参数
     */
    public final void showCustomShareDialog(final ShareMediaBean bean, String sharePlatDic, String customDic, String deleteCps) {
        // The channels, titles and icons strings from shareWithPreview arrive here as
        // sharePlatDic, customDic and deleteCps. A tap shares through doShare and then uses
        // dismissAllowingStateLoss, which still works after the activity has saved its state.
        final ShareCustomDialog dialog = new ShareCustomDialog();
        dialog.setCustomChannels(sharePlatDic, customDic, deleteCps)
                .setDialogItemCLickListener(new ShareCustomDialog.OnDialogItemCLickListener() {
                    @Override
                    public void onclick(String channel) {
                        doShare(ShareBaseActivity.this, bean, channel);
                        dialog.dismissAllowingStateLoss();
                    }
                }).show(getSupportFragmentManager());
    }
}
