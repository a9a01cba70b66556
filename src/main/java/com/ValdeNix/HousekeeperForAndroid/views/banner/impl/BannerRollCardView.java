/*
 * Shows banner items as a horizontal list of cards rather than a pager. setBannerData sets up the
 * RecyclerView's animator, spacing and layout manager, then creates a BannerRollCardAdapter.
 * addLifecycleObserver sets an item click listener on that adapter, so it has to be called after
 * setBannerData; rollCardAdapter is null before then. Both methods need initView to have filled
 * mViewBinding.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.databinding.ViewBannerRollCardBinding;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdenix.baselibrary.views.BlockQuickItemClickListener;

import java.util.List;

import app.util.DensityUtils;

/**
 * 滑动卡片类型
 */

public class BannerRollCardView extends BannerBaseView {
    private ViewBannerRollCardBinding mViewBinding;
    private BannerRollCardAdapter rollCardAdapter;

    public BannerRollCardView(@NonNull Context context) {
        super(context);
    }

    public BannerRollCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRollCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context) {
        // Inflated with attachToParent false; the root is only returned to the caller.
        mViewBinding = ViewBannerRollCardBinding.inflate(LayoutInflater.from(context), this, false);
        return mViewBinding.getRoot();
    }

    /**
     * Unlike the pager variants, this takes no LifecycleOwner and only sets the adapter's item
     * click listener.
     */
    public void addLifecycleObserver() {
        rollCardAdapter.setOnItemClickListener(new BlockQuickItemClickListener() {
            @Override
            public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read from the adapter's data at the clicked position. Its authBean
                // reaches the callback only when one is set.
                ViewBannerBean viewBannerBean = (ViewBannerBean) adapter.getData().get(position);
                if (onViewClickCallBack != null) {
                    onViewClickCallBack.onViewClick(viewBannerBean.authBean);
                }
            }
        });
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.titleTopLineLine.setVisibility(visible);
    }

    public void setBannerData(List<ViewBannerBean> bannerDatas, int roundRatio) {
        // Removing the item animator means data changes redraw rows without item animations.
        mViewBinding.recyclerView.setItemAnimator(null);
        //添加的每一个item的间距
        mViewBinding.recyclerView.addItemDecoration(new RollCardDiscountDecoration(
                DensityUtils.dp2px(mContext, 8.0F), DensityUtils.dp2px(mContext, 8.0F)));
        // Horizontal and not reversed, so cards run left to right.
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rollCardAdapter = new BannerRollCardAdapter(mContext, bannerDatas, roundRatio);
        mViewBinding.recyclerView.setAdapter(rollCardAdapter);
    }
}
