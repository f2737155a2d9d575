/*
 * Binds a progress layout with a ConstraintLayout root to five required children: a ProgressBar
 * and four TextViews. Either inflate overload inflates the layout and passes its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind checks the five ids one after
 * another, so the constructor is reached only once all five views are found. The fields then stay
 * fixed for the life of the binding.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewUpgradeProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelDown;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView tvDownProgressTitle;

  @NonNull
  public final TextView tvMergeTip;

  @NonNull
  public final TextView tvProgress;

  private ViewUpgradeProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelDown, @NonNull ProgressBar progressDownload,
      @NonNull TextView tvDownProgressTitle, @NonNull TextView tvMergeTip,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnCancelDown = btnCancelDown;
    this.progressDownload = progressDownload;
    this.tvDownProgressTitle = tvDownProgressTitle;
    this.tvMergeTip = tvMergeTip;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpgradeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpgradeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view on its own. Attachment
    // happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_upgrade_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpgradeProcessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order btn_cancel_down, progress_download, tvDownProgressTitle,
      // tv_merge_tip, tv_progress, and the first null result stops the chain. For example, if the
      // first two are found but tvDownProgressTitle is not, the last two are never searched and
      // the message names tvDownProgressTitle.
      id = R.id.btn_cancel_down;
      TextView btnCancelDown = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDown == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // This id uses a camelCase name while the others use underscores, so it is referenced as
      // R.id.tvDownProgressTitle exactly.
      id = R.id.tvDownProgressTitle;
      TextView tvDownProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_merge_tip;
      TextView tvMergeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ViewUpgradeProcessBinding((ConstraintLayout) rootView, btnCancelDown,
          progressDownload, tvDownProgressTitle, tvMergeTip, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
