/*
 * Binds the loading-state layout, which holds two loading indicators: a GIF image view and a
 * Lottie animation view. inflate builds the view tree and passes it to bind. bind looks each
 * indicator up by id and throws a NullPointerException naming the first one not found. Both
 * indicators are non-null in any binding returned, so callers may show, hide or animate either
 * without null checks.
 */
package com.solbeno.box.book.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.box.book.common.R;

import pl.droidsonroids.gif.GifImageView;

public final class CommonLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView publicIvStateLoading;

  @NonNull
  public final LottieAnimationView publicLottieLoading;

  private CommonLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView publicIvStateLoading,
      @NonNull LottieAnimationView publicLottieLoading) {
    this.rootView = rootView;
    this.publicIvStateLoading = publicIvStateLoading;
    this.publicLottieLoading = publicLottieLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation, so the returned root is the layout's own root in both
    // cases. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The GIF view is checked before the Lottie view, so if both are missing the error names
    // public_iv_state_loading.
    missingId: {
      id = R.id.public_iv_state_loading;
      GifImageView publicIvStateLoading = ViewBindings.findChildViewById(rootView, id);
      if (publicIvStateLoading == null) {
        break missingId;
      }

      id = R.id.public_lottie_loading;
      LottieAnimationView publicLottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (publicLottieLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root element in the layout throws
      // here.
      return new CommonLayoutLoadingBinding((ConstraintLayout) rootView, publicIvStateLoading,
          publicLottieLoading);
    }
    // Resolves the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
