/*
 * Declares the icon and text views and three bindable variables for one right-tool entry of the
 * home screen. The variables are the hosting FeatureHomeActivity2, the entry's HomeRightToolBean
 * and its position. Callers create the binding through inflate or bind, then pass the variables
 * through abstract setters that a subclass implements. The getters return the last stored value,
 * or null before any set. The views are final and fixed at construction, while the variables can
 * be replaced at any time.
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
import com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean;
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2;

/**
 * Data binding base for item_home_right_tool, one entry of the home page's right tool column: an
 * icon and its text. A click goes to the view's onRightToolClick with the item.
 */
public abstract class ItemHomeRightToolBinding extends ViewDataBinding {
  /**
   * Set from the inflated tree by the subclass and never reassigned.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Fixed for the life of the binding, like ivIcon.
   */
  @NonNull
  public final TextView tvText;

  @Bindable
  protected FeatureHomeActivity2 mView;

  /**
   * Holds the entry's bean. Whether and when it reaches the views depends on the subclass.
   */
  @Bindable
  protected HomeRightToolBean mData;

  /**
   * Boxed, so it stays null until setPosition and can be cleared again.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass passes the two views found in the inflated tree.
   */
  protected ItemHomeRightToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  /**
   * Implemented by the subclass, which decides whether the change schedules a pass.
   */
  public abstract void setView(@Nullable FeatureHomeActivity2 view);

  /**
   * Returns the stored reference, which may be null.
   */
  @Nullable
  public FeatureHomeActivity2 getView() {
    return mView;
  }

  /**
   * Null is accepted and replaces any earlier bean.
   */
  public abstract void setData(@Nullable HomeRightToolBean data);

  /**
   * Returns the bean exactly as last stored.
   */
  @Nullable
  public HomeRightToolBean getData() {
    return mData;
  }

  /**
   * Null clears the position.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Callers must check for null before unboxing.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemHomeRightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root its layout params apply, and attachToRoot also adds the entry to root.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRightToolBinding>inflateInternal(inflater, R.layout.item_home_right_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRightToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRightToolBinding>inflateInternal(inflater, R.layout.item_home_right_tool, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_right_tool.
   */
  public static ItemHomeRightToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast, which holds because the layout id maps to this type's
   * subclasses.
   */
  @Deprecated
  public static ItemHomeRightToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRightToolBinding)bind(component, view, R.layout.item_home_right_tool);
  }
}
