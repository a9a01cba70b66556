/*
 * Binds the view_pracrice_title layout: a ConstraintLayout root with a left image, a title text, a
 * right-side text and a line view. inflate creates the tree, and bind requires all four children,
 * checking ivTitleLeft, tvTitle, tvTitleRight and viewLine in that order. The returned binding
 * exposes the root through getRoot and each child through a public final field.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewPracriceTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewLine;

  public ViewPracriceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPracriceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPracriceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.view_pracrice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPracriceTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the code after the block can name the view
    // that was not found.
    missingId: {
      id = R.id.ivTitleLeft;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as a plain View, so any view class carrying this ID satisfies the
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPracriceTitleBinding((ConstraintLayout) rootView, ivTitleLeft, tvTitle,
          tvTitleRight, viewLine);
    }
    // Example: if ivTitleLeft and tvTitle exist but tvTitleRight does not, id is
    // R.id.tvTitleRight, and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
