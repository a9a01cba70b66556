/*
 * Wraps an inflated title bar layout so callers get its left and right button containers, their
 * icons and badge texts, the title text and the bottom line as typed fields instead of looking
 * each one up. Both inflate overloads end in bind, which looks up every child by id once and hands
 * them to the private constructor, after which the fields are fixed. A missing child makes bind
 * fail at once with the resource name of the first absent id, so a binding never holds a null
 * view.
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
 * Binds R.layout.view_titlebar_custom_layout, the custom title bar with a left and a right button, each with a badge.
 */
public final class ViewTitlebarCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitleLeftSub;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitleRightSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private ViewTitlebarCustomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitleLeft, @NonNull ImageView ivTitleLeft, @NonNull TextView tvTitleLeftSub, @NonNull RelativeLayout rlTitleRight, @NonNull ImageView ivTitleRight, @NonNull TextView tvTitleRightSub, @NonNull TextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.rlTitleLeft = rlTitleLeft;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitleLeftSub = tvTitleLeftSub;
    this.rlTitleRight = rlTitleRight;
    this.ivTitleRight = ivTitleRight;
    this.tvTitleRightSub = tvTitleRightSub;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the parent, when given, only supplies layout
    // params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.view_titlebar_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id still names the view that was missing.
    missingId: {
      id = R.id.rlTitleLeft;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.ivTitleLeft;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleLeftSub;
      TextView tvTitleLeftSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeftSub == null) {
        break missingId;
      }

      id = R.id.rlTitleRight;
      RelativeLayout rlTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.ivTitleRight;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.tvTitleRightSub;
      TextView tvTitleRightSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root itself is cast, so bind expects the layout's root to be a RelativeLayout.
      return new ViewTitlebarCustomLayoutBinding((RelativeLayout) rootView, rlTitleLeft, ivTitleLeft, tvTitleLeftSub, rlTitleRight, ivTitleRight, tvTitleRightSub, tvTitle, vBottomLine);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the exception
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
