/*
 * Declares the typed view handles for the product introduction screen layout and the static entry
 * points that produce them. Callers either inflate the layout through an inflate overload or
 * attach to an already inflated root through bind. Both routes end in the data binding library,
 * which creates a concrete subclass whose constructor fills the two final view fields once.
 */
package com.solbeno.box.book.features.guide.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solbeno.box.book.features.guide.pkg.R;

/**
 * Data binding base for activity_product_introduction_page: the pager of intro pages and the row
 * of indicator dots below it.
 */
public abstract class ActivityProductIntroductionPageBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the inflated tree and never reassigned.
   */
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Subclasses pass the views they located in the inflated tree, and the count of observable local
   * fields goes to ViewDataBinding unchanged.
   */
  protected ActivityProductIntroductionPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default component, so whatever was installed with DataBindingUtil.setDefaultComponent
   * takes effect.
   */
  @NonNull
  public static ActivityProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the root's layout params are applied to the inflated view, and
   * attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIntroductionPageBinding>inflateInternal(inflater, R.layout.activity_product_introduction_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  @Deprecated
  public static ActivityProductIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIntroductionPageBinding>inflateInternal(inflater, R.layout.activity_product_introduction_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_product_introduction_page, or no binding of
   * this type can be produced.
   */
  public static ActivityProductIntroductionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductIntroductionPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id only maps to subclasses of this type.
    return (ActivityProductIntroductionPageBinding)bind(component, view, R.layout.activity_product_introduction_page);
  }
}
