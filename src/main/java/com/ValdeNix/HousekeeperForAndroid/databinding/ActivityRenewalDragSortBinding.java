/*
 * Binds the views of the renewal drag-sort screen layout into one object of typed fields. Either
 * inflate overload inflates the layout and calls bind, and bind can also take a root inflated
 * elsewhere. bind finds five required views by ID beneath the root and stops at the first missing
 * one with a NullPointerException naming it. Otherwise it builds the binding with the root cast to
 * RelativeLayout.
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
import com.valdenix.baselibrary.views.title.RightTextTitleBar;

public final class ActivityRenewalDragSortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.renewalDragTabSortTitle.
   */
  @NonNull
  public final RightTextTitleBar titleBar;

  @NonNull
  public final RelativeLayout promptLayout;

  /**
   * Bound from R.id.rvRenewalTabSort; this class only holds the view and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final TextView dragPromptText;

  @NonNull
  public final TextView promptText;

  /**
   * No checks are made here, so nullness rests on bind or on the caller.
   */
  public ActivityRenewalDragSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RightTextTitleBar titleBar, @NonNull RelativeLayout promptLayout,
      @NonNull RecyclerView sortRecyclerView, @NonNull TextView dragPromptText,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.promptLayout = promptLayout;
    this.sortRecyclerView = sortRecyclerView;
    this.dragPromptText = dragPromptText;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewalDragSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalDragSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned, and parent only
    // supplies LayoutParams. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_renewal_drag_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewalDragSortBinding bind(@NonNull View rootView) {
    // Resolves each required direct child; the first missing ID is reported.
    int id;
    // Breaking out of this labeled block leaves id on the failed lookup, and the return inside it
    // means the lines after it run only on failure. If both tvDragPrompt and tvPrompt are missing,
    // tvDragPrompt is reported because it is checked first.
    missingId: {
      id = R.id.renewalDragTabSortTitle;
      RightTextTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rlPrompt;
      RelativeLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.rvRenewalTabSort;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDragPrompt;
      TextView dragPromptText = ViewBindings.findChildViewById(rootView, id);
      if (dragPromptText == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new ActivityRenewalDragSortBinding((RelativeLayout) rootView, titleBar, promptLayout,
          sortRecyclerView, dragPromptText, promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
