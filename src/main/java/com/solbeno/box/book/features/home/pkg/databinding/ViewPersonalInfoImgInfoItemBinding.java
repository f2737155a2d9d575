/*
 * Binds a row layout with a ConstraintLayout root to three required children: an ImageView, a
 * CircleImageView from the hdodenhof library and a TextView. Each inflate overload inflates the
 * row and hands its root to bind. bind checks the children in field order and builds the binding
 * only when all three are present.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewPersonalInfoImgInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Because the field is typed as CircleImageView, the view under iv_right_img must be of that
   * class. A view of another type under that id makes bind throw ClassCastException rather than
   * report it as missing.
   */
  @NonNull
  public final CircleImageView ivRightImg;

  @NonNull
  public final TextView tvLeftText;

  private ViewPersonalInfoImgInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull CircleImageView ivRightImg,
      @NonNull TextView tvLeftText) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivRightImg = ivRightImg;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalInfoImgInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalInfoImgInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params made for parent;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_personal_info_img_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalInfoImgInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_right_img;
      CircleImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      return new ViewPersonalInfoImgInfoItemBinding((ConstraintLayout) rootView, ivArrowRight,
          ivRightImg, tvLeftText);
    }
    // This line is reached only through a break, so id holds the lookup that returned null.
    // getResourceName turns it into a package-qualified name, for example tv_left_text's entry
    // when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
