/*
 * Binds the view_index_tab_layout layout, a RelativeLayout root holding a NoPageAdaptTabLayout, to
 * typed fields. inflate builds the layout, optionally attaches it to a parent and passes the root
 * to bind. Of the children, bind requires only the tab layout to be present.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.flyco.tablayout.NoPageAdaptTabLayout;

public final class ViewIndexTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind uses the root for both fields.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final NoPageAdaptTabLayout tabLayout;

  public ViewIndexTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull NoPageAdaptTabLayout tabLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the root rather than the parent reaches bind.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_index_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexTabLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when the tab layout is present.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tabNoPager;
      // The tabLayout field is filled from the tabNoPager id. If no descendant has that id, the
      // break leaves id set to it and the exception names it.
      NoPageAdaptTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ViewIndexTabLayoutBinding((RelativeLayout) rootView, contentLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
