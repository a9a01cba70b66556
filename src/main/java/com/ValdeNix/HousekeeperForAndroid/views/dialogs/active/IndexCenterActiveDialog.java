/*
 * Shows a pop-up on CenterBaseDialog with one remote image and a close icon, using
 * DialogScaleXYSet as the show animation. onCreateView inflates the layout, loads imgUrl and
 * applies the forcePopup rules. setUiBeforeShow then wires the two images to the listeners handed
 * to setBtnClickListener. When forcePopup equals "1", back and outside taps do not cancel, the
 * close icon is GONE and an image tap leaves the dialog open; any other value, null included,
 * allows all three.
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
import com.valdenix.baselibrary.views.dialog.base.CenterBaseDialog;
import com.valdenix.baselibrary.views.dialog.base.DialogScaleXYSet;

import app.util.GlideImageUtil;

public class IndexCenterActiveDialog extends CenterBaseDialog<IndexCenterActiveDialog> {
    private String imgUrl;
    private String forcePopup;
    public IndexCenterActiveDialog(Context context, String imgUrl, String forcePopup) {
        super(context);
        this.imgUrl = imgUrl;
        this.forcePopup = forcePopup;
    }

    /**
     * Called without a null check, so setBtnClickListener must run before the user can tap either
     * image.
     */
    public View.OnClickListener onClickSaveListener;
    public View.OnClickListener onClickCloseListener;

    private DialogIndexActiveBinding mViewBinding;

    @NonNull
    @Override
    public View onCreateView() {
        showAnim(new DialogScaleXYSet());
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
        // Uses mViewBinding, so onCreateView must already have inflated the layout.
        mViewBinding.adImage.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
                // The listener runs first, while the dialog is still showing; dismissal follows
                // only outside forced mode.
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
