/*
 * Binds a row layout made of a FrameLayout root and one text view, tvName. inflate builds the row
 * from the layout resource and hands it to bind. bind looks up the text view by id and throws with
 * its resource name if it is absent.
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

public final class ItemGradeListTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, after the text view has been found.
   */
  private ItemGradeListTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and uses parent only for layout params. A true flag adds the row
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_grade_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeListTitleBinding bind(@NonNull View rootView) {
    // With a single child, the check and the throw sit inline instead of in a labeled block. A
    // missing view gives a message ending in id/tv_name.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ItemGradeListTitleBinding((FrameLayout) rootView, tvName);
  }
}
