/*
 * Binds the views of the fragment_web_content layout to typed fields. inflate builds the view tree
 * and passes it to bind. bind finds the four required children by id under the root, and the
 * constructor stores them with the root in public final fields. Every path through inflate ends in
 * bind, so a caller gets a binding whose fields are all non-null, or an exception. The layout root
 * must be a RelativeLayout because bind casts it to one.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.PageStateView;

public final class FragmentWebContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoFullView;

  @NonNull
  public final RelativeLayout flWebContent;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final ProgressBar progressbar;

  public FragmentWebContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoFullView, @NonNull RelativeLayout flWebContent,
      @NonNull PageStateView pageStateView, @NonNull ProgressBar progressbar) {
    // Each field is set once here and never reassigned, so a binding stays tied to the view tree
    // it was built from.
    this.rootView = rootView;
    this.flVideoFullView = flVideoFullView;
    this.flWebContent = flWebContent;
    this.pageStateView = pageStateView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false here;
    // attaching is done separately below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // naming the first missing view.
    missingId: {
      id = R.id.flVideoFullView;
      FrameLayout flVideoFullView = ViewBindings.findChildViewById(rootView, id);
      if (flVideoFullView == null) {
        break missingId;
      }

      id = R.id.flWebContent;
      RelativeLayout flWebContent = ViewBindings.findChildViewById(rootView, id);
      if (flWebContent == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a root of another type
      // throws ClassCastException here.
      return new FragmentWebContentBinding((RelativeLayout) rootView, flVideoFullView, flWebContent,
          pageStateView, progressbar);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // :id/progressbar, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
