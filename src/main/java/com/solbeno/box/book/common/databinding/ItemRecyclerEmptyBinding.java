/*
 * Declares the data-binding contract for a placeholder list item layout with two bindable
 * variables, a position and an arbitrary data object. The concrete subclass, created through
 * inflateInternal or bind, implements the setters. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.solbeno.box.book.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.common.R;

/**
 * DataBinding 占位空布局
 */
public abstract class ItemRecyclerEmptyBinding extends ViewDataBinding {
  /**
   * Boxed so that null can mean no position was given. It is set only through setPosition or
   * setVariable with BR.position.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Typed as Object so that any list item can be bound to the placeholder. It is set only through
   * setData or setVariable with BR.data.
   */
  @Bindable
  protected Object mData;

  protected ItemRecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the runtime inflate item_recycler_empty and build the matching binding, attaching to
    // root when attachToRoot is true.
    return ViewDataBinding.<ItemRecyclerEmptyBinding>inflateInternal(inflater, R.layout.item_recycler_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, which suits an adapter that adds the root itself.
    return ViewDataBinding.<ItemRecyclerEmptyBinding>inflateInternal(inflater, R.layout.item_recycler_empty, null, false, component);
  }

  public static ItemRecyclerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_recycler_empty; the runtime bind returns
    // the binding for whatever layout the view came from.
    return (ItemRecyclerEmptyBinding)bind(component, view, R.layout.item_recycler_empty);
  }
}
