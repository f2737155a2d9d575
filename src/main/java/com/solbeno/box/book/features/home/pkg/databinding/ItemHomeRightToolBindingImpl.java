/*
 * Keeps the item's views in step with its variables through a bit mask of pending work: a setter
 * stores its value, sets a bit under the object's lock and asks for a rebind, and executeBindings
 * later takes and clears the whole mask before touching any view. Bit 0x2 stands for new data and
 * 0x8 for a full rebind, the state the constructor starts in.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.R;
import com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener;

/**
 * Binds HomeRightToolBean: the icon URL (or the local icon when there is no URL), the text, and a
 * single click on the root that calls view.onRightToolClick(data).
 */
public class ItemHomeRightToolBindingImpl extends ItemHomeRightToolBinding implements OnSingleClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeRightToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's three bound views: index 0 the root, 1 the icon, 2 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeRightToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnSingleClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x8, so the first pass binds the data and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, as each branch of executeBindings tests a mask that
                // includes it.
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
        if (BR.view == variableId) {
            setView((com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2) variable);
        }
        else if (BR.data == variableId) {
            setData((com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // An id this layout does not declare returns false; a value of the wrong type for a
            // declared id fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 View) {
        // The view is read at click time only.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setData(@Nullable com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step means a setter called during this
            // pass sets a new bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean Data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataText = null;
        int dataLocalIcon = -1;

        // 0xa is new data (0x2) or a full rebind (0x8). With null data the locals stay null and
        // -1, so the URL branch runs with a null URL and the text is set to null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (Data != null) {
                    dataIcon = Data.getIcon();
                    dataText = Data.getText();
                    dataLocalIcon = Data.getLocalIcon();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no URL the local icon is shown, if there is one.
            if (dataIcon == null && dataLocalIcon != -1) {
                com.solbeno.box.book.common.binding.Binding.bindImage(this.ivIcon, dataLocalIcon, null);
            } else {
                // Example: icon "a.png" with a local icon set lands here, since a URL takes
                // precedence; so does icon null with local icon -1.
                com.solbeno.box.book.common.binding.Binding.bindImage(this.ivIcon, dataIcon, null, null, null);
            }
            this.tvText.setText(dataText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on a full rebind only; new data needs no new listener, since the click
            // reads mData when it fires.
            com.solbeno.box.book.common.binding.Binding.bindSingleClick(this.mboundView0, this.mCallback1, null);
        }
    }

    @Override
    public final void _internalCallbackOnSingleClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 View = mView;
        com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean Data = mData;
        // With either field null the click does nothing; the callback id is not checked, as this
        // binding has one listener.
        if (View != null && Data != null) {
            View.onRightToolClick(Data);
        }
    }
}
