/*
 * Collects the views of the activity_upgrade layout under a ConstraintLayout root: images, text
 * views, two LinearLayouts, an UpGradeMaxHeightRecyclerView, a plain View and four included
 * sub-layouts. inflate creates the tree and hands its root to bind, which looks up each child by
 * id in declaration order. For an included sub-layout, bind first finds the include's view, then
 * passes it to that sub-layout's own bind and stores the resulting binding rather than the view.
 * Only when every lookup succeeds does bind call the private constructor; the first missing id
 * ends the search with a NullPointerException naming it.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;
import com.braronix.jojo.read.featureUpgrade.pkg.ui.widget.UpGradeMaxHeightRecyclerView;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitleLeftBg;

  @NonNull
  public final ImageView imageTitleRightBg;

  /**
   * Holds the binding built from the include_fore_container view, not the view itself, so the
   * inner views are reached through its fields.
   */
  @NonNull
  public final ViewForceLayoutBinding includeForeContainer;

  @NonNull
  public final ViewNotForceLayoutBinding includeNotForeContainer;

  @NonNull
  public final ViewUpgradeProcessBinding includeProgress;

  @NonNull
  public final ImageView ivGoBackDown;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearUpgradeContentContainer;

  @NonNull
  public final UpGradeMaxHeightRecyclerView recyclerUpGradeContent;

  @NonNull
  public final TextView tvGoBackDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpGradeContentTitle;

  @NonNull
  public final TextView tvUpgradeVersion;

  /**
   * Declared as a plain View, so bind accepts any view type at viewFly without a narrowing cast.
   */
  @NonNull
  public final View viewFly;

  /**
   * Binding for the wait_install sub-layout, the last one built in bind.
   */
  @NonNull
  public final ViewWaitInstallBinding waitInstall;

  /**
   * Takes sixteen arguments in field order. bind passes the sub-layout bindings here, not the
   * include views it found.
   */
  private ActivityUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitleLeftBg, @NonNull ImageView imageTitleRightBg,
      @NonNull ViewForceLayoutBinding includeForeContainer,
      @NonNull ViewNotForceLayoutBinding includeNotForeContainer,
      @NonNull ViewUpgradeProcessBinding includeProgress, @NonNull ImageView ivGoBackDown,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearUpgradeContentContainer,
      @NonNull UpGradeMaxHeightRecyclerView recyclerUpGradeContent, @NonNull TextView tvGoBackDown,
      @NonNull TextView tvTitle, @NonNull TextView tvUpGradeContentTitle,
      @NonNull TextView tvUpgradeVersion, @NonNull View viewFly,
      @NonNull ViewWaitInstallBinding waitInstall) {
    this.rootView = rootView;
    this.imageTitleLeftBg = imageTitleLeftBg;
    this.imageTitleRightBg = imageTitleRightBg;
    this.includeForeContainer = includeForeContainer;
    this.includeNotForeContainer = includeNotForeContainer;
    this.includeProgress = includeProgress;
    this.ivGoBackDown = ivGoBackDown;
    this.linearLayout2 = linearLayout2;
    this.linearUpgradeContentContainer = linearUpgradeContentContainer;
    this.recyclerUpGradeContent = recyclerUpGradeContent;
    this.tvGoBackDown = tvGoBackDown;
    this.tvTitle = tvTitle;
    this.tvUpGradeContentTitle = tvUpGradeContentTitle;
    this.tvUpgradeVersion = tvUpgradeVersion;
    this.viewFly = viewFly;
    this.waitInstall = waitInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the activity_upgrade root. Attaching
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageTitleLeftBg;
      ImageView imageTitleLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleLeftBg == null) {
        break missingId;
      }

      id = R.id.imageTitleRightBg;
      ImageView imageTitleRightBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleRightBg == null) {
        break missingId;
      }

      // The include is first found as a plain View, and it is handed to the nested binding only
      // after the null check.
      id = R.id.include_fore_container;
      View includeForeContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeForeContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any error raised inside the nested bind surfaces
      // ahead of a later missing view here.
      ViewForceLayoutBinding binding_includeForeContainer = ViewForceLayoutBinding.bind(includeForeContainer);

      id = R.id.include_not_fore_container;
      View includeNotForeContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeNotForeContainer == null) {
        break missingId;
      }
      ViewNotForceLayoutBinding binding_includeNotForeContainer = ViewNotForceLayoutBinding.bind(includeNotForeContainer);

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      ViewUpgradeProcessBinding binding_includeProgress = ViewUpgradeProcessBinding.bind(includeProgress);

      id = R.id.ivGoBackDown;
      ImageView ivGoBackDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBackDown == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearUpgradeContentContainer;
      LinearLayout linearUpgradeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearUpgradeContentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerUpGradeContent;
      // Found directly as the custom recycler type. The generic lookup returns whatever type the
      // variable asks for, so a view of another class at this id fails with ClassCastException.
      UpGradeMaxHeightRecyclerView recyclerUpGradeContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpGradeContent == null) {
        break missingId;
      }

      id = R.id.tvGoBackDown;
      TextView tvGoBackDown = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBackDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpGradeContentTitle;
      TextView tvUpGradeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGradeContentTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeVersion;
      TextView tvUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVersion == null) {
        break missingId;
      }

      id = R.id.viewFly;
      View viewFly = ViewBindings.findChildViewById(rootView, id);
      if (viewFly == null) {
        break missingId;
      }

      // Last check: if only wait_install is missing, every earlier nested binding has already been
      // built, and the message names id/wait_install.
      id = R.id.wait_install;
      View waitInstall = ViewBindings.findChildViewById(rootView, id);
      if (waitInstall == null) {
        break missingId;
      }
      ViewWaitInstallBinding binding_waitInstall = ViewWaitInstallBinding.bind(waitInstall);

      // The cast is the only check on the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityUpgradeBinding((ConstraintLayout) rootView, imageTitleLeftBg,
          imageTitleRightBg, binding_includeForeContainer, binding_includeNotForeContainer,
          binding_includeProgress, ivGoBackDown, linearLayout2, linearUpgradeContentContainer,
          recyclerUpGradeContent, tvGoBackDown, tvTitle, tvUpGradeContentTitle, tvUpgradeVersion,
          viewFly, binding_waitInstall);
    }
    // id holds the value of the failed lookup, for example R.id.tvTitle when tvTitle is absent,
    // which gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
