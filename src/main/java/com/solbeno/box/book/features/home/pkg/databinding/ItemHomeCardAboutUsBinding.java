/*
 * Declares the binding for the item_home_card_about_us card: the button and background image found
 * in the layout, plus three bindable variables for the host activity, the card bean and the
 * position. The setters are left to ItemHomeCardAboutUsBindingImpl, which does the real binding
 * work. Every static factory ends in the data-binding library, which inflates or binds the layout
 * and returns an instance of this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardAboutBean;
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2;
import com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton;

public abstract class ItemHomeCardAboutUsBinding extends ViewDataBinding {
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

  @Bindable
  protected HomeCardAboutBean mData;

  /**
   * Kept only for callers that read getPosition; no binding step in the implementing class reads
   * it.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemHomeCardAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setData(@Nullable HomeCardAboutBean data);

  @Nullable
  public HomeCardAboutBean getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeCardAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library builds this card's layout; root supplies layout
    // parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemHomeCardAboutUsBinding>inflateInternal(inflater, R.layout.item_home_card_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeCardAboutUsBinding>inflateInternal(inflater, R.layout.item_home_card_about_us, null, false, component);
  }

  public static ItemHomeCardAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_home_card_about_us, because the library
    // picks the binding type from that layout id.
    return (ItemHomeCardAboutUsBinding)bind(component, view, R.layout.item_home_card_about_us);
  }
}
