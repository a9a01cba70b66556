/*
 * View binding for the activity_feed_psoter_show layout: a RelativeLayout root holding a zoomable
 * PhotoView and a RightTextTitleBar. inflate() inflates detached, adds to the parent on request
 * and hands the view to bind(), which throws a NullPointerException naming whichever of the two
 * IDs is missing.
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
import com.valdenix.baselibrary.views.title.RightTextTitleBar;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityFeedPsoterShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The zoomable image view from the PhotoView library.
   */
  @NonNull
  public final PhotoView ivVisiblePoster;

  @NonNull
  public final RightTextTitleBar titleFeedPoster;

  /**
   * Stores the views without checking them; bind() is the checked way to build this binding.
   */
  public ActivityFeedPsoterShowBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivVisiblePoster, @NonNull RightTextTitleBar titleFeedPoster) {
    this.rootView = rootView;
    this.ivVisiblePoster = ivVisiblePoster;
    this.titleFeedPoster = titleFeedPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedPsoterShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedPsoterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_psoter_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedPsoterShowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    // Breaking out skips the return and reaches the throw with id still set.
    missingId: {
      id = R.id.ivVisiblePoster;
      PhotoView ivVisiblePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivVisiblePoster == null) {
        break missingId;
      }

      id = R.id.titleFeedPoster;
      RightTextTitleBar titleFeedPoster = ViewBindings.findChildViewById(rootView, id);
      if (titleFeedPoster == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout.
      return new ActivityFeedPsoterShowBinding((RelativeLayout) rootView, ivVisiblePoster,
          titleFeedPoster);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
