/*
 * Binds the view_home_bottom_service layout, which holds a RecyclerView under a ConstraintLayout
 * root. The inflate overloads inflate the layout and hand the root to bind. bind returns the
 * holder when rv_home_bottom_service is present and throws a NullPointerException naming that id
 * when it is not.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewHomeBottomServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeBottomService;

  /**
   * Private, so rvHomeBottomService is always non-null in a returned binding.
   */
  private ViewHomeBottomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeBottomService) {
    this.rootView = rootView;
    this.rvHomeBottomService = rvHomeBottomService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives. Attaching happens via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_bottom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_home_bottom_service;
      RecyclerView rvHomeBottomService = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBottomService == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ViewHomeBottomServiceBinding((ConstraintLayout) rootView, rvHomeBottomService);
    }
    // With a single lookup this always reports rv_home_bottom_service, as a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
