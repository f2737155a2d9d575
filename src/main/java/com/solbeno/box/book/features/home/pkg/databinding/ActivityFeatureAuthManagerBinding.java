/*
 * Binds the authorization-management screen's layout to typed fields: a toolbar, a menu view, four
 * text views and two plain views. inflate creates the tree from the layout resource and passes its
 * root to bind, which resolves every required ID in a fixed order. bind returns a binding with all
 * fields set, or throws naming the first ID it could not find. The layout's root must be a
 * ConstraintLayout.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.view.UserCenterMenuView;

public final class ActivityFeatureAuthManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuthManagerPrivacyTip;

  @NonNull
  public final TextView tvGoToSystemSet;

  @NonNull
  public final TextView tvUserPrivacy1;

  @NonNull
  public final TextView tvUserPrivacy2;

  /**
   * Typed as plain View, so any view class under v_left satisfies bind; the same holds for vRight.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final UserCenterMenuView viewAuthMenu;

  @NonNull
  public final JoJoToolbar viewAuthorizationManagementToolbar;

  /**
   * Reached only from bind, after every view has been found non-null.
   */
  private ActivityFeatureAuthManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAuthManagerPrivacyTip, @NonNull TextView tvGoToSystemSet,
      @NonNull TextView tvUserPrivacy1, @NonNull TextView tvUserPrivacy2, @NonNull View vLeft,
      @NonNull View vRight, @NonNull UserCenterMenuView viewAuthMenu,
      @NonNull JoJoToolbar viewAuthorizationManagementToolbar) {
    this.rootView = rootView;
    this.tvAuthManagerPrivacyTip = tvAuthManagerPrivacyTip;
    this.tvGoToSystemSet = tvGoToSystemSet;
    this.tvUserPrivacy1 = tvUserPrivacy1;
    this.tvUserPrivacy2 = tvUserPrivacy2;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.viewAuthMenu = viewAuthMenu;
    this.viewAuthorizationManagementToolbar = viewAuthorizationManagementToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityFeatureAuthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureAuthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself;
    // attaching happens below only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_feature_auth_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureAuthManagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return and reaching
    // the throw.
    missingId: {
      id = R.id.tv_auth_manager_privacy_tip;
      TextView tvAuthManagerPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthManagerPrivacyTip == null) {
        break missingId;
      }

      id = R.id.tv_go_to_system_set;
      TextView tvGoToSystemSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSystemSet == null) {
        break missingId;
      }

      // This ID is camelCase as written in the layout, unlike the snake_case IDs around it, so
      // renaming either side breaks the lookup.
      id = R.id.tvUserPrivacy1;
      TextView tvUserPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tvUserPrivacy2;
      TextView tvUserPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacy2 == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.view_auth_menu;
      UserCenterMenuView viewAuthMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthMenu == null) {
        break missingId;
      }

      id = R.id.view_authorization_management_toolbar;
      JoJoToolbar viewAuthorizationManagementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorizationManagementToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityFeatureAuthManagerBinding((ConstraintLayout) rootView, tvAuthManagerPrivacyTip,
          tvGoToSystemSet, tvUserPrivacy1, tvUserPrivacy2, vLeft, vRight, viewAuthMenu,
          viewAuthorizationManagementToolbar);
    }
    // Resolves the ID's resource name for the message. With both tv_go_to_system_set and v_right
    // missing, it names tv_go_to_system_set, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
