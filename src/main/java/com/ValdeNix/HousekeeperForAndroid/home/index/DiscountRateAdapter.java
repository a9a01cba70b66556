/*
 * Binds discount rows, each a pay-years label and a rate, into item_index_discount views through
 * BaseQuickAdapter. The list passed in becomes the adapter's data, and convert fills and colours
 * one row per call.
 */
package com.ValdeNix.HousekeeperForAndroid.home.index;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.home.FeedDiscountResult;

import java.util.List;

public class DiscountRateAdapter extends BaseQuickAdapter<FeedDiscountResult.DatasBean, BaseViewHolder> {

    public DiscountRateAdapter(Context context, List<FeedDiscountResult.DatasBean> discount) {
        super(R.layout.item_index_discount, discount);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedDiscountResult.DatasBean item) {
        TextView tvDiscountText = helper.getView(R.id.tvDiscountText);
        TextView tvDiscountRate = helper.getView(R.id.tvDiscountRate);
        tvDiscountText.setText(item.payYears);
        tvDiscountRate.setText(item.rate);
        // indexOf scans the data for the first element equal to item, so the pink style goes only
        // to the row matching position 0. Every other row is set back to white with dark text,
        // because a recycled view would otherwise keep the pink colours from an earlier binding.
        if (getData().indexOf(item) == 0) {
            tvDiscountText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_fff2f2));
            tvDiscountText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_E6C1C1));
            tvDiscountRate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_fff2f2));
            tvDiscountRate.setTextColor(ContextCompat.getColor(getContext(), R.color.red_E6C1C1));
        } else {
            tvDiscountText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            tvDiscountText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_26272a));
            tvDiscountRate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            tvDiscountRate.setTextColor(ContextCompat.getColor(getContext(), R.color.black_26272a));
        }
    }
}
