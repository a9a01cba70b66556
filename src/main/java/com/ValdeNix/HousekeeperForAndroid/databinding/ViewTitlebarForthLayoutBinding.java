/*
 * Binds the views of R.layout.view_titlebar_forth_layout: a title text, four image views and a
 * bottom line, all under a RelativeLayout root. An instance is made either by inflate, which
 * inflates the layout and passes its root on to bind, or by bind alone on a tree that already
 * exists. bind checks for every view. It returns a binding only when all six are present, and
 * otherwise it throws an exception that names the first missing one.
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
 * Binds R.layout.view_titlebar_forth_layout, a title with up to four image buttons on the right.
 */
public final class ViewTitlebarForthLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivTitleFirst;

  @NonNull
  public final ImageView ivTitleSecond;

  @NonNull
  public final ImageView ivTitleThird;

  @NonNull
  public final ImageView ivTitleForth;

  @NonNull
  public final View viewTitleBottomLine;

  /**
   * The constructor can only be reached through bind, so every public field is known to be
   * non-null once an object exists.
   */
  private ViewTitlebarForthLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivTitleFirst, @NonNull ImageView ivTitleSecond, @NonNull ImageView ivTitleThird, @NonNull ImageView ivTitleForth, @NonNull View viewTitleBottomLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivTitleFirst = ivTitleFirst;
    this.ivTitleSecond = ivTitleSecond;
    this.ivTitleThird = ivTitleThird;
    this.ivTitleForth = ivTitleForth;
    this.viewTitleBottomLine = viewTitleBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarForthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarForthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching means the root's layout params come from parent's type. The
    // addView call below does the attaching only when asked, and so it needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.view_titlebar_forth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarForthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. Breaking out of this block therefore carries the id of
    // whichever view was absent down to the error message. The search order is title, the four
    // images in sequence, then the bottom line.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivTitleFirst;
      ImageView ivTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleFirst == null) {
        break missingId;
      }

      id = R.id.ivTitleSecond;
      ImageView ivTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSecond == null) {
        break missingId;
      }

      id = R.id.ivTitleThird;
      ImageView ivTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleThird == null) {
        break missingId;
      }

      id = R.id.ivTitleForth;
      ImageView ivTitleForth = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleForth == null) {
        break missingId;
      }

      id = R.id.viewTitleBottomLine;
      View viewTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBottomLine == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new ViewTitlebarForthLayoutBinding((RelativeLayout) rootView, tvTitle, ivTitleFirst, ivTitleSecond, ivTitleThird, ivTitleForth, viewTitleBottomLine);
    }
    // getResourceName turns the int id into a readable name. For example, a tree that lacks
    // ivTitleThird stops at that lookup and reports that name, and ivTitleForth is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
