/*
 * Binds the view_news_scroll_two layout, a FrameLayout root containing the project's TwoLineView,
 * to typed fields. inflate builds the layout, optionally attaches it, then calls bind. bind
 * resolves five children by id in order and throws NullPointerException naming the first id it
 * cannot find.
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
import com.ValdeNix.HousekeeperForAndroid.views.news.scrollView.TwoLineView;

public final class ViewNewsScrollTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivNewsImage;

  /**
   * Typed as TwoLineView, so the generic lookup in bind casts to it, and a view of another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final TwoLineView scrollTwoLineView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewVLine;

  /**
   * Keeps the given references without checks; bind is the path that confirms the views exist.
   */
  public ViewNewsScrollTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNewsImage,
      @NonNull TwoLineView scrollTwoLineView, @NonNull View topLine, @NonNull TextView tvMore,
      @NonNull View viewVLine) {
    this.rootView = rootView;
    this.ivNewsImage = ivNewsImage;
    this.scrollTwoLineView = scrollTwoLineView;
    this.topLine = topLine;
    this.tvMore = tvMore;
    this.viewVLine = viewVLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsScrollTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsScrollTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the value given to bind the layout root; passing
    // true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.view_news_scroll_two, parent, false);
    // Requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsScrollTwoBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.ivNewsImage;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.scrollTwoLineView;
      TwoLineView scrollTwoLineView = ViewBindings.findChildViewById(rootView, id);
      if (scrollTwoLineView == null) {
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

      // Example: with all earlier views present and viewVLine absent, id is R.id.viewVLine at the
      // break and the message ends with package:id/viewVLine.
      id = R.id.viewVLine;
      View viewVLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVLine == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewNewsScrollTwoBinding((FrameLayout) rootView, ivNewsImage, scrollTwoLineView,
          topLine, tvMore, viewVLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
