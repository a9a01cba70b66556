/*
 * Binds the share_item_share_dialog layout: a ConstraintLayout root with a Material
 * ShapeableImageView icon and a TextView name. inflate creates the view tree and always finishes
 * through bind. bind fetches both children by id, icon first, and either returns a binding holding
 * non-null views or throws a NullPointerException for the first id it cannot find.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShareItemShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shareIcon;

  @NonNull
  public final TextView shareName;

  public ShareItemShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shareIcon, @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root matching layout params. The attach argument stays false
    // so the inflater returns this root, and the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.share_item_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cimShareIcon;
      ShapeableImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // This point is reached only when cimShareIcon was found. If tvShareName is absent, id now
      // holds R.id.tvShareName and the exception names it.
      id = R.id.tvShareName;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ShareItemShareDialogBinding((ConstraintLayout) rootView, shareIcon, shareName);
    }
    // Converts the failing int id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
