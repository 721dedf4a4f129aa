/*
 * Fills the item's TextView from the String bean and keeps the minus ImageView reachable through
 * the base class field. Each of the three setters stores its value, ORs its own bit into
 * mDirtyFlags, notifies listeners with its id and requests a rebind. executeBindings then takes
 * and clears the bits under the lock. Only the bean bit and the full-refresh bit reach a view, so
 * a pass caused by positionIndex or vm alone writes nothing.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemAddressListAdapterBindingImpl extends ItemAddressListAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the iv_minus view id to slot 2 of the bindings array, the slot the private
        // constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_minus, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAddressListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the TextView, 2 iv_minus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It sits above the three variable bits 0x1, 0x2 and
                // 0x4, so it never overlaps them.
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
        // Ids 10, 34 and 45 are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails its cast.
        if (10 == variableId) {
            setBean((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setPositionIndex((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.covid19.vm.CovidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable java.lang.String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setPositionIndex(@Nullable java.lang.Integer PositionIndex) {
        this.mPositionIndex = PositionIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.covid19.vm.CovidViewModel Vm) {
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
            // Taken and cleared together under the lock, so a setter running during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean = mBean;

        if ((dirtyFlags & 0x9L) != 0) {
        }
        // 0x9 joins the bean bit 0x1 and the full-refresh bit 0x8. Example: setPositionIndex alone
        // gives 0x2, and 0x2 & 0x9 is 0, so the text is untouched. After setBean, 0x1 & 0x9 is
        // nonzero and the text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): positionIndex
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
