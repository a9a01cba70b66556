/*
 * Binds the view_news_image_text layout, a FrameLayout root, to seven child views held in final
 * fields. inflate builds the layout, optionally adds it to a parent and passes the root to bind.
 * bind needs every child to be present. It resolves them by id one at a time, and at the first
 * absence it throws NullPointerException carrying that id's resource name, so a partly filled
 * binding is never returned.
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

public final class ViewNewsImageTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * centerLine and topLine are typed only as View, so bind accepts any view class for those ids.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view once; the fields are final, and nothing here checks them against the layout.
   */
  public ViewNewsImageTextBinding(@NonNull FrameLayout rootView, @NonNull View centerLine,
      @NonNull ImageView ivImage, @NonNull ImageView ivNext, @NonNull TextView textSubTitle,
      @NonNull View topLine, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.textSubTitle = textSubTitle;
    this.topLine = topLine;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root and not the
    // parent. The parent, when given, only supplies LayoutParams until addView below, which needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.view_news_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsImageTextBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants and returns null when the id is absent,
      // and only that null leads to the throw below.
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Example: with all but tvTitle present, id holds R.id.tvTitle at the break, and
      // getResourceName turns it into a string of the form package:id/tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewNewsImageTextBinding((FrameLayout) rootView, centerLine, ivImage, ivNext,
          textSubTitle, topLine, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
