/*
 * Adapts a data list to a paged RecyclerView banner and pads the item count so pages can wrap
 * around. Subclasses build holders through onCreateHolder and draw each page in onBindView.
 * onBindViewHolder maps each adapter position back to a data index with getRealPosition, binds
 * that entry, and attaches a click listener when one is set. The adapter also remembers the last
 * bound holder for getViewHolder.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.views.banner.holder.IViewHolder;
import com.ValdeNix.HousekeeperForAndroid.views.banner.listener.OnBannerListener;
import com.ValdeNix.HousekeeperForAndroid.views.banner.util.BannerUtils;
import com.valdenix.baselibrary.views.BlockQuickClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：adapter
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements IViewHolder<T, VH> {

    //数据
    protected List<T> mDatas = new ArrayList<>();

    //增加两项用于无限轮播
    private int increaseCount = 2;

    private OnBannerListener mOnBannerListener;

    private VH mViewHolder;

    public static OnBannerListener getOnBannerListener(BannerAdapter bannerAdapter) {
        return bannerAdapter.mOnBannerListener;
    }


    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {

        // Overwritten on every bind, so getViewHolder returns whichever holder was bound last, not
        // necessarily the one on screen.
        mViewHolder = holder;

        int real = getRealPosition(position);

        onBindView(holder, mDatas.get(real), real, getRealCount());

        // The listener is read at bind time, so holders bound before setOnBannerListener get no
        // click handler until they are rebound. The click code captures real, so a click reports
        // the data index, not the padded adapter position.
        if (mOnBannerListener != null) {
            holder.itemView.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(View v) {
                    getOnBannerListener(BannerAdapter.this).OnBannerClick(mDatas.get(real), real);
                }
            });
        }
    }

    public int getRealPosition(int position) {
        // Passes whether exactly two padding pages are in use, so the helper can allow for the
        // extra entries.
        return BannerUtils.getRealPosition(increaseCount == 2, position, getRealCount());
    }

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        // A single item or an empty list gets no padding. For example, 3 items with the default
        // increase of 2 yield 5 positions, while 1 item yields 1.
        return count > 1 ? count + increaseCount : count;
    }

    /**
     * 真正的数据数量
     *
     * @return 数量
     */
    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<T> datas) {
        // A null list becomes an empty one, so getRealCount sees a list after construction. A
        // non-null list is stored by reference.
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.mOnBannerListener = listener;
    }

    /**
     * 开启无限轮播---增加两个
     *
     * @param increase 增加数
     */
    public void setIncreaseCount(int increase) {
        // Only the count changes here. getItemCount adds it directly, and getRealPosition only
        // checks whether it equals 2.
        this.increaseCount = increase;
    }

    public VH getViewHolder() {
        return mViewHolder;
    }
}
