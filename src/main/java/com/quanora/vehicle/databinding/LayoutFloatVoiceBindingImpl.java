/*
 * Implements the voice float binding. The constructor maps the container and tvVoice out of the
 * layout and starts with one dirty bit for the first pass. The two setters only store their
 * references: no bit, notification or rebind follows, and executeBindings reads neither value, so
 * setting them leaves the views as they are. Each binding pass just clears the flags.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class LayoutFloatVoiceBindingImpl extends LayoutFloatVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvVoice gets slot 1 by id; slot 0 is the root, found without an id entry.
        sViewsWithIds.put(R.id.tv_voice, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, the flag for invalidateAll, so hasPendingBindings reports true
                // until the next pass.
                mDirtyFlags = 4L;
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
        // The ids 45 and 7 route to setVm and setActivity; any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel) variable);
        }
        else if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.event.NewPatientInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel Vm) {
        // Stores the reference only; nothing in this class reads mVm when binding.
        this.mVm = Vm;
    }
    @Override
    public void setActivity(@Nullable com.quanora.vehicle.ui.event.NewPatientInfoActivity Activity) {
        this.mActivity = Activity;
    }

    public LayoutFloatVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root container and index 1 for tvVoice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFloatVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tag from the root container before the binding is recorded on it.
        this.rlInputVoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching a view, because no expression depends on vm or
            // activity.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
