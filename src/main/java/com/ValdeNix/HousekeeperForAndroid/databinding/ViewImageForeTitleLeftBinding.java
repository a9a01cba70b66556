/*
 * Wraps the view_image_fore_title_left layout in an object that exposes its four image views, its
 * title and its lineTop divider as final fields. Inflating always ends in bind. bind looks up each
 * child by ID and either constructs the binding or throws with the name of the first absent view.
 * The root container is reached through getRoot.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * Holds the views of the view_image_fore_title_left layout: ivFirst, ivSecond, ivThird, ivFore, tvTitle, lineTop.
 */
public final class ViewImageForeTitleLeftBinding implements ViewBinding {
  /**
   * Root of the layout, stored as a FrameLayout because bind casts the inflated root to that type
   * before constructing.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View lineTop;

  public ViewImageForeTitleLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull ImageView ivFore,
      @NonNull TextView tvTitle, @NonNull View lineTop) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFore = ivFore;
    this.tvTitle = tvTitle;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageForeTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageForeTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself rather than parent,
    // while parent, if given, still shapes the root's layout params. Attaching happens separately
    // so bind always receives the real root.
    View root = inflater.inflate(R.layout.view_image_fore_title_left, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since parent is dereferenced
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageForeTitleLeftBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A break leaves it holding the ID of the view that was not
    // found, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ivFore;
      ImageView ivFore = ViewBindings.findChildViewById(rootView, id);
      if (ivFore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This layout's divider is looked up as lineTop, not topLine, so a layout that only has a
      // topLine view fails at this step.
      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      return new ViewImageForeTitleLeftBinding((FrameLayout) rootView, ivFirst, ivSecond, ivThird,
          ivFore, tvTitle, lineTop);
    }
    // For example, if the first five views are found but lineTop is not, id is R.id.lineTop here,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
