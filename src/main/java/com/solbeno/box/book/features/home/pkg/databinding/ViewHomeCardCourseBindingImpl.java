/*
 * Concrete binding for view_home_card_course. It maps the layout's views into an indexed array,
 * keeps dirty bits for changed variables, and on executeBindings loads data's bgImage into ivBg
 * through Binding.bindImage. setData marks its bit and requests a rebind. setView only stores the
 * value and schedules nothing. The constructor clears tags, registers the binding on the root and
 * calls invalidateAll, so the first pass always runs. Flag reads and writes are done under the
 * binding's own lock.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.R;

public class ViewHomeCardCourseBindingImpl extends ViewHomeCardCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slots 0 (the root CardView) and 1 (ivBg)
        // are left out of this map; the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_course_name, 2);
        sViewsWithIds.put(R.id.tv_course_key, 3);
        sViewsWithIds.put(R.id.content_holder, 4);
        sViewsWithIds.put(R.id.iv_tip, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.btn_layout, 8);
    }
    /**
     * The root CardView, held so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewHomeCardCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHomeCardCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.ivBg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other bits rather than OR-ing. 0x4 alone still satisfies the 0x6
                // mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setData or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.view and BR.data, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.view == variableId) {
            setView((com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView) variable);
        }
        else if (BR.data == variableId) {
            setData((com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.view.course.newcard.HomeCourseCardView View) {
        // Stores only: no dirty bit, no notification, no rebind request. executeBindings never
        // reads mView.
        this.mView = View;
    }

    @Override
    public void setData(@Nullable com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings, which then sees bit 0x2.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setData arriving during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean data = mData;
        java.lang.String dataBgImage = null;
        // After setData the flags are 0x2, and 0x2 & 0x6 = 2, so bgImage is read. A null data
        // leaves dataBgImage null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.bgImage
                    dataBgImage = data.getBgImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on every dirty pass, including with a null URL when data is null. The three
            // trailing arguments are passed as null.
            com.solbeno.box.book.common.binding.Binding.bindImage(this.ivBg, dataBgImage, null, null, null);
        }
    }
    // 0x2L: data changed, 0x4L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
