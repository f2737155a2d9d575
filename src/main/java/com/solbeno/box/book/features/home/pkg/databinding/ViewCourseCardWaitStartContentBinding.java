/*
 * Binds the three text views of the view_course_card_wait_start_content layout to fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds tv_course_key,
 * tv_course_name and tv_start_date_desc in that order and returns them with the root. Any missing
 * id ends in a NullPointerException naming it, so a returned binding never holds a null view.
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

public final class ViewCourseCardWaitStartContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseKey;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStartDateDesc;

  /**
   * Private; instances come only from bind, after each child was checked non-null.
   */
  private ViewCourseCardWaitStartContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseKey, @NonNull TextView tvCourseName,
      @NonNull TextView tvStartDateDesc) {
    this.rootView = rootView;
    this.tvCourseKey = tvCourseKey;
    this.tvCourseName = tvCourseName;
    this.tvStartDateDesc = tvStartDateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCardWaitStartContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCardWaitStartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. A parent only contributes
    // layout params, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_course_card_wait_start_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCardWaitStartContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If only tv_start_date_desc is absent, the first two lookups succeed and the error names
    // tv_start_date_desc.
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

      id = R.id.tv_start_date_desc;
      TextView tvStartDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewCourseCardWaitStartContentBinding((ConstraintLayout) rootView, tvCourseKey,
          tvCourseName, tvStartDateDesc);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
