/*
 * Binds each ContentBean child to a SingleRankView in the item_icon_rank_single row layout. Every
 * row is given the same source, callbacks, hint-click handler and image size, then shows only the
 * first model of its item. When a holder is recycled, the view's clearData is called before the
 * holder is bound to another item.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

import androidx.annotation.NonNull;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.home.ContentBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class IconFiveRankAdapter extends BaseQuickAdapter<ContentBean.ChildrenBean, BaseViewHolder> {
    private int imageSize;
    private IOnViewClickCallBack onViewClickCallBack;
    private IInsertDataCallBack insertDataCallBack;
    private LifecycleTransformer transformer;
    /**
     * Forwarded to each row through setOnClickShowHint.
     */
    private IShowHintClick showHintClick;
    private String source;

    public IconFiveRankAdapter(@Nullable List<ContentBean.ChildrenBean> children, int imageSize, LifecycleTransformer transformer, IInsertDataCallBack insertDataCallBack, IOnViewClickCallBack onViewClickCallBack, IShowHintClick showHintClick, String source) {
        super(R.layout.item_icon_rank_single, children);
        this.imageSize = imageSize;
        this.onViewClickCallBack = onViewClickCallBack;
        this.insertDataCallBack = insertDataCallBack;
        this.transformer = transformer;
        this.showHintClick = showHintClick;
        this.source = source;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ContentBean.ChildrenBean item) {
        SingleRankView singleRankView = helper.findView(R.id.singleRankView);
        // All setters run before setData, so the view has its source and handlers when it binds
        // the model.
        singleRankView.setSource(source);
        singleRankView.setInsertDataCallBack(insertDataCallBack);
        singleRankView.setOnViewClickCallBack(onViewClickCallBack);
        singleRankView.setOnClickShowHint(showHintClick);
        // Only model[0] of each child is shown; any further models in the list are not passed to
        // the view.
        singleRankView.setData(transformer, imageSize, item.model.get(0));
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Calls clearData on the same view instance when its holder goes back to the pool, before
        // convert binds it to a new item.
        SingleRankView singleRankView = holder.findView(R.id.singleRankView);
        singleRankView.clearData();
    }
}
