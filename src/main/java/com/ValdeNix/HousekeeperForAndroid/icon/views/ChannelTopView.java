/*
 * Shows a set of channel shortcuts in one of two modes: a horizontal strip of at most five icons,
 * or an editable four-column grid where items can be dragged to reorder or tapped to remove. The
 * flag set by setIsEditing decides which views are visible and which branch setData builds, so
 * setIsEditing must come before setData for the matching adapter to exist. The view never switches
 * mode itself; its edit and done buttons only report the requested mode through
 * OnEditStatusChangeListener.
 */
package com.ValdeNix.HousekeeperForAndroid.icon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.databinding.ViewIconEditTopBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdenix.baselibrary.views.BaseView;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.icon.IconContentBean;

import app.util.CollectionUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChannelTopView extends BaseView {
  private ViewIconEditTopBinding mViewBinding;
  private ChannelEditAdapter channelEditAdapter;
  private ChannelTopNormalAdapter channelTopNormalAdapter;
  /**
   * Backs the normal-mode strip and holds at most the first five entries of the data given; it is
   * refilled by clearing and adding rather than by replacing the list.
   */
  private List<IconContentBean.ChildrenBean> childrenBeans = new ArrayList<>();
  private OnClickItemCallBack clickItemCallBack;
  private boolean isEditing;
  private OnEditStatusChangeListener editStatusChangeListener;
  private ItemTouchHelper itemTouchHelper;

  public ChannelTopView(@NonNull Context context) {
    this(context, null);
  }

  public ChannelTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChannelTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // Inflated with attachToRoot false and then added explicitly, so the binding root becomes a
    // child of this view.
    mViewBinding =
      ViewIconEditTopBinding.inflate(LayoutInflater.from(context), ChannelTopView.this, false);
    addView(mViewBinding.getRoot());
  }

  /**
   * Clears the strip list in either mode, but refills it and refreshes the strip only outside edit
   * mode; for example, 8 entries give the first 5. It requires a previous setData call in normal
   * mode to have built the strip adapter.
   */
  public void notifyDataSetChanged(List<IconContentBean.ChildrenBean> data) {
    childrenBeans.clear();
    if (!isEditing) {
      if (data.size() > 5) {
        childrenBeans.addAll(data.subList(0, 5));
      } else {
        childrenBeans.addAll(data);
      }
      channelTopNormalAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Only the edit grid is told of insertions; in normal mode the call does nothing.
   */
  public void notifyItemInserted(int position) {
    if (isEditing) {
      channelEditAdapter.notifyItemInserted(position);
    }
  }

  public void setClickItemCallBack(OnClickItemCallBack clickItemCallBack) {
    this.clickItemCallBack = clickItemCallBack;
  }

  public void setData(List<IconContentBean.ChildrenBean> data) {
    if (isEditing) {
      // The grid adapter and the drag callback both receive the same list reference passed to
      // setData, and the callback swaps entries in that list.
      channelEditAdapter = new ChannelEditAdapter(data);
      mViewBinding.channelIconsEdit.setLayoutManager(new GridLayoutManager(getContext(), 4));
      mViewBinding.channelIconsEdit.setAdapter(channelEditAdapter);
      // Detaches any previous helper before creating a new one, so repeated setData calls do not
      // leave two drag handlers on the grid.
      if (itemTouchHelper != null) {
        itemTouchHelper.attachToRecyclerView(null);
      }
      itemTouchHelper = new ItemTouchHelper(new ItemTouchCallBack(channelEditAdapter, data));
      itemTouchHelper.attachToRecyclerView(mViewBinding.channelIconsEdit);
      channelEditAdapter.setIsEditing(true);
      channelEditAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
          if (clickItemCallBack != null) {
            // The entry is read before removeAt because removal shifts the later positions; the
            // callback then receives the removed entry. With no callback set, taps remove nothing.
            IconContentBean.ChildrenBean childrenBean = (IconContentBean.ChildrenBean) adapter.getData().get(position);
            adapter.removeAt(position);
            clickItemCallBack.clickItemCallBack(childrenBean);
          }
        }
      });
      mViewBinding.channelNormal.setOnClickListener(new BlockQuickClickListener() {
        @Override public void onBlockQuickClick(@Nullable View v) {
          if (editStatusChangeListener != null) {
            editStatusChangeListener.onEditStatusChange(false);
          }
        }
      });
    } else {
      mViewBinding.channelIconsNormal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
      // Entries from an earlier call are cleared, so the strip never holds more than five.
      if (!CollectionUtils.isListEmpty(childrenBeans)) {
        childrenBeans.clear();
      }
      if (data.size() > 5) {
        childrenBeans.addAll(data.subList(0, 5));
      } else {
        childrenBeans.addAll(data);
      }
      channelTopNormalAdapter = new ChannelTopNormalAdapter(childrenBeans);
      mViewBinding.channelIconsNormal.setAdapter(channelTopNormalAdapter);
      mViewBinding.channelEdit.setOnClickListener(new BlockQuickClickListener() {
        @Override public void onBlockQuickClick(@Nullable View v) {
          if (editStatusChangeListener != null) {
            editStatusChangeListener.onEditStatusChange(true);
          }
        }
      });
    }
  }

  public void setEditStatusChangeListener(OnEditStatusChangeListener editStatusChangeListener) {
    this.editStatusChangeListener = editStatusChangeListener;
  }

  public interface OnClickItemCallBack {
    void clickItemCallBack(IconContentBean.ChildrenBean childrenBean);
  }

  public interface OnEditStatusChangeListener {
    void onEditStatusChange(boolean status);
  }

  public void setIsEditing(boolean isEditing) {
    this.isEditing = isEditing;
    // Edit mode hides the strip and the edit button and shows the grid, channelSort and the done
    // button. channelName's bottom constraint is unset so it is no longer pinned to the root's
    // bottom.
    if (isEditing) {
      mViewBinding.channelIconsNormal.setVisibility(GONE);
      mViewBinding.channelIconsEdit.setVisibility(VISIBLE);
      mViewBinding.channelSort.setVisibility(VISIBLE);
      mViewBinding.channelEdit.setVisibility(GONE);
      mViewBinding.channelNormal.setVisibility(VISIBLE);
      ((ConstraintLayout.LayoutParams) mViewBinding.channelName.getLayoutParams()).bottomToBottom =
        ConstraintLayout.LayoutParams.UNSET;
    }else {
      mViewBinding.channelIconsNormal.setVisibility(VISIBLE);
      mViewBinding.channelIconsEdit.setVisibility(GONE);
      mViewBinding.channelSort.setVisibility(GONE);
      mViewBinding.channelEdit.setVisibility(VISIBLE);
      mViewBinding.channelNormal.setVisibility(GONE);
      ((ConstraintLayout.LayoutParams) mViewBinding.channelName.getLayoutParams()).bottomToBottom =
        mViewBinding.root.getId();
    }
  }
}
