/*
 * Holds the seven views of R.layout.view_titlebar_home_index_layout, whose root is a
 * RelativeLayout. There are two button slots, and each slot is a RelativeLayout with an image and
 * a sub text. inflate creates the layout from resources and always finishes by calling bind on the
 * new root. bind can also wrap a matching tree that was inflated elsewhere. If any of the six
 * child ids cannot be found, bind throws instead of returning, so callers never see a half-filled
 * binding.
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
 * Binds R.layout.view_titlebar_home_index_layout, the home title with two buttons and their badges.
 */
public final class ViewTitlebarHomeIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so bind is the single path that creates objects; it only gets here after all six
   * lookups have succeeded.
   */
  private ViewTitlebarHomeIndexLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitleFirst, @NonNull ImageView ivTitleFirst, @NonNull TextView tvTitleFirstSub, @NonNull RelativeLayout rlTitleSecond, @NonNull ImageView ivTitleSecond, @NonNull TextView tvTitleSecondSub) {
    this.rootView = rootView;
    this.rlTitleFirst = rlTitleFirst;
    this.ivTitleFirst = ivTitleFirst;
    this.tvTitleFirstSub = tvTitleFirstSub;
    this.rlTitleSecond = rlTitleSecond;
    this.ivTitleSecond = ivTitleSecond;
    this.tvTitleSecondSub = tvTitleSecondSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarHomeIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent with no attaching means the root comes back on its own, with layout
    // params left for whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarHomeIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here attachToParent is always passed to the inflater as false. Adding is done separately
    // just below, so a true flag with a null parent ends in a call on null.
    View root = inflater.inflate(R.layout.view_titlebar_home_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarHomeIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared failure exit. Every lookup first records its id, so
    // after a break, id identifies the first child that is missing. Lookups follow the order of
    // the first slot, then the second slot.
    missingId: {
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

      // The root is cast to RelativeLayout. A matching set of children under a different kind of
      // root still throws, in this case a ClassCastException.
      return new ViewTitlebarHomeIndexLayoutBinding((RelativeLayout) rootView, rlTitleFirst, ivTitleFirst, tvTitleFirstSub, rlTitleSecond, ivTitleSecond, tvTitleSecondSub);
    }
    // The id is converted to its resource name for the message. For example, if tvTitleSecondSub
    // is absent, the five lookups before it succeed, and the exception names that sub text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
