/*
 * Gives typed access to the views of the base_view_titlebar_center_four layout: a FrameLayout
 * root, a ConstraintLayout, one left slot and three right slots, and a plain View called
 * titleBottomLine. Each slot is backed by a RelativeLayout, an ImageView and a TextView. Both
 * inflate overloads end in bind, which looks up the 14 child IDs in a fixed order and then builds
 * the holder. All fields are final and set once in the constructor, so a binding keeps pointing at
 * the same view instances for its whole life.
 */
package com.valdenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdenix.baselibrary.R;

public final class BaseViewTitlebarCenterFourBinding implements ViewBinding {
  /**
   * Root of the hierarchy and the value getRoot returns; it is the same object that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRightFirst;

  @NonNull
  public final ImageView ivTitleRightSecond;

  @NonNull
  public final ImageView ivTitleRightThird;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRightFirst;

  @NonNull
  public final RelativeLayout rlTitleRightSecond;

  @NonNull
  public final RelativeLayout rlTitleRightThird;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView tvTitleLeftSub;

  @NonNull
  public final TextView tvTitleRightFirstSub;

  @NonNull
  public final TextView tvTitleRightSecondSub;

  @NonNull
  public final TextView tvTitleRightThirdSub;

  /**
   * Stores the views exactly as given and checks none of them; only bind tests each lookup for
   * null, so code calling this constructor directly must pass real views from the same layout.
   */
  public BaseViewTitlebarCenterFourBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleRightFirst, @NonNull ImageView ivTitleRightSecond,
      @NonNull ImageView ivTitleRightThird, @NonNull RelativeLayout rlTitleLeft,
      @NonNull RelativeLayout rlTitleRightFirst, @NonNull RelativeLayout rlTitleRightSecond,
      @NonNull RelativeLayout rlTitleRightThird, @NonNull View titleBottomLine,
      @NonNull TextView tvTitleLeftSub, @NonNull TextView tvTitleRightFirstSub,
      @NonNull TextView tvTitleRightSecondSub, @NonNull TextView tvTitleRightThirdSub) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRightFirst = ivTitleRightFirst;
    this.ivTitleRightSecond = ivTitleRightSecond;
    this.ivTitleRightThird = ivTitleRightThird;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRightFirst = rlTitleRightFirst;
    this.rlTitleRightSecond = rlTitleRightSecond;
    this.rlTitleRightThird = rlTitleRightThird;
    this.titleBottomLine = titleBottomLine;
    this.tvTitleLeftSub = tvTitleLeftSub;
    this.tvTitleRightFirstSub = tvTitleRightFirstSub;
    this.tvTitleRightSecondSub = tvTitleRightSecondSub;
    this.tvTitleRightThirdSub = tvTitleRightThirdSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewTitlebarCenterFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewTitlebarCenterFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. The explicit addView below then attaches it, and the inflater
    // still returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.base_view_titlebar_center_four, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewTitlebarCenterFourBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the ID of the view that
    // was not found.
    int id;
    // Each break jumps past the return below, so control reaches the exception only when a lookup
    // came back null.
    missingId: {
      id = R.id.clTitleView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has this ID.
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.ivTitleLeft;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ivTitleRightFirst;
      ImageView ivTitleRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRightFirst == null) {
        break missingId;
      }

      id = R.id.ivTitleRightSecond;
      ImageView ivTitleRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRightSecond == null) {
        break missingId;
      }

      id = R.id.ivTitleRightThird;
      ImageView ivTitleRightThird = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRightThird == null) {
        break missingId;
      }

      id = R.id.rlTitleLeft;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.rlTitleRightFirst;
      RelativeLayout rlTitleRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRightFirst == null) {
        break missingId;
      }

      id = R.id.rlTitleRightSecond;
      RelativeLayout rlTitleRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRightSecond == null) {
        break missingId;
      }

      id = R.id.rlTitleRightThird;
      RelativeLayout rlTitleRightThird = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRightThird == null) {
        break missingId;
      }

      id = R.id.titleBottomLine;
      View titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = R.id.tvTitleLeftSub;
      TextView tvTitleLeftSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeftSub == null) {
        break missingId;
      }

      id = R.id.tvTitleRightFirstSub;
      TextView tvTitleRightFirstSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightFirstSub == null) {
        break missingId;
      }

      id = R.id.tvTitleRightSecondSub;
      TextView tvTitleRightSecondSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightSecondSub == null) {
        break missingId;
      }

      id = R.id.tvTitleRightThirdSub;
      TextView tvTitleRightThirdSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightThirdSub == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new BaseViewTitlebarCenterFourBinding((FrameLayout) rootView, clTitleView, ivTitleLeft,
          ivTitleRightFirst, ivTitleRightSecond, ivTitleRightThird, rlTitleLeft, rlTitleRightFirst,
          rlTitleRightSecond, rlTitleRightThird, titleBottomLine, tvTitleLeftSub,
          tvTitleRightFirstSub, tvTitleRightSecondSub, tvTitleRightThirdSub);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, if the third lookup (ivTitleRightFirst) fails, the message ends with that ID's full
    // name. Lookups stop at the first miss, so only one absent view is reported even if several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
