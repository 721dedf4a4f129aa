/*
 * Concrete binding for a past-history row whose root is the TextView itself, found as slot 0 of a
 * one-slot array with no id table. A bean arriving through setVariable (id 10) or setBean sets bit
 * 0x1, notifies observers and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes the flags under the lock and, if either bit is set, copies bean.getText() into tvItem.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout adapter_previous_history.
public class AdapterPreviousHistoryBindingImpl extends AdapterPreviousHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterPreviousHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterPreviousHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // tvItem is the root, so its mapping tag is cleared before setRootTag stores the binding
        // on it.
        this.tvItem.setTag(null);
        setRootTag(root);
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
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        java.lang.String beanText = null;
        // Mask 0x3 covers both the bean bit and the invalidate bit. A fresh row has flags 0x2
        // after construction, so its first pass writes the text even when no bean is set. A null
        // bean writes null text, which clears whatever the row showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanText = bean.getText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, beanText);
        }
    }
    /**
     * Reset to the invalidate bit 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
