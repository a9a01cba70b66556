/*
 * Binds the item_pmc_family_insure layout, a FrameLayout root containing a ConstraintLayout,
 * parentView, and three AppCompatTextViews. bind looks up the four views in the order content,
 * label, title, parentView, and builds the binding only if all of them exist. Otherwise it reports
 * the id it stopped at in a NullPointerException. Because inflate always routes through bind, a
 * layout lacking one of these ids fails when it is inflated rather than later.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemPmcFamilyInsureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView insureContent;

  @NonNull
  public final AppCompatTextView insureLabel;

  @NonNull
  public final AppCompatTextView insureTitle;

  /**
   * parentView is an inner ConstraintLayout found by id. It is a separate view from rootView, the
   * FrameLayout at the top of the layout.
   */
  @NonNull
  public final ConstraintLayout parentView;

  public ItemPmcFamilyInsureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView insureContent, @NonNull AppCompatTextView insureLabel,
      @NonNull AppCompatTextView insureTitle, @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.insureContent = insureContent;
    this.insureLabel = insureLabel;
    this.insureTitle = insureTitle;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmcFamilyInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmcFamilyInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself, so bind receives the FrameLayout. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_pmc_family_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmcFamilyInsureBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // If insureLabel and parentView are both missing, the break happens here at the first
      // failure in this sequence, and only insureLabel's id is reported.
      id = R.id.insureContent;
      AppCompatTextView insureContent = ViewBindings.findChildViewById(rootView, id);
      if (insureContent == null) {
        break missingId;
      }

      id = R.id.insureLabel;
      AppCompatTextView insureLabel = ViewBindings.findChildViewById(rootView, id);
      if (insureLabel == null) {
        break missingId;
      }

      id = R.id.insureTitle;
      AppCompatTextView insureTitle = ViewBindings.findChildViewById(rootView, id);
      if (insureTitle == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new ItemPmcFamilyInsureBinding((FrameLayout) rootView, insureContent, insureLabel,
          insureTitle, parentView);
    }
    // The message uses the full resource name of the id that failed, such as
    // package:id/insureTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
