/*
 * Binds the views of the PDF display screen layout into one object of typed fields. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds four required views under the
 * root, including two separate title bars, a NormalTitleBar and a RightTextTitleBar, and both must
 * exist in the layout. The first missing view raises a NullPointerException with its ID name;
 * otherwise the root is cast to ConstraintLayout.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.PageStateView;
import com.valdenix.baselibrary.views.title.NormalTitleBar;
import com.valdenix.baselibrary.views.title.RightTextTitleBar;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityShowPdfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageStateView pageStateView;

  /**
   * Bound from R.id.pdfView as the imported PDFView type; this class only holds the reference.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Bound from R.id.showPdfTitle; saveTitleBar comes from R.id.showPdfTitleSave.
   */
  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final RightTextTitleBar saveTitleBar;

  public ActivityShowPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageStateView pageStateView, @NonNull PDFView pdfView,
      @NonNull NormalTitleBar titleBar, @NonNull RightTextTitleBar saveTitleBar) {
    this.rootView = rootView;
    this.pageStateView = pageStateView;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.saveTitleBar = saveTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no LayoutParams are derived for the root and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root rather than parent. addView then attaches it
    // when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPdfBinding bind(@NonNull View rootView) {
    // Resolves each required direct child; the first missing ID is reported.
    int id;
    // Each break keeps the failing ID in id. The check order is pageStateView, pdfView,
    // showPdfTitle, showPdfTitleSave, so the earliest missing view in that order is the one named.
    missingId: {
      id = R.id.pageStateView;
      PageStateView pageStateView = ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.showPdfTitle;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.showPdfTitleSave;
      RightTextTitleBar saveTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (saveTitleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityShowPdfBinding((ConstraintLayout) rootView, pageStateView, pdfView,
          titleBar, saveTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
