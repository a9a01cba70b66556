/*
 * Binds the view_image_three_right layout, which has three image views and a top line, to final
 * fields of one object. inflate builds the layout and defers to bind. bind checks that each
 * required child exists by ID before constructing, and otherwise throws with the missing view's
 * name.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * Holds the views of the view_image_three_right layout: ivFirst, ivSecond, ivThird, topLine.
 */
public final class ViewImageThreeRightBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so getRoot can return it with that type.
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
  public final View topLine;

  public ViewImageThreeRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull View topLine) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageThreeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageThreeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent. parent, when non-null,
    // still supplies its layout params, and the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.view_image_three_right, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not handled here, so parent must be given in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageThreeRightBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup. When one fails, the break leaves id at that view's ID,
    // and only the first missing view in field order is reported.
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

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ViewImageThreeRightBinding((FrameLayout) rootView, ivFirst, ivSecond, ivThird,
          topLine);
    }
    // For example, a root holding ivFirst but no ivSecond breaks with id equal to R.id.ivSecond,
    // and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
