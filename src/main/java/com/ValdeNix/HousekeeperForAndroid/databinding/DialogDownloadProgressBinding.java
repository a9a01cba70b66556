/*
 * Binds the dialog_download_progress layout: the root RelativeLayout, a CircularProgressView and
 * two text views. inflate builds the tree and passes it to bind. bind finds the three children by
 * id in order and throws a NullPointerException with the resource name of the first missing id.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.CircularProgressView;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the view with id recordProgress, an id that does not match the field name.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView progressDescText;

  @NonNull
  public final TextView progressTitleText;

  public DialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView progressView, @NonNull TextView progressDescText,
      @NonNull TextView progressTitleText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.progressDescText = progressDescText;
    this.progressTitleText = progressTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is the separate addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the throw below can name it after a break.
    int id;
    missingId: {
      id = R.id.recordProgress;
      CircularProgressView progressView = (CircularProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvProgressDesc;
      TextView progressDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressDescText == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView progressTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTitleText == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast of the root to RelativeLayout
      // can still throw ClassCastException.
      return new DialogDownloadProgressBinding((RelativeLayout) rootView, progressView,
          progressDescText, progressTitleText);
    }
    // Example: with tvProgressDesc missing, recordProgress is found, the second lookup breaks, and
    // the message names tvProgressDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
