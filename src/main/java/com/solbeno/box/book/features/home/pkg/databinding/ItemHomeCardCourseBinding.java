/*
 * Declares the binding for the item_home_card_course layout. It holds one HomeCourseCardView plus
 * bindable data and position variables. ItemHomeCardCourseBindingImpl supplies the setters and
 * hands the bean to the card view. Every static factory ends in the data-binding library, which
 * inflates or binds this layout and returns an instance of this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean;
import com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView;

public abstract class ItemHomeCardCourseBinding extends ViewDataBinding {
  @NonNull
  public final HomeCourseCardView courseCard;

  /**
   * Passed whole to courseCard on each rebind that data marks; the card view does its own field
   * reads.
   */
  @Bindable
  protected HomeCardCourseBean mData;

  /**
   * Kept only for callers that read getPosition; the implementing class binds nothing from it.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemHomeCardCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCourseCardView courseCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCard = courseCard;
  }

  public abstract void setData(@Nullable HomeCardCourseBean data);

  @Nullable
  public HomeCardCourseBean getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library builds this card's layout; root supplies layout
    // parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemHomeCardCourseBinding>inflateInternal(inflater, R.layout.item_home_card_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeCardCourseBinding>inflateInternal(inflater, R.layout.item_home_card_course, null, false, component);
  }

  public static ItemHomeCardCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_home_card_course, because the library
    // picks the binding type from that layout id.
    return (ItemHomeCardCourseBinding)bind(component, view, R.layout.item_home_card_course);
  }
}
