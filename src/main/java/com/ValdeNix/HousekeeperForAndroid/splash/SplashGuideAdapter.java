/*
 * Feeds the splash guide pager one page per SplashGuideBean. Each page shows the bean's decoded
 * bitmap in the item_splash_guide layout.
 */
package com.ValdeNix.HousekeeperForAndroid.splash;

import android.widget.ImageView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.splash.SplashGuideBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 功能描述: 欢迎页
 */
public class SplashGuideAdapter extends BaseQuickAdapter<SplashGuideBean, BaseViewHolder> {

    public SplashGuideAdapter(List<SplashGuideBean> data) {
        super(R.layout.item_splash_guide, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SplashGuideBean item) {
        ImageView ivGuideImage = helper.getView(R.id.ivGuideImage);
        // The bitmap is set as is, with no scaling or further decoding here.
        ivGuideImage.setImageBitmap(item.bitmap);
    }
}
