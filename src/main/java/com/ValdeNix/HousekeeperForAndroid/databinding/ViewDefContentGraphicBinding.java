/*
 * Holds typed references to the views of the view_def_content_graphic layout, whose root must be a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind finds the four required
 * children in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws, naming the first missing id.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.recycler.MatchVerticalRecyclerView;

/**
 *图文介绍信息
 */
public final class ViewDefContentGraphicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The view under this id must be a MatchVerticalRecyclerView or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MatchVerticalRecyclerView rvContent;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View titleTopLineLine;

  @NonNull
  public final TextView tvContentSub;

  @NonNull
  public final TextView tvContentTitle;

  public ViewDefContentGraphicBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull MatchVerticalRecyclerView rvContent,
      @NonNull View titleTopLineLine, @NonNull TextView tvContentSub,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvContent = rvContent;
    this.titleTopLineLine = titleTopLineLine;
    this.tvContentSub = tvContentSub;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefContentGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefContentGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_def_content_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefContentGraphicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups stop at the first null and leave that id in id for the message below. For example,
    // if rvContent and tvContentTitle are both missing, only rvContent is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      MatchVerticalRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleTopLineLine;
      View titleTopLineLine = ViewBindings.findChildViewById(rootView, id);
      if (titleTopLineLine == null) {
        break missingId;
      }

      id = R.id.tvContentSub;
      TextView tvContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSub == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a missing child is reported by name
      // before a wrong root type could raise ClassCastException.
      return new ViewDefContentGraphicBinding((FrameLayout) rootView, clContent, rvContent,
          titleTopLineLine, tvContentSub, tvContentTitle);
    }
    // getResourceName gives the package-qualified name of the id that failed, so the message
    // identifies the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
