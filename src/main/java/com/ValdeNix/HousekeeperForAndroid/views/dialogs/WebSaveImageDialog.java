package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogWebSaveImageBinding;
import com.valdenix.baselibrary.views.dialog.base.BottomBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Shows a bottom sheet with save and cancel buttons. Cancel dismisses and reports the click, while
 * save runs whatever listener the caller supplied. The back key closes the sheet but an outside
 * touch does not.
 */
public class WebSaveImageDialog extends BottomBaseDialog<WebSaveImageDialog> {

    private DialogWebSaveImageBinding mViewBinding;

    /**
     * Read once in setUiBeforeShow, so it must be assigned before that runs; later changes do not
     * reach the button.
     */
    public View.OnClickListener onClickSaveListener;

    public WebSaveImageDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mViewBinding = DialogWebSaveImageBinding.inflate(LayoutInflater.from(mContext));
        return mViewBinding.getRoot();
    }

    public void setOnSaveClickListener(View.OnClickListener listener) {
        onClickSaveListener = listener;
    }

    @Override
    public void setUiBeforeShow() {
        // Tapping save does not dismiss the sheet by itself; that is left to the supplied
        // listener. If the listener is null, tapping save does nothing.
        mViewBinding.buttonDialogSaveImage.setOnClickListener(onClickSaveListener);
        mViewBinding.buttonDialogCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
