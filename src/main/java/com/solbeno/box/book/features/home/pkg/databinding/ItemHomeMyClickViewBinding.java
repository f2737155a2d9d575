/*
 * Declares the two views and two bindable variables of a row showing an icon and a line of text.
 * Code sets icon and content through the abstract setters, and the subclass then schedules a pass
 * that copies them into ivIcon and tvContent. The getters return what was stored, or null before
 * the first set. The static inflate and bind methods let the data binding library create the
 * subclass and fill the final view fields.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solbeno.box.book.features.home.pkg.R;

/**
 * Data binding base for item_home_my_click_view: an icon (a drawable resource) and a line of
 * content text. No code of the app inflates this layout; the mapper still names it.
 */
public abstract class ItemHomeMyClickViewBinding extends ViewDataBinding {
  /**
   * Receives the icon value on each pass where the icon or full-refresh bit is set.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Receives content as its text during a pass.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Boxed value handed to the image binding for ivIcon. It is null until setIcon runs.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * Text for tvContent, null until setContent runs.
   */
  @Bindable
  protected String mContent;

  /**
   * Both views come from the subclass's tree walk and stay fixed afterwards.
   */
  protected ItemHomeMyClickViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  /**
   * The subclass decides how the new value reaches ivIcon.
   */
  public abstract void setIcon(@Nullable Integer icon);

  /**
   * Returns the stored value without unboxing, so it may be null.
   */
  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  /**
   * Setting null is allowed and later reaches tvContent as null text.
   */
  public abstract void setContent(@Nullable String content);

  /**
   * Returns the last value stored by setContent.
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemHomeMyClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Layout params come from root when it is non-null, and attachToRoot decides whether the row is
   * also added.
   */
  @NonNull
  @Deprecated
  public static ItemHomeMyClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMyClickViewBinding>inflateInternal(inflater, R.layout.item_home_my_click_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMyClickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate, with no parent layout params applied.
   */
  @NonNull
  @Deprecated
  public static ItemHomeMyClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMyClickViewBinding>inflateInternal(inflater, R.layout.item_home_my_click_view, null, false, component);
  }

  /**
   * Expects the root of an inflated item_home_my_click_view.
   */
  public static ItemHomeMyClickViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the layout id maps to this type's subclasses.
   */
  @Deprecated
  public static ItemHomeMyClickViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeMyClickViewBinding)bind(component, view, R.layout.item_home_my_click_view);
  }
}
