/*
 * Shows a centered dialog with an optional title, an optional message and up to two buttons,
 * configured through chained setters. onCreateView reads every field once, so setters called after
 * the view is created change nothing on screen. Either button calls the matching
 * IConfirmCancelClickListener method, if one is set, and then dismisses. The dialog scales in and
 * cannot be closed by the back key or an outside touch.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogNotificaitonBinding;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.base.CenterBaseDialog;
import com.valdenix.baselibrary.views.dialog.base.DialogScaleXYSet;

/**
 * 开启系统权限
 *
 */
public class NotificationOpenDialog extends CenterBaseDialog<NotificationOpenDialog> {


    private String titleStr;
    private String messageStr;

    /**
     * Both flags default to false, so a button stays hidden unless its text is set; non-empty text
     * overrides the flag in the checks below.
     */
    private boolean showLeftBtn;
    private boolean showRightBtn;
    private String leftBtnText;
    private String rightBtnText;
    /**
     * Holds a colour resource id, not a colour value; 0 keeps the colour from the layout.
     */
    private int leftBtnTextColor;

    private DialogNotificaitonBinding mViewBinding;

    private IConfirmCancelClickListener btnClickListener;


    public NotificationOpenDialog(@Nullable Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View onCreateView() {
        showAnim(new DialogScaleXYSet());
        dismissAnim(null);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mViewBinding = DialogNotificaitonBinding.inflate(LayoutInflater.from(mContext));

        // A null or empty title hides the title view rather than showing it blank.
        if (!TextUtils.isEmpty(titleStr)){
            mViewBinding.title.setText(titleStr);
        }else {
            mViewBinding.title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messageStr)){
            mViewBinding.message.setText(messageStr);
        }else {
            mViewBinding.message.setVisibility(View.GONE);
        }

        if (!showLeftBtn)
            mViewBinding.leftButton.setVisibility(View.GONE);
        if (!showRightBtn)
            mViewBinding.rightButton.setVisibility(View.GONE);
        // A non-empty label turns visibility back on, so text takes priority over
        // setHiddenLeftBtn.
        if (!TextUtils.isEmpty(leftBtnText)) {
            mViewBinding.leftButton.setText(leftBtnText);
            if(leftBtnTextColor != 0){
                mViewBinding.leftButton.setTextColor(ContextCompat.getColor(mContext, leftBtnTextColor));
            }
            mViewBinding.leftButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightBtnText)) {
            mViewBinding.rightButton.setText(rightBtnText);
            mViewBinding.rightButton.setVisibility(View.VISIBLE);
        }

        // The divider stays visible only when both button labels are non-empty.
        if (TextUtils.isEmpty(leftBtnText) || TextUtils.isEmpty(rightBtnText)) {
            mViewBinding.verticalLine.setVisibility(View.GONE);
        }

        return mViewBinding.getRoot();
    }

    public NotificationOpenDialog setClickListener(IConfirmCancelClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
        return this;
    }

    public NotificationOpenDialog setHiddenLeftBtn() {
        showLeftBtn = false;
        return this;
    }

    public NotificationOpenDialog setHiddenRightBtn() {
        showRightBtn = false;
        return this;
    }

    public NotificationOpenDialog setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
        return this;
    }

    public NotificationOpenDialog setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
        return this;
    }

    /**
     * Like the other setters, this takes effect only if called before onCreateView runs.
     */
    public NotificationOpenDialog setTextViewMessage(String message) {
        this.messageStr = message;
        return this;
    }

    public NotificationOpenDialog setTextViewTitle(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    @Override
    public void setUiBeforeShow() {
        // The listener field is read at click time, so setClickListener still works after the
        // dialog is shown. The binding, however, must already exist from onCreateView.
        mViewBinding.rightButton.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                if (btnClickListener != null) {
                    btnClickListener.btnRightClick();
                }

                // Dismisses whether or not a listener is set.
                NotificationOpenDialog.this.dismiss();
            }
        });
        mViewBinding.leftButton.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                if (btnClickListener != null) {
                    btnClickListener.btnLeftClick();
                }
                NotificationOpenDialog.this.dismiss();
            }
        });
    }

}
