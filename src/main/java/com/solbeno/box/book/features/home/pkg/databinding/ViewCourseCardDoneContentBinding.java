/*
 * Binds the view_course_card_done_content layout, a ConstraintLayout root with text views under
 * the tv_course_key, tv_course_name and tv_course_type ids. Either inflate overload feeds the
 * inflated tree to bind. bind resolves the three views in order and throws naming the first id it
 * cannot find. Compared with the doing content binding, it lacks the two lesson text views.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewCourseCardDoneContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseKey;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  private ViewCourseCardDoneContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseKey, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.tvCourseKey = tvCourseKey;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCardDoneContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCardDoneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. A given
    // parent only supplies layout params unless attachToParent requests addView.
    View root = inflater.inflate(R.layout.view_course_card_done_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCardDoneContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block exits at the first null of the three lookups. For example, a missing
    // tv_course_type still runs the first two lookups before the exception is thrown.
    missingId: {
      id = R.id.tv_course_key;
      TextView tvCourseKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseKey == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      return new ViewCourseCardDoneContentBinding((ConstraintLayout) rootView, tvCourseKey,
          tvCourseName, tvCourseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
