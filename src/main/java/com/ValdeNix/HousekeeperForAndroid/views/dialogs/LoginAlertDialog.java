/*
 * Shows a prompt that cannot be cancelled by the back key or an outside touch. The negative button
 * only closes it, while the positive button first calls an optional GoLoginClickListener and then
 * closes it. The views come from view binding in onCreateView, which must run before
 * setUiBeforeShow uses them.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogLoginAlertBinding;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 校验用户登录
 *
 */
public class LoginAlertDialog extends BaseDialog<LoginAlertDialog> {

    public LoginAlertDialog(Context context) {
        super(context);
    }

    private DialogLoginAlertBinding mViewBinding;

    private GoLoginClickListener loginClickListener;

    @Override
    public View onCreateView() {
        dismissAnim(null);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mViewBinding = DialogLoginAlertBinding.inflate(LayoutInflater.from(mContext));
        return mViewBinding.getRoot();
    }

    /**
     * Returns this for chaining. The positive-button lambda reads the field at click time, so the
     * listener can be set any time before the press.
     */
    public LoginAlertDialog setClickListener(GoLoginClickListener binderCheckClickListener) {
        this.loginClickListener = binderCheckClickListener;
        return this;
    }

    @Override
    public void setUiBeforeShow() {
        // Both handlers report the click to the analytics helper after dismissing.
        mViewBinding.negativeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.positiveButton.setOnClickListener(v -> {
            if (loginClickListener != null){
                loginClickListener.goLogin();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface GoLoginClickListener {
        void goLogin();
    }

}
