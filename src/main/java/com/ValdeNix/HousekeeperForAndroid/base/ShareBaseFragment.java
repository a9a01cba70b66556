/*
 * Gives fragments two share entry points that first refuse a type "1" bean without a preview
 * image, then ask for write-storage permission through the inherited dialogHelper and stop
 * silently if it is denied. shareCustomWithPermission opens a channel dialog, and a pick there
 * always goes through the short-link request. shareWithStoragePermission shares straight to the
 * given platform and asks for a short link only for type "1". A short-link reply replaces
 * shareBean.shareUrl before sharing, while a failed request shares with the unchanged URL, so the
 * share still goes out either way.
 */
package com.ValdeNix.HousekeeperForAndroid.base;

import app.session.RequestBuilder;
import app.session.UserSession;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import app.util.ClipboardUtils;
import app.util.ToastUtils;

import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;
import com.ValdeNix.HousekeeperForAndroid.share.views.ShareCustomDialog;
import com.valdenix.baselibrary.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import permission.PermissionCallback;

import app.share.ShareCallback;
import app.share.ShareHelper;

import permission.Permission;

import api.ApiClient;

import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base fragment for sharing: checks the preview image for type "1", asks for storage permission,
 * then shares through ShareHelper with resultListener.
 */
public abstract class ShareBaseFragment extends BaseFragment {

    /**
     * Assigned in onViewCreated, so it is null until the view exists; shares made through
     * requestShortUrl report back to onDialogResult through it.
     */
    public ShareCallback resultListener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resultListener = new ShareCallback() {
            @Override
            public void onShared(String message, String platform) {
                onDialogResult(message, platform);
            }
        };
    }

    /**
     * Override point for reacting to a finished share; it is reached only through resultListener.
     */
    public void onDialogResult(@Nullable String message, String platform) {
        TextUtils.isEmpty(message);
    }


    private void showShareDialog(ShareMediaBean shareBean, String title, String content, String shareUrl) {
        // The link is copied before the type check, so types that get no dialog still get the
        // clipboard copy.
        if (!TextUtils.isEmpty(shareUrl)) {
            ClipboardUtils.copyText(shareUrl, appContext);
        }
        // Only types "1", "2", "4" and "6" open the dialog; any other type ends here with just the
        // clipboard copy.
        if (TextUtils.equals(shareBean.shareType, "1") || TextUtils.equals(shareBean.shareType, "2")
                || TextUtils.equals(shareBean.shareType, "4") || TextUtils.equals(shareBean.shareType, "6")) {
            ShareCustomDialog dialog = new ShareCustomDialog();
            dialog.setCustomChannels(title, content, shareUrl).setDialogItemCLickListener(new ShareCustomDialog.OnDialogItemCLickListener() {
                @Override
                public void onclick(String platform) {
                    requestShortUrl(shareBean, platform);
                    // Dismissing with state loss allowed keeps a click that arrives after the
                    // state was saved from throwing.
                    dialog.dismissAllowingStateLoss();
                }
            }).show(getChildFragmentManager());
        }
    }

    private void requestShortUrl(ShareMediaBean shareBean, String platform) {
        Map<String, String> userParam = new ArrayMap<>();
        // The short link is built from the bean's shareUrl, not from the shareUrl argument given
        // to the dialog.
        userParam.put("url", shareBean.shareUrl);
        // An empty stored user id is sent as creator "sys".
        userParam.put("creator", TextUtils.isEmpty(UserSession.getInstance(appContext).getCUserId()) ? "sys" : UserSession.getInstance(appContext).getCUserId());
        Map<String, Object> shareParam = new HashMap<>();
        shareParam.put("appCode", "YOUR_APP_CODE");
        shareParam.put("tenantId", "YOUR_TENANT_ID");
        shareParam.put("userParam", userParam);
        ApiClient.getInstance().getService(appContext)
                .createShortUrl(RequestBuilder.build(shareParam))
                .compose(bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shortUrlResult -> {
                    // Overwrites the caller's bean, so sharing the same bean again sends the short
                    // link as its url.
                    shareBean.shareUrl = shortUrlResult.datas;
                    ShareHelper.getInstance().shareWithCallback(hostActivity, platform, shareBean, resultListener);
                }, throwable -> {
                    ShareHelper.getInstance().shareWithCallback(hostActivity, platform, shareBean, resultListener);
                });
    }

    private void shareByType(ShareMediaBean shareBean, String platform) {
        if (TextUtils.equals(shareBean.shareType, "1")) {
            //类型1需要先获取短链接
            requestShortUrl(shareBean, platform);
        } else {
            // These types share without resultListener, so onDialogResult is never reached for
            // them.
            ShareHelper.getInstance().share(hostActivity, platform, shareBean);
        }
    }

    public void shareCustomWithPermission(ShareMediaBean shareBean, String title, String content, String shareUrl) {
        // A type "1" share needs a preview image; without one the user gets a failure toast and no
        // permission is requested.
        if (TextUtils.equals(shareBean.shareType, "1") && TextUtils.isEmpty(shareBean.shareIconUrl)) {
            ToastUtils.showShortToast(appContext, "分享失败，缺少分享预览图片参数");
            return;
        }
        Permission[] permissions = new Permission[]{Permission.WRITE_EXTERNAL_STORAGE};
        dialogHelper.requestWithCallback(permissions, new PermissionCallback() {
            @Override
            public void onSuccess() {
                showShareDialog(shareBean, title, content, shareUrl);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    public void shareWithStoragePermission(ShareMediaBean shareBean, String platform) {
        // Same guard as in shareCustomWithPermission, checked before any permission prompt.
        if (TextUtils.equals(shareBean.shareType, "1") && TextUtils.isEmpty(shareBean.shareIconUrl)) {
            ToastUtils.showShortToast(appContext, "分享失败，缺少分享预览图片参数");
            return;
        }
        Permission[] permissions = new Permission[]{Permission.WRITE_EXTERNAL_STORAGE};
        dialogHelper.requestWithCallback(permissions, new PermissionCallback() {
            @Override
            public void onSuccess() {
                shareByType(shareBean, platform);
            }

            @Override
            public void onDenied() {
            }
        });
    }
}
