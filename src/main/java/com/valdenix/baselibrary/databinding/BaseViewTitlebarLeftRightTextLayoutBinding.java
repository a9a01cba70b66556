/*
 * Gives typed access to the base_view_titlebar_left_right_text_layout views: a FrameLayout root, a
 * plain View called titleBarBottomLine, and three TextViews. Both inflate overloads end in bind,
 * which checks the four child IDs in order and either builds the holder or throws, naming the
 * first missing ID.
 */
package com.valdenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdenix.baselibrary.R;

public final class BaseViewTitlebarLeftRightTextLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View titleBarBottomLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Assigns the views without checks; bind is the path that rejects a null lookup before reaching
   * this constructor.
   */
  public BaseViewTitlebarLeftRightTextLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View titleBarBottomLine, @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.titleBarBottomLine = titleBarBottomLine;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewTitlebarLeftRightTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so attaching getRoot() is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewTitlebarLeftRightTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; the addView below does the attaching, so
    // the returned view is the layout root, as bind expects.
    View root = inflater.inflate(R.layout.base_view_titlebar_left_right_text_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewTitlebarLeftRightTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block at the first null lookup, with id still set to that view's ID.
    missingId: {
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

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new BaseViewTitlebarLeftRightTextLayoutBinding((FrameLayout) rootView,
          titleBarBottomLine, tvTitle, tvTitleLeft, tvTitleRight);
    }
    // Example: if tvTitleLeft is absent, titleBarBottomLine and tvTitle are found first, then the
    // break fires with id set to R.id.tvTitleLeft, and that ID's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
