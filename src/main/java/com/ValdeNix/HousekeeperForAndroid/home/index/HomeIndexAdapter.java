/*
 * Declares an IEditable adapter for FeedItemBean rows using item_home_index; convert binds
 * nothing, so each row keeps what the inflated layout contains.
 */
package com.ValdeNix.HousekeeperForAndroid.home.index;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.home.FeedItemBean;

import app.adapter.IEditable;

import java.util.List;

public class HomeIndexAdapter extends BaseQuickAdapter<FeedItemBean, BaseViewHolder> implements IEditable {
    public HomeIndexAdapter(@Nullable List<FeedItemBean> data, Context context) {
        super(R.layout.item_home_index, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedItemBean item) {

    }

}
