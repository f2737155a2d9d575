/*
 * Wraps the activity_feature_personal_info layout, a ConstraintLayout root holding a RecyclerView
 * and a JoJoToolbar. inflate creates the tree and passes its root to bind. bind finds both
 * children by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.features.home.pkg.R;

public final class ActivityFeaturePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewPersonalInfoRv;

  @NonNull
  public final JoJoToolbar viewPersonalInfoToolbar;

  private ActivityFeaturePersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewPersonalInfoRv, @NonNull JoJoToolbar viewPersonalInfoToolbar) {
    this.rootView = rootView;
    this.viewPersonalInfoRv = viewPersonalInfoRv;
    this.viewPersonalInfoToolbar = viewPersonalInfoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is this layout's root, then attaches it
    // by hand when asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_feature_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturePersonalInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The list is checked first, so if both views are absent the error names
      // view_personal_info_rv.
      id = R.id.view_personal_info_rv;
      RecyclerView viewPersonalInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfoRv == null) {
        break missingId;
      }

      id = R.id.view_personal_info_toolbar;
      JoJoToolbar viewPersonalInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfoToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityFeaturePersonalInfoBinding((ConstraintLayout) rootView, viewPersonalInfoRv,
          viewPersonalInfoToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
