/*
 * Binds the views of the renewal web screen layout into one object of typed fields: eleven views
 * found under the root, plus the root itself. The inflate overloads inflate the layout and pass
 * its root to bind, which may also be called directly. bind checks each required ID in turn
 * beneath the root, and the first absent view ends it with a NullPointerException carrying that
 * ID's resource name. When all are present, the root is cast to RelativeLayout and the constructor
 * stores everything in final fields. The title area is bound as separate views: a left frame, its
 * icon, a title layout and a title text.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.PageStateView;
import com.flyco.tablayout.AdaptTabLayout;

public final class ActivityRenewalWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.flTitleLeft; titleLeftIcon comes from R.id.ivTitleLeft.
   */
  @NonNull
  public final FrameLayout titleLeftLayout;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final PageStateView pageStateView;

  /**
   * Bound from R.id.renewalWebTitle as a plain RelativeLayout rather than a title-bar class.
   */
  @NonNull
  public final RelativeLayout webTitleLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final AdaptTabLayout tabLayout;

  /**
   * Bound from R.id.tvMoreTab and typed as ImageView, so the layout must hold an ImageView under
   * that ID.
   */
  @NonNull
  public final ImageView moreTabIcon;

  @NonNull
  public final TextView titleText;

  /**
   * R.id.viewLine maps to topDivider and R.id.viewLine1 to bottomDivider, so swapping the IDs
   * swaps which field refers to which line.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the twelve views unchecked; only bind makes sure they were all found under one inflated
   * root.
   */
  public ActivityRenewalWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout titleLeftLayout, @NonNull ImageView titleLeftIcon,
      @NonNull PageStateView pageStateView, @NonNull RelativeLayout webTitleLayout,
      @NonNull RelativeLayout tabLayoutContainer, @NonNull AdaptTabLayout tabLayout,
      @NonNull ImageView moreTabIcon, @NonNull TextView titleText, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleLeftLayout = titleLeftLayout;
    this.titleLeftIcon = titleLeftIcon;
    this.pageStateView = pageStateView;
    this.webTitleLayout = webTitleLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayout = tabLayout;
    this.moreTabIcon = moreTabIcon;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewalWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means there is no container to derive LayoutParams from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the new root instead of parent. Attaching, when
    // asked for, is done by addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_renewal_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewalWebBinding bind(@NonNull View rootView) {
    // Resolves each required direct child; the first missing ID is reported.
    int id;
    // Lookups go in ID-name order, flTitleLeft through vpRenewalWebIndex. Each break keeps the
    // failing ID in id, and a full success returns before the lines that follow the block. If
    // flTitleLeft and vpRenewalWebIndex are both missing, only flTitleLeft is named.
    missingId: {
      id = R.id.flTitleLeft;
      FrameLayout titleLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftLayout == null) {
        break missingId;
      }

      id = R.id.ivTitleLeft;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.renewalWebTitle;
      RelativeLayout webTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (webTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlTabLayout;
      RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tlRenewalWebIndex;
      AdaptTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreTab;
      ImageView moreTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.vpRenewalWebIndex;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all eleven lookups, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new ActivityRenewalWebBinding((RelativeLayout) rootView, titleLeftLayout, titleLeftIcon,
          pageStateView, webTitleLayout, tabLayoutContainer, tabLayout, moreTabIcon, titleText,
          topDivider, bottomDivider, viewPager);
    }
    // getResourceName gives package, type and entry, so a missing viewLine1 reads as the package
    // name followed by ":id/viewLine1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
