/*
 * Binds member names into item_pmc_family_list buttons. The button whose list position equals
 * selectIndex gets the white background and primary text colour, and all others get the gray
 * style.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.user.PmcMemberListRes;

import java.util.List;

public class FamilyListAdapter extends BaseQuickAdapter<PmcMemberListRes.DatasDTO, BaseViewHolder> {
    private final Context mContext;
    /**
     * Starts at 0, so the first member is highlighted until setSelectIndex is called.
     */
    private int selectIndex;

    public FamilyListAdapter(@Nullable List<PmcMemberListRes.DatasDTO> data, Context context) {
        super(R.layout.item_pmc_family_list, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PmcMemberListRes.DatasDTO item) {
        AppCompatTextView familyBtn = (AppCompatTextView) holder.findView(R.id.familyBtn);
        // Items with no name are still bound, so a recycled holder does not keep text and
        // colours from an earlier item.
        if (familyBtn == null || item == null) return;
        familyBtn.setText(item.customerName);
        // indexOf compares with equals and returns the first match, so an item equal to an earlier
        // one takes the earlier position's style. It is also a linear scan on each bind.
        if (getData().indexOf(item) == selectIndex) {
            familyBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_4_white));
            familyBtn.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
        } else {
            familyBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_4_gray));
            familyBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_666666));
        }
    }

    /**
     * Only stores the index, so the caller must notify the adapter for rows that are already bound
     * to restyle.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
