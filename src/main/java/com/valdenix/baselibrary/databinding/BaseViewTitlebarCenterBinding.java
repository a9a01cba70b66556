/*
 * Holds typed references to the centred title bar layout: inflate builds it and bind finds the
 * inner constraint container, three icon slots, each left or right, their container layouts and
 * sub-labels, and a bottom line by id. Eleven lookups run in a fixed order and stop at the first
 * id not found, which bind reports in a NullPointerException. The bar therefore has a left slot
 * and two right slots, first and second, each built from a RelativeLayout holding an ImageView and
 * a TextView sub-label.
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

public final class BaseViewTitlebarCenterBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; this is what callers add to their own hierarchy.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Inner container found by id beneath the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRightFirst;

  @NonNull
  public final ImageView ivTitleRightSecond;

  /**
   * The three RelativeLayout slots each pair with the ImageView and sub-label of the same
   * position, so a change to one slot's ids must keep all three views present.
   */
  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRightFirst;

  @NonNull
  public final RelativeLayout rlTitleRightSecond;

  /**
   * Typed as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView tvTitleLeftSub;

  @NonNull
  public final TextView tvTitleRightFirstSub;

  @NonNull
  public final TextView tvTitleRightSecondSub;

  public BaseViewTitlebarCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull ImageView ivTitleLeft,
      @NonNull ImageView ivTitleRightFirst, @NonNull ImageView ivTitleRightSecond,
      @NonNull RelativeLayout rlTitleLeft, @NonNull RelativeLayout rlTitleRightFirst,
      @NonNull RelativeLayout rlTitleRightSecond, @NonNull View titleBottomLine,
      @NonNull TextView tvTitleLeftSub, @NonNull TextView tvTitleRightFirstSub,
      @NonNull TextView tvTitleRightSecondSub) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRightFirst = ivTitleRightFirst;
    this.ivTitleRightSecond = ivTitleRightSecond;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRightFirst = rlTitleRightFirst;
    this.rlTitleRightSecond = rlTitleRightSecond;
    this.titleBottomLine = titleBottomLine;
    this.tvTitleLeftSub = tvTitleLeftSub;
    this.tvTitleRightFirstSub = tvTitleRightFirstSub;
    this.tvTitleRightSecondSub = tvTitleRightSecondSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewTitlebarCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewTitlebarCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.base_view_titlebar_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewTitlebarCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both clTitleView and titleBottomLine were
      // missing, only clTitleView would be named.
      id = R.id.clTitleView;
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

      id = R.id.titleBottomLine;
      View titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      // The sub-label lookups come last, so a missing sub-label is reported only after every
      // container, icon and the bottom line has been found.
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

      // The root must be a FrameLayout or this cast throws ClassCastException; arguments follow
      // the constructor's order.
      return new BaseViewTitlebarCenterBinding((FrameLayout) rootView, clTitleView, ivTitleLeft,
          ivTitleRightFirst, ivTitleRightSecond, rlTitleLeft, rlTitleRightFirst, rlTitleRightSecond,
          titleBottomLine, tvTitleLeftSub, tvTitleRightFirstSub, tvTitleRightSecondSub);
    }
    // id holds the last lookup attempted, the one that returned null, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
