/*
 * Drives the home screen from a view model through ten dirty bits. 0x1 to 0x20 stand for the six
 * LiveData (card list, header image, right tool list, state, base info, login state), 0x40 to
 * 0x100 for the three variables, and 0x200 for a full refresh. Setters and LiveData callbacks only
 * set bits and request a rebind. executeBindings then takes and clears the bits, re-reads and
 * re-registers each affected LiveData, derives the visibility flags, and updates only the views
 * whose masks meet the taken bits. mDirtyFlags is the shared state and is always touched under
 * synchronized(this).
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.home.pkg.BR;
import com.solbeno.box.book.features.home.pkg.R;

public class ActivityFeatureHome2BindingImpl extends ActivityFeatureHome2Binding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index map and
     * locates the nine views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the nine tagged views into an array (index 0 is the root ConstraintLayout) and
     * hands it to the private constructor.
     */
    public ActivityFeatureHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeatureHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the view tags: ivBg 1, rvContent 2, ivLogin 3, ivBgHeader 4,
        // ivHeader 5, rvRightTool 6, ivGuide 7, stateView 8. The 6 matches local field ids 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.solbeno.box.book.common.view.widge.MaxWidthRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.braronix.commonres.widget.stateview.StateView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, so they do not remain on the
        // views after binding.
        this.ivBg.setTag(null);
        this.ivBgHeader.setTag(null);
        this.ivGuide.setTag(null);
        this.ivHeader.setTag(null);
        this.ivLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.rvRightTool.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass runs with 0x200 set, which applies the static
        // images and every other mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. 0x200
                // alone is part of every mask tested in executeBindings (0x3ff, 0x3c1, 0x242,
                // 0x2c4, 0x248, 0x272), so the next pass re-reads every LiveData and refreshes
                // every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter, invalidateAll or a LiveData change has marked work
            // that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm, view and contentLinkers, so callers can tell the
        // variable does not belong to this layout. A wrong object type for vm or view fails with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2) variable);
        }
        else if (BR.contentLinkers == variableId) {
            setContentLinkers((java.util.List<com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter.Linker>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in every LiveData mask, so a new view model causes all six LiveData
            // to be fetched again and re-observed. Base info is the exception: it is fetched only
            // if login is true.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x80 appears only in masks 0x3c1 and 0x2c4, the two adapter bindings that
            // receive the activity.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setContentLinkers(@Nullable java.util.List<com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter.Linker> ContentLinkers) {
        this.mContentLinkers = ContentLinkers;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x3c1, so new linkers rebuild only the rvContent
            // adapter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.contentLinkers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indexes passed to updateLiveDataRegistration in executeBindings: 0
        // card list, 1 header image, 2 right tools, 3 state, 4 base info, 5 login state. Returning
        // true asks the base class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardList((androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard>>) object, fieldId);
            case 1 :
                return onChangeVmUserHeaderImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRightToolList((androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean>>) object, fieldId);
            case 3 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.view.stateview.StateViewState>) object, fieldId);
            case 4 :
                return onChangeVmBaseInfo((androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.storage.data.HomeBaseInfo>) object, fieldId);
            case 5 :
                return onChangeVmLoginState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardList(androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard>> VmCardList, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; any other field id is ignored
        // and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserHeaderImg(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserHeaderImg, int fieldId) {
        // Bit 0x2 feeds the header image (mask 0x242) and the header visibility through mask
        // 0x262.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightToolList(androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean>> VmRightToolList, int fieldId) {
        // Bit 0x4 affects only the right tool list adapter (mask 0x2c4).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.view.stateview.StateViewState> VmState, int fieldId) {
        // Bit 0x8 affects only the state view (mask 0x248).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBaseInfo(androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.storage.data.HomeBaseInfo> VmBaseInfo, int fieldId) {
        // Bit 0x10 matters only through mask 0x270, the guide button visibility that is computed
        // while logged in.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoginState, int fieldId) {
        // Bit 0x20 drives the background header, login button, guide and header visibility (masks
        // 0x260, 0x270, 0x262).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them inside one lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of variables for the whole pass.
        com.solbeno.box.book.features.home.pkg.vm.FeatureHomeViewModel vm = mVm;
        com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2 view = mView;
        java.util.List<com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter.Linker> contentLinkers = mContentLinkers;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard>> vmCardList = null;
        java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.BaseHomeCard> vmCardListValue = null;
        java.lang.String vmUserHeaderImgValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean>> vmRightToolList = null;
        com.solbeno.box.book.common.view.stateview.StateViewState vmStateValue = null;
        androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.storage.data.HomeBaseInfo> vmBaseInfo = null;
        java.util.List<com.solbeno.box.book.features.home.pkg.model.bean.HomeRightToolBean> vmRightToolListValue = null;
        androidx.lifecycle.MutableLiveData<com.solbeno.box.book.common.view.stateview.StateViewState> vmState = null;
        boolean vmLoginStateGetValueBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoginState = null;
        boolean vmLoginStateValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserHeaderImg = null;
        java.lang.Boolean vmLoginStateValue = null;
        boolean vmUserHeaderImgValueNull = false;
        boolean vmLoginStateUserHeaderImgValueNullBooleanFalse = false;
        boolean vmBaseInfoGetGuideVideoGetUrlValueNull = false;
        boolean vmLoginStateGuideVideoUrlValueNullBooleanFalse = false;
        com.solbeno.box.book.common.storage.data.HomeGuideVideo vmBaseInfoGetGuideVideo = null;
        java.lang.String vmBaseInfoGetGuideVideoGetUrl = null;
        com.solbeno.box.book.common.storage.data.HomeBaseInfo vmBaseInfoValue = null;

        // bind source observable fields.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x3c1 combines card list 0x1, vm 0x40, view 0x80, linkers 0x100 and refresh 0x200,
            // the inputs of the rvContent adapter.
            if ((dirtyFlags & 0x3c1L) != 0) {
                    // read vm.cardList
                    vmCardList = null;
                if (vm != null) {
                    // read vm.cardList
                    vmCardList = vm.getCardList();
                }
                // Observes the current LiveData under local id 0 in place of any earlier one. A
                // null from a missing view model leaves nothing observed.
                updateLiveDataRegistration(0, vmCardList);


                if (vmCardList != null) {
                    // read vm.cardList.getValue()
                    vmCardListValue = vmCardList.getValue();
                }
            }
            // 0x242 is header image 0x2, vm 0x40 and refresh 0x200.
            if ((dirtyFlags & 0x242L) != 0) {
                    // read vm.userHeaderImg
                    vmUserHeaderImg = null;
                if (vm != null) {
                    // read vm.userHeaderImg
                    vmUserHeaderImg = vm.getUserHeaderImg();
                }
                updateLiveDataRegistration(1, vmUserHeaderImg);


                if (vmUserHeaderImg != null) {
                    // read vm.userHeaderImg.getValue()
                    vmUserHeaderImgValue = vmUserHeaderImg.getValue();
                }
            }
            // 0x2c4 includes view 0x80 even though the activity is not read here, because the
            // adapter call for rvRightTool reuses this mask.
            if ((dirtyFlags & 0x2c4L) != 0) {
                    // read vm.rightToolList
                    vmRightToolList = null;
                if (vm != null) {
                    // read vm.rightToolList
                    vmRightToolList = vm.getRightToolList();
                }
                updateLiveDataRegistration(2, vmRightToolList);


                if (vmRightToolList != null) {
                    // read vm.rightToolList.getValue()
                    vmRightToolListValue = vmRightToolList.getValue();
                }
            }
            // 0x248 is state 0x8, vm 0x40 and refresh 0x200.
            if ((dirtyFlags & 0x248L) != 0) {
                    // read vm.state
                    vmState = null;
                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                updateLiveDataRegistration(3, vmState);


                if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateValue = vmState.getValue();
                }
            }
            // 0x272 adds header image 0x2 and base info 0x10 to the login bits, because the
            // derived visibility flags combine login with those values and need the login value
            // recomputed when either changes.
            if ((dirtyFlags & 0x272L) != 0) {
                    // read vm.loginState
                    vmLoginState = null;
                if (vm != null) {
                    // read vm.loginState
                    vmLoginState = vm.getLoginState();
                }
                updateLiveDataRegistration(5, vmLoginState);


                if (vmLoginState != null) {
                    // read vm.loginState.getValue()
                    vmLoginStateValue = vmLoginState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginState.getValue())
                vmLoginStateGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginStateValue);
                // Adds a branch bit: 0x800 when logged in, 0x400 otherwise. Only 0x800 leads to
                // the base info read below. For example, a base info change (0x10) while logged in
                // passes 0x10 & 0x270 and sets 0x800.
                if((dirtyFlags & 0x270L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset login state counts as
                    // logged out.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmLoginStateValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x2000 when logged in, which triggers the header image read below.
                if((dirtyFlags & 0x262L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmLoginStateValue)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x260L) != 0) {

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loginState.getValue())
                        vmLoginStateValueNot = !vmLoginStateGetValueBooleanFalse;
                }
            }
        }

        // Needed because 0x262 can fire without 0x242. A login change alone (0x20) skips the
        // header image block above, so without this read vmUserHeaderImgValue would still be null
        // and the header would be hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vm != null) {
                // read vm.userHeaderImg
                vmUserHeaderImg = vm.getUserHeaderImg();
            }
            updateLiveDataRegistration(1, vmUserHeaderImg);


            if (vmUserHeaderImg != null) {
                // read vm.userHeaderImg.getValue()
                vmUserHeaderImgValue = vmUserHeaderImg.getValue();
            }


            // read (vm.userHeaderImg.getValue()) != (null)
            vmUserHeaderImgValueNull = (vmUserHeaderImgValue) != (null);
        }
        // Each step of vm.baseInfo.value.guideVideo.url is checked for null, so a missing link
        // anywhere yields false instead of an exception.
        if ((dirtyFlags & 0x800L) != 0) {
            // read vm.baseInfo
            vmBaseInfo = null;
            if (vm != null) {
                // read vm.baseInfo
                vmBaseInfo = vm.getBaseInfo();
            }
            updateLiveDataRegistration(4, vmBaseInfo);


            if (vmBaseInfo != null) {
                // read vm.baseInfo.getValue()
                vmBaseInfoValue = vmBaseInfo.getValue();
            }
            if (vmBaseInfoValue != null) {
                // read vm.baseInfo.getValue().getGuideVideo()
                vmBaseInfoGetGuideVideo = vmBaseInfoValue.getGuideVideo();
            }
            if (vmBaseInfoGetGuideVideo != null) {
                // read vm.baseInfo.getValue().getGuideVideo().getUrl()
                vmBaseInfoGetGuideVideoGetUrl = vmBaseInfoGetGuideVideo.getUrl();
            }


            // read (vm.baseInfo.getValue().getGuideVideo().getUrl()) != (null)
            vmBaseInfoGetGuideVideoGetUrlValueNull = (vmBaseInfoGetGuideVideoGetUrl) != (null);
        }

        // The guide is visible only when logged in and a guide video URL exists. When logged out
        // it is false whatever base info holds.
        if ((dirtyFlags & 0x270L) != 0) {
                // read (vm.loginState.getValue()) ? ((vm.baseInfo.getValue().getGuideVideo().getUrl()) != (null)) : (false)
                vmLoginStateGuideVideoUrlValueNullBooleanFalse = ((vmLoginStateGetValueBooleanFalse) ? (vmBaseInfoGetGuideVideoGetUrlValueNull) : (false));
        }
        // The header is visible only when logged in and a header image value is non-null.
        if ((dirtyFlags & 0x262L) != 0) {
                // read (vm.loginState.getValue()) ? ((vm.userHeaderImg.getValue()) != (null)) : (false)
                vmLoginStateUserHeaderImgValueNullBooleanFalse = ((vmLoginStateGetValueBooleanFalse) ? (vmUserHeaderImgValueNull) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only for a full refresh (0x200): these drawables and the loading type do not
            // depend on any variable.
            com.solbeno.box.book.common.binding.Binding.bindImage(this.ivBg, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), R.drawable.bg_home), null);
            com.solbeno.box.book.common.binding.Binding.bindImage(this.ivBgHeader, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBgHeader.getContext(), R.drawable.bg_home_header), null);
            com.solbeno.box.book.common.binding.Binding.bindImage(this.ivGuide, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGuide.getContext(), R.drawable.ic_home_right_guide), null);
            com.solbeno.box.book.common.binding.Binding.bindImage(this.ivLogin, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLogin.getContext(), R.drawable.ic_home_right_login), null);
            this.stateView.setLoadingType(5);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // The background header gets the raw login Boolean, which may be null. The login
            // button gets the unboxed negation, so a null login state shows it.
            com.solbeno.box.book.common.binding.Binding.bindVisible(this.ivBgHeader, vmLoginStateValue);
            com.solbeno.box.book.common.binding.Binding.bindVisible(this.ivLogin, vmLoginStateValueNot);
        }
        if ((dirtyFlags & 0x270L) != 0) {
            com.solbeno.box.book.common.binding.Binding.bindVisible(this.ivGuide, vmLoginStateGuideVideoUrlValueNullBooleanFalse);
        }
        if ((dirtyFlags & 0x262L) != 0) {
            com.solbeno.box.book.common.binding.Binding.bindVisible(this.ivHeader, vmLoginStateUserHeaderImgValueNullBooleanFalse);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Mask 0x242 lacks 0x20, so the image string is rebound only when the image or view
            // model changes, not on login changes.
            com.solbeno.box.book.common.binding.Binding.bindImage(this.ivHeader, vmUserHeaderImgValue, null, null, null);
        }
        if ((dirtyFlags & 0x3c1L) != 0) {
            // Rebuilds the content list from the linkers, the activity and the current card list.
            // Each may be null if it has not been set.
            com.solbeno.box.book.common.binding.RecyclerBinding.bindRecyclerAdapter(this.rvContent, contentLinkers, view, vmCardListValue, null);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {
            // The right tool list uses a fixed item layout with the activity and the current tool
            // list.
            com.solbeno.box.book.common.binding.RecyclerBinding.bindRecyclerAdapter(this.rvRightTool, R.layout.item_home_right_tool, view, vmRightToolListValue, null);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Pushes the current state value, null if there is no view model or no value, into the
            // state view.
            com.solbeno.box.book.common.view.stateview.StateViewBinding.bindingStateView(this.stateView, vmStateValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
