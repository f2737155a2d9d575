/*
 * Declares the binding type for the activity_launch layout. Every factory ends in inflateInternal
 * or the base bind call with R.layout.activity_launch, so the concrete class that is returned is
 * chosen by the registered mapper. The overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly.
 */
package com.solbeno.box.book.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.app.R;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class; each subclass supplies the number of
   * observable fields it watches.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public static ActivityLaunchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLaunchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true, the new view
    // is added to root.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }
  public static ActivityLaunchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLaunchBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attach is false, so the view comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }
  public static ActivityLaunchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLaunchBinding bind(View view, Object component) {
    // The cast assumes the mapper returns an ActivityLaunchBinding for this layout id.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
