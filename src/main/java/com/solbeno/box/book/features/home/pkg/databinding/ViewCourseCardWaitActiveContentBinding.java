/*
 * Binds the views of the view_course_card_wait_active_content layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up an icon, a
 * status-description row and four text views by id, then wraps them with the root in an immutable
 * holder, so callers read fields instead of searching the tree again. bind needs the root to be a
 * ConstraintLayout and all six ids to be present. The first id it cannot find is reported by
 * resource name in a NullPointerException.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewCourseCardWaitActiveContentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActiveStatusIcon;

  @NonNull
  public final LinearLayout llActiveStatusDesc;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvActiveStatusTips;

  @NonNull
  public final TextView tvCourseKey;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Private, so every instance comes from bind, and only after all six children were found
   * non-null.
   */
  private ViewCourseCardWaitActiveContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActiveStatusIcon, @NonNull LinearLayout llActiveStatusDesc,
      @NonNull TextView tvActiveDesc, @NonNull TextView tvActiveStatusTips,
      @NonNull TextView tvCourseKey, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivActiveStatusIcon = ivActiveStatusIcon;
    this.llActiveStatusDesc = llActiveStatusDesc;
    this.tvActiveDesc = tvActiveDesc;
    this.tvActiveStatusTips = tvActiveStatusTips;
    this.tvCourseKey = tvCourseKey;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCardWaitActiveContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCardWaitActiveContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params, and addView below throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_course_card_wait_active_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCardWaitActiveContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both tv_course_key and tv_course_name are absent, the
    // message names tv_course_key.
    missingId: {
      id = R.id.iv_active_status_icon;
      ImageView ivActiveStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_active_status_desc;
      LinearLayout llActiveStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (llActiveStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_active_desc;
      TextView tvActiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_active_status_tips;
      TextView tvActiveStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatusTips == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every id was
      // found.
      return new ViewCourseCardWaitActiveContentBinding((ConstraintLayout) rootView,
          ivActiveStatusIcon, llActiveStatusDesc, tvActiveDesc, tvActiveStatusTips, tvCourseKey,
          tvCourseName);
    }
    // Turns the int id into a readable package:type/name string; this call itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
