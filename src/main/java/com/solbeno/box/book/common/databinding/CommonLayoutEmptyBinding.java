/*
 * Binds the empty-state layout, whose only required child is an error image inside a root
 * ConstraintLayout. inflate builds the view tree and then calls bind. bind returns a binding only
 * if the image is found and throws a NullPointerException naming the id otherwise.
 */
package com.solbeno.box.book.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.common.R;

public final class CommonLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView publicIvError;

  private CommonLayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView publicIvError) {
    this.rootView = rootView;
    this.publicIvError = publicIvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here returns the layout's own root, and addView below attaches it only when asked.
    // For that, the caller must supply a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required view, the labeled block has one exit: either the image is found and
    // the binding is returned, or control falls through to the error below.
    missingId: {
      id = R.id.public_iv_error;
      ImageView publicIvError = ViewBindings.findChildViewById(rootView, id);
      if (publicIvError == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout.
      return new CommonLayoutEmptyBinding((ConstraintLayout) rootView, publicIvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
