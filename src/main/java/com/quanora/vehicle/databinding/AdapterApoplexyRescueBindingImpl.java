/*
 * Shows one rescue-measure entry as a row: a CheckBox that is checked when the view model's
 * rescueIds list contains the entry's value, and a TextView with the entry's label. The vm and
 * bean setters record dirty bits and request a rebind, and the observed rescueIds list adds a
 * third trigger. executeBindings reads the current bits and updates only the views those bits
 * affect.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterApoplexyRescueBindingImpl extends AdapterApoplexyRescueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views mapped by id, so mapBindings fills only the
        // three tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterApoplexyRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterApoplexyRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field: the rescueIds list observed in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both masks in executeBindings, so the
                // first pass sets both the checkbox and the label.
                mDirtyFlags = 0x8L;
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
        // 45 is vm and 10 is bean; any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ApoplexyDictBean.YqStorkeRescueMeasure.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls only in mask 0xf, so a new model rechecks the box but leaves the label as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.ApoplexyDictBean.YqStorkeRescueMeasure.Data Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 falls in both masks, so a new entry updates both the check and the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRescueIds((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRescueIds(androidx.databinding.ObservableArrayList<java.lang.String> VmRescueIds, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    // A change to the list sets only 0x1, which touches just the checkbox.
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
            // Copying and clearing under the lock means bits set during the pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanValue = null;
        java.lang.String beanLabel = null;
        androidx.databinding.ObservableArrayList<java.lang.String> vmRescueIds = null;
        com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
        com.quanora.vehicle.bean.ApoplexyDictBean.YqStorkeRescueMeasure.Data bean = mBean;
        boolean beanInVmRescueIds = false;

        // The checked state depends on both vm and bean, so any dirty bit reads both bean.value
        // and vm.rescueIds.
        if ((dirtyFlags & 0xfL) != 0) {


                // read bean.value
                beanValue = (bean != null) ? bean.getValue() : null;
            // The label comes from bean alone, so it is read only for a bean change or a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                // read bean.label
                beanLabel = ((bean != null) ? bean.getLabel() : null);
            }
                // read vm.rescueIds
                vmRescueIds = (vm != null) ? vm.getRescueIds() : null;
                // Observes the current list, or drops observation when vm is null, so adding or
                // removing ids reruns the check state through onChangeVmRescueIds.
                updateRegistration(0, vmRescueIds);


                // Example: rescueIds holding "2" and "5" with bean.value "5" checks the box. A
                // null list leaves the box unchecked, and a null bean makes the call
                // contains(null).
                if (vmRescueIds != null) {
                // read vm.rescueIds.contains(bean.value)
                beanInVmRescueIds = vmRescueIds.contains(beanValue);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setChecked is reached for every dirty bit, so toggling ids in the list updates each
            // row whose binding observes that list.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, beanInVmRescueIds);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rescueIds
        flag 1 (0x2L): vm
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
