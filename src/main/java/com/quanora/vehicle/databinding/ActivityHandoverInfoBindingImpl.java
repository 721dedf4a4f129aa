/*
 * Concrete binding for activity_handover_info that keeps the included common_title header in step
 * with the view-model. Mapping fills three slots: 0 is the root LinearLayout, 1 is the header
 * binding and 2 is the FrameLayout. Three bits in a dirty mask record what changed: 0x1 for the
 * title LiveData, 0x2 for a new vm and 0x4 for a full refresh, and each change schedules
 * executeBindings. That method reads the mask once, refreshes the title, sets up the fixed header
 * buttons only on a full refresh, and then flushes the header.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ActivityHandoverInfoBindingImpl extends ActivityHandoverInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the total slot count. setIncludes says that the include tagged common_title inside
        // slot 0 is bound as R.layout.common_title into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_fragment, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView01;

    public ActivityHandoverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a three-element array using sIncludes and
        // sViewsWithIds, and the private constructor then reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHandoverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView01 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[1];
        // Linking the header as a contained binding means its pending changes are handled through
        // this binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all bits after super returned; invalidateAll narrows the mask
        // to 0x4 and schedules the first pass, so the fixed header setup runs at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.handover.vm.HandoverInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.handover.vm.HandoverInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A null model is accepted: executeBindings then finds no title LiveData, stops
            // observing slot 0 and sets the header title to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header shares this owner; the vm.title registration receives LiveData
        // updates only while an owner is set.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // LiveData changes arrive with field id 0. Setting 0x1 and returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        com.quanora.vehicle.ui.handover.vm.HandoverInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Re-registering slot 0 on every qualifying pass replaces the old observation when
                // vm or its title object changed.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        // After setVm alone the mask is 0x2: 0x2 & 0x7 is non-zero, so the title updates, but 0x2
        // & 0x4 is zero, so the button setup is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setCancelText(getRoot().getResources().getString(R.string.cancel));
            this.mboundView01.setIsBackBtn(true);
            this.mboundView01.setIsCancelBtn(false);
            this.mboundView01.setIsSaveBtn(true);
            this.mboundView01.setSaveText(getRoot().getResources().getString(R.string.save));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.setTitle(vmTitleGetValue);
        }
        // Runs the header's pending bindings now, so its title and buttons are applied in the same
        // pass as this layout.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
