/*
 * Binds icon-grid cells from the item_icon_rank_single layout. Each cell's SingleRankView receives
 * the child's first model together with the source and callbacks that were fixed when the adapter
 * was built.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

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

public class IconSingleRankAdapter extends BaseQuickAdapter<ContentBean.ChildrenBean, BaseViewHolder> {
    private int imageSize;
    private IOnViewClickCallBack onViewClickCallBack;
    private IInsertDataCallBack insertDataCallBack;
    private LifecycleTransformer transformer;
    private String source;

    @Override
    public void convert(@NotNull BaseViewHolder helper, ContentBean.ChildrenBean item) {
        SingleRankView singleRankView = helper.findView(R.id.singleRankView);
        singleRankView.setSource(source);
        singleRankView.setInsertDataCallBack(insertDataCallBack);
        singleRankView.setOnViewClickCallBack(onViewClickCallBack);
        singleRankView.setData(transformer, imageSize, item.model.get(0));
    }

    /**
     * The scene argument is stored as imageSize and passed to every setData call. The data list
     * may be null.
     */
    public IconSingleRankAdapter(@Nullable List<ContentBean.ChildrenBean> data, int scene, LifecycleTransformer transformer, IInsertDataCallBack insertDataCallBack,
                                 IOnViewClickCallBack callBack, String source) {
        super(R.layout.item_icon_rank_single, data);
        imageSize = scene;
        this.onViewClickCallBack = callBack;
        this.insertDataCallBack = insertDataCallBack;
        this.transformer = transformer;
        this.source = source;
    }
}
