/*
 * Binds one screen's views to a DiseaseInformationViewModel through LiveData: three editable text
 * fields, several visibility toggles, two radio buttons and a selected-time label. setVm or any
 * observed LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits, reads only the LiveData values the bits call for, records which branches of
 * each visibility rule it took as extra high bits, and updates the affected views. Edits to the
 * three EditTexts flow the other way: a text watcher hands the new text to an
 * InverseBindingListener, which writes it into the current IllnessInfoBean.
 */
package com.quanora.vehicle.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.IllnessInfoBean;
import com.quanora.vehicle.ui.event.vm.DiseaseInformationViewModel;

/**
 * Bits 0x1 to 0x20 of the dirty flags stand for the six observed LiveData fields, with local ids 0
 * to 5. Bit 0x40 stands for the view model and 0x80 for a full invalidation. Bits from 0x100
 * upward are set only on the local copy inside executeBindings, to record which branch a condition
 * took.
 */
public class FragmentDiseaseInformationBindingImpl extends FragmentDiseaseInformationBinding {

    /**
     * Null means mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id and stored at bindings indices
        // 20 to 29; the constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_admission_min_ds, 20);
        sViewsWithIds.put(R.id.tv_admission_diagnosis, 21);
        sViewsWithIds.put(R.id.v_shen_he_ji_lu, 22);
        sViewsWithIds.put(R.id.fl_chief_complaint, 23);
        sViewsWithIds.put(R.id.tv_chief_complaint, 24);
        sViewsWithIds.put(R.id.fl_present_illness, 25);
        sViewsWithIds.put(R.id.tv_present_illness, 26);
        sViewsWithIds.put(R.id.fl_previous_history, 27);
        sViewsWithIds.put(R.id.tv_previous_history, 28);
        sViewsWithIds.put(R.id.rv_video_url, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Shown or hidden together with tvOnsetOfInterval, by the same interval-visibility result.
     */
    @NonNull
    private final android.widget.TextView tvLabelTime;
    /**
     * ivIconA through ivIconD share one visibility, VISIBLE when voiceElectronicCase holds true
     * and GONE otherwise.
     */
    @NonNull
    private final ImageView ivIconA;
    @NonNull
    private final android.widget.ImageView ivIconB;
    @NonNull
    private final android.widget.ImageView ivIconC;
    @NonNull
    private final android.widget.ImageView ivIconD;
    /**
     * Shares the mpdsType == 2 visibility with rgNotMinute.
     */
    @NonNull
    private final android.widget.TextView tvLabelMpds;
    // inverse bindings for the three text fields
    private InverseBindingListener etChiefandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etChief's text changes, through the watcher attached in executeBindings under
        // the 0x80 bit.
        @Override
        public void onChange() {
            // Inverse of Vm.illnessInfo.basic_desc
            String recordBasicDesc = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChief);
            // Vm null pointer check
            DiseaseInformationViewModel vm = mVm;
            // Vm != null
            boolean vmJavaLangObjectNull = false;
            // Vm.getIllnessInfo()
            MutableLiveData<IllnessInfoBean> vmIllnessInfo = null;
            // Vm.getIllnessInfo().getValue()
            IllnessInfoBean vmIllnessInfoGetValue = null;
            // Vm.getIllnessInfo() != null, then its value != null
            boolean vmIllnessInfoJavaLangObjectNull = false;

            // Each null check in this chain ends the write quietly, so text typed while there is
            // no view model, no LiveData or no bean is not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIllnessInfo = vm.getIllnessInfo();

