/*
 * Declares the view handle and three bindable variables for the home card holder that wraps a
 * HomeNpcCardView. The variables are the hosting FeatureHomeActivity2, the card's bean and its
 * position. They are written through abstract setters that a subclass implements, and read back
 * through getters that return the last stored value, or null before any set. The inflate and bind
 * entry points hand creation to the data binding library, which builds the concrete subclass and
 * fills npcView.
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
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardNpcHolderBean;
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2;
import com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeNpcCardView;

/**
 * Data binding base for item_home_card_npc_holder: the NPC card that heads the home card list. It
 * holds only the HomeNpcCardView; the activity sets its userStatus in onBind.
 */
public abstract class ItemHomeCardNpcHolderBinding extends ViewDataBinding {
  /**
   * Set once from the inflated tree and never reassigned.
   */
  @NonNull
  public final HomeNpcCardView npcView;

  @Bindable
  protected FeatureHomeActivity2 mView;

  /**
   * Holds the card's bean as last passed to setData. The base class itself never reads it.
   */
  @Bindable
  protected HomeCardNpcHolderBean mData;

  /**
   * Boxed, so it is null until setPosition runs and can be reset to null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass passes the HomeNpcCardView it found in the inflated tree.
   */
  protected ItemHomeCardNpcHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeNpcCardView npcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npcView = npcView;
  }

  /**
   * How the value reaches the views, if at all, is decided by the subclass.
   */
  public abstract void setView(@Nullable FeatureHomeActivity2 view);

  /**
   * Returns the stored reference as is, null included.
   */
  @Nullable
  public FeatureHomeActivity2 getView() {
    return mView;
  }

  /**
   * Subclasses choose whether setting this schedules a rebind.
   */
  public abstract void setData(@Nullable HomeCardNpcHolderBean data);

  @Nullable
  public HomeCardNpcHolderBean getData() {
    return mData;
  }

  /**
   * Accepts null, which clears any earlier position.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Callers that unbox this must handle null first.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemHomeCardNpcHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot also adds the card to it.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCardNpcHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardNpcHolderBinding>inflateInternal(inflater, R.layout.item_home_card_npc_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardNpcHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params come only from whatever container later adds the
   * view.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCardNpcHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardNpcHolderBinding>inflateInternal(inflater, R.layout.item_home_card_npc_holder, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_card_npc_holder.
   */
  public static ItemHomeCardNpcHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardNpcHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guarantees the library returns a subclass of this type, so the cast holds.
    return (ItemHomeCardNpcHolderBinding)bind(component, view, R.layout.item_home_card_npc_holder);
  }
}
