/*
 * Binds each IconContentBean child to a SingleDefGridView found in the item_icon_def_single row
 * layout. For every row, the adapter passes its insert and click callbacks to the view before
 * calling setData with the lifecycle transformer and the item.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.icon.IconContentBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class IconDefGridAdapter extends BaseQuickAdapter<IconContentBean.ChildrenBean, BaseViewHolder> {
    private IOnViewClickCallBack onViewClickCallBack;
    private IInsertDataCallBack insertDataCallBack;
    private LifecycleTransformer transformer;
    private String source;

    public IconDefGridAdapter(@Nullable List<IconContentBean.ChildrenBean> children, LifecycleTransformer transformer, IInsertDataCallBack insertDataCallBack, IOnViewClickCallBack onViewClickCallBack, String source) {
        super(R.layout.item_icon_def_single, children);
        this.onViewClickCallBack = onViewClickCallBack;
        this.insertDataCallBack = insertDataCallBack;
        this.transformer = transformer;
        this.source = source;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IconContentBean.ChildrenBean item) {
        // The view with id singleRankView in this layout is a SingleDefGridView, so the lookup's
        // type must match that layout.
        SingleDefGridView singleDefGridView = helper.findView(R.id.singleRankView);

        // The callbacks are set before setData, so they are already in place on the view when the
        // data is bound.
        singleDefGridView.setInsertDataCallBack(insertDataCallBack);
        singleDefGridView.setOnViewClickCallBack(onViewClickCallBack);
        singleDefGridView.setData(transformer, item);
    }

}
