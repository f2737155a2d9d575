/*
 * Wraps an inflated layout with a ConstraintLayout root and holds three required children: two
 * TextViews and a LinearLayout. Callers either inflate the layout through an inflate overload or
 * hand an existing view to bind. Both routes run the same id lookups in a fixed order, so a
 * binding exists only when every child was found.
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

public final class ViewNotForceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpgradeNotForce;

  @NonNull
  public final LinearLayout linearBtnUpgradeNotForce;

  private ViewNotForceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnUpgradeNotForce, @NonNull LinearLayout linearBtnUpgradeNotForce) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpgradeNotForce = btnUpgradeNotForce;
    this.linearBtnUpgradeNotForce = linearBtnUpgradeNotForce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotForceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not turned into params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotForceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_not_force_layout, parent, false);
    // parent is touched only here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotForceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if btn_cancel is found but btn_upgrade_not_force is not, the message
      // names btn_upgrade_not_force's resource.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_not_force;
      TextView btnUpgradeNotForce = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNotForce == null) {
        break missingId;
      }

      id = R.id.linear_btn_upgrade_not_force;
      LinearLayout linearBtnUpgradeNotForce = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnUpgradeNotForce == null) {
        break missingId;
      }

      return new ViewNotForceLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnUpgradeNotForce, linearBtnUpgradeNotForce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
