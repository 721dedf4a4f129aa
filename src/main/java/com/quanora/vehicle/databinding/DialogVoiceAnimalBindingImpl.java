/*
 * Concrete binding for dialog_voice_animal. It collects the root and the three views listed in
 * sViewsWithIds into a four-slot array and passes all four to the parent constructor. The root
 * LinearLayout becomes rlStartVoice there. No variables are declared, so binding only tracks
 * whether a rebind is pending.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogVoiceAnimalBindingImpl extends DialogVoiceAnimalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the time text, the stop container and the stop icon. Slot 0 is the
        // root and has no entry.
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_time, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_stop_voice, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_stop_voice, 3);
    }

    public DialogVoiceAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the highest slot read below, which is 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogVoiceAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so rlStartVoice and getRoot() refer to the same LinearLayout. The
        // cast fails with a ClassCastException if the layout's root is a different view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the root, then setRootTag stores this binding on the root view.
        this.rlStartVoice.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole binding dirty.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to data, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
