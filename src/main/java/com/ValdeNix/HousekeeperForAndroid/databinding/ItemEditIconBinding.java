/*
 * Binds the item_edit_icon layout: a ConstraintLayout root containing an inner ConstraintLayout,
 * two image views and a name label. inflate builds the tree and passes it to bind. bind finds the
 * four children by id in a fixed order and wraps them with the root. A missing child stops binding
 * with a NullPointerException that carries that child's resource name.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemEditIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 内容区域
   */
  @NonNull
  public final ConstraintLayout clContentView;

  /**
   * 图标
   */
  @NonNull
  public final ImageView ivChannelIcon;

  /**
   * 编辑状态
   */
  @NonNull
  public final ImageView ivIconEditStatus;

  /**
   * 图标名称
   */
  @NonNull
  public final TextView tvChannelIconName;

  public ItemEditIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentView, @NonNull ImageView ivChannelIcon,
      @NonNull ImageView ivIconEditStatus, @NonNull TextView tvChannelIconName) {
    // Assigned once; nothing else in this class writes these fields.
    this.rootView = rootView;
    this.clContentView = clContentView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivIconEditStatus = ivIconEditStatus;
    this.tvChannelIconName = tvChannelIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent with a null parent throws at addView
    // below.
    View root = inflater.inflate(R.layout.item_edit_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditIconBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, and the first null ends the block with id naming that view.
    // For example, with ivChannelIcon missing, the message names ivChannelIcon even if later
    // children are also absent.
    missingId: {
      id = R.id.clContentView;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.ivChannelIcon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.ivIconEditStatus;
      ImageView ivIconEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEditStatus == null) {
        break missingId;
      }

      id = R.id.tvChannelIconName;
      TextView tvChannelIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelIconName == null) {
        break missingId;
      }

      // The root cast is deferred until every child is found.
      return new ItemEditIconBinding((ConstraintLayout) rootView, clContentView, ivChannelIcon,
          ivIconEditStatus, tvChannelIconName);
    }
    // id is the failed lookup; getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
