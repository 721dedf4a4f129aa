/*
 * Keeps a death-status form in step with the vm's chestPainInfo LiveData. setVm, invalidateAll and
 * the LiveData observer each only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads is_die and die_time from the current bean, and writes
 * radio checks, visibility and text to the views. The bean's LiveData is watched through local
 * slot 0 and is registered again on every pass, so a replaced LiveData or a null vm changes what
 * is watched.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainInfoBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * DataBinder impl
 */
public class ChestPainIsDeathBindingImpl extends ChestPainIsDeathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions go to bindings slots 6 to 8, after the six tagged
        // views in slots 0 to 5. mapBindings is sized 9 to hold them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_death_or_not, 6);
        sViewsWithIds.put(R.id.rg_death_or_not, 7);
        sViewsWithIds.put(R.id.tv_death_time, 8);
    }

    /**
     * Bit 0x1 means the chestPainInfo value changed, 0x2 means a new vm and 0x4 means a full
     * invalidation. Starting at all ones keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView3;

    public ChestPainIsDeathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChestPainIsDeathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[1]
                , (RadioGroup) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.ivDeleteDeathTime.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.radioDeathNo.setTag(null);
        this.radioDeathYes.setTag(null);
        this.rlDeathOrNot.setTag(null);
        this.tvSelectDeathTime.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view even before a vm is set. With no vm, is_die
        // reads as 0 and die_time as null, so both radios end unchecked, mboundView3 is hidden and
        // the delete icon is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone already falls inside the 0x7 mask that
            // gates every read and view update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts. Any other id stores nothing and returns
        // false, so the caller can tell it was not handled.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Only marks the vm bit. The new vm's LiveData is fetched and registered during the
            // next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        // A LiveData observer reports a changed value with fieldId 0. Any other id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<ChestPainInfoBean> vmChestPainInfo = null;
        int ivDeleteDeathTimeVisibility = 0;
        ChestPainReduceViewModel vm = mVm;
        ChestPainInfoBean vmChestPainInfoValue = null;
        int vmChestPainInfoIs_die = 0;
        boolean radioDeathNoIsChecked = false;
        boolean radioDeathYesIsChecked = false;
        String vmChestPainInfoDie_time = null;
        boolean vmChestPainInfoDie_timeEmpty = false;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.chestPainInfo
                vmChestPainInfo = vm.getChestPainInfo();
            }
            // Registering null when there is no vm removes the slot 0 observer, so an old LiveData
            // stops triggering rebinds.
            updateLiveDataRegistration(0, vmChestPainInfo);


            // A missing LiveData or a null value leaves is_die at 0 and die_time null; the code
            // below uses these as defaults.
            if (vmChestPainInfo != null) {
                // read vm.chestPainInfo.getValue()
                vmChestPainInfoValue = vmChestPainInfo.getValue();
            }
            // Worked values: is_die 1 checks radioDeathYes and shows mboundView3 (0); is_die 2
            // checks radioDeathNo and hides it (8). Any other value, including 0 from a missing
            // bean, leaves both radios unchecked and the section hidden.
            if (vmChestPainInfoValue != null) {
                // read vm.chestPainInfo.getValue().is_die()
                vmChestPainInfoIs_die = vmChestPainInfoValue.is_die();
                // read vm.chestPainInfo.getValue().die_time
                vmChestPainInfoDie_time = vmChestPainInfoValue.getDie_time();
            }


            // read (vm.chestPainInfo.getValue().is_die() == 2)
            radioDeathNoIsChecked = (vmChestPainInfoIs_die) == (2);
            // read (vm.chestPainInfo.getValue().is_die() == 1)
            radioDeathYesIsChecked = (vmChestPainInfoIs_die) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if (radioDeathYesIsChecked) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read (vm.chestPainInfo.getValue().is_die() == 1) ? View.VISIBLE : View.GONE
            mboundView3Visibility = ((radioDeathYesIsChecked) ? ((0)) : (8));
            // read vm.chestPainInfo.getValue().die_time is empty
            vmChestPainInfoDie_timeEmpty = (((vmChestPainInfoDie_time) != null) ? (vmChestPainInfoDie_time.length()) : (0)) == (0);


            // die_time counts as empty when it is null or has length 0, and then ivDeleteDeathTime
            // is GONE (8). Any non-empty time, even one character long, makes it VISIBLE (0).
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmChestPainInfoDie_timeEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read (die_time is empty) ? View.GONE : View.VISIBLE
            ivDeleteDeathTimeVisibility = ((vmChestPainInfoDie_timeEmpty) ? ((8)) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All five views are written together whenever any of the three bits is set, so a
            // change to the bean refreshes the whole form.
            this.ivDeleteDeathTime.setVisibility(ivDeleteDeathTimeVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            CompoundButtonBindingAdapter.setChecked(this.radioDeathNo, radioDeathNoIsChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioDeathYes, radioDeathYesIsChecked);
            TextViewBindingAdapter.setText(this.tvSelectDeathTime, vmChestPainInfoDie_time);
        }
    }
}
