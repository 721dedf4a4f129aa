/*
 * Binds the ECG-monitoring section of the chest-pain form. From the ChestPainInfoBean in the view
 * model's chestPainInfo LiveData it reads monitoring_status and can_update; it checks one of two
 * radio buttons, shows or hides the picture list together with mboundView5, and shows tvMashed5
 * only when can_update is "0". setVm, updates from the LiveData and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind, and executeBindings consumes the bits. The layout has no
 * two-way field, so nothing flows back into the bean.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.quanora.vehicle.R;

public class ChestPainEcgMonitoringImageBindingImpl extends ChestPainEcgMonitoringImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 hold views that have ids but no expressions; views that carry expressions
        // fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ecgMonitoring, 6);
        sViewsWithIds.put(R.id.rg_ecgMonitoring, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set, so a pending bind is reported before the constructor narrows the
     * value to 0x4.
     */
    private long mDirtyFlags = -1L;


    // Constructor
    public ChestPainEcgMonitoringImageBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // Eight slots in all: six views that carry expressions and the two mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private  ChestPainEcgMonitoringImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, the chestPainInfo LiveData at local id 0.
        super(bindingComponent, root, 1,
            // Objects
            (android.widget.RadioButton) bindings[2],
            (android.widget.RadioButton) bindings[1],
            (android.widget.RadioGroup) bindings[7],
            (android.widget.RelativeLayout) bindings[0],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[3]
        );
        // Notify Views
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // This TextView has no public field in the superclass, so it is kept here; it takes the
        // same visibility as rvEcgMonitoringPic.
        this.mboundView5.setTag(null);
        this.radioEcgMonitoringNo.setTag(null);
        this.radioEcgMonitoringYes.setTag(null);
        this.rlEcgMonitoring.setTag(null);
        this.rvEcgMonitoringPic.setTag(null);
        this.tvMashed5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full recompute. This layout has no text watcher, so the
                // bit has no other effect here.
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
        // Only variable id 45, the vm, is accepted; any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        // mVm is stored before bit 0x2 is raised, so the next rebind reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered in executeBindings; any other id
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed as a whole; the method sets 0x1 and
            // returns true to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a change that arrives during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmChestPainInfoCanUpdateEq0 = false;
        com.quanora.vehicle.bean.ChestPainInfoBean vmChestPainInfoValue = null;
        com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
        java.lang.String vmChestPainInfoMonitoringStatus = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> vmChestPainInfo = null;
        boolean vmChestPainInfoMonitoringStatusEq2 = false;
        java.lang.String vmChestPainInfoCanUpdate = null;
        boolean vmChestPainInfoMonitoringStatusEq1 = false;
        int monitoringVisibleGone = 0;
        int tvMashed5VisibleGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getChestPainInfo()
                    vmChestPainInfo = vm.getChestPainInfo();
                }
            // Registers observation of the current LiveData on every pass, so a new vm moves the
            // observer to its LiveData; passing null leaves nothing observed.
            updateLiveDataRegistration(0, vmChestPainInfo);


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmChestPainInfo != null) {
                        // read vm.getChestPainInfo().getValue()
                        vmChestPainInfoValue = vmChestPainInfo.getValue();
                    }


                    // With a null bean both strings stay null and every boolean stays false, so
                    // both radio buttons are unchecked and the list, mboundView5 and tvMashed5 are
                    // all GONE.
                    if (vmChestPainInfoValue != null) {
                        // read vm.getChestPainInfo().getValue().getMonitoring_status()
                        vmChestPainInfoMonitoringStatus = vmChestPainInfoValue.getMonitoring_status();
                        // read vm.getChestPainInfo().getValue().getCan_update()
                        vmChestPainInfoCanUpdate = vmChestPainInfoValue.getCan_update();
                    }


                    // With "1" the yes button is checked and the list is shown; with "2" the no
                    // button is checked and the list is hidden; with any other value, for example
                    // "0" or null, neither button is checked and the list is hidden.
                    if (vmChestPainInfoMonitoringStatus != null) {
                        // read vm.getChestPainInfo().getValue().getMonitoring_status().contentEquals("2")
                        vmChestPainInfoMonitoringStatusEq2 = vmChestPainInfoMonitoringStatus.contentEquals("2");
                        // read vm.getChestPainInfo().getValue().getMonitoring_status().contentEquals("1")
                        vmChestPainInfoMonitoringStatusEq1 = vmChestPainInfoMonitoringStatus.contentEquals("1");
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmChestPainInfoMonitoringStatusEq1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // Only the exact string "0" makes tvMashed5 visible; null, "" or "00" hide it.
                    if (vmChestPainInfoCanUpdate != null) {
                        // read vm.getChestPainInfo().getValue().getCan_update().contentEquals("0")
                        vmChestPainInfoCanUpdateEq0 = vmChestPainInfoCanUpdate.contentEquals("0");
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmChestPainInfoCanUpdateEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // the image list is shown only for monitoring_status "1"
                    monitoringVisibleGone = vmChestPainInfoMonitoringStatusEq1 ? View.VISIBLE : View.GONE;
                    tvMashed5VisibleGone = vmChestPainInfoCanUpdateEq0 ? View.VISIBLE : View.GONE;
            }
        }

        // The views are written on any of the three base flags, after all values are computed.
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView5 and rvEcgMonitoringPic share monitoringVisibleGone, so they are always
            // shown or hidden together.
            this.mboundView5.setVisibility(monitoringVisibleGone);
            CompoundButtonBindingAdapter.setChecked(this.radioEcgMonitoringNo, vmChestPainInfoMonitoringStatusEq2);
            CompoundButtonBindingAdapter.setChecked(this.radioEcgMonitoringYes, vmChestPainInfoMonitoringStatusEq1);
            this.rvEcgMonitoringPic.setVisibility(monitoringVisibleGone);
            this.tvMashed5.setVisibility(tvMashed5VisibleGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.chestPainInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.getChestPainInfo().getValue().getMonitoring_status().contentEquals("1") false
        flag 4 (0x10L): vm.getChestPainInfo().getValue().getMonitoring_status().contentEquals("1") true
        flag 5 (0x20L): vm.getChestPainInfo().getValue().getCan_update().contentEquals("0") false
        flag 6 (0x40L): vm.getChestPainInfo().getValue().getCan_update().contentEquals("0") true
    flag mapping end*/
}
