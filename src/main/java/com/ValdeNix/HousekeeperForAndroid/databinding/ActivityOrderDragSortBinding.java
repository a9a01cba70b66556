/*
 * View binding for the activity_order_drag_sort layout, holding a title bar, a prompt area with
 * two TextViews and a RecyclerView under a RelativeLayout root. inflate() inflates detached, adds
 * the view to a parent when asked and calls bind(). bind() checks the five IDs in order and throws
 * a NullPointerException naming the first missing one, so a built binding never holds a null view.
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

public final class ActivityOrderDragSortBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RightTextTitleBar orderDragTabSortTitle;

  /**
   * RelativeLayout that the bound views sit in, as found by ID below the root.
   */
  @NonNull
  public final RelativeLayout rlPrompt;

  @NonNull
  public final RecyclerView rvOrderTabSort;

  @NonNull
  public final TextView tvDragPrompt;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Stores references in bind()'s order without any checks of its own.
   */
  public ActivityOrderDragSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RightTextTitleBar orderDragTabSortTitle, @NonNull RelativeLayout rlPrompt,
      @NonNull RecyclerView rvOrderTabSort, @NonNull TextView tvDragPrompt,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.orderDragTabSortTitle = orderDragTabSortTitle;
    this.rlPrompt = rlPrompt;
    this.rvOrderTabSort = rvOrderTabSort;
    this.tvDragPrompt = tvDragPrompt;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDragSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDragSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.activity_order_drag_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDragSortBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    // A break out of this labeled block lands on the throw with id set to the missing view.
    missingId: {
      id = R.id.orderDragTabSortTitle;
      // The search covers rootView's descendants, not rootView itself.
      RightTextTitleBar orderDragTabSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDragTabSortTitle == null) {
        break missingId;
      }

      id = R.id.rlPrompt;
      RelativeLayout rlPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rlPrompt == null) {
        break missingId;
      }

      id = R.id.rvOrderTabSort;
      RecyclerView rvOrderTabSort = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTabSort == null) {
        break missingId;
      }

      id = R.id.tvDragPrompt;
      TextView tvDragPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvDragPrompt == null) {
        break missingId;
      }

      // Last lookup; passing it means all five views exist.
      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityOrderDragSortBinding((RelativeLayout) rootView, orderDragTabSortTitle,
          rlPrompt, rvOrderTabSort, tvDragPrompt, tvPrompt);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
