/*
 * Binds an emergency filing screen layout to an EmergencyFilingViewModel. The constructor unpacks
 * the mapped view tree into fields, setVm stores the model and requests a rebind, and
 * executeBindings copies the model's LiveData and observable list values into view text,
 * visibility, colors and backgrounds. Nine observed values, the model itself and a
 * full-invalidation marker each own one bit of mDirtyFlags: onFieldChange, setVm and invalidateAll
 * set bits, and executeBindings takes and clears them under the instance lock, then recomputes
 * only the affected views. Three text watchers run the other way, copying edits in etName,
 * etOtherAdls and etPreparationMeasure back into the model. The included common title binding
 * shares the lifecycle owner, invalidation, pending state and execution pass.
 */
package com.quanora.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PatientInfoBean;
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel;

public class ActivityEmergencyFilingBindingImpl extends ActivityEmergencyFilingBinding {

    /**
     * Layout includes and id-only views that mapBindings uses to fill the 30-entry bindings array.
     * Slots 0 to 15 hold views with binding expressions or the include, and slots 16 to 29 hold
     * views that are only looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0 is the root LinearLayout. Its included common_title binding goes to slot 15,
        // which the constructor reads back as mboundView0.
        sIncludes.setIncludes(0, new String[]{"common_title"},
                new int[]{15}, new int[]{R.layout.common_title});

        // Each id below gets its own slot from 16 to 29, so the array size of 30 passed to
        // mapBindings must grow if another id-only view is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_name_voice, 16);
        sViewsWithIds.put(R.id.tv_name_tag, 17);
        sViewsWithIds.put(R.id.rl_adls, 18);
        sViewsWithIds.put(R.id.recycler_adls, 19);
        sViewsWithIds.put(R.id.recycler_mpids, 20);
        sViewsWithIds.put(R.id.recycler_preparation, 21);
        sViewsWithIds.put(R.id.cl_common_edit, 22);
        sViewsWithIds.put(R.id.rv_common, 23);
        sViewsWithIds.put(R.id.iv_distance, 24);
        sViewsWithIds.put(R.id.iv_time, 25);
        sViewsWithIds.put(R.id.ll_date, 26);
        sViewsWithIds.put(R.id.tv_month, 27);
        sViewsWithIds.put(R.id.v_month, 28);
        sViewsWithIds.put(R.id.v_date, 29);
    }

    // views
    private final CommonTitleBinding mboundView0;
    /**
     * These views carry binding expressions but have no field in the base binding. mboundView01 is
     * the root and only has its tag cleared; the rest get visibility or text in executeBindings.
     */
    private final LinearLayout mboundView01;
    private final TextView mboundView11;
    private final TextView mboundView14;
    private final RelativeLayout mboundView4;
    private final FrameLayout mboundView7;
    private final LinearLayout mboundView8;
    private final LinearLayout mboundView9;

    // listeners
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etName's text changes and copies the text into the patient_info held by
        // vm.information. It does nothing if the model, the LiveData, its value or patient_info is
        // null. The object is changed in place without setValue on vm.information, so this path
        // sets no dirty flag and causes no rebind.
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().patient_info.patient_name
            //         is vm.information.getValue().getPatient_info().setPatient_name(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm
            EmergencyFilingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.information
            MutableLiveData<PatientInfoBean> vmInformation = null;
            // vm.information != null
            boolean vmInformationJavaLangObjectNull = false;
            // vm.information.getValue()
            PatientInfoBean vmInformationGetValue = null;
            // vm.information.getValue() != null
            boolean vmInformationGetValueJavaLangObjectNull = false;
            // vm.information.getValue().getPatient_info()
            PatientInfoBean.PatientInfo vmInformationPatientInfo = null;
            // vm.information.getValue().getPatient_info() != null
            boolean vmInformationPatientInfoJavaLangObjectNull = false;

            // Each link is checked before use. A null anywhere, for example before the model has
            // loaded a PatientInfoBean, drops the edit rather than throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmInformation = vm.getInformation();

