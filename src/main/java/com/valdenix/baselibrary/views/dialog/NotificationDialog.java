/*
 * A top-anchored, non-focusable notification dialog that shows an icon plus optional title and
 * content, closes itself three seconds after show, and reports a tap through
 * NotificationClickListener. show installs a layout listener that records the content height in
 * mHeight, which isOutOfBounds uses to decide whether a touch lies on the card. onTouchEvent
 * stores the down position in mStartY and on release treats a small movement as a click. Each
 * close path goes through the overridden dismiss, which skips closing while the host Activity is
 * finishing or destroyed.
 */
package com.valdenix.baselibrary.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.valdenix.baselibrary.R;
import com.valdenix.baselibrary.databinding.BaseDialogNotificationBinding;

import app.util.GlideImageUtil;

/**
 * <pre>
 *      desc   : 消息通知弹窗
 * </pre>
 */
public class NotificationDialog extends AppCompatDialog {

    /**
     * Y of the last ACTION_DOWN on the card; 0 means no press is being tracked.
     */
    private float mStartY;
    /**
     * Content height from the latest layout pass; stays 0 until the layout listener first fires.
     */
    private float mHeight;
    private Context mContext;
    private BaseDialogNotificationBinding mViewBinding;
    private NotificationClickListener notificationClickListener;
    private String title;
    private String content;

    public NotificationDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.NotificationTopDialog);
        this.mContext = context;
        this.title = title;
        this.content = content;
    }

    private boolean isOutOfBounds(@NonNull MotionEvent event) {
        final float y = event.getY();
        // Inside means 0 < y <= height, with 40 used while the height is unknown; e.g. with
        // mHeight 120, y 130 is outside and so is y 0.
        final boolean above = y > 0 && y <= (mHeight==0f ? 40 : mHeight);
        return !above;
    }

    private void setDialogSize() {
        // Keeps mHeight current on every re-layout, so the touch area follows the card's height.
        mViewBinding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v != null) {
                    setHeight(NotificationDialog.this, v.getHeight());
                }
            }
        });
    }

    private static void setHeight(NotificationDialog dialog, float height) {
        dialog.mHeight = height;
    }

    @Override
    public void dismiss() {
        //宿主 Activity 正在结束或已销毁时不再关闭
        if (isShowing()) {
            // The dialog context is unwrapped one level to reach the host Activity.
            Context baseContext = ((ContextWrapper) getContext()).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.dismiss();
                }
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = BaseDialogNotificationBinding.inflate(LayoutInflater.from(mContext));
        setContentView(mViewBinding.getRoot());

        //让窗口显示在上面
        getWindow().setGravity(Gravity.TOP);
        /*禁止取消*/
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NotificationTopDialogAnim);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Assigning flags replaces the existing window flags with FLAG_NOT_FOCUSABLE, so the
        // screen behind keeps key focus.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        GlideImageUtil.loadResRounded(R.drawable.base_valdenix_icon, mViewBinding.ivIcon, 5);
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.setText(title);
            mViewBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            mViewBinding.tvContent.setText(content);
            mViewBinding.tvContent.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismiss();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches off the card get default handling; with cancel disabled they do not close the
        // dialog.
        if (isOutOfBounds(event)) {
            super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartY = event.getY();

                    break;
                case MotionEvent.ACTION_UP:
                    // A positive mStartY means the press began on the card; a release with no
                    // tracked press is ignored.
                    if (mStartY > 0) {
                        float upY = event.getY();
                        // 滑动距离小于 15 时视为点击
                        if (!(Math.abs(mStartY - upY) >= 15)) {
                            if (notificationClickListener != null) {
                                notificationClickListener.onNotificationClick();
                            }
                        }
                        dismiss();
                    }
                    mStartY = 0;

                    break;
                default:
                    break;
            }
        }
        // The event is always reported as not consumed.
        return false;
    }

    public NotificationDialog setNotificationClickListener(NotificationClickListener notificationClickListener) {
        this.notificationClickListener = notificationClickListener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        setDialogSize();

        // 延迟 3 秒关闭
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 3000);
    }

    public interface NotificationClickListener {
        void onNotificationClick();
    }
}
