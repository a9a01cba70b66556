/*
 * Shows a pop-up on LeftToRightBaseDialog with one remote image and a close icon, using
 * DialogTranslationXSet as its show animation. The image URL and the forcePopup flag arrive
 * through the constructor. onCreateView inflates the layout, loads the image and applies the flag,
 * and setUiBeforeShow then attaches click handlers that call the listeners given to
 * setBtnClickListener. A forcePopup of "1" blocks cancelling by back or outside touch, hides the
 * close icon and keeps the dialog open after an image tap; every other value, null included,
 * allows all of these.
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
import com.valdenix.baselibrary.views.dialog.base.DialogTranslationXSet;
import com.valdenix.baselibrary.views.dialog.base.LeftToRightBaseDialog;

import app.util.GlideImageUtil;

public class IndexLeftToRightActiveDialog extends LeftToRightBaseDialog<IndexLeftToRightActiveDialog> {
    private String imgUrl;
    private String forcePopup;
    public IndexLeftToRightActiveDialog(Context context, String imgUrl, String forcePopup) {
        super(context);
        this.imgUrl = imgUrl;
        this.forcePopup = forcePopup;
    }

    /**
     * Neither listener is null-checked when invoked, so both must be supplied through
     * setBtnClickListener before the dialog can receive taps.
     */
    public View.OnClickListener onClickSaveListener;
    public View.OnClickListener onClickCloseListener;

    private DialogIndexActiveBinding mViewBinding;

    @NonNull
    @Override
    public View onCreateView() {
        showAnim(new DialogTranslationXSet());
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
        // Depends on mViewBinding from onCreateView; the binding is null until the layout is
        // inflated.
        mViewBinding.adImage.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(@Nullable View v) {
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
                // Dismisses unconditionally; forced mode is kept only by hiding this icon.
                dismiss();
            }
        });

    }

}
