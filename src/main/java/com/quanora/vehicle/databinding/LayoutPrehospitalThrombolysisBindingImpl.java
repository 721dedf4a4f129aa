/*
 * Keeps a prehospital thrombolysis form in step with the chest-pain record held by a
 * ChestPainReduceViewModel. Coded string fields check radio buttons and show or hide sections and
 * groups, and six time fields fill their texts and decide whether each delete icon shows. Setting
 * the view model, calling invalidateAll, or a change in the model's chestPainInfo LiveData each
 * set one bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-registers the LiveData observer and reads every bean field. It then
 * pushes all derived values to the views in one pass, and it only writes checked state, visibility
 * and text, never reading them back.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.bean.ChestPainInfoBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * Binds one layout whose single variable is the view model. The 51 mapped views are cast and
 * handed to the superclass constructor, except six that have expressions and are kept here as
 * private mboundView fields.
 */
public class LayoutPrehospitalThrombolysisBindingImpl extends LayoutPrehospitalThrombolysisBinding  {

    /**
     * Null, so mapBindings has no included layout bindings to map for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a key with a slot index from 43 to 50 in the bindings array. Those
        // eight slots are RadioGroups that no expression touches: they are reached only through
        // this table, and the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297577, 43);
        sViewsWithIds.put(2131297578, 44);
        sViewsWithIds.put(2131297574, 45);
        sViewsWithIds.put(2131297562, 46);
        sViewsWithIds.put(2131297561, 47);
        sViewsWithIds.put(2131297575, 48);
        sViewsWithIds.put(2131297576, 49);
        sViewsWithIds.put(2131297572, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Set VISIBLE only when thrombolytic_recanalization is exactly "1", otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Set VISIBLE only when thrombolytic_recanalization is exactly "2". For null or any other
     * code, both this section and mboundView32 are GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Set VISIBLE only when bj_pci is exactly "1". A "2" checks rbRemedialPciNo and keeps this
     * section GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    /**
     * Set VISIBLE only when rs_sc is "2", always in step with rgContraindications since both take
     * the same computed value.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Set VISIBLE only when rs_sc is "1", always in step with rgTherapy since both take the same
     * computed value.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * The slot count of 51 covers indices 0 to 50. The id table supplies 43 to 50, and the rest
     * are the layout's bound views.
     */
    public LayoutPrehospitalThrombolysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled, so every slot below must hold the widget type it
     * is cast to, or construction fails with a ClassCastException.
     */
    private LayoutPrehospitalThrombolysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable slot 0 that
        // executeBindings registers for the chestPainInfo LiveData. Slot 0 is the root
        // LinearLayout stored as llThrombolysis.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag that mapBindings read on each bound view, once it has been used to place
        // the view in the array.
        this.ivDeleteActualOperationTime.setTag(null);
        this.ivDeleteContrastTime.setTag(null);
        this.ivDeleteEndTime.setTag(null);
        this.ivDeleteInformedConsentTime.setTag(null);
        this.ivDeleteSignTime.setTag(null);
        this.ivDeleteStartTime.setTag(null);
        this.llThrombolysis.setTag(null);
        // mboundView12 is the section shown only when rs_sc and rs_zl are both "1". Like the other
        // mboundView fields, it has an expression but is not passed to the superclass, so it is
        // held here.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbContraindicationsNo.setTag(null);
        this.rbContraindicationsYes.setTag(null);
        this.rbDoes1.setTag(null);
        this.rbDoes2.setTag(null);
        this.rbDrugs1.setTag(null);
        this.rbDrugs2.setTag(null);
        this.rbDrugs3.setTag(null);
        this.rbOperationPlace1.setTag(null);
        this.rbOperationPlace2.setTag(null);
        this.rbPreHospitalNo.setTag(null);
        this.rbPreHospitalYes.setTag(null);
        this.rbRecanalizationNo.setTag(null);
        this.rbRecanalizationYes.setTag(null);
        this.rbRemedialPciNo.setTag(null);
        this.rbRemedialPciYes.setTag(null);
        this.rbScreeningNo.setTag(null);
        this.rbScreeningUndo.setTag(null);
        this.rbScreeningYes.setTag(null);
        this.rbSiteNo.setTag(null);
        this.rbSiteYes.setTag(null);
        this.rbTherapyNo.setTag(null);
        this.rbTherapyYes.setTag(null);
        this.rgContraindications.setTag(null);
        this.rgTherapy.setTag(null);
        this.tvSelectActualOperationTime.setTag(null);
        this.tvSelectContrastTime.setTag(null);
        this.tvSelectEndTime.setTag(null);
        this.tvSelectInformedConsentTime.setTag(null);
        this.tvSelectSignTime.setTag(null);
        this.tvSelectStartTime.setTag(null);
        // Ties the root view to this binding instance, so it can be found again from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass pushes values even before setVm. With no
        // model, that pass binds the null defaults: nothing checked, coded sections GONE, delete
        // icons VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone suffices because any bit in the 0x7 mask
                // makes executeBindings recompute and rewrite everything.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x1 from a LiveData change, means the views may still
            // show values from before that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted and routed to setVm. Any other id leaves the binding untouched
        // and returns false, so a caller can tell the variable does not belong to this layout.
        if (45 == variableId) {
            setVm((ChestPainReduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChestPainReduceViewModel Vm) {
        // Stored before the dirty bit is raised so the scheduled pass reads the new model. Null is
        // allowed: the next pass then drops the old LiveData observation and clears the form to
        // its defaults.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records a model swap. Like 0x1 and 0x4, it still leads to a full recompute,
            // not a partial one.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that its vm property changed, before the rebind
        // actually runs.
        notifyPropertyChanged(com.quanora.vehicle.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the chestPainInfo LiveData from executeBindings.
        // Any other slot reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1 and returns true, which asks for a rebind. Any other
            // fieldId is ignored.
            case BR._all: {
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
        // The snapshot and clear happen together under the lock. A change that arrives while views
        // are being written sets fresh bits and a new rebind, instead of being erased at the end
        // of this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model, even if setVm runs on another thread
        // meanwhile.
        ChestPainReduceViewModel vm = mVm;
        // Every string starts null and every flag false, and they stay so when vm, its LiveData or
        // the bean is null. That leaves all radio buttons unchecked, all coded sections GONE and
        // all time texts null. Because only an exact "" hides a delete icon, every delete icon is
        // VISIBLE in that case.
        java.lang.String vmChestPainInfoBj_pci = null;
        java.lang.String vmChestPainInfoTi_place = null;
        java.lang.String vmChestPainInfoRs_drug_jl = null;
        java.lang.String vmChestPainInfoRs_sc = null;
        java.lang.String vmChestPainInfoSigned_informed_consent_form = null;
        java.lang.String vmChestPainInfoDirect2ti_place = null;
        java.lang.String vmChestPainInfoThrombolytic_recanalization = null;
        java.lang.String vmChestPainInfoRs_zaoying_time = null;
        java.lang.String vmChestPainInfoGet_informed_consent_form = null;
        java.lang.String vmChestPainInfoRs_zl = null;
        java.lang.String vmChestPainInfoRs_drug = null;
        java.lang.String vmChestPainInfoRs_end_time = null;
        java.lang.String vmChestPainInfoRs_start_time = null;
        java.lang.String vmChestPainInfoPci_address = null;
        java.lang.String vmChestPainInfoRs_jinji = null;
        java.lang.String vmChestPainInfoPci_shoushu_time = null;
        boolean vmChestPainInfoBj_pciEquals1 = false;
        boolean vmChestPainInfoBj_pciEquals2 = false;
        boolean vmChestPainInfoTi_placeEquals1 = false;
        boolean vmChestPainInfoTi_placeEquals2 = false;
        boolean vmChestPainInfoRs_drug_jlEquals1 = false;
        boolean vmChestPainInfoRs_drug_jlEquals2 = false;
        boolean vmChestPainInfoRs_scEquals1 = false;
        boolean vmChestPainInfoRs_scEquals2 = false;
        boolean vmChestPainInfoRs_scEquals3 = false;
        boolean vmChestPainInfoSigned_informed_consent_formEmpty = false;
        boolean vmChestPainInfoDirect2ti_placeEquals1 = false;
        boolean vmChestPainInfoDirect2ti_placeEquals2 = false;
        boolean vmChestPainInfoThrombolytic_recanalizationEquals1 = false;
        boolean vmChestPainInfoThrombolytic_recanalizationEquals2 = false;
        boolean vmChestPainInfoRs_zaoying_timeEmpty = false;
        boolean vmChestPainInfoGet_informed_consent_formEmpty = false;
        boolean vmChestPainInfoRs_zlEquals1 = false;
        boolean vmChestPainInfoRs_zlEquals2 = false;
        boolean vmChestPainInfoRs_drugEquals1 = false;
        boolean vmChestPainInfoRs_drugEquals2 = false;
        boolean vmChestPainInfoRs_drugEquals3 = false;
        boolean vmChestPainInfoRs_end_timeEmpty = false;
        boolean vmChestPainInfoRs_start_timeEmpty = false;
        boolean vmChestPainInfoPci_addressEquals1 = false;
        boolean vmChestPainInfoPci_addressEquals2 = false;
        boolean vmChestPainInfoRs_jinjiEquals1 = false;
        boolean vmChestPainInfoRs_jinjiEquals2 = false;
        boolean vmChestPainInfoPci_shoushu_timeEmpty = false;
        boolean vmChestPainInfoRs_scEquals1AndRs_zlEquals1 = false;
        int vmChestPainInfoBj_pciEquals1ViewVISIBLEViewGONE = 0;
        int vmChestPainInfoRs_scEquals2ViewVISIBLEViewGONE = 0;
        int vmChestPainInfoRs_scEquals1ViewVISIBLEViewGONE = 0;
        int vmChestPainInfoSigned_informed_consent_formEmptyViewGONEViewVISIBLE = 0;
        int vmChestPainInfoThrombolytic_recanalizationEquals1ViewVISIBLEViewGONE = 0;
        int vmChestPainInfoThrombolytic_recanalizationEquals2ViewVISIBLEViewGONE = 0;
        int vmChestPainInfoRs_zaoying_timeEmptyViewGONEViewVISIBLE = 0;
        int vmChestPainInfoGet_informed_consent_formEmptyViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRs_end_timeEmptyViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRs_start_timeEmptyViewGONEViewVISIBLE = 0;
        int vmChestPainInfoPci_shoushu_timeEmptyViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRs_scEquals1AndRs_zlEquals1ViewVISIBLEViewGONE = 0;

        // Any of the three bits triggers the full recompute. Each setVm, invalidateAll or LiveData
        // change rereads all sixteen bean fields and rewrites every bound view.
        if ((dirtyFlags & 0x7L) != 0) {


            MutableLiveData<ChestPainInfoBean> vmChestPainInfo = null;
            ChestPainInfoBean vmChestPainInfoGetValue = null;
            if (vm != null) {
                // read vm.chestPainInfo
                vmChestPainInfo = vm.getChestPainInfo();
            }

            // Registers slot 0 before reading the value, so later value changes reach
            // onFieldChange. If the model now returns a different LiveData, or vm is null, the
            // earlier observation is replaced or dropped here.
            updateLiveDataRegistration(0, vmChestPainInfo);


            if (vmChestPainInfo != null) {
                // read vm.chestPainInfo.getValue()
                vmChestPainInfoGetValue = vmChestPainInfo.getValue();
            }
            // Each getter is called at most once per pass. All derived flags below come from these
            // local copies, so one pass never mixes two bean states.
            if (vmChestPainInfoGetValue != null) {
                // read vm.chestPainInfo.value.bj_pci
                vmChestPainInfoBj_pci = vmChestPainInfoGetValue.getBj_pci();
                // read vm.chestPainInfo.value.ti_place
                vmChestPainInfoTi_place = vmChestPainInfoGetValue.getTi_place();
                // read vm.chestPainInfo.value.rs_drug_jl
                vmChestPainInfoRs_drug_jl = vmChestPainInfoGetValue.getRs_drug_jl();
                // read vm.chestPainInfo.value.rs_sc
                vmChestPainInfoRs_sc = vmChestPainInfoGetValue.getRs_sc();
                // read vm.chestPainInfo.value.signed_informed_consent_form
                vmChestPainInfoSigned_informed_consent_form = vmChestPainInfoGetValue.getSigned_informed_consent_form();
                // read vm.chestPainInfo.value.direct2ti_place
                vmChestPainInfoDirect2ti_place = vmChestPainInfoGetValue.getDirect2ti_place();
                // read vm.chestPainInfo.value.thrombolytic_recanalization
                vmChestPainInfoThrombolytic_recanalization = vmChestPainInfoGetValue.getThrombolytic_recanalization();
                // read vm.chestPainInfo.value.rs_zaoying_time
                vmChestPainInfoRs_zaoying_time = vmChestPainInfoGetValue.getRs_zaoying_time();
                // read vm.chestPainInfo.value.get_informed_consent_form
                vmChestPainInfoGet_informed_consent_form = vmChestPainInfoGetValue.getGet_informed_consent_form();
                // read vm.chestPainInfo.value.rs_zl
                vmChestPainInfoRs_zl = vmChestPainInfoGetValue.getRs_zl();
                // read vm.chestPainInfo.value.rs_drug
                vmChestPainInfoRs_drug = vmChestPainInfoGetValue.getRs_drug();
                // read vm.chestPainInfo.value.rs_end_time
                vmChestPainInfoRs_end_time = vmChestPainInfoGetValue.getRs_end_time();
                // read vm.chestPainInfo.value.rs_start_time
                vmChestPainInfoRs_start_time = vmChestPainInfoGetValue.getRs_start_time();
                // read vm.chestPainInfo.value.pci_address
                vmChestPainInfoPci_address = vmChestPainInfoGetValue.getPci_address();
                // read vm.chestPainInfo.value.rs_jinji
                vmChestPainInfoRs_jinji = vmChestPainInfoGetValue.getRs_jinji();
                // read vm.chestPainInfo.value.pci_shoushu_time
                vmChestPainInfoPci_shoushu_time = vmChestPainInfoGetValue.getPci_shoushu_time();
            }


            // Codes are compared as exact strings with contentEquals, where "1" selects the Yes
            // button and "2" the No button. A null or any other value, such as " 1", leaves both
            // unchecked and mboundView38 GONE.
            if (vmChestPainInfoBj_pci != null) {
                // read vm.chestPainInfo.value.bj_pci.contentEquals("1")
                vmChestPainInfoBj_pciEquals1 = vmChestPainInfoBj_pci.contentEquals("1");
                // read vm.chestPainInfo.value.bj_pci.contentEquals("2")
                vmChestPainInfoBj_pciEquals2 = vmChestPainInfoBj_pci.contentEquals("2");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoBj_pciEquals1) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
            // For ti_place, "1" checks rbPreHospitalYes and "2" checks rbPreHospitalNo. It drives
            // no visibility.
            if (vmChestPainInfoTi_place != null) {
                // read vm.chestPainInfo.value.ti_place.contentEquals("1")
                vmChestPainInfoTi_placeEquals1 = vmChestPainInfoTi_place.contentEquals("1");
                // read vm.chestPainInfo.value.ti_place.contentEquals("2")
                vmChestPainInfoTi_placeEquals2 = vmChestPainInfoTi_place.contentEquals("2");
            }
            // For rs_drug_jl, "1" checks rbDoes1 and "2" checks rbDoes2. Any other value checks
            // neither.
            if (vmChestPainInfoRs_drug_jl != null) {
                // read vm.chestPainInfo.value.rs_drug_jl.contentEquals("1")
                vmChestPainInfoRs_drug_jlEquals1 = vmChestPainInfoRs_drug_jl.contentEquals("1");
                // read vm.chestPainInfo.value.rs_drug_jl.contentEquals("2")
                vmChestPainInfoRs_drug_jlEquals2 = vmChestPainInfoRs_drug_jl.contentEquals("2");
            }
            // rs_sc has three codes. "1" shows rgTherapy and mboundView8, "2" shows
            // rgContraindications and mboundView4, and "3" only checks rbScreeningUndo, so with
            // "3" both groups and both TextViews are GONE.
            if (vmChestPainInfoRs_sc != null) {
                // read vm.chestPainInfo.value.rs_sc.contentEquals("3")
                vmChestPainInfoRs_scEquals3 = vmChestPainInfoRs_sc.contentEquals("3");
                // read vm.chestPainInfo.value.rs_sc.contentEquals("2")
                vmChestPainInfoRs_scEquals2 = vmChestPainInfoRs_sc.contentEquals("2");
                // read vm.chestPainInfo.value.rs_sc.contentEquals("1")
                vmChestPainInfoRs_scEquals1 = vmChestPainInfoRs_sc.contentEquals("1");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoRs_scEquals2) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoRs_scEquals1) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
            }
        }
            // An empty string and null are handled differently here. "" hides ivDeleteSignTime,
            // while null leaves the Empty flag false and so keeps that icon VISIBLE next to a
            // blank text.
            if (vmChestPainInfoSigned_informed_consent_form != null) {
                // read vm.chestPainInfo.value.signed_informed_consent_form.contentEquals("")
                vmChestPainInfoSigned_informed_consent_formEmpty = vmChestPainInfoSigned_informed_consent_form.contentEquals("");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoSigned_informed_consent_formEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // direct2ti_place drives only rbSiteYes on "1" and rbSiteNo on "2", with no
            // visibility.
            if (vmChestPainInfoDirect2ti_place != null) {
                // read vm.chestPainInfo.value.direct2ti_place.contentEquals("2")
                vmChestPainInfoDirect2ti_placeEquals2 = vmChestPainInfoDirect2ti_place.contentEquals("2");
                // read vm.chestPainInfo.value.direct2ti_place.contentEquals("1")
                vmChestPainInfoDirect2ti_placeEquals1 = vmChestPainInfoDirect2ti_place.contentEquals("1");
            }
            // Besides checking its radio pair, thrombolytic_recanalization picks which of
            // mboundView32 ("1") and mboundView35 ("2") is visible. At most one can be, since both
            // compare the same string.
            if (vmChestPainInfoThrombolytic_recanalization != null) {
                // read vm.chestPainInfo.value.thrombolytic_recanalization.contentEquals("1")
                vmChestPainInfoThrombolytic_recanalizationEquals1 = vmChestPainInfoThrombolytic_recanalization.contentEquals("1");
                // read vm.chestPainInfo.value.thrombolytic_recanalization.contentEquals("2")
                vmChestPainInfoThrombolytic_recanalizationEquals2 = vmChestPainInfoThrombolytic_recanalization.contentEquals("2");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoThrombolytic_recanalizationEquals1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoThrombolytic_recanalizationEquals2) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
            // rs_zaoying_time fills tvSelectContrastTime. Its delete icon is hidden only for "",
            // so a null value still shows the icon.
            if (vmChestPainInfoRs_zaoying_time != null) {
                // read vm.chestPainInfo.value.rs_zaoying_time.contentEquals("")
                vmChestPainInfoRs_zaoying_timeEmpty = vmChestPainInfoRs_zaoying_time.contentEquals("");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoRs_zaoying_timeEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
            // get_informed_consent_form fills tvSelectInformedConsentTime, and its delete icon
            // follows the same rule that only "" hides it.
            if (vmChestPainInfoGet_informed_consent_form != null) {
                // read vm.chestPainInfo.value.get_informed_consent_form.contentEquals("")
                vmChestPainInfoGet_informed_consent_formEmpty = vmChestPainInfoGet_informed_consent_form.contentEquals("");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoGet_informed_consent_formEmpty) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
            // rs_zl checks the therapy pair and also feeds the combined check with rs_sc that
            // decides mboundView12.
            if (vmChestPainInfoRs_zl != null) {
                // read vm.chestPainInfo.value.rs_zl.contentEquals("2")
                vmChestPainInfoRs_zlEquals2 = vmChestPainInfoRs_zl.contentEquals("2");
                // read vm.chestPainInfo.value.rs_zl.contentEquals("1")
                vmChestPainInfoRs_zlEquals1 = vmChestPainInfoRs_zl.contentEquals("1");
            }
            // rs_drug maps "1", "2" and "3" to rbDrugs1, rbDrugs2 and rbDrugs3. At most one is
            // true, since all three compare the same string.
            if (vmChestPainInfoRs_drug != null) {
                // read vm.chestPainInfo.value.rs_drug.contentEquals("3")
                vmChestPainInfoRs_drugEquals3 = vmChestPainInfoRs_drug.contentEquals("3");
                // read vm.chestPainInfo.value.rs_drug.contentEquals("2")
                vmChestPainInfoRs_drugEquals2 = vmChestPainInfoRs_drug.contentEquals("2");
                // read vm.chestPainInfo.value.rs_drug.contentEquals("1")
                vmChestPainInfoRs_drugEquals1 = vmChestPainInfoRs_drug.contentEquals("1");
            }
            // rs_end_time fills tvSelectEndTime, and ivDeleteEndTime is GONE only for an exact "".
            if (vmChestPainInfoRs_end_time != null) {
                // read vm.chestPainInfo.value.rs_end_time.contentEquals("")
                vmChestPainInfoRs_end_timeEmpty = vmChestPainInfoRs_end_time.contentEquals("");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoRs_end_timeEmpty) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
            // rs_start_time fills tvSelectStartTime, and ivDeleteStartTime is GONE only for an
            // exact "".
            if (vmChestPainInfoRs_start_time != null) {
                // read vm.chestPainInfo.value.rs_start_time.contentEquals("")
                vmChestPainInfoRs_start_timeEmpty = vmChestPainInfoRs_start_time.contentEquals("");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoRs_start_timeEmpty) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
            // For pci_address, "1" checks rbOperationPlace1 and "2" checks rbOperationPlace2.
            if (vmChestPainInfoPci_address != null) {
                // read vm.chestPainInfo.value.pci_address.contentEquals("2")
                vmChestPainInfoPci_addressEquals2 = vmChestPainInfoPci_address.contentEquals("2");
                // read vm.chestPainInfo.value.pci_address.contentEquals("1")
                vmChestPainInfoPci_addressEquals1 = vmChestPainInfoPci_address.contentEquals("1");
            }
            // For rs_jinji, "1" checks rbContraindicationsYes and "2" checks
            // rbContraindicationsNo. Whether that group is shown depends on rs_sc, not on
            // rs_jinji.
            if (vmChestPainInfoRs_jinji != null) {
                // read vm.chestPainInfo.value.rs_jinji.contentEquals("2")
                vmChestPainInfoRs_jinjiEquals2 = vmChestPainInfoRs_jinji.contentEquals("2");
                // read vm.chestPainInfo.value.rs_jinji.contentEquals("1")
                vmChestPainInfoRs_jinjiEquals1 = vmChestPainInfoRs_jinji.contentEquals("1");
            }
            // pci_shoushu_time fills tvSelectActualOperationTime, and ivDeleteActualOperationTime
            // is GONE only for an exact "".
            if (vmChestPainInfoPci_shoushu_time != null) {
                // read vm.chestPainInfo.value.pci_shoushu_time.contentEquals("")
                vmChestPainInfoPci_shoushu_timeEmpty = vmChestPainInfoPci_shoushu_time.contentEquals("");
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmChestPainInfoPci_shoushu_timeEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // read vm.chestPainInfo.value.bj_pci.contentEquals("1") ? View.VISIBLE : View.GONE
                vmChestPainInfoBj_pciEquals1ViewVISIBLEViewGONE = ((vmChestPainInfoBj_pciEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.chestPainInfo.value.rs_sc.contentEquals("2") ? View.VISIBLE : View.GONE
                vmChestPainInfoRs_scEquals2ViewVISIBLEViewGONE = ((vmChestPainInfoRs_scEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.chestPainInfo.value.rs_sc.contentEquals("1") ? View.VISIBLE : View.GONE
                vmChestPainInfoRs_scEquals1ViewVISIBLEViewGONE = ((vmChestPainInfoRs_scEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.chestPainInfo.value.signed_informed_consent_form.contentEquals("") ? View.GONE : View.VISIBLE
                vmChestPainInfoSigned_informed_consent_formEmptyViewGONEViewVISIBLE = ((vmChestPainInfoSigned_informed_consent_formEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.chestPainInfo.value.thrombolytic_recanalization.contentEquals("1") ? View.VISIBLE : View.GONE
                vmChestPainInfoThrombolytic_recanalizationEquals1ViewVISIBLEViewGONE = ((vmChestPainInfoThrombolytic_recanalizationEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.chestPainInfo.value.thrombolytic_recanalization.contentEquals("2") ? View.VISIBLE : View.GONE
                vmChestPainInfoThrombolytic_recanalizationEquals2ViewVISIBLEViewGONE = ((vmChestPainInfoThrombolytic_recanalizationEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.chestPainInfo.value.rs_zaoying_time.contentEquals("") ? View.GONE : View.VISIBLE
                vmChestPainInfoRs_zaoying_timeEmptyViewGONEViewVISIBLE = ((vmChestPainInfoRs_zaoying_timeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.chestPainInfo.value.get_informed_consent_form.contentEquals("") ? View.GONE : View.VISIBLE
                vmChestPainInfoGet_informed_consent_formEmptyViewGONEViewVISIBLE = ((vmChestPainInfoGet_informed_consent_formEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.chestPainInfo.value.rs_start_time.contentEquals("") ? View.GONE : View.VISIBLE
                vmChestPainInfoRs_start_timeEmptyViewGONEViewVISIBLE = ((vmChestPainInfoRs_start_timeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.chestPainInfo.value.pci_shoushu_time.contentEquals("") ? View.GONE : View.VISIBLE
                vmChestPainInfoPci_shoushu_timeEmptyViewGONEViewVISIBLE = ((vmChestPainInfoPci_shoushu_timeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.chestPainInfo.value.rs_end_time.contentEquals("") ? View.GONE : View.VISIBLE
                vmChestPainInfoRs_end_timeEmptyViewGONEViewVISIBLE = ((vmChestPainInfoRs_end_timeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Computed after the single-field flags because it needs both rs_sc and rs_zl. For
        // example, with rs_sc "1" and rs_zl "2", the result is false: mboundView12 is GONE while
        // rgTherapy and mboundView8 stay VISIBLE and rbTherapyNo is checked.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.chestPainInfo.value.rs_sc.contentEquals("1") ? vm.chestPainInfo.value.rs_zl.contentEquals("1") : false
                vmChestPainInfoRs_scEquals1AndRs_zlEquals1 = ((vmChestPainInfoRs_scEquals1) ? (vmChestPainInfoRs_zlEquals1) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(vmChestPainInfoRs_scEquals1AndRs_zlEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (rs_sc == "1" && rs_zl == "1") ? View.VISIBLE : View.GONE
                vmChestPainInfoRs_scEquals1AndRs_zlEquals1ViewVISIBLEViewGONE = ((vmChestPainInfoRs_scEquals1AndRs_zlEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on every pass under the same mask, even when its value has not
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivDeleteActualOperationTime.setVisibility(vmChestPainInfoPci_shoushu_timeEmptyViewGONEViewVISIBLE);
            this.ivDeleteContrastTime.setVisibility(vmChestPainInfoRs_zaoying_timeEmptyViewGONEViewVISIBLE);
            this.ivDeleteEndTime.setVisibility(vmChestPainInfoRs_end_timeEmptyViewGONEViewVISIBLE);
            this.ivDeleteInformedConsentTime.setVisibility(vmChestPainInfoGet_informed_consent_formEmptyViewGONEViewVISIBLE);
            this.ivDeleteSignTime.setVisibility(vmChestPainInfoSigned_informed_consent_formEmptyViewGONEViewVISIBLE);
            this.ivDeleteStartTime.setVisibility(vmChestPainInfoRs_start_timeEmptyViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(vmChestPainInfoRs_scEquals1AndRs_zlEquals1ViewVISIBLEViewGONE);
            this.mboundView32.setVisibility(vmChestPainInfoThrombolytic_recanalizationEquals1ViewVISIBLEViewGONE);
            this.mboundView35.setVisibility(vmChestPainInfoThrombolytic_recanalizationEquals2ViewVISIBLEViewGONE);
            this.mboundView38.setVisibility(vmChestPainInfoBj_pciEquals1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmChestPainInfoRs_scEquals2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmChestPainInfoRs_scEquals1ViewVISIBLEViewGONE);
            // Both buttons of each pair are written each time. A code outside the known set
            // therefore clears an earlier selection instead of leaving it checked.
            CompoundButtonBindingAdapter.setChecked(this.rbContraindicationsNo, vmChestPainInfoRs_jinjiEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbContraindicationsYes, vmChestPainInfoRs_jinjiEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbDoes1, vmChestPainInfoRs_drug_jlEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbDoes2, vmChestPainInfoRs_drug_jlEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbDrugs1, vmChestPainInfoRs_drugEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbDrugs2, vmChestPainInfoRs_drugEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbDrugs3, vmChestPainInfoRs_drugEquals3);
            CompoundButtonBindingAdapter.setChecked(this.rbOperationPlace1, vmChestPainInfoPci_addressEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbOperationPlace2, vmChestPainInfoPci_addressEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbPreHospitalNo, vmChestPainInfoTi_placeEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbPreHospitalYes, vmChestPainInfoTi_placeEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbRecanalizationNo, vmChestPainInfoThrombolytic_recanalizationEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbRecanalizationYes, vmChestPainInfoThrombolytic_recanalizationEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbRemedialPciNo, vmChestPainInfoBj_pciEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbRemedialPciYes, vmChestPainInfoBj_pciEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbScreeningNo, vmChestPainInfoRs_scEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbScreeningUndo, vmChestPainInfoRs_scEquals3);
            CompoundButtonBindingAdapter.setChecked(this.rbScreeningYes, vmChestPainInfoRs_scEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbSiteNo, vmChestPainInfoDirect2ti_placeEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbSiteYes, vmChestPainInfoDirect2ti_placeEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbTherapyNo, vmChestPainInfoRs_zlEquals2);
            CompoundButtonBindingAdapter.setChecked(this.rbTherapyYes, vmChestPainInfoRs_zlEquals1);
            // Each group shares its computed visibility with a TextView. rs_sc "2" shows
            // rgContraindications together with mboundView4, and "1" shows rgTherapy together with
            // mboundView8.
            this.rgContraindications.setVisibility(vmChestPainInfoRs_scEquals2ViewVISIBLEViewGONE);
            this.rgTherapy.setVisibility(vmChestPainInfoRs_scEquals1ViewVISIBLEViewGONE);
            // Time strings go to the views as stored, with no formatting here. A null field gives
            // null text, which a TextView shows as empty.
            TextViewBindingAdapter.setText(this.tvSelectActualOperationTime, vmChestPainInfoPci_shoushu_time);
            TextViewBindingAdapter.setText(this.tvSelectContrastTime, vmChestPainInfoRs_zaoying_time);
            TextViewBindingAdapter.setText(this.tvSelectEndTime, vmChestPainInfoRs_end_time);
            TextViewBindingAdapter.setText(this.tvSelectInformedConsentTime, vmChestPainInfoGet_informed_consent_form);
            TextViewBindingAdapter.setText(this.tvSelectSignTime, vmChestPainInfoSigned_informed_consent_form);
            TextViewBindingAdapter.setText(this.tvSelectStartTime, vmChestPainInfoRs_start_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
