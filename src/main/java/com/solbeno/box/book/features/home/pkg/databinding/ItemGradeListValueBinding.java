/*
 * Binds a row layout made of a FrameLayout root and one text view, tvGradeName. inflate builds the
 * row from its layout resource and passes the root to bind. bind looks up the text view by id,
 * throwing with the id's resource name when it is absent.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ItemGradeListValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGradeName;

  /**
   * Private; bind calls it only once the text view has been found, so tvGradeName is non-null.
   */
  private ItemGradeListValueBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeListValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeListValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which runs only when the flag is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_grade_list_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeListValueBinding bind(@NonNull View rootView) {
    // Lookup and throw are inline because there is only one child. A missing view gives a message
    // ending in id/tv_grade_name.
    int id = R.id.tv_grade_name;
    TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
    if (tvGradeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ItemGradeListValueBinding((FrameLayout) rootView, tvGradeName);
  }
}
