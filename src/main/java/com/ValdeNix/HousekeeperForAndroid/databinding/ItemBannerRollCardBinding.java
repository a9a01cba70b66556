/*
 * Binds the item_banner_roll_card layout, whose ConstraintLayout root holds one required image
 * view. inflate builds the tree and hands it to bind. bind casts the root, finds the image child
 * by id and builds the binding, or throws with the missing id's name.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemBannerRollCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerRollCard;

  @NonNull
  public final ConstraintLayout rootContainer;

  public ItemBannerRollCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivBannerRollCard) {
    // bind passes the same object for rootView and rootContainer, so both fields reach the layout
    // root.
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivBannerRollCard = ivBannerRollCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerRollCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_banner_roll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRollCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivBannerRollCard;
      ImageView ivBannerRollCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerRollCard == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootContainer.
      return new ItemBannerRollCardBinding(rootContainer, rootContainer, ivBannerRollCard);
    }
    // Reached only through the break, when id is still R.id.ivBannerRollCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
