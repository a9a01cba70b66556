/*
 * Binds the views of the order web screen layout into one object of typed fields. A caller can
 * inflate the layout through either inflate overload, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up seven required views by ID under the root.
 * If all are found, it passes them and the root, cast to RelativeLayout, to the constructor. The
 * first lookup that fails ends the call with a NullPointerException naming that ID. The fields are
 * final and set once, so the binding holds the views of the tree it was built from.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.PageStateView;
import com.valdenix.baselibrary.views.title.NormalTitleBar;
import com.flyco.tablayout.AdaptTabLayout;

public final class ActivityOrderWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.orderWebTitle, so the field name and the ID name differ.
   */
  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final AdaptTabLayout tabLayout;

  /**
   * Bound from R.id.tvMoreTab but typed as ImageView, so a view of another type under that ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView moreTabIcon;

  /**
   * Bound from R.id.viewLine1 and typed only as View.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each one was
   * found.
   */
  public ActivityOrderWebBinding(@NonNull RelativeLayout rootView, @NonNull NormalTitleBar titleBar,
      @NonNull PageStateView pageStateView, @NonNull RelativeLayout rlTabLayout,
      @NonNull AdaptTabLayout tabLayout, @NonNull ImageView moreTabIcon, @NonNull View dividerLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageStateView = pageStateView;
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.moreTabIcon = moreTabIcon;
    this.dividerLine = dividerLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams come from it, but passes false so inflate returns the new root
    // rather than parent; attaching is done below instead. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderWebBinding bind(@NonNull View rootView) {
    // Resolves each required direct child; the first missing ID is reported.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding that view's ID, and
    // success returns from inside, so the code after the block runs only on failure. Lookups run
    // in ID-name order, so if both pageStateView and tvMoreTab are missing, only pageStateView is
    // reported.
    missingId: {
      id = R.id.orderWebTitle;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.rlTabLayout;
      RelativeLayout rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.tlOrderWebIndex;
      AdaptTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreTab;
      ImageView moreTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreTabIcon == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.vpOrderWebIndex;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityOrderWebBinding((RelativeLayout) rootView, titleBar, pageStateView,
          rlTabLayout, tabLayout, moreTabIcon, dividerLine, viewPager);
    }
    // getResourceName yields the full name, so a missing R.id.viewLine1 gives a message ending
    // with the package name followed by ":id/viewLine1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
