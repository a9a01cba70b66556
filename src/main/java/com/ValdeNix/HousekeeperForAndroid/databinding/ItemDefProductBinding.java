/*
 * Binds the item_def_product layout: a RelativeLayout root with three text views, two
 * LinearLayoutCompat groups, three image views, a nested RelativeLayout and a title. inflate
 * builds the tree and hands it to bind. bind looks up the ten children one by one in a fixed
 * order, and the constructor stores them beside the root. Any missing child aborts binding with an
 * exception naming that id, so no partially filled binding is ever returned.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemDefProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView insureAge;

  @NonNull
  public final AppCompatTextView insureDate;

  @NonNull
  public final AppCompatTextView insurePrice;

  /**
   * Bound as a container with its own id, separate from the insureAge text view; bind requires
   * both.
   */
  @NonNull
  public final LinearLayoutCompat lvInsureAge;

  /**
   * Also a container with a required id, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat lvInsureLabel;

  @NonNull
  public final AppCompatImageView productIcon;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * A RelativeLayout found by its own id below the root, so it is a different object from rootView
   * even though both share a type.
   */
  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final AppCompatImageView productTagType;

  @NonNull
  public final AppCompatTextView productTitle;

  public ItemDefProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView insureAge, @NonNull AppCompatTextView insureDate,
      @NonNull AppCompatTextView insurePrice, @NonNull LinearLayoutCompat lvInsureAge,
      @NonNull LinearLayoutCompat lvInsureLabel, @NonNull AppCompatImageView productIcon,
      @NonNull AppCompatImageView productImage, @NonNull RelativeLayout productRl,
      @NonNull AppCompatImageView productTagType, @NonNull AppCompatTextView productTitle) {
    // Every field is final and assigned once, in the order the constructor declares them.
    this.rootView = rootView;
    this.insureAge = insureAge;
    this.insureDate = insureDate;
    this.insurePrice = insurePrice;
    this.lvInsureAge = lvInsureAge;
    this.lvInsureLabel = lvInsureLabel;
    this.productIcon = productIcon;
    this.productImage = productImage;
    this.productRl = productRl;
    this.productTagType = productTagType;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only affects layout params; attaching happens below,
    // and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_def_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefProductBinding bind(@NonNull View rootView) {
    int id;
    // There are ten lookups, in this order. For example, with productImage and productTitle both
    // missing, the message names productImage because its lookup runs first.
    missingId: {
      id = R.id.insureAge;
      AppCompatTextView insureAge = ViewBindings.findChildViewById(rootView, id);
      if (insureAge == null) {
        break missingId;
      }

      id = R.id.insureDate;
      AppCompatTextView insureDate = ViewBindings.findChildViewById(rootView, id);
      if (insureDate == null) {
        break missingId;
      }

      id = R.id.insurePrice;
      AppCompatTextView insurePrice = ViewBindings.findChildViewById(rootView, id);
      if (insurePrice == null) {
        break missingId;
      }

      id = R.id.lvInsureAge;
      LinearLayoutCompat lvInsureAge = ViewBindings.findChildViewById(rootView, id);
      if (lvInsureAge == null) {
        break missingId;
      }

      id = R.id.lvInsureLabel;
      LinearLayoutCompat lvInsureLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvInsureLabel == null) {
        break missingId;
      }

      id = R.id.productIcon;
      // Each image lookup casts to AppCompatImageView on assignment, so a child of another class
      // with this id throws ClassCastException.
      AppCompatImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productRl;
      RelativeLayout productRl = ViewBindings.findChildViewById(rootView, id);
      if (productRl == null) {
        break missingId;
      }

      id = R.id.productTagType;
      AppCompatImageView productTagType = ViewBindings.findChildViewById(rootView, id);
      if (productTagType == null) {
        break missingId;
      }

      id = R.id.productTitle;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemDefProductBinding((RelativeLayout) rootView, insureAge, insureDate,
          insurePrice, lvInsureAge, lvInsureLabel, productIcon, productImage, productRl,
          productTagType, productTitle);
    }
    // Reached only by a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
