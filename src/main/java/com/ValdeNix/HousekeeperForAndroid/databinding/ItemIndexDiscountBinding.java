/*
 * Binds the item_index_discount layout, a FrameLayout root with three plain View lines and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up the five children
 * by id in order and stops at the first one that is missing, throwing with its resource name;
 * otherwise it returns a binding holding all five.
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

public final class ItemIndexDiscountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * line1 to line3 are typed only as View, so a view of any class with these ids satisfies bind.
   * Code using them gets no subclass methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvDiscountText;

  public ItemIndexDiscountBinding(@NonNull FrameLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvDiscountRate,
      @NonNull TextView tvDiscountText) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvDiscountRate = tvDiscountRate;
    this.tvDiscountText = tvDiscountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FrameLayout root itself because attachToRoot is false. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexDiscountBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order decides the error: if line2 and tvDiscountRate are both missing, bind breaks at
      // line2 and reports only that id.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tvDiscountRate;
      TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      TextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      // Runs only when all five views were found. The FrameLayout cast throws ClassCastException
      // if rootView is some other layout class.
      return new ItemIndexDiscountBinding((FrameLayout) rootView, line1, line2, line3,
          tvDiscountRate, tvDiscountText);
    }
    // id still holds the lookup that failed, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
