/*
 * Gives typed access to the base_view_titlebar_normal_layout views: a RelativeLayout root with a
 * left slot and a right slot, plus tvTitle and a plain View named tvBottomLine. Each slot is
 * backed by a RelativeLayout, an ImageView and a TextView. Unlike the FrameLayout-rooted title bar
 * bindings in this package, the root type here is RelativeLayout, so getRoot and the cast in bind
 * use that type. Both inflate overloads end in bind, which resolves the eight child IDs in order
 * and throws at the first one not found.
 */
package com.valdenix.baselibrary.databinding;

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

import com.valdenix.baselibrary.R;

public final class BaseViewTitlebarNormalLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRight;

  /**
   * Typed as View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View tvBottomLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeftSub;

  @NonNull
  public final TextView tvTitleRightSub;

  /**
   * Stores the views as passed without null checks; bind performs those checks before calling this
   * constructor.
   */
  public BaseViewTitlebarNormalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight,
      @NonNull RelativeLayout rlTitleLeft, @NonNull RelativeLayout rlTitleRight,
      @NonNull View tvBottomLine, @NonNull TextView tvTitle, @NonNull TextView tvTitleLeftSub,
      @NonNull TextView tvTitleRightSub) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRight = rlTitleRight;
    this.tvBottomLine = tvBottomLine;
    this.tvTitle = tvTitle;
    this.tvTitleLeftSub = tvTitleLeftSub;
    this.tvTitleRightSub = tvTitleRightSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewTitlebarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewTitlebarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; attaching is done by the
    // explicit addView, which keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.base_view_titlebar_normal_layout, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewTitlebarNormalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id at the ID that was
    // not found.
    missingId: {
      id = R.id.ivTitleLeft;
      // Searches only below rootView and returns null when no descendant has this ID.
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ivTitleRight;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rlTitleLeft;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.rlTitleRight;
      RelativeLayout rlTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.tvBottomLine;
      View tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLeftSub;
      TextView tvTitleLeftSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeftSub == null) {
        break missingId;
      }

      id = R.id.tvTitleRightSub;
      TextView tvTitleRightSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightSub == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example if the layout's
      // root were a FrameLayout.
      return new BaseViewTitlebarNormalLayoutBinding((RelativeLayout) rootView, ivTitleLeft,
          ivTitleRight, rlTitleLeft, rlTitleRight, tvBottomLine, tvTitle, tvTitleLeftSub,
          tvTitleRightSub);
    }
    // Only the first missing ID in lookup order is reported; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
