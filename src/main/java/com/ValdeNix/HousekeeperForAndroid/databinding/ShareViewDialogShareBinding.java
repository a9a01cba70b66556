/*
 * Wraps the share_view_dialog_share layout: a LinearLayout root holding a cancel ImageView, a
 * RecyclerView and a title TextView. inflate builds the tree and passes the root to bind. bind
 * resolves the three children in the order cancel icon, list, title, and turns the first missing
 * one into a NullPointerException with its resource name. A binding is returned only when all
 * three exist.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ShareViewDialogShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  /**
   * Held as a RecyclerView, so a view with this id of another type causes ClassCastException in
   * bind.
   */
  @NonNull
  public final RecyclerView shareTop;

  @NonNull
  public final TextView topTitle;

  public ShareViewDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull RecyclerView shareTop, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.shareTop = shareTop;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so it returns the layout root. The optional
    // addView below runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.share_view_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewDialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivShareCancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      // Reached only after ivShareCancel was found. A missing rvShareTop exits with id set to
      // R.id.rvShareTop, and then tvTopTitle is never searched.
      id = R.id.rvShareTop;
      RecyclerView shareTop = ViewBindings.findChildViewById(rootView, id);
      if (shareTop == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type fails here with
      // ClassCastException.
      return new ShareViewDialogShareBinding((LinearLayout) rootView, cancelIcon, shareTop,
          topTitle);
    }
    // Only a break reaches this line, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
