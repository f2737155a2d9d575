/*
 * Binds the view_course_card_doing_content layout, a ConstraintLayout root with five text views.
 * inflate builds the tree and hands it to bind, which finds each text view by id in order and
 * constructs the binding only when all five exist. It uses the same three tv_course ids as the
 * done content binding and adds tv_lesson_name and tv_lesson_num.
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

public final class ViewCourseCardDoingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five text view fields are final, so they keep pointing at the views bind found.
   */
  @NonNull
  public final TextView tvCourseKey;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonNum;

  private ViewCourseCardDoingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseKey, @NonNull TextView tvCourseName, @NonNull TextView tvCourseType,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonNum) {
    this.rootView = rootView;
    this.tvCourseKey = tvCourseKey;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
    this.tvLessonName = tvLessonName;
    this.tvLessonNum = tvLessonNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCardDoingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCardDoingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the return value the content root. Attachment, when
    // requested, happens through addView and requires a parent.
    View root = inflater.inflate(R.layout.view_course_card_doing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCardDoingContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The three course text views are checked first, then the two lesson text views. A missing
    // tv_lesson_num, for instance, is reported only after the other four were found.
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

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_num;
      TextView tvLessonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNum == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the root cast requires a
      // ConstraintLayout.
      return new ViewCourseCardDoingContentBinding((ConstraintLayout) rootView, tvCourseKey,
          tvCourseName, tvCourseType, tvLessonName, tvLessonNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
