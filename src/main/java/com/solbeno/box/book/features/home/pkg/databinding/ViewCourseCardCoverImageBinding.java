/*
 * Binds the course cover image layout. Its ConstraintLayout root contains a nested
 * ConstraintLayout, a ShapedImageView for content, a pin image, and plain background and border
 * views. Both inflate overloads funnel into bind, which resolves the five children in order. It
 * throws naming the first absent child, and otherwise passes them all to the private constructor.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewCourseCardCoverImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, whereas ViewCourseCardBinding binds the same id fl_container as a
   * FrameLayout. Each binding casts to the class used in its own layout.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ShapedImageView ivContent;

  @NonNull
  public final ImageView ivPin;

  /**
   * viewBg and viewBorder are plain View references, so only generic View operations are available
   * on them without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBorder;

  private ViewCourseCardCoverImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ShapedImageView ivContent,
      @NonNull ImageView ivPin, @NonNull View viewBg, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivContent = ivContent;
    this.ivPin = ivPin;
    this.viewBg = viewBg;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCardCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCardCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the inflated root is returned rather
    // than parent. addView runs only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_course_card_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCardCoverImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, a layout lacking iv_pin passes the fl_container and iv_content lookups, stops
    // at iv_pin, and the message carries the resource name for iv_pin.
    missingId: {
      id = R.id.fl_container;
      ConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapedImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new ViewCourseCardCoverImageBinding((ConstraintLayout) rootView, flContainer, ivContent,
          ivPin, viewBg, viewBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
