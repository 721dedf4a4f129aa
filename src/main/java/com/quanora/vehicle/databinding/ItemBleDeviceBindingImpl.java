/*
 * Binds one BLE device entry to a radio button and two text views. setText stores the bean, ORs
 * 0x1 into mDirtyFlags, notifies property 38 and requests a rebind, while invalidateAll resets the
 * flags to 0x2. executeBindings takes and clears the flags under the lock. If either bit is set,
 * it reads is_select, name, isband and address from the bean and writes the checked state, the
 * address and a name-plus-suffix label. With a null bean the radio is unchecked, the address is
 * null, and the label is "null" followed by the second suffix.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBleDeviceBindingImpl extends ItemBleDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings places the views in slots by their binding markers: 0
        // root, 1 name, 2 address, 3 radio button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each captured view's tag is reset to null so that no marker is left on it.
        this.rbSelect.setTag(null);
        this.tvDeviceAddress.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x2 requests a full refresh; executeBindings tests
                // 0x3, so this bit alone is enough.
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
        // Id 38 is routed to setText, and setText passes the same id to notifyPropertyChanged; any
        // other id is reported as not set.
        if (38 == variableId) {
            setText((com.quanora.vehicle.bean.BleDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable com.quanora.vehicle.bean.BleDeviceBean Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, so the next pass rereads every property even if
            // the same object was passed again.
            mDirtyFlags |= 0x1L;
        }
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
            // The copy and the reset happen under one lock, so a setText that arrives during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textIsSelect = false;
        java.lang.String textName = null;
        com.quanora.vehicle.bean.BleDeviceBean text = mText;
        java.lang.String tvDeviceNameAndroidStringIsBandMTextGetNameMSelf100Value = null;
        boolean textIsBandToString100java0lang0StringIsBand1java0lang0StringIsBand1 = false;
        java.lang.String textAddress = null;
        java.lang.String textIsBand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null bean every read is skipped, leaving false and null as the defaults
                // used below.
                if (text != null) {
                    // read text.is_select
                    textIsSelect = text.is_select();
                    // read text.name
                    textName = text.getName();
                    // read text.isband
                    textIsBand = text.getIsband();
                    // read text.address
                    textAddress = text.getAddress();
                }
            // The local copy gains 0x8 when selected and 0x4 otherwise; mDirtyFlags itself is not
            // changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(textIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Only the exact text "1" makes this true; any other value, or a null isband,
                // picks the second suffix.
                if (textIsBand != null) {
                    // read text.isband.contentEquals("1")
                    textIsBandToString100java0lang0StringIsBand1java0lang0StringIsBand1 = textIsBand.contentEquals("1");
                }
            // Example: name "Dev" with isband "1" gives "Dev" plus the first parenthesized suffix,
            // and isband "0" gives "Dev" plus the second.
            if((dirtyFlags & 0x3L) != 0) {
                if(textIsBandToString100java0lang0StringIsBand1java0lang0StringIsBand1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (text.name + (text.isband.contentEquals("1") ? "（已配对）" : "（未配对）"))
                tvDeviceNameAndroidStringIsBandMTextGetNameMSelf100Value = textName + (textIsBandToString100java0lang0StringIsBand1java0lang0StringIsBand1 ? ("（" + "已配对" + "）") : ("（" + "未配对" + "）"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only on a pass where 0x1 or 0x2 was set; the library adapters skip the write
            // when the value is unchanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, textIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceAddress, textAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, tvDeviceNameAndroidStringIsBandMTextGetNameMSelf100Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
        flag 2 (0x4L): !text.is_select
        flag 3 (0x8L): text.is_select
        flag 4 (0x10L): !text.isband.contentEquals("1")
        flag 5 (0x20L): text.isband.contentEquals("1")
    flag mapping end*/
}
