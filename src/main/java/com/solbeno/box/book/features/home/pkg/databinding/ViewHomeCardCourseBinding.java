/*
 * Abstract data-binding base for the view_home_card_course layout. It holds eight child views and
 * two bindable variables, a HomeCourseCardView and a HomeCardCourseBean. The setters are abstract
 * and implemented by a concrete subclass that also applies the bindings. The static inflate and
 * bind factories pass the layout id and a binding component to ViewDataBinding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean;
import com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView;

public abstract class ViewHomeCardCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseKey;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDesc;

  /**
   * Read through getView and written by the subclass's setView.
   */
  @Bindable
  protected HomeCourseCardView mView;

  /**
   * Read through getData. The subclass's setData also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected HomeCardCourseBean mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
   * already cast by the subclass.
   */
  protected ViewHomeCardCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnLayout, ConstraintLayout contentHolder, ImageView ivBg, ImageView ivTip,
      TextView tvContent, TextView tvCourseKey, TextView tvCourseName, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.contentHolder = contentHolder;
    this.ivBg = ivBg;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
    this.tvCourseKey = tvCourseKey;
    this.tvCourseName = tvCourseName;
    this.tvDesc = tvDesc;
  }

  /**
   * Implementations decide whether a change schedules a rebind.
   */
  public abstract void setView(@Nullable HomeCourseCardView view);

  @Nullable
  public HomeCourseCardView getView() {
    return mView;
  }

  public abstract void setData(@Nullable HomeCardCourseBean data);

  @Nullable
  public HomeCardCourseBean getData() {
    return mData;
  }

  @NonNull
  public static ViewHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout id.
    // The cast assumes that binding is a ViewHomeCardCourseBinding.
    return ViewDataBinding.<ViewHomeCardCourseBinding>inflateInternal(inflater, R.layout.view_home_card_course, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload with no root and attachToRoot false, so the returned
    // binding's root is detached.
    return ViewDataBinding.<ViewHomeCardCourseBinding>inflateInternal(inflater, R.layout.view_home_card_course, null, false, component);
  }

  @NonNull
  public static ViewHomeCardCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCardCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from view_home_card_course. The cast assumes
    // the library maps that layout id to this binding type.
    return (ViewHomeCardCourseBinding)bind(component, view, R.layout.view_home_card_course);
  }
}
