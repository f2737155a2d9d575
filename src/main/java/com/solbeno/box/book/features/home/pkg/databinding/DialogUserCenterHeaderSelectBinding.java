/*
 * Binds the avatar-choice dialog: a FrameLayout root holding a close image, a current avatar
 * image, three numbered default images and a title. inflate turns the layout into views and passes
 * the root to bind. bind looks up the six children by id in declaration order. The first absent
 * child ends the lookup with an exception that names it, so callers get every view or an
 * exception.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class DialogUserCenterHeaderSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  /**
   * The three default images are separate fields, so callers address each one by its number rather
   * than by index.
   */
  @NonNull
  public final ImageView ivHeaderDefault1;

  @NonNull
  public final ImageView ivHeaderDefault2;

  @NonNull
  public final ImageView ivHeaderDefault3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all six lookups have returned views.
   */
  private DialogUserCenterHeaderSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderDefault1, @NonNull ImageView ivHeaderDefault2,
      @NonNull ImageView ivHeaderDefault3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivHeaderDefault1 = ivHeaderDefault1;
    this.ivHeaderDefault2 = ivHeaderDefault2;
    this.ivHeaderDefault3 = ivHeaderDefault3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCenterHeaderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCenterHeaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the inflater only uses parent for layout params. A true flag
    // then adds the root below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_user_center_header_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCenterHeaderSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The defaults are checked 1, 2, 3 in turn. If 2 and 3 are both absent, only
      // iv_header_default2 is reported.
      id = R.id.iv_header_default1;
      ImageView ivHeaderDefault1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDefault1 == null) {
        break missingId;
      }

      id = R.id.iv_header_default2;
      ImageView ivHeaderDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDefault2 == null) {
        break missingId;
      }

      id = R.id.iv_header_default3;
      ImageView ivHeaderDefault3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDefault3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even though all six
      // children were found.
      return new DialogUserCenterHeaderSelectBinding((FrameLayout) rootView, ivClose, ivHeader,
          ivHeaderDefault1, ivHeaderDefault2, ivHeaderDefault3, tvTitle);
    }
    // id keeps its last value before the break. For example, a missing title gives a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
