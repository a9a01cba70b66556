/*
 * Shows a non-cancellable dialog that reports an app download. onCreateView inflates the layout
 * and sets the default title. The setters then update the percentage, size and button text on that
 * layout. setUiBeforeShow forwards taps on the status text to the listener given at construction.
 */
package com.ValdeNix.HousekeeperForAndroid.update.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.DialogUploadProgressBinding;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;

public class DownLoadingProgressDialog  extends BaseDialog<DownLoadingProgressDialog> {
    private DialogUploadProgressBinding mViewBinding;

    private View.OnClickListener changeStatusClickListener;

    /**
     * changeStatusClickListener may be null, in which case taps on the status text do nothing.
     */
    public DownLoadingProgressDialog(Context context, View.OnClickListener changeStatusClickListener) {
        super(context);
        this.changeStatusClickListener = changeStatusClickListener;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        // With cancel and outside touch disabled, the dialog closes only when code dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mViewBinding = DialogUploadProgressBinding.inflate(LayoutInflater.from(mContext));
        // The default title is the app label followed by the downloading string; setTitleText
        // replaces it.
        mViewBinding.downLoadTitle.setText(AppUtils.getAppLabel(mContext).concat(mContext.getString(R.string.app_downloading)));
        // With a maximum of 100, setProgress expects a percentage from 0 to 100.
        mViewBinding.progressBar.setMax(100);
        return mViewBinding.getRoot();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress){
        // A call with 42, for example, shows "42%" and fills the bar to 42 of 100. The binding
        // exists only after onCreateView has run.
        mViewBinding.tvProgress.setText(progress+"%");
        mViewBinding.progressBar.setProgress(progress);
    }

    /**
     * 设置状态按钮文字
     */
    public void setStatusText(String text){
        mViewBinding.tvChangeStatus.setText(text);
    }

    /**
     * 设置title文字
     */
    public void setTitleText(String titleText){
        mViewBinding.downLoadTitle.setText(titleText);
    }

    /**
     * 设置apk大小文字
     */
    public void setTotalSize(String totalSize){
        // The caller passes the size in megabytes without a unit, so "12.5" shows as "12.5M".
        mViewBinding.tvApkSize.setText(totalSize+"M");
    }

    @Override
    public void setUiBeforeShow() {
        mViewBinding.tvChangeStatus.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                if (changeStatusClickListener != null){
                    // The listener always receives the status text view rather than v.
                    changeStatusClickListener.onClick(mViewBinding.tvChangeStatus);
                }
            }
        });
    }
}
