/*
 * Shows a dialog with a progress indicator plus a title and description, which callers update
 * through the three setters. It has no buttons and cannot be cancelled, so the caller has to
 * dismiss it. The setters write into the binding created in onCreateView, so they work only after
 * the view exists.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogDownloadProgressBinding;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;

/**
 * webView文件下载弹框
 *
 */
public class WebDownloadProgressDialog extends BaseDialog<WebDownloadProgressDialog> {

    private DialogDownloadProgressBinding mViewBinding;

    public WebDownloadProgressDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mViewBinding = DialogDownloadProgressBinding.inflate(LayoutInflater.from(mContext));
        return mViewBinding.getRoot();
    }

    /**
     * Passes the value straight to the progress view; the accepted range is whatever that view
     * allows.
     */
    public void setProgress(int progress) {
        mViewBinding.progressView.setProgress(progress);
    }

    public void setProgressTitle(String title) {
        mViewBinding.progressTitleText.setText(title);
    }
    public void setProgressDesc(String desc) {
        mViewBinding.progressDescText.setText(desc);
    }

    @Override
    public void setUiBeforeShow() {

    }
}
