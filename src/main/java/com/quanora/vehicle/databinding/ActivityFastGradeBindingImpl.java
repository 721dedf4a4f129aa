/*
 * Implements the binding for activity_fast_grade. A static table assigns single_event_back,
 * tv_save and rcv_cpss to slots 1, 2 and 3 of the array built by mapBindings, with slot 0 taken by
 * the root LinearLayout. The private constructor passes those slots to the parent's view fields
 * and then schedules a first rebind. With no expressions to evaluate, the setters only store their
 * values and executeBindings just clears the dirty flags.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ActivityFastGradeBindingImpl extends ActivityFastGradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: with a size of 4, mapBindings puts the view with id rcv_cpss into bindings[3],
        // which becomes the parent's rcvCpss.
        sViewsWithIds.put(R.id.single_event_back, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.rcv_cpss, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFastGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFastGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4L; hasPendingBindings stays true while any bit is set.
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
        // Ids 7 and 44 choose a setter and every other id returns false; a non-null object of the
        // wrong class makes the cast throw ClassCastException, while null passes.
        boolean variableSet = true;
        // 7: id of the "activity" variable, 44: id of the "viewmodel" variable
        if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.grade.FastGradeActivity) variable);
        }
        else if (44 == variableId) {
            setViewmodel((com.quanora.vehicle.ui.grade.vm.CpssViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quanora.vehicle.ui.grade.FastGradeActivity Activity) {
        // Only assigns the field, so the screen is not refreshed by this call.
        this.mActivity = Activity;
    }
    @Override
    public void setViewmodel(@Nullable com.quanora.vehicle.ui.grade.vm.CpssViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The field's all-ones initializer runs after the super constructor, and invalidateAll
            // in the constructor then sets it to 0x4L; clearing it here is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
