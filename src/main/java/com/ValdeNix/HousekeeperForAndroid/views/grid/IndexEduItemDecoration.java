/*
 * Spaces RecyclerView items horizontally so that the outer edges get no gap. The first item gets
 * only a right offset, the last only a left offset, and middle items get both.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 设置item边距用
 */

public class IndexEduItemDecoration extends RecyclerView.ItemDecoration {
    private int commonSpace;//通用的间距

    public IndexEduItemDecoration(int commonSpace) {
        this.commonSpace = commonSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 4 items and a space of 8, position 0 gets right 8, position 3 gets left 8, and
        // positions 1 and 2 get 8 on both sides. A single item only takes the first branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.right = commonSpace;
        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.left = commonSpace;
        } else if (parent.getChildAdapterPosition(view) >= 1) {
            outRect.left = commonSpace;
            outRect.right = commonSpace;
        }
    }
}
