/*
 * Spaces RecyclerView items vertically: the item at adapter position 0 gets commonSpace above and
 * below, every other item only below, so with commonSpace 12 each gap is 12.
 */
package com.ValdeNix.HousekeeperForAndroid.home.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class IndexDiscountDecoration extends RecyclerView.ItemDecoration {

    private int commonSpace;

    public IndexDiscountDecoration(int commonSpace) {
        this.commonSpace = commonSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1) and takes the else branch.
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.bottom = outRect.top = commonSpace;
        else
            outRect.bottom = commonSpace;

    }
}
