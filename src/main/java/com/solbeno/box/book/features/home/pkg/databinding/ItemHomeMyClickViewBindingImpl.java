/*
 * Concrete binding that pushes the icon and content variables into the row's views. Each setter
 * stores its value, sets its own dirty bit and schedules a pass. executeBindings takes and clears
 * the flags under the lock, then updates only the views whose own bit or the full-refresh bit is
 * set. Because the flags are read and cleared together, a setter that runs during a pass sets a
 * fresh bit and gets a later pass of its own.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.R;

/**
 * Binds the icon resource and the content text of item_home_my_click_view.
 */
public class ItemHomeMyClickViewBindingImpl extends ItemHomeMyClickViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed. Both bound views are reached through the binding tags that
        // mapBindings reads, and it still fills three slots: root, icon and text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeMyClickViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for ivIcon and 2 for tvContent, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMyClickViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Drops ivIcon's binding tag once mapping has used it. The root and tvContent get the same
        // treatment.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings include it, so the
                // first pass updates both views.
                mDirtyFlags = 0x4L;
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
        // Matches the two BR ids. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 belongs to icon. OR-ing keeps any content or full-refresh bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that icon changed.
        notifyPropertyChanged(BR.icon);
        // Schedules a pass instead of binding now. Setting both variables in a row still leads to
        // a single pending pass.
        super.requestRebind();
    }
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 marks content, which tvContent picks up on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a concurrent setter either lands in this
            // snapshot or leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a value stored just after it is applied now and
        // again on the follow-up pass.
        java.lang.Integer Icon = mIcon;
        java.lang.String Content = mContent;
        // 0x5 is the icon bit 0x1 plus the full bit 0x4. After setContent alone the flags are 0x2:
        // 0x2 & 0x5 is 0, so the image is skipped, while 0x2 & 0x6 is 2, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // Reached on the first pass even when setIcon was never called, so Icon can be null
            // here.
            com.solbeno.box.book.common.binding.Binding.bindImage(this.ivIcon, Icon, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextView treats null as empty text, which is what shows before content is set.
            this.tvContent.setText(Content);
        }
    }
}
