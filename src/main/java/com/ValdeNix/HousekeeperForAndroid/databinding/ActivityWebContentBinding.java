/*
 * Holds typed references to the activity_web_content layout's root RelativeLayout and six of its
 * child views, so callers reach them as fields instead of doing repeated lookups. Either inflate
 * overload builds the layout and hands the root to bind. bind finds each child by id in a fixed
 * order. It either returns a binding with every field set or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.web.WebTitleBar;
import com.valdenix.baselibrary.views.PageStateView;

public final class ActivityWebContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout videoFullViewContainer;

  @NonNull
  public final RelativeLayout webContent;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebTitleBar webTitleBar;

  public ActivityWebContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintText,
      @NonNull FrameLayout videoFullViewContainer, @NonNull RelativeLayout webContent,
      @NonNull PageStateView pageStateView, @NonNull ProgressBar progressBar,
      @NonNull WebTitleBar webTitleBar) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.videoFullViewContainer = videoFullViewContainer;
    this.webContent = webContent;
    this.pageStateView = pageStateView;
    this.progressBar = progressBar;
    this.webTitleBar = webTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with a parent lets the root take its layout params
    // from parent. The addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebContentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The hintText field is bound to the view with id eduGetFile. Each cast throws
      // ClassCastException if the view found has a different type.
      id = R.id.eduGetFile;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.flVideoFullView;
      FrameLayout videoFullViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoFullViewContainer == null) {
        break missingId;
      }

      id = R.id.flWebContent;
      RelativeLayout webContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webTitleBar;
      WebTitleBar webTitleBar = (WebTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (webTitleBar == null) {
        break missingId;
      }

      return new ActivityWebContentBinding((RelativeLayout) rootView, hintText,
          videoFullViewContainer, webContent, pageStateView, progressBar, webTitleBar);
    }
    // Example: if flWebContent is absent, the two earlier lookups succeed, the third breaks out,
    // and the message carries the resource name of flWebContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
