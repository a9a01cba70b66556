/*
 * Binds the view_image_three_title_link layout to final fields for a title text, a second text
 * view, a RecyclerView list and a top line. inflate creates the layout and passes its root to
 * bind. bind locates each child by ID and either builds the binding or throws naming the first
 * child that is absent.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * Holds the views of the view_image_three_title_link layout: tvTitle, tvMore, rvList, topLine.
 */
public final class ViewImageThreeTitleLinkBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so getRoot can return a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View topLine;

  public ViewImageThreeTitleLinkBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvMore, @NonNull RecyclerView rvList, @NonNull View topLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.rvList = rvList;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageThreeTitleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageThreeTitleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater hands back the layout root itself. parent, when
    // non-null, still supplies layout params, and the separate addView handles attaching.
    View root = inflater.inflate(R.layout.view_image_three_title_link, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageThreeTitleLinkBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it at the first ID not found, checked in
    // the order tvTitle, tvMore, rvList, topLine.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The result is typed by this assignment, so a view with this ID that is not a RecyclerView
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ViewImageThreeTitleLinkBinding((FrameLayout) rootView, tvTitle, tvMore, rvList,
          topLine);
    }
    // For example, if tvTitle and tvMore are found but rvList is not, id is R.id.rvList, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
