/*
 * Binds a layout with a circular avatar, three image views and a LinearLayout under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind. bind resolves the five
 * children by id in a fixed order and builds the holder only when all five are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id it could not find.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHomeGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuestLoginCard;

  @NonNull
  public final ImageView ivHomeGuestCourseCard;

  @NonNull
  public final LinearLayout llMine;

  private ViewHomeGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivGuestLoginCard, @NonNull ImageView ivHomeGuestCourseCard,
      @NonNull LinearLayout llMine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivGuestLoginCard = ivGuestLoginCard;
    this.ivHomeGuestCourseCard = ivHomeGuestCourseCard;
    this.llMine = llMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. Passing true together with a null parent fails at
    // the addView call.
    View root = inflater.inflate(R.layout.view_home_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // For example, if iv_bg is absent, the error names iv_bg and the three later ids are never
    // searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_guest_login_card;
      ImageView ivGuestLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLoginCard == null) {
        break missingId;
      }

      id = R.id.iv_home_guest_course_card;
      ImageView ivHomeGuestCourseCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGuestCourseCard == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      // All five views have been found by this point. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewHomeGuestBinding((ConstraintLayout) rootView, ivAvatar, ivBg, ivGuestLoginCard,
          ivHomeGuestCourseCard, llMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
