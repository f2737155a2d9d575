/*
 * Binds the course card layout: a ConstraintLayout root with a FrameLayout container and a
 * placeholder image. Views come either from inflate or from an existing tree passed to bind, and
 * bind requires both children to be present.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewCourseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPlaceholder;

  private ViewCourseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivPlaceholder) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs, because the inflater itself never
    // attaches. The returned binding's root is therefore always the card view.
    View root = inflater.inflate(R.layout.view_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // fl_container is looked up before iv_placeholder. If either lookup yields null, the block
    // exits and the exception names that id.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // The given view must be this layout's ConstraintLayout root, not one of its children, or
      // the cast fails.
      return new ViewCourseCardBinding((ConstraintLayout) rootView, flContainer, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
