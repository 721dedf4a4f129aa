/*
 * Connects a rescue-and-medication screen to a RescueMedicationViewModel in both directions. Three
 * EditTexts show three string fields of the rescue-info bean, and edits are written back into that
 * bean by the inverse listeners. Four LiveData booleans switch several views between VISIBLE and
 * GONE. Pending work is kept as bits in mDirtyFlags. setVm, invalidateAll and the onChange
 * handlers set those bits, and requestRebind later runs executeBindings. executeBindings takes the
 * bits, re-reads only the affected LiveData, re-registers observers and pushes the new values to
 * the views.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel;

public class FragmentRescueMedicationBindingImpl extends FragmentRescueMedicationBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 10–16 of the array built by
     * mapBindings. The private constructor reads those slots by index and casts them, so a changed
     * number here must match the index used there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_rescue_measures, 10);
        sViewsWithIds.put(R.id.tv_rescue_measures, 11);
        sViewsWithIds.put(R.id.tv_rescue_measures_description, 12);
        sViewsWithIds.put(R.id.cy_rescue_measures, 13);
        sViewsWithIds.put(R.id.fl_therapeutic_drugs, 14);
        sViewsWithIds.put(R.id.tv_therapeutic_drugs, 15);
        sViewsWithIds.put(R.id.tv_drug_description, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This field and the other mboundView fields are views that carry binding expressions but have
     * no id. The base class therefore has no public field for them, and they are kept privately
     * from their slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRescueMeasuresInstructionsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings. It stores the text into
        // rescue_measure_desc only when vm, its rescue_info LiveData and that LiveData's value are
        // all non-null. If any of them is null, the edit is simply not recorded.
        @Override
        public void onChange() {
            // writes the edited text back into vm.rescue_info.value
            String etRescueMeasuresInstructionsGetText = null;

            etRescueMeasuresInstructionsGetText = TextViewBindingAdapter.getTextString(etRescueMeasuresInstructions);
            // localize variables for thread safety
            // vm.rescue_info
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean> vmRescueInfo = null;
            // vm
            com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel vm = mVm;
            // vm.rescue_info.value != null
            boolean vmRescueInfoJavaLangObjectNull = false;
            // vm.rescue_info.value
            com.quanora.vehicle.bean.GetRescueInfoBean vmRescueInfoValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rescue_info != null
            boolean vmRescueInfoJavaLangObjectNull_ = false;



            // Each link of vm.rescue_info.value is tested before the next one is read, so a
            // missing view model or bean never throws here.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRescueInfo = vm.getRescueInfo();

                vmRescueInfoJavaLangObjectNull_ = (vmRescueInfo) != (null);
                if (vmRescueInfoJavaLangObjectNull_) {


                    vmRescueInfoValue = vmRescueInfo.getValue();

                    vmRescueInfoJavaLangObjectNull = (vmRescueInfoValue) != (null);
                    if (vmRescueInfoJavaLangObjectNull) {




                        // The bean is changed in place and setValue is not called on the LiveData.
                        // The rescue_info observer is therefore not fired, and the text the user
                        // is typing is not pushed back into the field.
                        vmRescueInfoValue.setRescue_measure_desc(((java.lang.String) etRescueMeasuresInstructionsGetText));
                    }
                }
            }
        }
    };
    private InverseBindingListener etTherapeuticDrugsandroidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded chain as the listener above, but it stores the medication text into
        // medication_status.
        @Override
        public void onChange() {
            // writes the edited text back into vm.rescue_info.value
            String etTherapeuticDrugsGetText = null;

            etTherapeuticDrugsGetText = TextViewBindingAdapter.getTextString(etTherapeuticDrugs);
            // localize variables for thread safety
            // vm.rescue_info
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean> vmRescueInfo = null;
            // vm
            com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel vm = mVm;
            // vm.rescue_info.value != null
            boolean vmRescueInfoJavaLangObjectNull = false;
            // vm.rescue_info.value
            com.quanora.vehicle.bean.GetRescueInfoBean vmRescueInfoValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rescue_info != null
            boolean vmRescueInfoJavaLangObjectNull_ = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRescueInfo = vm.getRescueInfo();

                vmRescueInfoJavaLangObjectNull_ = (vmRescueInfo) != (null);
                if (vmRescueInfoJavaLangObjectNull_) {


                    vmRescueInfoValue = vmRescueInfo.getValue();

                    vmRescueInfoJavaLangObjectNull = (vmRescueInfoValue) != (null);
                    if (vmRescueInfoJavaLangObjectNull) {




                        // As with the other listeners, the bean is changed in place without
                        // calling setValue on the LiveData.
                        vmRescueInfoValue.setMedication_status(((java.lang.String) etTherapeuticDrugsGetText));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same chain again, writing the text of mboundView3 into rescue_measure_other_content.
        @Override
        public void onChange() {
            // writes the edited text back into vm.rescue_info.value
            String mboundView3GetText = null;

            mboundView3GetText = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel vm = mVm;
            // vm.rescue_info.value != null
            boolean vmRescueInfoJavaLangObjectNull = false;
            // vm.rescue_info.value
            com.quanora.vehicle.bean.GetRescueInfoBean vmRescueInfoValue = null;
            // vm.rescue_info != null
            boolean vmRescueInfoJavaLangObjectNull_ = false;
            // vm.rescue_info
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean> vmRescueInfo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRescueInfo = vm.getRescueInfo();

                vmRescueInfoJavaLangObjectNull_ = (vmRescueInfo) != (null);
                if (vmRescueInfoJavaLangObjectNull_) {


                    vmRescueInfoValue = vmRescueInfo.getValue();

                    vmRescueInfoJavaLangObjectNull = (vmRescueInfoValue) != (null);
                    if (vmRescueInfoJavaLangObjectNull) {




                        // Writes into the same bean instance that executeBindings reads on its
                        // next pass over the 0x61 flags.
                        vmRescueInfoValue.setRescue_measure_other_content(((java.lang.String) mboundView3GetText));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 17-slot array. Slots 0–9 hold tagged views with
     * binding expressions, and slots 10–16 hold the id-only views listed in sViewsWithIds.
     */
    public FragmentRescueMedicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRescueMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields. It matches localFieldId 0–4 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etRescueMeasuresInstructions.setTag(null);
        this.etTherapeuticDrugs.setTag(null);
        this.llRescueMedication.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMashed.setTag(null);
        // Attaches this binding to the root view so later lookups from the view return it.
        setRootTag(root);
        // Resets the flags to just the full-invalidate bit and schedules the first
        // executeBindings, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-invalidate bit. Every per-field mask in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, so this single bit refreshes
                // everything. 0x40 is also the only bit that installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because the flags are also written by setVm and the change
        // handlers.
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
        // 45 is the variable id of vm, and setVm passes the same id to notifyPropertyChanged. Any
        // other id returns false, which tells the caller this layout has no such variable.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RescueMedicationViewModel Vm) {
        // mVm is stored before the flag is set. 0x20 is in every per-field mask, so switching view
        // models re-reads all five LiveData and moves each observer registration to the new
        // instances.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets one bit
        // from 0x1 to 0x10. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRescueInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsShowRescueDes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsShowOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRescueInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean> VmRescueInfo, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true marks this field dirty and
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowRescueDes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowRescueDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRescueInfoScRescueMeasureOtherContent = null;
        java.lang.String vmRescueInfoScRescueMeasureDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowRescueDes = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean> vmRescueInfo = null;
        int vmNotAllowModifyBooleanVisibleGone = 0;
        com.quanora.vehicle.bean.GetRescueInfoBean vmRescueInfoGetValue = null;
        boolean vmIsShowRescueDesGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowOther = null;
        int vmIsShowOtherBooleanVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel vm = mVm;
        java.lang.String vmRescueInfoMedicationStatus = null;
        int vmVoiceElectronicCaseBooleanVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVoiceElectronicCase = null;
        boolean vmNotAllowModifyGetValue = false;
        boolean vmVoiceElectronicCaseGetValue = false;
        boolean vmIsShowOtherGetValue = false;
        int vmIsShowRescueDesBooleanVisibleGone = 0;

        // 0x7f covers bits 0–6, the only bits ever stored in mDirtyFlags. This test therefore
        // passes whenever any work is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The test passes when rescue_info, vm or the full-invalidate bit is set. For example,
            // if only isShowOther changed (0x10), then 0x61, 0x62, 0x64 and 0x68 all give zero and
            // only the 0x70 branches run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.rescue_info
                        vmRescueInfo = vm.getRescueInfo();
                    }
                    // Also runs when vm is null. In that case it passes null, which drops the
                    // observer on the previous LiveData.
                    updateLiveDataRegistration(0, vmRescueInfo);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.voice_electronic_case
                        vmVoiceElectronicCase = vm.getVoiceElectronicCase();
                    }
                    updateLiveDataRegistration(1, vmVoiceElectronicCase);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isShowRescueDes
                        vmIsShowRescueDes = vm.isShowRescueDes();
                    }
                    updateLiveDataRegistration(2, vmIsShowRescueDes);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.notAllowModify
                        vmNotAllowModify = vm.getNotAllowModify();
                    }
                    updateLiveDataRegistration(3, vmNotAllowModify);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isShowOther
                        vmIsShowOther = vm.isShowOther();
                    }
                    updateLiveDataRegistration(4, vmIsShowOther);
            }


            if ((dirtyFlags & 0x61L) != 0) {

                    // If vm, the LiveData or its value is null, all three strings stay null and
                    // each EditText is given null text.
                    if (vmRescueInfo != null) {
                        // read vm.rescue_info.getValue()
                        vmRescueInfoGetValue = vmRescueInfo.getValue();
                    }


                    if (vmRescueInfoGetValue != null) {
                        // read vm.rescue_info.getValue().rescue_measure_other_content
                        vmRescueInfoScRescueMeasureOtherContent = vmRescueInfoGetValue.getRescue_measure_other_content();
                        // read vm.rescue_info.getValue().rescue_measure_desc
                        vmRescueInfoScRescueMeasureDesc = vmRescueInfoGetValue.getRescue_measure_desc();
                        // read vm.rescue_info.getValue().medication_status
                        vmRescueInfoMedicationStatus = vmRescueInfoGetValue.getMedication_status();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // value therefore gives GONE.
                    if (vmVoiceElectronicCase != null) {
                        // read vm.voice_electronic_case.getValue().booleanValue()
                        vmVoiceElectronicCaseGetValue = ViewDataBinding.safeUnbox(vmVoiceElectronicCase.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vmIsShowRescueDes != null) {
                        // read vm.isShowRescueDes.getValue().booleanValue()
                        vmIsShowRescueDesGetValue = ViewDataBinding.safeUnbox(vmIsShowRescueDes.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vmNotAllowModify != null) {
                        // read vm.notAllowModify.getValue().booleanValue()
                        vmNotAllowModifyGetValue = ViewDataBinding.safeUnbox(vmNotAllowModify.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vmIsShowOther != null) {
                        // read vm.isShowOther.getValue().booleanValue()
                        vmIsShowOtherGetValue = ViewDataBinding.safeUnbox(vmIsShowOther.getValue());
                    }
            }
        // Bits 0x80–0x4000 only record which branch each visibility choice took. They are set in
        // the local copy and are not stored back to mDirtyFlags. The four visibility values after
        // these blocks are computed every time, but each one is applied to its views only when its
        // own mask is dirty.
        if((dirtyFlags & 0x62L) != 0) {
            if(vmVoiceElectronicCaseGetValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x64L) != 0) {
            if(vmIsShowRescueDesGetValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x68L) != 0) {
            if(vmNotAllowModifyGetValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x70L) != 0) {
            if(vmIsShowOtherGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
            // read vm.voice_electronic_case.getValue().booleanValue() ? View.VISIBLE : View.GONE
            vmVoiceElectronicCaseBooleanVisibleGone = ((vmVoiceElectronicCaseGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.isShowRescueDes.getValue().booleanValue() ? View.VISIBLE : View.GONE
            vmIsShowRescueDesBooleanVisibleGone = ((vmIsShowRescueDesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.notAllowModify.getValue().booleanValue() ? View.VISIBLE : View.GONE
            vmNotAllowModifyBooleanVisibleGone = ((vmNotAllowModifyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.isShowOther.getValue().booleanValue() ? View.VISIBLE : View.GONE
            vmIsShowOtherBooleanVisibleGone = ((vmIsShowOtherGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Text is pushed only when the rescue info, the view model or everything changed, so
        // visibility-only changes leave the edited fields alone.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRescueMeasuresInstructions, vmRescueInfoScRescueMeasureDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTherapeuticDrugs, vmRescueInfoMedicationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRescueInfoScRescueMeasureOtherContent);
        }
        // The watchers are installed only on the full-invalidate bit. A setVm call (0x20) does not
        // add them again, and the listeners read mVm when they run, so they follow the current
        // view model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRescueMeasuresInstructions, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRescueMeasuresInstructionsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTherapeuticDrugs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTherapeuticDrugsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // mboundView2 and mboundView7 share the voice_electronic_case visibility.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setVisibility(vmVoiceElectronicCaseBooleanVisibleGone);
            this.mboundView7.setVisibility(vmVoiceElectronicCaseBooleanVisibleGone);
        }
        // Hides the free-text EditText mboundView3 unless isShowOther is true. Its text binding
        // still runs while it is hidden.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setVisibility(vmIsShowOtherBooleanVisibleGone);
        }
        // mboundView4 and mboundView5 appear and disappear together with isShowRescueDes.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(vmIsShowRescueDesBooleanVisibleGone);
            this.mboundView5.setVisibility(vmIsShowRescueDesBooleanVisibleGone);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // tvMashed is VISIBLE only when notAllowModify holds true.
            this.tvMashed.setVisibility(vmNotAllowModifyBooleanVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rescue_info
        flag 1 (0x2L): vm.voice_electronic_case
        flag 2 (0x4L): vm.isShowRescueDes
        flag 3 (0x8L): vm.notAllowModify
        flag 4 (0x10L): vm.isShowOther
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.voice_electronic_case.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.voice_electronic_case.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isShowRescueDes.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.isShowRescueDes.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.notAllowModify.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.notAllowModify.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.isShowOther.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.isShowOther.getValue().booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
