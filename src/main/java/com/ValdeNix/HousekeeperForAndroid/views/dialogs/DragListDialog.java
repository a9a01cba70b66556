/*
 * Centred guide dialog that plays the product_type_sort animation from a drawable. No view gets a
 * click handler, so the back key and outside touch, both enabled in onCreateView, are the only
 * ways to close it.
 */
package com.ValdeNix.HousekeeperForAndroid.views.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.bumptech.glide.Glide;
import com.valdenix.baselibrary.views.dialog.base.CenterBaseDialog;

public class DragListDialog extends CenterBaseDialog<DragListDialog> {

    private ImageView ivOperation;

    public DragListDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        //点击外部是否消失,点击返回键是否消失
        setCancelable(true);//设置是否可以点击返回键进行取消
        setCanceledOnTouchOutside(true);//设置点击外部是否可以关闭对话框
        //获取控件ID
        View inflate = View.inflate(mContext, R.layout.dialog_drag_operation, null);
        ivOperation = inflate.findViewById(R.id.ivOperation);
        // The sort guide is an animated GIF.
        Glide.with(mContext)
                .asGif()
                .load(R.drawable.product_type_sort)
                .into(ivOperation);
        return inflate;
    }

    /**
     * Empty because nothing in this layout takes clicks.
     */
    @Override
    public void setUiBeforeShow() {

    }
}
