/*
 * Gives typed access to the activity_feature_upload_log layout, an ImageView, three TextViews and
 * a JoJoToolbar under a ConstraintLayout root. inflate builds the tree unattached, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the five children by id in the order
 * the fields are declared. It calls the private constructor only when all are present, so every
 * public field of an instance is set and non-null.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.features.home.pkg.R;

public final class ActivityFeatureUploadLogBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; the cast in bind guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrivacyTips;

  @NonNull
  public final TextView tvUploadLog;

  @NonNull
  public final TextView tvUploadLogHelpTips;

  @NonNull
  public final JoJoToolbar viewUploadLogToolbar;

  private ActivityFeatureUploadLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvPrivacyTips, @NonNull TextView tvUploadLog,
      @NonNull TextView tvUploadLogHelpTips, @NonNull JoJoToolbar viewUploadLogToolbar) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPrivacyTips = tvPrivacyTips;
    this.tvUploadLog = tvUploadLog;
    this.tvUploadLogHelpTips = tvUploadLogHelpTips;
    this.viewUploadLogToolbar = viewUploadLogToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflate would otherwise return parent, not the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_feature_upload_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureUploadLogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This and the two following text views share the TextView type, so only the id keeps them
      // apart. Swapping their ids in the layout would silently swap the fields.
      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      id = R.id.tv_upload_log_help_tips;
      TextView tvUploadLogHelpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLogHelpTips == null) {
        break missingId;
      }

      id = R.id.view_upload_log_toolbar;
      JoJoToolbar viewUploadLogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadLogToolbar == null) {
        break missingId;
      }

      return new ActivityFeatureUploadLogBinding((ConstraintLayout) rootView, ivIcon, tvPrivacyTips,
          tvUploadLog, tvUploadLogHelpTips, viewUploadLogToolbar);
    }
    // With ivIcon and tvPrivacyTips found but tv_upload_log absent, id holds tv_upload_log's value
    // at the break, and the message ends in id/tv_upload_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
