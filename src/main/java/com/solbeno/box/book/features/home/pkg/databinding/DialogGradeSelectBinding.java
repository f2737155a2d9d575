/*
 * Binds the grade-selection dialog layout: a LinearLayout root holding a list view and two text
 * views. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * checks the list, then the cancel text, then the tip text, and throws as soon as one is absent.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class DialogGradeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGradeTips;

  /**
   * Only bind calls this, and only after all three children were found, so every field is
   * non-null.
   */
  private DialogGradeSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGrade,
      @NonNull TextView tvCancel, @NonNull TextView tvGradeTips) {
    this.rootView = rootView;
    this.rvGrade = rvGrade;
    this.tvCancel = tvCancel;
    this.tvGradeTips = tvGradeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attach, which the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the root only takes parent's layout params here. The
    // branch below does the attaching and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_grade_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_grade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_grade_tips;
      TextView tvGradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a LinearLayout.
      return new DialogGradeSelectBinding((LinearLayout) rootView, rvGrade, tvCancel, tvGradeTips);
    }
    // Reached only through a break, with id still holding the last id tried. For example, a
    // missing tv_cancel gives a message ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
