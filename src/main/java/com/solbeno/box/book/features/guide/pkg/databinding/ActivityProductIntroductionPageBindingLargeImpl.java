/*
 * Concrete binding for the layout-large variant of the introduction screen. It builds exactly the
 * same view handles as the default variant, so code that holds the base type works with either
 * screen size. The constructor locates the pager and the indicator row by id, and the flag cycle
 * only tracks whether a pass, which changes no view, is still pending.
 */
package com.solbeno.box.book.features.guide.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.box.book.features.guide.pkg.R;

/**
 * The binding of layout-large/activity_product_introduction_page (no variables; the views are found by id).
 */
public class ActivityProductIntroductionPageBindingLargeImpl extends ActivityProductIntroductionPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings: slot 0 is the root, slot 1 the pager and slot 2 the
        // indicator row. The size of 3 given below depends on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager2, 1);
        sViewsWithIds.put(R.id.indicatorLayout, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductIntroductionPageBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all views in one tree walk before delegating, since the base constructor takes
        // the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProductIntroductionPageBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException here means the large layout's views with these ids have other
        // types.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's marker tag has served mapBindings and is cleared.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance afterwards.
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for a full refresh, since the layout has no
                // variables.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of calling it directly.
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
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true from the moment the object exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
