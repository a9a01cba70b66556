/*
 * Binds the item_def_content_graphic layout: a ConstraintLayout root holding one image and two
 * text views. inflate builds the tree and passes it to bind. bind finds the three children by id
 * in order and either returns a binding holding them with the root or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * 展示图文
 */
public final class ItemDefContentGraphicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentImage;

  /**
   * 内容简介
   */
  @NonNull
  public final TextView tvContentIntro;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvContentTitle;

  /**
   * All four references are stored unchanged in final fields; nothing here checks them for null.
   */
  public ItemDefContentGraphicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentImage, @NonNull TextView tvContentIntro,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.ivContentImage = ivContentImage;
    this.tvContentIntro = tvContentIntro;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefContentGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefContentGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_def_content_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefContentGraphicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id naming that lookup.
    missingId: {
      id = R.id.ivContentImage;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      // If both tvContentIntro and tvContentTitle are missing, only tvContentIntro is reported
      // because it is checked first.
      id = R.id.tvContentIntro;
      TextView tvContentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvContentIntro == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type is
      // detected.
      return new ItemDefContentGraphicBinding((ConstraintLayout) rootView, ivContentImage,
          tvContentIntro, tvContentTitle);
    }
    // The resource name, not the raw int, goes into the exception so the failing view is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
