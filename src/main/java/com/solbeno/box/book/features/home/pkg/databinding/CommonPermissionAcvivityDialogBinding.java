/*
 * Holds the views of the common_permission_acvivity_dialog layout under a ConstraintLayout root:
 * two Buttons, two TextViews and a NestedScrollView. inflate builds the tree and passes its root
 * to bind. bind finds the five children by id in a fixed order and creates the binding only when
 * every one is present. A missing child makes bind throw a NullPointerException with that child's
 * resource name.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class CommonPermissionAcvivityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button jojoCustomDialogCancel;

  @NonNull
  public final TextView jojoCustomDialogTv;

  @NonNull
  public final NestedScrollView jojoCustomDialogTvScroll;

  @NonNull
  public final Button jojoCustomDialogYes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, because bind is the single caller and passes only views that have passed the null
   * checks.
   */
  private CommonPermissionAcvivityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button jojoCustomDialogCancel, @NonNull TextView jojoCustomDialogTv,
      @NonNull NestedScrollView jojoCustomDialogTvScroll, @NonNull Button jojoCustomDialogYes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jojoCustomDialogCancel = jojoCustomDialogCancel;
    this.jojoCustomDialogTv = jojoCustomDialogTv;
    this.jojoCustomDialogTvScroll = jojoCustomDialogTvScroll;
    this.jojoCustomDialogYes = jojoCustomDialogYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPermissionAcvivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPermissionAcvivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog layout's root rather than parent;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.common_permission_acvivity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPermissionAcvivityDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.jojo_custom_dialog_cancel;
      Button jojoCustomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (jojoCustomDialogCancel == null) {
        break missingId;
      }

      id = R.id.jojo_custom_dialog_tv;
      TextView jojoCustomDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (jojoCustomDialogTv == null) {
        break missingId;
      }

      // The lookups run cancel, tv, tv_scroll, yes, then title. With the first two present and the
      // scroll view absent, the message names jojo_custom_dialog_tv_scroll.
      id = R.id.jojo_custom_dialog_tv_scroll;
      NestedScrollView jojoCustomDialogTvScroll = ViewBindings.findChildViewById(rootView, id);
      if (jojoCustomDialogTvScroll == null) {
        break missingId;
      }

      id = R.id.jojo_custom_dialog_yes;
      Button jojoCustomDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (jojoCustomDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout.
      return new CommonPermissionAcvivityDialogBinding((ConstraintLayout) rootView,
          jojoCustomDialogCancel, jojoCustomDialogTv, jojoCustomDialogTvScroll, jojoCustomDialogYes,
          tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry; every id
    // checked here is taken from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
