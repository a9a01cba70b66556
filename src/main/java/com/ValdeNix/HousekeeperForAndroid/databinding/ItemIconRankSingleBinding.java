/*
 * Wraps the item_icon_rank_single layout, whose root is a SingleRankView. rankView and rootView
 * hold that one view, so bind needs no child lookup.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.icons.SingleRankView;

public final class ItemIconRankSingleBinding implements ViewBinding {
  @NonNull
  public final SingleRankView rootView;

  @NonNull
  public final SingleRankView rankView;

  public ItemIconRankSingleBinding(@NonNull SingleRankView rootView,
      @NonNull SingleRankView rankView) {
    this.rootView = rootView;
    this.rankView = rankView;
  }

  @Override
  @NonNull
  public SingleRankView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconRankSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconRankSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the SingleRankView root because attachment is left to the addView call
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_icon_rank_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconRankSingleBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice. A root that is not a SingleRankView throws
    // ClassCastException at this cast.
    SingleRankView rankView = (SingleRankView) rootView;

    return new ItemIconRankSingleBinding((SingleRankView) rootView, rankView);
  }
}
