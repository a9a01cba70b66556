/*
 * Draws one icon cell with its image, its name and an edit badge. In editing mode the badge and a
 * gray rounded background are shown. The badge shows remove when the shared channel already holds
 * an icon with the same button text, and add otherwise. Because the channel reference comes from
 * the outer adapter, its appends show up the next time a cell is bound.
 */
package com.ValdeNix.HousekeeperForAndroid.icon;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.icon.IconContentBean;

import app.adapter.IEditable;

import java.util.List;

import app.util.CollectionUtils;
import app.util.GlideImageUtil;

/**
 * describe: 我的图标-频道图标选项Adapter
 */
public class EditChannelIconAdapter extends BaseQuickAdapter<IconContentBean.ChildrenBean, BaseViewHolder> implements IEditable {
    public boolean isEditing;
    public IconContentBean channel;
    public EditChannelIconAdapter(List<IconContentBean.ChildrenBean> data, IconContentBean channel) {
        super(R.layout.item_edit_icon, data);
        this.channel = channel;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, IconContentBean.ChildrenBean icon) {
        View clContentView = baseViewHolder.getView(R.id.clContentView);//条目根布局
        ImageView ivIconEditStatus = baseViewHolder.getView(R.id.ivIconEditStatus);//图标编辑状态
        ImageView ivChannelIcon = baseViewHolder.getView(R.id.ivChannelIcon);//图标
        TextView tvChannelIconName = baseViewHolder.getView(R.id.tvChannelIconName);//图标名
        // Shows the placeholder drawable until the remote image loads.
        GlideImageUtil.loadImageWithPlaceholder(icon.attr.btnImg, ivChannelIcon, R.drawable.zhanwei);
        tvChannelIconName.setText(icon.attr.btnText);
        // The badge image is still chosen below when not editing, so it is correct as soon as
        // editing makes it visible.
        if (isEditing) {
            ivIconEditStatus.setVisibility(View.VISIBLE);
            clContentView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corner_8_gray_f7));
        } else {
            ivIconEditStatus.setVisibility(View.GONE);
            clContentView.setBackground(null);
        }
        // With no channel or an empty children list, nothing is selected, so the add badge is
        // used.
        if (channel != null && !CollectionUtils.isListEmpty(channel.children)){
            for (IconContentBean.ChildrenBean childrenBean : channel.children) {
                // The first icon with the same button text counts as selected, and returning here
                // skips the add badge set after the loop.
                if (TextUtils.equals(icon.attr.btnText, childrenBean.attr.btnText)){
                    ivIconEditStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edit_remove));
                    return;
                }
            }
            ivIconEditStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edit_add));
        }else {
            ivIconEditStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edit_add));
        }
    }

    /**
     * The outer adapter calls this on a newly built adapter before attaching it, so the notify
     * only matters if the flag changes later.
     */
    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
        notifyDataSetChanged();
    }
}
