/*
 * Holds typed references to the views of the view_def_consultant layout so callers can reach them
 * without doing their own lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind can also be called alone on a root that was inflated elsewhere. bind finds each
 * required child by id in a fixed order and hands them all to the constructor. The root must be a
 * ConstraintLayout and every listed id must exist under it, or bind throws before any instance is
 * created. The fields never change after construction, so the binding always points at the tree it
 * was built from.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.recycler.MatchVerticalRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 咨询
 */
public final class ViewDefConsultantBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind also stores this same object in
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContent;

  @NonNull
  public final CircleImageView civAgentAvatar;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clAgentInfo;

  @NonNull
  public final ConstraintLayout clConsultantAgent;

  @NonNull
  public final ConstraintLayout clConsultantList;

  @NonNull
  public final ConstraintLayout clConsultantLogin;

  @NonNull
  public final ConstraintLayout clConsultantNoLogin;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView consultantAgentDesc;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flStudio;

  @NonNull
  public final Guideline guideLine;

  /**
   * Not looked up by id: bind fills it with the root view itself, so rootLayout and rootView
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MatchVerticalRecyclerView rvAgentList;

  /**
   * Typed as plain View, so a view of any class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAdvisory;

  @NonNull
  public final TextView tvAgentAdvisory;

  @NonNull
  public final TextView tvAgentAll;

  @NonNull
  public final TextView tvAgentDesc;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentStatus;

  @NonNull
  public final TextView tvConsultant;

  @NonNull
  public final TextView tvFindAgent;

  @NonNull
  public final TextView tvHintString;

  @NonNull
  public final TextView tvIntro;

  /**
   * Only stores its arguments and checks nothing, so a direct caller must supply every view that
   * bind would otherwise have found.
   */
  public ViewDefConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContent, @NonNull CircleImageView civAgentAvatar,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clAgentInfo,
      @NonNull ConstraintLayout clConsultantAgent, @NonNull ConstraintLayout clConsultantList,
      @NonNull ConstraintLayout clConsultantLogin, @NonNull ConstraintLayout clConsultantNoLogin,
      @NonNull ConstraintLayout clInfo, @NonNull TextView consultantAgentDesc,
      @NonNull FrameLayout flPhone, @NonNull FrameLayout flStudio, @NonNull Guideline guideLine,
      @NonNull ConstraintLayout rootLayout, @NonNull MatchVerticalRecyclerView rvAgentList,
      @NonNull View topLine, @NonNull TextView tvAdvisory, @NonNull TextView tvAgentAdvisory,
      @NonNull TextView tvAgentAll, @NonNull TextView tvAgentDesc, @NonNull TextView tvAgentName,
      @NonNull TextView tvAgentStatus, @NonNull TextView tvConsultant,
      @NonNull TextView tvFindAgent, @NonNull TextView tvHintString, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.bodyContent = bodyContent;
    this.civAgentAvatar = civAgentAvatar;
    this.civAvatar = civAvatar;
    this.clAgentInfo = clAgentInfo;
    this.clConsultantAgent = clConsultantAgent;
    this.clConsultantList = clConsultantList;
    this.clConsultantLogin = clConsultantLogin;
    this.clConsultantNoLogin = clConsultantNoLogin;
    this.clInfo = clInfo;
    this.consultantAgentDesc = consultantAgentDesc;
    this.flPhone = flPhone;
    this.flStudio = flStudio;
    this.guideLine = guideLine;
    this.rootLayout = rootLayout;
    this.rvAgentList = rvAgentList;
    this.topLine = topLine;
    this.tvAdvisory = tvAdvisory;
    this.tvAgentAdvisory = tvAgentAdvisory;
    this.tvAgentAll = tvAgentAll;
    this.tvAgentDesc = tvAgentDesc;
    this.tvAgentName = tvAgentName;
    this.tvAgentStatus = tvAgentStatus;
    this.tvConsultant = tvConsultant;
    this.tvFindAgent = tvFindAgent;
    this.tvHintString = tvHintString;
    this.tvIntro = tvIntro;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is attached nowhere.
   */
  @NonNull
  public static ViewDefConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.view_def_consultant, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Attaching happens before bind, so if a view is missing, the root is already in the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefConsultantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried;
    // only a complete set of views reaches the return inside the block. For example, if
    // clAgentInfo and tvIntro are both absent, the search stops at clAgentInfo and the message
    // names only that one.
    missingId: {
      id = R.id.bodyContent;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It casts the result to the local's type, so a view of the wrong class under this id fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout bodyContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyContent == null) {
        break missingId;
      }

      id = R.id.civAgentAvatar;
      CircleImageView civAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAgentAvatar == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.clAgentInfo;
      ConstraintLayout clAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAgentInfo == null) {
        break missingId;
      }

      id = R.id.clConsultantAgent;
      ConstraintLayout clConsultantAgent = ViewBindings.findChildViewById(rootView, id);
      if (clConsultantAgent == null) {
        break missingId;
      }

      id = R.id.clConsultantList;
      ConstraintLayout clConsultantList = ViewBindings.findChildViewById(rootView, id);
      if (clConsultantList == null) {
        break missingId;
      }

      id = R.id.clConsultantLogin;
      ConstraintLayout clConsultantLogin = ViewBindings.findChildViewById(rootView, id);
      if (clConsultantLogin == null) {
        break missingId;
      }

      id = R.id.clConsultantNoLogin;
      ConstraintLayout clConsultantNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (clConsultantNoLogin == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.consultantAgentDesc;
      TextView consultantAgentDesc = ViewBindings.findChildViewById(rootView, id);
      if (consultantAgentDesc == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.flStudio;
      FrameLayout flStudio = ViewBindings.findChildViewById(rootView, id);
      if (flStudio == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, unless one of the thirteen lookups above has already failed and
      // been reported by name.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvAgentList;
      MatchVerticalRecyclerView rvAgentList = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentList == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAdvisory;
      TextView tvAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisory == null) {
        break missingId;
      }

      id = R.id.tvAgentAdvisory;
      TextView tvAgentAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAdvisory == null) {
        break missingId;
      }

      id = R.id.tvAgentAll;
      TextView tvAgentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAll == null) {
        break missingId;
      }

      id = R.id.tvAgentDesc;
      TextView tvAgentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentDesc == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentStatus;
      TextView tvAgentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentStatus == null) {
        break missingId;
      }

      id = R.id.tvConsultant;
      TextView tvConsultant = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultant == null) {
        break missingId;
      }

      id = R.id.tvFindAgent;
      TextView tvFindAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvFindAgent == null) {
        break missingId;
      }

      id = R.id.tvHintString;
      TextView tvHintString = ViewBindings.findChildViewById(rootView, id);
      if (tvHintString == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed twice: once as
      // rootView and once as rootLayout.
      return new ViewDefConsultantBinding((ConstraintLayout) rootView, bodyContent, civAgentAvatar,
          civAvatar, clAgentInfo, clConsultantAgent, clConsultantList, clConsultantLogin,
          clConsultantNoLogin, clInfo, consultantAgentDesc, flPhone, flStudio, guideLine,
          rootLayout, rvAgentList, topLine, tvAdvisory, tvAgentAdvisory, tvAgentAll, tvAgentDesc,
          tvAgentName, tvAgentStatus, tvConsultant, tvFindAgent, tvHintString, tvIntro);
    }
    // Reached only through a break, so id is the first id not found; getResourceName turns it into
    // the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
