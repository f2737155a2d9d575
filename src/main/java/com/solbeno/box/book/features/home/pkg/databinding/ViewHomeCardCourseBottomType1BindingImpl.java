/*
 * Copies the button's CardBtnInfo into the text and background color of the single button and
 * passes taps on to the card view. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads those bits and clears them under the object lock,
 * then updates only what changed. Bit 0x1 marks the view, 0x2 the data, and 0x4 a full refresh
 * that also attaches the click listener. The click callback reads mView and mData when the tap
 * happens.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.box.book.features.home.pkg.BR;

public class ViewHomeCardCourseBottomType1BindingImpl extends ViewHomeCardCourseBottomType1Binding implements com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback5;

  public ViewHomeCardCourseBottomType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views: the root LinearLayout at index 0 and the button at index 1,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewHomeCardCourseBottomType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton) bindings[1]
        );
    // Clears the tag that the mapping step used to locate this view.
    this.btnContent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener(this, 1);
    // Runs last so that the first rebind finds the button, the root and the callback already
    // assigned. It replaces the all-ones initial flags with just 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x4 alone already covers the data-driven fields and
        // the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x1 from setView alone.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView) variable);
    }
    else if (BR.data == variableId) {
      setData((com.solbeno.box.book.common.storage.data.CardBtnInfo) variable);
    }
    else {
      // Unknown variable IDs change nothing and return false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView View) {
    this.mView = View;
    synchronized(this) {
      // No check in executeBindings selects bit 0x1 alone. The new view takes effect on the next
      // tap through the callback.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }
  public void setData(@Nullable com.solbeno.box.book.common.storage.data.CardBtnInfo Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 is inside the 0x6 mask, so the next pass refreshes the button's text and color.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so every field change is reported as not handled.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting in one locked step means a setter that runs during binding marks its
      // bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView view = mView;
    com.solbeno.box.book.common.storage.data.CardBtnInfo data = mData;
    java.lang.String dataBtnName = null;
    java.lang.String dataColor = null;
    boolean dataBtnNameEmpty = false;
    boolean dataColorEmpty = false;

    // 0x6 is the data bit plus the full-refresh bit. For example, after setView only the flags are
    // 0x1, 0x1 & 0x6 = 0, and the text and color stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {



            // A null CardBtnInfo leaves both strings null, and the fallbacks below then replace
            // them.
            if (data != null) {
                // read data.btnName
                dataBtnName = data.getBtnName();
                // read data.btnColor
                dataColor = data.getBtnColor();
            }


        // read data.btnName == null
        dataBtnNameEmpty = (dataBtnName) == (null);
        // read data.btnColor == null
        dataColorEmpty = (dataColor) == (null);
        // Bits 0x8 to 0x40 record, in the local copy only, which branch each null check took.
        if((dirtyFlags & 0x6L) != 0) {
            if(dataBtnNameEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataColorEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {

            java.lang.String dataColorNonEmpty = dataColor;
            java.lang.String dataBtnNameNonEmpty = dataBtnName;

            // read data.btnName == null ? "" : data.btnName
            dataBtnName = dataBtnNameEmpty ? "" : dataBtnNameNonEmpty;
            // read data.btnColor == null ? "#FCDA00" : data.btnColor
            dataColor = dataColorEmpty ? "#FCDA00" : dataColorNonEmpty;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        this.btnContent.setBgColor(dataColor);
        this.btnContent.setText(dataBtnName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only on a full refresh (0x4), so data-only changes do not attach the listener
        // again.
        com.solbeno.box.book.common.binding.Binding.bindSingleClick(this.btnContent, this.mCallback5, null);
    }
  }
  // callback impls
  public final void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // view != null
    boolean viewJavaLangObjectNull = false;
    // view
    com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView view = mView;
    // data
    com.solbeno.box.book.common.storage.data.CardBtnInfo data = mData;



    // With no view set the tap is dropped, but a null data object is still passed on.
    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {


      view.onCardClick(data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
