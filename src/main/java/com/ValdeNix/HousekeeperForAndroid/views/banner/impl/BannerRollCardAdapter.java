/*
 * Binds ViewBannerBean items into card rows for a list. The constructor computes one card width
 * from the screen size. convert then forces that width on each row's root and loads the item's
 * image rounded.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.impl;

import android.content.Context;
import android.widget.ImageView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.util.DensityUtils;
import app.util.GlideImageUtil;

public class BannerRollCardAdapter extends BaseQuickAdapter<ViewBannerBean, BaseViewHolder> {
    /**
     * Card width in pixels: (screen width minus 32dp) times 0.86, truncated. On a 1080px screen
     * where 32dp is 96px, that is (1080 - 96) * 0.86 = 846.24, giving 846.
     */
    private int clWidth;
    private int roundRatio;

    public BannerRollCardAdapter(Context context, @Nullable List<ViewBannerBean> data, int roundRatio) {
        super(R.layout.item_banner_roll_card, data);
        this.roundRatio = roundRatio;
        //估算一个卡片view的宽度
        clWidth = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F))
                * 0.86f);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ViewBannerBean viewBannerBean) {
        // Set on every bind, so recycled rows keep the computed width. It relies on the item
        // layout having a view with id clRootLayout.
        holder.findView(R.id.clRootLayout).getLayoutParams().width = clWidth;
        ImageView ivCard = holder.findView(R.id.ivBannerRollCard);
        GlideImageUtil.loadRoundedImageWithPlaceholder(viewBannerBean.imageUrl, ivCard,
                R.drawable.zhanwei, (int) roundRatio);
    }
}
