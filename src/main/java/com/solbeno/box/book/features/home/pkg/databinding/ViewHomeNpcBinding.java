/*
 * Declares a data-binding holder for a layout containing a JoJoPagView and a TextView, along with
 * the static entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for view_home_npc. The overloads that are not
 * deprecated supply DataBindingUtil's default component. ViewHomeNpcBindingImpl supplies the
 * concrete instance.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetro.jojopag.JoJoPagView;
import com.solbeno.box.book.features.home.pkg.R;

public abstract class ViewHomeNpcBinding extends ViewDataBinding {
  @NonNull
  public final JoJoPagView pagNpc;

  @NonNull
  public final TextView tvSpeak;

  protected ViewHomeNpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JoJoPagView pagNpc, TextView tvSpeak) {
    // The subclass gives the local field count; ViewHomeNpcBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagNpc = pagNpc;
    this.tvSpeak = tvSpeak;
  }

  @NonNull
  public static ViewHomeNpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeNpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeNpcBinding>inflateInternal(inflater, R.layout.view_home_npc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeNpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeNpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching creates a detached layout.
    return ViewDataBinding.<ViewHomeNpcBinding>inflateInternal(inflater, R.layout.view_home_npc, null, false, component);
  }

  public static ViewHomeNpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeNpcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_home_npc, which bind is told through the
    // layout id.
    return (ViewHomeNpcBinding)bind(component, view, R.layout.view_home_npc);
  }
}
