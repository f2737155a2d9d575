/*
 * Concrete binding for the NPC card holder. It finds npc_view by id and stores the three variables
 * when they are set, but never writes them to any view. The setters neither mark flags nor
 * schedule a pass, and executeBindings only clears the flags. Its pending state therefore comes
 * only from invalidateAll, whether called in the constructor or later.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.R;

/**
 * The NPC card has no expressions: npc_view is found by id, and the variables are only kept.
 */
public class ItemHomeCardNpcHolderBindingImpl extends ItemHomeCardNpcHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only npc_view gets a slot (1). Slot 0 is the root, so mapBindings is sized 2.
        sViewsWithIds.put(R.id.npc_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeCardNpcHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the tree once before delegating, because the base constructor needs npcView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeCardNpcHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with the npc_view id must be a HomeNpcCardView, or the cast throws.
        super(bindingComponent, root, 0
            , (com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeNpcCardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Leaves a pass pending, and that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true, and this is the only bit ever
                // set here.
                mDirtyFlags = 0x8L;
        }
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
        boolean variableSet = true;
        // Compares the id with the three BR ids in turn. The value is cast, so a value of the
        // wrong type throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2) variable);
        }
        else if (BR.data == variableId) {
            setData((com.solbeno.box.book.features.home.pkg.model.bean.HomeCardNpcHolderBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // An unknown id leaves every variable untouched and returns false, so callers can tell
            // it belongs to no variable here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No flag is set, no property change is announced and no pass is
     * scheduled.
     */
    public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 View) {
        this.mView = View;
    }
    /**
     * Replaces the bean without any rebind, so the views do not change as a result.
     */
    public void setData(@Nullable com.solbeno.box.book.features.home.pkg.model.bean.HomeCardNpcHolderBean Data) {
        this.mData = Data;
    }
    /**
     * Stores the boxed value, null included, with no other effect.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so zeroing the flags is the entire pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
