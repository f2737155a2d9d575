/*
 * Implements the free-course binding by tracking what changed in a bit mask and applying only the
 * affected parts when the library calls executeBindings. Setting the view model, or a change in
 * its state or card-list LiveData, sets bits that select which reads and view updates run. The
 * close button's click is routed through a single-click callback to the current activity. Setters
 * and observers mark bits under a lock, and executeBindings takes and clears the whole mask at
 * once before doing any work.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter;
import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.R;

public class ActivityFeatureFreeCourseBindingImpl extends ActivityFeatureFreeCourseBinding implements com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds maps only top_fl, which has an ID but no binding
     * expression, to slot 4 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_fl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final com.solbeno.box.book.common.listener.OnSingleClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeatureFreeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 5 slots: 0 the root, 1 the image view, 2 the list, 3 the state
        // view, 4 top_fl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeatureFreeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 watches vm.state and 1 watches vm.cardList, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solbeno.box.book.common.view.widge.MaxWidthRecyclerView) bindings[2]
            , (com.braronix.commonres.widget.stateview.StateView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContent.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.solbeno.box.book.features.home.pkg.generated.callback.OnSingleClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings runs every branch, including the one-time
        // click and loading-type setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are folded into a full rebind.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the BR ID; an unknown ID leaves everything unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.solbeno.box.book.features.home.pkg.vm.FeatureFreeCourseViewModel) variable);
        }
        else if (BR.contentLinkers == variableId) {
            setContentLinkers((java.util.List<com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter.Linker>) variable);
        }
        else if (BR.view == variableId) {
            setView((com.solbeno.box.book.features.home.pkg.ui.FeatureFreeCourseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbeno.box.book.features.home.pkg.vm.FeatureFreeCourseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0x25 and 0x26, so a new view model re-reads both its state
            // and its card list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setContentLinkers(@Nullable java.util.List<DataBindingRecyclerAdapter.Linker> ContentLinkers) {
        // Stores the list without setting a dirty bit or requesting a rebind, so a change here
        // alone does not re-run executeBindings.
        this.mContentLinkers = ContentLinkers;
    }
    @Override
    public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.FeatureFreeCourseActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings; the activity is read from mView at click
            // time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.view.stateview.StateViewState>) object, fieldId);
            case 1 :
                return onChangeVmCardList((androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.view.stateview.StateViewState> VmState, int fieldId) {
        switch (fieldId) {
            // Any change to the observed state LiveData sets 0x1, which the 0x25 mask picks up.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCardList(androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard>> VmCardList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so changes arriving during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.view.stateview.StateViewState> vmState = null;
        com.solbeno.box.book.features.home.pkg.vm.FeatureFreeCourseViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard>> vmCardList = null;
        java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard> vmCardListGetValue = null;
        com.solbeno.box.book.common.view.stateview.StateViewState vmStateGetValue = null;
        com.solbeno.box.book.features.home.pkg.ui.FeatureFreeCourseActivity view = mView;

        // 0x27 is the union of the state and card-list masks; for example, flags of 0x2 alone skip
        // the state reads and update only the list.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    // Runs even when vm is null, so the slot is re-pointed at the current view
                    // model's LiveData, or cleared.
                    updateLiveDataRegistration(0, vmState);


                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.cardList
                        vmCardList = vm.getCardList();
                    }
                    updateLiveDataRegistration(1, vmCardList);


                    if (vmCardList != null) {
                        // read vm.cardList.getValue()
                        vmCardListGetValue = vmCardList.getValue();
                    }
            }
        }
        // Only on full invalidation: the click listener and loading type are set once, not on
        // every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.solbeno.box.book.common.binding.Binding.bindSingleClick(this.mboundView1, mCallback7, null);
            this.stateView.setLoadingType(5);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Passes the current card list, possibly null, with item_home_card_course as the row
            // layout.
            com.solbeno.box.book.common.binding.RecyclerBinding.bindRecyclerAdapter(this.rvContent, R.layout.item_home_card_course, null, vmCardListGetValue, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Updates the state view from the state LiveData's current value, which may be null.
            com.solbeno.box.book.common.view.stateview.StateViewBinding.bindingStateView(this.stateView, vmStateGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.solbeno.box.book.features.home.pkg.ui.FeatureFreeCourseActivity view = mView;


        // sourceId is not checked because mCallback7 is the only callback; nothing happens on
        // click if no activity has been set.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.finish();
        }
    }
}
