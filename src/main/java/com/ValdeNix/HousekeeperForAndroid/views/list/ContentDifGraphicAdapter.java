/*
 * Binds each guide-list item to one row layout, filling a rounded image, a title and a summary.
 * The row layout is fixed in the constructor, and the base adapter calls convert once for each row
 * it binds.
 */
package com.ValdeNix.HousekeeperForAndroid.views.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.home.NewInsuranceGuideResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.util.GlideImageUtil;

public class ContentDifGraphicAdapter extends BaseQuickAdapter<NewInsuranceGuideResult.DatasBean, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder holder, NewInsuranceGuideResult.DatasBean item) {
        ImageView imageView = (ImageView) holder.getView(R.id.ivContentImage);
        TextView title = (TextView) holder.getView(R.id.tvContentTitle);
        TextView conten = (TextView) holder.getView(R.id.tvContentIntro);
        // Passes the zhanwei drawable as the placeholder and 5 as the rounding value to the shared
        // image helper.
        GlideImageUtil.loadRoundedImageWithPlaceholder(item.headImage, imageView, R.drawable.zhanwei, 5);
        title.setText(item.title);
        conten.setText(item.summary);
    }


    public ContentDifGraphicAdapter(@Nullable List<NewInsuranceGuideResult.DatasBean> data) {
        // A null list leaves the adapter empty until setNewInstance supplies items.
        super(R.layout.item_def_content_graphic, data);
    }
}
