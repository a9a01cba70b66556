/*
 * Wraps the view_order_drag_footer layout, whose FrameLayout root must contain one TextView with
 * the ID tvDragFooterConfirm. inflate builds the layout, and bind checks for that single child,
 * then either returns the binding or throws with the missing ID's resource name.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewOrderDragFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDragFooterConfirm;

  public ViewOrderDragFooterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDragFooterConfirm) {
    this.rootView = rootView;
    this.tvDragFooterConfirm = tvDragFooterConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDragFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDragFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, the addView call below adds
    // the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_order_drag_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDragFooterBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure here reports tvDragFooterConfirm.
    missingId: {
      id = R.id.tvDragFooterConfirm;
      TextView tvDragFooterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDragFooterConfirm == null) {
        break missingId;
      }

      // This only succeeds when the layout root is a FrameLayout.
      return new ViewOrderDragFooterBinding((FrameLayout) rootView, tvDragFooterConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
