/*
 * Concrete binding for the default item_product_introduction_page variant. It resolves the picture
 * and the button by id in one tree walk and passes them to the base class. Because the layout
 * declares no variables, its dirty flags only mark whether an empty pass is still pending.
 */
package com.solbeno.box.book.features.guide.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.box.book.features.guide.pkg.R;

/**
 * The binding of layout/item_product_introduction_page (no variables; the views are found by id).
 */
public class ItemProductIntroductionPageBindingImpl extends ItemProductIntroductionPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for mapBindings: 0 is the root, 1 the imageView and 2 the startBtn. This
        // matches the array size of 3 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.startBtn, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProductIntroductionPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be resolved before the base constructor runs, hence the delegating
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductIntroductionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a TextView, or the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's marker tag, which is no longer needed after mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        // Ensures a pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, meaning a full refresh.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet any id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags and touches no view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set so a pass is pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
