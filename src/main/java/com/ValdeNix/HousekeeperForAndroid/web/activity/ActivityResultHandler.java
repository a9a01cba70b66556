/*
 * Answers the page's pending file chooser callback, stored on WebBaseActivity, with the result of
 * the generic file chooser that WebChromeHandler starts through its fileChooserLauncher.
 */
package com.ValdeNix.HousekeeperForAndroid.web.activity;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final WebChromeHandler handler;

    public ActivityResultHandler(final WebChromeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // On RESULT_OK the single chosen URI is delivered, or null when the intent has no data;
        // any other result delivers null. Either way the stored callback is then cleared, so it is
        // answered once.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (WebBaseActivity.getFilePathCallback(handler.activity) != null) {
                WebBaseActivity.getFilePathCallback(handler.activity).onReceiveValue(result.getData() != null && result.getData().getData() != null ? new Uri[]{result.getData().getData()} : null);
                WebBaseActivity.setFileCallback(handler.activity,null);
            }
        } else {
            if (WebBaseActivity.getFilePathCallback(handler.activity) != null) {
                WebBaseActivity.getFilePathCallback(handler.activity).onReceiveValue(null);
                WebBaseActivity.setFileCallback(handler.activity,null);
            }
        }
    }
}
