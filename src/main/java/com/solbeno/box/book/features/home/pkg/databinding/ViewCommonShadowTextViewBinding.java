/*
 * Wraps a layout whose root is itself a single AppCompatTextView, so bind makes no child lookups.
 * Instead it casts the given view and uses it both as the root and as shadowTextView.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solbeno.box.book.features.home.pkg.R;

public final class ViewCommonShadowTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView shadowTextView;

  private ViewCommonShadowTextViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView shadowTextView) {
    this.rootView = rootView;
    this.shadowTextView = shadowTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonShadowTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonShadowTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_shadow_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonShadowTextViewBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups of the other bindings and names rootView
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same view object, so changes made through shadowTextView
    // show on getRoot() too. A root of any other type throws ClassCastException here.
    AppCompatTextView shadowTextView = (AppCompatTextView) rootView;

    return new ViewCommonShadowTextViewBinding((AppCompatTextView) rootView, shadowTextView);
  }
}
