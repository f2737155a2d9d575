/*
 * Binds the common error layout, which has a refresh button, an error image and an error details
 * text. The inflate overloads pass the inflated root to bind, and bind resolves the three children
 * in order. It returns the binding when all three exist and throws a NullPointerException naming
 * the first missing id when one does not. The same three fields exist in PublicLayoutErrorBinding,
 * which reads a different layout resource.
 */
package com.solbeno.box.book.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.common.R;

public final class CommonLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton publicBtnRefresh;

  @NonNull
  public final ImageView publicIvError;

  @NonNull
  public final TextView publicTvErrorDetails;

  private CommonLayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton publicBtnRefresh, @NonNull ImageView publicIvError,
      @NonNull TextView publicTvErrorDetails) {
    this.rootView = rootView;
    this.publicBtnRefresh = publicBtnRefresh;
    this.publicIvError = publicIvError;
    this.publicTvErrorDetails = publicTvErrorDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so getRoot is always the
    // layout root; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.common_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order: refresh button, then image, then details text. id holds
    // whichever was being searched when the break happened. For example, a layout without the
    // details text reports public_tv_error_details.
    missingId: {
      id = R.id.public_btn_refresh;
      AppCompatButton publicBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (publicBtnRefresh == null) {
        break missingId;
      }

      id = R.id.public_iv_error;
      ImageView publicIvError = ViewBindings.findChildViewById(rootView, id);
      if (publicIvError == null) {
        break missingId;
      }

      id = R.id.public_tv_error_details;
      TextView publicTvErrorDetails = ViewBindings.findChildViewById(rootView, id);
      if (publicTvErrorDetails == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonLayoutErrorBinding((ConstraintLayout) rootView, publicBtnRefresh,
          publicIvError, publicTvErrorDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
