/*
 * Binds an IoTEquipmentViewModel to fragment_iot_equipment, driving two text views from two String
 * LiveData fields and one view's visibility from a Boolean LiveData field. Each of the three
 * LiveData fields has its own local id and its own dirty bit, and the vm bit 0x8 and the
 * invalidate bit 0x10 are shared by all three masks. A change to one field therefore recomputes
 * one view, while a new vm or invalidateAll recomputes all three. State moves through mDirtyFlags,
 * which is written under the instance lock by the setters and change callbacks and is drained by
 * executeBindings.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout fragment_iot_equipment: every view is found by its id; the two choosing texts show vm.defibrillator and vm.electrocardiograph,
// and tvMashed (the record lock over the form) is VISIBLE when vm.notAllowModify is true, else GONE.
public class FragmentIotEquipmentBindingImpl extends FragmentIotEquipmentBinding  {

    /**
     * The layout has no include tags, so there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor, or views land
        // in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_scan_defibrillation, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_scan_electrocardiograph, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_defibrillation_monitor, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_electrocardiograph, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_defibrillation_monitor, 5);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_electrocardiogram_machine, 6);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_iot_equipment_top, 7);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_choosing_ecg_machine, 8);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_choosing_monitor, 9);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_mashed, 10);
    }

    public FragmentIotEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: slot 0 is the root and slots 1 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIotEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is defibrillator, 1 is electrocardiograph and 2 is
        // notAllowModify.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // The views bound by expressions carry a layout tag that mapBindings reads, and it is
        // cleared once the views are mapped.
        this.tvChoosingEcgMachine.setTag(null);
        this.tvChoosingMonitor.setTag(null);
        this.tvMashed.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first pass that reads
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 meets each of 0x19, 0x1a and 0x1c, so the first pass sets both texts and
                // the visibility even with no vm.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false.
        if (com.quanora.vehicle.BR.vm == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.IoTEquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.IoTEquipmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in all three masks, so replacing the model rereads all three LiveData
            // fields and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.quanora.vehicle.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and an unknown slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDefibrillator((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmElectrocardiograph((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDefibrillator(androidx.lifecycle.MutableLiveData<java.lang.String> VmDefibrillator, int fieldId) {
        // Only the BR._all notice marks the field dirty, and other field ids return false.
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmElectrocardiograph(androidx.lifecycle.MutableLiveData<java.lang.String> VmElectrocardiograph, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x1a: 0x2 & 0x19 = 0, 0x2 & 0x1a = 0x2 and 0x2 &
                    // 0x1c = 0, so only tvChoosingEcgMachine is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x1c, so only tvMashed visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDefibrillator = null;
        java.lang.String vmDefibrillatorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmElectrocardiograph = null;
        java.lang.String vmElectrocardiographGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        java.lang.Boolean vmNotAllowModifyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue = false;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;
        com.quanora.vehicle.ui.event.vm.IoTEquipmentViewModel vm = mVm;

        // 0x1f covers flags 0 to 4, so the reads are skipped only when none of the inputs changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is defibrillator, vm and the invalidate bit together.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.defibrillator
                        vmDefibrillator = vm.getDefibrillator();
                    }
                    // Registering null when vm is null drops the observer on an earlier model's
                    // LiveData.
                    updateLiveDataRegistration(0, vmDefibrillator);


                    if (vmDefibrillator != null) {
                        // read vm.defibrillator.getValue()
                        vmDefibrillatorGetValue = vmDefibrillator.getValue();
                    }
            }
            // 0x1a is electrocardiograph, vm and the invalidate bit together.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.electrocardiograph
                        vmElectrocardiograph = vm.getElectrocardiograph();
                    }
                    updateLiveDataRegistration(1, vmElectrocardiograph);


                    if (vmElectrocardiograph != null) {
                        // read vm.electrocardiograph.getValue()
                        vmElectrocardiographGetValue = vmElectrocardiograph.getValue();
                    }
            }
            // 0x1c is notAllowModify, vm and the invalidate bit together.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.notAllowModify
                        vmNotAllowModify = vm.getNotAllowModify();
                    }
                    updateLiveDataRegistration(2, vmNotAllowModify);


                    if (vmNotAllowModify != null) {
                        // read vm.notAllowModify.getValue()
                        vmNotAllowModifyGetValue = vmNotAllowModify.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNotAllowModifyGetValue);
                // Bit 0x40 records the true branch and 0x20 the false one, and both are written
                // only to the local copy.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
                    vmNotAllowModifyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ECG machine text comes from vm.electrocardiograph, and it is null when the model
            // or value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoosingEcgMachine, vmElectrocardiographGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The monitor text comes from vm.defibrillator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoosingMonitor, vmDefibrillatorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.tvMashed.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.defibrillator
        flag 1 (0x2L): vm.electrocardiograph
        flag 2 (0x4L): vm.notAllowModify
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
    */
}
