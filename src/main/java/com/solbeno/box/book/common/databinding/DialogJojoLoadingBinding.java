/*
 * Declares the data-binding contract for the loading dialog layout: one image view plus a bindable
 * JojoLoadingDialog variable. The concrete subclass is created by the data binding runtime through
 * inflateInternal or bind, and it supplies setView. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.solbeno.box.book.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.common.R;
import com.solbeno.box.book.common.view.widge.JojoLoadingDialog;

public abstract class DialogJojoLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  /**
   * Written by the subclass's setView and read back by getView; it stays null until setView or
   * setVariable supplies a dialog.
   */
  @Bindable
  protected JojoLoadingDialog mView;

  protected DialogJojoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  /**
   * Implemented by DialogJojoLoadingBindingImpl, which only stores the value in mView.
   */
  public abstract void setView(@Nullable JojoLoadingDialog view);

  @Nullable
  public JojoLoadingDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogJojoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJojoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the matching binding, honouring
    // attachToRoot with the given root.
    return ViewDataBinding.<DialogJojoLoadingBinding>inflateInternal(inflater, R.layout.dialog_jojo_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJojoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJojoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach, so the caller must add getRoot to a hierarchy itself.
    return ViewDataBinding.<DialogJojoLoadingBinding>inflateInternal(inflater, R.layout.dialog_jojo_loading, null, false, component);
  }

  public static DialogJojoLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJojoLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the runtime bind, which requires the view to have been inflated from
    // dialog_jojo_loading; another layout's binding would fail this cast.
    return (DialogJojoLoadingBinding)bind(component, view, R.layout.dialog_jojo_loading);
  }
}
