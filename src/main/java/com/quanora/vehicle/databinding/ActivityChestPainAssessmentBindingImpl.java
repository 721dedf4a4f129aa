/*
 * Binds the chest-pain assessment screen to a CPAViewModel. Three TextViews show the current
 * string values of the model's initial-diagnosis, Killip-type and illness-assessment LiveData, and
 * the included common_title layout gets a fixed title string. All pending work lives in one
 * dirty-flag word: setters and LiveData callbacks set bits under a lock and then request a rebind,
 * and executeBindings takes and clears the word and refreshes only the views whose bits are set. A
 * new vm forces all three reads, while the title text is written only on a full invalidation, and
 * the included title binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.CPAViewModel;

public class ActivityChestPainAssessmentBindingImpl extends ActivityChestPainAssessmentBinding  {

    /**
     * The mapped views array has thirteen slots. The root in slot 0 includes common_title, and
     * that layout's binding lands in slot 4, which the constructor casts to CommonTitleBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {4},
            new int[] {R.layout.common_title});
        // These views are found by resource id rather than by tag and go into slots 5 to 12 of the
        // same array. The super constructor picks them up by these slot numbers, so the table and
        // the casts must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_preliminary_diagnosis, 5);
        sViewsWithIds.put(R.id.tv_preliminary_diagnosis, 6);
        sViewsWithIds.put(R.id.ll_killip, 7);
        sViewsWithIds.put(R.id.tv_killip, 8);
        sViewsWithIds.put(R.id.ll_condition_assessment, 9);
        sViewsWithIds.put(R.id.tv_condition_assessment, 10);
        sViewsWithIds.put(R.id.ll_condition_assessment_detail, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView3 receive vm text: slot 1 shows the initial diagnosis, slot 2 the
     * Killip type and slot 3 the illness assessment.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the view tree under root once and fills a 13-element array using the two
     * static tables. The private constructor then splits that array into fields.
     */
    public ActivityChestPainAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChestPainAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. Each
        // cast below must match what the static tables put in that slot.
        super(bindingComponent, root, 4
            , (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Registers the title binding as a child of this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.chestpainTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view has been picked out of the mapped array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three texts and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x20 alone already forces every branch: each mask
        // tested in executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        chestpainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller checking this binding sees
        // it.
        if (chestpainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts and it routes to setVm. Any other id
        // returns false, so the caller can tell the value was not applied.
        if (45 == variableId) {
            setVm((CPAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CPAViewModel Vm) {
        // Only the flag word is guarded by the lock; the field itself is assigned outside it.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all three text masks, so a new vm makes executeBindings re-read
            // and re-register every LiveData. For example, setVm(null) yields three null reads and
            // all three texts set to null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded because the included title binding holds its own lifecycle owner.
        chestpainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 to 2), or 3 for the
        // title. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIllnessAssess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInitialDiagnosis((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmKillipType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChestpainTitle((com.quanora.vehicle.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIllnessAssess(androidx.lifecycle.MutableLiveData<java.lang.String> VmIllnessAssess, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false, and the illness-assessment
        // text stays as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInitialDiagnosis(androidx.lifecycle.MutableLiveData<java.lang.String> VmInitialDiagnosis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKillipType(androidx.lifecycle.MutableLiveData<java.lang.String> VmKillipType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChestpainTitle(com.quanora.vehicle.databinding.CommonTitleBinding ChestpainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Whatever this bit says, the title's own views are refreshed by
                    // executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that arrives during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKillipTypeGetValue = null;
        java.lang.String vmInitialDiagnosisGetValue = null;
        java.lang.String vmIllnessAssessGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIllnessAssess = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInitialDiagnosis = null;
        com.quanora.vehicle.ui.grade.vm.CPAViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKillipType = null;

        // 0x37 is the union of the three read masks. Each mask is one LiveData bit plus 0x10 (vm)
        // and 0x20 (all); for example, a change only to initialDiagnosis gives 0x02, so only the
        // 0x32 branch runs and only mboundView1 is written.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // read vm == null ? null : vm.illnessAssess
                vmIllnessAssess = ((vm) == (null)) ? (null) : vm.getIllnessAssess();
                // Moves observer slot 0 to the LiveData just read, so later value changes come
                // back as onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, vmIllnessAssess);
                // read vm.illnessAssess != null ? vm.illnessAssess.getValue() : null
                vmIllnessAssessGetValue = ((vmIllnessAssess) != null) ? (vmIllnessAssess.getValue()) : (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read vm == null ? null : vm.initialDiagnosis
                vmInitialDiagnosis = ((vm) == (null)) ? (null) : vm.getInitialDiagnosis();
                updateLiveDataRegistration(1, vmInitialDiagnosis);
                // read vm.initialDiagnosis != null ? vm.initialDiagnosis.getValue() : null
                vmInitialDiagnosisGetValue = ((vmInitialDiagnosis) != null) ? (vmInitialDiagnosis.getValue()) : (null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read vm == null ? null : vm.killipType
                vmKillipType = ((vm) == (null)) ? (null) : vm.getKillipType();
                updateLiveDataRegistration(2, vmKillipType);
                // read vm.killipType != null ? vm.killipType.getValue() : null
                vmKillipTypeGetValue = ((vmKillipType) != null) ? (vmKillipType.getValue()) : (null);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation; the title string comes from resources, not from
            // the vm.
            this.chestpainTitle.setTitle(getRoot().getResources().getString(R.string.chest_pain_diagnosis));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The writes use the same masks as the reads, so a view is set only in a pass where
            // its value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmInitialDiagnosisGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmKillipTypeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmIllnessAssessGetValue);
        }
        // Always runs, so the included title applies its own pending changes in the same pass.
        executeBindingsOn(chestpainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.illnessAssess
        flag 1 (0x2L): vm.initialDiagnosis
        flag 2 (0x4L): vm.killipType
        flag 3 (0x8L): chestpainTitle
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
