/*
 * Holds typed references to the five views of the activity_feature_mine layout under a
 * ConstraintLayout root. The inflate methods build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only when all are
 * found, so every instance holds all five views. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.view.UserCenterMenuView;
import com.solbeno.box.book.features.home.pkg.ui.view.UserInfoCardView;

public final class ActivityFeatureMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final LinearLayout llSwitchEntranceView;

  @NonNull
  public final UserCenterMenuView viewUserCenterMenu;

  @NonNull
  public final JoJoToolbar viewUserCenterToolbar;

  @NonNull
  public final UserInfoCardView viewUserInfoCard;

  /**
   * Private so that bind is the only way to create an instance, and it passes only views that have
   * passed their null checks.
   */
  private ActivityFeatureMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull LinearLayout llSwitchEntranceView,
      @NonNull UserCenterMenuView viewUserCenterMenu, @NonNull JoJoToolbar viewUserCenterToolbar,
      @NonNull UserInfoCardView viewUserInfoCard) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llSwitchEntranceView = llSwitchEntranceView;
    this.viewUserCenterMenu = viewUserCenterMenu;
    this.viewUserCenterToolbar = viewUserCenterToolbar;
    this.viewUserInfoCard = viewUserInfoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, because inflating with attach set would return the parent rather
   * than the layout root that bind expects. The parent is still passed so the root can get layout
   * params from it. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityFeatureMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feature_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureMineBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_switch_entranceView;
      LinearLayout llSwitchEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchEntranceView == null) {
        break missingId;
      }

      id = R.id.view_user_center_menu;
      UserCenterMenuView viewUserCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCenterMenu == null) {
        break missingId;
      }

      id = R.id.view_user_center_toolbar;
      JoJoToolbar viewUserCenterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCenterToolbar == null) {
        break missingId;
      }

      id = R.id.view_user_info_card;
      UserInfoCardView viewUserInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfoCard == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFeatureMineBinding((ConstraintLayout) rootView, btnLogout,
          llSwitchEntranceView, viewUserCenterMenu, viewUserCenterToolbar, viewUserInfoCard);
    }
    // id still holds the lookup that failed. If both btn_logout and view_user_info_card are
    // absent, the message names btn_logout, the first in check order, in the form
    // package:id/btn_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
