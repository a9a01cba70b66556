/*
 * Binds channel entries to a compact row that shows only each entry's icon, loading it with a
 * placeholder drawable while the image is fetched.
 */
package com.ValdeNix.HousekeeperForAndroid.icon.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.net.beans.icon.IconContentBean;

import app.util.GlideImageUtil;
import app.adapter.IEditable;

import java.util.List;

public class ChannelTopNormalAdapter extends BaseQuickAdapter<IconContentBean.ChildrenBean, BaseViewHolder>
  implements IEditable {
  private boolean isEditing;

  @Override public void convert(@NonNull BaseViewHolder holder, IconContentBean.ChildrenBean entity) {
    ImageView ivChannelIcon = holder.getView(R.id.ivChannelIcon);
    // With no image URL the icon is made INVISIBLE, which keeps its slot so the row of icons does
    // not close up.
    if (TextUtils.isEmpty(entity.attr.btnImg)) {
      ivChannelIcon.setVisibility(View.INVISIBLE);
    }else{
      ivChannelIcon.setVisibility(View.VISIBLE);
      GlideImageUtil.loadImageWithPlaceholder(entity.attr.btnImg, ivChannelIcon, R.drawable.zhanwei);
    }
  }

  public ChannelTopNormalAdapter(List<IconContentBean.ChildrenBean> data) {
    super(R.layout.item_edit_icon_top_normal, data);
  }

  /**
   * Stores the flag and rebinds all rows so each one is drawn again.
   */
  public void setIsEditing(boolean isEditing) {
    this.isEditing = isEditing;
    notifyDataSetChanged();
  }
}
