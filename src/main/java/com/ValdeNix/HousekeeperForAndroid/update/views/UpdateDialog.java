/*
 * Shows a non-cancellable update prompt with cancel and confirm buttons. onCreateView sets the
 * optional message. setUiBeforeShow maps the cancel button to btnLeftClick and the confirm button
 * to btnRightClick on the listener.
 */
package com.ValdeNix.HousekeeperForAndroid.update.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogUploadAppBinding;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;

public class UpdateDialog extends BaseDialog<UpdateDialog> {
    private DialogUploadAppBinding  mViewBinding;

    private IConfirmCancelClickListener confirmCancelClickListener;

    private final String updateMessage;

    /**
     * A null or empty message keeps the layout's default text, and a null listener still lets
     * cancel close the dialog.
     */
    public UpdateDialog(Context context, String message, IConfirmCancelClickListener confirmCancelClickListener) {
        super(context);
        this.updateMessage = message;
        this.confirmCancelClickListener = confirmCancelClickListener;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        // The buttons are the only way out, because the back key and outside touches are disabled.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mViewBinding = DialogUploadAppBinding.inflate(LayoutInflater.from(mContext));
        if (!TextUtils.isEmpty(updateMessage)){
            mViewBinding.message.setText(updateMessage);
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
        mViewBinding.cancel.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                // The dialog is dismissed before btnLeftClick runs, so cancel closes it even when
                // no listener is set.
                UpdateDialog.this.dismiss();
                if (confirmCancelClickListener != null){
                    confirmCancelClickListener.btnLeftClick();
                }

            }
        });
        // Unlike cancel, confirm leaves the dialog showing, and the listener decides whether to
        // dismiss it.
        mViewBinding.confirm.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                if (confirmCancelClickListener != null){
                    confirmCancelClickListener.btnRightClick();
                }
            }
        });
    }
}
