/*
 * Shows a non-cancellable update prompt with a single confirm button. onCreateView sets the
 * message. setUiBeforeShow wires the confirm button to the download listener.
 */
package com.ValdeNix.HousekeeperForAndroid.update.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogUploadForcedAppBinding;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;

public class ForcedUpdateDialog extends BaseDialog<ForcedUpdateDialog> {
    private DialogUploadForcedAppBinding mViewBinding;
    private final String updateMessage;
    /**
     * 确定点击事件
     */
    private View.OnClickListener downLoadClickListener;

    /**
     * A null or empty message leaves the layout's own text, and a null listener makes confirm do
     * nothing.
     */
    public ForcedUpdateDialog(Context context, String message, View.OnClickListener downLoadClickListener) {
        super(context);
        this.updateMessage = message;
        this.downLoadClickListener = downLoadClickListener;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        // The user cannot leave this prompt with the back key or an outside touch. The only button
        // is confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mViewBinding = DialogUploadForcedAppBinding.inflate(LayoutInflater.from(mContext));
        // The layout text is replaced only when a message is given.
        if (!TextUtils.isEmpty(updateMessage)){
            mViewBinding.message.setText(updateMessage);
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
        // Confirm does not dismiss the dialog, so it stays on screen while the listener acts.
        mViewBinding.confirm.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
               if (downLoadClickListener != null){
                   downLoadClickListener.onClick(mViewBinding.confirm);
               }

            }
        });
    }
}
