/*
 * Binds a wound-assessment screen to a WoundAssessmentViewModel. It watches five LiveData values:
 * TI info, GCS info, GCS result, TI result and notAllowModify. Each watched value and the view
 * model has one bit in mDirtyFlags, and a seventh bit forces a full rebind. setVm, LiveData change
 * callbacks and invalidateAll set bits and ask for a rebind. executeBindings then takes the bits,
 * recomputes only the groups whose masks match, and pushes text and visibility to the views. Every
 * group mask includes the view-model bit 0x20 and the full-rebind bit 0x40, so replacing the view
 * model or invalidating refreshes all five groups.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

/**
 * Dirty bits: 0x1 tiInfo, 0x2 gcsInfo, 0x4 gcsResult, 0x8 tiResult, 0x10 notAllowModify, 0x20 vm,
 * 0x40 full rebind; the low five match the local field ids used with updateLiveDataRegistration.
 */
public class FragmentWoundAssessmentBindingImpl extends FragmentWoundAssessmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each static view id a fixed slot from 20 to 41 in the bindings array; slots 0 to
        // 19 hold the views that carry binding expressions and are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_wound_assessment, 20);
        sViewsWithIds.put(R.id.ll_ti_gcs, 21);
        sViewsWithIds.put(R.id.tv_ti_title, 22);
        sViewsWithIds.put(R.id.iv_ti_del, 23);
        sViewsWithIds.put(R.id.ll_ti, 24);
        sViewsWithIds.put(R.id.view_1, 25);
        sViewsWithIds.put(R.id.tv_ti_point_1, 26);
        sViewsWithIds.put(R.id.tv_ti, 27);
        sViewsWithIds.put(R.id.tv_ti_point_2, 28);
        sViewsWithIds.put(R.id.tv_result_2, 29);
        sViewsWithIds.put(R.id.tv_ti_point_3, 30);
        sViewsWithIds.put(R.id.tv_ti_evaluator, 31);
        sViewsWithIds.put(R.id.tv_gcs_title, 32);
        sViewsWithIds.put(R.id.iv_gcs_del, 33);
        sViewsWithIds.put(R.id.ll_gcs, 34);
        sViewsWithIds.put(R.id.view_2, 35);
        sViewsWithIds.put(R.id.tv_gcs_point_1, 36);
        sViewsWithIds.put(R.id.tv_gcs_title_1, 37);
        sViewsWithIds.put(R.id.tv_gcs_point_2, 38);
        sViewsWithIds.put(R.id.tv_gcs_title_2, 39);
        sViewsWithIds.put(R.id.tv_gcs_point_3, 40);
        sViewsWithIds.put(R.id.tv_gcs_evaluator, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views that are bound but have no id, so they exist only as these private fields and are
     * reached nowhere else.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public FragmentWoundAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array, covering slots 0 through 41 as laid out in
        // sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentWoundAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, local ids 0 to 4; the casts must follow the
        // parameter order of the FragmentWoundAssessmentBinding constructor, so a layout change
        // that shifts a slot also shifts this list.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[35]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view in
        // slots 0 to 19.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDeleteGcs.setTag(null);
        this.tvDeleteTi.setTag(null);
        this.tvGcsAgain.setTag(null);
        this.tvGcsEvaluatorValue.setTag(null);
        this.tvGcsResultValue.setTag(null);
        this.tvGcsStart.setTag(null);
        this.tvGcsValue.setTag(null);
        this.tvMashed.setTag(null);
        this.tvTiAgain.setTag(null);
        this.tvTiEvaluatorValue.setTag(null);
        this.tvTiResultValue.setTag(null);
        this.tvTiStart.setTag(null);
        this.tvTiValue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; without it no value would reach the views until some variable
        // or LiveData changed.
        invalidateAll();
    }

    /**
     * Overwrites the flags with just 0x40 rather than OR-ing, which is enough because 0x40 falls
     * inside every group mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set; executeBindings clears them, and the
     * initial all-ones value also counts as pending.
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
     * Only variable id 45 is accepted and routed to setVm; any other id returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.WoundAssessmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every group mask contains, so the next pass re-reads all five LiveData
     * from the new view model and moves the observers onto them.
     */
    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.WoundAssessmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 to 4, and picks which dirty
     * bit the change sets; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTiInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TiBean>) object, fieldId);
            case 1 :
                return onChangeVmGcsInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GcsBean>) object, fieldId);
            case 2 :
                return onChangeVmGcsResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTiResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true; any other field id is ignored so
     * no rebind results.
     */
    private boolean onChangeVmTiInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TiBean> VmTiInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for GCS info, marking bit 0x2.
     */
    private boolean onChangeVmGcsInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GcsBean> VmGcsInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the GCS result string, marking bit 0x4.
     */
    private boolean onChangeVmGcsResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmGcsResult, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the TI result string, marking bit 0x8.
     */
    private boolean onChangeVmTiResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmTiResult, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for notAllowModify, marking bit 0x10.
     */
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass: reads every dirty group first into locals, then writes views, so each
     * view write uses values from a single read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.event.vm.WoundAssessmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.TiBean> vmTiInfo = null;
        com.quanora.vehicle.bean.TiBean vmTiInfoGetValue = null;
        int vmTiInfoCount = 0;
        java.lang.String vmTiInfoUpdateTime = null;
        java.lang.String vmTiInfoCreatePeople = null;
        boolean vmTiInfoCountMinusOne = false;
        boolean vmTiInfoUpdateTimeEmpty = false;
        int vmTiInfoUpdateTimeEmptyGONEVISIBLE = 0;
        java.lang.String stringValueOfVmTiInfoCount = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GcsBean> vmGcsInfo = null;
        com.quanora.vehicle.bean.GcsBean vmGcsInfoGetValue = null;
        int vmGcsInfoCount = 0;
        java.lang.String vmGcsInfoUpdateTime = null;
        java.lang.String vmGcsInfoCreatePeople = null;
        boolean vmGcsInfoCountZero = false;
        boolean vmGcsInfoUpdateTimeEmpty = false;
        int vmGcsInfoUpdateTimeEmptyGONEVISIBLE = 0;
        java.lang.String stringValueOfVmGcsInfoCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGcsResult = null;
        java.lang.String vmGcsResultGetValue = null;
        boolean vmGcsResultEmpty = false;
        int vmGcsResultEmptyGONEVISIBLE = 0;
        int vmGcsResultEmptyVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTiResult = null;
        java.lang.String vmTiResultGetValue = null;
        boolean vmTiResultEmpty = false;
        int vmTiResultEmptyGONEVISIBLE = 0;
        int vmTiResultEmptyVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        boolean vmNotAllowModifyGetValue = false;
        int vmNotAllowModifyVISIBLEGONE = 0;

        // 0x7f covers all seven dirty bits; when none is set, no view model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is tiInfo, vm and full rebind; for example after setVm only 0x20 is set, and
            // 0x20 & 0x61 is nonzero so the TI group is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.tiInfo
                    vmTiInfo = vm.getTiInfo();
                }
                // Registers an observer for slot 0 on the current LiveData; a null LiveData, as
                // with a null vm, removes any earlier observer for that slot.
                updateLiveDataRegistration(0, vmTiInfo);

                if (vmTiInfo != null) {
                    // read vm.tiInfo.getValue()
                    vmTiInfoGetValue = vmTiInfo.getValue();
                }

                // With no bean the count stays 0 and the time and evaluator stay null, so the TI
                // count later shows "0" while both strings are cleared.
                if (vmTiInfoGetValue != null) {
                    // read vm.tiInfo.getValue().count
                    vmTiInfoCount = vmTiInfoGetValue.getCount();
                    // read vm.tiInfo.getValue().update_time
                    vmTiInfoUpdateTime = vmTiInfoGetValue.getUpdate_time();
                    // read vm.tiInfo.getValue().create_people
                    vmTiInfoCreatePeople = vmTiInfoGetValue.getCreate_people();
                }

                // read vm.tiInfo.getValue().count==-1
                vmTiInfoCountMinusOne = vmTiInfoCount == -1;
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmTiInfoCountMinusOne) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                }

                // A null update_time leaves the empty flag false, so the time row and its divider
                // stay VISIBLE with null text; only an exact "" hides them.
                if (vmTiInfoUpdateTime != null) {
                    // read vm.tiInfo.getValue().update_time is empty
                    vmTiInfoUpdateTimeEmpty = vmTiInfoUpdateTime.contentEquals("");
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmTiInfoUpdateTimeEmpty) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }

                // read vm.tiInfo.getValue().update_time.empty?GONE:VISIBLE
                vmTiInfoUpdateTimeEmptyGONEVISIBLE = ((vmTiInfoUpdateTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 is gcsInfo, vm and full rebind; this block mirrors the TI one with observer
            // slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.gcsInfo
                    vmGcsInfo = vm.getGcsInfo();
                }
                updateLiveDataRegistration(1, vmGcsInfo);

                if (vmGcsInfo != null) {
                    // read vm.gcsInfo.getValue()
                    vmGcsInfoGetValue = vmGcsInfo.getValue();
                }

                // With no bean the count stays 0, which equals the hidden value for GCS, so the
                // GCS count shows an empty string rather than "0".
                if (vmGcsInfoGetValue != null) {
                    // read vm.gcsInfo.getValue().count
                    vmGcsInfoCount = vmGcsInfoGetValue.getCount();
                    // read vm.gcsInfo.getValue().update_time
                    vmGcsInfoUpdateTime = vmGcsInfoGetValue.getUpdate_time();
                    // read vm.gcsInfo.getValue().create_people
                    vmGcsInfoCreatePeople = vmGcsInfoGetValue.getCreate_people();
                }

                // read vm.gcsInfo.getValue().count==0
                vmGcsInfoCountZero = vmGcsInfoCount == 0;
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmGcsInfoCountZero) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                }

                if (vmGcsInfoUpdateTime != null) {
                    // read vm.gcsInfo.getValue().update_time is empty
                    vmGcsInfoUpdateTimeEmpty = vmGcsInfoUpdateTime.contentEquals("");
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmGcsInfoUpdateTimeEmpty) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }

                // read vm.gcsInfo.getValue().update_time.empty?GONE:VISIBLE
                vmGcsInfoUpdateTimeEmptyGONEVISIBLE = ((vmGcsInfoUpdateTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x64 is gcsResult, vm and full rebind, with observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.gcsResult
                    vmGcsResult = vm.getGcsResult();
                }
                updateLiveDataRegistration(2, vmGcsResult);

                if (vmGcsResult != null) {
                    // read vm.gcsResult.getValue()
                    vmGcsResultGetValue = vmGcsResult.getValue();
                }

                // Only an exact "" counts as empty; null or any text counts as present, which
                // shows delete and again and hides start.
                if (vmGcsResultGetValue != null) {
                    // read vm.gcsResult.getValue() is empty
                    vmGcsResultEmpty = vmGcsResultGetValue.contentEquals("");
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmGcsResultEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        }
                }

                // read vm.gcsResult.getValue().empty?GONE:VISIBLE
                vmGcsResultEmptyGONEVISIBLE = ((vmGcsResultEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.gcsResult.getValue().empty?VISIBLE:GONE
                vmGcsResultEmptyVISIBLEGONE = ((vmGcsResultEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is tiResult, vm and full rebind, with observer slot 3 and the same empty rule
            // as the GCS result.
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.tiResult
                    vmTiResult = vm.getTiResult();
                }
                updateLiveDataRegistration(3, vmTiResult);

                if (vmTiResult != null) {
                    // read vm.tiResult.getValue()
                    vmTiResultGetValue = vmTiResult.getValue();
                }

                if (vmTiResultGetValue != null) {
                    // read vm.tiResult.getValue() is empty
                    vmTiResultEmpty = vmTiResultGetValue.contentEquals("");
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmTiResultEmpty) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                        }
                }

                // read vm.tiResult.getValue().empty?GONE:VISIBLE
                vmTiResultEmptyGONEVISIBLE = ((vmTiResultEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.tiResult.getValue().empty?VISIBLE:GONE
                vmTiResultEmptyVISIBLEGONE = ((vmTiResultEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is notAllowModify, vm and full rebind, with observer slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.notAllowModify
                    vmNotAllowModify = vm.getNotAllowModify();
                }
                updateLiveDataRegistration(4, vmNotAllowModify);

                // read vm.notAllowModify.getValue()
                vmNotAllowModifyGetValue = ViewDataBinding.safeUnbox(vmNotAllowModify != null ? vmNotAllowModify.getValue() : null);
                // safeUnbox has turned a null LiveData or a null value into false, so in that case
                // tvMashed ends up GONE.
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmNotAllowModifyGetValue) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                }

                // read vm.notAllowModify.getValue()?VISIBLE:GONE
                vmNotAllowModifyVISIBLEGONE = ((vmNotAllowModifyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // -1 hides the TI count: a count of 7 gives "7", a count of -1 gives "" because
        // String.valueOf("") is "", and a count of 0 gives "0".
        if ((dirtyFlags & 0x61L) != 0) {
            // read String.valueOf(vm.tiInfo.getValue().count==-1?"":vm.tiInfo.getValue().count)
            stringValueOfVmTiInfoCount = ("") + (java.lang.String.valueOf((vmTiInfoCountMinusOne) ? ("") : ((java.lang.Object) vmTiInfoCount)));
        }
        // For GCS the hidden value is 0 instead: a count of 0 gives "" and a count of 3 gives "3".
        if ((dirtyFlags & 0x62L) != 0) {
            // read String.valueOf(vm.gcsInfo.getValue().count==0?"":vm.gcsInfo.getValue().count)
            stringValueOfVmGcsInfoCount = ("") + (java.lang.String.valueOf((vmGcsInfoCountZero) ? ("") : ((java.lang.Object) vmGcsInfoCount)));
        }
        // The GCS time container, its text and divider share one visibility, so an empty time
        // hides all three together.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView13.setVisibility(vmGcsInfoUpdateTimeEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView14, vmGcsInfoUpdateTime);
            this.mboundView15.setVisibility(vmGcsInfoUpdateTimeEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvGcsEvaluatorValue, vmGcsInfoCreatePeople);
            TextViewBindingAdapter.setText(this.tvGcsValue, stringValueOfVmGcsInfoCount);
        }
        // TI counterpart of the block above, using the TI time, evaluator and count.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setVisibility(vmTiInfoUpdateTimeEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, vmTiInfoUpdateTime);
            this.mboundView6.setVisibility(vmTiInfoUpdateTimeEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvTiEvaluatorValue, vmTiInfoCreatePeople);
            TextViewBindingAdapter.setText(this.tvTiValue, stringValueOfVmTiInfoCount);
        }
        // Delete and again take the opposite visibility from start: an empty GCS result shows only
        // start, and any other value shows delete and again.
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvDeleteGcs.setVisibility(vmGcsResultEmptyGONEVISIBLE);
            this.tvGcsAgain.setVisibility(vmGcsResultEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvGcsResultValue, vmGcsResultGetValue);
            this.tvGcsStart.setVisibility(vmGcsResultEmptyVISIBLEGONE);
        }
        // Same rule for the TI result views.
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvDeleteTi.setVisibility(vmTiResultEmptyGONEVISIBLE);
            this.tvTiAgain.setVisibility(vmTiResultEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvTiResultValue, vmTiResultGetValue);
            this.tvTiStart.setVisibility(vmTiResultEmptyVISIBLEGONE);
        }
        // Shows tvMashed only while notAllowModify holds true.
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvMashed.setVisibility(vmNotAllowModifyVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
