/*
 * Wraps the item_three_title_link layout, exposing its FrameLayout root and one ImageView. The
 * inflate overloads create the tree and hand the root to bind. bind looks the image up beneath
 * that root, returning a binding when it is found and throwing a NullPointerException that names
 * the id when it is not.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemThreeTitleLinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView threeTitleLinkItem;

  public ItemThreeTitleLinkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView threeTitleLinkItem) {
    this.rootView = rootView;
    this.threeTitleLinkItem = threeTitleLinkItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeTitleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeTitleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, without attaching, lets the root take layout params suited to that
    // parent. Adding the view is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_three_title_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeTitleLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivThreeTitleLinkItem;
      ImageView threeTitleLinkItem = ViewBindings.findChildViewById(rootView, id);
      if (threeTitleLinkItem == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even though the
      // image was found.
      return new ItemThreeTitleLinkBinding((FrameLayout) rootView, threeTitleLinkItem);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
