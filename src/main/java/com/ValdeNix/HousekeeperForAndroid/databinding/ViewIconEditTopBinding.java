/*
 * Binds the view_icon_edit_top layout, a ConstraintLayout root with an inner ConstraintLayout, two
 * recycler lists and four text views, to one object with a final field per view. inflate inflates
 * the layout and hands the root to bind. bind searches the root's descendants for seven IDs in a
 * fixed order and returns the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first one missing. The fields are set once in the constructor,
 * so a binding stays tied to the view tree it was made from.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.recycler.MatchVerticalRecyclerView;

public final class ViewIconEditTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.clRootLayout among the root's descendants, so it is a different view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as MatchVerticalRecyclerView, so the view with ID rvChannelIconsEdit must be of that
   * class; the generic lookup in bind casts to the declared type at the assignment, and a mismatch
   * throws ClassCastException there rather than reaching the missing-ID error.
   */
  @NonNull
  public final MatchVerticalRecyclerView channelIconsEdit;

  @NonNull
  public final RecyclerView channelIconsNormal;

  @NonNull
  public final TextView channelEdit;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNormal;

  @NonNull
  public final TextView channelSort;

  public ViewIconEditTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull MatchVerticalRecyclerView channelIconsEdit,
      @NonNull RecyclerView channelIconsNormal, @NonNull TextView channelEdit,
      @NonNull TextView channelName, @NonNull TextView channelNormal, @NonNull TextView channelSort) {
    this.rootView = rootView;
    this.root = root;
    this.channelIconsEdit = channelIconsEdit;
    this.channelIconsNormal = channelIconsNormal;
    this.channelEdit = channelEdit;
    this.channelName = channelName;
    this.channelNormal = channelNormal;
    this.channelSort = channelSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconEditTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconEditTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_icon_edit_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconEditTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Checks run from clRootLayout to tvChannelSort; a later ID is reported only when every
      // earlier one was found, e.g. with tvChannelName and tvChannelSort both absent, the message
      // names tvChannelName.
      id = R.id.clRootLayout;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvChannelIconsEdit;
      MatchVerticalRecyclerView channelIconsEdit = ViewBindings.findChildViewById(rootView, id);
      if (channelIconsEdit == null) {
        break missingId;
      }

      id = R.id.rvChannelIconsNormal;
      RecyclerView channelIconsNormal = ViewBindings.findChildViewById(rootView, id);
      if (channelIconsNormal == null) {
        break missingId;
      }

      id = R.id.tvChannelEdit;
      TextView channelEdit = ViewBindings.findChildViewById(rootView, id);
      if (channelEdit == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.tvChannelNormal;
      TextView channelNormal = ViewBindings.findChildViewById(rootView, id);
      if (channelNormal == null) {
        break missingId;
      }

      id = R.id.tvChannelSort;
      TextView channelSort = ViewBindings.findChildViewById(rootView, id);
      if (channelSort == null) {
        break missingId;
      }

      // The cast of the root runs only after all seven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewIconEditTopBinding((ConstraintLayout) rootView, root, channelIconsEdit,
          channelIconsNormal, channelEdit, channelName, channelNormal, channelSort);
    }
    // id still holds the ID whose lookup just failed, because each assignment comes before its
    // lookup; the exception message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
