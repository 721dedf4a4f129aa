package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout fragment_iot_equipment: every view is found by its id; the vm variable has no bound expressions.
public class FragmentIotEquipmentBindingImpl extends FragmentIotEquipmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIotEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quanora.vehicle.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
