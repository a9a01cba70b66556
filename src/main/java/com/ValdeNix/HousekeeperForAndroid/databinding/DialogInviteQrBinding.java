/*
 * Binds the dialog_invite_qr layout, which has two ImageViews and a TextView under a
 * RelativeLayout root. Callers inflate it with either inflate overload or pass an existing root to
 * bind. Every path builds the instance through bind, and the public final fields then point at
 * those exact child views.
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

public final class DialogInviteQrBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView inviteImage;

  @NonNull
  public final ImageView inviteCenterImage;

  @NonNull
  public final TextView inviteText;

  public DialogInviteQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView inviteImage,
      @NonNull ImageView inviteCenterImage, @NonNull TextView inviteText) {
    this.rootView = rootView;
    this.inviteImage = inviteImage;
    this.inviteCenterImage = inviteCenterImage;
    this.inviteText = inviteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent-derived layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and any null result breaks out of this labeled block to the
    // throw below with that id. Reaching the return means all three views were found.
    missingId: {
      id = R.id.ivInvite;
      ImageView inviteImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.ivInviteCenter;
      ImageView inviteCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteCenterImage == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new DialogInviteQrBinding((RelativeLayout) rootView, inviteImage, inviteCenterImage,
          inviteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
