/*
 * Declares the typed binding for the layout view_home_card_course_bottom_type_3. Like the
 * two-button binding above, it exposes a left and a right button and holds a CardBtnInfo for each
 * plus the HomeCourseCardView that receives taps. Callers inflate or bind it, then call
 * setLeftData, setRightData and setView, which a subclass implements. The getters return the last
 * stored value, or null before any set.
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

public abstract class ViewHomeCardCourseBottomType3Binding extends ViewDataBinding {
  @NonNull
  public final ShadowTextButton btnLeft;

  @NonNull
  public final ShadowTextButton btnRight;

  @Bindable
  protected CardBtnInfo mLeftData;

  @Bindable
  protected CardBtnInfo mRightData;

  @Bindable
  protected HomeCourseCardView mView;

  protected ViewHomeCardCourseBottomType3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowTextButton btnLeft, ShadowTextButton btnRight) {
    // The count passed here tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  public abstract void setLeftData(@Nullable CardBtnInfo leftData);

  @Nullable
  public CardBtnInfo getLeftData() {
    // Returns the last value passed to setLeftData.
    return mLeftData;
  }

  public abstract void setRightData(@Nullable CardBtnInfo rightData);

  @Nullable
  public CardBtnInfo getRightData() {
    // Returns the last value passed to setRightData.
    return mRightData;
  }

  public abstract void setView(@Nullable HomeCourseCardView view);

  @Nullable
  public HomeCourseCardView getView() {
    return mView;
  }

  @NonNull
  public static ViewHomeCardCourseBottomType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates the same layout as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCardCourseBottomType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_home_card_course_bottom_type_3. attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<ViewHomeCardCourseBottomType3Binding>inflateInternal(inflater, R.layout.view_home_card_course_bottom_type_3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeCardCourseBottomType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCardCourseBottomType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ViewHomeCardCourseBottomType3Binding>inflateInternal(inflater, R.layout.view_home_card_course_bottom_type_3, null, false, component);
  }

  public static ViewHomeCardCourseBottomType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeCardCourseBottomType3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast depends on that view having come
    // from this layout resource.
    return (ViewHomeCardCourseBottomType3Binding)bind(component, view, R.layout.view_home_card_course_bottom_type_3);
  }
}
