/*
 * View binding for the activity_could_home layout: it holds typed references to five views under a
 * RelativeLayout root. inflate() builds the layout without attaching it, optionally adds it to a
 * parent, and passes the result to bind(). bind() looks up each ID in turn and throws on the first
 * one that is absent, so a constructed binding always has all five views.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.PageStateView;

public final class ActivityCouldHomeBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.flContainer; several field names differ from their IDs.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final FrameLayout mainTabLayout;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final View transStatusView;

  /**
   * Stores the references unchecked; bind() is the path that verifies every view exists.
   */
  public ActivityCouldHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull FrameLayout guideLayout,
      @NonNull FrameLayout mainTabLayout, @NonNull PageStateView pageStateView,
      @NonNull View transStatusView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.guideLayout = guideLayout;
    this.mainTabLayout = mainTabLayout;
    this.pageStateView = pageStateView;
    this.transStatusView = transStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouldHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouldHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_could_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouldHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.flContainer;
      // Looks among rootView's descendants, so the root's own ID never matches.
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.flGuide;
      FrameLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.flMainTab;
      FrameLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.transStatusView;
      View transStatusView = ViewBindings.findChildViewById(rootView, id);
      if (transStatusView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityCouldHomeBinding((RelativeLayout) rootView, containerLayout, guideLayout,
          mainTabLayout, pageStateView, transStatusView);
    }
    // getResourceName yields the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
