/*
 * Binds plain strings as tags into item_index_income_tag views, colouring each tag by its list
 * position against a highlight count.
 */
package com.ValdeNix.HousekeeperForAndroid.home.index;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IncomeItemTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Number of leading tags shown in red; zero or less makes every tag golden, and a value at or
     * above the list size makes all of them red.
     */
    public int highlightCount;
    public IncomeItemTagAdapter(List<String> discount, int highlightCount) {
        super(R.layout.item_index_income_tag, discount);
        this.highlightCount = highlightCount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvDiscount = helper.getView(R.id.tvDiscount);
        tvDiscount.setText(item);
        // The first highlightCount tags use the red style, the rest the golden one
        if (getData().indexOf(item) < highlightCount) {
            tvDiscount.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_tff525e));
            tvDiscount.setTextColor(ContextCompat.getColor(getContext(), R.color.red_ff525e));
        } else {
            tvDiscount.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.golden_tb8830b));
            tvDiscount.setTextColor(ContextCompat.getColor(getContext(), R.color.golden_b8830b));
        }
    }
}
