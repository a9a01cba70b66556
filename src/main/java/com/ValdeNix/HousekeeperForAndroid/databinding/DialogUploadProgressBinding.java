/*
 * Wraps the dialog_upload_progress layout so callers get typed references to its title, progress
 * bar and three text views instead of looking each up by id. Both inflate overloads end in bind,
 * which checks that each required child exists below the root and only then calls the constructor,
 * so an instance built that way never holds a null field. getRoot returns the RelativeLayout that
 * a dialog shows as its content.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogUploadProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView downLoadTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvApkSize;

  @NonNull
  public final TextView tvChangeStatus;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the views as given with no checks of its own; only bind verifies that they come from
   * this layout, so direct callers must make sure of that themselves.
   */
  public DialogUploadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downLoadTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView tvApkSize, @NonNull TextView tvChangeStatus, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.downLoadTitle = downLoadTitle;
    this.progressBar = progressBar;
    this.tvApkSize = tvApkSize;
    this.tvChangeStatus = tvChangeStatus;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view, and the view is added below only on request. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadProgressBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.downLoadTitle;
      TextView downLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downLoadTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvApkSize;
      TextView tvApkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvApkSize == null) {
        break missingId;
      }

      id = R.id.tvChangeStatus;
      TextView tvChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStatus == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all five
      // children were found.
      return new DialogUploadProgressBinding((RelativeLayout) rootView, downLoadTitle, progressBar,
          tvApkSize, tvChangeStatus, tvProgress);
    }
    // Only the first missing view in check order is reported. If both progressBar and tvProgress
    // were absent, id still holds R.id.progressBar when the block is left, and getResourceName
    // turns it into a name of the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
