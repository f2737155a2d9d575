/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID and either returns
 * a binding holding all of them or throws, naming the first ID it could not find. The fields are
 * set once in the private constructor and never reassigned, so a binding stays tied to the one
 * view tree it was built from. The layout's root must be a ConstraintLayout.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.view.AboutAppInfoItemView;
import com.solbeno.box.book.features.home.pkg.ui.view.UserCenterMenuView;

public final class ActivityFeatureAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as plain View, so bind accepts any view type under this ID, and callers need a cast
   * for layout-specific calls.
   */
  @NonNull
  public final View llContent;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final ScrollView svDetailInfo;

  @NonNull
  public final TextView tvCaseNumber;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final UserCenterMenuView viewAboutMenu;

  @NonNull
  public final JoJoToolbar viewAboutToolbar;

  @NonNull
  public final AboutAppInfoItemView viewBuildInfo;

  @NonNull
  public final AboutAppInfoItemView viewChannelInfo;

  @NonNull
  public final ConstraintLayout viewUserInfoCard;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityFeatureAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View llContent, @NonNull LinearLayout llDetailInfo, @NonNull ScrollView svDetailInfo,
      @NonNull TextView tvCaseNumber, @NonNull TextView tvNewVersion, @NonNull TextView tvVersion,
      @NonNull UserCenterMenuView viewAboutMenu, @NonNull JoJoToolbar viewAboutToolbar,
      @NonNull AboutAppInfoItemView viewBuildInfo, @NonNull AboutAppInfoItemView viewChannelInfo,
      @NonNull ConstraintLayout viewUserInfoCard) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llDetailInfo = llDetailInfo;
    this.svDetailInfo = svDetailInfo;
    this.tvCaseNumber = tvCaseNumber;
    this.tvNewVersion = tvNewVersion;
    this.tvVersion = tvVersion;
    this.viewAboutMenu = viewAboutMenu;
    this.viewAboutToolbar = viewAboutToolbar;
    this.viewBuildInfo = viewBuildInfo;
    this.viewChannelInfo = viewChannelInfo;
    this.viewUserInfoCard = viewUserInfoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityFeatureAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own root rather than parent; parent is still passed so the root's layout params
    // come from it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feature_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureAboutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break out of missingId it still names the view that
    // was not found.
    int id;
    // Each break jumps past the return to the throw below, so reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById searches rootView's descendants and returns null when no view with this
      // ID is present.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail_info;
      LinearLayout llDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfo == null) {
        break missingId;
      }

      id = R.id.sv_detail_info;
      ScrollView svDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (svDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_case_number;
      TextView tvCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_about_menu;
      UserCenterMenuView viewAboutMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutMenu == null) {
        break missingId;
      }

      id = R.id.view_about_toolbar;
      JoJoToolbar viewAboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutToolbar == null) {
        break missingId;
      }

      id = R.id.view_build_info;
      AboutAppInfoItemView viewBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBuildInfo == null) {
        break missingId;
      }

      id = R.id.view_channel_info;
      AboutAppInfoItemView viewChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewChannelInfo == null) {
        break missingId;
      }

      id = R.id.view_user_info_card;
      ConstraintLayout viewUserInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfoCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is called on a view taken from some other layout.
      return new ActivityFeatureAboutBinding((ConstraintLayout) rootView, ivIcon, llContent,
          llDetailInfo, svDetailInfo, tvCaseNumber, tvNewVersion, tvVersion, viewAboutMenu,
          viewAboutToolbar, viewBuildInfo, viewChannelInfo, viewUserInfoCard);
    }
    // Turns the numeric ID into its resource name for the message. Lookups run in field order, so
    // if both ll_content and tv_version are absent, the message names ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
