/*
 * Wraps the view_icon_def_view layout, a FrameLayout root holding a ConstraintLayout, a
 * RecyclerView and a top line view, in one object with a final field per view. Both inflate
 * overloads inflate the layout and end in bind. bind looks up the three children once and either
 * builds the binding or throws naming the first absent ID, so callers read the fields instead of
 * searching the tree again.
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

public final class ViewIconDefViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topLine;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * verifies them against the layout.
   */
  public ViewIconDefViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull View topLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconDefViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconDefViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching; the next step attaches only when asked, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_icon_def_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconDefViewBinding bind(@NonNull View rootView) {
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

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type fails with ClassCastException.
      return new ViewIconDefViewBinding((FrameLayout) rootView, rootLayout, recyclerView, topLine);
    }
    // id still holds the ID assigned just before the failed lookup, so the message gives that
    // view's full resource name; with recyclerView and topLine both absent, only recyclerView is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
