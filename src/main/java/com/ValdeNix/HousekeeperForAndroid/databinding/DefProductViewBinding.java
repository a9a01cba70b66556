/*
 * Binds the def_product_view layout's root ConstraintLayout and five children: a Banner, a
 * LinearLayoutCompat named cardView, a PageStateView, a text view and a RecyclerView. inflate
 * produces the view tree and passes it to bind. bind looks up each child by id in declaration
 * order and throws on the first one that is absent, so callers get either a complete binding or an
 * exception.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.banner.Banner;
import com.valdenix.baselibrary.views.PageStateView;

public final class DefProductViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Here cardView is a LinearLayoutCompat, unlike the ConstraintLayout with the same id in
   * DefCardViewBinding. Each binding casts the view to the type used in its own layout.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final AppCompatTextView productMore;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  public DefProductViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayoutCompat cardView, @NonNull PageStateView pageStateView,
      @NonNull AppCompatTextView productMore, @NonNull RecyclerView recyclerViewTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.pageStateView = pageStateView;
    this.productMore = productMore;
    this.recyclerViewTitle = recyclerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root. With
    // attachToParent true, addView is then called, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.def_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefProductViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it still holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayoutCompat cardView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.productMore;
      AppCompatTextView productMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (productMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      RecyclerView recyclerViewTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed.
      return new DefProductViewBinding((ConstraintLayout) rootView, banner, cardView, pageStateView,
          productMore, recyclerViewTitle);
    }
    // Example: a layout lacking productMore passes banner, cardView and pageStateView, breaks on
    // the fourth lookup, and the message names the resource of productMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
