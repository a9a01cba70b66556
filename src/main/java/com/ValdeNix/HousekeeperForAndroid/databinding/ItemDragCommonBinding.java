/*
 * Binds the item_drag_common layout: a RelativeLayout root with a drag-handle image and a tab-name
 * text view. inflate builds the tree and calls bind. bind casts the root, finds both children by
 * id, and returns a binding where rootView and rootContainer are the same object, or throws naming
 * the first missing id.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * 可拖动排序的tab条目
 */
public final class ItemDragCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderDrag;

  /**
   * Holds the same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvOrderTabName;

  public ItemDragCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer, @NonNull ImageView ivOrderDrag,
      @NonNull TextView tvOrderTabName) {
    // Both root fields are set from arguments that bind makes identical.
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivOrderDrag = ivOrderDrag;
    this.tvOrderTabName = tvOrderTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_drag_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before the
      // missing-view path can run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.ivOrderDrag;
      ImageView ivOrderDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDrag == null) {
        break missingId;
      }

      // Reached only if ivOrderDrag was found; if both children are missing, the message names
      // ivOrderDrag.
      id = R.id.tvOrderTabName;
      TextView tvOrderTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTabName == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and rootContainer parameters.
      return new ItemDragCommonBinding(rootContainer, rootContainer, ivOrderDrag,
          tvOrderTabName);
    }
    // The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
