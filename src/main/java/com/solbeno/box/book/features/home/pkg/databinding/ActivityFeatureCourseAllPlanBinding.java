/*
 * Binds the all-plans course screen to typed fields for its list, state view and toolbar. inflate
 * builds the tree and passes it to bind, which looks up the three IDs in order and throws, naming
 * the first missing one, if any is absent. The root must be a ConstraintLayout.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.common.view.widge.MaxWidthRecyclerView;
import com.solbeno.box.book.features.home.pkg.R;
import com.braronix.commonres.widget.stateview.StateView;

public final class ActivityFeatureCourseAllPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxWidthRecyclerView rvCourseAllPlan;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final JoJoToolbar viewAllPlanToolbar;

  /**
   * Private; bind supplies the arguments after checking each one.
   */
  private ActivityFeatureCourseAllPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxWidthRecyclerView rvCourseAllPlan, @NonNull StateView stateView,
      @NonNull JoJoToolbar viewAllPlanToolbar) {
    this.rootView = rootView;
    this.rvCourseAllPlan = rvCourseAllPlan;
    this.stateView = stateView;
    this.viewAllPlanToolbar = viewAllPlanToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureCourseAllPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureCourseAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent by hand afterwards; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feature_course_all_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureCourseAllPlanBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the throw below can name the view that was missing.
    missingId: {
      id = R.id.rv_course_all_plan;
      MaxWidthRecyclerView rvCourseAllPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseAllPlan == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.view_all_plan_toolbar;
      JoJoToolbar viewAllPlanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPlanToolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view whose type is not
      // ConstraintLayout.
      return new ActivityFeatureCourseAllPlanBinding((ConstraintLayout) rootView, rvCourseAllPlan,
          stateView, viewAllPlanToolbar);
    }
    // If only state_view is missing, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
