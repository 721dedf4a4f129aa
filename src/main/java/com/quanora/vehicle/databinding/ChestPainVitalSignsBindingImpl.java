/*
 * Binds a vital-signs form to a ChestPainReduceViewModel. Twelve LiveData values from the view
 * model set the text of seven EditText fields, the checked state of two CheckBoxes and the
 * visibility of many views, and edits in those seven fields are written back into the matching
 * LiveData. Changes arrive through onFieldChange or setVm, which only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Each LiveData has a fixed slot number, 0 to 11,
 * which links its registration in executeBindings, its case in onFieldChange and its dirty bit 1
 * << slot.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainInfoBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * Concrete binding for the layout. The base class owns the exposed view fields (cb*, et*, rl*,
 * ll*, tv*) and mVm; this class adds the private views, the dirty-flag bookkeeping and the two-way
 * text listeners.
 */
public class ChestPainVitalSignsBindingImpl extends ChestPainVitalSignsBinding {

    /**
     * Null because the layout has no included sub-layouts with bindings of their own, so
     * mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its fixed slot in the bindings array, 28
     * to 53. The views that carry binding tags fill slots 0 to 27, so together they take all 54
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vital_signs, 28);
        sViewsWithIds.put(R.id.ll_vital_signs, 29);
        sViewsWithIds.put(R.id.rl_analysis, 30);
        sViewsWithIds.put(R.id.rl_not_consciousness, 31);
        sViewsWithIds.put(R.id.rl_during_transportation, 32);
        sViewsWithIds.put(R.id.rl_do_not_cpr, 33);
        sViewsWithIds.put(R.id.ll_shadow_3, 34);
        sViewsWithIds.put(R.id.rl_doctor, 35);
        sViewsWithIds.put(R.id.rl_temperature, 36);
        sViewsWithIds.put(R.id.tv_temperature, 37);
        sViewsWithIds.put(R.id.tv_centigrade, 38);
        sViewsWithIds.put(R.id.rl_blood_pressure, 39);
        sViewsWithIds.put(R.id.tv_blood_pressure, 40);
        sViewsWithIds.put(R.id.rl_explain, 41);
        sViewsWithIds.put(R.id.rl_pulse, 42);
        sViewsWithIds.put(R.id.tv_pulse, 43);
        sViewsWithIds.put(R.id.tv_pulse_unit, 44);
        sViewsWithIds.put(R.id.rl_breathing_rate, 45);
        sViewsWithIds.put(R.id.tv_breathing_rate, 46);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit, 47);
        sViewsWithIds.put(R.id.rl_heart_rate, 48);
        sViewsWithIds.put(R.id.tv_heart_rate, 49);
        sViewsWithIds.put(R.id.tv_heart_rate_unit, 50);
        sViewsWithIds.put(R.id.rl_blood_oxygen, 51);
        sViewsWithIds.put(R.id.tv_blood_oxygen, 52);
        sViewsWithIds.put(R.id.tv_blood_oxygen_unit, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]: a view that has an expression on it but no field in the
     * base class, so only executeBindings reaches it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 54-entry array, one entry per slot.
     * The size must stay above the highest slot (53) in sViewsWithIds, or that view would not fit.
     */
    public ChestPainVitalSignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ChestPainVitalSignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots and must match cases 0 to 11 in
        // onFieldChange. The casts hand each fixed slot to a base-class field in
        // constructor-parameter order, so a slot that changes in the layout must change here too.
        super(bindingComponent, root, 12
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the binding tag strings that mapBindings used to find each view. After this the
        // tags are free and the views are reached only through these fields.
        this.cbCloseDrainageDuration.setTag(null);
        this.cbNoVitalSigns.setTag(null);
        this.etBloodOxygen.setTag(null);
        this.etBp0.setTag(null);
        this.etBp1.setTag(null);
        this.etBreathingRate.setTag(null);
        this.etHeartRate.setTag(null);
        this.etPulse.setTag(null);
        this.etTemperature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBloodPressureStar.setTag(null);
        this.tvBreathingRateStar.setTag(null);
        this.tvDuringTransportation.setTag(null);
        this.tvDuringTransportation1.setTag(null);
        this.tvHeartRateStar.setTag(null);
        this.tvMashed6.setTag(null);
        this.tvPulseStar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers (the text listeners and mDirtyFlags) run right after the super call,
        // so they already exist here. invalidateAll then replaces the all-ones starting value with
        // the full-rebind bit, so the first pass sets every value and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because a full rebind covers every pending change. Bit 0x2000
     * belongs to every 0x3xxx mask in executeBindings, so each block runs, and it is the only bit
     * that installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which both setters and change callbacks on other paths
        // update.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting. This layout has no child bindings, so no
     * further check is needed.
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
     * Variable id 45 is the vm variable, the same id setVm passes to notifyPropertyChanged. Any
     * other id leaves the binding unchanged and returns false, so the caller can tell the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000, which is part of every 0x3xxx mask, so the next pass fetches all twelve
     * LiveData again from the new model and moves each registration. It does not set 0x2000, so
     * the text watchers are not installed again; they read mVm on each edit and so already follow
     * the new model.
     */
    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property-change callbacks registered on this binding that the vm variable (id
        // 45) changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot that executeBindings
     * passed to updateLiveDataRegistration. Returning true makes the framework schedule a rebind,
     * and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTemperature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMeasurementUnavailable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSystolicPressure((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmVitalType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmHasVitalSigns((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPulseRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
            case 9 :
                return onChangeVmRespiratoryRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmOxygenSaturation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmDiastolicPressure((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. A fieldId of 0 means the whole object changed, which is how a LiveData emission
     * arrives; the helper then sets bit 1 << slot, here 0x1. Each helper below follows the same
     * pattern with its own slot.
     */
    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which re-reads the temperature text.
     */
    private boolean onChangeVmTemperature(androidx.lifecycle.MutableLiveData<java.lang.String> VmTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which re-checks cbCloseDrainageDuration and the visibility of both
     * pressure fields and mboundView16 and mboundView18.
     */
    private boolean onChangeVmMeasurementUnavailable(androidx.lifecycle.MutableLiveData<java.lang.String> VmMeasurementUnavailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which updates the etBp0 text only.
     */
    private boolean onChangeVmSystolicPressure(androidx.lifecycle.MutableLiveData<java.lang.String> VmSystolicPressure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, the change with the widest effect: thirteen visibility updates in the
     * vital-type block.
     */
    private boolean onChangeVmVitalType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVitalType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which updates the etHeartRate text.
     */
    private boolean onChangeVmHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which drives cbNoVitalSigns and mboundView12.
     */
    private boolean onChangeVmHasVitalSigns(androidx.lifecycle.MutableLiveData<java.lang.String> VmHasVitalSigns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which updates the etPulse text.
     */
    private boolean onChangeVmPulseRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPulseRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100. Only an emission from this LiveData reaches here, and it leads to a
     * new read of the bean's can_update value.
     */
    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which updates the etBreathingRate text.
     */
    private boolean onChangeVmRespiratoryRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmRespiratoryRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which updates the etBloodOxygen text.
     */
    private boolean onChangeVmOxygenSaturation(androidx.lifecycle.MutableLiveData<java.lang.String> VmOxygenSaturation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which updates the etBp1 text.
     */
    private boolean onChangeVmDiastolicPressure(androidx.lifecycle.MutableLiveData<java.lang.String> VmDiastolicPressure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads from the model only what the dirty bits ask for, then it
     * pushes those values to the views under the same masks. A local is therefore applied only
     * when it was also computed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass uses one model even if setVm runs at the same time.
        ChestPainReduceViewModel vm = mVm;
        int voiceElectronicCaseVisibility = 0;
        String vmTemperatureGetValue = null;
        boolean measurementUnavailableIsOne = false;
        int measurementUnavailableVisibility = 0;
        String vmSystolicPressureGetValue = null;
        int vitalTypeNotOneVisibility = 0;
        int vitalTypeOneVisibility = 0;
        int vitalTypeTwoVisibility = 0;
        int vitalTypeZeroVisibility = 0;
        int vitalTypeNotTwoVisibility = 0;
        int vitalTypeNotZeroVisibility = 0;
        String vmHeartRateGetValue = null;
        boolean hasVitalSignsIsOne = false;
        int hasVitalSignsZeroVisibility = 0;
        String vmPulseRateGetValue = null;
        int canUpdateZeroVisibility = 0;
        String vmRespiratoryRateGetValue = null;
        String vmOxygenSaturationGetValue = null;
        String vmDiastolicPressureGetValue = null;

        // Bits 0 to 11 are the LiveData slots, 0x1000 is a new vm and 0x2000 is a full rebind.
        // 0x3fff covers all fourteen, so the read phase is skipped when only higher bits could be
        // set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each read block uses its own slot bit plus 0x1000 and 0x2000. For example, 0x3001 is
            // 0x1 | 0x1000 | 0x2000, so the block runs on its own emission, on a new vm or on a
            // full rebind.
            if ((dirtyFlags & 0x3001L) != 0) {
                MutableLiveData<Boolean> vmVoiceElectronicCase = null;
                if (vm != null) {
                    vmVoiceElectronicCase = vm.getVoiceElectronicCase();
                }
                // Moves slot 0's observer to the LiveData now held by the model, or drops it when
                // null. Without this, a replaced vm's old LiveData would keep triggering rebinds
                // and the new one would never be observed.
                updateLiveDataRegistration(0, vmVoiceElectronicCase);

                // safeUnbox turns null into false, so a missing vm, LiveData or value hides
                // mboundView7 (GONE).
                boolean voiceElectronicCase = ViewDataBinding.safeUnbox(vmVoiceElectronicCase != null
                        ? vmVoiceElectronicCase.getValue() : null);
                if ((dirtyFlags & 0x3001L) != 0) {
                    dirtyFlags |= voiceElectronicCase ? 0x200000L : 0x100000L;
                }
                voiceElectronicCaseVisibility = voiceElectronicCase ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                MutableLiveData<String> vmTemperature = null;
                if (vm != null) {
                    vmTemperature = vm.getTemperature();
                }
                updateLiveDataRegistration(1, vmTemperature);

                // If the value stays null, etTemperature is set to null, which leaves the field
                // empty.
                if (vmTemperature != null) {
                    vmTemperatureGetValue = vmTemperature.getValue();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<String> vmMeasurementUnavailable = null;
                if (vm != null) {
                    vmMeasurementUnavailable = vm.getMeasurement_unavailable();
                }
                updateLiveDataRegistration(2, vmMeasurementUnavailable);

                String vmMeasurementUnavailableGetValue = null;
                if (vmMeasurementUnavailable != null) {
                    vmMeasurementUnavailableGetValue = vmMeasurementUnavailable.getValue();
                }

                // contentEquals needs an exact match, so "1" is the only value that counts; " 1",
                // "01" and null all count as not one.
                if (vmMeasurementUnavailableGetValue != null) {
                    measurementUnavailableIsOne = vmMeasurementUnavailableGetValue.contentEquals("1");
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    dirtyFlags |= measurementUnavailableIsOne ? 0x800000L : 0x400000L;
                }
                // Inverted on purpose: "1" checks cbCloseDrainageDuration and hides both pressure
                // fields and their two companion views, while any other value shows them and
                // unchecks the box.
                measurementUnavailableVisibility = measurementUnavailableIsOne ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<String> vmSystolicPressure = null;
                if (vm != null) {
                    vmSystolicPressure = vm.getSystolic_pressure();
                }
                updateLiveDataRegistration(3, vmSystolicPressure);

                if (vmSystolicPressure != null) {
                    vmSystolicPressureGetValue = vmSystolicPressure.getValue();
                }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<Integer> vmVitalType = null;
                if (vm != null) {
                    vmVitalType = vm.getVitalType();
                }
                updateLiveDataRegistration(4, vmVitalType);

                // safeUnbox maps a null Integer to 0, so a missing vitalType is shown the same as
                // type 0.
                int vitalType = ViewDataBinding.safeUnbox(vmVitalType != null ? vmVitalType.getValue() : null);
                // Worked example for type 2: NotOne gives VISIBLE for tvDuringTransportation; One
                // gives GONE for mboundView6 and tvDuringTransportation1; Two shows mboundView9
                // and mboundView10; Zero hides mboundView2 and mboundView3; NotTwo hides
                // mboundView8; NotZero shows mboundView1 and the four star views.
                boolean vitalTypeNotOne = vitalType != 1;
                boolean vitalTypeOne = vitalType == 1;
                boolean vitalTypeTwo = vitalType == 2;
                boolean vitalTypeZero = vitalType == 0;
                boolean vitalTypeNotTwo = vitalType != 2;
                boolean vitalTypeNotZero = vitalType != 0;
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= vitalTypeNotOne ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= vitalTypeOne ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= vitalTypeTwo ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= vitalTypeZero ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= vitalTypeNotTwo ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= vitalTypeNotZero ? 0x2000000L : 0x1000000L;
                }
                // hidden but still occupying space when the type is 1
                vitalTypeNotOneVisibility = vitalTypeNotOne ? View.VISIBLE : View.INVISIBLE;
                // Every other type-based view uses GONE, so it takes no space while hidden.
                vitalTypeOneVisibility = vitalTypeOne ? View.VISIBLE : View.GONE;
                vitalTypeTwoVisibility = vitalTypeTwo ? View.VISIBLE : View.GONE;
                vitalTypeZeroVisibility = vitalTypeZero ? View.VISIBLE : View.GONE;
                vitalTypeNotTwoVisibility = vitalTypeNotTwo ? View.VISIBLE : View.GONE;
                vitalTypeNotZeroVisibility = vitalTypeNotZero ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<String> vmHeartRate = null;
                if (vm != null) {
                    vmHeartRate = vm.getHeart_rate();
                }
                updateLiveDataRegistration(5, vmHeartRate);

                if (vmHeartRate != null) {
                    vmHeartRateGetValue = vmHeartRate.getValue();
                }
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<String> vmHasVitalSigns = null;
                if (vm != null) {
                    vmHasVitalSigns = vm.getHas_vital_signs();
                }
                updateLiveDataRegistration(6, vmHasVitalSigns);

                String vmHasVitalSignsGetValue = null;
                if (vmHasVitalSigns != null) {
                    vmHasVitalSignsGetValue = vmHasVitalSigns.getValue();
                }

                // Two separate tests: "0" shows mboundView12 and "1" checks cbNoVitalSigns. Null,
                // "" or any other value leaves the box unchecked and mboundView12 GONE.
                // hasVitalSignsIsOne is declared outside the block because it is used in the apply
                // phase.
                boolean hasVitalSignsIsZero = false;
                if (vmHasVitalSignsGetValue != null) {
                    hasVitalSignsIsZero = vmHasVitalSignsGetValue.contentEquals("0");
                    hasVitalSignsIsOne = vmHasVitalSignsGetValue.contentEquals("1");
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= hasVitalSignsIsZero ? 0x20000L : 0x10000L;
                }
                hasVitalSignsZeroVisibility = hasVitalSignsIsZero ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                MutableLiveData<String> vmPulseRate = null;
                if (vm != null) {
                    vmPulseRate = vm.getPulse_rate();
                }
                updateLiveDataRegistration(7, vmPulseRate);

                if (vmPulseRate != null) {
                    vmPulseRateGetValue = vmPulseRate.getValue();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveData<ChestPainInfoBean> vmChestPainInfo = null;
                if (vm != null) {
                    vmChestPainInfo = vm.getChestPainInfo();
                }
                updateLiveDataRegistration(8, vmChestPainInfo);

                ChestPainInfoBean vmChestPainInfoGetValue = null;
                if (vmChestPainInfo != null) {
                    vmChestPainInfoGetValue = vmChestPainInfo.getValue();
                }

                // Every link in the chain is checked for null, so a missing vm, LiveData, bean or
                // can_update value gives the same result: canUpdateIsZero false, so tvMashed6 is
                // GONE.
                String vmChestPainInfoGetValueCanUpdate = null;
                if (vmChestPainInfoGetValue != null) {
                    vmChestPainInfoGetValueCanUpdate = vmChestPainInfoGetValue.getCan_update();
                }

                boolean canUpdateIsZero = false;
                if (vmChestPainInfoGetValueCanUpdate != null) {
                    canUpdateIsZero = vmChestPainInfoGetValueCanUpdate.contentEquals("0");
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    dirtyFlags |= canUpdateIsZero ? 0x200000000L : 0x100000000L;
                }
                // Only an exact "0" shows tvMashed6; "1", "" and null hide it.
                canUpdateZeroVisibility = canUpdateIsZero ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<String> vmRespiratoryRate = null;
                if (vm != null) {
                    vmRespiratoryRate = vm.getRespiratory_rate();
                }
                updateLiveDataRegistration(9, vmRespiratoryRate);

                if (vmRespiratoryRate != null) {
                    vmRespiratoryRateGetValue = vmRespiratoryRate.getValue();
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<String> vmOxygenSaturation = null;
                if (vm != null) {
                    vmOxygenSaturation = vm.getOxygen_saturation();
                }
                updateLiveDataRegistration(10, vmOxygenSaturation);

                if (vmOxygenSaturation != null) {
                    vmOxygenSaturationGetValue = vmOxygenSaturation.getValue();
                }
            }

            if ((dirtyFlags & 0x3800L) != 0) {
                MutableLiveData<String> vmDiastolicPressure = null;
                if (vm != null) {
                    vmDiastolicPressure = vm.getDiastolic_pressure();
                }
                updateLiveDataRegistration(11, vmDiastolicPressure);

                if (vmDiastolicPressure != null) {
                    vmDiastolicPressureGetValue = vmDiastolicPressure.getValue();
                }
            }
        }
        // Apply phase. Each guard repeats the mask of the read block that computed its values, so
        // a view is touched only when its own input, the vm or a full rebind changed.
        if ((dirtyFlags & 0x3004L) != 0) {
            // Sets cbCloseDrainageDuration from the model; no listener in this class writes its
            // checked state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCloseDrainageDuration, measurementUnavailableIsOne);
            this.etBp0.setVisibility(measurementUnavailableVisibility);
            this.etBp1.setVisibility(measurementUnavailableVisibility);
            this.mboundView16.setVisibility(measurementUnavailableVisibility);
            this.mboundView18.setVisibility(measurementUnavailableVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNoVitalSigns, hasVitalSignsIsOne);
            this.mboundView12.setVisibility(hasVitalSignsZeroVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // TextViewBindingAdapter.setText returns early when the field already shows the same
            // content. A value the user just typed and the listener wrote back therefore does not
            // reset the cursor or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBloodOxygen, vmOxygenSaturationGetValue);
        }
        // Runs only under 0x2000, which means the first pass and any later invalidateAll. The
        // adapter keeps track of the watcher it installed on each field and replaces it, so a
        // repeated full rebind does not stack watchers.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBloodOxygen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBloodOxygenandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBp0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBp0androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBp1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBp1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBreathingRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBreathingRateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeartRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeartRateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPulse, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPulseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemperature, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTemperatureandroidTextAttrChanged);
        }
        // etBp0 shows the systolic value and etBp1 the diastolic value; the listeners below keep
        // the same pairing in the other direction.
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBp0, vmSystolicPressureGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBp1, vmDiastolicPressureGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBreathingRate, vmRespiratoryRateGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeartRate, vmHeartRateGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPulse, vmPulseRateGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemperature, vmTemperatureGetValue);
        }
        // All thirteen visibility updates share bit 0x10, so a change to vitalType refreshes them
        // together.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.mboundView1.setVisibility(vitalTypeNotZeroVisibility);
            this.mboundView10.setVisibility(vitalTypeTwoVisibility);
            this.mboundView2.setVisibility(vitalTypeZeroVisibility);
            this.mboundView3.setVisibility(vitalTypeZeroVisibility);
            this.mboundView6.setVisibility(vitalTypeOneVisibility);
            this.mboundView8.setVisibility(vitalTypeNotTwoVisibility);
            this.mboundView9.setVisibility(vitalTypeTwoVisibility);
            this.tvBloodPressureStar.setVisibility(vitalTypeNotZeroVisibility);
            this.tvBreathingRateStar.setVisibility(vitalTypeNotZeroVisibility);
            // tvDuringTransportation and tvDuringTransportation1 are complementary. For type 1 the
            // first is INVISIBLE and the second VISIBLE; for any other type the first is VISIBLE
            // and the second GONE.
            this.tvDuringTransportation.setVisibility(vitalTypeNotOneVisibility);
            this.tvDuringTransportation1.setVisibility(vitalTypeOneVisibility);
            this.tvHeartRateStar.setVisibility(vitalTypeNotZeroVisibility);
            this.tvPulseStar.setVisibility(vitalTypeNotZeroVisibility);
        }
        // mboundView7 is the only view that depends on the voice-electronic-case flag.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView7.setVisibility(voiceElectronicCaseVisibility);
        }
        // tvMashed6 is the only view that depends on the bean's can_update value.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.tvMashed6.setVisibility(canUpdateZeroVisibility);
        }
    }
    // Inverse listeners: copy the edited text back into the view model
    private androidx.databinding.InverseBindingListener etBloodOxygenandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher after each change to etBloodOxygen. It reads the current text
        // as a String and stores it with setValue, which must run on the main thread as watcher
        // callbacks do. The LiveData emission then sets bit 0x400, and the rebind's setText finds
        // the same text and leaves the field alone.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBloodOxygen);
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            // With no vm, or with a null LiveData, the edit is kept only in the view and the model
            // is not updated.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmOxygenSaturation = vm.getOxygen_saturation();
                if (vmOxygenSaturation != null) {
                    vmOxygenSaturation.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * etBp0 writes to systolic_pressure, the same LiveData whose value is read into etBp0 in
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener etBp0androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBp0);
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSystolicPressure = vm.getSystolic_pressure();
                if (vmSystolicPressure != null) {
                    vmSystolicPressure.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * etBp1 writes to diastolic_pressure, the same LiveData whose value is read into etBp1.
     */
    private androidx.databinding.InverseBindingListener etBp1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBp1);
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDiastolicPressure = vm.getDiastolic_pressure();
                if (vmDiastolicPressure != null) {
                    vmDiastolicPressure.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * etBreathingRate writes to respiratory_rate (slot 9), which the rebind reads back.
     */
    private androidx.databinding.InverseBindingListener etBreathingRateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBreathingRate);
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRespiratoryRate = vm.getRespiratory_rate();
                if (vmRespiratoryRate != null) {
                    vmRespiratoryRate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * etHeartRate writes to heart_rate (slot 5).
     */
    private androidx.databinding.InverseBindingListener etHeartRateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHeartRate);
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmHeartRate = vm.getHeart_rate();
                if (vmHeartRate != null) {
                    vmHeartRate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * etPulse writes to pulse_rate (slot 7).
     */
    private androidx.databinding.InverseBindingListener etPulseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPulse);
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPulseRate = vm.getPulse_rate();
                if (vmPulseRate != null) {
                    vmPulseRate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * etTemperature writes to temperature (slot 1). Like the other listeners, it fetches mVm on
     * each call, so it follows a vm replaced after installation.
     */
    private androidx.databinding.InverseBindingListener etTemperatureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemperature);
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTemperature = vm.getTemperature();
                if (vmTemperature != null) {
                    vmTemperature.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
