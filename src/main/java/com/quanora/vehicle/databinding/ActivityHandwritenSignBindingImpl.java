/*
 * Connects the nine-slot view array of the handwriting sign layout to the fields of
 * ActivityHandwritenSignBinding. It accepts a HandwrittenSignatureViewModel under variable id 45
 * but only stores it. No view reads from the model, so executeBindings only clears the dirty flag
 * and no data ever flows from the model into the views.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout activity_handwriten_sign: every view is found by its id (no bound expressions).
public class ActivityHandwritenSignBindingImpl extends ActivityHandwritenSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the eight ids take slots 1 to 8, and the constructor reads the
        // views in that same order.
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_sign, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_select_sign, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.lpv_sign, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_sign, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_clear_signature, 5);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_next, 6);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_pre_hos, 7);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_toast, 8);
    }

    public ActivityHandwritenSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 is the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHandwritenSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quanora.vehicle.widget.LinePathView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules one executeBindings pass, which only resets the flag.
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
        // Only id 45 is accepted; any other id returns false and leaves the binding unchanged.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.HandwrittenSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.HandwrittenSignatureViewModel vm) {
        // Only stores the reference. Nothing is marked dirty and no rebind or property
        // notification happens, so observers of the binding are not told about the new model.
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work, so hasPendingBindings turns false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
