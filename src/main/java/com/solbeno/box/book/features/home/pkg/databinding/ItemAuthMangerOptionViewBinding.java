/*
 * Binds one row layout for an authorization option: a ConstraintLayout root with an icon, a title,
 * a subtitle, a status text and a trailing image. inflate builds the row from its layout resource,
 * and bind resolves the five children by id, throwing with the first absent id. consMicrophone is
 * not looked up; it is the root itself, so it and getRoot() return the same view.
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

public final class ItemAuthMangerOptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout consMicrophone;

  @NonNull
  public final ImageView imageAuthRight;

  @NonNull
  public final ImageView ivAuthItemIcon;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthSubTitle;

  @NonNull
  public final TextView tvAuthTitle;

  /**
   * Private; bind is the only caller, and it reaches this only after all five lookups have
   * succeeded.
   */
  private ItemAuthMangerOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consMicrophone, @NonNull ImageView imageAuthRight,
      @NonNull ImageView ivAuthItemIcon, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvAuthSubTitle, @NonNull TextView tvAuthTitle) {
    this.rootView = rootView;
    this.consMicrophone = consMicrophone;
    this.imageAuthRight = imageAuthRight;
    this.ivAuthItemIcon = ivAuthItemIcon;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthSubTitle = tvAuthSubTitle;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthMangerOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthMangerOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent for layout params only. A true
    // flag triggers the manual add, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_manger_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthMangerOptionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, because the lookups search only below the root. A root that is not
      // a ConstraintLayout therefore fails with ClassCastException rather than the missing-id
      // exception.
      ConstraintLayout consMicrophone = (ConstraintLayout) rootView;

      // These ids mix camel case (imageAuthRight, tvAuthStatus) and snake case. Each must match
      // the layout exactly as written, or bind throws naming it.
      id = R.id.imageAuthRight;
      ImageView imageAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthRight == null) {
        break missingId;
      }

      id = R.id.iv_auth_item_icon;
      ImageView ivAuthItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthItemIcon == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_auth_sub_title;
      TextView tvAuthSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      return new ItemAuthMangerOptionViewBinding((ConstraintLayout) rootView, consMicrophone,
          imageAuthRight, ivAuthItemIcon, tvAuthStatus, tvAuthSubTitle, tvAuthTitle);
    }
    // id holds the last value tried. A missing subtitle, for example, gives a message ending in
    // id/tv_auth_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
