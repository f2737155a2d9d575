/*
 * Binds the view_home_bottom_service_double_btn layout: a HomeNoteButtonView on the left, a
 * HomeErrorQuestionButtonView on the right and a divider view. The inflate overloads inflate the
 * layout and delegate to bind. bind finds the three children in that order and returns them with
 * the ConstraintLayout root. A missing id ends in a NullPointerException naming the first one
 * absent.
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

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.view.bottomservice.HomeErrorQuestionButtonView;
import com.solbeno.box.book.features.home.pkg.ui.view.bottomservice.HomeNoteButtonView;

public final class ViewHomeBottomServiceDoubleBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeNoteButtonView btnLeft;

  @NonNull
  public final HomeErrorQuestionButtonView btnRight;

  @NonNull
  public final View viewDividerLine;

  /**
   * Private, so all three views are non-null in any instance.
   */
  private ViewHomeBottomServiceDoubleBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeNoteButtonView btnLeft, @NonNull HomeErrorQuestionButtonView btnRight,
      @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomServiceDoubleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomServiceDoubleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. A parent only supplies layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_bottom_service_double_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomServiceDoubleBtnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_left;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a HomeNoteButtonView throws ClassCastException here.
      HomeNoteButtonView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      HomeErrorQuestionButtonView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      // Typed as plain View, so any view carrying view_divider_line is accepted.
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHomeBottomServiceDoubleBtnBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          viewDividerLine);
    }
    // Converts the int id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
