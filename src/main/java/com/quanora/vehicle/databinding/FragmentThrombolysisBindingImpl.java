/*
 * Binds a PreThrombolysisViewModel to a scrolling form of radio buttons, time text views, a notes
 * edit text and sections that can be shown or hidden. setVm or setVariable store the view model
 * and set a dirty bit. Changes to the thrombolyticInfo and notAllowModify LiveData arrive through
 * onFieldChange and set their own bits. executeBindings later takes those bits and writes only the
 * affected values into the views. Integer codes in the info bean become checked states by
 * comparison with 1, 2 or 3, and some codes also decide which sections are VISIBLE or GONE, while
 * text typed in the notes field flows back into the remarks bean through an inverse listener.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

/**
 * Methods that read or change mDirtyFlags do so inside synchronized(this), so the UI thread and
 * LiveData callbacks see one consistent set of pending bits.
 */
public class FragmentThrombolysisBindingImpl extends FragmentThrombolysisBinding  {

    /**
     * Stays null because the layout has no included layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that mapBindings finds by id
     * rather than by a binding tag; the slots used here run from 39 to 55.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load and shared by every instance, because the id-to-slot table is
        // the same for every inflation of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 39 is passed to the superclass as the LinearLayout argument in the constructor. The
        // numeric keys below are resource ids written as literals, and each must match an id in
        // the layout, otherwise mapBindings leaves that slot null.
        sViewsWithIds.put(R.id.ll_thrombolysis, 39);
        sViewsWithIds.put(2131298590, 40);
        sViewsWithIds.put(2131297577, 41);
        sViewsWithIds.put(2131297578, 42);
        sViewsWithIds.put(2131297574, 43);
        sViewsWithIds.put(2131296946, 44);
        sViewsWithIds.put(2131296953, 45);
        sViewsWithIds.put(2131296954, 46);
        sViewsWithIds.put(2131296942, 47);
        sViewsWithIds.put(2131297562, 48);
        sViewsWithIds.put(2131297561, 49);
        sViewsWithIds.put(2131297575, 50);
        sViewsWithIds.put(2131296933, 51);
        sViewsWithIds.put(2131297576, 52);
        sViewsWithIds.put(2131296926, 53);
        sViewsWithIds.put(2131297572, 54);
        // Slot 55 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 56 entries (indices 0 to 55).
        sViewsWithIds.put(R.id.fl_present_illness, 55);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView12, 28, 30, 33, 4 and 8 are containers whose visibility executeBindings sets from
     * thrombolyticInfo codes, and each number is the bindings slot the constructor reads that view
     * from.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // Inverse Binding Event Handlers

    private InverseBindingListener etPatientConditionNotesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the notes text changes. It reads the current text, walks vm, then
        // thrombolyticInfo, then getValue(), then remarksInfo, and stores the text as remarks. The
        // first null link ends the method, and the typed text is then not kept anywhere. For
        // example, with a vm set but thrombolyticInfo.getValue() returning null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of vm.thrombolyticInfo.remarksInfo.remarks
            //         is vm.thrombolyticInfo.remarksInfo.setRemarks((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPatientConditionNotes);
            // localize variables for thread safety
            // vm.thrombolyticInfo.remarksInfo
            com.quanora.vehicle.bean.ThrombolyticInfoBean.RemarksInfo vmThrombolyticInfoRemarksInfo = null;
            // vm.thrombolyticInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ThrombolyticInfoBean> vmThrombolyticInfo = null;
            // vm.thrombolyticInfo != null
            boolean vmThrombolyticInfoJavaLangObjectNull = false;
            // vm.thrombolyticInfo.getValue()
            com.quanora.vehicle.bean.ThrombolyticInfoBean vmThrombolyticInfoValue = null;
            // vm.thrombolyticInfo.getValue() != null
            boolean vmThrombolyticInfoValueJavaLangObjectNull = false;
            // vm.thrombolyticInfo.remarksInfo != null
            boolean vmThrombolyticInfoRemarksInfoJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanora.vehicle.ui.event.vm.PreThrombolysisViewModel vm = mVm;



            // mVm is read into a local once, so a setVm call made during the walk cannot switch
            // the chain to another view model halfway through.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmThrombolyticInfo = vm.getThrombolyticInfo();

                vmThrombolyticInfoJavaLangObjectNull = (vmThrombolyticInfo) != (null);
                if (vmThrombolyticInfoJavaLangObjectNull) {


                    vmThrombolyticInfoValue = vmThrombolyticInfo.getValue();

                    vmThrombolyticInfoValueJavaLangObjectNull = (vmThrombolyticInfoValue) != (null);
                    if (vmThrombolyticInfoValueJavaLangObjectNull) {


                        vmThrombolyticInfoRemarksInfo = vmThrombolyticInfoValue.getRemarksInfo();

                        vmThrombolyticInfoRemarksInfoJavaLangObjectNull = (vmThrombolyticInfoRemarksInfo) != (null);
                        if (vmThrombolyticInfoRemarksInfoJavaLangObjectNull) {




                            // Writes into the existing RemarksInfo object in place and gives the
                            // LiveData no new value, so this write by itself does not reach
                            // onFieldChange or set a dirty bit.
                            vmThrombolyticInfoRemarksInfo.setRemarks(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 56-slot array, using binding tags for
     * the bound views and sViewsWithIds for the views found by id.
     */
    public FragmentThrombolysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields, which are the registration slots 0 and 1 that
     * executeBindings passes to updateLiveDataRegistration. Each cast must match the view type at
     * that slot in the layout, or construction fails with a ClassCastException.
     */
    private FragmentThrombolysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[37]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[52]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            );
        // These tags held the binding markers that mapBindings used to find the views, and they
        // are reset to null once the views have been captured in fields.
        this.etPatientConditionNotes.setTag(null);
        // Slot 0 is the root NestedScrollView. It only has its tag cleared and is never updated by
        // executeBindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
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
        this.tvMashed.setTag(null);
        this.tvSelectActualOperationTime.setTag(null);
        this.tvSelectContrastTime.setTag(null);
        this.tvSelectEndTime.setTag(null);
        this.tvSelectInformedConsentTime.setTag(null);
        this.tvSelectSignTime.setTag(null);
        this.tvSelectStartTime.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs only after every view field is assigned, because it schedules a pass that writes
        // into all of them and installs the notes text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing into them, which also replaces the all-ones
        // starting value. Bit 0x8 alone is enough because each mask tested in executeBindings
        // (0xf, 0xd, 0xe and 0x8) includes bit 3, so every view gets refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass instead of running executeBindings right away, so several
        // changes in a row are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 from invalidateAll and the 0x4 from
            // setVm, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setVm passes to notifyPropertyChanged. For any other id the
        // method changes nothing and returns false, which tells the caller this binding has no
        // such variable.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.PreThrombolysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.PreThrombolysisViewModel Vm) {
        // The field is assigned outside the lock. Bit 0x4 then falls inside both 0xd and 0xe, so
        // both the thrombolyticInfo block and the notAllowModify block re-read from the new view
        // model. A null Vm is accepted, and the next pass then clears the texts, unchecks the
        // buttons and hides the sections.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 45 changed, then schedules a rebind so the
        // views catch up.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration, which is 0 for
        // thrombolyticInfo and 1 for notAllowModify. Any other index returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmThrombolyticInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ThrombolyticInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmThrombolyticInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ThrombolyticInfoBean> VmThrombolyticInfo, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, and returning true tells the caller that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        // Same rule as for thrombolyticInfo, but it sets bit 0x2, which only the 0xe mask selects,
        // so just tvMashed is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when any link from vm down to
        // a field is null.
        java.lang.String vmThrombolyticInfoRemarksInfoRemarks = null;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;
        boolean vmNotAllowModifySafeUnbox = false;
        com.quanora.vehicle.ui.event.vm.PreThrombolysisViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ThrombolyticInfoBean> vmThrombolyticInfo1 = null;
        com.quanora.vehicle.bean.ThrombolyticInfoBean vmThrombolyticInfo = null;
        com.quanora.vehicle.bean.ThrombolyticInfoBean.RemarksInfo vmThrombolyticInfoRemarksInfo = null;
        com.quanora.vehicle.bean.ThrombolyticInfoBean.ThrombolyticInfo vmThrombolyticInfoInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify1 = null;
        java.lang.Boolean vmNotAllowModify = null;
        java.lang.String vmThrombolyticInfoInfoContrastTime = null;
        java.lang.String vmThrombolyticInfoInfoConsentTime = null;
        java.lang.String vmThrombolyticInfoInfoStartThrombolysisTime = null;
        java.lang.String vmThrombolyticInfoInfoSignConsentTime = null;
        java.lang.String vmThrombolyticInfoInfoActualOperationTime = null;
        java.lang.String vmThrombolyticInfoInfoThrombolysisEndTime = null;
        int vmThrombolyticInfoInfoSureThrom = 0;
        int vmThrombolyticInfoInfoContraind = 0;
        int vmThrombolyticInfoInfoMedicine = 0;
        int vmThrombolyticInfoInfoDose = 0;
        int vmThrombolyticInfoInfoOperationSite = 0;
        int vmThrombolyticInfoInfoPreHospitalThrombolysisSite = 0;
        int vmThrombolyticInfoInfoDirectThrombolysisSite = 0;
        int vmThrombolyticInfoInfoThromScreen = 0;
        int vmThrombolyticInfoInfoRemedialPci = 0;
        int vmThrombolyticInfoInfoIsRecanalization = 0;
        boolean vmThrombolyticInfoInfoSureThrom1 = false;
        boolean vmThrombolyticInfoInfoSureThrom2 = false;
        boolean vmThrombolyticInfoInfoContraind1 = false;
        boolean vmThrombolyticInfoInfoContraind2 = false;
        boolean vmThrombolyticInfoInfoMedicine1 = false;
        boolean vmThrombolyticInfoInfoMedicine2 = false;
        boolean vmThrombolyticInfoInfoMedicine3 = false;
        boolean vmThrombolyticInfoInfoDose1 = false;
        boolean vmThrombolyticInfoInfoDose2 = false;
        boolean vmThrombolyticInfoInfoOperationSite1 = false;
        boolean vmThrombolyticInfoInfoOperationSite2 = false;
        boolean vmThrombolyticInfoInfoPreHospitalThrombolysisSite1 = false;
        boolean vmThrombolyticInfoInfoPreHospitalThrombolysisSite2 = false;
        boolean vmThrombolyticInfoInfoDirectThrombolysisSite1 = false;
        boolean vmThrombolyticInfoInfoDirectThrombolysisSite2 = false;
        boolean vmThrombolyticInfoInfoThromScreen1 = false;
        boolean vmThrombolyticInfoInfoThromScreen2 = false;
        boolean vmThrombolyticInfoInfoThromScreen3 = false;
        boolean vmThrombolyticInfoInfoRemedialPci1 = false;
        boolean vmThrombolyticInfoInfoRemedialPci2 = false;
        boolean vmThrombolyticInfoInfoIsRecanalization1 = false;
        boolean vmThrombolyticInfoInfoIsRecanalization2 = false;
        int vmThrombolyticInfoInfoThromScreen1ViewVISIBLEViewGONE = 0;
        int vmThrombolyticInfoInfoThromScreen2ViewVISIBLEViewGONE = 0;
        int vmThrombolyticInfoInfoRemedialPci1ViewVISIBLEViewGONE = 0;
        int vmThrombolyticInfoInfoIsRecanalization2ViewVISIBLEViewGONE = 0;
        int vmThrombolyticInfoInfoIsRecanalization1ViewVISIBLEViewGONE = 0;
        boolean vmThrombolyticInfoInfoThromScreen1SureThrom1 = false;
        int vmThrombolyticInfoInfoThromScreen1SureThrom1ViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0 to 3, the only bits that callers outside this method set; the higher
        // bits are only ORed into the local copy further down.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd selects bits 0, 2 and 3, meaning a new thrombolyticInfo value, a new vm, or
                // invalidateAll. For example, a LiveData change sets 0x1: 0x1 & 0xd is nonzero, so
                // this block runs, while 0x1 & 0xe is zero, so the notAllowModify block is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.thrombolyticInfo
                        vmThrombolyticInfo1 = vm.getThrombolyticInfo();
                    }
                    // Registration slot 0 is moved to the current LiveData on every pass through
                    // this block, and when vm is null it is given null, so the binding stops
                    // following the previous view model's LiveData.
                    updateLiveDataRegistration(0, vmThrombolyticInfo1);


                    if (vmThrombolyticInfo1 != null) {
                        // read vm.thrombolyticInfo.getValue()
                        vmThrombolyticInfo = vmThrombolyticInfo1.getValue();
                    }

                    // remarksInfo and the info object come from the same value snapshot, so the
                    // notes text and the radio states always come from one bean.
                    if (vmThrombolyticInfo != null) {
                        // read vm.thrombolyticInfo.remarksInfo
                        vmThrombolyticInfoRemarksInfo = vmThrombolyticInfo.getRemarksInfo();
                        // read vm.thrombolyticInfo.info
                        vmThrombolyticInfoInfo = vmThrombolyticInfo.getThrombolyticInfo();
                    }

                    if (vmThrombolyticInfoRemarksInfo != null) {
                        // read vm.thrombolyticInfo.remarksInfo.remarks
                        vmThrombolyticInfoRemarksInfoRemarks = vmThrombolyticInfoRemarksInfo.getRemarks();
                    }

                    // If info is null, every integer code stays 0. That matches none of the
                    // compared values 1, 2 or 3, so every radio button below is unchecked and
                    // every section is GONE.
                    if (vmThrombolyticInfoInfo != null) {
                        // read vm.thrombolyticInfo.info.contrastTime
                        vmThrombolyticInfoInfoContrastTime = vmThrombolyticInfoInfo.getContrastTime();
                        // read vm.thrombolyticInfo.info.sureThrom
                        vmThrombolyticInfoInfoSureThrom = vmThrombolyticInfoInfo.getSureThrom();
                        // read vm.thrombolyticInfo.info.contraind
                        vmThrombolyticInfoInfoContraind = vmThrombolyticInfoInfo.getContraind();
                        // read vm.thrombolyticInfo.info.consentTime
                        vmThrombolyticInfoInfoConsentTime = vmThrombolyticInfoInfo.getConsentTime();
                        // read vm.thrombolyticInfo.info.startThrombolysisTime
                        vmThrombolyticInfoInfoStartThrombolysisTime = vmThrombolyticInfoInfo.getStartThrombolysisTime();
                        // read vm.thrombolyticInfo.info.medicine
                        vmThrombolyticInfoInfoMedicine = vmThrombolyticInfoInfo.getMedicine();
                        // read vm.thrombolyticInfo.info.signConsentTime
                        vmThrombolyticInfoInfoSignConsentTime = vmThrombolyticInfoInfo.getSignConsentTime();
                        // read vm.thrombolyticInfo.info.actualOperationTime
                        vmThrombolyticInfoInfoActualOperationTime = vmThrombolyticInfoInfo.getActualOperationTime();
                        // read vm.thrombolyticInfo.info.dose
                        vmThrombolyticInfoInfoDose = vmThrombolyticInfoInfo.getDose();
                        // read vm.thrombolyticInfo.info.operationSite
                        vmThrombolyticInfoInfoOperationSite = vmThrombolyticInfoInfo.getOperationSite();
                        // read vm.thrombolyticInfo.info.preHospitalThrombolysisSite
                        vmThrombolyticInfoInfoPreHospitalThrombolysisSite = vmThrombolyticInfoInfo.getPreHospitalThrombolysisSite();
                        // read vm.thrombolyticInfo.info.directThrombolysisSite
                        vmThrombolyticInfoInfoDirectThrombolysisSite = vmThrombolyticInfoInfo.getDirectThrombolysisSite();
                        // read vm.thrombolyticInfo.info.thrombolysisEndTime
                        vmThrombolyticInfoInfoThrombolysisEndTime = vmThrombolyticInfoInfo.getThrombolysisEndTime();
                        // read vm.thrombolyticInfo.info.thromScreen
                        vmThrombolyticInfoInfoThromScreen = vmThrombolyticInfoInfo.getThromScreen();
                        // read vm.thrombolyticInfo.info.remedialPci
                        vmThrombolyticInfoInfoRemedialPci = vmThrombolyticInfoInfo.getRemedialPci();
                        // read vm.thrombolyticInfo.info.isRecanalization
                        vmThrombolyticInfoInfoIsRecanalization = vmThrombolyticInfoInfo.isRecanalization();
                    }


                        // read vm.thrombolyticInfo.info.sureThrom==1
                        vmThrombolyticInfoInfoSureThrom1 = vmThrombolyticInfoInfoSureThrom == 1;
                        // read vm.thrombolyticInfo.info.sureThrom==2
                        vmThrombolyticInfoInfoSureThrom2 = vmThrombolyticInfoInfoSureThrom == 2;
                        // read vm.thrombolyticInfo.info.contraind==1
                        vmThrombolyticInfoInfoContraind1 = vmThrombolyticInfoInfoContraind == 1;
                        // read vm.thrombolyticInfo.info.contraind==2
                        vmThrombolyticInfoInfoContraind2 = vmThrombolyticInfoInfoContraind == 2;
                        // read vm.thrombolyticInfo.info.medicine==2
                        vmThrombolyticInfoInfoMedicine2 = vmThrombolyticInfoInfoMedicine == 2;
                        // read vm.thrombolyticInfo.info.medicine==3
                        vmThrombolyticInfoInfoMedicine3 = vmThrombolyticInfoInfoMedicine == 3;
                        // read vm.thrombolyticInfo.info.medicine==1
                        vmThrombolyticInfoInfoMedicine1 = vmThrombolyticInfoInfoMedicine == 1;
                        // read vm.thrombolyticInfo.info.dose==2
                        vmThrombolyticInfoInfoDose2 = vmThrombolyticInfoInfoDose == 2;
                        // read vm.thrombolyticInfo.info.dose==1
                        vmThrombolyticInfoInfoDose1 = vmThrombolyticInfoInfoDose == 1;
                        // read vm.thrombolyticInfo.info.operationSite==1
                        vmThrombolyticInfoInfoOperationSite1 = vmThrombolyticInfoInfoOperationSite == 1;
                        // read vm.thrombolyticInfo.info.operationSite==2
                        vmThrombolyticInfoInfoOperationSite2 = vmThrombolyticInfoInfoOperationSite == 2;
                        // read vm.thrombolyticInfo.info.preHospitalThrombolysisSite==2
                        vmThrombolyticInfoInfoPreHospitalThrombolysisSite2 = vmThrombolyticInfoInfoPreHospitalThrombolysisSite == 2;
                        // read vm.thrombolyticInfo.info.preHospitalThrombolysisSite==1
                        vmThrombolyticInfoInfoPreHospitalThrombolysisSite1 = vmThrombolyticInfoInfoPreHospitalThrombolysisSite == 1;
                        // read vm.thrombolyticInfo.info.directThrombolysisSite==2
                        vmThrombolyticInfoInfoDirectThrombolysisSite2 = vmThrombolyticInfoInfoDirectThrombolysisSite == 2;
                        // read vm.thrombolyticInfo.info.directThrombolysisSite==1
                        vmThrombolyticInfoInfoDirectThrombolysisSite1 = vmThrombolyticInfoInfoDirectThrombolysisSite == 1;
                        // read vm.thrombolyticInfo.info.thromScreen==1
                        vmThrombolyticInfoInfoThromScreen1 = vmThrombolyticInfoInfoThromScreen == 1;
                        // read vm.thrombolyticInfo.info.thromScreen==3
                        vmThrombolyticInfoInfoThromScreen3 = vmThrombolyticInfoInfoThromScreen == 3;
                        // read vm.thrombolyticInfo.info.thromScreen==2
                        vmThrombolyticInfoInfoThromScreen2 = vmThrombolyticInfoInfoThromScreen == 2;
                        // read vm.thrombolyticInfo.info.remedialPci==1
                        vmThrombolyticInfoInfoRemedialPci1 = vmThrombolyticInfoInfoRemedialPci == 1;
                        // read vm.thrombolyticInfo.info.remedialPci==2
                        vmThrombolyticInfoInfoRemedialPci2 = vmThrombolyticInfoInfoRemedialPci == 2;
                        // read vm.thrombolyticInfo.info.isRecanalization==2
                        vmThrombolyticInfoInfoIsRecanalization2 = vmThrombolyticInfoInfoIsRecanalization == 2;
                        // read vm.thrombolyticInfo.info.isRecanalization==1
                        vmThrombolyticInfoInfoIsRecanalization1 = vmThrombolyticInfoInfoIsRecanalization == 1;
                    // These branches OR higher bits into the local dirtyFlags only. mDirtyFlags
                    // was already cleared, so they do not schedule another pass.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmThrombolyticInfoInfoThromScreen1) {
                                dirtyFlags |= 0x200L;
                                            dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmThrombolyticInfoInfoThromScreen2) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmThrombolyticInfoInfoRemedialPci1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmThrombolyticInfoInfoIsRecanalization2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmThrombolyticInfoInfoIsRecanalization1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read vm.thrombolyticInfo.info.thromScreen==1 ? View.VISIBLE : View.GONE
                    vmThrombolyticInfoInfoThromScreen1ViewVISIBLEViewGONE = ((vmThrombolyticInfoInfoThromScreen1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.thrombolyticInfo.info.thromScreen==2 ? View.VISIBLE : View.GONE
                    vmThrombolyticInfoInfoThromScreen2ViewVISIBLEViewGONE = ((vmThrombolyticInfoInfoThromScreen2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.thrombolyticInfo.info.remedialPci==1 ? View.VISIBLE : View.GONE
                    vmThrombolyticInfoInfoRemedialPci1ViewVISIBLEViewGONE = ((vmThrombolyticInfoInfoRemedialPci1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.thrombolyticInfo.info.isRecanalization==2 ? View.VISIBLE : View.GONE
                    vmThrombolyticInfoInfoIsRecanalization2ViewVISIBLEViewGONE = ((vmThrombolyticInfoInfoIsRecanalization2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.thrombolyticInfo.info.isRecanalization==1 ? View.VISIBLE : View.GONE
                    vmThrombolyticInfoInfoIsRecanalization1ViewVISIBLEViewGONE = ((vmThrombolyticInfoInfoIsRecanalization1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe selects bits 1, 2 and 3, meaning a new notAllowModify value, a new vm, or
                // invalidateAll.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.notAllowModify
                        vmNotAllowModify1 = vm.getNotAllowModify();
                    }
                    // Slot 1 here is the same index that onFieldChange maps to
                    // onChangeVmNotAllowModify, so the two must stay in step.
                    updateLiveDataRegistration(1, vmNotAllowModify1);


                    if (vmNotAllowModify1 != null) {
                        // read vm.notAllowModify.getValue()
                        vmNotAllowModify = vmNotAllowModify1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue())
                    vmNotAllowModifySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmNotAllowModify);
                // safeUnbox has already turned a null Boolean into false, so a missing LiveData or
                // value hides tvMashed.
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmNotAllowModifySafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
                    vmNotAllowModifyViewVISIBLEViewGONE = ((vmNotAllowModifySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Uses the same 0xd mask as the block that computed its inputs. When the mask is clear,
        // the combined flag stays false but is never applied, because the views that use it are
        // also only updated under 0xd.
        if ((dirtyFlags & 0xdL) != 0) {

                // therapy section is shown only when screening is "yes" and thrombolysis is confirmed
                vmThrombolyticInfoInfoThromScreen1SureThrom1 = ((vmThrombolyticInfoInfoThromScreen1) ? (vmThrombolyticInfoInfoSureThrom1) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(vmThrombolyticInfoInfoThromScreen1SureThrom1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.thrombolyticInfo.info.thromScreen==1 ? vm.thrombolyticInfo.info.sureThrom==1 : false ? View.VISIBLE : View.GONE
                vmThrombolyticInfoInfoThromScreen1SureThrom1ViewVISIBLEViewGONE = ((vmThrombolyticInfoInfoThromScreen1SureThrom1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view derived from thrombolyticInfo is rewritten together, because the LiveData
        // reports a change of the whole bean. For example, thromScreen == 2 makes mboundView4 and
        // rgContraindications VISIBLE, makes mboundView8, rgTherapy and mboundView12 GONE, and
        // checks only rbScreeningNo among the screening buttons.
        if ((dirtyFlags & 0xdL) != 0) {

                // The remarks string goes back into the notes field, and null clears it. The text
                // watcher installed below then fires the inverse listener.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPatientConditionNotes, vmThrombolyticInfoRemarksInfoRemarks);
            // Follows the combined screening-and-therapy flag. For example, thromScreen == 1 with
            // sureThrom == 2 gives false, so this section is GONE while mboundView8 and rgTherapy
            // stay VISIBLE.
            this.mboundView12.setVisibility(vmThrombolyticInfoInfoThromScreen1SureThrom1ViewVISIBLEViewGONE);
            // isRecanalization == 1 shows mboundView28 and == 2 shows mboundView30. Any other
            // value, including the default 0, hides both.
            this.mboundView28.setVisibility(vmThrombolyticInfoInfoIsRecanalization1ViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(vmThrombolyticInfoInfoIsRecanalization2ViewVISIBLEViewGONE);
            // Shown only for remedialPci == 1, and a value of 2 checks rbRemedialPciNo but leaves
            // this container GONE.
            this.mboundView33.setVisibility(vmThrombolyticInfoInfoRemedialPci1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmThrombolyticInfoInfoThromScreen2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmThrombolyticInfoInfoThromScreen1ViewVISIBLEViewGONE);
            // Each pair of buttons gets opposite tests on one code, 1 for the Yes or first button
            // and 2 for the No or second. A code of 0, or one outside the compared values, leaves
            // both unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbContraindicationsNo, vmThrombolyticInfoInfoContraind2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbContraindicationsYes, vmThrombolyticInfoInfoContraind1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDoes1, vmThrombolyticInfoInfoDose1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDoes2, vmThrombolyticInfoInfoDose2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDrugs1, vmThrombolyticInfoInfoMedicine1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDrugs2, vmThrombolyticInfoInfoMedicine2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDrugs3, vmThrombolyticInfoInfoMedicine3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOperationPlace1, vmThrombolyticInfoInfoOperationSite1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOperationPlace2, vmThrombolyticInfoInfoOperationSite2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPreHospitalNo, vmThrombolyticInfoInfoPreHospitalThrombolysisSite2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPreHospitalYes, vmThrombolyticInfoInfoPreHospitalThrombolysisSite1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRecanalizationNo, vmThrombolyticInfoInfoIsRecanalization2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRecanalizationYes, vmThrombolyticInfoInfoIsRecanalization1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRemedialPciNo, vmThrombolyticInfoInfoRemedialPci2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRemedialPciYes, vmThrombolyticInfoInfoRemedialPci1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbScreeningNo, vmThrombolyticInfoInfoThromScreen2);
            // Screening is the only question with three buttons: rbScreeningYes for 1,
            // rbScreeningNo for 2 and rbScreeningUndo for 3. Code 3 checks rbScreeningUndo and
            // hides both screening-dependent sections.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbScreeningUndo, vmThrombolyticInfoInfoThromScreen3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbScreeningYes, vmThrombolyticInfoInfoThromScreen1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSiteNo, vmThrombolyticInfoInfoDirectThrombolysisSite2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSiteYes, vmThrombolyticInfoInfoDirectThrombolysisSite1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTherapyNo, vmThrombolyticInfoInfoSureThrom2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTherapyYes, vmThrombolyticInfoInfoSureThrom1);
            // rgContraindications shares its visibility with mboundView4 (thromScreen == 2), and
            // rgTherapy shares it with mboundView8 (thromScreen == 1), so a section and its group
            // always appear together.
            this.rgContraindications.setVisibility(vmThrombolyticInfoInfoThromScreen2ViewVISIBLEViewGONE);
            this.rgTherapy.setVisibility(vmThrombolyticInfoInfoThromScreen1ViewVISIBLEViewGONE);
            // Each time string is shown as stored, with no formatting, and a null string clears
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectActualOperationTime, vmThrombolyticInfoInfoActualOperationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectContrastTime, vmThrombolyticInfoInfoContrastTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEndTime, vmThrombolyticInfoInfoThrombolysisEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectInformedConsentTime, vmThrombolyticInfoInfoConsentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectSignTime, vmThrombolyticInfoInfoSignConsentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectStartTime, vmThrombolyticInfoInfoStartThrombolysisTime);
        }
        // Runs only for bit 0x8, so the watcher is installed by the first pass after construction
        // and again after any later invalidateAll, while setVm alone does not reinstall it. The
        // three nulls install no before, on or after callbacks, only the inverse listener that
        // copies text into remarks.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPatientConditionNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPatientConditionNotesandroidTextAttrChanged);
        }
        // tvMashed is VISIBLE only when notAllowModify holds true; false, a null value or a null
        // LiveData all give GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvMashed.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.thrombolyticInfo
        flag 1 (0x2L): vm.notAllowModify
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.thrombolyticInfo.info.thromScreen==1 ? vm.thrombolyticInfo.info.sureThrom==1 : false ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.thrombolyticInfo.info.thromScreen==1 ? vm.thrombolyticInfo.info.sureThrom==1 : false ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.thrombolyticInfo.info.isRecanalization==2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.thrombolyticInfo.info.isRecanalization==2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.thrombolyticInfo.info.thromScreen==1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.thrombolyticInfo.info.thromScreen==1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.thrombolyticInfo.info.remedialPci==1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.thrombolyticInfo.info.remedialPci==1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.thrombolyticInfo.info.thromScreen==1 ? vm.thrombolyticInfo.info.sureThrom==1 : false
        flag 13 (0x2000L): vm.thrombolyticInfo.info.thromScreen==1 ? vm.thrombolyticInfo.info.sureThrom==1 : false
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.thrombolyticInfo.info.isRecanalization==1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.thrombolyticInfo.info.isRecanalization==1 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.thrombolyticInfo.info.thromScreen==2 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.thrombolyticInfo.info.thromScreen==2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
