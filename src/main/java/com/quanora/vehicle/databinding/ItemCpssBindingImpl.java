/*
 * Binds one group row of a form list: a name text plus a nested list that is only exposed as a
 * field. setBean stores the bean, marks it dirty and requests a rebind, and executeBindings then
 * writes the bean's name into the text view. setIndex only stores its value. No field of the bean
 * is observed, so a later change inside the same bean shows only after setBean or invalidateAll
 * runs again.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

/**
 * Binds the group row. Only the bean name is set here; filling rcvCpssDetail is left to the caller.
 */
public class ItemCpssBindingImpl extends ItemCpssBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses a 3-slot array: 0 is the root layout, 1 the name text and 2 this nested
        // list, found by its id.
        sViewsWithIds.put(R.id.rcv_cpss_detail, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCpssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCpssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields is why onFieldChange below never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
                // Only flag 2 is set, but the 0x5 mask in executeBindings includes it, so the
                // first pass and every full invalidate write the name.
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
        // Id 10 goes to the bean setter and id 23 to the index setter; any other id returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.CpssFormDataBean) variable);
        }
        else if (23 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.CpssFormDataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // No flag is set and no rebind is requested for the index.
        this.mIndex = Index;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: a setBean during this pass raises a new flag for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        com.quanora.vehicle.bean.CpssFormDataBean bean = mBean;
        // bean.name
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves beanName null, so the text view is emptied rather than
                // keeping the name from the row's previous bean.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
