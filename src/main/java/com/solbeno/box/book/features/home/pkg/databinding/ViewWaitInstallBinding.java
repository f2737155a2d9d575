/*
 * Binds a layout with a ConstraintLayout root to three required children: two TextViews and a
 * LinearLayout. inflate produces the view tree and calls bind, which looks the children up in
 * order. bind builds the binding only when all three are found and otherwise throws with the
 * missing id's name.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewWaitInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelInstall;

  @NonNull
  public final TextView btnUpgradeNotForce;

  @NonNull
  public final LinearLayout linearBtnUpgradeInstall;

  private ViewWaitInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelInstall, @NonNull TextView btnUpgradeNotForce,
      @NonNull LinearLayout linearBtnUpgradeInstall) {
    this.rootView = rootView;
    this.btnCancelInstall = btnCancelInstall;
    this.btnUpgradeNotForce = btnUpgradeNotForce;
    this.linearBtnUpgradeInstall = linearBtnUpgradeInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so no container layout params
    // are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wait_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitInstallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel_install;
      TextView btnCancelInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelInstall == null) {
        break missingId;
      }

      // ViewNotForceLayoutBinding also looks up this id, so renaming it in one layout's resources
      // affects lookups in both bindings.
      id = R.id.btn_upgrade_not_force;
      TextView btnUpgradeNotForce = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNotForce == null) {
        break missingId;
      }

      id = R.id.linear_btn_upgrade_install;
      LinearLayout linearBtnUpgradeInstall = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnUpgradeInstall == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root view is cast rather than
      // searched, so it must itself be a ConstraintLayout.
      return new ViewWaitInstallBinding((ConstraintLayout) rootView, btnCancelInstall,
          btnUpgradeNotForce, linearBtnUpgradeInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
