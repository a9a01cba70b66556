/*
 * Binds the fragment_home_index_content layout, which holds fourteen required children under a
 * RelativeLayout: frame slots, a title bar, a globe image, debug and root rows, a network text, a
 * page state view, a refresh layout, a task row, a scroll view, a spacer view and a MarqueeView.
 * inflate creates the tree and calls bind. bind looks the children up in a fixed order and jumps
 * to a single error path at the first one that is missing. The constructor runs only after all of
 * them are found, so each public field of an instance built through bind is non-null. Some fields
 * carry names that differ from their layout ids.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.MarqueeView;
import com.valdenix.baselibrary.views.PageStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeIndexContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by R.id.flCenterTitle.
   */
  @NonNull
  public final FrameLayout centerTitleFrame;

  /**
   * Looked up by R.id.flIndexTab.
   */
  @NonNull
  public final FrameLayout indexTabFrame;

  /**
   * Looked up by R.id.flTaskMark.
   */
  @NonNull
  public final FrameLayout taskMarkFrame;

  @NonNull
  public final FrameLayout indexTitleBar;

  @NonNull
  public final ImageView ivGlobal;

  @NonNull
  public final LinearLayout llDebug;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView netWorkStatue;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTaskCenter;

  @NonNull
  public final NestedScrollView svIndexLayout;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View transStatusView;

  /**
   * Requires the app's own MarqueeView under tvTaskMark. Despite the tv prefix, a plain TextView
   * there would throw ClassCastException in bind.
   */
  @NonNull
  public final MarqueeView tvTaskMark;

  /**
   * Fifteen positional parameters that bind fills in the same order. Swapping two of the same
   * type, such as the FrameLayouts, would compile but bind the wrong views.
   */
  public FragmentHomeIndexContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout centerTitleFrame, @NonNull FrameLayout indexTabFrame,
      @NonNull FrameLayout taskMarkFrame, @NonNull FrameLayout indexTitleBar,
      @NonNull ImageView ivGlobal, @NonNull LinearLayout llDebug,
      @NonNull LinearLayout llRootLayout, @NonNull TextView netWorkStatue,
      @NonNull PageStateView pageStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTaskCenter, @NonNull NestedScrollView svIndexLayout,
      @NonNull View transStatusView, @NonNull MarqueeView tvTaskMark) {
    this.rootView = rootView;
    this.centerTitleFrame = centerTitleFrame;
    this.indexTabFrame = indexTabFrame;
    this.taskMarkFrame = taskMarkFrame;
    this.indexTitleBar = indexTitleBar;
    this.ivGlobal = ivGlobal;
    this.llDebug = llDebug;
    this.llRootLayout = llRootLayout;
    this.netWorkStatue = netWorkStatue;
    this.pageStateView = pageStateView;
    this.refreshLayout = refreshLayout;
    this.rlTaskCenter = rlTaskCenter;
    this.svIndexLayout = svIndexLayout;
    this.transStatusView = transStatusView;
    this.tvTaskMark = tvTaskMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeIndexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_index_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeIndexContentBinding bind(@NonNull View rootView) {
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

      // Each lookup overwrites id before searching, so at any break id names exactly the view that
      // was not found.
      id = R.id.flTaskMark;
      FrameLayout taskMarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (taskMarkFrame == null) {
        break missingId;
      }

      id = R.id.indexTitleBar;
      FrameLayout indexTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (indexTitleBar == null) {
        break missingId;
      }

      id = R.id.ivGlobal;
      ImageView ivGlobal = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobal == null) {
        break missingId;
      }

      id = R.id.llDebug;
      LinearLayout llDebug = ViewBindings.findChildViewById(rootView, id);
      if (llDebug == null) {
        break missingId;
      }

      id = R.id.llRootLayout;
      LinearLayout llRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayout == null) {
        break missingId;
      }

      id = R.id.netWorkStatue;
      TextView netWorkStatue = ViewBindings.findChildViewById(rootView, id);
      if (netWorkStatue == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTaskCenter;
      RelativeLayout rlTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskCenter == null) {
        break missingId;
      }

      id = R.id.svIndexLayout;
      NestedScrollView svIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (svIndexLayout == null) {
        break missingId;
      }

      id = R.id.transStatusView;
      View transStatusView = ViewBindings.findChildViewById(rootView, id);
      if (transStatusView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means the thirteen earlier children were found.
      id = R.id.tvTaskMark;
      MarqueeView tvTaskMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMark == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child exists.
      return new FragmentHomeIndexContentBinding((RelativeLayout) rootView, centerTitleFrame,
          indexTabFrame, taskMarkFrame, indexTitleBar, ivGlobal, llDebug, llRootLayout, netWorkStatue,
          pageStateView, refreshLayout, rlTaskCenter, svIndexLayout, transStatusView, tvTaskMark);
    }
    // For a layout missing both ivGlobal and tvTaskMark, lookup stops at ivGlobal, and the message
    // reads "Missing required view with ID: " followed by a name of the form package:id/ivGlobal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
