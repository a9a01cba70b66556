package com.ValdeNix.HousekeeperForAndroid.share.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分享RecyclerView间隔
 */

public class ShareCustomTopDecoration extends RecyclerView.ItemDecoration {


    /**
     * Applied to every item; bottomSpace is used only below each item.
     */
    private int commonSpace;
    private int bottomSpace;

    public ShareCustomTopDecoration(int commonSpace, int bottomSpace) {
        this.commonSpace = commonSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each cell gets commonSpace above and to the left and bottomSpace below. Only the last
        // item also gets commonSpace on the right, closing the row evenly.
        outRect.top = outRect.left = commonSpace;
        outRect.bottom = bottomSpace;
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.right = commonSpace;
        }
    }
}
