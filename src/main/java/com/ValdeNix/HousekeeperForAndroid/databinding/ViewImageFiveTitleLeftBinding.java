/*
 * Binds view_image_five_title_left: five image views, a title and a top line. inflate creates the
 * layout unattached, adds it to the parent on request and hands it to bind. bind checks the seven
 * ids in order and stops at the first missing one.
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

/**
 * Holds the views of the view_image_five_title_left layout: first, second, third, four, five, title, topLine.
 */
public final class ViewImageFiveTitleLeftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names differ from the layout ids: first, second, third, four and five come from ivFirst,
   * ivSecond, ivThird, ivFore and ivFive.
   */
  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView third;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView five;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  public ViewImageFiveTitleLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView first,
      @NonNull ImageView second, @NonNull ImageView third, @NonNull ImageView four,
      @NonNull ImageView five, @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.four = four;
    this.five = five;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageFiveTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageFiveTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, reaches bind; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.view_image_five_title_left, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageFiveTitleLeftBinding bind(@NonNull View rootView) {
    // Tracks the id under search so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.ivFirst;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The field four is read from the id ivFore, and an error for it names ivFore, not four.
      id = R.id.ivFore;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.ivFive;
      ImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      // topLine is typed as a plain View, so a view of any class with this id passes.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewImageFiveTitleLeftBinding((FrameLayout) rootView, first, second, third, four,
          five, title, topLine);
    }
    // Example: with ivFirst through ivFore present but ivFive absent, the block breaks with id
    // equal to R.id.ivFive and the message ends with "id/ivFive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
