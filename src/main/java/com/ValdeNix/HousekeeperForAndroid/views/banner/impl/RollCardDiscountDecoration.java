/*
 * Adds a right-hand gap after each item in a RecyclerView, with a separate gap for the final item.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.impl;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RollCardDiscountDecoration extends RecyclerView.ItemDecoration {

    private int commonSpace;
    private int endSpace;

    public RollCardDiscountDecoration(int commonSpace, int endSpace) {
        this.commonSpace = commonSpace;
        this.endSpace = endSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, position 4 equals 5 - 1 and gets endSpace, while positions 0 to 3 get
        // commonSpace. Left, top and bottom are not set here.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.right = endSpace;
        } else {
            outRect.right = commonSpace;
        }
    }
}
