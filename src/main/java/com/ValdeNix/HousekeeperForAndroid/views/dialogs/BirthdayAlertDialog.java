/*
 * Birthday greeting dialog built from dialog_alert_image in one of two styles chosen by
 * isInsiders. Each style sets its own image size, text colours, margins and button padding, while
 * hasReward picks the button wording. onCreateView inflates and styles the views, and
 * setUiBeforeShow then attaches click handlers, checking each view for null in case it runs first.
 * Taps on the image area or the button both call the listener's jumpToVoucher, and only the close
 * view dismisses.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.DensityUtils;

public class BirthdayAlertDialog extends BaseDialog<BirthdayAlertDialog> {
    private View viewClose;
    private ImageView ivBirthdayImage;
    private View rlImageLayout;
    private TextView tvJumpVoucher, tvNameAndMessage;
    private BirthdayAlertDialog.BirthdayBtnClickListener birthdayBtnClickListener;
    private boolean isInsiders;
    private String nameAndMessage;
    private boolean hasReward;//是否有生日福利可领

    public BirthdayAlertDialog(Context context, boolean isInsiders, String nameAndMessage, boolean hasReward) {
        super(context);
        this.isInsiders = isInsiders;
        this.nameAndMessage = nameAndMessage;
        this.hasReward = hasReward;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        //点击外部是否消失,点击返回键是否消失
        setCancelable(false);//设置是否可以点击返回键进行取消
        setCanceledOnTouchOutside(true);//设置点击外部是否可以关闭对话框

        // A fresh layout is inflated on each call, so all styling below starts from the XML
        // defaults.
        View inflate = View.inflate(mContext, R.layout.dialog_alert_image, null);
        rlImageLayout = inflate.findViewById(R.id.rlImageLayout);
        ivBirthdayImage = inflate.findViewById(R.id.ivBirthdayImage);
        tvNameAndMessage = inflate.findViewById(R.id.tvNameAndMessage);
        tvJumpVoucher = inflate.findViewById(R.id.tvJumpVoucher);
        viewClose = inflate.findViewById(R.id.viewClose);

        // Set for both styles; only the colour, width cap and position of this text differ by
        // style.
        tvNameAndMessage.setText(nameAndMessage);
        if (isInsiders) {
            ivBirthdayImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.birthday_dialog_insiders));
            // The params are changed in place before the view is returned and measured, so the new
            // values are read at first layout without a setLayoutParams call.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBirthdayImage.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(mContext, 310);
            layoutParams.height = DensityUtils.dp2px(mContext, 455);
            //姓名
            tvNameAndMessage.setTextColor(ContextCompat.getColor(mContext, R.color.red_9a391b));
            // Caps the line at 190dp, while the other style removes the cap with
            // Integer.MAX_VALUE.
            tvNameAndMessage.setMaxWidth(DensityUtils.dp2px(mContext, 190));
            ((RelativeLayout.LayoutParams) tvNameAndMessage.getLayoutParams()).setMargins(DensityUtils.dp2px(mContext, 23), DensityUtils.dp2px(mContext, 100), 0, 0);
            //按钮
            tvJumpVoucher.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tvJumpVoucher.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvJumpVoucher.setPadding(DensityUtils.dp2px(mContext, 28), DensityUtils.dp2px(mContext, 8), DensityUtils.dp2px(mContext, 28), DensityUtils.dp2px(mContext, 8));
            ((RelativeLayout.LayoutParams) tvJumpVoucher.getLayoutParams()).setMargins(0, DensityUtils.dp2px(mContext, 332), 0, 0);
            // hasReward only changes the wording, and both texts lead to the same jumpToVoucher
            // callback.
            if (hasReward) tvJumpVoucher.setText("查看生日福利");
            else tvJumpVoucher.setText("收下祝福");
        } else {
            ivBirthdayImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.birthday_dialog));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBirthdayImage.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(mContext, 300);
            layoutParams.height = DensityUtils.dp2px(mContext, 515);

            tvNameAndMessage.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ffe9cd));
            tvNameAndMessage.setMaxWidth(Integer.MAX_VALUE);
            ((RelativeLayout.LayoutParams) tvNameAndMessage.getLayoutParams()).setMargins(DensityUtils.dp2px(mContext, 30), DensityUtils.dp2px(mContext, 270), DensityUtils.dp2px(mContext, 30), 0);
            tvJumpVoucher.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tvJumpVoucher.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6a26));
            tvJumpVoucher.setPadding(DensityUtils.dp2px(mContext, 70), DensityUtils.dp2px(mContext, 10), DensityUtils.dp2px(mContext, 70), DensityUtils.dp2px(mContext, 10));
            ((RelativeLayout.LayoutParams) tvJumpVoucher.getLayoutParams()).setMargins(0, DensityUtils.dp2px(mContext, 390), 0, 0);
            // Offers the same two choices as the insider branch, written with spaces between the
            // characters for this style.
            if (hasReward) tvJumpVoucher.setText("查 看 生 日 福 利");
            else tvJumpVoucher.setText("收 下 祝 福");
        }

        return inflate;
    }

    /**
     * Returns this for chaining. The listener is read at click time, so it may be set before or
     * after show.
     */
    public BirthdayAlertDialog setBirthdayBtnClickListener(BirthdayAlertDialog.BirthdayBtnClickListener birthdayBtnClickListener) {
        this.birthdayBtnClickListener = birthdayBtnClickListener;
        return this;
    }

    @Override
    public void setUiBeforeShow() {
        // Null until onCreateView has run.
        if (rlImageLayout != null) {
            rlImageLayout.setOnClickListener(v -> {
                // Neither click path dismisses the dialog, so closing after jumpToVoucher is up to
                // the listener. The Sensors Data helper records the click afterwards.
                if (birthdayBtnClickListener != null) birthdayBtnClickListener.jumpToVoucher();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (tvJumpVoucher != null) {
            tvJumpVoucher.setOnClickListener(v -> {
                if (birthdayBtnClickListener != null) birthdayBtnClickListener.jumpToVoucher();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (viewClose != null)
            viewClose.setOnClickListener(v -> {
                // Only this view dismisses, and it never calls the listener.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
    }

    /**
     * Single callback shared by the image area and the button.
     */
    public interface BirthdayBtnClickListener {
        void jumpToVoucher();
    }
}
