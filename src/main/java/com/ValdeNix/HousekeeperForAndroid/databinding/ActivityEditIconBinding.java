/*
 * View binding for the activity_edit_icon layout, holding thirteen typed child views under a
 * FrameLayout root. inflate() inflates the layout detached, adds it to the parent only when asked,
 * then calls bind(). bind() checks the IDs in a fixed order and throws a NullPointerException
 * naming the first missing one, so every field of a constructed binding refers to a real view. The
 * layout pairs views by mode: two ConstraintLayouts, two title bars, two RecyclerViews and two
 * NoPageAdaptTabLayouts.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.icon.views.ChannelTopView;
import com.ValdeNix.HousekeeperForAndroid.views.title.CustomTitleBar;
import com.valdenix.baselibrary.views.PageStateView;
import com.valdenix.baselibrary.views.title.LeftRightTextTitleBar;
import com.flyco.tablayout.NoPageAdaptTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditIconBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.appBarTop, not from an ID matching the field name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChannelTopView channelTopView;

  /**
   * Container for edit mode, paired with clNormal below.
   */
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clNormal;

  /**
   * Title bar for edit mode, a LeftRightTextTitleBar, while normalTitle is a CustomTitleBar.
   */
  @NonNull
  public final LeftRightTextTitleBar editTitle;

  @NonNull
  public final CustomTitleBar normalTitle;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvChannelEdit;

  /**
   * Typed as ChannelTopView, not RecyclerView, despite its prefix.
   */
  @NonNull
  public final ChannelTopView rvExistIcon;

  @NonNull
  public final NoPageAdaptTabLayout tabNoPager;

  @NonNull
  public final NoPageAdaptTabLayout tbTabLayout;

  /**
   * Takes the views in the same order bind() finds them; it performs no null checks itself.
   */
  public ActivityEditIconBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChannelTopView channelTopView,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clNormal,
      @NonNull LeftRightTextTitleBar editTitle, @NonNull CustomTitleBar normalTitle,
      @NonNull PageStateView pageStateView, @NonNull RelativeLayout rlTabLayout,
      @NonNull RecyclerView rvChannel, @NonNull RecyclerView rvChannelEdit,
      @NonNull ChannelTopView rvExistIcon, @NonNull NoPageAdaptTabLayout tabNoPager,
      @NonNull NoPageAdaptTabLayout tbTabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelTopView = channelTopView;
    this.clEdit = clEdit;
    this.clNormal = clNormal;
    this.editTitle = editTitle;
    this.normalTitle = normalTitle;
    this.pageStateView = pageStateView;
    this.rlTabLayout = rlTabLayout;
    this.rvChannel = rvChannel;
    this.rvChannelEdit = rvChannelEdit;
    this.rvExistIcon = rvExistIcon;
    this.tabNoPager = tabNoPager;
    this.tbTabLayout = tbTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIconBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    // Any break leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.appBarTop;
      // Searches the children of rootView, so the root's own ID is never matched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.channelTopView;
      ChannelTopView channelTopView = ViewBindings.findChildViewById(rootView, id);
      if (channelTopView == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clNormal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.editTitle;
      LeftRightTextTitleBar editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.normalTitle;
      CustomTitleBar normalTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalTitle == null) {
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

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.rvChannelEdit;
      RecyclerView rvChannelEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelEdit == null) {
        break missingId;
      }

      // A layout that gives this ID to a view of another type fails on the cast rather than
      // reaching the null check.
      id = R.id.rvExistIcon;
      ChannelTopView rvExistIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvExistIcon == null) {
        break missingId;
      }

      id = R.id.tabNoPager;
      NoPageAdaptTabLayout tabNoPager = ViewBindings.findChildViewById(rootView, id);
      if (tabNoPager == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all thirteen views were found.
      id = R.id.tbTabLayout;
      NoPageAdaptTabLayout tbTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbTabLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new ActivityEditIconBinding((FrameLayout) rootView, appBarLayout, channelTopView,
          clEdit, clNormal, editTitle, normalTitle, pageStateView, rlTabLayout, rvChannel,
          rvChannelEdit, rvExistIcon, tabNoPager, tbTabLayout);
    }
    // getResourceName turns the int ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
