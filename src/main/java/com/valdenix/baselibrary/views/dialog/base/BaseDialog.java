/*
 * Subclass constructors set mGravity and mWidthScale, which onCreate reads later when it sizes and
 * places the view. showAnim and dismissAnim return the self-typed T so configuration calls can
 * chain. The constructor makes the window untitled, transparent and dimmed behind. onStart runs
 * setUiBeforeShow before any show animation plays. dismiss routes through the dismiss animation
 * and calls superDismiss once that animation ends.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Base of the app's dialogs: the subclass builds its view in onCreateView and wires it in
 * setUiBeforeShow; the view is shown with the show animation and closed after the dismiss
 * animation, when they are set.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    /** Share of the screen width the dialog takes. */
    protected float mWidthScale = 0.88f;
    protected int mGravity = Gravity.CENTER;
    protected View mOnCreateView;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    /**
     * True while the dismiss animation runs, so repeated dismiss calls during that time are
     * ignored.
     */
    private boolean mIsDismissAnim;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforeShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOnCreateView = onCreateView();
        // A mWidthScale of 0 lets the view wrap its content. Otherwise the width is truncated: on
        // a 1080 px wide screen the default 0.88 gives 1080 × 0.88 = 950.4, so 950 px.
        int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        setContentView(mOnCreateView, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        // The window spans the screen width, so the content view's own width sets the visible
        // size, centred horizontally.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(mGravity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the UI is set again each time the dialog is shown.
        setUiBeforeShow();
        if (mShowAnim != null) {
            mShowAnim.playOn(mOnCreateView, null);
        }
    }

    @Override
    public void dismiss() {
        // With no dismiss animation, or before onCreate has made the view, the dialog closes at
        // once.
        if (mDismissAnim == null || mOnCreateView == null) {
            super.dismiss();
            return;
        }
        if (mIsDismissAnim) {
            return;
        }
        mIsDismissAnim = true;
        mDismissAnim.playOn(mOnCreateView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsDismissAnim = false;
                // Goes through superDismiss so the dialog closes without starting the dismiss
                // animation again.
                superDismiss();
            }
        });
    }

    public void superDismiss() {
        super.dismiss();
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }
}
