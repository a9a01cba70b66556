/*
 * Activity base that reacts to screenshots and offers to share them. The shared monitor is
 * initialised in onCreate. It starts listening in onResume and stops in onPause, so only the
 * activity in the foreground receives screenshot callbacks. A detected screenshot opens a popup.
 * Closing it saves the image path and calls onClipFinished; sharing decodes the image and opens
 * the preview share dialog from ShareBaseActivity.
 */
package com.ValdeNix.HousekeeperForAndroid.base;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;

import app.util.Prefs;
import util.ScreenShotMonitor;

public class ScreenClipBaseActivity extends ShareBaseActivity implements ScreenShotMonitor.OnScreenShotListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenShotMonitor.getInstance().init(appContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenShotMonitor.getInstance().stopListen();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenShotMonitor.getInstance().startListen(this);
    }

    @Override
    public void onScreenClipRequested(String imagePath, int imageWidth, int imageHeight) {
        showScreenShotPopup(imagePath, imageWidth, imageHeight);
    }

    public void showScreenShotPopup(final String imagePath, final int imageWidth, final int imageHeight) {
        ScreenShotPopup shotPopup = new ScreenShotPopup(this, new ScreenShotPopup.ScreenShotListener() {
            @Override
            public void onClose() {
                // The path is stored under "clipImagePath" before onClipFinished runs.
                Prefs.getInstance(appContext).putString("clipImagePath", imagePath);
                onClipFinished();
            }

            @Override
            public void onShare() {
                shareClippedImage(imagePath, imageWidth, imageHeight);
            }
        });
        shotPopup.show(imagePath, imageWidth, imageHeight);
    }

    public void shareClippedImage(String imagePath, int imageWidth, int imageHeight) {
        // Channels are separated by "|", matching the channel string passed to the share dialog.
        String shareType = "WXSceneSession|WXSceneTimeline";
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.shareImageBitmap = BitmapFactory.decodeFile(imagePath);
        // Any type other than "1" skips shareWithPreview's check for a preview icon URL, which an
        // image-only share does not set.
        shareMediaBean.shareType = "2";
        shareWithPreview(shareMediaBean, shareType, "", null);
    }

    public void onClipFinished() {
        getClipPageName();
    }

    /* 截屏所在页面名，无对应页面时返回 null */
    public final String getClipPageName() {
        // Matching uses the full class name: any class whose name contains "eduonline" gives
        // "educationPage", and all others give null.
        String className = getClass().getName();
        if (className.contains("eduonline")) return "educationPage";
        return null;
    }

}
