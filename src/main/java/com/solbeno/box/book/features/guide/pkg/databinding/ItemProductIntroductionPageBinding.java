/*
 * Declares the typed handles for one introduction page item, a picture and a text button, plus the
 * static inflate and bind entry points. Callers obtain an instance from the data binding library
 * through these methods. The library picks the concrete subclass for the current layout variant,
 * and that subclass fills both final fields in its constructor.
 */
package com.solbeno.box.book.features.guide.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.guide.pkg.R;

/**
 * Data binding base for item_product_introduction_page: one intro picture and the start button
 * that only the last page shows.
 */
public abstract class ItemProductIntroductionPageBinding extends ViewDataBinding {
  /**
   * Filled from the inflated item tree by the subclass and never reassigned.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as TextView, so the view with the startBtn id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView startBtn;

  /**
   * Concrete subclasses supply both views already located in the inflated tree.
   */
  protected ItemProductIntroductionPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView startBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.startBtn = startBtn;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null its layout params are applied, and attachToRoot controls whether the
   * item is also added to it.
   */
  @NonNull
  @Deprecated
  public static ItemProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductIntroductionPageBinding>inflateInternal(inflater, R.layout.item_product_introduction_page, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, and therefore no parent layout params.
   */
  @NonNull
  public static ItemProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the item's own layout_ attributes stay unresolved until it is added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductIntroductionPageBinding>inflateInternal(inflater, R.layout.item_product_introduction_page, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_product_introduction_page.
   */
  public static ItemProductIntroductionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, which is valid because the layout id only maps to this type's
   * subclasses.
   */
  @Deprecated
  public static ItemProductIntroductionPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductIntroductionPageBinding)bind(component, view, R.layout.item_product_introduction_page);
  }
}
