/*
 * Provides the concrete binding for the web view layout. The constructor collects the root,
 * ivClose and webView into a three-slot array, keeps the views, creates one click callback and
 * schedules a first binding. A long of dirty flags, guarded by synchronized(this), records pending
 * work. executeBindings takes and clears that long, and attaches the click callback to ivClose
 * when bit 0x2 is set. A click then ends the bound activity if one is set.
 */
package com.solbeno.box.book.features.web.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.web.pkg.BR;
import com.solbeno.box.book.features.web.pkg.R;

public class FeatWebActivityWebviewBindingImpl extends FeatWebActivityWebviewBinding implements com.solbeno.box.book.features.web.pkg.generated.callback.OnSingleClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only webView is registered by id, at index 2. ivClose reaches index 1 and the root index
        // 0 without appearing here.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback1;

    public FeatWebActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, one slot each for the root, ivClose and
        // webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeatWebActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Tags used to find views during mapping are cleared once the views are held in fields.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solbeno.box.book.features.web.pkg.generated.callback.OnSingleClickListener(this, 1);
        // This marks work pending so the click listener gets attached on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2, the listener-attaching bit, stays
                // pending.
                mDirtyFlags = 0x2L;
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
        // BR.view is the only variable accepted. Any other id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.solbeno.box.book.features.web.pkg.FeatureWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.solbeno.box.book.features.web.pkg.FeatureWebViewActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed. executeBindings tests only 0x2, so setting a new
            // view does not rebind the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the switch has no cases and always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a flag set by setView
            // during binding stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeno.box.book.features.web.pkg.FeatureWebViewActivity view = mView;
        // The listener is attached only after invalidateAll, since only that method sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solbeno.box.book.common.binding.Binding.bindSingleClick(this.ivClose, this.mCallback1, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.solbeno.box.book.features.web.pkg.FeatureWebViewActivity view = mView;



        // mView is read at click time, so an activity set after binding is still used. If it is
        // null, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
