/*
 * Binds the view_icon_view layout, a FrameLayout root with a ConstraintLayout, a RecyclerView and
 * a top line view, to one object with a final field per view. inflate inflates the layout and
 * passes the root to bind. bind finds the children by ID, stores the root itself under a second
 * field, and throws a NullPointerException naming the first missing ID if any child is absent.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewIconViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView: bind casts the passed view once and stores it in both
   * fields, so either one can be used.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View topLine;

  public ViewIconViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root, @NonNull View topLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root when asked and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.view_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clRootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the lookup only covers
      // descendants. This cast runs before topLine is checked, so a root that is not a FrameLayout
      // throws ClassCastException even when topLine is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ViewIconViewBinding((FrameLayout) rootView, rootLayout, recyclerView, root,
          topLine);
    }
    // id holds the ID assigned just before the failed lookup, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
