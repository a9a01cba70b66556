/*
 * Binds the view_icon_rank_single layout, a RelativeLayout root with two image views, a nested
 * RelativeLayout and two text views, to one object with a final field per view. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds the five children by ID in a
 * fixed order and builds the binding only if all exist; the first one missing stops the search and
 * is named in a NullPointerException.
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

public final class ViewIconRankSingleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstFg;

  @NonNull
  public final ImageView firstSub;

  /**
   * The lookup in bind searches only below the root, so this is a view inside rootView, not
   * rootView itself, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstSub;

  /**
   * Stores the given views with no lookup or null check; bind is the path that checks them against
   * the layout.
   */
  public ViewIconRankSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstFg,
      @NonNull ImageView firstSub, @NonNull RelativeLayout rlRootView, @NonNull TextView tvFirst,
      @NonNull TextView tvFirstSub) {
    this.rootView = rootView;
    this.firstFg = firstFg;
    this.firstSub = firstSub;
    this.rlRootView = rlRootView;
    this.tvFirst = tvFirst;
    this.tvFirstSub = tvFirstSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconRankSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconRankSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.view_icon_rank_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconRankSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Order is ivFirstFG, ivFirstSub, rlRootView, tvFirst, tvFirstSub; with ivFirstSub and
      // tvFirst both absent, the error names ivFirstSub.
      id = R.id.ivFirstFG;
      ImageView firstFg = ViewBindings.findChildViewById(rootView, id);
      if (firstFg == null) {
        break missingId;
      }

      id = R.id.ivFirstSub;
      ImageView firstSub = ViewBindings.findChildViewById(rootView, id);
      if (firstSub == null) {
        break missingId;
      }

      id = R.id.rlRootView;
      RelativeLayout rlRootView = ViewBindings.findChildViewById(rootView, id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFirstSub;
      TextView tvFirstSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSub == null) {
        break missingId;
      }

      // The root is cast after all children are found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewIconRankSingleBinding((RelativeLayout) rootView, firstFg, firstSub, rlRootView,
          tvFirst, tvFirstSub);
    }
    // id holds the ID assigned just before the failed lookup, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
