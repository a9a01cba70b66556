/*
 * Exposes the search_bartitle layout, a RelativeLayout that holds a right Button, an ImageView, a
 * back ImageButton and a ClearEditText search field. Callers get an instance from inflate, which
 * creates the tree, or from bind, which wraps a tree that already exists. bind resolves the four
 * children one after another and fails on the first absent one with a NullPointerException that
 * carries its resource name. A returned binding therefore has all four views.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.ClearEditText;

public final class SearchBartitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final ImageButton backButton;

  /**
   * ClearEditText is the app's own view class, and the generic lookup in bind throws
   * ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final ClearEditText titleSearch;

  public SearchBartitleBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonRight,
      @NonNull ImageView titleRightImage, @NonNull ImageButton backButton,
      @NonNull ClearEditText titleSearch) {
    this.rootView = rootView;
    this.buttonRight = buttonRight;
    this.titleRightImage = titleRightImage;
    this.backButton = backButton;
    this.titleSearch = titleSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBartitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBartitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false so that it returns this layout's root, which
    // is what bind needs. Attaching is done by hand afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.search_bartitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBartitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonRight;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.imagebutton_titleright;
      ImageView titleRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImage == null) {
        break missingId;
      }

      id = R.id.titleBar_btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Lookups run in field order, so the last check is title_search. For example, if the first
      // three views are present and this one is missing, three lookups succeed and then the
      // exception names title_search.
      id = R.id.title_search;
      ClearEditText titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so an id problem is reported before a wrong root
      // type would be.
      return new SearchBartitleBinding((RelativeLayout) rootView, buttonRight, titleRightImage,
          backButton, titleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
