/*
 * Draws one filled circle per page in a row, with the selected one larger and in the selected
 * color; the height is the larger of the two widths, so the biggest circle fits.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 圆点指示器：直径取普通/选中宽度
 */
public class CircleIndicator extends BaseIndicator {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getIndicatorHeight() {
        return Math.max(config.normalWidth, config.selectedWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        // All circles share this center line, so the smaller ones sit vertically centered beside
        // the selected one.
        float centerY = getMeasuredHeight() / 2f;
        for (int i = 0; i < config.indicatorSize; i++) {
            boolean selected = i == config.currentPosition;
            int width = selected ? config.selectedWidth : config.normalWidth;
            mPaint.setColor(selected ? config.selectedColor : config.normalColor);
            canvas.drawCircle(left + width / 2f, centerY, width / 2f, mPaint);
            // Moves past this circle plus the gap; with the defaults, a selected first circle puts
            // the second one at 12dp.
            left += width + config.space;
        }
    }
}
