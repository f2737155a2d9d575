/*
 * Holds the ConstraintLayout root of an inflated layout and its one required Button child,
 * btnChooseEnviroment. The inflate overloads produce the view and delegate to bind, which can also
 * be used on a view that is already inflated. bind fails with a NullPointerException naming the id
 * when the button cannot be found.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewSwitchEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is set once in the constructor from the lookup in bind, so it is never null on a
   * constructed binding.
   */
  @NonNull
  public final Button btnChooseEnviroment;

  private ViewSwitchEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseEnviroment) {
    this.rootView = rootView;
    this.btnChooseEnviroment = btnChooseEnviroment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_switch_entrance, parent, false);
    if (attachToParent) {
      // addView is called only here, after inflating without attach, so a null parent is tolerated
      // only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_choose_enviroment;
      Button btnChooseEnviroment = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseEnviroment == null) {
        break missingId;
      }

      return new ViewSwitchEntranceBinding((ConstraintLayout) rootView, btnChooseEnviroment);
    }
    // With a single lookup, the only id that can reach this line is R.id.btn_choose_enviroment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
