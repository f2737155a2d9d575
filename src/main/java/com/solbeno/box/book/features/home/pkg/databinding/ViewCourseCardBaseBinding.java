/*
 * Binds the base course card layout. Its ConstraintLayout root holds a left FrameLayout, an arrow
 * image, a CourseCardCoverImageView, a LinearLayout with a label text view, a ShapedImageView
 * background and a plain border view. The inflate overloads build the tree and call bind, which
 * resolves all seven children in declaration order. It constructs the binding only once every
 * child is found.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardCoverImageView;

public final class ViewCourseCardBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeftContainer;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The generic lookup result is assigned to CourseCardCoverImageView, so the view with this id
   * must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CourseCardCoverImageView ivCourseCover;

  @NonNull
  public final LinearLayout llBtnJump;

  @NonNull
  public final TextView tvBtnName;

  @NonNull
  public final ShapedImageView viewBg;

  /**
   * Typed only as View, so the layout may use any view class for the border.
   */
  @NonNull
  public final View viewBorder;

  private ViewCourseCardBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLeftContainer, @NonNull ImageView ivArrow,
      @NonNull CourseCardCoverImageView ivCourseCover, @NonNull LinearLayout llBtnJump,
      @NonNull TextView tvBtnName, @NonNull ShapedImageView viewBg, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.flLeftContainer = flLeftContainer;
    this.ivArrow = ivArrow;
    this.ivCourseCover = ivCourseCover;
    this.llBtnJump = llBtnJump;
    this.tvBtnName = tvBtnName;
    this.viewBg = viewBg;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params while still returning
    // this card's root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_course_card_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCardBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If one of the seven lookups returns null, the break skips the constructor and the code below
    // turns the last assigned id into a resource name. For example, a missing view_bg leaves id at
    // R.id.view_bg after five earlier lookups succeeded.
    missingId: {
      id = R.id.fl_left_container;
      FrameLayout flLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLeftContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      CourseCardCoverImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_btn_jump;
      LinearLayout llBtnJump = ViewBindings.findChildViewById(rootView, id);
      if (llBtnJump == null) {
        break missingId;
      }

      id = R.id.tv_btn_name;
      TextView tvBtnName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapedImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new ViewCourseCardBaseBinding((ConstraintLayout) rootView, flLeftContainer, ivArrow,
          ivCourseCover, llBtnJump, tvBtnName, viewBg, viewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
