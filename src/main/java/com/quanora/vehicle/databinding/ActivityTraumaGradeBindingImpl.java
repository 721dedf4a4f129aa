/*
 * Concrete binding for the trauma grade layout. It maps the inflated views into the fields of
 * ActivityTraumaGradeBinding, includes the common title layout, and keeps the title text in step
 * with the view model's title LiveData. setVm, invalidateAll and a change of that LiveData each
 * set a bit in mDirtyFlags and request a rebind. executeBindings reads and clears the bits,
 * re-registers the LiveData observer and copies its current value into the included title. The
 * included binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityTraumaGradeBindingImpl extends ActivityTraumaGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, 1 the included title, and 2 to 8 the id'd views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_grade_tips, 2);
        sViewsWithIds.put(R.id.ti_all, 3);
        sViewsWithIds.put(R.id.iv_ti_info, 4);
        sViewsWithIds.put(R.id.rv_ti_grade, 5);
        sViewsWithIds.put(R.id.gcs_all, 6);
        sViewsWithIds.put(R.id.iv_gcs_info, 7);
        sViewsWithIds.put(R.id.rv_gcs_grade, 8);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityTraumaGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the root's tags, sIncludes and sViewsWithIds
        // before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTraumaGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local field 0, for vm.title. The view arguments follow the
        // superclass constructor's order, so each slot number must match sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (CommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone lies inside the 0x7 mask in executeBindings, so a full
                // invalidation rereads the title. On construction it also replaces the all-ones
                // initial flags.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted. A value of another type fails the cast with ClassCastException,
        // and any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 also lies within the 0x7 mask, so replacing the model rebinds the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.title LiveData registered in executeBindings.
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only the whole-value change, fieldId 0, marks bit 0x1 and asks for a rebind.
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
            // Takes and clears the flags under the lock, so bits set during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel.title
                    vmTitle = vm.getTitle();
                }
                // Registering with null drops the observer on the previous title LiveData, so a
                // cleared or replaced model stops driving the title.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, or no title LiveData, setTitle receives null.
            this.mboundView0.setTitle(vmTitleGetValue);
        }
        // Runs the included title's pending bindings, which apply the title just set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
