/*
 * Binds the view_banner_flat_middle layout: a FrameLayout root with a Banner and a plain View at
 * titleTopLineLine. Both inflate overloads build the tree and return through bind. bind resolves
 * the banner before the line and stops at the first missing one, throwing a NullPointerException
 * that names it, so a binding always holds two non-null views.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.banner.Banner;

public final class ViewBannerFlatMiddleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The generic lookup in bind throws ClassCastException if the view with the banner id is not a
   * Banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final View topLine;

  public ViewBannerFlatMiddleBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerFlatMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerFlatMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so it returns the layout root itself. Attaching is
    // done below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_banner_flat_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerFlatMiddleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Checked only after the banner lookup succeeds. If this view is missing, id is
      // R.id.titleTopLineLine when the block exits.
      id = R.id.titleTopLineLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so ClassCastException from a wrong root type can only
      // occur once both lookups have succeeded.
      return new ViewBannerFlatMiddleBinding((FrameLayout) rootView, banner, topLine);
    }
    // Only a break reaches this line, and getResourceName turns the failing id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
