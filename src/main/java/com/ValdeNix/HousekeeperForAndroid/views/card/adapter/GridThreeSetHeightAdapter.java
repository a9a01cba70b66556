/*
 * Shows drawable resource ids as images sized for a three-column grid. Width is a third of the
 * screen minus 80dp and height is width times scale, and both are cached after the first
 * computation for all rows. A positive defaultRadius loads rounded corners through GlideImageUtil;
 * otherwise the plain image is loaded.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.util.DensityUtils;
import app.util.GlideImageUtil;

public class GridThreeSetHeightAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private float scale;//图片的高宽比
    private int imageHigh;
    private int imageWidth;
    public int defaultRadius;

    public GridThreeSetHeightAdapter(@Nullable List<Integer> data, int defaultRadius) {
        super(R.layout.item_three_title_link, data);
        this.defaultRadius = defaultRadius;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @DrawableRes Integer item) {
        ImageView ivThreeTitleLinkItem = (ImageView) holder.findView(R.id.ivThreeTitleLinkItem);
        FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) ivThreeTitleLinkItem.getLayoutParams();
        linearLayoutParams.width = getImageWidth();
        linearLayoutParams.height = getImageHigh();
        ivThreeTitleLinkItem.setLayoutParams(linearLayoutParams);
        if (defaultRadius > 0) {
            GlideImageUtil.loadResRounded(item, ivThreeTitleLinkItem, defaultRadius);
        } else {
            GlideImageUtil.loadResImage(item, ivThreeTitleLinkItem);
        }
    }

    /**
     * 获取高度
     */
    private int getImageHigh() {
        // Cached once non-zero, so setScale after a bind with non-zero scale no longer changes the
        // height. While scale is 0 the height stays 0 and is recomputed on the next call.
        if (imageHigh != 0) return imageHigh;
        // Fills the width cache in case this runs before getImageWidth.
        if (imageWidth == 0) getImageWidth();
        imageHigh = (int) (imageWidth * scale);
        return imageHigh;
    }
    
    /**
     * 获取宽度
     */
    private int getImageWidth() {
        if (imageWidth != 0) return imageWidth;
        // Example: on a 1080px screen at density 3, 80dp is 240px, so (1080 - 240) / 3 = 280, and
        // a scale of 1.5 then gives a height of 420.
        imageWidth = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 80)) / 3;
        return imageWidth;
    }
    
    public void setScale(float scale) {
        this.scale = scale;
    }
}
