/*
 * Declares the binding for the item_home_card_activity card: the button and background image found
 * in the layout, plus bindable variables for the host activity and the card bean.
 * ItemHomeCardActivityBindingImpl supplies the setters and does the binding. Every static factory
 * ends in the data-binding library, which inflates or binds this layout and returns an instance of
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean;
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2;
import com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton;

public abstract class ItemHomeCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShadowTextButton btnContent;

  @NonNull
  public final ImageView ivCardBg;

  /**
   * Read back through getView; the implementing class calls onCardClick on it when the button is
   * clicked.
   */
  @Bindable
  protected FeatureHomeActivity2 mView;

  /**
   * Source of the button's label and colour through its btn field, read again on every rebind that
   * data marks.
   */
  @Bindable
  protected HomeCardActivityBean mData;

  protected ItemHomeCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowTextButton btnContent, ImageView ivCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContent = btnContent;
    this.ivCardBg = ivCardBg;
  }

  public abstract void setView(@Nullable FeatureHomeActivity2 view);

  @Nullable
  public FeatureHomeActivity2 getView() {
    return mView;
  }

  public abstract void setData(@Nullable HomeCardActivityBean data);

  @Nullable
  public HomeCardActivityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library builds this card's layout; root supplies layout
    // parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemHomeCardActivityBinding>inflateInternal(inflater, R.layout.item_home_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeCardActivityBinding>inflateInternal(inflater, R.layout.item_home_card_activity, null, false, component);
  }

  public static ItemHomeCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_home_card_activity, because the library
    // picks the binding type from that layout id.
    return (ItemHomeCardActivityBinding)bind(component, view, R.layout.item_home_card_activity);
  }
}
