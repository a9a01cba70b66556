/*
 * Gives typed access to the base_view_titlebar_right_text_layout views: a FrameLayout root, one
 * left slot, two TextViews named tvTitle and tvTitleRight, and a plain View named
 * titleBarBottomLine. The left slot is backed by a RelativeLayout, an ImageView and a TextView.
 * Both inflate overloads end in bind, which looks up the six child IDs in order and either builds
 * the holder or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdenix.baselibrary.R;

public final class BaseViewTitlebarRightTextLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final View titleBarBottomLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeftSub;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Assigns the views without checks; null rejection happens in bind before this runs.
   */
  public BaseViewTitlebarRightTextLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout rlTitleLeft,
      @NonNull View titleBarBottomLine, @NonNull TextView tvTitle, @NonNull TextView tvTitleLeftSub,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.rlTitleLeft = rlTitleLeft;
    this.titleBarBottomLine = titleBarBottomLine;
    this.tvTitle = tvTitle;
    this.tvTitleLeftSub = tvTitleLeftSub;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewTitlebarRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewTitlebarRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the addView below attaches the root,
    // so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.base_view_titlebar_right_text_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewTitlebarRightTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits this block before the return, so the code after it runs only when a lookup
    // came back null.
    missingId: {
      id = R.id.ivTitleLeft;
      // Matches descendants of rootView only; a null result sends control to the exception below.
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.rlTitleLeft;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.titleBarBottomLine;
      View titleBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBottomLine == null) {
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

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // lookup succeeded.
      return new BaseViewTitlebarRightTextLayoutBinding((FrameLayout) rootView, ivTitleLeft,
          rlTitleLeft, titleBarBottomLine, tvTitle, tvTitleLeftSub, tvTitleRight);
    }
    // Example: if ivTitleLeft is missing, the very first lookup breaks with id set to
    // R.id.ivTitleLeft, and the message carries that ID's package:type/entry name; later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
