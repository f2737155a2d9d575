/*
 * Declares the data-binding contract for the free-course screen. It exposes the list, state view
 * and top frame as fields, and holds three bindable variables: the activity, the view model and
 * the list linkers. Subclasses supply the setters. The static inflate and bind methods delegate to
 * the data-binding library with this screen's layout, and callers receive a concrete subclass
 * instance typed as this class.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter;
import com.solbeno.box.book.common.view.widge.MaxWidthRecyclerView;
import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.FeatureFreeCourseActivity;
import com.solbeno.box.book.features.home.pkg.vm.FeatureFreeCourseViewModel;
import com.braronix.commonres.widget.stateview.StateView;

import java.util.List;

public abstract class ActivityFeatureFreeCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaxWidthRecyclerView rvContent;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final FrameLayout topFl;

  /**
   * Bindable fields are written by the subclass setters and read back through the getters below;
   * they stay null until set.
   */
  @Bindable
  protected FeatureFreeCourseActivity mView;

  @Bindable
  protected FeatureFreeCourseViewModel mVm;

  @Bindable
  protected List<DataBindingRecyclerAdapter.Linker> mContentLinkers;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the view fields
   * arrive already resolved from the layout.
   */
  protected ActivityFeatureFreeCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxWidthRecyclerView rvContent, StateView stateView,
      FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.stateView = stateView;
    this.topFl = topFl;
  }

  /**
   * Abstract so the subclass can decide whether storing the value also schedules a rebind.
   */
  public abstract void setView(@Nullable FeatureFreeCourseActivity view);

  @Nullable
  public FeatureFreeCourseActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable FeatureFreeCourseViewModel vm);

  @Nullable
  public FeatureFreeCourseViewModel getVm() {
    return mVm;
  }

  public abstract void setContentLinkers(@Nullable List<DataBindingRecyclerAdapter.Linker> contentLinkers);

  @Nullable
  public List<DataBindingRecyclerAdapter.Linker> getContentLinkers() {
    return mContentLinkers;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityFeatureFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this screen's layout through the library, which creates the binding matching that
   * layout and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityFeatureFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeatureFreeCourseBinding>inflateInternal(inflater, R.layout.activity_feature_free_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeatureFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeatureFreeCourseBinding>inflateInternal(inflater, R.layout.activity_feature_free_course, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static ActivityFeatureFreeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeatureFreeCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding for this layout; the view must come
    // from activity_feature_free_course.
    return (ActivityFeatureFreeCourseBinding)bind(component, view, R.layout.activity_feature_free_course);
  }
}
