/*
 * Binds the view_banner_big layout, a FrameLayout holding a Banner, a RectangleIndicator and a
 * plain View at titleTopLineLine. The inflate overloads create the tree and always finish through
 * bind. bind resolves the children in the order banner, indicator, line, and returns a binding
 * only when all three exist. Otherwise it throws a NullPointerException naming the first id not
 * found.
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

public final class ViewBannerBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A view with the indicator id that is not a RectangleIndicator fails with ClassCastException
   * when assigned in bind.
   */
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final View topLine;

  public ViewBannerBigBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull View topLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so it returns the layout root for bind.
    // Attaching happens only when the flag is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_banner_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // For example, if banner is found but indicator is not, id holds R.id.indicator when the
      // block exits, so the message names the indicator and titleTopLineLine is never searched.
      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.titleTopLineLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup has succeeded, so a wrong root type shows up
      // as ClassCastException only here.
      return new ViewBannerBigBinding((FrameLayout) rootView, banner, indicator, topLine);
    }
    // Turns the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
