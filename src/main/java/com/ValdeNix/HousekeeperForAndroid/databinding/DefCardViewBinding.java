/*
 * Binds the def_card_view layout: the root ConstraintLayout plus twelve child views, including
 * image and text views, a button, a PageStateView and two RecyclerViews. Callers either inflate
 * the layout, optionally attaching it to a parent, or bind a view that is already inflated, and
 * both paths end in bind. bind checks the children one by one in a fixed order and stops at the
 * first absent id, throwing a NullPointerException with that id's resource name. A binding it
 * returns therefore has every field set.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.PageStateView;

public final class DefCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cardView is a child found by the id cardView, separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Bound to the view with id headerBg. Several field names differ from their ids in the same way:
   * headerTongImage comes from headerTong and hostButton from hostBtn.
   */
  @NonNull
  public final AppCompatImageView headerBackground;

  @NonNull
  public final AppCompatTextView headerForward;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView headerTongImage;

  @NonNull
  public final AppCompatButton hostButton;

  @NonNull
  public final AppCompatTextView hostTitle;

  @NonNull
  public final AppCompatTextView hostTitleHint;

  @NonNull
  public final PageStateView pageStateView;

  /**
   * recyclerView and recyclerViewTitle come from the ids rvRecyclerView and rvRecyclerViewTitle.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final LinearLayoutCompat subHeader;

  /**
   * Stores the given views as they are. The constructor does no null checks, so only a binding
   * that comes from bind is sure to have non-null fields.
   */
  public DefCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView headerBackground,
      @NonNull AppCompatTextView headerForward, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatImageView headerTongImage, @NonNull AppCompatButton hostButton,
      @NonNull AppCompatTextView hostTitle, @NonNull AppCompatTextView hostTitleHint,
      @NonNull PageStateView pageStateView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTitle, @NonNull LinearLayoutCompat subHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerBackground = headerBackground;
    this.headerForward = headerForward;
    this.headerText = headerText;
    this.headerTongImage = headerTongImage;
    this.hostButton = hostButton;
    this.hostTitle = hostTitle;
    this.hostTitleHint = hostTitleHint;
    this.pageStateView = pageStateView;
    this.recyclerView = recyclerView;
    this.recyclerViewTitle = recyclerViewTitle;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to work out the root's layout params. Attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.def_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefCardViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the missing view.
    int id;
    // Each break missingId skips the constructor call and lands on the throw below. A view found
    // with the right id but a different class fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerForward;
      AppCompatTextView headerForward = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerForward == null) {
        break missingId;
      }

      id = R.id.headerText;
      AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerTong;
      AppCompatImageView headerTongImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerTongImage == null) {
        break missingId;
      }

      id = R.id.hostBtn;
      AppCompatButton hostButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (hostButton == null) {
        break missingId;
      }

      id = R.id.hostTitle;
      AppCompatTextView hostTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hostTitle == null) {
        break missingId;
      }

      id = R.id.hostTitleHint;
      AppCompatTextView hostTitleHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hostTitleHint == null) {
        break missingId;
      }

      id = R.id.pageStateView;
      PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.rvRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvRecyclerViewTitle;
      RecyclerView recyclerViewTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.subHeader;
      LinearLayoutCompat subHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // rootView is cast, not searched. A root that is not a ConstraintLayout fails here, but only
      // after all twelve children were found.
      return new DefCardViewBinding((ConstraintLayout) rootView, cardView, headerBackground,
          headerForward, headerText, headerTongImage, hostButton, hostTitle, hostTitleHint,
          pageStateView, recyclerView, recyclerViewTitle, subHeader);
    }
    // Example: with cardView through hostTitleHint present but pageStateView absent, eight lookups
    // succeed, the ninth breaks, and the message ends with the full resource name of
    // pageStateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
