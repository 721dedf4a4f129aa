/*
 * Binds a MonitorDeviceListBean to a monitor row: the radio button's checked state follows
 * is_select, and the text view shows monitor_device_name. setText sets dirty bit 0x2 and requests
 * a rebind, and invalidateAll sets bit 0x4. executeBindings copies and clears the flags under
 * lock, then writes both views when either bit in the 0x6 mask is set. setVm only stores the view
 * model, and executeBindings does not read it.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMonitorBindingImpl extends ItemMonitorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three mapped views are found through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    public ItemMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, the plate-number text view at 1 and the radio button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // The tags served only to locate views during mapping and are cleared once the fields hold
        // them.
        this.rlRoot.setTag(null);
        this.rbSelect.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all prior bits with the invalidate bit 0x4, which with the text bit 0x2
                // makes the 0x6 mask.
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
        // Id 45 is vm and 38 is text. Any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.main.vm.NewEventViewModel) variable);
        }
        else if (38 == variableId) {
            setText((com.quanora.vehicle.bean.MonitorDeviceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.main.vm.NewEventViewModel Vm) {
        // No dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }

    @Override
    public void setText(@Nullable com.quanora.vehicle.bean.MonitorDeviceListBean Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 38 changed.
        notifyPropertyChanged(38);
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
            // Copy-then-clear under the lock keeps a concurrent setText from being lost; its bit
            // forces a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textIsSelect = false;
        java.lang.String textMonitor_device_name = null;
        // mText is read once so both values come from the same bean.
        com.quanora.vehicle.bean.MonitorDeviceListBean Text = mText;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the button unchecked and sets the text to null.
                if (Text != null) {
                    // read text.is_select
                    textIsSelect = Text.is_select();
                    // read text.monitor_device_name
                    textMonitor_device_name = Text.getMonitor_device_name();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(textIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a bean with is_select true and name "A1" checks the button and shows "A1".
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, textIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, textMonitor_device_name);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
