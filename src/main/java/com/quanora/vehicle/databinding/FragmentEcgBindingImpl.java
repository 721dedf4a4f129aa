/*
 * Binds an EcgViewModel to the fragment_ecg views, keeping two radio buttons' checked state and
 * one text view's visibility in step with two LiveData fields of the model. The constructor maps
 * the layout into a slot array, passes the views to the superclass and marks the binding dirty.
 * Setting vm, or a change in either observed LiveData, ORs a bit into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings then takes and clears those bits and uses
 * masks to recompute only the views whose inputs changed, re-registering the LiveData observers as
 * it reads them.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout fragment_ecg: every view is found by its id; vm.ecgInfoBean.is_have_ecg checks rb_ecg_yes (1) or rb_ecg_no (2); tv_mashed shows while vm.notAllowModify holds.
public class FragmentEcgBindingImpl extends FragmentEcgBinding  {

    /**
     * The layout has no include tags, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.rb_ecg_no, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rb_ecg_yes, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rcv_ecg, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rg_ecg, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_mashed, 5);
    }

    public FragmentEcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is the root and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, id 0 for ecgInfoBean and id 1 for
        // notAllowModify, and both onFieldChange and updateLiveDataRegistration use these ids.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every bound view even before any vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and 0x4 lies in both masks 0x7 and 0xe, so the radio
                // block and the visibility block both run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted, and any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (com.quanora.vehicle.BR.vm == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.EcgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.EcgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new vm, or null, recomputes the radio state and the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.quanora.vehicle.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is ecgInfoBean and 1
        // is notAllowModify.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEcgInfoBean((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EcgInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEcgInfoBean(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EcgInfoBean> VmEcgInfoBean, int fieldId) {
        // Only the BR._all notice counts, and any other field id returns false without marking
        // anything dirty.
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls only in mask 0xe: dirty 0x8 gives 0x8 & 0xe = 0x8 but 0x8 &
                    // 0x7 = 0, so only tv_mashed visibility is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a bit set during this pass
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.event.vm.EcgViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EcgInfoBean> vmEcgInfoBean = null;
        com.quanora.vehicle.bean.EcgInfoBean vmEcgInfoBeanGetValue = null;
        int vmEcgInfoBeanIsHaveEcg = 0;
        boolean vmEcgInfoBeanIsHaveEcgInt1 = false;
        boolean vmEcgInfoBeanIsHaveEcgInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.notAllowModify
                    vmNotAllowModify = vm.getNotAllowModify();
                }
                // With a null vm this registers null, which drops the observer on any earlier
                // model's LiveData.
                updateLiveDataRegistration(1, vmNotAllowModify);

                // read vm.notAllowModify.getValue() ? View.VISIBLE : View.GONE (null reads as false)
                vmNotAllowModifyViewVISIBLEViewGONE = vmNotAllowModify != null && java.lang.Boolean.TRUE.equals(vmNotAllowModify.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.ecgInfoBean
                    vmEcgInfoBean = vm.getEcgInfoBean();
                }
                updateLiveDataRegistration(0, vmEcgInfoBean);


                if (vmEcgInfoBean != null) {
                    // read vm.ecgInfoBean.getValue()
                    vmEcgInfoBeanGetValue = vmEcgInfoBean.getValue();
                }


                // With no model, no LiveData or no value, is_have_ecg stays 0, so both radio
                // buttons end up unchecked.
                if (vmEcgInfoBeanGetValue != null) {
                    // read vm.ecgInfoBean.getValue().is_have_ecg
                    vmEcgInfoBeanIsHaveEcg = vmEcgInfoBeanGetValue.is_have_ecg();
                }


                // read vm.ecgInfoBean.getValue().is_have_ecg == 2
                vmEcgInfoBeanIsHaveEcgInt2 = (vmEcgInfoBeanIsHaveEcg) == (2);
                // read vm.ecgInfoBean.getValue().is_have_ecg == 1
                vmEcgInfoBeanIsHaveEcgInt1 = (vmEcgInfoBeanIsHaveEcg) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEcgNo, vmEcgInfoBeanIsHaveEcgInt2);
            // At most one button is checked, and a value other than 1 or 2 unchecks both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEcgYes, vmEcgInfoBeanIsHaveEcgInt1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvMashed.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ecgInfoBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.notAllowModify
    flag mapping end*/
}
