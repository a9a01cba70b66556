/*
 * Lets a vertical RecyclerView take the full height of its content by replacing the parent's
 * height limit at measure time. The width spec passes through unchanged.
 */
package com.ValdeNix.HousekeeperForAndroid.views.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表按内容全部展开高度，嵌在滚动布局里使用
 */
public class MatchVerticalRecyclerView extends RecyclerView {

    public MatchVerticalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MatchVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits store the mode. AT_MOST with that size lets the list be as tall as its items need.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
