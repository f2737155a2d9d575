/*
 * Binds the single ImageView of the view_guest_course_card layout under its ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind returns the holder only
 * if iv_course_card is found, and otherwise throws a NullPointerException naming that id.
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

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewGuestCourseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseCard;

  /**
   * Private, so ivCourseCard is non-null in every instance.
   */
  private ViewGuestCourseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseCard) {
    this.rootView = rootView;
    this.ivCourseCard = ivCourseCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. The parent, when given,
    // only shapes layout params, and is required non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guest_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestCourseCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_course_card;
      ImageView ivCourseCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewGuestCourseCardBinding((ConstraintLayout) rootView, ivCourseCard);
    }
    // Only one lookup exists, so this path always names iv_course_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
