/*
 * Places and sizes a DialogFragment window from values set by chained setters. onCreateView
 * inflates the subclass's layout and hands it to convertView, wrapped in a DViewHolder. onStart
 * applies dim, gravity, width, animation and cancelability to the window each time the dialog
 * starts. Setters called after onStart take effect only at the next start.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment built from a layout: the subclass names the layout in setUpLayoutId and fills it
 * in convertView. Margin is in dp on each side; showBottom puts it at the bottom of the screen.
 */
public abstract class BaseFragmentDialog extends DialogFragment {
    protected Context mContext;
    private int margin;
    /**
     * Dim applied behind the dialog: 0 leaves the background as is and 1 darkens it fully.
     */
    private float dimAmount = 0.5f;
    private boolean showBottom;
    /**
     * Passed to setCancelable on every start; true by default.
     */
    private boolean outCancel = true;
    @StyleRes
    private int animStyle;

    public abstract int setUpLayoutId();

    public abstract void convertView(DViewHolder holder, BaseFragmentDialog dialog);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default theme; only the title is removed.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(new DViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        if (showBottom) {
            // Without showBottom, the gravity already on the window is kept.
            lp.gravity = Gravity.BOTTOM;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The margin is in dp and is taken off both sides. On a 1080 px screen at density 3, a
        // margin of 15 gives 1080 - 2 × 45 = 990 px. The height always wraps the content.
        lp.width = metrics.widthPixels - 2 * (int) (margin * metrics.density);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // An animStyle of 0 keeps the window's default animations.
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        window.setAttributes(lp);
        setCancelable(outCancel);
    }

    public BaseFragmentDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseFragmentDialog setDimAmout(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseFragmentDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseFragmentDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseFragmentDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseFragmentDialog show(FragmentManager manager) {
        // Uses the current time in milliseconds as the fragment tag, so separate shows get
        // different tags. Returns this so the call can chain.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
