/*
 * Binds the view_news_title_three layout, where a FrameLayout root must hold a ConstraintLayout
 * content area, three images, a divider view and two text views, and exposes them as fields.
 * inflate creates the view tree and passes it to bind. bind resolves every child before it
 * constructs the binding, so a returned instance never holds a missing view. A missing child stops
 * binding with a NullPointerException that carries that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewNewsTitleThreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public ViewNewsTitleThreeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContentView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull View topLine,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContentView = clContentView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.topLine = topLine;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsTitleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached to anything nor given a parent's layout params, so the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsTitleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by addView below
    // instead. Passing true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.view_news_title_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsTitleThreeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id set to the ID of the first child that was not
    // found. The lookup order is clContentView, ivFirst, ivSecond, ivThird, topLine, tvMore,
    // tvTitle.
    missingId: {
      id = R.id.clContentView;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself; if
      // rootView is not a ViewGroup it returns null, and binding fails at this first ID.
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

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

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException here even when every child is present.
      return new ViewNewsTitleThreeBinding((FrameLayout) rootView, clContentView, ivFirst, ivSecond,
          ivThird, topLine, tvMore, tvTitle);
    }
    // Example: if clContentView exists but ivFirst does not, id is R.id.ivFirst, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
