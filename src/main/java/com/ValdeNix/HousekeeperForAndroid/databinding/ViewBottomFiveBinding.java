/*
 * Gives typed field access to 27 children of a FrameLayout-rooted layout whose names follow five
 * parallel groups, First, Second, Third, Fore and Five. Each group has a RelativeLayout, a
 * background and a foreground ImageView, a main TextView and a sub TextView; the First group adds
 * a back-to-top image, and one topLine View stands apart. inflate builds the tree and passes it to
 * bind, which looks up every child by id and calls the constructor only after all 27 are found, so
 * an instance built by bind holds no null field.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewBottomFiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields, constructor parameters and lookups all share one order, grouped by view type and then
   * by name rather than by group: ImageViews, RelativeLayouts, topLine, then TextViews.
   */
  @NonNull
  public final ImageView ivFirstBG;

  /**
   * No other group has a counterpart to this image, so code that handles the five groups alike
   * needs a separate step for it.
   */
  @NonNull
  public final ImageView ivFirstBackToTop;

  @NonNull
  public final ImageView ivFirstFG;

  @NonNull
  public final ImageView ivFiveBG;

  @NonNull
  public final ImageView ivFiveFG;

  @NonNull
  public final ImageView ivForeBG;

  @NonNull
  public final ImageView ivForeFG;

  @NonNull
  public final ImageView ivSecondBG;

  @NonNull
  public final ImageView ivSecondFG;

  @NonNull
  public final ImageView ivThirdBG;

  @NonNull
  public final ImageView ivThirdFG;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlFive;

  @NonNull
  public final RelativeLayout rlFore;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topLine;

  /**
   * Each group has two TextViews: a tvBottom...Sub field declared in this first run of five, and a
   * plain tv field in the run that starts at tvFirst.
   */
  @NonNull
  public final TextView tvBottomFirstSub;

  @NonNull
  public final TextView tvBottomFiveSub;

  @NonNull
  public final TextView tvBottomForeSub;

  @NonNull
  public final TextView tvBottomSecondSub;

  @NonNull
  public final TextView tvBottomThirdSub;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Takes 28 arguments in field order; because eleven share ImageView and ten share TextView,
   * swapping two of one type still compiles but wires the wrong view, so callers must keep the
   * exact order bind uses.
   */
  public ViewBottomFiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFirstBG,
      @NonNull ImageView ivFirstBackToTop, @NonNull ImageView ivFirstFG,
      @NonNull ImageView ivFiveBG, @NonNull ImageView ivFiveFG, @NonNull ImageView ivForeBG,
      @NonNull ImageView ivForeFG, @NonNull ImageView ivSecondBG, @NonNull ImageView ivSecondFG,
      @NonNull ImageView ivThirdBG, @NonNull ImageView ivThirdFG, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlFive, @NonNull RelativeLayout rlFore,
      @NonNull RelativeLayout rlSecond, @NonNull RelativeLayout rlThird, @NonNull View topLine,
      @NonNull TextView tvBottomFirstSub, @NonNull TextView tvBottomFiveSub,
      @NonNull TextView tvBottomForeSub, @NonNull TextView tvBottomSecondSub,
      @NonNull TextView tvBottomThirdSub, @NonNull TextView tvFirst, @NonNull TextView tvFive,
      @NonNull TextView tvFore, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.ivFirstBG = ivFirstBG;
    this.ivFirstBackToTop = ivFirstBackToTop;
    this.ivFirstFG = ivFirstFG;
    this.ivFiveBG = ivFiveBG;
    this.ivFiveFG = ivFiveFG;
    this.ivForeBG = ivForeBG;
    this.ivForeFG = ivForeFG;
    this.ivSecondBG = ivSecondBG;
    this.ivSecondFG = ivSecondFG;
    this.ivThirdBG = ivThirdBG;
    this.ivThirdFG = ivThirdFG;
    this.rlFirst = rlFirst;
    this.rlFive = rlFive;
    this.rlFore = rlFore;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.topLine = topLine;
    this.tvBottomFirstSub = tvBottomFirstSub;
    this.tvBottomFiveSub = tvBottomFiveSub;
    this.tvBottomForeSub = tvBottomForeSub;
    this.tvBottomSecondSub = tvBottomSecondSub;
    this.tvBottomThirdSub = tvBottomThirdSub;
    this.tvFirst = tvFirst;
    this.tvFive = tvFive;
    this.tvFore = tvFore;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the returned view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // attaching is then done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomFiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: with ivFirstBG present but ivFirstBackToTop absent, the block exits at the second
    // check, the message names ivFirstBackToTop, and the remaining 25 ids are never looked up.
    missingId: {
      id = R.id.ivFirstBG;
      // findChildViewById returns the type the assignment asks for, so a view with this id but
      // another class throws ClassCastException here rather than reaching the missing-view
      // message.
      ImageView ivFirstBG = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBG == null) {
        break missingId;
      }

      id = R.id.ivFirstBackToTop;
      ImageView ivFirstBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBackToTop == null) {
        break missingId;
      }

      id = R.id.ivFirstFG;
      ImageView ivFirstFG = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstFG == null) {
        break missingId;
      }

      id = R.id.ivFiveBG;
      ImageView ivFiveBG = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveBG == null) {
        break missingId;
      }

      id = R.id.ivFiveFG;
      ImageView ivFiveFG = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveFG == null) {
        break missingId;
      }

      id = R.id.ivForeBG;
      ImageView ivForeBG = ViewBindings.findChildViewById(rootView, id);
      if (ivForeBG == null) {
        break missingId;
      }

      id = R.id.ivForeFG;
      ImageView ivForeFG = ViewBindings.findChildViewById(rootView, id);
      if (ivForeFG == null) {
        break missingId;
      }

      id = R.id.ivSecondBG;
      ImageView ivSecondBG = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBG == null) {
        break missingId;
      }

      id = R.id.ivSecondFG;
      ImageView ivSecondFG = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondFG == null) {
        break missingId;
      }

      id = R.id.ivThirdBG;
      ImageView ivThirdBG = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdBG == null) {
        break missingId;
      }

      id = R.id.ivThirdFG;
      ImageView ivThirdFG = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdFG == null) {
        break missingId;
      }

      // The container lookups run after all eleven images, so a layout missing both an image and a
      // container reports the image id.
      id = R.id.rlFirst;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rlFive;
      RelativeLayout rlFive = ViewBindings.findChildViewById(rootView, id);
      if (rlFive == null) {
        break missingId;
      }

      id = R.id.rlFore;
      RelativeLayout rlFore = ViewBindings.findChildViewById(rootView, id);
      if (rlFore == null) {
        break missingId;
      }

      id = R.id.rlSecond;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rlThird;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, since topLine only has to be a View.
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Sub labels are checked before the main labels, following field order rather than going
      // group by group.
      id = R.id.tvBottomFirstSub;
      TextView tvBottomFirstSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFirstSub == null) {
        break missingId;
      }

      id = R.id.tvBottomFiveSub;
      TextView tvBottomFiveSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFiveSub == null) {
        break missingId;
      }

      id = R.id.tvBottomForeSub;
      TextView tvBottomForeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomForeSub == null) {
        break missingId;
      }

      id = R.id.tvBottomSecondSub;
      TextView tvBottomSecondSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSecondSub == null) {
        break missingId;
      }

      id = R.id.tvBottomThirdSub;
      TextView tvBottomThirdSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomThirdSub == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFore;
      TextView tvFore = ViewBindings.findChildViewById(rootView, id);
      if (tvFore == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // This is the last lookup: once tvThird is found, all 27 required children exist.
      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The root must also be a FrameLayout; any other root class throws ClassCastException on
      // this cast even though every child was found.
      return new ViewBottomFiveBinding((FrameLayout) rootView, ivFirstBG, ivFirstBackToTop,
          ivFirstFG, ivFiveBG, ivFiveFG, ivForeBG, ivForeFG, ivSecondBG, ivSecondFG, ivThirdBG,
          ivThirdFG, rlFirst, rlFive, rlFore, rlSecond, rlThird, topLine, tvBottomFirstSub,
          tvBottomFiveSub, tvBottomForeSub, tvBottomSecondSub, tvBottomThirdSub, tvFirst, tvFive,
          tvFore, tvSecond, tvThird);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable;
    // it throws Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
