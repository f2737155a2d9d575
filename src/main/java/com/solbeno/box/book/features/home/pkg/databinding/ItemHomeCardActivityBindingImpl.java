/*
 * Binds the activity card to its bean and host activity through a bitmask of dirty variables. The
 * view and data setters each mark a bit and request a rebind. The next executeBindings pass copies
 * and clears the mask. It sets the button label and background colour from data.btn, with
 * fallbacks when btn is null. It attaches the click handler only after a full invalidation. Clicks
 * land in _internalCallbackOnSingleClick, which forwards data.btn to the activity only when both
 * variables are set.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener;

public class ItemHomeCardActivityBindingImpl extends ItemHomeCardActivityBinding implements OnSingleClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts iv_card_bg in slot 2 of the bindings array; slots 0 and 1 hold the root and the
        // button, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.iv_card_bg, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, one for each slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.box.book.features.home.pkg.ui.view.common.ShadowTextButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnSingleClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask: 0x4 alone passes both the 0x6 and 0x4 tests, so text, colour
                // and click handler are all bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not held here; a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2) variable);
        }
        else if (BR.data == variableId) {
            setData((com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass, but no step in executeBindings tests it; the click
            // handler reads mView directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setData(@Nullable com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter call during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBtnBtnName = null;
        java.lang.String dataBtnBtnColor = null;
        com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 View = mView;
        com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean Data = mData;
        com.solbeno.box.book.common.storage.data.CardBtnInfo dataBtn = null;
        boolean dataBtnIsNotNull = false;
        java.lang.String dataBtnIsNotNullBtnNameEmpty = null;
        java.lang.String dataBtnIsNotNullBtnColorDefault = null;

        // 0x6 is data (0x2) or full invalidate (0x4). Example: the constructor's invalidateAll
        // gives 0x4 with data still null. dataBtn stays null, this block adds 0x28 to make 0x2c,
        // and neither read runs. The button shows "" on "#FCDA00" and the click handler is
        // attached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Data != null) {
                    // read data.btn
                    dataBtn = Data.getBtn();
                }


                // read data.btn != null
                dataBtnIsNotNull = (dataBtn) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataBtnIsNotNull) {
                            // name and colour are read from data.btn
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            // empty name and default colour are used
                            dirtyFlags |= 0x28L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (dataBtn != null) {
                    // read data.btn.btnName
                    dataBtnBtnName = dataBtn.getBtnName();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (dataBtn != null) {
                    // read data.btn.btnColor
                    dataBtnBtnColor = dataBtn.getBtnColor();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // When btn is present, its name and colour are used even if either of them is
                // null.
                dataBtnIsNotNullBtnNameEmpty = dataBtnIsNotNull ? dataBtnBtnName : "";
                dataBtnIsNotNullBtnColorDefault = dataBtnIsNotNull ? dataBtnBtnColor : "#FCDA00";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnContent.setBgColor(dataBtnIsNotNullBtnColorDefault);
            this.btnContent.setText(dataBtnIsNotNullBtnNameEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after a full invalidation, so the listener is attached once and not again
            // on each data change.
            com.solbeno.box.book.common.binding.Binding.bindSingleClick(this.btnContent, this.mCallback4, null);
        }
    }
    @Override
    public final void _internalCallbackOnSingleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // data.btn
        com.solbeno.box.book.common.storage.data.CardBtnInfo dataBtn = null;
        // view
        com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 View = mView;
        // data
        com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean Data = mData;



        // View and data are read at click time, so a click before both are set does nothing;
        // data.btn is passed even when it is null.
        viewJavaLangObjectNull = (View) != (null);
        dataJavaLangObjectNull = (Data) != (null);
        if (viewJavaLangObjectNull) {
            if (dataJavaLangObjectNull) {



                dataBtn = Data.getBtn();

                View.onCardClick(dataBtn);
            }
        }
    }
}
