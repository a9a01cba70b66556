/*
 * Gives typed field access to a RecyclerView and a line View inside a FrameLayout-rooted layout,
 * holding a RecyclerView where the other banner bindings hold a Banner. inflate builds the tree
 * and passes it to bind, which resolves both children in field order and throws a
 * NullPointerException naming the first missing id.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewBannerRollCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleTopLineLine;

  public ViewBannerRollCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View titleTopLineLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTopLineLine = titleTopLineLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerRollCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerRollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_banner_roll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerRollCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The RecyclerView is looked up by R.id.banner, so a missing view is reported by that
      // resource name, not by recyclerView.
      id = R.id.banner;
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException rather than reaching the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTopLineLine;
      View titleTopLineLine = ViewBindings.findChildViewById(rootView, id);
      if (titleTopLineLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other root class throws
      // ClassCastException here.
      return new ViewBannerRollCardBinding((FrameLayout) rootView, recyclerView, titleTopLineLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
