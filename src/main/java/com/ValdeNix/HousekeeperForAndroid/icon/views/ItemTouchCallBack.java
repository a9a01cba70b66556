/*
 * Lets the edit grid reorder entries by long-press drag in any direction, with swiping disabled.
 * Each move swaps entries in the list it was given and tells the adapter about the move; when the
 * drag ends, the whole grid is rebound.
 */
package com.ValdeNix.HousekeeperForAndroid.icon.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valdenix.net.beans.icon.IconContentBean;

import java.util.Collections;
import java.util.List;

public class ItemTouchCallBack extends ItemTouchHelper.Callback {
  private ChannelEditAdapter dragListAdapter;
  private List<IconContentBean.ChildrenBean> mDatas;

  public ItemTouchCallBack(ChannelEditAdapter dragListAdapter, List<IconContentBean.ChildrenBean> data) {
    this.dragListAdapter = dragListAdapter;
    this.mDatas = data;
  }

  @Override public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Rebinding after the drop refreshes every cell once the positions have settled.
    dragListAdapter.notifyDataSetChanged();// 结束拖拽后刷新
  }

  /*
  不响应滑动
   */
  @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

  }

  @Override public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
      ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    // Zero swipe flags disable swiping, so onSwiped has nothing to handle.
    int swipeFlag = 0;
    return makeMovementFlags(dragFlag, swipeFlag);
  }

  @Override public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {

    // 获取到正在拖拽的item的下标
    int fromPosition = viewHolder.getAdapterPosition();

    // 获取到目标位置的Item 下标
    int targetPosition = target.getAdapterPosition();

    //目标item超过底部后的处理
    if (target.getAdapterPosition() >= mDatas.size()) {
      // A target at or past the end of the list is clamped to the last index.
      targetPosition = mDatas.size() - 1;
    }

    // 判断移动的方向
    if (fromPosition < targetPosition) { //向下拖动
      // Adjacent swaps carry the dragged entry to its target. For example, moving from 1 to 3
      // swaps (1,2) and then (2,3), so the entry lands at 3 and the entries formerly at 2 and 3
      // each shift up by one.
      for (int i = fromPosition; i < targetPosition; i++) {
        Collections.swap(mDatas, i, i + 1);
      }
    } else {// 向上拖动
      for (int i = fromPosition; i > targetPosition; i--) {
        Collections.swap(mDatas, i, i - 1);
      }
    }

    dragListAdapter.notifyItemMoved(fromPosition, targetPosition);
    return false;
  }

  @Override public boolean isLongPressDragEnabled() {
    // 可长按拖动
    return true;
  }
}
