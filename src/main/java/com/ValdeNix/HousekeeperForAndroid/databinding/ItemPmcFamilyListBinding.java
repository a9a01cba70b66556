/*
 * Binds the item_pmc_family_list layout, a LinearLayout root holding one AppCompatTextView,
 * familyBtn. inflate hands the inflated root to bind, which finds familyBtn or throws with its
 * resource name.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemPmcFamilyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView familyBtn;

  public ItemPmcFamilyListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView familyBtn) {
    this.rootView = rootView;
    this.familyBtn = familyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmcFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmcFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the LinearLayout root that bind expects. The manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pmc_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmcFamilyListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.familyBtn;
      // The search covers only the root's descendants, so familyBtn must sit below the
      // LinearLayout, not be the root itself.
      AppCompatTextView familyBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyBtn == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another class.
      return new ItemPmcFamilyListBinding((LinearLayout) rootView, familyBtn);
    }
    // id is still the familyBtn lookup here, the only one in this method, so that id is always the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
