/*
 * Base view for page indicators: it holds an IndicatorConfig and a shared paint and measures
 * itself from the config. Banner feeds it the page count and selection. onPageChanged requests a
 * new layout because the count changes the width, while onPageSelected only redraws. Subclasses
 * draw in onDraw and may override getIndicatorHeight.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.views.banner.config.IndicatorConfig;

/**
 * 指示器：宽度为 (n-1) 个普通点 + 1 个选中点 + 间距，高度取配置
 */
public abstract class BaseIndicator extends View {
    protected IndicatorConfig config = new IndicatorConfig();
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    public void onPageChanged(int count, int currentPosition) {
        config.indicatorSize = count;
        config.currentPosition = currentPosition;
        requestLayout();
    }

    public void onPageSelected(int position) {
        config.currentPosition = position;
        // Selection alone does not change the size, so a redraw is enough.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.indicatorSize;
        // 只有一页时不显示
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Example with the default 5dp normal width, 7dp selected width and 5dp spacing, and 4
        // pages: 3 × (5 + 5) + 7 = 37dp.
        int width = (count - 1) * (config.normalWidth + config.space) + config.selectedWidth;
        setMeasuredDimension(width, getIndicatorHeight());
    }

    protected int getIndicatorHeight() {
        return config.height;
    }
}