                vmIllnessInfoJavaLangObjectNull = (vmIllnessInfo) != (null);
                if (vmIllnessInfoJavaLangObjectNull) {

                    vmIllnessInfoGetValue = vmIllnessInfo.getValue();

                    vmIllnessInfoJavaLangObjectNull = (vmIllnessInfoGetValue) != (null);
                    if (vmIllnessInfoJavaLangObjectNull) {

                        // The current bean is changed in place and nothing new is posted to the
                        // LiveData, so this edit does not set bit 0x4 or trigger a rebind of the
                        // text fields.
                        vmIllnessInfoGetValue.setBasic_desc(((String) (recordBasicDesc)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the chief-complaint listener, for etPast into past_history.
     */
    private InverseBindingListener etPastandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.illnessInfo.past_history
            String recordPastDesc = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPast);
            // Vm null pointer check
            DiseaseInformationViewModel vm = mVm;
            // Vm != null
            boolean vmJavaLangObjectNull = false;
            // Vm.getIllnessInfo()
            MutableLiveData<IllnessInfoBean> vmIllnessInfo = null;
            // Vm.getIllnessInfo().getValue()
            IllnessInfoBean vmIllnessInfoGetValue = null;
            // Vm.getIllnessInfo() != null, then its value != null
            boolean vmIllnessInfoJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIllnessInfo = vm.getIllnessInfo();

                vmIllnessInfoJavaLangObjectNull = (vmIllnessInfo) != (null);
                if (vmIllnessInfoJavaLangObjectNull) {

                    vmIllnessInfoGetValue = vmIllnessInfo.getValue();

                    vmIllnessInfoJavaLangObjectNull = (vmIllnessInfoGetValue) != (null);
                    if (vmIllnessInfoJavaLangObjectNull) {

                        // The bean is changed in place, as in the other listeners, and no LiveData
                        // value is posted.
                        vmIllnessInfoGetValue.setPast_history(((String) (recordPastDesc)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back path, for etPresent into present_history.
     */
    private InverseBindingListener etPresentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.illnessInfo.present_history
            String recordPresentDesc = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPresent);
            // Vm null pointer check
            DiseaseInformationViewModel vm = mVm;
            // Vm != null
            boolean vmJavaLangObjectNull = false;
            // Vm.getIllnessInfo()
            MutableLiveData<IllnessInfoBean> vmIllnessInfo = null;
            // Vm.getIllnessInfo().getValue()
            IllnessInfoBean vmIllnessInfoGetValue = null;
            // Vm.getIllnessInfo() != null, then its value != null
            boolean vmIllnessInfoJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIllnessInfo = vm.getIllnessInfo();

                vmIllnessInfoJavaLangObjectNull = (vmIllnessInfo) != (null);
                if (vmIllnessInfoJavaLangObjectNull) {

                    vmIllnessInfoGetValue = vmIllnessInfo.getValue();

                    vmIllnessInfoJavaLangObjectNull = (vmIllnessInfoGetValue) != (null);
                    if (vmIllnessInfoJavaLangObjectNull) {

                        // With a null view model, LiveData or bean, this text is dropped.
                        vmIllnessInfoGetValue.setPresent_history(((String) (recordPresentDesc)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout holds 30 views, so mapBindings fills a 30-slot array by tag and by the
     * sViewsWithIds table.
     */
    public FragmentDiseaseInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDiseaseInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of LiveData local field ids, 0 to 5, that onFieldChange dispatches
        // on. Each view is cast out of the slot mapBindings gave it.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags don't stay on the
        // live views.
        this.etChief.setTag(null);
        this.etPast.setTag(null);
        this.etPresent.setTag(null);
        this.ivDeleteTime.setTag(null);
        this.llDiseaseInfo.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvLabelTime = (android.widget.TextView) bindings[10];
        this.tvLabelTime.setTag(null);
        this.ivIconA = (ImageView) bindings[13];
        this.ivIconA.setTag(null);
        this.ivIconB = (android.widget.ImageView) bindings[15];
        this.ivIconB.setTag(null);
        this.ivIconC = (android.widget.ImageView) bindings[17];
        this.ivIconC.setTag(null);
        this.ivIconD = (android.widget.ImageView) bindings[3];
        this.ivIconD.setTag(null);
        this.tvLabelMpds = (android.widget.TextView) bindings[6];
        this.tvLabelMpds.setTag(null);
        this.rbNotMinuteNo.setTag(null);
        this.rbNotMinuteYes.setTag(null);
        this.rgNotMinute.setTag(null);
        this.rvDiagnosis.setTag(null);
        this.tvMashed.setTag(null);
        this.tvOnsetOfInterval.setTag(null);
        this.tvSelectTime.setTag(null);
        this.tvStar.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Sets only the 0x80 bit, so the first executeBindings evaluates every expression and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized because setVm and LiveData callbacks can set bits while a
        // binding pass is clearing them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Bit 0x80 is inside every mask that executeBindings tests, so the next pass refreshes all
        // views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, from a field, the view model or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted and routed to setVm; for any other id the method returns false
        // and stores nothing.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.DiseaseInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.DiseaseInformationViewModel Vm) {
        // Stores the model before setting the bit, so the rebind this requests reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is inside every view-model mask (0xc1, 0xc2, 0xc4, 0xc6, 0xce, 0xd0, 0xe0),
            // so a new model refreshes every bound view and re-registers its LiveData.
            mDirtyFlags |= 0x40L;
        }
        // 45 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, for
        // example 2 for illnessInfo, so each case must match that registration number. Unknown ids
        // return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMpdsType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIllnessInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.IllnessInfoBean>) object, fieldId);
            case 3 :
                return onChangeVmAttackTimeNoMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAttackTimeIntervalName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        // A fieldId of 0 signals that the whole LiveData value changed. Only then is bit 0x1 set
        // and true returned, which lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMpdsType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMpdsType, int fieldId) {
        // Bit 0x2 feeds masks 0xc2, 0xc6 and 0xce, so a new mpdsType refreshes the label, radio
        // group, star, interval views and selected-time text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIllnessInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.IllnessInfoBean> VmIllnessInfo, int fieldId) {
        // Bit 0x4 feeds masks 0xc4, 0xc6 and 0xce, which cover the text fields, radio checks,
        // delete icon, interval views and time text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttackTimeNoMin(androidx.lifecycle.MutableLiveData<java.lang.String> VmAttackTimeNoMin, int fieldId) {
        // Bit 0x8 is only in mask 0xce, which recomputes the selected-time text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        // Bit 0x10 drives only mask 0xd0, which sets tvMashed's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttackTimeIntervalName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAttackTimeIntervalName, int fieldId) {
        // Bit 0x20 drives only mask 0xe0, which sets tvOnsetOfInterval's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and so leads to another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one snapshot even if
        // setVm runs meanwhile.
        com.quanora.vehicle.ui.event.vm.DiseaseInformationViewModel vm = mVm;
        java.lang.String vmIllnessInfoAttackTime = null;
        com.quanora.vehicle.bean.IllnessInfoBean vmIllnessInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.IllnessInfoBean> vmIllnessInfo = null;
        java.lang.String vmIllnessInfoBasicDesc = null;
        java.lang.String vmAttackTimeNoMinValue = null;
        int vmVoiceElectronicCaseViewVISIBLEViewGONE = 0;
        java.lang.String vmIllnessInfoPresentDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVoiceElectronicCase = null;
        java.lang.String vmAttackTimeIntervalNameValue = null;
        boolean vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2 = false;
        int vmMpdsTypeInt2ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAttackTimeIntervalName = null;
        java.lang.String vmIllnessInfoPastDesc = null;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmNotAllowModifyGetValue = null;
        java.lang.Integer vmMpdsTypeGetValue = null;
        boolean attackTimeEmpty = false;
        boolean vmIllnessInfoAttackTimeNull = false;
        boolean vmIllnessInfoAttackTimeNullOrEmpty = false;
        boolean vmIllnessInfoAttackTimeHint = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMpdsType = null;
        java.lang.Boolean vmVoiceElectronicCaseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        int vmIllnessInfoAttackTimeNotPrecise = 0;
        boolean vmIllnessInfoAttackTimeNotPreciseInt1 = false;
        boolean vmIllnessInfoAttackTimeNotPreciseInt0 = false;
        int vmMpdsTypeJavaLangIntegerUnbox = 0;
        java.lang.String selectTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAttackTimeNoMin = null;
        boolean vmVoiceElectronicCaseUnboxvmVoiceElectronicCases = false;
        int ivDeleteTimeViewVISIBLEViewGONE = 0;
        boolean vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt3 = false;
        boolean vmNotAllowModifyUnboxvmNotAllowModify = false;
        boolean useAttackTimeNoMin = false;
        boolean tvStarVisible = false;
        int tvStarViewVISIBLEViewGONE = 0;
        boolean intervalVisible = false;
        int intervalViewVISIBLEViewGONE = 0;
        boolean hideDeleteTime = false;

        // 0xff covers every externally set bit; when none is set, the reads inside are skipped and
        // the locals keep their defaults.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full refresh, a new view model, or a change in
            // voiceElectronicCase.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read Vm.voiceElectronicCase
                    vmVoiceElectronicCase = (vm != null) ? vm.getVoiceElectronicCase() : null;
                    // Registers the current LiveData under id 0, or clears that registration when
                    // it is null, so later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmVoiceElectronicCase);


                    if (vmVoiceElectronicCase != null) {
                        // read Vm.voiceElectronicCase.getValue()
                        vmVoiceElectronicCaseGetValue = vmVoiceElectronicCase.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so the four icons end up GONE
                    // when the model or its value is missing.
                    vmVoiceElectronicCaseUnboxvmVoiceElectronicCases = androidx.databinding.ViewDataBinding.safeUnbox(vmVoiceElectronicCaseGetValue);
                // Bits 0x800000 and 0x400000 record which branch was taken; they live only in this
                // local copy of the flags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmVoiceElectronicCaseUnboxvmVoiceElectronicCases) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read Vm.voiceElectronicCase.getValue() ? View.VISIBLE : View.GONE
                    vmVoiceElectronicCaseViewVISIBLEViewGONE = ((vmVoiceElectronicCaseUnboxvmVoiceElectronicCases) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xce covers full refresh, view model, mpdsType, illnessInfo and attackTimeNoMin,
            // every input to the mpdsType == 2 test and its dependants.
            if ((dirtyFlags & 0xceL) != 0) {


                    // read Vm.mpdsType
                    vmMpdsType = (vm != null) ? vm.getMpdsType() : null;
                    // Registered under id 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmMpdsType);


                    if (vmMpdsType != null) {
                        // read Vm.mpdsType.getValue()
                        vmMpdsTypeGetValue = vmMpdsType.getValue();
                    }


                    // read safeUnbox(Vm.mpdsType.getValue())
                    vmMpdsTypeJavaLangIntegerUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmMpdsTypeGetValue);
                    // read (safeUnbox(Vm.mpdsType.getValue())) == (2)
                    vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2 = (vmMpdsTypeJavaLangIntegerUnbox) == (2);
                // Bit 0x200000 (type equals 2) later makes the pass read illnessInfo again to
                // recompute the imprecise-time test.
                if((dirtyFlags & 0xceL) != 0) {
                    if(vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // On the not-2 branch, bit 0x1000000 is what lets the mpdsType == 3 test run
                // further down. A null mpdsType unboxes to 0 and lands here.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ((safeUnbox(Vm.mpdsType.getValue())) == (2)) ? (View.VISIBLE) : (View.GONE)
                    vmMpdsTypeInt2ViewVISIBLEViewGONE = ((vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc6 adds mpdsType to the illnessInfo triggers, because the interval visibility
            // depends on both values.
            if ((dirtyFlags & 0xc6L) != 0) {


                    // read Vm.illnessInfo
                    vmIllnessInfo = (vm != null) ? vm.getIllnessInfo() : null;
                    // Registered under id 2. The same id is registered again in the later re-read
                    // blocks, so the registration points at the LiveData read last.
                    updateLiveDataRegistration(2, vmIllnessInfo);


                    if (vmIllnessInfo != null) {
                        // read Vm.illnessInfo.getValue()
                        vmIllnessInfoGetValue = vmIllnessInfo.getValue();
                    }
                // The text fields and attack time are read only when the change reaches
                // illnessInfo itself (0xc4), not on an mpdsType-only change.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vmIllnessInfoGetValue != null) {
                                // read Vm.illnessInfo.getValue().getBasic_desc()
                                vmIllnessInfoBasicDesc = vmIllnessInfoGetValue.getBasic_desc();
                                // read Vm.illnessInfo.getValue().getPresent_history()
                                vmIllnessInfoPresentDesc = vmIllnessInfoGetValue.getPresent_history();
                                // read Vm.illnessInfo.getValue().getPast_history()
                                vmIllnessInfoPastDesc = vmIllnessInfoGetValue.getPast_history();
                                // read Vm.illnessInfo.getValue().getAttack_time()
                                vmIllnessInfoAttackTime = vmIllnessInfoGetValue.getAttack_time();
                        }

                        // read Vm.illnessInfo.getValue().getAttack_time() == null
                        vmIllnessInfoAttackTimeNull = (vmIllnessInfoAttackTime) == (null);
                    // Bit 0x40000 (attack time not null) asks for the later empty-string test; a
                    // null attack time skips it.
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(vmIllnessInfoAttackTimeNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }

                    // With no bean, attackTimeNotPrecise stays 0, which leads to rbNotMinuteNo
                    // being checked and rbNotMinuteYes unchecked.
                    if (vmIllnessInfoGetValue != null) {
                            // read Vm.illnessInfo.getValue().getAttackTimeNotPrecise()
                            vmIllnessInfoAttackTimeNotPrecise = vmIllnessInfoGetValue.getAttackTimeNotPrecise();
                    }


                    // read Vm.illnessInfo.getValue().getAttackTimeNotPrecise() == 1
                    vmIllnessInfoAttackTimeNotPreciseInt1 = (vmIllnessInfoAttackTimeNotPrecise) == (1);
                // Bits 0x2000 and 0x1000 record whether attackTimeNotPrecise equalled 1.
                if((dirtyFlags & 0xc6L) != 0) {
                    if(vmIllnessInfoAttackTimeNotPreciseInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read Vm.illnessInfo.getValue().getAttackTimeNotPrecise() == 0
                    vmIllnessInfoAttackTimeNotPreciseInt0 = ((dirtyFlags & 0xc4L) != 0) && (vmIllnessInfoAttackTimeNotPrecise) == (0);
            }
            // 0xd0 is full refresh, view model, or notAllowModify.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read Vm.notAllowModify
                    vmNotAllowModify = (vm != null) ? vm.getNotAllowModify() : null;
                    // Registered under id 4, matching case 4 in onFieldChange.
                    updateLiveDataRegistration(4, vmNotAllowModify);


                    if (vmNotAllowModify != null) {
                        // read Vm.notAllowModify.getValue()
                        vmNotAllowModifyGetValue = vmNotAllowModify.getValue();
                    }

                    // A null Boolean unboxes to false, which hides tvMashed.
                    vmNotAllowModifyUnboxvmNotAllowModify = androidx.databinding.ViewDataBinding.safeUnbox(vmNotAllowModifyGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(vmNotAllowModifyUnboxvmNotAllowModify) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read Vm.notAllowModify.getValue() ? View.VISIBLE : View.GONE
                    vmNotAllowModifyViewVISIBLEViewGONE = ((vmNotAllowModifyUnboxvmNotAllowModify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is full refresh, view model, or attackTimeIntervalName. The value goes straight
            // to tvOnsetOfInterval's text.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read Vm.attackTimeIntervalName
                    vmAttackTimeIntervalName = (vm != null) ? vm.getAttackTimeIntervalName() : null;
                    // Registered under id 5, matching case 5 in onFieldChange.
                    updateLiveDataRegistration(5, vmAttackTimeIntervalName);


                    if (vmAttackTimeIntervalName != null) {
                        // read Vm.attackTimeIntervalName.getValue()
                        vmAttackTimeIntervalNameValue = vmAttackTimeIntervalName.getValue();
                    }
            }
        }
        // Example: mpdsType 3 is not 2, so bit 0x1000000 is set and this test gives true, which
        // later makes tvStar VISIBLE.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read (safeUnbox(Vm.mpdsType.getValue())) == (3)
                vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt3 = (vmMpdsTypeJavaLangIntegerUnbox) == (3);
        }
        // 0x240000 is 0x200000 (type equals 2) | 0x40000 (attack time not null). The model and
        // bean are read again for the branch-only values computed below.
        if ((dirtyFlags & 0x240000L) != 0) {
                // values only needed on these branches are read again here
                if (vm != null) {
                    vmIllnessInfo = vm.getIllnessInfo();
                }
                updateLiveDataRegistration(2, vmIllnessInfo);
                if (vmIllnessInfo != null) {
                    vmIllnessInfoGetValue = vmIllnessInfo.getValue();
                }
            // When mpdsType equals 2, the imprecise-time test is recomputed from the fresh bean.
            // It falls back to the earlier value when the bean is null.
            if ((dirtyFlags & 0x200000L) != 0) {
                    vmIllnessInfoAttackTimeNotPreciseInt1 = ((vmIllnessInfoGetValue != null) ? vmIllnessInfoGetValue.getAttackTimeNotPrecise() : vmIllnessInfoAttackTimeNotPrecise) == (1);
                if((dirtyFlags & 0xc6L) != 0) {
                    if(vmIllnessInfoAttackTimeNotPreciseInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Only reached with a non-null attack time, so attackTimeEmpty is true just for an
            // empty string and false otherwise.
            if ((dirtyFlags & 0x40000L) != 0) {
                    if (vmIllnessInfoGetValue != null) {
                        vmIllnessInfoAttackTime = vmIllnessInfoGetValue.getAttack_time();
                    }
                    // read Vm.illnessInfo.getValue().getAttack_time().contentEquals("")
                    attackTimeEmpty = (vmIllnessInfoAttackTime != null) ? vmIllnessInfoAttackTime.contentEquals("") : false;
            }
        }
        // Example: a null attack time gives true directly, and an empty one gives true through
        // attackTimeEmpty. Either way bit 0x200 is set and the literal comparison below is
        // skipped.
        if ((dirtyFlags & 0xc4L) != 0) {
                vmIllnessInfoAttackTimeNullOrEmpty = (vmIllnessInfoAttackTimeNull) ? (true) : (attackTimeEmpty);
            if((dirtyFlags & 0xc4L) != 0) {
                if(vmIllnessInfoAttackTimeNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // useAttackTimeNoMin needs both mpdsType == 2 and attackTimeNotPrecise == 1. Bit 0x8000
        // marks the true case and 0x4000 the false case.
        if ((dirtyFlags & 0xceL) != 0) {
                // mpdsType 2 with an imprecise attack time shows the time without minutes
                useAttackTimeNoMin = (vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2) ? (vmIllnessInfoAttackTimeNotPreciseInt1) : (false);
            if((dirtyFlags & 0xceL) != 0) {
                if(useAttackTimeNoMin) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // tvStar is visible for mpdsType 2 or 3 and GONE for any other value, including a null
        // type, which unboxes to 0.
        if ((dirtyFlags & 0xc2L) != 0) {
                tvStarVisible = (vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2) ? (true) : (vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt3);
            if((dirtyFlags & 0xc2L) != 0) {
                if(tvStarVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                tvStarViewVISIBLEViewGONE = ((tvStarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Gives the same truth value as useAttackTimeNoMin, worked out here for the interval label
        // and text. Example: type 2 with attackTimeNotPrecise 1 gives VISIBLE; type 2 with 0 gives
        // GONE.
        if ((dirtyFlags & 0xc6L) != 0) {
                intervalVisible = (vmIllnessInfoAttackTimeNotPreciseInt1) ? (vmMpdsTypeJavaLangIntegerUnboxmVmMpdsTypeInt2) : (false);
            if((dirtyFlags & 0xc6L) != 0) {
                if(intervalVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                intervalViewVISIBLEViewGONE = ((intervalVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4100 is 0x4000 (full attack time shown) | 0x100 (attack time neither null nor empty).
        // Both branches need the bean's attack_time, so it is read again here.
        if ((dirtyFlags & 0x4100L) != 0) {
                if (vm != null) {
                    vmIllnessInfo = vm.getIllnessInfo();
                }
                updateLiveDataRegistration(2, vmIllnessInfo);
                if (vmIllnessInfo != null) {
                    vmIllnessInfoGetValue = vmIllnessInfo.getValue();
                }
                // The comparison with the fixed literal only counts when bit 0x100 is set;
                // otherwise the hint stays false.
                if (vmIllnessInfoGetValue != null) {
                    vmIllnessInfoAttackTime = vmIllnessInfoGetValue.getAttack_time();
                }
                // attack time still holds the "select a time" prompt
                vmIllnessInfoAttackTimeHint = ((dirtyFlags & 0x100L) != 0) && vmIllnessInfoAttackTime != null
                        && vmIllnessInfoAttackTime.contentEquals("\u8bf7\u9009\u62e9\u65f6\u95f4");
        }
        // Only when the minute-less time is in use is attackTimeNoMin read and registered under id
        // 3, so case 3 in onFieldChange only fires after this branch has run.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read Vm.attackTimeNoMin
                vmAttackTimeNoMin = (vm != null) ? vm.getAttackTimeNoMin() : null;
                updateLiveDataRegistration(3, vmAttackTimeNoMin);
                if (vmAttackTimeNoMin != null) {
                    // read Vm.attackTimeNoMin.getValue()
                    vmAttackTimeNoMinValue = vmAttackTimeNoMin.getValue();
                }
        }
        // The delete icon is hidden when the attack time is null, empty, or equal to the fixed
        // literal. Example: a non-empty time that differs from the literal gives VISIBLE.
        if ((dirtyFlags & 0xc4L) != 0) {
                hideDeleteTime = (vmIllnessInfoAttackTimeNullOrEmpty) ? (true) : (vmIllnessInfoAttackTimeHint);
            if((dirtyFlags & 0xc4L) != 0) {
                if(hideDeleteTime) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The mapping is inverted compared with the other rules: true means GONE.
                ivDeleteTimeViewVISIBLEViewGONE = ((hideDeleteTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: mpdsType 2 with attackTimeNotPrecise 1 shows attackTimeNoMin's value; any other
        // combination shows the bean's attack_time.
        long selectTimeFlags = dirtyFlags & 0xceL;
        selectTimeText = (selectTimeFlags != 0) ? ((useAttackTimeNoMin) ? (vmAttackTimeNoMinValue) : (vmIllnessInfoAttackTime)) : null;
        // All values in this block come from the current bean and are null when there is none. The
        // three EditTexts and the delete icon are refreshed only on full, view-model or
        // illnessInfo changes.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.etChief,vmIllnessInfoBasicDesc);
            TextViewBindingAdapter.setText(this.etPast,vmIllnessInfoPastDesc);
            TextViewBindingAdapter.setText(this.etPresent,vmIllnessInfoPresentDesc);
                this.ivDeleteTime.setVisibility(ivDeleteTimeViewVISIBLEViewGONE);
                // The two checks come from two separate comparisons, so a value other than 0 or 1
                // leaves both radio buttons unchecked.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNotMinuteNo, vmIllnessInfoAttackTimeNotPreciseInt0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNotMinuteYes, vmIllnessInfoAttackTimeNotPreciseInt1);
        }
        // Only a full invalidation attaches the watchers that call the three inverse listeners, so
        // they are installed once rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChief, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChiefandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPast, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPastandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPresent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPresentandroidTextAttrChanged);
            // Removes rvDiagnosis's item animator, also only on a full refresh.
            this.rvDiagnosis.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
        }
        // The label and the interval text share one visibility, so they appear and disappear
        // together.
        if ((dirtyFlags & 0xc6L) != 0) {
                this.tvLabelTime.setVisibility(intervalViewVISIBLEViewGONE);
                this.tvOnsetOfInterval.setVisibility(intervalViewVISIBLEViewGONE);
        }
        // All four icons take the single voiceElectronicCase result.
        if ((dirtyFlags & 0xc1L) != 0) {
                this.ivIconA.setVisibility(vmVoiceElectronicCaseViewVISIBLEViewGONE);
                this.ivIconB.setVisibility(vmVoiceElectronicCaseViewVISIBLEViewGONE);
                this.ivIconC.setVisibility(vmVoiceElectronicCaseViewVISIBLEViewGONE);
                this.ivIconD.setVisibility(vmVoiceElectronicCaseViewVISIBLEViewGONE);
        }
        // The label and radio group follow mpdsType == 2, while tvStar follows the wider test for
        // 2 or 3.
        if ((dirtyFlags & 0xc2L) != 0) {
                this.tvLabelMpds.setVisibility(vmMpdsTypeInt2ViewVISIBLEViewGONE);
                this.rgNotMinute.setVisibility(vmMpdsTypeInt2ViewVISIBLEViewGONE);
                this.tvStar.setVisibility(tvStarViewVISIBLEViewGONE);
        }
        // tvMashed is VISIBLE only when notAllowModify holds true.
        if ((dirtyFlags & 0xd0L) != 0) {
                this.tvMashed.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
        // Sets the interval text even while the interval views are GONE, so it is already current
        // when they appear.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvOnsetOfInterval,vmAttackTimeIntervalNameValue);
        }
        // Uses the 0xce mask saved before the high branch bits were added; on passes without those
        // triggers the label is left unchanged.
        if (selectTimeFlags != 0) {
            TextViewBindingAdapter.setText(this.tvSelectTime,selectTimeText);
        }
    }
}
