/*
 * Implements the chest_pain_transfuse binding, whose layout has one root LinearLayout and no views
 * mapped by id. Two dirty bits track changes: setVm sets 0x1 and invalidateAll sets 0x2. Each
 * change calls requestRebind, so that executeBindings later runs and clears both bits.
 * hasPendingBindings reports true from any change until that pass.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ChestPainTransfuseBindingImpl extends ChestPainTransfuseBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public ChestPainTransfuseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects views into an array of size 1. With both lookup tables null, only
        // slot 0, the root, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChestPainTransfuseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        // Once the root has been found, its tag is cleared. setRootTag then attaches this binding
        // to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit 0x2, so the first scheduled pass runs even if setVm is never
        // called.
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
        // 45 is the only id this binding accepts, and it is the same id that setVm reports through
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false.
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
        this.mVm = Vm;
        synchronized(this) {
            // Example: when setVm is called before the first pass, the flags go from 0x2 to 0x3;
            // the next executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 45 before the rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the same lock that setVm uses, so a bit set by
            // a concurrent setVm is never overwritten without a new pass being scheduled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before the
     * object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
