/*
 * Shows a single-button message dialog that can be closed with the back key, an outside touch or
 * the OK button. The message passed to the constructor replaces the layout's text only when it is
 * non-empty.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogWebAlertBinding;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WebAlertDialog extends BaseDialog<WebAlertDialog> {

    private DialogWebAlertBinding mViewBinding;
    private String textMessage;

    public WebAlertDialog(Context context, String textMessage) {
        super(context);
        this.textMessage = textMessage;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mViewBinding = DialogWebAlertBinding.inflate(LayoutInflater.from(mContext));
        // A null or empty message leaves the text defined in the layout.
        if (!TextUtils.isEmpty(textMessage))
            mViewBinding.textViewMessage.setText(textMessage);
        return mViewBinding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
        // OK only dismisses and reports the click to analytics; no callback is exposed to the
        // caller.
        mViewBinding.buttonOK.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
