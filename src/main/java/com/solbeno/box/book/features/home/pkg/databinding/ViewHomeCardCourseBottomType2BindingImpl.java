/*
 * Drives a two-button row in which each button takes its text and background color from its own
 * CardBtnInfo. A tap on either button is passed to the card view together with that button's data.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings reads and
 * clears the bits under the lock, then refreshes a button only when that button's data or a full
 * refresh is flagged. The bits are 0x1 for right data, 0x2 for left data, 0x4 for the view, and
 * 0x8 for a full refresh that also attaches both click listeners.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.box.book.features.home.pkg.BR;

public class ViewHomeCardCourseBottomType2BindingImpl extends ViewHomeCardCourseBottomType2Binding implements com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener.Listener {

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
  private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback8;
  @Nullable
  private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback9;

  public ViewHomeCardCourseBottomType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 3 views: the root LinearLayout at 0, the left button at 1 and the right button at 2,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHomeCardCourseBottomType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton) bindings[1]
        , (com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton) bindings[2]
        );
    // Clears the tags that the mapping step used to find the buttons.
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener(this, 1);
    mCallback9 = new com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener(this, 2);
    // Runs last so the first pass sees all views and callbacks. It replaces the all-ones initial
    // flags with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x8 alone refreshes both buttons and both listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x4 from setView alone.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.rightData == variableId) {
      setRightData((com.solbeno.box.book.common.storage.data.CardBtnInfo) variable);
    }
    else if (BR.leftData == variableId) {
      setLeftData((com.solbeno.box.book.common.storage.data.CardBtnInfo) variable);
    }
    else if (BR.view == variableId) {
      setView((com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView) variable);
    }
    else {
      // Unknown variable IDs change nothing and return false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setRightData(@Nullable com.solbeno.box.book.common.storage.data.CardBtnInfo RightData) {
    this.mRightData = RightData;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x9 mask, so only the right button is refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rightData);
    super.requestRebind();
  }
  public void setLeftData(@Nullable com.solbeno.box.book.common.storage.data.CardBtnInfo LeftData) {
    this.mLeftData = LeftData;
    synchronized(this) {
      // Bit 0x2 falls inside the 0xa mask, so only the left button is refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.leftData);
    super.requestRebind();
  }
  public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x4 is in neither mask and fails the 0x8 check, so no view is updated. The new view is
      // read at tap time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.view);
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
      // Reading and resetting under one lock means a concurrent setter marks its bit again for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solbeno.box.book.common.storage.data.CardBtnInfo rightData = mRightData;
    java.lang.String rightDataBtnName = null;
    java.lang.String rightDataColor = null;
    boolean rightDataColorEmpty = false;
    boolean rightDataBtnNameEmpty = false;
    com.solbeno.box.book.common.storage.data.CardBtnInfo leftData = mLeftData;
    java.lang.String leftDataBtnName = null;
    java.lang.String leftDataColor = null;
    boolean leftDataColorEmpty = false;
    boolean leftDataBtnNameEmpty = false;
    com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView view = mView;

    // 0x9 is the right-data bit 0x1 plus the full-refresh bit 0x8. Example: after setLeftData
    // alone the flags are 0x2, 0x2 & 0x9 = 0, so the right button is skipped.
    if ((dirtyFlags & 0x9L) != 0) {



            // A null rightData leaves both strings null for the fallbacks below.
            if (rightData != null) {
                // read rightData.btnName
                rightDataBtnName = rightData.getBtnName();
                // read rightData.btnColor
                rightDataColor = rightData.getBtnColor();
            }


        // read rightData.btnName == null
        rightDataBtnNameEmpty = (rightDataBtnName) == (null);
        // read rightData.btnColor == null
        rightDataColorEmpty = (rightDataColor) == (null);
        // Bits 0x10 to 0x800 record, in the local copy only, which branch each null check took.
        if((dirtyFlags & 0x9L) != 0) {
            if(rightDataBtnNameEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(rightDataColorEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    // 0xa is the left-data bit 0x2 plus 0x8, so the left side runs only when its own data changed
    // or on a full refresh.
    if ((dirtyFlags & 0xaL) != 0) {



            if (leftData != null) {
                // read leftData.btnName
                leftDataBtnName = leftData.getBtnName();
                // read leftData.btnColor
                leftDataColor = leftData.getBtnColor();
            }


        // read leftData.btnName == null
        leftDataBtnNameEmpty = (leftDataBtnName) == (null);
        // read leftData.btnColor == null
        leftDataColorEmpty = (leftDataColor) == (null);
        if((dirtyFlags & 0xaL) != 0) {
            if(leftDataBtnNameEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(leftDataColorEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }

    if ((dirtyFlags & 0x9L) != 0) {

            java.lang.String rightDataBtnNameNonEmpty = rightDataBtnName;
            java.lang.String rightDataColorNonEmpty = rightDataColor;

            // read rightData.btnName == null ? "" : rightData.btnName
            rightDataBtnName = rightDataBtnNameEmpty ? "" : rightDataBtnNameNonEmpty;
            // read rightData.btnColor == null ? "#FFEBDE" : rightData.btnColor
            rightDataColor = rightDataColorEmpty ? "#FFEBDE" : rightDataColorNonEmpty;
    }
    if ((dirtyFlags & 0xaL) != 0) {

            java.lang.String leftDataBtnNameNonEmpty = leftDataBtnName;
            java.lang.String leftDataColorNonEmpty = leftDataColor;

            // read leftData.btnName == null ? "" : leftData.btnName
            leftDataBtnName = leftDataBtnNameEmpty ? "" : leftDataBtnNameNonEmpty;
            // read leftData.btnColor == null ? "#FFEBDE" : leftData.btnColor
            leftDataColor = leftDataColorEmpty ? "#FFEBDE" : leftDataColorNonEmpty;
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

        // Both left values come from the same snapshot of mLeftData taken at the start of this
        // pass.
        this.btnLeft.setBgColor(leftDataColor);
        this.btnLeft.setText(leftDataBtnName);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Both listeners are attached together, and only when 0x8 is set.
        com.solbeno.box.book.common.binding.Binding.bindSingleClick(this.btnLeft, this.mCallback8, null);
        com.solbeno.box.book.common.binding.Binding.bindSingleClick(this.btnRight, this.mCallback9, null);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Right-button values are applied under the same mask that computed them.
        this.btnRight.setBgColor(rightDataColor);
        this.btnRight.setText(rightDataBtnName);
    }
  }
  // callback impls
  public final void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0) {
    // Any source ID other than 1 or 2 does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView view = mView;
        // leftData
        com.solbeno.box.book.common.storage.data.CardBtnInfo leftData = mLeftData;



        // With no view set the tap is dropped. A null leftData is still passed on.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.onCardClick(leftData);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView view = mView;
        // rightData
        com.solbeno.box.book.common.storage.data.CardBtnInfo rightData = mRightData;



        // Same rule as the left branch, using the right button's data.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


          view.onCardClick(rightData);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
