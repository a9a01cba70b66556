/*
 * Binds each channel entry to a grid cell showing its icon, its button text and a remove badge,
 * and shows that badge only while edit mode is on. Edit mode is held in one flag, and changing it
 * through setIsEditing rebinds every row so all cells switch together.
 */
package com.ValdeNix.HousekeeperForAndroid.icon.views;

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

import app.util.GlideImageUtil;
import app.adapter.IEditable;

import java.util.List;

public class ChannelEditAdapter extends BaseQuickAdapter<IconContentBean.ChildrenBean, BaseViewHolder>
  implements IEditable {
  /**
   * Read on every bind, so a change only appears on screen after the rows are rebound.
   */
  private boolean isEditing;

  @Override public void convert(@NonNull BaseViewHolder holder, IconContentBean.ChildrenBean entity) {
    ImageView ivIconEditStatus = holder.getView(R.id.ivIconEditStatus);
    ImageView ivChannelIcon = holder.getView(R.id.ivChannelIcon);
    TextView tvChannelIconName = holder.getView(R.id.tvChannelIconName);
    // An empty image URL hides the icon with INVISIBLE rather than GONE, so the cell keeps its
    // space and the text stays aligned with neighbouring cells.
    if (TextUtils.isEmpty(entity.attr.btnImg)) {
      ivChannelIcon.setVisibility(View.INVISIBLE);
    } else {
      GlideImageUtil.loadImageWithPlaceholder(entity.attr.btnImg, ivChannelIcon, R.drawable.zhanwei);
      ivChannelIcon.setVisibility(View.VISIBLE);
    }
    tvChannelIconName.setText(entity.attr.btnText);
    if (isEditing) {
      ivIconEditStatus.setVisibility(View.VISIBLE);
    } else {
      ivIconEditStatus.setVisibility(View.GONE);
    }
    ivIconEditStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.edit_remove));
    ivIconEditStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corner_7_gray_9d));
  }

  public ChannelEditAdapter(List<IconContentBean.ChildrenBean> data) {
    super(R.layout.item_edit_icon, data);
  }

  public void setIsEditing(boolean isEditing) {
    this.isEditing = isEditing;
    // A full refresh is needed because the badge state affects every row, not just one item.
    notifyDataSetChanged();
  }
}
