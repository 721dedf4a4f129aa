/*
 * Concrete binding for one reason row, whose RadioButton is the root and slot 0 of a one-slot
 * array. Clicking the button sends the current bean's type id and name to the adapter.
 * executeBindings sets the button's text to the bean's type name and its checked state from
 * vm.radioCheck. The dirty bits are 0x1 for the bean, 0x4 for the view model and 0x8 for
 * invalidateAll; the adapter sets no bit because only the click path reads it.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout adapter_reason_no_patient.
public class AdapterReasonNoPatientBindingImpl extends AdapterReasonNoPatientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterReasonNoPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterReasonNoPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        this.rbReason.setTag(null);
        setRootTag(root);
        // The listener reads mBean and mAdapter when the click happens, so later setBean and
        // setAdapter calls take effect without reinstalling it. A click before both are set does
        // nothing.
        this.rbReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.quanora.vehicle.bean.TypeBean.DispatchResultType bean = mBean;
                com.quanora.vehicle.ui.event.adapter.ReasonNoPatientAdapter adapter = mAdapter;
                if (adapter != null && bean != null) {
                    adapter.radioClick(bean.getType_id(), bean.getType_name());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 10, 8 and 45 route to setBean, setAdapter and setVm respectively; any other id
        // returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.TypeBean.DispatchResultType) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.event.adapter.ReasonNoPatientAdapter) variable);
        }
        else if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.GroupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.TypeBean.DispatchResultType Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.event.adapter.ReasonNoPatientAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads the
        // adapter and the click listener picks up the new value on the next click.
        this.mAdapter = Adapter;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.GroupInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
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
            mDirtyFlags = 0;
        }
        // The type name and radioCheck are evaluated on every pass, before the flag test. With a
        // null bean both keep their defaults, so the button gets null text and is unchecked; with
        // a bean but a null vm it is unchecked.
        com.quanora.vehicle.bean.TypeBean.DispatchResultType bean = mBean;
        com.quanora.vehicle.ui.event.vm.GroupInfoViewModel vm = mVm;
        java.lang.String beanTypeName = null;
        boolean vmRadioCheck = false;
        if (bean != null) {
            beanTypeName = bean.getType_name();
            if (vm != null) {
                vmRadioCheck = vm.radioCheck(bean.getType_id(), bean.getType_name());
            }
        }
        // Mask 0xd is 0x1 + 0x4 + 0x8, so a new bean, a new vm or a full invalidate rewrites both
        // the text and the checked state.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbReason, beanTypeName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbReason, vmRadioCheck);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
