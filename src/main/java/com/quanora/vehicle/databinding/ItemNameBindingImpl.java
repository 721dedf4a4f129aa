/*
 * Binds the item_name layout, whose views iv_delete_history and tv_plate_number go to slots 1 and
 * 2 and are handed to the superclass. A text value and a NewEventViewModel can be set. Setting the
 * text raises dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and copies the text into tv_plate_number.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout item_name: every view is found by its id; tv_plate_number shows the bound text.
public class ItemNameBindingImpl extends ItemNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_delete_history, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_plate_number, 2);
    }

    public ItemNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of 3 slots: the root at 0 and the
        // two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the text even if setText is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists here, so a full invalidation raises the same bit that
                // setText does.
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
        // Routes a variable id to its setter; any id not listed returns false, so the caller
        // learns this layout has no such variable.
        if (38 == variableId) {
            setText((String) variable);
        }
        else if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.main.vm.NewEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable maps to setText, so observers of that property are told of
        // the change.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.main.vm.NewEventViewModel vm) {
        // Only stores the view model; no dirty bit is raised and no rebind is requested by this
        // call.
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running meanwhile
        // raises a fresh bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, text);
        }
    }
    /**
     * Starts with every bit set, so any pass before invalidateAll or a setter still sees pending
     * work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
