/*
 * Binds each ChildrenBean to one image cell and loads that entry's btnImg with rounded corners.
 * Cells are sized so that three fit across the screen after a 38 dp margin, with the sizes worked
 * out once and reused for every cell.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.DensityUtils;
import app.util.GlideImageUtil;

public class GridThreeTitleLinkAdapter extends BaseQuickAdapter<ContentBean.ChildrenBean, BaseViewHolder> {

    /**
     * The corner radius passed to every image load. The field is public, so a change affects only
     * cells bound afterwards.
     */
    public int defaultRadius;
    private int imageHigh;
    private int imageWidth;

    public GridThreeTitleLinkAdapter(@Nullable List<ContentBean.ChildrenBean> data, int defaultRadius) {
        super(R.layout.item_three_title_link, data);
        this.defaultRadius = defaultRadius;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContentBean.ChildrenBean item) {
        // The cast needs the image's parent in item_three_title_link to be a FrameLayout; any
        // other parent type throws ClassCastException.
        ImageView imageView = helper.findView(R.id.ivThreeTitleLinkItem);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        ((FrameLayout.LayoutParams) params).width = getImageWidth();
        ((FrameLayout.LayoutParams) params).height = getImageHigh();
        imageView.setLayoutParams(params);
        GlideImageUtil.loadRoundedImageWithPlaceholder(item.model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, defaultRadius);
    }

    /**
     * Height is 79/100 of the width and is cached after the first call. getImageWidth runs first
     * only to fill imageWidth. Example: a width of 322 gives (int)(322 × 0.79) = 254.
     */
    private int getImageHigh() {
        if (imageHigh != 0) {
            return imageHigh;
        }
        if (imageWidth == 0) {
            getImageWidth();
        }
        float imageRation = 79f / 100f;
        return imageHigh = (int) (imageWidth * imageRation);
    }

    /**
     * Screen width minus 38 dp, divided by three and cached for the adapter's lifetime. Example: a
     * 1080 px screen with 38 dp = 114 px gives (1080 − 114) / 3 = 322.
     */
    private int getImageWidth() {
        if (imageWidth != 0) {
            return imageWidth;
        }
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        return imageWidth = (screenWidth - DensityUtils.dp2px(getContext(), 38.0F)) / 3;
    }
}
