/*
 * Binding for the condition assessment screen: it exposes sixteen views found by id and holds an
 * activity and a view model, but writes nothing to the views. setActivity and setViewmodel store
 * their object, set bit 0x1 or 0x2 and request a rebind, and executeBindings only takes and clears
 * the flags.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class ActivityConditionAssessmentBindingImpl extends ActivityConditionAssessmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 16; with the root at slot 0, mapBindings is asked for
        // 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_killip_grade, 1);
        sViewsWithIds.put(R.id.cb_sustainability_chest_tightness, 2);
        sViewsWithIds.put(R.id.ll_abdominal_pain, 3);
        sViewsWithIds.put(R.id.ll_cardiopulmonary_resuscitation, 4);
        sViewsWithIds.put(R.id.ll_chest_tightness_relieve, 5);
        sViewsWithIds.put(R.id.ll_combined_hemorrhage, 6);
        sViewsWithIds.put(R.id.ll_discontinuity_chest_tightness, 7);
        sViewsWithIds.put(R.id.ll_dyspnea, 8);
        sViewsWithIds.put(R.id.ll_heart_failure, 9);
        sViewsWithIds.put(R.id.ll_malignant_arrhythmia, 10);
        sViewsWithIds.put(R.id.ll_shock, 11);
        sViewsWithIds.put(R.id.ll_sustainability_chest_tightness, 12);
        sViewsWithIds.put(R.id.rl_select, 13);
        sViewsWithIds.put(R.id.single_event_back, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
        sViewsWithIds.put(R.id.view_line, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConditionAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConditionAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position to the base constructor, so this order decides which public
        // field each view fills.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // The root LinearLayout is held only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a pass as pending without flagging either variable as changed.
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
        // Two variables are accepted; each id routes to its typed setter, where the cast throws
        // ClassCastException if a non-null object has the wrong type.
        if (BR.activity == variableId) {
            setActivity((com.quanora.vehicle.ui.grade.ConditionAssessmentActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.quanora.vehicle.ui.grade.vm.ConditionAssessmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quanora.vehicle.ui.grade.ConditionAssessmentActivity activity) {
        // notifyPropertyChanged(BR.activity) tells property-change callbacks registered on this
        // binding that the activity changed.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.quanora.vehicle.ui.grade.vm.ConditionAssessmentViewModel viewmodel) {
        // Same pattern as setActivity, with bit 0x2 and BR.viewmodel.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (0 local fields), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flags; the stored activity and view model are not read here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): Viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
