/*
 * Shows an invitation QR code generated locally from qrUrl as a 210dp square bitmap. It can also
 * load the signed-in user's avatar from UserSession into the centre image. The bitmap stays in a
 * field from onCreateView until the dialog is detached from the window, where it is recycled.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import app.session.UserSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;

import app.util.BitmapUtils;
import app.util.DensityUtils;
import app.util.GlideImageUtil;
import app.util.ToastUtils;

/**
 * 二维码弹层
 */
public class InviteQrDialog extends BaseDialog<InviteQrDialog> {
    private ImageView ivInvite, ivInviteCenter;
    private String qrUrl;
    private Bitmap bitmap;
    private Context context;
    private String isShowIcon;//判断是否要展示头像

    public InviteQrDialog(Context context, String qrUrl) {
        super(context);
        this.context = context;
        this.qrUrl = qrUrl;
    }

    /**
     * Only this constructor sets isShowIcon. With the two-argument constructor it stays null, and
     * the avatar is never loaded.
     */
    public InviteQrDialog(Context context, String qrUrl, String isShowIcon) {
        super(context);
        this.context = context;
        this.qrUrl = qrUrl;
        this.isShowIcon = isShowIcon;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        //点击外部是否消失,点击返回键是否消失
        setCancelable(true);//设置是否可以点击返回键进行取消
        setCanceledOnTouchOutside(true);//设置点击外部是否可以关闭对话框
        //获取控件ID
        View inflate = View.inflate(context, R.layout.dialog_invite_qr, null);
        ivInvite = (ImageView) inflate.findViewById(R.id.ivInvite);
        ivInviteCenter = (ImageView) inflate.findViewById(R.id.ivInviteCenter);

        // A null or empty qrUrl skips generation with no bitmap and no toast, so ivInvite keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(qrUrl)) {
            bitmap = BitmapUtils.createQrCode(qrUrl, DensityUtils.dp2px(context, 210),
                    DensityUtils.dp2px(context, 210), 1);
            if (bitmap != null) ivInvite.setImageBitmap(bitmap);
            else ToastUtils.showShortToast(context, "二维码图片加载失败");
        }
        //是否展示头像
        if (TextUtils.equals("1", isShowIcon))
            GlideImageUtil.loadImageWithPlaceholder(UserSession.getInstance(mContext).getAvatarUrl(), ivInviteCenter, 0);

        return inflate;
    }

    @Override
    public void setUiBeforeShow() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the pixels, so this bitmap must not be drawn again after detach.
        if (bitmap != null)
            bitmap.recycle();
    }
}
