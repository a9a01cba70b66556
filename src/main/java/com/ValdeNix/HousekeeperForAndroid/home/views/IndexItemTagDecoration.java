/*
 * Spaces RecyclerView items horizontally: every item after the first gets commonSpace on its left,
 * and the last item gets endSpace on its right.
 */
package com.ValdeNix.HousekeeperForAndroid.home.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class IndexItemTagDecoration extends RecyclerView.ItemDecoration {
    private int commonSpace;
    private int endSpace;

    public IndexItemTagDecoration(int commonSpace ,int endSpace) {
        this.commonSpace = commonSpace;
        this.endSpace = endSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0){
            outRect.left = commonSpace;
        }
        // With three items and spaces 8 and 20, left/right offsets are 0/0, 8/0 and 8/20; a single
        // item is both first and last, so it gets only 20 on the right.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1){
            outRect.right = endSpace;
        }
    }
}
