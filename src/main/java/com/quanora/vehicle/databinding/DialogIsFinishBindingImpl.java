/*
 * Binds the dialog_is_finish layout's five TextViews and keeps no data to push into them. The
 * public constructor has mapBindings walk the inflated tree into a six-slot array, and the private
 * one hands slots 1 to 5 to the superclass. invalidateAll then marks the binding dirty and asks
 * for a rebind, which executeBindings answers by clearing that mark, so the dirty flag is the only
 * state these methods share.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout dialog_is_finish: every view is found by its id (no bound expressions).
public class DialogIsFinishBindingImpl extends DialogIsFinishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot mapBindings fills for that id; slot 0 is kept for the root,
        // which is why the public constructor asks for six slots.
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_accept_hospital, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_content, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_left_btn, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_right_btn, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_switch_hospital, 5);
    }

    public DialogIsFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogIsFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matters because Java may write a non-volatile long in two halves, and
        // executeBindings clears the same field from the rebind pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
