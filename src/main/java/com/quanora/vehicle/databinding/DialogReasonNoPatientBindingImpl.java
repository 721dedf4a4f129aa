/*
 * Binds dialog_reason_no_patient to a plain View, an EditText, a RecyclerView and a TextView, with
 * no variables. The public constructor maps the tree into five slots, and the private one passes
 * slots 1 to 4 to the superclass in its parameter order. It then clears the root tag, attaches the
 * binding to the root and queues a rebind, which executeBindings answers by clearing the dirty
 * flag.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout dialog_reason_no_patient: every view is found by its id (no bound expressions).
public class DialogReasonNoPatientBindingImpl extends DialogReasonNoPatientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.decision, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.et_other_reason, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rcv_reason_no_patient, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_ambu_title, 4);
    }

    public DialogReasonNoPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root and slots 1 to 4 as numbered in sViewsWithIds; those
        // numbers, the casts below and this count must all agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogReasonNoPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll overwrites this during construction, so hasPendingBindings never sees the
     * all-ones start value once the constructor has returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
