/*
 * Shows a DepartmentsBean's dept_name in the single tagged TextView inside a RelativeLayout row.
 * setBean or setVariable stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then writes the name. Nothing
 * inside the bean is observed, so the view changes only when a bean is set or everything is
 * invalidated.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterVideoDepartmentBindingImpl extends AdapterVideoDepartmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-mapped views, so only the two tagged views fill the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterVideoDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout and slot 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterVideoDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags stops the views from being mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit, which the 0x3 masks
                // below include.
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
        // Id 10 is the id that setBean reports. Other ids return false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.base.DepartmentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.base.DepartmentsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps pending bits. For example, 0x2 becomes 0x3, and either bit triggers the
            // write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared atomically, so a concurrent setBean leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.base.DepartmentsBean bean = mBean;
        java.lang.String beanDeptName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean the name stays null, and the text view is cleared.
                if (bean != null) {
                    // read bean.dept_name
                    beanDeptName = bean.getDept_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a bean change (0x1) or a full refresh (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDeptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
