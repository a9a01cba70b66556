/*
 * A BaseDialog-based variant of the top notification card with optional title and content, which
 * can also be set after construction through chainable setters. onCreateView and onCreate both
 * inflate the same binding type. Each of them switches off BaseDialog's dismiss animation in favor
 * of the window animation style, and setUiBeforeShow does so again. show installs the layout
 * listener that keeps mHeight current for isOutOfBounds.
 */
package com.valdenix.baselibrary.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.valdenix.baselibrary.R;
import com.valdenix.baselibrary.databinding.BaseDialogNotificationV2Binding;
import com.valdenix.baselibrary.views.dialog.base.BaseDialog;

public class NotificationDialog_V2 extends BaseDialog<NotificationDialog_V2> {

    private final Context mContext;
    private float mHeight;
    private float mStartY;
    private BaseDialogNotificationV2Binding mViewBinding;
    private String content;
    private String title;
    private NotificationClickListener notificationClickListener;

    public NotificationDialog_V2(@NonNull Context context, String title, String content) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.content = content;
    }

    /**
     * Leaves title and content null, so both views start hidden until setTitle or setContent
     * supplies text.
     */
    public NotificationDialog_V2(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    private static void setHeight(NotificationDialog_V2 notificationDialog, float height) {
        notificationDialog.mHeight = height;
    }

    private boolean isOutOfBounds(@NonNull MotionEvent event) {
        final float y = event.getY();
        // Inside means 0 < y <= mHeight, or y <= 40 while the height is still 0.
        final boolean above = y> 0 && y <= (mHeight==0f ? 40 : mHeight);
        return !above;
    }

    private void setDialogSize() {
        mViewBinding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v != null) {
                    setHeight(NotificationDialog_V2.this, v.getHeight());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigns mViewBinding unconditionally, so later setter calls update the view inflated
        // here and set as content.
        mViewBinding = BaseDialogNotificationV2Binding.inflate(LayoutInflater.from(mContext));
        setContentView(mViewBinding.getRoot());

        //让窗口显示在上面
        getWindow().setGravity(Gravity.TOP);
        /*禁止取消*/
        setCancelable(false);

        this.dismissAnim(null); // 不使用 BaseDialog 的关闭动画，改用窗口动画

        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NotificationTopDialogAnim);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 标题
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
            mViewBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvTitle.setVisibility(View.GONE);
        }

        // 内容
        if (!TextUtils.isEmpty(content)) {
            mViewBinding.tvContent.setText(content);
            mViewBinding.tvContent.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvContent.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public View onCreateView() {
        // Reuses an existing binding so repeated calls return the same root view.
        if (mViewBinding == null) {
            mViewBinding = BaseDialogNotificationV2Binding.inflate(LayoutInflater.from(mContext));
        }
        this.dismissAnim(null);
        // 标题
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
            mViewBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvTitle.setVisibility(View.GONE);
        }
        // 内容
        if (!TextUtils.isEmpty(content)) {
            mViewBinding.tvContent.setText(content);
            mViewBinding.tvContent.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvContent.setVisibility(View.GONE);
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {
        this.dismissAnim(null);

    }

    @Override
    public void show() {
        super.show();
        // The listener is attached after super.show, once the binding exists.
        setDialogSize();
    }

    /**
     * Unlike onCreateView, this makes the view VISIBLE even for empty text; before inflation it
     * only stores the value for onCreateView to apply.
     */
    public NotificationDialog_V2 setContent(String content) {
        this.content = content;
        if (mViewBinding != null) {
            mViewBinding.tvContent.setText(content);
            mViewBinding.tvContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public NotificationDialog_V2 setNotificationClickListener(NotificationClickListener notificationClickListener) {
        this.notificationClickListener = notificationClickListener;
        return this;
    }

    /**
     * Follows the same rule as setContent: always VISIBLE once bound, otherwise stored for
     * onCreateView.
     */
    public NotificationDialog_V2 setTitle(String title) {
        this.title = title;
        if (mViewBinding != null) {
            mViewBinding.tvTitle.setText(title);
            mViewBinding.tvTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }


    public interface NotificationClickListener {
        void onNotificationClick();
    }
}
