/*
 * Binds a small layout holding an icon and a description text under a ConstraintLayout root.
 * inflate creates the layout and passes it to bind. bind finds both children by id, icon first,
 * and throws a NullPointerException naming whichever id is missing.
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

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewHomeTopFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFuncIcon;

  @NonNull
  public final TextView tvFuncDesc;

  private ViewHomeTopFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFuncIcon, @NonNull TextView tvFuncDesc) {
    this.rootView = rootView;
    this.ivFuncIcon = ivFuncIcon;
    this.tvFuncDesc = tvFuncDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_home_top_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopFuncBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump straight to the error with id still set to
    // the missing child. If iv_func_icon is absent, the description is never searched.
    missingId: {
      id = R.id.iv_func_icon;
      ImageView ivFuncIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncIcon == null) {
        break missingId;
      }

      id = R.id.tv_func_desc;
      TextView tvFuncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncDesc == null) {
        break missingId;
      }

      // Both children are present here. The root cast throws if the layout root is not a
      // ConstraintLayout.
      return new ViewHomeTopFuncBinding((ConstraintLayout) rootView, ivFuncIcon, tvFuncDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
