/*
 * Binds one patient card to a GroupPatientBean.Patient and a GroupInfoViewModel, filling its text
 * fields and setting row visibility. Each setter, and each change to the observed isHistory
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock, then recomputes only the groups whose bits are set. Bits 0x1
 * (isHistory value), 0x2 (vm) and 0x8 (full invalidate) drive the delete-patient visibility, while
 * 0x4 (bean) and 0x8 drive every bean-derived text and row. Empty bean strings are shown as the
 * placeholder resource, and the MPDS category picks the diagnosis label and whether the
 * chief-complaint row shows.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

/**
 * Each instance owns one inflated card: its view references are fixed at construction, and
 * afterwards only mVm, mBean and mDirtyFlags change.
 */
public class ItemPatientBindingImpl extends ItemPatientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps untagged views, found by id, to slots 12 to 31 of the bindings array that
        // mapBindings fills; the lower slots are the bound views that the constructor reads
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_second_all, 12);
        sViewsWithIds.put(R.id.rl_top, 13);
        sViewsWithIds.put(R.id.tv_patient_name, 14);
        sViewsWithIds.put(R.id.tv_injury_level, 15);
        sViewsWithIds.put(R.id.iv_edit_injury_info, 16);
        sViewsWithIds.put(R.id.iv_delete_patient, 17);
        sViewsWithIds.put(R.id.rl_report, 18);
        sViewsWithIds.put(R.id.tv_hint_dot_2, 19);
        sViewsWithIds.put(R.id.tv_ambulance_state, 20);
        sViewsWithIds.put(R.id.rl_preliminary_diagnosis, 21);
        sViewsWithIds.put(R.id.tv_hint_dot_6, 22);
        sViewsWithIds.put(R.id.tv_hint_dot_7, 23);
        sViewsWithIds.put(R.id.rl_handover_status, 24);
        sViewsWithIds.put(R.id.tv_hint_dot_8, 25);
        sViewsWithIds.put(R.id.tv_handover_status, 26);
        sViewsWithIds.put(R.id.tv_hint_dot_9, 27);
        sViewsWithIds.put(R.id.tv_his_medical_card_no, 28);
        sViewsWithIds.put(R.id.iv_voice_to_text, 29);
        sViewsWithIds.put(R.id.fl_register, 30);
        sViewsWithIds.put(R.id.tv_register, 31);
    }

    /**
     * Starts with every bit set, so any check before the constructor's invalidateAll reports
     * pending work. Only bits 0x1, 0x2, 0x4 and 0x8 are ever stored here; the higher bits exist
     * only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 32-entry array, one entry per slot 0 to 31; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the isHistory LiveData
        // registered in executeBindings. Each cast index must match the order of the base
        // constructor's parameters, or the cast fails with a ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views that are written in executeBindings have their tags reset to null once they
        // are mapped.
        this.card.setTag(null);
        this.rlChiefComplaint.setTag(null);
        this.rlHisMedicalCardNo.setTag(null);
        this.tvAmbulanceStateValue.setTag(null);
        this.tvChiefComplaint.setTag(null);
        this.tvDeletePatient.setTag(null);
        this.tvHandoverStatusText.setTag(null);
        this.tvHisMedicalCardNoText.setTag(null);
        this.tvPreliminaryDiagnosis.setTag(null);
        this.tvPreliminaryDiagnosisText.setTag(null);
        this.tvUploadPicNum.setTag(null);
        this.tvUploadVoiceNum.setTag(null);
        // Ties this binding to the root view, so that a binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 on its own matches both masks, 0xb and 0xc, so
                // every group recomputes.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including a variable that has been set but
            // not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the vm and id 10 is the bean; any other id leaves state untouched and returns
        // false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.GroupInfoViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.GroupPatientBean.Patient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.GroupInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls only inside mask 0xb. A new vm therefore re-registers the isHistory
            // observer and refreshes the delete-patient visibility, but leaves the bean texts
            // alone.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told about the new variable before the rebind runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.GroupPatientBean.Patient Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 falls only inside mask 0xc. A new bean rebinds the text rows and the row
            // visibility but never touches tvDeletePatient.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (isHistory) is registered, so every other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHistory, int fieldId) {
        switch (fieldId) {
            // Any change notification from the LiveData sets 0x1; returning true tells the base
            // class to request a rebind.
            case com.quanora.vehicle.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copies give the whole pass one consistent vm and bean, even if a setter
        // replaces the fields meanwhile.
        com.quanora.vehicle.ui.event.vm.GroupInfoViewModel vm = mVm;
        com.quanora.vehicle.bean.GroupPatientBean.Patient bean = mBean;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHistory = null;
        boolean vmIsHistoryValue = false;
        int vmIsHistoryViewGONEViewVISIBLE = 0;
        java.lang.String beanMpdsName = null;
        java.lang.String beanInitialDiagnosis = null;
        int beanRegisterStatus = 0;
        java.lang.String beanHisMedicalCardNo = null;
        int beanVoiceCount = 0;
        java.lang.String beanHandoverStatus = null;
        java.lang.String beanBasicDesc = null;
        java.lang.String beanMpdsCategoryId = null;
        int beanImageCount = 0;
        boolean beanMpdsNameIsEmpty = false;
        boolean beanInitialDiagnosisIsEmpty = false;
        boolean beanRegistered = false;
        java.lang.String beanVoiceCountText = null;
        java.lang.String beanImageCountText = null;
        boolean beanHisMedicalCardNoIsEmpty = false;
        boolean beanHandoverStatusIsEmpty = false;
        boolean beanBasicDescIsEmpty = false;
        boolean beanMpdsCategoryIdIs2 = false;
        boolean beanMpdsCategoryIdIs3 = false;
        boolean beanMpdsCategoryIdIs2Or3 = false;
        int beanRegisteredViewVISIBLEViewGONE = 0;
        java.lang.String chiefComplaintText = null;
        java.lang.String handoverStatusText = null;
        int rlChiefComplaintVisibility = 0;
        java.lang.String preliminaryDiagnosisLabel = null;

        // 0xb is 0x1 | 0x2 | 0x8: this block runs when the isHistory value changed, the vm was
        // set, or everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isHistory()
                    vmIsHistory = vm.isHistory();
                }
                // Points observer slot 0 at the current vm's LiveData, or at null when there is no
                // vm, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, vmIsHistory);

                // A null vm, a null LiveData or an unset value all leave vmIsHistoryValue false,
                // so in each case the delete row stays visible.
                if (vmIsHistory != null) {
                    // read vm.isHistory().getValue()
                    vmIsHistoryValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHistory.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {
                // Bits 0x20 and 0x10 only record which branch was taken in the local copy; no
                // later check in this method reads them.
                if(vmIsHistoryValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.isHistory().getValue() ? View.GONE : View.VISIBLE
                vmIsHistoryViewGONEViewVISIBLE = ((vmIsHistoryValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is 0x4 | 0x8. With a null bean every read keeps its default (null strings and zero
        // counts), so both counts show "0".
        if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read bean.getMpds_name()
                    beanMpdsName = bean.getMpds_name();
                    // read bean.getInitial_diagnosis()
                    beanInitialDiagnosis = bean.getInitial_diagnosis();
                    // read bean.getRegister_status()
                    beanRegisterStatus = bean.getRegister_status();
                    // read bean.getHis_medical_card_no()
                    beanHisMedicalCardNo = bean.getHis_medical_card_no();
                    // read bean.getVoice_count()
                    beanVoiceCount = bean.getVoice_count();
                    // read bean.getHandover_status()
                    beanHandoverStatus = bean.getHandover_status();
                    // read bean.getBasic_desc()
                    beanBasicDesc = bean.getBasic_desc();
                    // read bean.getMpds_category_id()
                    beanMpdsCategoryId = bean.getMpds_category_id();
                    // read bean.getImage_count()
                    beanImageCount = bean.getImage_count();
                }

                // Only an exact empty string counts as empty; a null name stays null and is set as
                // null text, not as the placeholder.
                if (beanMpdsName != null) {
                    // read bean.getMpds_name().contentEquals("")
                    beanMpdsNameIsEmpty = beanMpdsName.contentEquals("");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanMpdsNameIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                if (beanInitialDiagnosis != null) {
                    // read bean.getInitial_diagnosis().contentEquals("")
                    beanInitialDiagnosisIsEmpty = beanInitialDiagnosis.contentEquals("");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanInitialDiagnosisIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read bean.getRegister_status() == 1
                beanRegistered = (beanRegisterStatus) == (1);
                // read "" + bean.getVoice_count()
                beanVoiceCountText = "" + beanVoiceCount;
                // read "" + bean.getImage_count()
                beanImageCountText = "" + beanImageCount;
            // register_status 1 shows the HIS medical card row; any other value, including the 0
            // default for a null bean, hides it.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanRegistered) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                if (beanHisMedicalCardNo != null) {
                    // read bean.getHis_medical_card_no().contentEquals("")
                    beanHisMedicalCardNoIsEmpty = beanHisMedicalCardNo.contentEquals("");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanHisMedicalCardNoIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (beanHandoverStatus != null) {
                    // read bean.getHandover_status().contentEquals("")
                    beanHandoverStatusIsEmpty = beanHandoverStatus.contentEquals("");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanHandoverStatusIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                if (beanBasicDesc != null) {
                    // read bean.getBasic_desc().contentEquals("")
                    beanBasicDescIsEmpty = beanBasicDesc.contentEquals("");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanBasicDescIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Exact match on "2"; the "3" test below runs only when this match fails.
                if (beanMpdsCategoryId != null) {
                    // read bean.getMpds_category_id().contentEquals("2")
                    beanMpdsCategoryIdIs2 = beanMpdsCategoryId.contentEquals("2");
                }
            // 0x10000 (category not "2") is the one branch bit read later, because it gates the
            // "3" test.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanMpdsCategoryIdIs2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read bean.getRegister_status() == 1 ? View.VISIBLE : View.GONE
                beanRegisteredViewVISIBLEViewGONE = ((beanRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only for a category other than "2": for example "3" gives true, and "4" or null
        // gives false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (beanMpdsCategoryId != null) {
                    // read bean.getMpds_category_id().contentEquals("3")
                    beanMpdsCategoryIdIs3 = beanMpdsCategoryId.contentEquals("3");
                }
        }

        // Replaces empty strings with the placeholder resource; nulls pass through unchanged,
        // except basic_desc, which becomes "".
        if ((dirtyFlags & 0xcL) != 0) {

                // empty values are shown as the placeholder text
                if (beanHisMedicalCardNoIsEmpty) {
                    beanHisMedicalCardNo = tvHisMedicalCardNoText.getResources().getString(R.string.placeholder);
                }
                if (beanInitialDiagnosisIsEmpty) {
                    beanInitialDiagnosis = tvPreliminaryDiagnosisText.getResources().getString(R.string.placeholder);
                }
                if (beanMpdsNameIsEmpty) {
                    beanMpdsName = tvAmbulanceStateValue.getResources().getString(R.string.placeholder);
                }
                // The chief-complaint text is the chief_complaint_ label followed by basic_desc,
                // or by the placeholder when basic_desc is empty, or by nothing when it is null.
                java.lang.String basicDescText = ((beanBasicDescIsEmpty) ? (tvChiefComplaint.getResources().getString(R.string.placeholder)) : ((beanBasicDesc != null) ? (beanBasicDesc) : ("")));
                handoverStatusText = ((beanHandoverStatusIsEmpty) ? (tvHandoverStatusText.getResources().getString(R.string.placeholder)) : (beanHandoverStatus));
                chiefComplaintText = tvChiefComplaint.getResources().getString(R.string.chief_complaint_) + basicDescText;
        }

        // Category "2" or "3" hides the chief-complaint row and switches to the prehospital
        // diagnosis label; for example, "1" keeps the row visible with the preliminary_diagnosis_
        // label.
        if ((dirtyFlags & 0xcL) != 0) {

                // category 2 or 3 uses the prehospital label and hides the chief complaint
                beanMpdsCategoryIdIs2Or3 = ((beanMpdsCategoryIdIs2) ? (true) : (beanMpdsCategoryIdIs3));
            if((dirtyFlags & 0xcL) != 0) {
                if(beanMpdsCategoryIdIs2Or3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                rlChiefComplaintVisibility = ((beanMpdsCategoryIdIs2Or3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                preliminaryDiagnosisLabel = tvPreliminaryDiagnosis.getResources().getString((beanMpdsCategoryIdIs2Or3) ? (R.string.prehospital_preliminary_diagnosis_) : (R.string.preliminary_diagnosis_));
        }
        // All bean-derived writes happen together once every value is computed, and are skipped
        // entirely when only the vm or isHistory changed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rlChiefComplaint.setVisibility(rlChiefComplaintVisibility);
            this.rlHisMedicalCardNo.setVisibility(beanRegisteredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmbulanceStateValue, beanMpdsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChiefComplaint, chiefComplaintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandoverStatusText, handoverStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHisMedicalCardNoText, beanHisMedicalCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreliminaryDiagnosis, preliminaryDiagnosisLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreliminaryDiagnosisText, beanInitialDiagnosis);
            // Counts are shown as plain decimal strings built by concatenation; for example, an
            // image_count of 3 shows "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadPicNum, beanImageCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadVoiceNum, beanVoiceCountText);
        }
        // tvDeletePatient is the only view that depends on the vm: a true isHistory hides it, and
        // any other value leaves it visible.
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvDeletePatient.setVisibility(vmIsHistoryViewGONEViewVISIBLE);
        }
    }

}
