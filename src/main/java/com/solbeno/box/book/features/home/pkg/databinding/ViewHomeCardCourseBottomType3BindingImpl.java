/*
 * Binds a row of two ShadowTextButton views, taking each button's text and background color from
 * its own CardBtnInfo and sending clicks to a HomeCourseCardView along with that button's info.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the button whose data changed. The click
 * listeners are attached only during a full invalidation, and the constructor triggers one.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.common.binding.Binding;
import com.solbeno.box.book.common.storage.data.CardBtnInfo;
import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener;
import com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton;
import com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView;

public class ViewHomeCardCourseBottomType3BindingImpl extends ViewHomeCardCourseBottomType3Binding implements OnSingleClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback2;
    @Nullable
    private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback1;
    /**
     * Bit 0x1 marks rightData, 0x2 leftData, 0x4 view and 0x8 a full invalidation. The starting
     * value of -1 sets every bit, and the constructor's call to invalidateAll then narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewHomeCardCourseBottomType3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three views. The cast order in the private constructor shows
        // that index 0 is the root LinearLayout, 1 the left button and 2 the right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHomeCardCourseBottomType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShadowTextButton) bindings[1]
                , (ShadowTextButton) bindings[2]
        );
        // The tags are cleared once the views are captured in the bindings array, so the marker
        // that mapping read does not stay on them.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnSingleClickListener(this, 2);
        mCallback1 = new OnSingleClickListener(this, 1);
        // Queues the first bind with only 0x8 set, and that bit is what attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. A lone 0x8 passes both the 0x9 and 0xa
            // tests in executeBindings, so both buttons are redrawn and the listeners reattached.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.rightData == variableId) {
            setRightData((CardBtnInfo) variable);
        } else if (BR.leftData == variableId) {
            setLeftData((CardBtnInfo) variable);
        } else if (BR.view == variableId) {
            setView((HomeCourseCardView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRightData(@Nullable CardBtnInfo RightData) {
        this.mRightData = RightData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightData);
        // The field is written before the flag, so the rebind reads the new value. Only the right
        // button is redrawn, because 0x1 matches 0x9 but not 0xa.
        super.requestRebind();
    }

    @Override
    public void setLeftData(@Nullable CardBtnInfo LeftData) {
        this.mLeftData = LeftData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftData);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable HomeCourseCardView View) {
        this.mView = View;
        synchronized (this) {
            // No branch of executeBindings tests 0x4 on its own. The view is read when a click
            // arrives, so a new view takes effect on the next click without any redraw.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String rightDataBtnColor = null;
        CardBtnInfo rightData = mRightData;
        CardBtnInfo leftData = mLeftData;
        java.lang.String rightDataBtnName = null;
        java.lang.String leftDataBtnColor = null;
        java.lang.String leftDataBtnName = null;
        HomeCourseCardView view = mView;
        boolean leftDataBtnColorNull = false;
        boolean rightDataBtnNameNull = false;
        boolean leftDataBtnNameNull = false;
        boolean rightDataBtnColorNull = false;

        // 0x9 means rightData changed or a full invalidation happened. When rightData is null,
        // both name and color stay null and receive the defaults further down.
        if ((dirtyFlags & 0x9L) != 0) {


            if (rightData != null) {
                // read rightData.btnName
                rightDataBtnName = rightData.getBtnName();
                // read rightData.btnColor
                rightDataBtnColor = rightData.getBtnColor();
            }


            // read rightData.btnName == null
            rightDataBtnNameNull = (rightDataBtnName) == (null);
            // read rightData.btnColor == null
            rightDataBtnColorNull = (rightDataBtnColor) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (rightDataBtnNameNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (rightDataBtnColorNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Same handling as the right side, here keyed on 0xa, which means leftData changed or a
        // full invalidation happened.
        if ((dirtyFlags & 0xaL) != 0) {


            if (leftData != null) {
                // read leftData.btnName
                leftDataBtnName = leftData.getBtnName();
                // read leftData.btnColor
                leftDataBtnColor = leftData.getBtnColor();
            }


            // read leftData.btnName == null
            leftDataBtnNameNull = (leftDataBtnName) == (null);
            // read leftData.btnColor == null
            leftDataBtnColorNull = (leftDataBtnColor) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (leftDataBtnNameNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (leftDataBtnColorNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // A null name becomes an empty string and a null color becomes the fixed color string. For
        // example, setLeftData with btnName null and btnColor set gives the left button empty text
        // and the given color, while the right side is skipped because 0x2 fails the 0x9 test.
        if ((dirtyFlags & 0x9L) != 0) {
            // read rightData.btnName == null ? "" : rightData.btnName
            rightDataBtnName = ((rightDataBtnNameNull) ? ("") : (rightDataBtnName));

            // read rightData.btnColor == null ? "#FFEBDE" : rightData.btnColor
            rightDataBtnColor = ((rightDataBtnColorNull) ? ("#FFEBDE") : (rightDataBtnColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read leftData.btnName == null ? "" : leftData.btnName
            leftDataBtnName = ((leftDataBtnNameNull) ? ("") : (leftDataBtnName));

            // read leftData.btnColor == null ? "#FFEBDE" : leftData.btnColor
            leftDataBtnColor = ((leftDataBtnColorNull) ? ("#FFEBDE") : (leftDataBtnColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnLeft.setBgColor(leftDataBtnColor);
            this.btnLeft.setText(leftDataBtnName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is present, so a data setter on its own never registers the
            // listeners again.
            Binding.bindSingleClick(this.btnLeft, mCallback1, null);
            Binding.bindSingleClick(this.btnRight, mCallback2, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnRight.setBgColor(rightDataBtnColor);
            this.btnRight.setText(rightDataBtnName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnSingleClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the left button and 2 is the right, matching the ids passed when the
        // listeners were built in the constructor.
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            HomeCourseCardView view = mView;
            CardBtnInfo leftData = mLeftData;

            if (view != null) {
                // leftData is passed even when it is null; a click is dropped only when no view
                // has been set.
                view.onCardClick(leftData);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            HomeCourseCardView view = mView;
            CardBtnInfo rightData = mRightData;

            if (view != null) {
                view.onCardClick(rightData);
            }
            break;
        }
        }
    }
}
