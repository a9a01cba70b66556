/*
 * Provides typed references to the views in R.layout.view_titlebar_web_layout, under a
 * RelativeLayout root. There is a RelativeLayout right button holding an image and a text, a
 * LinearLayout left button, a close text, a title text and a bottom line. inflate creates the
 * layout and passes the root to bind. bind can also wrap a tree that was inflated from this layout
 * by other means. bind insists on all seven child views: it returns a complete binding or throws
 * with the name of the first id it could not find.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * Binds R.layout.view_titlebar_web_layout, the title bar of the web pages.
 */
public final class ViewTitlebarWebLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other title bars, the left button here is a LinearLayout, and it is searched for as
   * that type in bind.
   */
  @NonNull
  public final RelativeLayout rlRightButton;

  @NonNull
  public final LinearLayout llLeftButton;

  @NonNull
  public final View titleBarBottomLine;

  @NonNull
  public final TextView titleBarClose;

  @NonNull
  public final ImageView titleBarRight;

  @NonNull
  public final TextView titleBarRightText;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the public fields can
   * be null.
   */
  private ViewTitlebarWebLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRightButton, @NonNull LinearLayout llLeftButton, @NonNull View titleBarBottomLine, @NonNull TextView titleBarClose, @NonNull ImageView titleBarRight, @NonNull TextView titleBarRightText, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.rlRightButton = rlRightButton;
    this.llLeftButton = llLeftButton;
    this.titleBarBottomLine = titleBarBottomLine;
    this.titleBarClose = titleBarClose;
    this.titleBarRight = titleBarRight;
    this.titleBarRightText = titleBarRightText;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but never attached by the inflater. The
    // following addView does the attaching when requested, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_titlebar_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view. The order is
    // right button, left button, bottom line, close, right image, right text, then title. The
    // title is therefore reported only when all the others are present.
    missingId: {
      id = R.id.rlRightButton;
      RelativeLayout rlRightButton = ViewBindings.findChildViewById(rootView, id);
      if (rlRightButton == null) {
        break missingId;
      }

      id = R.id.llLeftButton;
      LinearLayout llLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (llLeftButton == null) {
        break missingId;
      }

      id = R.id.titleBarBottomLine;
      View titleBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBottomLine == null) {
        break missingId;
      }

      id = R.id.titleBarClose;
      TextView titleBarClose = ViewBindings.findChildViewById(rootView, id);
      if (titleBarClose == null) {
        break missingId;
      }

      id = R.id.titleBarRight;
      ImageView titleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRight == null) {
        break missingId;
      }

      id = R.id.titleBarRightText;
      TextView titleBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightText == null) {
        break missingId;
      }

      id = R.id.titleBarTitle;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a tree whose root is some other view type fails
      // with a ClassCastException, even if all seven children were found.
      return new ViewTitlebarWebLayoutBinding((RelativeLayout) rootView, rlRightButton, llLeftButton, titleBarBottomLine, titleBarClose, titleBarRight, titleBarRightText, titleBarTitle);
    }
    // The resource name replaces the bare number in the exception message. For example, a tree
    // without titleBarClose passes three lookups and then throws, naming titleBarClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
