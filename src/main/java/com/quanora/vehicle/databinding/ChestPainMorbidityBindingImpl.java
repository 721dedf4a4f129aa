/*
 * Binds the chest_pain_morbidity form to four LiveData on the vm: voiceElectronicCase,
 * chestPainInfo, areaText and attackTimeNoMin, each watched in its own local slot from 0 to 3.
 * setVm, invalidateAll and the per-slot change handlers only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later reads only the LiveData whose bits, or the vm or
 * full-invalidation bits, are set, and writes visibility, radio checks and text. The attack
 * address also flows back: a text watcher installed on full invalidation calls an inverse listener
 * that writes the EditText's text into the current bean.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainInfoBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * DataBinder impl
 */
public class ChestPainMorbidityBindingImpl extends ChestPainMorbidityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 12 to 16 hold views that have ids but no expressions, after the twelve tagged
        // views in slots 0 to 11. mapBindings is sized 17 to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_morbidity_time, 12);
        sViewsWithIds.put(R.id.rg_not_minute, 13);
        sViewsWithIds.put(R.id.rl_select_area_patient, 14);
        sViewsWithIds.put(R.id.tv_onset_address_voice, 15);
        sViewsWithIds.put(R.id.tv_first_contact_time, 16);
    }

    /**
     * Bits: 0x1 voiceElectronicCase, 0x2 chestPainInfo, 0x4 areaText, 0x8 attackTimeNoMin, 0x10
     * new vm, 0x20 full invalidation. Higher bits are set only on the local copy inside
     * executeBindings. Starting at all ones keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;

    public ChestPainMorbidityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ChestPainMorbidityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observer slot per LiveData. These slot numbers must match the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
                , (EditText) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[13]
                , (RelativeLayout) bindings[14]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
        );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.etAttackAddress.setTag(null);
        this.ivDeleteAttackTime.setTag(null);
        this.ivDeleteContactTime.setTag(null);
        this.ivMorbidityTime.setTag(null);
        // The root layout and mboundView6 have no public field, so they are kept here to be tagged
        // and updated.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rbNotMinuteNo.setTag(null);
        this.rbNotMinuteYes.setTag(null);
        this.rvDiseaseInterval.setTag(null);
        this.tvAttackTime.setTag(null);
        this.tvContactTime.setTag(null);
        this.tvSearchAreaPatient.setTag(null);
        setRootTag(root);
        // The first pass then runs with 0x20, which every read mask includes, so every view is
        // filled and the address text watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because each group's mask contains it. It is also the only bit
            // that installs the address text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 45 is handled; for any other id nothing is stored and false is returned.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is in every read mask, so after a new vm each LiveData is fetched and
            // registered again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chosen at registration selects the handler, and each handler sets its
        // own bit. For example, slot 3 (attackTimeNoMin) sets 0x8, which is in the 0x3a mask but
        // not in 0x32. So only the attack-time text and its delete icon are recomputed and
        // written.
        switch (localFieldId) {
            case 0:
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
            case 2:
                return onChangeVmAreaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmAttackTimeNoMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAreaText(androidx.lifecycle.MutableLiveData<java.lang.String> VmAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAttackTimeNoMin(androidx.lifecycle.MutableLiveData<java.lang.String> VmAttackTimeNoMin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under the lock, so bits set by a change during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> vmVoiceElectronicCase = null;
        ChestPainReduceViewModel vm = mVm;
        MutableLiveData<ChestPainInfoBean> vmChestPainInfo = null;
        MutableLiveData<String> vmAttackTimeNoMin = null;
        MutableLiveData<String> vmAreaText = null;
        Boolean vmVoiceElectronicCaseValue = null;
        boolean vmVoiceElectronicCaseInt0 = false;
        int ivMorbidityTimeAndroidIntGone0VmVoiceElectronicCase = 0;
        ChestPainInfoBean vmChestPainInfoValue = null;
        String vmAttackTimeNoMinValue = null;
        String vmChestPainInfoAttack_address = null;
        String vmChestPainInfoFirst_medical_contact_time = null;
        boolean contentEqualsVmChestPainInfoFirst_medical_contact_timeJavaLangString = false;
        int ivDeleteContactTimeAndroidIntGoneInt8Int = 0;
        int vmChestPainInfoAttack_time_not_precise = 0;
        boolean vmAttackTimeNoMinAndroidStringEmpty = false;
        boolean vmChestPainInfoAttack_time_not_preciseInt0 = false;
        boolean vmChestPainInfoAttack_time_not_preciseInt1 = false;
        int mboundView6AndroidIntGone0VmChestPainInfoAttack_time_not_precise1Int = 0;
        String vmAreaTextValue = null;
        String vmChestPainInfoAttack_time = null;
        boolean vmChestPainInfoAttack_timeAndroidStringEmpty = false;
        String tvAttackTimeText = null;
        int ivDeleteAttackTimeAndroidIntGoneInt8Int = 0;

        // Runs for a voiceElectronicCase change, a new vm or a full invalidation (mask 0x31).
        if ((dirtyFlags & 0x31L) != 0) {


            if (vm != null) {
                // read vm.voiceElectronicCase
                vmVoiceElectronicCase = vm.getVoiceElectronicCase();
            }
            // Registering null when there is no vm removes the slot 0 observer, so an old LiveData
            // stops triggering rebinds.
            updateLiveDataRegistration(0, vmVoiceElectronicCase);


            if (vmVoiceElectronicCase != null) {
                // read vm.voiceElectronicCase.getValue()
                vmVoiceElectronicCaseValue = vmVoiceElectronicCase.getValue();
            }


            // safeUnbox turns a null Boolean into false. A missing value therefore hides
            // ivMorbidityTime (8), and true shows it (0).
            vmVoiceElectronicCaseInt0 = ViewDataBinding.safeUnbox(vmVoiceElectronicCaseValue);
            if ((dirtyFlags & 0x31L) != 0) {
                if (vmVoiceElectronicCaseInt0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read vm.voiceElectronicCase.getValue() ? View.VISIBLE : View.GONE
            ivMorbidityTimeAndroidIntGone0VmVoiceElectronicCase = ((vmVoiceElectronicCaseInt0) ? ((0)) : (8));
        }
        // Covers chestPainInfo, attackTimeNoMin, a new vm and full invalidation (mask 0x3a). Both
        // LiveData are read here because the attack-time text depends on both.
        if ((dirtyFlags & 0x3aL) != 0) {


            if (vm != null) {
                // read vm.chestPainInfo
                vmChestPainInfo = vm.getChestPainInfo();
                // read vm.attackTimeNoMin
                vmAttackTimeNoMin = vm.getAttackTimeNoMin();
            }
            updateLiveDataRegistration(1, vmChestPainInfo);
            // Both slots are registered on each pass through this block, so replacing either
            // LiveData on the vm takes effect at the next rebind.
            updateLiveDataRegistration(3, vmAttackTimeNoMin);


            if (vmChestPainInfo != null) {
                // read vm.chestPainInfo.getValue()
                vmChestPainInfoValue = vmChestPainInfo.getValue();
            }
            if (vmAttackTimeNoMin != null) {
                // read vm.attackTimeNoMin.getValue()
                vmAttackTimeNoMinValue = vmAttackTimeNoMin.getValue();
            }

            // The narrower 0x32 mask skips the address, the contact time and the radio state when
            // only attackTimeNoMin changed.
            if ((dirtyFlags & 0x32L) != 0) {


                if (vmChestPainInfoValue != null) {
                    // read vm.chestPainInfo.getValue().attack_address
                    vmChestPainInfoAttack_address = vmChestPainInfoValue.getAttack_address();
                    // read vm.chestPainInfo.getValue().first_medical_contact_time
                    vmChestPainInfoFirst_medical_contact_time = vmChestPainInfoValue.getFirst_medical_contact_time();
                }


                // ivDeleteContactTime is GONE only when the contact time equals "". A null time
                // means contentEquals is never called, and the icon stays VISIBLE.
                if (vmChestPainInfoFirst_medical_contact_time != null) {
                    // read vm.chestPainInfo.getValue().first_medical_contact_time.contentEquals("")
                    contentEqualsVmChestPainInfoFirst_medical_contact_timeJavaLangString = vmChestPainInfoFirst_medical_contact_time.contentEquals("");
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (contentEqualsVmChestPainInfoFirst_medical_contact_timeJavaLangString) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read first_medical_contact_time.contentEquals("") ? View.GONE : View.VISIBLE
                ivDeleteContactTimeAndroidIntGoneInt8Int = ((contentEqualsVmChestPainInfoFirst_medical_contact_timeJavaLangString) ? ((8)) : (0));
            }


            // A null bean leaves attack_time_not_precise at 0, which checks rbNotMinuteNo and
            // hides the interval views.
            if (vmChestPainInfoValue != null) {
                // read vm.chestPainInfo.getValue().attack_time_not_precise
                vmChestPainInfoAttack_time_not_precise = vmChestPainInfoValue.getAttack_time_not_precise();
            }
            // A null approximate value leaves the empty flag false; only an actual "" sets 0x800.
            if (vmAttackTimeNoMinValue != null) {
                // read vm.attackTimeNoMin.getValue().contentEquals("")
                vmAttackTimeNoMinAndroidStringEmpty = vmAttackTimeNoMinValue.contentEquals("");
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                if (vmAttackTimeNoMinAndroidStringEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // Worked values: attack_time_not_precise 0 checks rbNotMinuteNo. 1 checks
            // rbNotMinuteYes and shows mboundView6 and rvDiseaseInterval. Any other value, such as
            // 2, checks neither radio and hides both views.
            if ((dirtyFlags & 0x32L) != 0) {
                // read (vm.chestPainInfo.getValue().attack_time_not_precise == 0)
                vmChestPainInfoAttack_time_not_preciseInt0 = (vmChestPainInfoAttack_time_not_precise) == (0);
            }
            // read (vm.chestPainInfo.getValue().attack_time_not_precise == 1)
            vmChestPainInfoAttack_time_not_preciseInt1 = (vmChestPainInfoAttack_time_not_precise) == (1);
            if ((dirtyFlags & 0x32L) != 0) {
                if (vmChestPainInfoAttack_time_not_preciseInt1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                if (vmChestPainInfoAttack_time_not_preciseInt1) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read (vm.chestPainInfo.getValue().attack_time_not_precise == 1) ? View.VISIBLE : View.GONE
            mboundView6AndroidIntGone0VmChestPainInfoAttack_time_not_precise1Int = (((dirtyFlags & 0x32L) != 0 && !vmChestPainInfoAttack_time_not_preciseInt1) ? ((8)) : (0));
        }
        // Runs for an areaText change, a new vm or a full invalidation (mask 0x34). The value is
        // passed unchanged to tvSearchAreaPatient.
        if ((dirtyFlags & 0x34L) != 0) {


            if (vm != null) {
                // read vm.areaText
                vmAreaText = vm.getAreaText();
            }
            updateLiveDataRegistration(2, vmAreaText);


            if (vmAreaText != null) {
                // read vm.areaText.getValue()
                vmAreaTextValue = vmAreaText.getValue();
            }
        }

        // attack_time is read when the approximate text is "" (0x800) or when
        // attack_time_not_precise is not 1 (0x10000). Otherwise only the approximate text is
        // shown, and attack_time is not needed.
        if ((dirtyFlags & 0x10800L) != 0) {


            if (vmChestPainInfoValue != null) {
                // read vm.chestPainInfo.getValue().attack_time
                vmChestPainInfoAttack_time = vmChestPainInfoValue.getAttack_time();
            }
            // The emptiness of attack_time is tested only under 0x800; in every other case this
            // flag stays false.
            if ((dirtyFlags & 0x800L) != 0 && vmChestPainInfoAttack_time != null) {
                // read vm.chestPainInfo.getValue().attack_time.contentEquals("")
                vmChestPainInfoAttack_timeAndroidStringEmpty = vmChestPainInfoAttack_time.contentEquals("");
            }
        }
        // Example: an approximate text of "" with an attack_time of "" gives GONE (8). An
        // approximate "" with a non-empty attack_time, or any non-empty approximate text, gives
        // VISIBLE (0).
        if ((dirtyFlags & 0x3aL) != 0) {


            // delete icon is hidden only when both the approximate and the exact attack time are empty
            if (!vmAttackTimeNoMinAndroidStringEmpty) {
                vmChestPainInfoAttack_timeAndroidStringEmpty = false;
            }
            // read attack_time_not_precise == 1 ? vm.attackTimeNoMin.getValue() : vm.chestPainInfo.getValue().attack_time
            tvAttackTimeText = vmChestPainInfoAttack_time_not_preciseInt1 ? vmAttackTimeNoMinValue : vmChestPainInfoAttack_time;
            if ((dirtyFlags & 0x3aL) != 0) {
                if (vmChestPainInfoAttack_timeAndroidStringEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            ivDeleteAttackTimeAndroidIntGoneInt8Int = ((vmChestPainInfoAttack_timeAndroidStringEmpty) ? ((8)) : (0));
        }
        // Views that depend on the bean alone are written only under 0x32, so an attackTimeNoMin
        // change leaves them untouched. mboundView6 and rvDiseaseInterval share one visibility
        // value.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etAttackAddress, vmChestPainInfoAttack_address);
            this.ivDeleteContactTime.setVisibility(ivDeleteContactTimeAndroidIntGoneInt8Int);
            this.mboundView6.setVisibility(mboundView6AndroidIntGone0VmChestPainInfoAttack_time_not_precise1Int);
            CompoundButtonBindingAdapter.setChecked(this.rbNotMinuteNo, vmChestPainInfoAttack_time_not_preciseInt0);
            CompoundButtonBindingAdapter.setChecked(this.rbNotMinuteYes, vmChestPainInfoAttack_time_not_preciseInt1);
            this.rvDiseaseInterval.setVisibility(mboundView6AndroidIntGone0VmChestPainInfoAttack_time_not_precise1Int);
            TextViewBindingAdapter.setText(this.tvContactTime, vmChestPainInfoFirst_medical_contact_time);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-invalidation bit installs the watcher, so it is set on the first pass
            // and on any later invalidateAll. After that, each edit calls
            // etAttackAddressandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etAttackAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAttackAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.ivDeleteAttackTime.setVisibility(ivDeleteAttackTimeAndroidIntGoneInt8Int);
            TextViewBindingAdapter.setText(this.tvAttackTime, tvAttackTimeText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivMorbidityTime.setVisibility(ivMorbidityTimeAndroidIntGone0VmVoiceElectronicCase);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvSearchAreaPatient, vmAreaTextValue);
        }
    }
    /**
     * Inverse binding for the address field: copies the EditText's current text into the bean held
     * by vm.chestPainInfo.
     */
    private InverseBindingListener etAttackAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.chestPainInfo.getValue().attack_address
            //         is vm.chestPainInfo.getValue().setAttack_address((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // vm
            com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.chestPainInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> vmChestPainInfo = null;
            // vm.chestPainInfo.getValue()
            com.quanora.vehicle.bean.ChestPainInfoBean vmChestPainInfoValue = null;
            // vm.chestPainInfo != null
            boolean vmChestPainInfoJavaLangObjectNull = false;
            // vm.chestPainInfo.getValue() != null
            boolean vmChestPainInfoValueJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAttackAddress)
            java.lang.String etAttackAddressJavaLangStringGetTextString = null;

            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAttackAddress)
            etAttackAddressJavaLangStringGetTextString = TextViewBindingAdapter.getTextString(etAttackAddress);

            // callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAttackAddress)
            callbackArg0 = etAttackAddressJavaLangStringGetTextString;
            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // A null vm, LiveData or bean at any step drops the edit without an error.
            if (vmJavaLangObjectNull) {


                // read vm.chestPainInfo
                vmChestPainInfo = vm.getChestPainInfo();


                // read vm.chestPainInfo != null
                vmChestPainInfoJavaLangObjectNull = (vmChestPainInfo) != (null);
                if (vmChestPainInfoJavaLangObjectNull) {


                    // read vm.chestPainInfo.getValue()
                    vmChestPainInfoValue = vmChestPainInfo.getValue();


                    // read vm.chestPainInfo.getValue() != null
                    vmChestPainInfoValueJavaLangObjectNull = (vmChestPainInfoValue) != (null);
                    // Sets the field on the bean in place and does not call setValue on the
                    // LiveData. This write by itself therefore raises no chestPainInfo change and
                    // no rebind.
                    if (vmChestPainInfoValueJavaLangObjectNull) {


                        // read vm.chestPainInfo.getValue().setAttack_address((java.lang.String) callbackArg_0)
                        vmChestPainInfoValue.setAttack_address(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
}
