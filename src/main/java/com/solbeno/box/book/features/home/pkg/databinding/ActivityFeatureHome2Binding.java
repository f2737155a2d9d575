/*
 * Declares the home screen binding: eight view references, three bindable variables (view model,
 * activity and content linkers) and static inflate and bind entry points for
 * R.layout.activity_feature_home2 that go through the data binding runtime. The setters are
 * abstract; the implementation stores each value, marks it dirty and requests a rebind. The
 * getters here only return the last value set, which is null until a setter runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter;
import com.solbeno.box.book.common.view.widge.MaxWidthRecyclerView;
import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2;
import com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel;
import com.braronix.commonres.widget.stateview.StateView;

import java.util.List;

public abstract class ActivityFeatureHome2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgHeader;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final MaxWidthRecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRightTool;

  @NonNull
  public final StateView stateView;

  /**
   * Written only by the subclass setters. A null view model leaves every LiveData-driven value at
   * its default when bindings run.
   */
  @Bindable
  protected FeatureHomeViewModel mVm;

  @Bindable
  protected FeatureHomeActivity2 mView;

  /**
   * Supplies the linkers used to build the adapter of rvContent.
   */
  @Bindable
  protected List<DataBindingRecyclerAdapter.Linker> mContentLinkers;

  /**
   * _localFieldCount is the number of observable fields the binding can track, six here, one per
   * LiveData the view model exposes.
   */
  protected ActivityFeatureHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivBgHeader, ImageView ivGuide, QMUIRadiusImageView ivHeader,
      ImageView ivLogin, MaxWidthRecyclerView rvContent, RecyclerView rvRightTool,
      StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBgHeader = ivBgHeader;
    this.ivGuide = ivGuide;
    this.ivHeader = ivHeader;
    this.ivLogin = ivLogin;
    this.rvContent = rvContent;
    this.rvRightTool = rvRightTool;
    this.stateView = stateView;
  }

  /**
   * Implementations must store the value and schedule a rebind; reading it back through getVm does
   * not by itself update any view.
   */
  public abstract void setVm(@Nullable FeatureHomeViewModel vm);

  @Nullable
  public FeatureHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable FeatureHomeActivity2 view);

  @Nullable
  public FeatureHomeActivity2 getView() {
    return mView;
  }

  public abstract void setContentLinkers(@Nullable List<DataBindingRecyclerAdapter.Linker> contentLinkers);

  @Nullable
  public List<DataBindingRecyclerAdapter.Linker> getContentLinkers() {
    return mContentLinkers;
  }

  @NonNull
  public static ActivityFeatureHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeatureHome2Binding>inflateInternal(inflater, R.layout.activity_feature_home2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeatureHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeatureHome2Binding>inflateInternal(inflater, R.layout.activity_feature_home2, null, false, component);
  }

  @NonNull
  public static ActivityFeatureHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeatureHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id and casts it, so view must have been inflated from
    // activity_feature_home2.
    return (ActivityFeatureHome2Binding)bind(component, view, R.layout.activity_feature_home2);
  }
}
