/*
 * A text view that paints its text with a horizontal linear gradient between two colors read from
 * XML attributes, with optional faux bold. The constructors funnel into init, which reads the
 * attributes once. onLayout rebuilds the shader whenever the bounds change, because the gradient
 * spans the current width.
 */
package com.valdenix.baselibrary.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valdenix.baselibrary.R;

/**
 * <pre>
 *     @Desc  : 文字渐变
 * </pre>
 */
public class GradientTextView extends AppCompatTextView {

    private int mStartColor;
    private int mEndColor;
    private boolean mBold;

    public GradientTextView(@NonNull Context context) {
        this(context, null);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        mBold = typedArray.getBoolean(R.styleable.GradientTextView_gradient_bold, false);
        // Both colors fall back to the same library color, so a view without these attributes
        // renders as one flat color.
        mStartColor = typedArray.getColor(R.styleable.GradientTextView_gradient_start_color, ContextCompat.getColor(context,R.color.base_black_26272a));
        mEndColor = typedArray.getColor(R.styleable.GradientTextView_gradient_end_color, ContextCompat.getColor(context,R.color.base_black_26272a));
        typedArray.recycle();
        if (mBold) {
            TextPaint paint = getPaint();
            paint.setFakeBoldText(true);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            TextPaint paint = getPaint();
            // Start and end share y = getHeight(), so the gradient runs only along x from 0 to the
            // width, and CLAMP holds the end colors beyond it. Rebuilding only when changed avoids
            // allocating a shader on every layout pass.
            paint.setShader(new LinearGradient(0, getHeight(), getWidth(), getHeight(), mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
    }
}
