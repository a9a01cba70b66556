/*
 * Binds the fragment_home_center layout: a refreshable, scrollable page with a state view, two
 * frame slots, a debug row and a status-bar spacer view. inflate builds the tree and hands it to
 * bind. bind finds the eight children in a fixed order, quits at the first missing one, and
 * otherwise passes all of them to the constructor. Several fields are named differently from the
 * ids they are looked up by, so a maintainer searching the layout XML must use the id in bind, not
 * the field name.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.PageStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by R.id.flCenterTitle, not by an id matching the field name.
   */
  @NonNull
  public final FrameLayout centerTitleFrame;

  /**
   * Looked up by R.id.flIndexTab.
   */
  @NonNull
  public final FrameLayout indexTabFrame;

  @NonNull
  public final LinearLayout llDebug;

  /**
   * Looked up by R.id.llRootLayout. This is a child LinearLayout and is separate from rootView,
   * the outer RelativeLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView svCenterLayout;

  /**
   * Typed as plain View, so any view class under transStatusView satisfies the lookup.
   */
  @NonNull
  public final View transStatusView;

  /**
   * The parameter order matters: bind passes the views positionally, so reordering parameters
   * without changing bind would put views into the wrong fields.
   */
  public FragmentHomeCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout centerTitleFrame, @NonNull FrameLayout indexTabFrame,
      @NonNull LinearLayout llDebug, @NonNull LinearLayout rootLayout,
      @NonNull PageStateView pageStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView svCenterLayout, @NonNull View transStatusView) {
    this.rootView = rootView;
    this.centerTitleFrame = centerTitleFrame;
    this.indexTabFrame = indexTabFrame;
    this.llDebug = llDebug;
    this.rootLayout = rootLayout;
    this.pageStateView = pageStateView;
    this.refreshLayout = refreshLayout;
    this.svCenterLayout = svCenterLayout;
    this.transStatusView = transStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false yields layout params for parent without attaching. The
    // manual addView then attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCenterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.flCenterTitle;
      FrameLayout centerTitleFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleFrame == null) {
        break missingId;
      }

      id = R.id.flIndexTab;
      FrameLayout indexTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (indexTabFrame == null) {
        break missingId;
      }

      id = R.id.llDebug;
      LinearLayout llDebug = ViewBindings.findChildViewById(rootView, id);
      if (llDebug == null) {
        break missingId;
      }

      id = R.id.llRootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      // The cast inside the generic lookup requires a PageStateView or a subclass under this id,
      // otherwise it throws ClassCastException rather than taking the missing-view path.
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.svCenterLayout;
      NestedScrollView svCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (svCenterLayout == null) {
        break missingId;
      }

      id = R.id.transStatusView;
      View transStatusView = ViewBindings.findChildViewById(rootView, id);
      if (transStatusView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new FragmentHomeCenterBinding((RelativeLayout) rootView, centerTitleFrame,
          indexTabFrame, llDebug, rootLayout, pageStateView, refreshLayout, svCenterLayout,
          transStatusView);
    }
    // The message names the first id that was not found, for example package:id/flIndexTab when
    // only flCenterTitle was found. It names the id, not the field, which can differ as noted on
    // the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
