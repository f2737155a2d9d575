/*
 * Declares the typed binding for a layout with one button. It exposes that button and holds two
 * bindable inputs: the CardBtnInfo that describes the button and the HomeCourseCardView that
 * receives its taps. Callers get an instance from an inflate overload, or from bind on a view that
 * already exists, and then call setData and setView, which the subclass implements.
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

import com.solbeno.box.book.common.storage.data.CardBtnInfo;
import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton;
import com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView;

public abstract class ViewHomeCardCourseBottomType1Binding extends ViewDataBinding {
  @NonNull
  public final ShadowTextButton btnContent;

  @Bindable
  protected CardBtnInfo mData;

  @Bindable
  protected HomeCourseCardView mView;

  protected ViewHomeCardCourseBottomType1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowTextButton btnContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContent = btnContent;
  }

  public abstract void setData(@Nullable CardBtnInfo data);

  @Nullable
  public CardBtnInfo getData() {
    // Returns the value most recently passed to setData, or null before any call.
    return mData;
  }

  public abstract void setView(@Nullable HomeCourseCardView view);

  @Nullable
  public HomeCourseCardView getView() {
    return mView;
  }

  @NonNull
  public static ViewHomeCardCourseBottomType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one inflate the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCardCourseBottomType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_home_card_course_bottom_type_1 and returns its binding. attachToRoot follows
    // LayoutInflater rules.
    return ViewDataBinding.<ViewHomeCardCourseBottomType1Binding>inflateInternal(inflater, R.layout.view_home_card_course_bottom_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeCardCourseBottomType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCardCourseBottomType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ViewHomeCardCourseBottomType1Binding>inflateInternal(inflater, R.layout.view_home_card_course_bottom_type_1, null, false, component);
  }

  public static ViewHomeCardCourseBottomType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeCardCourseBottomType1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast depends on the view having
    // come from that layout resource.
    return (ViewHomeCardCourseBottomType1Binding)bind(component, view, R.layout.view_home_card_course_bottom_type_1);
  }
}
