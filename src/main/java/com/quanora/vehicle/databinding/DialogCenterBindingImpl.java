/*
 * Binds the dialog_center layout, which holds four TextViews: tv_content, tv_left_btn,
 * tv_right_btn and tv_title. mapBindings places them at slots 1 to 4 and the constructor forwards
 * them to DialogCenterBinding. The root is not kept in a field. The single dirty bit is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout dialog_center: every view is found by its id (no bound expressions).
public class DialogCenterBindingImpl extends DialogCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its index in the bindings array; index 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_content, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_left_btn, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_right_btn, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_title, 4);
    }

    public DialogCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root and the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are cast to TextView in order. A different view type under any of these ids
        // causes a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // With no variables, every id and value is refused.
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
            // Only clears the flag, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor sets it to 0x1 before use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
