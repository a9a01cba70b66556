/*
 * Binds each MallMenu to an item_product_tab row, with the label text taken from menuName. The row
 * whose list position equals selectIndex is drawn bold in the primary text colour with its
 * underline view shown. Every other row is drawn in normal weight and gray with the underline
 * hidden.
 */
package com.ValdeNix.HousekeeperForAndroid.views.product.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.product.MallMenu;

import java.util.List;

/**
 * 商城菜单标签：选中的一项加粗并显示下划线
 */
public class ProductListAdapter extends BaseQuickAdapter<MallMenu, BaseViewHolder> {
    private final Context mContext;
    /**
     * Starts at 0, so the first menu appears selected until another index is set.
     */
    private int selectIndex;

    public ProductListAdapter(@Nullable List<MallMenu> data, Context context) {
        super(R.layout.item_product_tab, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MallMenu item) {
        AppCompatTextView tabName = (AppCompatTextView) holder.findView(R.id.tabName);
        tabName.setText(item.menuName);
        boolean selected = getItemPosition(item) == selectIndex;
        tabName.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        tabName.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.textColorPrimary : R.color.gray_666666));
        // INVISIBLE keeps the underline's space, so selected and unselected rows lay out alike.
        // With selectIndex 2, only the third row's underline shows.
        holder.findView(R.id.tabSelected).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 只记下位置，由调用方刷新列表
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
