/*
 * Implements the chest pain assessment binding by mirroring six LiveData values of the view model
 * onto its views. Setting a model, a LiveData change, or invalidateAll each ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, recomputes only the expressions whose mask overlaps them, and pushes the results to
 * the views. Each LiveData is registered again under its local field id on every recompute, so
 * onFieldChange knows which bit to set when that value changes. Whether the assessment time is
 * present decides if the start view or the details block is shown.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class FragmentChestPainAssessmentBindingImpl extends FragmentChestPainAssessmentBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the slots of the bindings array where mapBindings places those views,
        // which are slots 9 to 13. Slots 0 to 8 hold the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_chest_pain_assessment, 9);
        sViewsWithIds.put(R.id.ll_assessment, 10);
        sViewsWithIds.put(R.id.card_chest_pain_assessment, 11);
        sViewsWithIds.put(R.id.tv_reappraisal, 12);
        sViewsWithIds.put(R.id.tv_star, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The views at slots 0 and 2 to 7 have no public field. executeBindings sets visibility on
     * mboundView2 and text on mboundView3 through mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentChestPainAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 14-slot array, which covers indices 0 through 13 used below,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChestPainAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one for each LiveData id 0 to 5 handled in
        // onFieldChange. The slots are cast in the order of the abstract constructor's view
        // parameters, so slot 11 becomes cardChestPainAssessment and slot 1 becomes
        // tvStartAssessment.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the layout gave this view so that mapBindings could find it. The same is
        // done for every view stored from slots 0 to 8.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMashed.setTag(null);
        this.tvStartAssessment.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Sets bit 0x80, so the first executeBindings computes every expression even before any
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80, which every expression mask (0xc1, 0xc2, 0xc4, 0xc8,
     * 0xd0, 0xe0) includes, then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is shared by setVm, the LiveData callbacks and executeBindings, so
                // each of those methods reads or writes it only while holding this lock.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 45, the same id setVm reports through notifyPropertyChanged. Any
     * other id leaves the binding unchanged and returns false. A value of the wrong type fails the
     * cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.ChestPainAssessmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.ChestPainAssessmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in every expression mask, because each LiveData is reached through
            // vm and must be read again from the new model.
            mDirtyFlags |= 0x40L;
        }
        // Reports the vm property under id 45 before scheduling the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local field id it was registered under in
        // executeBindings. Ids 0 to 5 map to bits 0x1 to 0x20 of mDirtyFlags, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAssessInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.AssessInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmInitialDiagnosis((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIllnessAssessDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIllnessAssess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmKillipType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1. Returning true makes the base class schedule a rebind; any fieldId other
     * than BR._all returns false and changes nothing. The five handlers below follow the same
     * pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmAssessInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.AssessInfoBean> VmAssessInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInitialDiagnosis(androidx.lifecycle.MutableLiveData<java.lang.String> VmInitialDiagnosis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIllnessAssessDetails(androidx.lifecycle.MutableLiveData<java.lang.String> VmIllnessAssessDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIllnessAssess(androidx.lifecycle.MutableLiveData<java.lang.String> VmIllnessAssess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKillipType(androidx.lifecycle.MutableLiveData<java.lang.String> VmKillipType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during the binding's rebind pass and writes only to views whose expression masks
     * overlap the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and requests another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every expression in this pass uses the same model.
        com.quanora.vehicle.ui.event.vm.ChestPainAssessmentViewModel vm = mVm;
        java.lang.String vmKillipTypeText = null;
        java.lang.String vmAssessInfoTime = null;
        boolean vmAssessInfoTimeIsNull = false;
        java.lang.String vmInitialDiagnosisText = null;
        int vmNotAllowModifyVisibility = 0;
        java.lang.String vmIllnessAssessDetailsText = null;
        java.lang.String vmIllnessAssessText = null;
        boolean vmAssessInfoTimeIsEmpty = false;
        boolean vmAssessInfoTimeIsNullOrEmpty = false;
        int mboundView2Visibility = 0;
        int tvStartAssessmentVisibility = 0;

        // 0xff covers all eight tracked bits. When none of them is set, nothing is recomputed and
        // no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 combines bit 0x1 (assessInfo), 0x40 (vm) and 0x80 (invalidateAll). Each mask
            // below pairs 0x40 and 0x80 with one LiveData bit in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.AssessInfoBean> vmAssessInfo = null;
                    com.quanora.vehicle.bean.AssessInfoBean vmAssessInfoGetValue = null;

                    // read vm.assessInfo
                    vmAssessInfo = ((vm != null) ? vm.getAssessInfo() : null);
                    // Registers under id 0 so that later changes to this LiveData reach
                    // onFieldChange case 0 and set bit 0x1. Registration happens even when the
                    // value is null.
                    updateLiveDataRegistration(0, vmAssessInfo);
                    // read vm.assessInfo.getValue()
                    vmAssessInfoGetValue = ((vmAssessInfo != null) ? vmAssessInfo.getValue() : null);
                    // read vm.assessInfo.getValue().time
                    vmAssessInfoTime = ((vmAssessInfoGetValue != null) ? vmAssessInfoGetValue.getTime() : null);
                    // read vm.assessInfo.getValue().time == null
                    vmAssessInfoTimeIsNull = (vmAssessInfoTime) == (null);
                // Sets 0x1000 when time is non-null, so the contentEquals check below runs only on
                // a real string.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmAssessInfoTimeIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The text is the preliminary diagnosis label followed by the value. When the model,
            // the LiveData or the value is null, Java string concatenation appends the word null.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmInitialDiagnosis = null;

                    // read vm.initialDiagnosis
                    vmInitialDiagnosis = ((vm != null) ? vm.getInitialDiagnosis() : null);
                    // Id 1 matches onFieldChange case 1 and bit 0x2.
                    updateLiveDataRegistration(1, vmInitialDiagnosis);
                    // read (R.string.preliminary_diagnosis_) + (vm.initialDiagnosis.getValue())
                    vmInitialDiagnosisText = (mboundView4.getResources().getString(R.string.preliminary_diagnosis_)) + ((vmInitialDiagnosis != null) ? vmInitialDiagnosis.getValue() : null);
            }
            // safeUnbox turns a missing Boolean into false. So with no model or no value, tvMashed
            // is GONE, and only true makes it VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
                    boolean vmNotAllowModifyValue = false;

                    // read vm.notAllowModify
                    vmNotAllowModify = ((vm != null) ? vm.getNotAllowModify() : null);
                    updateLiveDataRegistration(2, vmNotAllowModify);
                    // read vm.notAllowModify.getValue()
                    vmNotAllowModifyValue = androidx.databinding.ViewDataBinding.safeUnbox((vmNotAllowModify != null) ? vmNotAllowModify.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmNotAllowModifyValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read vm.notAllowModify.getValue() ? View.VISIBLE : View.GONE
                    vmNotAllowModifyVisibility = ((vmNotAllowModifyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Uses the same pattern with the condition assessment detail label, id 3 and bit 0x8;
            // the result goes to mboundView7.
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmIllnessAssessDetails = null;

                    // read vm.illnessAssessDetails
                    vmIllnessAssessDetails = ((vm != null) ? vm.getIllnessAssessDetails() : null);
                    updateLiveDataRegistration(3, vmIllnessAssessDetails);
                    // read (R.string.condition_assessment_detail_) + (vm.illnessAssessDetails.getValue())
                    vmIllnessAssessDetailsText = (mboundView7.getResources().getString(R.string.condition_assessment_detail_)) + ((vmIllnessAssessDetails != null) ? vmIllnessAssessDetails.getValue() : null);
            }
            // Uses the condition assessment label, id 4 and bit 0x10; the result goes to
            // mboundView6.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmIllnessAssess = null;

                    // read vm.illnessAssess
                    vmIllnessAssess = ((vm != null) ? vm.getIllnessAssess() : null);
                    updateLiveDataRegistration(4, vmIllnessAssess);
                    // read (R.string.condition_assessment_) + (vm.illnessAssess.getValue())
                    vmIllnessAssessText = (mboundView6.getResources().getString(R.string.condition_assessment_)) + ((vmIllnessAssess != null) ? vmIllnessAssess.getValue() : null);
            }
            // Uses the Killip grade label, id 5 and bit 0x20; the result goes to mboundView5.
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmKillipType = null;

                    // read vm.killipType
                    vmKillipType = ((vm != null) ? vm.getKillipType() : null);
                    updateLiveDataRegistration(5, vmKillipType);
                    // read (R.string.killip_grade_) + (vm.killipType.getValue())
                    vmKillipTypeText = (mboundView5.getResources().getString(R.string.killip_grade_)) + ((vmKillipType != null) ? vmKillipType.getValue() : null);
            }
        }
        // Only the non-null branch computes emptiness. When time is null this stays false and the
        // null check below decides on its own.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read vm.assessInfo.getValue().time.contentEquals("")
                vmAssessInfoTimeIsEmpty = ((vmAssessInfoTime != null) ? vmAssessInfoTime.contentEquals("") : false);
        }

        // Worked cases: a null time gives isNull true, so the result is true; an empty string
        // gives isEmpty true, so the result is true; any other string gives false.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read vm.assessInfo.getValue().time == null ? true : vm.assessInfo.getValue().time.contentEquals("")
                vmAssessInfoTimeIsNullOrEmpty = ((vmAssessInfoTimeIsNull) ? (true) : (vmAssessInfoTimeIsEmpty));
            if((dirtyFlags & 0xc1L) != 0) {
                if(vmAssessInfoTimeIsNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // start button is shown only while there is no assessment time yet
                tvStartAssessmentVisibility = ((vmAssessInfoTimeIsNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // mboundView2 always takes the opposite visibility to tvStartAssessment, so
                // exactly one of the two is visible after this pass.
                mboundView2Visibility = ((vmAssessInfoTimeIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The three views driven by assessInfo are written under the same mask they were
            // computed with. mboundView3 gets the raw time string, and a null time leaves its text
            // empty.
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAssessInfoTime);
            this.tvStartAssessment.setVisibility(tvStartAssessmentVisibility);
        }
        // Each remaining view is written only when its own mask matched, so a change to one
        // LiveData leaves the other texts untouched.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInitialDiagnosisText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmKillipTypeText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmIllnessAssessText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmIllnessAssessDetailsText);
        }
        // tvMashed follows notAllowModify, using the visibility computed above.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvMashed.setVisibility(vmNotAllowModifyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.assessInfo
        flag 1 (0x2L): vm.initialDiagnosis
        flag 2 (0x3L): vm.notAllowModify
        flag 3 (0x4L): vm.illnessAssessDetails
        flag 4 (0x5L): vm.illnessAssess
        flag 5 (0x6L): vm.killipType
        flag 6 (0x7L): vm
        flag 7 (0x8L): null
    flag mapping end*/
}
