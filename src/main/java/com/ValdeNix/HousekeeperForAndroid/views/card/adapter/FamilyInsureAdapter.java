/*
 * Binds FamilyInsureBean items into item_pmc_family_insure rows. Each row gets a minimum width
 * derived from the screen width, the item's title and text, and a status label whose wording and
 * background colour both follow status. getStatusName and the background branch in convert split
 * status the same way, so both must change together.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.card.bean.FamilyInsureBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.util.DensityUtils;

public class FamilyInsureAdapter extends BaseQuickAdapter<FamilyInsureBean, BaseViewHolder> {
    private final Context mContext;

    public FamilyInsureAdapter(@Nullable List<FamilyInsureBean> data, Context context) {
        super(R.layout.item_pmc_family_insure, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FamilyInsureBean item) {
        ConstraintLayout parentView = (ConstraintLayout) holder.findView(R.id.parentView);
        TextView insureTitle = (AppCompatTextView) holder.findView(R.id.insureTitle);
        AppCompatTextView insureLabel = (AppCompatTextView) holder.findView(R.id.insureLabel);
        TextView insureContent = (AppCompatTextView) holder.findView(R.id.insureContent);
        // Recomputed on every bind, but it depends only on screen width, so every row gets the
        // same minimum.
        parentView.setMinWidth(getImageWidth());
        insureTitle.setText(item.title);
        insureLabel.setText(getStatusName(item.status));
        // 0 is orange and 1 is blue. Every other value, not only 2, is green.
        if (item.status == 0) {
            insureLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_2_orange));
        } else if (item.status == 1) {
            insureLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_2_blue));
        } else {
            insureLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_radius_2_green));
        }
        insureContent.setText(item.txt);
    }

    /**
     * 按屏幕宽度计算条目最小宽度
     */
    private int getImageWidth() {
        // Example: on a 1080px screen at density 3, 72dp is 216px, so width = (1080 - 216) / 2 =
        // 432. Then width/5*2 divides first in integers, 86 * 2 = 172, which gives 604.
        int width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 72))/2;
        return width + width/5 * 2;
    }

    private String getStatusName(int status) {
        if (status == 0) {
            return "缺失";
        } else if (status == 1) {
            return "待完善";
        } else {
            return "保障中";
        }
    }

}
