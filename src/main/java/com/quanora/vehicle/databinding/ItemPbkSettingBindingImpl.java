/*
 * Concrete binding for item_pbk_setting that pushes a PopupSelectBean into the row. The bean's
 * select state sets whether the RadioButton is checked, and its text fills the TextView. The
 * constructor maps the three views and calls invalidateAll, so a first rebind is requested at
 * once. setBean sets dirty bit 0x4 and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and, when bit 0x4 or 0x8 is set, reads the bean and writes both views.
 * The vm and adapter setters only store their values.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPbkSettingBindingImpl extends ItemPbkSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPbkSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 slots: slot 0 is the root RelativeLayout, slot 1 is
        // the RadioButton and slot 2 is the TextView, and the private constructor reads them in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPbkSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlPkbSetting.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return this same instance.
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings fills both views even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough to pass the 0xc mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts as all ones and invalidateAll leaves 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 = vm, 8 = adapter, 10 = bean
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.pbksetting.adapter.PbkSettingAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.pbksetting.adapter.PbkSettingAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed so that a pending full refresh is kept; for example, flags of 0x8 become 0xc.
            mDirtyFlags |= 0x4L;
        }
        // Listeners for property id 10 are notified now, but the views change only when
        // executeBindings runs later.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so no observable fields are tracked and
        // this method always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a setBean that
        // arrives during this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        boolean beanIsSelect = false;
        // bean.text
        java.lang.String beanText = null;

        // Mask 0xc combines the bean bit (0x4) and the full-refresh bit (0x8). For example, after
        // invalidateAll, 0x8 & 0xc = 0x8, so the bean is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the defaults stay in place: the RadioButton is set unchecked
                // and the TextView is given null text.
                if (bean != null) {
                    // read bean.is_select
                    beanIsSelect = bean.is_select();
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, beanIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
