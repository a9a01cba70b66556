/*
 * Holds typed references to the views of the view_def_txh_card layout: two ConstraintLayouts, a
 * Guideline, eight ImageViews and three TextViews under a FrameLayout root. Callers either use an
 * inflate method or pass an existing root to bind. bind resolves all fourteen required children in
 * declaration order and throws on the first one that is absent. Otherwise it builds a binding
 * whose fields point directly into that tree. Nothing here sets content on the views; it only
 * locates them.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

/**
 * Each public field is final and set once by the constructor, so pointing at a different tree
 * means building a new binding through bind.
 */
public final class ViewDefTxhCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTxhImage;

  @NonNull
  public final ConstraintLayout clTxhInfo;

  /**
   * Although a Guideline is normally not drawn, it is found by id like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final ImageView ivMonthYear;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final ImageView ivPrivilegeBg;

  @NonNull
  public final ImageView ivTxhImage;

  @NonNull
  public final ImageView ivTxhLevel;

  @NonNull
  public final ImageView ivTxhLogo;

  @NonNull
  public final ImageView ivValid;

  @NonNull
  public final TextView txhCardNum;

  @NonNull
  public final TextView txhCustName;

  /**
   * Unlike txhCardNum, txhCustName and txhValidData, this field is an ImageView, so the layout's
   * view with this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView txhQrImage;

  @NonNull
  public final TextView txhValidData;

  /**
   * Stores the given views without any checks; bind is the path that guarantees each one exists.
   */
  public ViewDefTxhCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTxhImage, @NonNull ConstraintLayout clTxhInfo,
      @NonNull Guideline glHalf, @NonNull ImageView ivMonthYear, @NonNull ImageView ivPrivilege,
      @NonNull ImageView ivPrivilegeBg, @NonNull ImageView ivTxhImage,
      @NonNull ImageView ivTxhLevel, @NonNull ImageView ivTxhLogo, @NonNull ImageView ivValid,
      @NonNull TextView txhCardNum, @NonNull TextView txhCustName,
      @NonNull ImageView txhQrImage, @NonNull TextView txhValidData) {
    this.rootView = rootView;
    this.clTxhImage = clTxhImage;
    this.clTxhInfo = clTxhInfo;
    this.glHalf = glHalf;
    this.ivMonthYear = ivMonthYear;
    this.ivPrivilege = ivPrivilege;
    this.ivPrivilegeBg = ivPrivilegeBg;
    this.ivTxhImage = ivTxhImage;
    this.ivTxhLevel = ivTxhLevel;
    this.ivTxhLogo = ivTxhLogo;
    this.ivValid = ivValid;
    this.txhCardNum = txhCardNum;
    this.txhCustName = txhCustName;
    this.txhQrImage = txhQrImage;
    this.txhValidData = txhValidData;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefTxhCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the card's root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefTxhCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.view_def_txh_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefTxhCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null result breaks out with id still set to the failed id. For example, if ivPrivilege is
    // missing, the ten lookups after it never run and only ivPrivilege is named.
    missingId: {
      id = R.id.clTxhImage;
      // findChildViewById casts to the local's type, so a view of another class under this id
      // raises ClassCastException instead of the missing-view error.
      ConstraintLayout clTxhImage = ViewBindings.findChildViewById(rootView, id);
      if (clTxhImage == null) {
        break missingId;
      }

      id = R.id.clTxhInfo;
      ConstraintLayout clTxhInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTxhInfo == null) {
        break missingId;
      }

      id = R.id.glHalf;
      Guideline glHalf = ViewBindings.findChildViewById(rootView, id);
      if (glHalf == null) {
        break missingId;
      }

      id = R.id.ivMonthYear;
      ImageView ivMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthYear == null) {
        break missingId;
      }

      id = R.id.ivPrivilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.ivPrivilegeBg;
      ImageView ivPrivilegeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeBg == null) {
        break missingId;
      }

      id = R.id.ivTxhImage;
      ImageView ivTxhImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTxhImage == null) {
        break missingId;
      }

      id = R.id.ivTxhLevel;
      ImageView ivTxhLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTxhLevel == null) {
        break missingId;
      }

      id = R.id.ivTxhLogo;
      ImageView ivTxhLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTxhLogo == null) {
        break missingId;
      }

      id = R.id.ivValid;
      ImageView ivValid = ViewBindings.findChildViewById(rootView, id);
      if (ivValid == null) {
        break missingId;
      }

      id = R.id.txhCardNum;
      TextView txhCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txhCardNum == null) {
        break missingId;
      }

      id = R.id.txhCustName;
      TextView txhCustName = ViewBindings.findChildViewById(rootView, id);
      if (txhCustName == null) {
        break missingId;
      }

      id = R.id.txhQrImage;
      ImageView txhQrImage = ViewBindings.findChildViewById(rootView, id);
      if (txhQrImage == null) {
        break missingId;
      }

      id = R.id.txhValidData;
      TextView txhValidData = ViewBindings.findChildViewById(rootView, id);
      if (txhValidData == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all fourteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ViewDefTxhCardBinding((FrameLayout) rootView, clTxhImage, clTxhInfo, glHalf,
          ivMonthYear, ivPrivilege, ivPrivilegeBg, ivTxhImage, ivTxhLevel, ivTxhLogo, ivValid,
          txhCardNum, txhCustName, txhQrImage, txhValidData);
    }
    // getResourceName converts the failed numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
