/*
 * Holds typed references to the views of the dialog_index_discount layout, whose root must be a
 * RelativeLayout. Both inflate methods end in bind, which looks up each required child by id and
 * passes them to the constructor. bind can also be called directly on a root inflated elsewhere.
 * Fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogIndexDiscountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView discountGrid;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final View line;

  public DialogIndexDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView discountGrid, @NonNull TextView discountTitle,
      @NonNull TextView iKnow, @NonNull View line) {
    this.rootView = rootView;
    this.discountGrid = discountGrid;
    this.discountTitle = discountTitle;
    this.iKnow = iKnow;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // what bind needs. parent only lends layout parameters here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_index_discount, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDiscountGrid;
      RecyclerView discountGrid = ViewBindings.findChildViewById(rootView, id);
      if (discountGrid == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      TextView iKnow = ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new DialogIndexDiscountBinding((RelativeLayout) rootView, discountGrid, discountTitle,
          iKnow, line);
    }
    // id still holds the first lookup that failed, so only that one is reported even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
