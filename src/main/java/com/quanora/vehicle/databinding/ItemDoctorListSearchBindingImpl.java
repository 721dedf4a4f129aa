/*
 * Binds a Doctor entry's name to the search row's label. setBean stores the bean, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the object
 * lock, then copies doctor_name into tvDocName. setVm only stores the view model, because no
 * expression here reads it.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDoctorListSearchBindingImpl extends ItemDoctorListSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is located by id alone; both views are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
      sIncludes = null;
      sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDoctorListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root RelativeLayout and index 1 holds the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDoctorListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on these views for locating them, now that the fields hold them.
        this.itemDoctorListSearch.setTag(null);
        this.tvDocName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the label is written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4. It lies inside the 0x6 mask in executeBindings, so a
                // full rebind rewrites the name even when the bean has not changed.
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
        // 45: vm, 10: bean
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.DepartmentDoctorsBean.Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel Vm) {
        this.mVm = Vm;
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.DepartmentDoctorsBean.Doctor Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 marks the bean as changed; setVm sets no bit, so changing only the view model
            // schedules no work.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that the bean variable (id 10) changed, then requests a
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDoctorName = null;
        com.quanora.vehicle.bean.DepartmentDoctorsBean.Doctor bean = mBean;

        // Example: after setBean alone, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the name is
        // read. With no bits set, both blocks are skipped and the label keeps its text. A null
        // bean leaves beanDoctorName null, which is passed to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.doctor_name
                    beanDoctorName = bean.getDoctor_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocName, beanDoctorName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
