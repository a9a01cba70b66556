/*
 * Binds the item_wallet layout: a ConstraintLayout root holding a status ImageView, a TextView and
 * a GradientTextView. inflate builds the views and bind collects the three children in a fixed
 * order. bind stops at the first one it cannot find and throws a NullPointerException naming it,
 * so every field of a built binding is set.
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
import com.valdenix.baselibrary.views.GradientTextView;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView walletDesc;

  /**
   * The lookup is generic, so a view with this id that is not a GradientTextView throws
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final GradientTextView walletNum;

  public ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemStatus,
      @NonNull TextView walletDesc, @NonNull GradientTextView walletNum) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
    this.walletDesc = walletDesc;
    this.walletNum = walletNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when the flag is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItemStatus;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The views are found in the order ivItemStatus, rvWalletDesc, tvWalletNum. For example, if
      // ivItemStatus exists but rvWalletDesc does not, id holds R.id.rvWalletDesc when the block
      // exits, so the exception names rvWalletDesc and tvWalletNum is never looked up.
      id = R.id.rvWalletDesc;
      TextView walletDesc = ViewBindings.findChildViewById(rootView, id);
      if (walletDesc == null) {
        break missingId;
      }

      id = R.id.tvWalletNum;
      GradientTextView walletNum = ViewBindings.findChildViewById(rootView, id);
      if (walletNum == null) {
        break missingId;
      }

      return new ItemWalletBinding((ConstraintLayout) rootView, itemStatus, walletDesc, walletNum);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
