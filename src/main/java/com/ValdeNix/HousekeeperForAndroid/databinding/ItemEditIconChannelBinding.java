/*
 * Binds the item_edit_icon_channel layout: a ConstraintLayout root holding a RecyclerView and a
 * channel-name text view. inflate builds the tree and hands it to bind. bind finds the
 * RecyclerView, casts the root, then finds the text view. The resulting binding stores the root
 * twice, as rootView and rootContainer, or bind throws naming the first missing id.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemEditIconChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 频道图标集合
   */
  @NonNull
  public final RecyclerView rvChannelIcons;

  /**
   * Holds the same instance as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * 频道名称
   */
  @NonNull
  public final TextView tvChannelName;

  public ItemEditIconChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChannelIcons, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvChannelName) {
    // Field order here differs from the other constructor parameters: rvChannelIcons comes second
    // and rootContainer third.
    this.rootView = rootView;
    this.rvChannelIcons = rvChannelIcons;
    this.rootContainer = rootContainer;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditIconChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditIconChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_edit_icon_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditIconChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing RecyclerView is reported even when the
      // root has the wrong type.
      id = R.id.rvChannelIcons;
      RecyclerView rvChannelIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelIcons == null) {
        break missingId;
      }

      // The cast does not touch id, so a later break still reports the lookup that failed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // rootContainer fills both root parameters, in first and third position.
      return new ItemEditIconChannelBinding(rootContainer, rvChannelIcons,
          rootContainer, tvChannelName);
    }
    // Reached only through a break; id names rvChannelIcons or tvChannelName, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
