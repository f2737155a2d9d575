/*
 * Binds the activty_router layout, whose root is a ConstraintLayout with no child views kept as
 * fields; inflate builds the tree and bind only wraps its root.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbeno.box.book.features.home.pkg.R;

public final class ActivtyRouterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivtyRouterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyRouterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root gets its own message instead
    // of the resource-name error the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ActivtyRouterBinding((ConstraintLayout) rootView);
  }
}
