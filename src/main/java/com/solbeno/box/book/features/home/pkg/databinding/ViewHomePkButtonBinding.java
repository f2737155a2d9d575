/*
 * Holds a ConstraintLayout root with a left icon, a right icon, a title and a background view.
 * inflate creates the layout and can add it to a parent. bind looks up the four children by id in
 * field order. It returns the holder when all are found; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class ViewHomePkButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private ViewHomePkButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLeftIcon, @NonNull ImageView ivRightIcon, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.icLeftIcon = icLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_home_pk_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePkButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails leaves id on the missing child and jumps past the return. For example,
    // a layout without iv_right_icon yields an error naming iv_right_icon, and tv_title and
    // view_bg are never looked up.
    missingId: {
      id = R.id.ic_left_icon;
      ImageView icLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (icLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root that is not a ConstraintLayout fails
      // this cast.
      return new ViewHomePkButtonBinding((ConstraintLayout) rootView, icLeftIcon, ivRightIcon,
          tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
