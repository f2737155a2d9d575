/*
 * Binds the activity_feature_setting layout, whose ConstraintLayout root holds a StateView, a
 * UserCenterMenuView and a JoJoToolbar. Both inflate overloads end in bind. bind looks up the
 * three children by id in turn and constructs the binding only after all are found, so a caller
 * never gets a partial set. A missing child makes bind throw a NullPointerException that names its
 * resource.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.view.UserCenterMenuView;
import com.braronix.commonres.widget.stateview.StateView;

public final class ActivityFeatureSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final UserCenterMenuView viewAboutMenu;

  @NonNull
  public final JoJoToolbar viewSettingToolbar;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityFeatureSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateView stateView, @NonNull UserCenterMenuView viewAboutMenu,
      @NonNull JoJoToolbar viewSettingToolbar) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.viewAboutMenu = viewAboutMenu;
    this.viewSettingToolbar = viewSettingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while the
    // method still gets the layout's own root to bind.
    View root = inflater.inflate(R.layout.activity_feature_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureSettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The check order is state_view, view_about_menu, view_setting_toolbar, and the first absent
      // one is the one reported.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.view_about_menu;
      UserCenterMenuView viewAboutMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutMenu == null) {
        break missingId;
      }

      id = R.id.view_setting_toolbar;
      JoJoToolbar viewSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingToolbar == null) {
        break missingId;
      }

      return new ActivityFeatureSettingBinding((ConstraintLayout) rootView, stateView,
          viewAboutMenu, viewSettingToolbar);
    }
    // getResourceName gives the package:type/entry form, for example package:id/state_view when
    // the StateView lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
