/*
 * Item decoration that gives each cell commonSpace on the left and bottom and topSpace above it.
 * Only the last item also gets commonSpace on the right, so a row has even gaps at both ends.
 */
package com.ValdeNix.HousekeeperForAndroid.share.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分享RecyclerView间隔
 */

public class ShareCustomBottomDecoration extends RecyclerView.ItemDecoration {


    private int commonSpace;
    private int topSpace;

    public ShareCustomBottomDecoration(int commonSpace, int topSpace) {
        this.commonSpace = commonSpace;
        this.topSpace = topSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = commonSpace;
        outRect.top = topSpace;
        outRect.bottom = commonSpace;
        // Other items keep a right offset of 0, since RecyclerView clears outRect before asking
        // each decoration.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.right = commonSpace;
        }
    }
}
