/*
 * Holds typed references to the navigation bar layout: a ConstraintLayout root with four image
 * views and a title text view. Both inflate overloads inflate the layout and pass the result to
 * bind, so bind is the single place where the binding is built. It looks up each child by id and
 * either throws or calls the private constructor, which sets every final field once.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuLeft;

  @NonNull
  public final AppCompatImageView menuRight;

  @NonNull
  public final AppCompatImageView navigationBack;

  @NonNull
  public final AppCompatImageView navigationClose;

  @NonNull
  public final AppCompatTextView title;

  private NavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuLeft, @NonNull AppCompatImageView menuRight,
      @NonNull AppCompatImageView navigationBack, @NonNull AppCompatImageView navigationClose,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.menuLeft = menuLeft;
    this.menuRight = menuRight;
    this.navigationBack = navigationBack;
    this.navigationClose = navigationClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so parent still supplies layout params
    // while the inflated view itself is returned instead of parent. Attachment is done by hand
    // below, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed lookup's id, so only
    // the first missing view is reported. For example, if menu_right is absent, menu_left
    // succeeded, id equals R.id.menu_right and the message names menu_right.
    missingId: {
      id = R.id.menu_left;
      AppCompatImageView menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }

      id = R.id.menu_right;
      AppCompatImageView menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      id = R.id.navigation_back;
      AppCompatImageView navigationBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBack == null) {
        break missingId;
      }

      id = R.id.navigation_close;
      AppCompatImageView navigationClose = ViewBindings.findChildViewById(rootView, id);
      if (navigationClose == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type fails with
      // ClassCastException even after every child was found.
      return new NavigationBarBinding((ConstraintLayout) rootView, menuLeft, menuRight,
          navigationBack, navigationClose, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
