/*
 * Binds each channel group to a title and a nested four-column grid of its icons. Each nested
 * adapter gets this adapter's editing flag and the shared selected channel. In editing mode,
 * tapping an icon appends it to the selected channel's children, up to nine, skipping one whose
 * button text is already there. The count listener then gets the new size. Outside editing, a tap
 * is passed to the view click callback with the icon's auth and button text.
 */
package com.ValdeNix.HousekeeperForAndroid.icon;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.IEditOnViewClickCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.baselibrary.views.BlockQuickItemClickListener;
import com.valdenix.net.beans.icon.IconContentBean;

import app.adapter.IEditable;

import java.util.List;

import app.util.ToastUtils;

/**
 * describe: 我的图标-频道条目编辑状态Adapter
 */
public class EditChannelAdapter extends BaseQuickAdapter<IconContentBean, BaseViewHolder> implements IEditable {
    /**
     * Only read inside convert, so a change needs a full rebind, which setIsEditing triggers.
     */
    public boolean isEditing;
    public IEditOnViewClickCallBack viewClickCallBack;
    /**
     * The shared selection: edit taps append to its children, and every nested adapter reads the
     * same reference to choose add or remove badges.
     */
    public IconContentBean channel;
    public SelectionCountListener countListener;

    /**
     * Called only after a tap actually adds an icon, with the selection size after the add.
     */
    public interface SelectionCountListener {
        void onCountChanged(int count);
    }

    public EditChannelAdapter(List<IconContentBean> data) {
        super(R.layout.item_edit_icon_channel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IconContentBean s) {
        TextView tvChannelName = holder.getView(R.id.tvChannelName);//频道名称
        // A group with an empty type name gets no title, and its icons sit directly under the
        // previous group.
        if (TextUtils.isEmpty(s.typeName)){
            tvChannelName.setVisibility(View.GONE);
        }else {
            tvChannelName.setText(s.typeName);
            tvChannelName.setVisibility(View.VISIBLE);
        }
        RecyclerView rvChannelIcons = holder.getView(R.id.rvChannelIcons);
        // Each bind builds a fresh layout manager and nested adapter, so recycled rows never keep
        // another group's icons or an old editing flag.
        rvChannelIcons.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The nested adapter keeps the channel reference it gets here. A later setChannel with a
        // different object only reaches grids bound after that call.
        EditChannelIconAdapter editChannelIconAdapter = new EditChannelIconAdapter(s.children, channel);
        editChannelIconAdapter.setIsEditing(isEditing);

        if (isEditing){
            editChannelIconAdapter.setOnItemClickListener(new BlockQuickItemClickListener() {
                @Override
                public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    IconContentBean.ChildrenBean childrenBean = (IconContentBean.ChildrenBean) adapter.getData().get(position);
                    // With no selected channel or no children list, taps do nothing, since there
                    // is nowhere to store the choice.
                    if (channel == null || channel.children == null) {
                        return;
                    }
                    // Example: with nine icons already selected, a tenth tap only shows the limit
                    // toast and the list stays at nine.
                    if (channel.children.size() >= 9) {
                        ToastUtils.showShortToast(getContext(), "最多选择9个应用");
                        return;
                    }
                    // Duplicates are matched by button text, not by object, and are ignored
                    // without a message. This handler never removes an icon.
                    for (IconContentBean.ChildrenBean bean : channel.children) {
                        if (TextUtils.equals(bean.attr.btnText, childrenBean.attr.btnText)) {
                            return;
                        }
                    }
                    // Inserting at the current size appends, so icons stay in the order they were
                    // tapped.
                    channel.children.add(channel.children.size(), childrenBean);
                    // Rebinding the tapped cell flips its badge from add to remove, because the
                    // nested adapter now finds its button text in the channel.
                    adapter.notifyItemChanged(position);
                    if (countListener != null) {
                        countListener.onCountChanged(channel.children.size());
                    }
                }
            });
            rvChannelIcons.setAdapter(editChannelIconAdapter);
        } else {
            editChannelIconAdapter.setOnItemClickListener(new BlockQuickItemClickListener() {
                @Override
                public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    IconContentBean.ChildrenBean itemChannel = (IconContentBean.ChildrenBean) adapter.getData().get(position);
                    // With no callback set, taps outside editing do nothing.
                    if (viewClickCallBack != null) {
                        viewClickCallBack.onViewClick(itemChannel.auth, itemChannel.attr.btnText);
                    }
                }
            });
            rvChannelIcons.setAdapter(editChannelIconAdapter);
        }

    }

    public void setCountListener(SelectionCountListener countListener) {
        this.countListener = countListener;
    }

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
        // Rebinds every group, so each one gets a new nested adapter with the new flag and the
        // matching click handler.
        notifyDataSetChanged();
    }

    public void setViewClickCallBack(IEditOnViewClickCallBack viewClickCallBack) {
        this.viewClickCallBack = viewClickCallBack;
    }

    public void setChannel(IconContentBean channel) {
        this.channel = channel;
    }
}