                vmInformationJavaLangObjectNull = (vmInformation) != (null);
                if (vmInformationJavaLangObjectNull) {
                    vmInformationGetValue = vmInformation.getValue();

                    vmInformationGetValueJavaLangObjectNull = (vmInformationGetValue) != (null);
                    if (vmInformationGetValueJavaLangObjectNull) {
                        vmInformationPatientInfo = vmInformationGetValue.getPatient_info();

                        vmInformationPatientInfoJavaLangObjectNull = (vmInformationPatientInfo) != (null);
                        if (vmInformationPatientInfoJavaLangObjectNull) {
                            vmInformationPatientInfo.setPatient_name(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Two-way path for etOtherAdls. Unlike the patient fields, the text goes through setValue on
     * vm.adlsOtherText, so observers of that LiveData are notified. Once a lifecycle owner is set,
     * this includes this binding through slot 5.
     */
    private InverseBindingListener etOtherAdlsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.adlsOtherText
            //         is vm.getAdlsOtherText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherAdls);
            // localize variables for thread safety
            // vm
            com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.adlsOtherText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAdlsOtherText = null;
            // vm.getAdlsOtherText() != null (vm.adlsOtherText != null)
            boolean vmAdlsOtherTextJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmAdlsOtherText = vm.getAdlsOtherText();

                vmAdlsOtherTextJavaLangObjectNull = (vmAdlsOtherText) != (null);
                if (vmAdlsOtherTextJavaLangObjectNull) {
                    vmAdlsOtherText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as etName, but into patient_info.preparation_measure. The
     * preparationMeasureLength value shown in mboundView14 is not touched by this listener.
     */
    private InverseBindingListener etPreparationMeasureandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().patient_info.preparation_measure
            //         is vm.information.getValue().getPatient_info().setPreparation_measure(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPreparationMeasure);
            // localize variables for thread safety
            // vm
            EmergencyFilingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.information
            MutableLiveData<PatientInfoBean> vmInformation = null;
            // vm.information != null
            boolean vmInformationJavaLangObjectNull = false;
            // vm.information.getValue()
            PatientInfoBean vmInformationGetValue = null;
            // vm.information.getValue() != null
            boolean vmInformationGetValueJavaLangObjectNull = false;
            // vm.information.getValue().getPatient_info()
            PatientInfoBean.PatientInfo vmInformationPatientInfo = null;
            // vm.information.getValue().getPatient_info() != null
            boolean vmInformationPatientInfoJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmInformation = vm.getInformation();

                vmInformationJavaLangObjectNull = (vmInformation) != (null);
                if (vmInformationJavaLangObjectNull) {
                    vmInformationGetValue = vmInformation.getValue();

                    vmInformationGetValueJavaLangObjectNull = (vmInformationGetValue) != (null);
                    if (vmInformationGetValueJavaLangObjectNull) {
                        vmInformationPatientInfo = vmInformationGetValue.getPatient_info();

                        vmInformationPatientInfoJavaLangObjectNull = (vmInformationPatientInfo) != (null);
                        if (vmInformationPatientInfoJavaLangObjectNull) {
                            vmInformationPatientInfo.setPreparation_measure(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 30-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityEmergencyFilingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityEmergencyFilingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching registration slots 0 to 8 used in
        // executeBindings and onFieldChange. The casts hand each slot's view to the base class in
        // the order its constructor expects.
        super(bindingComponent, root, 9
                , (CheckBox) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[10]
                , (EditText) bindings[13]
                , (RelativeLayout) bindings[16]
                , (FrameLayout) bindings[24]
                , (ImageView) bindings[22]
                , (ImageView) bindings[3]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[26]
                , (RecyclerView) bindings[23]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[18]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[27]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.cbNameNone.setTag(null);
        this.etName.setTag(null);
        this.etOtherAdls.setTag(null);
        this.etPreparationMeasure.setTag(null);
        this.ivScan.setTag(null);
        // Registers the included title binding as contained in this one; executeBindings later
        // runs it through executeBindingsOn.
        this.mboundView0 = (CommonTitleBinding) bindings[15];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlMeasures.setTag(null);
        this.tvAdls.setTag(null);
        this.tvMpdsTitle.setTag(null);
        // Marks root as owned by this binding. invalidateAll then leaves only the 0x400 bit set,
        // and because that bit is in every section mask, the first pass fills every view and
        // installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the vm variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 45: the "vm" variable id
        if (45 == variableId) {
            setVm((EmergencyFilingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(EmergencyFilingViewModel Vm) {
        // The model is stored before the flag is raised, so the pass triggered by bit 0x200 reads
        // the new model. That bit is in every section mask, so all nine values are re-read and
        // their registrations move to the new model's LiveData.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners with the vm id before scheduling the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner.
     *
     * @param lifecycleOwner
     *            is the LifecycleOwner to which this Binding is bound. The
     *            LifecycleOwner will be used to observe LiveData updates. It is
     *            also passed on to the included title binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Also forwarded to the title binding, so its LiveData is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to
     * reflect the current state.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 alone already selects every section, so other pending
            // bits would add nothing.
            mDirtyFlags = 0x400L;
        }
        // The included title is invalidated too, so its expressions are recomputed when
        // executeBindings reaches executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called and the data has
     * not been rebound yet, here or in the included title binding.
     *
     * @return Returns {@code true} if {@link ViewDataBinding#executePendingBindings()}
     * needs to be called.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x400 from invalidateAll, means a pass is pending. Otherwise
            // the answer comes from the included title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, from 0 for mpdsBtnType to 8 for isAnonymity. Each handler sets the
        // matching bit from the flag mapping. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeVmMpdsBtnType((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeVmPreparationMeasureLength((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeVmShowMeasures((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVmAdlsAuth((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeVmAdlsOtherText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeVmInformation((MutableLiveData<PatientInfoBean>) object, fieldId);
            case 7:
                return onChangeVmAdlsSelected((ObservableArrayList<String>) object, fieldId);
            case 8:
                return onChangeVmIsAnonymity((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMpdsBtnType(MutableLiveData<Integer> VmMpdsBtnType, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets bit 0x1. Returning true asks
        // the base class to schedule a rebind; other field ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPreparationMeasureLength(MutableLiveData<Integer> VmPreparationMeasureLength, int fieldId) {
        // Bit 0x2 makes the next pass rebuild the counter text in mboundView14.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowMeasures(MutableLiveData<Boolean> VmShowMeasures, int fieldId) {
        // Bit 0x4 makes the next pass recompute rlMeasures visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAdlsAuth(MutableLiveData<Boolean> VmAdlsAuth, int fieldId) {
        // Bit 0x8 drives the opposite visibilities of mboundView4 and mboundView7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        // Bit 0x10 recomputes the title text handed to the included title binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAdlsOtherText(MutableLiveData<String> VmAdlsOtherText, int fieldId) {
        // Bit 0x20 rewrites etOtherAdls, including after its own text watcher has called setValue.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInformation(MutableLiveData<PatientInfoBean> VmInformation, int fieldId) {
        // Bit 0x40 refreshes the patient name, the preparation measure and the injury-level
        // visibility of mboundView11.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAdlsSelected(ObservableArrayList<String> VmAdlsSelected, int fieldId) {
        // Handles the ObservableArrayList registered with updateRegistration. Bit 0x80 rechecks
        // whether etOtherAdls is shown.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsAnonymity(MutableLiveData<Boolean> VmIsAnonymity, int fieldId) {
        // Bit 0x100 refreshes the anonymity checkbox, etName's enabled state and colors, and
        // ivScan's clickability.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending binding logic: reads the dirty view model values and
     * pushes them into the views and the included title binding.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmergencyFilingViewModel vm = mVm;
        // These locals keep their defaults (0, false, null) when their section is skipped. Each
        // one is only applied to a view under the same mask that computed it.
        boolean vmTitleContentEquals = false;
        int etNameTextColor = 0;
        boolean notVmIsAnonymity = false;
        int etNameHintTextColor = 0;
        int vmInformationPatientInfoInjuryLevel = 0;
        boolean vmIsAnonymityValue = false;
        Drawable tvAdlsBackground = null;
        String vmInformationPatientInfoPatientName = null;
        int mboundView8Visibility = 0;
        int etOtherAdlsVisibility = 0;
        int rlMeasuresVisibility = 0;
        String vmInformationPatientInfoPreparationMeasure = null;
        Drawable tvMpdsTitleBackground = null;
        String vmPreparationMeasureLengthText = null;
        int mboundView7Visibility = 0;
        boolean vmInformationPatientInfoInjuryLevelInt4 = false;
        int mboundView4Visibility = 0;
        String vmAdlsOtherTextValue = null;
        int mboundView9Visibility = 0;
        String vmTitleValue = null;

        // 0x7ff covers bits 0 to 10 together. Each section below runs if its own value bit, the vm
        // bit 0x200 or the full-invalidation bit 0x400 is set; for example, 0x601 = 0x400 | 0x200
        // | 0x1.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // mpdsBtnType picks one of two tabs, and a null LiveData or value unboxes to 0. A
            // value of 0 shows mboundView8 and gives tvMpdsTitle the white rounded background. A
            // value of 1 shows mboundView9 and gives tvAdls that background. Any other value, such
            // as 2, hides both panels and leaves both tabs transparent.
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<Integer> vmMpdsBtnType = null;
                if (vm != null) {
                    // read vm.mpdsBtnType
                    vmMpdsBtnType = vm.getMpdsBtnType();
                }
                // Re-registering on every pass moves observation to the current model's LiveData,
                // and passing null drops it when there is no model.
                updateLiveDataRegistration(0, vmMpdsBtnType);

                // read ViewDataBinding.safeUnbox(vm.mpdsBtnType.getValue())
                int vmMpdsBtnTypeValue = ViewDataBinding.safeUnbox(vmMpdsBtnType != null ? vmMpdsBtnType.getValue() : null);
                // read ViewDataBinding.safeUnbox(vm.mpdsBtnType.getValue()) == 1
                boolean vmMpdsBtnTypeInt1 = vmMpdsBtnTypeValue == 1;
                // read ViewDataBinding.safeUnbox(vm.mpdsBtnType.getValue()) == 0
                boolean vmMpdsBtnTypeInt0 = vmMpdsBtnTypeValue == 0;
                if ((dirtyFlags & 0x601L) != 0) {
                    if (vmMpdsBtnTypeInt1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (vmMpdsBtnTypeInt0) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(vm.mpdsBtnType.getValue()) == 1 ? View.VISIBLE : View.GONE
                mboundView9Visibility = vmMpdsBtnTypeInt1 ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(vm.mpdsBtnType.getValue()) == 1 ? @drawable/bg_radius_15_white : @drawable/bg_trans
                tvAdlsBackground = vmMpdsBtnTypeInt1
                        ? AppCompatResources.getDrawable(this.tvAdls.getContext(), R.drawable.bg_radius_15_white)
                        : AppCompatResources.getDrawable(this.tvAdls.getContext(), R.drawable.bg_trans);
                // read ViewDataBinding.safeUnbox(vm.mpdsBtnType.getValue()) == 0 ? @drawable/bg_radius_15_white : @drawable/bg_trans
                tvMpdsTitleBackground = vmMpdsBtnTypeInt0
                        ? AppCompatResources.getDrawable(this.tvMpdsTitle.getContext(), R.drawable.bg_radius_15_white)
                        : AppCompatResources.getDrawable(this.tvMpdsTitle.getContext(), R.drawable.bg_trans);
                // read ViewDataBinding.safeUnbox(vm.mpdsBtnType.getValue()) == 0 ? View.VISIBLE : View.GONE
                mboundView8Visibility = vmMpdsBtnTypeInt0 ? View.VISIBLE : View.GONE;
            }
            // Builds the counter text shown in mboundView14; a length of 57 yields "57/200".
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Integer> vmPreparationMeasureLength = null;
                if (vm != null) {
                    // read vm.preparationMeasureLength
                    vmPreparationMeasureLength = vm.getPreparationMeasureLength();
                }
                updateLiveDataRegistration(1, vmPreparationMeasureLength);

                // read String.valueOf(vm.preparationMeasureLength.getValue()) + "/200"
                vmPreparationMeasureLengthText = String.valueOf(vmPreparationMeasureLength != null ? vmPreparationMeasureLength.getValue() : null) + "/200";
            }
            // A null showMeasures unboxes to false, so rlMeasures stays GONE until the model holds
            // true.
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<Boolean> vmShowMeasures = null;
                if (vm != null) {
                    // read vm.showMeasures
                    vmShowMeasures = vm.getShowMeasures();
                }
                updateLiveDataRegistration(2, vmShowMeasures);

                // read ViewDataBinding.safeUnbox(vm.showMeasures.getValue())
                boolean vmShowMeasuresValue = ViewDataBinding.safeUnbox(vmShowMeasures != null ? vmShowMeasures.getValue() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (vmShowMeasuresValue) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(vm.showMeasures.getValue()) ? View.VISIBLE : View.GONE
                rlMeasuresVisibility = vmShowMeasuresValue ? View.VISIBLE : View.GONE;
            }
            // adlsAuth toggles two views in opposite directions. True shows mboundView4 and hides
            // mboundView7; false or null does the reverse.
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<Boolean> vmAdlsAuth = null;
                if (vm != null) {
                    // read vm.adlsAuth
                    vmAdlsAuth = vm.getAdlsAuth();
                }
                updateLiveDataRegistration(3, vmAdlsAuth);

                // read ViewDataBinding.safeUnbox(vm.adlsAuth.getValue())
                boolean vmAdlsAuthValue = ViewDataBinding.safeUnbox(vmAdlsAuth != null ? vmAdlsAuth.getValue() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (vmAdlsAuthValue) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(vm.adlsAuth.getValue()) ? View.GONE : View.VISIBLE
                mboundView7Visibility = vmAdlsAuthValue ? View.GONE : View.VISIBLE;
                // read ViewDataBinding.safeUnbox(vm.adlsAuth.getValue()) ? View.VISIBLE : View.GONE
                mboundView4Visibility = vmAdlsAuthValue ? View.VISIBLE : View.GONE;
            }
            // The empty-string test is kept here and resolved after the LiveData sections. An
            // empty title becomes the new_patient string, a null title stays null, and anything
            // else is passed through unchanged.
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(4, vmTitle);

                // read vm.title.getValue()
                vmTitleValue = vmTitle != null ? vmTitle.getValue() : null;
                // read vm.title.getValue().contentEquals("")
                vmTitleContentEquals = vmTitleValue != null ? vmTitleValue.contentEquals("") : false;
                if ((dirtyFlags & 0x610L) != 0) {
                    if (vmTitleContentEquals) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<String> vmAdlsOtherText = null;
                if (vm != null) {
                    // read vm.adlsOtherText
                    vmAdlsOtherText = vm.getAdlsOtherText();
                }
                updateLiveDataRegistration(5, vmAdlsOtherText);

                // read vm.adlsOtherText.getValue()
                vmAdlsOtherTextValue = vmAdlsOtherText != null ? vmAdlsOtherText.getValue() : null;
            }
            // Walks information, its value and patient_info with null checks. When any of them is
            // null, the name and preparation measure stay null and the injury level stays 0.
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<PatientInfoBean> vmInformation = null;
                if (vm != null) {
                    // read vm.information
                    vmInformation = vm.getInformation();
                }
                updateLiveDataRegistration(6, vmInformation);

                // read vm.information.getValue()
                PatientInfoBean vmInformationValue = vmInformation != null ? vmInformation.getValue() : null;
                PatientInfoBean.PatientInfo vmInformationPatientInfo = null;
                if (vmInformationValue != null) {
                    // read vm.information.getValue().getPatient_info()
                    vmInformationPatientInfo = vmInformationValue.getPatient_info();
                }
                if (vmInformationPatientInfo != null) {
                    // read vm.information.getValue().getPatient_info().getPatient_name()
                    vmInformationPatientInfoPatientName = vmInformationPatientInfo.getPatient_name();
                    // read vm.information.getValue().getPatient_info().getInjury_level()
                    vmInformationPatientInfoInjuryLevel = vmInformationPatientInfo.getInjury_level();
                    // read vm.information.getValue().getPatient_info().getPreparation_measure()
                    vmInformationPatientInfoPreparationMeasure = vmInformationPatientInfo.getPreparation_measure();
                }
                // read vm.information.getValue().getPatient_info().getInjury_level() == 4
                vmInformationPatientInfoInjuryLevelInt4 = vmInformationPatientInfoInjuryLevel == 4;
                if ((dirtyFlags & 0x640L) != 0) {
                    // Bit 0x20000 in the local copy records that the level is not 4. It is read
                    // after this block to decide whether level 3 needs testing.
                    if (vmInformationPatientInfoInjuryLevelInt4) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            // adlsSelected is an ObservableArrayList, so it uses updateRegistration rather than
            // the LiveData variant. etOtherAdls is visible only while the list contains the exact
            // string "30", and is hidden when the list is null.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableArrayList<String> vmAdlsSelected = null;
                if (vm != null) {
                    // read vm.adlsSelected
                    vmAdlsSelected = vm.getAdlsSelected();
                }
                updateRegistration(7, vmAdlsSelected);

                // read vm.adlsSelected.contains("30")
                boolean vmAdlsSelectedContains30 = vmAdlsSelected != null ? vmAdlsSelected.contains("30") : false;
                if ((dirtyFlags & 0x680L) != 0) {
                    if (vmAdlsSelectedContains30) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // read vm.adlsSelected.contains("30") ? View.VISIBLE : View.GONE
                etOtherAdlsVisibility = vmAdlsSelectedContains30 ? View.VISIBLE : View.GONE;
            }
            // When isAnonymity is true, the checkbox is checked, etName is disabled, its text and
            // hint both use colorDDD, and ivScan stops being clickable. False or null gives text
            // color33 and hint color99.
            if ((dirtyFlags & 0x700L) != 0) {
                MutableLiveData<Boolean> vmIsAnonymity = null;
                if (vm != null) {
                    // read vm.isAnonymity
                    vmIsAnonymity = vm.isAnonymity();
                }
                updateLiveDataRegistration(8, vmIsAnonymity);

                // read ViewDataBinding.safeUnbox(vm.isAnonymity.getValue())
                vmIsAnonymityValue = ViewDataBinding.safeUnbox(vmIsAnonymity != null ? vmIsAnonymity.getValue() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (vmIsAnonymityValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // read getColorFromResource(etName, isAnonymity ? @color/colorDDD : @color/color99)
                etNameHintTextColor = getColorFromResource(this.etName, vmIsAnonymityValue ? R.color.colorDDD : R.color.color99);
                // read getColorFromResource(etName, isAnonymity ? @color/colorDDD : @color/color33)
                etNameTextColor = getColorFromResource(this.etName, vmIsAnonymityValue ? R.color.colorDDD : R.color.color33);
                // read ViewDataBinding.safeUnbox(!isAnonymity)
                notVmIsAnonymity = ViewDataBinding.safeUnbox(!vmIsAnonymityValue);
            }
        }
        // injury level 3 is only checked when the level is not 4
        boolean vmInformationPatientInfoInjuryLevelInt3 = (dirtyFlags & 0x20000L) != 0 && vmInformationPatientInfoInjuryLevel == 3;

        // Resolves the title. Only an empty value is replaced by the new_patient resource string.
        // Outside mask 0x610 the value is set to null, but it is not applied in that case either.
        if ((dirtyFlags & 0x610L) != 0) {
            // read vm.title.getValue().contentEquals("") ? @string/new_patient : vm.title.getValue()
            if (vmTitleContentEquals) {
                vmTitleValue = getRoot().getResources().getString(R.string.new_patient);
            }
        }
        else {
            vmTitleValue = null;
        }
        int mboundView11Visibility = 0;
        // Level 4 or 3 shows mboundView11. Level 0 from missing patient data, or any other level,
        // hides it.
        if ((dirtyFlags & 0x640L) != 0) {
            // read injury_level == 4 || injury_level == 3
            boolean vmInformationPatientInfoInjuryLevelInt4OrInt3 = vmInformationPatientInfoInjuryLevelInt4 || vmInformationPatientInfoInjuryLevelInt3;
            if ((dirtyFlags & 0x640L) != 0) {
                if (vmInformationPatientInfoInjuryLevelInt4OrInt3) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            mboundView11Visibility = vmInformationPatientInfoInjuryLevelInt4OrInt3 ? View.VISIBLE : View.GONE;
        }

        // The anonymity results are applied together under one mask, so the checkbox, name field
        // and scan button are updated in the same pass.
        if ((dirtyFlags & 0x700L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbNameNone, vmIsAnonymityValue);
            this.etName.setEnabled(notVmIsAnonymity);
            this.etName.setTextColor(etNameTextColor);
            this.etName.setHintTextColor(etNameHintTextColor);
            this.ivScan.setClickable(notVmIsAnonymity);
        }
        // When the model text differs from what is shown, setting it fires the etName and
        // etPreparationMeasure watchers, which write the same value back into patient_info.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.etName, vmInformationPatientInfoPatientName);
            TextViewBindingAdapter.setText(this.etPreparationMeasure, vmInformationPatientInfoPreparationMeasure);
            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        // Only a full invalidation, such as the one the constructor performs, installs the three
        // inverse text watchers and the fixed title setup. That setup uses the cancel text from
        // resources, sets the cancel button flag to true and sets the back and save flags to
        // false.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherAdls, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherAdlsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPreparationMeasure, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPreparationMeasureandroidTextAttrChanged);
            this.mboundView0.setCancelText(getRoot().getResources().getString(R.string.cancel));
            this.mboundView0.setIsBackBtn(false);
            this.mboundView0.setIsCancelBtn(true);
            this.mboundView0.setIsSaveBtn(false);
        }
        // Applied even while etOtherAdls is GONE, so its text is already in place when "30"
        // becomes selected.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherAdls, vmAdlsOtherTextValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.etOtherAdls.setVisibility(etOtherAdlsVisibility);
        }
        // setTitle receives the value resolved above: the new_patient string for an empty title,
        // otherwise the LiveData value.
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView0.setTitle(vmTitleValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, vmPreparationMeasureLengthText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            ViewBindingAdapter.setBackground(this.tvAdls, tvAdlsBackground);
            ViewBindingAdapter.setBackground(this.tvMpdsTitle, tvMpdsTitleBackground);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.rlMeasures.setVisibility(rlMeasuresVisibility);
        }
        // Runs the title binding last, after its setters above, so it renders this pass's title
        // and button settings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mpdsBtnType
        flag 1 (0x2L): vm.preparationMeasureLength
        flag 2 (0x4L): vm.showMeasures
        flag 3 (0x8L): vm.adlsAuth
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): vm.adlsOtherText
        flag 6 (0x40L): vm.information
        flag 7 (0x80L): vm.adlsSelected
        flag 8 (0x100L): vm.isAnonymity
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
