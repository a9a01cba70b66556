/*
 * Wraps R.layout.view_titlebar_search_layout in typed fields, with a RelativeLayout as its root.
 * There is a search text and four button slots, named First, Second, Third and Fore, plus a bottom
 * line. Each slot has its own RelativeLayout container, an image and a sub text. inflate produces
 * the layout and passes its root to bind. bind can also be used alone on an existing tree inflated
 * from the same layout. bind looks up all fourteen child views in a fixed order. It either returns
 * a binding with every field filled or throws for the first view it cannot find, so callers never
 * need null checks on these fields.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * Binds R.layout.view_titlebar_search_layout, the search box with up to four buttons and their badges.
 */
public final class ViewTitlebarSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The search text is the only view outside the four slots apart from the bottom line; it is
   * looked up first in bind.
   */
  @NonNull
  public final TextView tvTitleSearch;

  @NonNull
  public final RelativeLayout rlTitleFirst;

  @NonNull
  public final ImageView ivTitleFirst;

  @NonNull
  public final TextView tvTitleFirstSub;

  @NonNull
  public final RelativeLayout rlTitleSecond;

  @NonNull
  public final ImageView ivTitleSecond;

  @NonNull
  public final TextView tvTitleSecondSub;

  @NonNull
  public final RelativeLayout rlTitleThird;

  @NonNull
  public final ImageView ivTitleThird;

  @NonNull
  public final TextView tvTitleThirdSub;

  /**
   * The fourth slot keeps the Fore spelling in its ids. Any code that reaches it must use
   * rlTitleFore, ivTitleFore and tvTitleForeSub exactly as named here.
   */
  @NonNull
  public final RelativeLayout rlTitleFore;

  @NonNull
  public final ImageView ivTitleFore;

  @NonNull
  public final TextView tvTitleForeSub;

  @NonNull
  public final View titleBottomLine;

  /**
   * Private, and reached only from the last line of bind, so all fifteen references are non-null
   * by construction.
   */
  private ViewTitlebarSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitleSearch, @NonNull RelativeLayout rlTitleFirst, @NonNull ImageView ivTitleFirst, @NonNull TextView tvTitleFirstSub, @NonNull RelativeLayout rlTitleSecond, @NonNull ImageView ivTitleSecond, @NonNull TextView tvTitleSecondSub, @NonNull RelativeLayout rlTitleThird, @NonNull ImageView ivTitleThird, @NonNull TextView tvTitleThirdSub, @NonNull RelativeLayout rlTitleFore, @NonNull ImageView ivTitleFore, @NonNull TextView tvTitleForeSub, @NonNull View titleBottomLine) {
    this.rootView = rootView;
    this.tvTitleSearch = tvTitleSearch;
    this.rlTitleFirst = rlTitleFirst;
    this.ivTitleFirst = ivTitleFirst;
    this.tvTitleFirstSub = tvTitleFirstSub;
    this.rlTitleSecond = rlTitleSecond;
    this.ivTitleSecond = ivTitleSecond;
    this.tvTitleSecondSub = tvTitleSecondSub;
    this.rlTitleThird = rlTitleThird;
    this.ivTitleThird = ivTitleThird;
    this.tvTitleThirdSub = tvTitleThirdSub;
    this.rlTitleFore = rlTitleFore;
    this.ivTitleFore = ivTitleFore;
    this.tvTitleForeSub = tvTitleForeSub;
    this.titleBottomLine = titleBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent. The returned root therefore has no layout
    // params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // The root is added by hand right after, and only when attachToParent is true. In that case
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_titlebar_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish in bind. A layout change that drops or renames one of the
    // fourteen ids will therefore fail the first time the search bar is inflated.
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before it searches, so breaking out of this labelled block leaves id
    // set to the view that was not found. The order is search text first, then each slot's
    // container, image and sub text from First to Fore, and the bottom line last. This order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.tvTitleSearch;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      id = R.id.rlTitleFirst;
      RelativeLayout rlTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleFirst == null) {
        break missingId;
      }

      id = R.id.ivTitleFirst;
      ImageView ivTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleFirst == null) {
        break missingId;
      }

      id = R.id.tvTitleFirstSub;
      TextView tvTitleFirstSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstSub == null) {
        break missingId;
      }

      id = R.id.rlTitleSecond;
      RelativeLayout rlTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSecond == null) {
        break missingId;
      }

      id = R.id.ivTitleSecond;
      ImageView ivTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTitleSecondSub;
      TextView tvTitleSecondSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondSub == null) {
        break missingId;
      }

      id = R.id.rlTitleThird;
      RelativeLayout rlTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleThird == null) {
        break missingId;
      }

      id = R.id.ivTitleThird;
      ImageView ivTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleThird == null) {
        break missingId;
      }

      id = R.id.tvTitleThirdSub;
      TextView tvTitleThirdSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThirdSub == null) {
        break missingId;
      }

      // The Fore slot is checked only after all three earlier slots were found in full, so its ids
      // are reported only if nothing before them is missing.
      id = R.id.rlTitleFore;
      RelativeLayout rlTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleFore == null) {
        break missingId;
      }

      id = R.id.ivTitleFore;
      ImageView ivTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleFore == null) {
        break missingId;
      }

      id = R.id.tvTitleForeSub;
      TextView tvTitleForeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForeSub == null) {
        break missingId;
      }

      id = R.id.titleBottomLine;
      View titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A tree with all fourteen children but a different root
      // type throws a ClassCastException rather than the missing-view exception below.
      return new ViewTitlebarSearchLayoutBinding((RelativeLayout) rootView, tvTitleSearch, rlTitleFirst, ivTitleFirst, tvTitleFirstSub, rlTitleSecond, ivTitleSecond, tvTitleSecondSub, rlTitleThird, ivTitleThird, tvTitleThirdSub, rlTitleFore, ivTitleFore, tvTitleForeSub, titleBottomLine);
    }
    // The int id is turned into its resource name for the message. For example, a tree lacking
    // ivTitleThird passes the first eight lookups and then throws, naming ivTitleThird; the Fore
    // slot and the bottom line are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
