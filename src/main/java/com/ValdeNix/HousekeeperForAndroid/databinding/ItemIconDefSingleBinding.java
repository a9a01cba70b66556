/*
 * Wraps the item_icon_def_single layout, whose root is itself a SingleDefGridView. Both fields
 * therefore refer to one view, and bind does no child lookups.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.icons.SingleDefGridView;

public final class ItemIconDefSingleBinding implements ViewBinding {
  @NonNull
  public final SingleDefGridView rootView;

  @NonNull
  public final SingleDefGridView gridView;

  public ItemIconDefSingleBinding(@NonNull SingleDefGridView rootView,
      @NonNull SingleDefGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public SingleDefGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconDefSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconDefSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned view is the grid
    // itself and not parent.
    View root = inflater.inflate(R.layout.item_icon_def_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconDefSingleBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a clear NullPointerException before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gridView is rootView cast, so the two fields are the same object. A root of any other type
    // throws ClassCastException here.
    SingleDefGridView gridView = (SingleDefGridView) rootView;

    return new ItemIconDefSingleBinding((SingleDefGridView) rootView, gridView);
  }
}
