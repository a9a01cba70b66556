/*
 * Adds no layout of its own to FrameLayout. Its onClick does nothing, so a subclass that registers
 * itself as a child's click listener must override onClick to react.
 */
package com.valdenix.baselibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the custom views: a FrameLayout that subclasses fill with addView and that can serve as
 * the click listener of its children.
 */
public class BaseView extends FrameLayout implements View.OnClickListener {

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
    }
}
