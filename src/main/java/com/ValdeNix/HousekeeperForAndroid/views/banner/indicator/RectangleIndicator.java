/*
 * Draws one rounded rectangle per page from left to right, with the selected one wider and
 * recolored, filling the width BaseIndicator measures.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 矩形（圆角）指示器
 */
public class RectangleIndicator extends BaseIndicator {
    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private final RectF mRect = new RectF();

    public RectangleIndicator(Context context) {
        super(context);
    }

    public RectangleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < config.indicatorSize; i++) {
            boolean selected = i == config.currentPosition;
            int width = selected ? config.selectedWidth : config.normalWidth;
            mPaint.setColor(selected ? config.selectedColor : config.normalColor);
            // Every rectangle spans from the top edge to the configured height, whether or not it
            // is selected.
            mRect.set(left, 0, left + width, config.height);
            canvas.drawRoundRect(mRect, config.radius, config.radius, mPaint);
            left += width + config.space;
        }
    }
}
