/*
 * Holds typed references to the views of the view_dynamic_view layout: a ConstraintLayout, a
 * RecyclerView, a plain View and a title TextView under a FrameLayout root. inflate passes the new
 * root to bind, which finds the four children in order. bind either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 *动态信息列表
 */
public final class ViewDynamicViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * A plain androidx RecyclerView, so the layout may use it or any subclass under this id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  public ViewDynamicViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull RecyclerView recyclerView,
      @NonNull View topLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.recyclerView = recyclerView;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dynamic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block ends at the first null lookup with its id kept. For example, if
    // recyclerView and tvTitle are both missing, only recyclerView is named.
    missingId: {
      id = R.id.clRootLayout;
      ConstraintLayout clRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRootLayout == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root is cast to FrameLayout here, so a
      // wrong root type throws ClassCastException.
      return new ViewDynamicViewBinding((FrameLayout) rootView, clRootLayout, recyclerView, topLine,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
