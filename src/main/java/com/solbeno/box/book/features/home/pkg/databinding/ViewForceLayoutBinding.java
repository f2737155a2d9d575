/*
 * Binds the view_force_layout layout: a TextView and the LinearLayout around it are looked up by
 * id under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind,
 * which returns the holder only when both views exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ViewForceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpgradeForce;

  @NonNull
  public final LinearLayout linearBtnUpgradeForce;

  /**
   * Private, so btnUpgradeForce and linearBtnUpgradeForce are guaranteed non-null once an instance
   * exists.
   */
  private ViewForceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpgradeForce, @NonNull LinearLayout linearBtnUpgradeForce) {
    this.rootView = rootView;
    this.btnUpgradeForce = btnUpgradeForce;
    this.linearBtnUpgradeForce = linearBtnUpgradeForce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not the parent, is returned. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_force_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // btn_upgrade_force is searched before linear_btn_upgrade_force, so if both are gone the error
    // names btn_upgrade_force.
    missingId: {
      id = R.id.btn_upgrade_force;
      TextView btnUpgradeForce = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeForce == null) {
        break missingId;
      }

      id = R.id.linear_btn_upgrade_force;
      LinearLayout linearBtnUpgradeForce = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnUpgradeForce == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ViewForceLayoutBinding((ConstraintLayout) rootView, btnUpgradeForce,
          linearBtnUpgradeForce);
    }
    // The int id becomes a package:type/name string here, so the exception message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
