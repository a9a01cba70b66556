/*
 * Binds the item_product_tab layout, a LinearLayoutCompat root with a text view, tabName, and an
 * image view, tabSelected. inflate builds the tree and passes its root to bind. bind looks up
 * tabName then tabSelected, and returns the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemProductTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tabName;

  @NonNull
  public final AppCompatImageView tabSelected;

  public ItemProductTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tabName, @NonNull AppCompatImageView tabSelected) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabSelected = tabSelected;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayoutCompat root itself. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_product_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTabBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // tabName is checked first, so if both views are missing the error names tabName and
      // tabSelected is never looked up.
      id = R.id.tabName;
      AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tabSelected;
      AppCompatImageView tabSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayoutCompat.
      return new ItemProductTabBinding((LinearLayoutCompat) rootView, tabName, tabSelected);
    }
    // getResourceName gives the full name of the failed id, for example package:id/tabSelected,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
