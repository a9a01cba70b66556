/*
 * Gives typed field access to a Banner, a RectangleIndicator and a line View inside a
 * FrameLayout-rooted layout. It uses the same ids, types and lookup order as the middle-banner
 * binding but inflates the small-banner layout. inflate builds the tree and passes it to bind,
 * which constructs the instance only when all three children are found and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.ValdeNix.HousekeeperForAndroid.views.banner.indicator.RectangleIndicator;

public final class ViewBannerSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final View titleTopLineLine;

  public ViewBannerSmallBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull View titleTopLineLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.titleTopLineLine = titleTopLineLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the returned view
    // is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that the returned view, which bind receives, is
    // the layout's own root rather than parent; that is why addView is called separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.titleTopLineLine;
      View titleTopLineLine = ViewBindings.findChildViewById(rootView, id);
      if (titleTopLineLine == null) {
        break missingId;
      }

      return new ViewBannerSmallBinding((FrameLayout) rootView, banner, indicator,
          titleTopLineLine);
    }
    // Example: if only the indicator is absent, id still holds R.id.indicator here, so the message
    // ends with package:id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
