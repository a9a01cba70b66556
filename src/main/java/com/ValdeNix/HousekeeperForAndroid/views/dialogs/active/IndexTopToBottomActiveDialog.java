/*
 * Shows a pop-up on TopToBottomBaseDialog with one remote image and a close icon, using
 * DialogTranslationYSet as its show animation. onCreateView inflates the shared layout, hands
 * imgUrl to GlideImageUtil and applies forcePopup. setUiBeforeShow afterwards binds the image and
 * icon taps to the two stored listeners. A forcePopup equal to "1" stops cancelling by back or
 * outside touch, hides the close icon and keeps the dialog up after the image is tapped; any other
 * value, null included, lets it close in all these ways.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs.active;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.databinding.DialogIndexActiveBinding;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.base.DialogTranslationYSet;
import com.valdenix.baselibrary.views.dialog.base.TopToBottomBaseDialog;

import app.util.GlideImageUtil;

public class IndexTopToBottomActiveDialog extends TopToBottomBaseDialog<IndexTopToBottomActiveDialog> {
    private String imgUrl;
    /**
     * Checked with TextUtils.equals against "1", which accepts null, so a null flag behaves as not
     * forced.
     */
    private String forcePopup;

    public IndexTopToBottomActiveDialog(Context context, String imgUrl, String forcePopup) {
        super(context);
        this.imgUrl = imgUrl;
        this.forcePopup = forcePopup;
    }

    public View.OnClickListener onClickSaveListener;
    public View.OnClickListener onClickCloseListener;

    private DialogIndexActiveBinding mViewBinding;

    @NonNull
    @Override
    public View onCreateView() {
        showAnim(new DialogTranslationYSet());
        setCancelable(!TextUtils.equals("1", forcePopup)); //点击空白是否可以取消
        setCanceledOnTouchOutside(!TextUtils.equals("1", forcePopup));
        mViewBinding = DialogIndexActiveBinding.inflate(LayoutInflater.from(mContext));
        GlideImageUtil.loadImageFitWidth(imgUrl, mViewBinding.adImage);
        mViewBinding.closeImage.setVisibility(TextUtils.equals("1", forcePopup) ? View.GONE : View.VISIBLE);
        return mViewBinding.getRoot();
    }

    public void setBtnClickListener(View.OnClickListener onClickSaveListener, View.OnClickListener onClickCloseListener) {
        this.onClickSaveListener = onClickSaveListener;
        this.onClickCloseListener = onClickCloseListener;
    }

    @Override
    public void setUiBeforeShow() {
        mViewBinding.adImage.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                // Invoked without a null check, so setBtnClickListener has to be called before the
                // user taps. The dialog is dismissed afterwards only when not forced.
                onClickSaveListener.onClick(mViewBinding.adImage);
                if (!TextUtils.equals("1", forcePopup)) {
                    dismiss();
                }
            }
        });

        mViewBinding.closeImage.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                onClickCloseListener.onClick(mViewBinding.closeImage);
                dismiss();
            }
        });

    }

}
