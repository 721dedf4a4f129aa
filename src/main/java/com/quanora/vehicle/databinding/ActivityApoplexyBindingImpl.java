/*
 * Keeps the apoplexy screen's views in step with an ApoplexyViewModel in both directions. Setting
 * vm, a LiveData change or invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the view groups whose mask
 * they hit. Seven inverse listeners copy typed text back into the ApoplexyInfoBean currently held
 * by vm.information; they are attached to the edit texts only on a pass that carries the
 * invalidateAll bit. The three LiveData fields are re-registered each time their group is rebound,
 * so swapping vm moves the observers to the new model.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.BR;

/**
 * Binds ApoplexyViewModel to activity_apoplexy: tvTitle shows vm.title; the name, age (years,
 * months, days) and the three temperature fields show vm.information and write typed text back
 * into the same bean (as the screen's save reads it from there). The locks tv_mashed1..3 show over
 * the vital signs while vm.notAllowModify holds (a reported record).
 */
public class ActivityApoplexyBindingImpl extends ActivityApoplexyBinding  {

    /**
     * No included layouts, and below no id-only views, so every slot mapBindings fills is a bound
     * view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1-7 the bound edit texts, 8 the title, 9-11 the locks.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * mboundView9 to mboundView11 have no public field; only executeBindings touches them, and it
     * always gives all three the same visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().patientName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = vm.getInformation();
                if (vmInformation != null) {
                    com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = vmInformation.getValue();
                    if (vmInformationGetValue != null) {
                        vmInformationGetValue.setPatientName(text);
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the name listener; etAge's text is stored as typed, with no number
     * parsing.
     */
    private androidx.databinding.InverseBindingListener etAgeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().age
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAge);
            com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = vm.getInformation();
                if (vmInformation != null) {
                    com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = vmInformation.getValue();
                    if (vmInformationGetValue != null) {
                        vmInformationGetValue.setAge(text);
                    }
                }
            }
        }
    };
    /**
     * Month part of the age; same chain, text stored as typed.
     */
    private androidx.databinding.InverseBindingListener etAgeMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().ageMonth
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgeMonth);
            com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = vm.getInformation();
                if (vmInformation != null) {
                    com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = vmInformation.getValue();
                    if (vmInformationGetValue != null) {
                        vmInformationGetValue.setAgeMonth(text);
                    }
                }
            }
        }
    };
    /**
     * Day part of the age, handled like the month.
     */
    private androidx.databinding.InverseBindingListener etAgeDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().ageDay
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgeDay);
            com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = vm.getInformation();
                if (vmInformation != null) {
                    com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = vmInformation.getValue();
                    if (vmInformationGetValue != null) {
                        vmInformationGetValue.setAgeDay(text);
                    }
                }
            }
        }
    };
    /**
     * First temperature reading, stored as typed text; the three temperature listeners differ only
     * in the view they read and the setter they call.
     */
    private androidx.databinding.InverseBindingListener etTemperature1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().temperature1
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemperature1);
            com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = vm.getInformation();
                if (vmInformation != null) {
                    com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = vmInformation.getValue();
                    if (vmInformationGetValue != null) {
                        vmInformationGetValue.setTemperature1(text);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTemperature2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().temperature2
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemperature2);
            com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = vm.getInformation();
                if (vmInformation != null) {
                    com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = vmInformation.getValue();
                    if (vmInformationGetValue != null) {
                        vmInformationGetValue.setTemperature2(text);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTemperature3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.information.getValue().temperature3
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemperature3);
            com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = vm.getInformation();
                if (vmInformation != null) {
                    com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = vmInformation.getValue();
                    if (vmInformationGetValue != null) {
                        vmInformationGetValue.setTemperature3(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns a 12-entry array, one entry per view index 0 to 11, which
     * the private constructor unpacks.
     */
    public ActivityApoplexyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts hand views to the base constructor by argument position, so the order of the
     * arguments, not the slot numbers, decides which field each view lands in; keep them in step
     * with the base class parameters.
     */
    private ActivityApoplexyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields: slot 0 vm.information, slot 1 vm.title, slot 2 vm.notAllowModify (LiveData).
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.etName.setTag(null);
        this.etAge.setTag(null);
        this.etAgeMonth.setTag(null);
        this.etAgeDay.setTag(null);
        this.etTemperature1.setTag(null);
        this.etTemperature2.setTag(null);
        this.etTemperature3.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Called last, so the first pass sees every view field assigned; it sets flag 0x8, which
        // hits all three masks and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone forces a full pass: 0x8 & 0xd = 0x8,
                // 0x8 & 0xe = 0x8 and 0x8 & 0x1c = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel Vm) {
        // The field is written before the flag so the next executeBindings reads the new model.
        // Bit 0x4 is in every mask, so all fields are re-read and all three LiveData registrations
        // move to the new vm, or are cleared when Vm is null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot; returning true asks the base class to schedule a
        // rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInformation((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInformation(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> VmInformation, int fieldId) {
        // LiveData changes arrive as BR._all; only those mark vm.information dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Bit 0x2 hits only the 0xe mask, so a new title value refreshes tvTitle without rewriting
        // the seven edit texts.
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
                    // Bit 0x10 is checked only by the 0x1c mask.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a flag set while the views are being written
            // stays in mDirtyFlags and triggers a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInformationPatientName = null;
        java.lang.String vmInformationAge = null;
        java.lang.String vmInformationAgeMonth = null;
        java.lang.String vmInformationAgeDay = null;
        java.lang.String vmInformationTemperature1 = null;
        java.lang.String vmInformationTemperature2 = null;
        java.lang.String vmInformationTemperature3 = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ApoplexyInfoBean> vmInformation = null;
        com.quanora.vehicle.bean.ApoplexyInfoBean vmInformationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;
        com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;

        // 0x1f covers every flag; all reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0xd = information (0x1) | vm (0x4) | invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.information
                        vmInformation = vm.getInformation();
                    }
                    // Re-registered on each pass through this group, so observation follows
                    // whatever LiveData vm returns now; a null vm leaves slot 0 with nothing to
                    // observe.
                    updateLiveDataRegistration(0, vmInformation);


                    if (vmInformation != null) {
                        // read vm.information.getValue()
                        vmInformationGetValue = vmInformation.getValue();
                    }
                    // Each getter is guarded on its own; a null bean leaves all seven strings null
                    // before they are written below.
                    if (vmInformationGetValue != null) {
                        // read vm.information.getValue().patientName
                        vmInformationPatientName = vmInformationGetValue.getPatientName();
                    }
                    if (vmInformationGetValue != null) {
                        // read vm.information.getValue().age
                        vmInformationAge = vmInformationGetValue.getAge();
                    }
                    if (vmInformationGetValue != null) {
                        // read vm.information.getValue().ageMonth
                        vmInformationAgeMonth = vmInformationGetValue.getAgeMonth();
                    }
                    if (vmInformationGetValue != null) {
                        // read vm.information.getValue().ageDay
                        vmInformationAgeDay = vmInformationGetValue.getAgeDay();
                    }
                    if (vmInformationGetValue != null) {
                        // read vm.information.getValue().temperature1
                        vmInformationTemperature1 = vmInformationGetValue.getTemperature1();
                    }
                    if (vmInformationGetValue != null) {
                        // read vm.information.getValue().temperature2
                        vmInformationTemperature2 = vmInformationGetValue.getTemperature2();
                    }
                    if (vmInformationGetValue != null) {
                        // read vm.information.getValue().temperature3
                        vmInformationTemperature3 = vmInformationGetValue.getTemperature3();
                    }
            }
            // 0xe = title (0x2) | vm | invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x1c = vm | invalidate | notAllowModify (0x10). Example: a change to notAllowModify
            // sets 0x10; 0x10 & 0xd and 0x10 & 0xe are both 0, so only this group runs.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.notAllowModify
                        vmNotAllowModify = vm.getNotAllowModify();
                    }
                    updateLiveDataRegistration(2, vmNotAllowModify);

                    // read vm.notAllowModify.getValue() ? View.VISIBLE : View.GONE (null reads as false)
                    vmNotAllowModifyViewVISIBLEViewGONE = vmNotAllowModify != null && java.lang.Boolean.TRUE.equals(vmNotAllowModify.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Written as a block, so a change to any one bean field rewrites all seven texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmInformationPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, vmInformationAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgeMonth, vmInformationAgeMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgeDay, vmInformationAgeDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemperature1, vmInformationTemperature1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemperature2, vmInformationTemperature2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemperature3, vmInformationTemperature3);
        }
        // The watchers are attached only when bit 0x8 is present, not on every vm or LiveData
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgeMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgeDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemperature1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTemperature1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemperature2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTemperature2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemperature3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTemperature3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // One shared value: VISIBLE only when notAllowModify holds TRUE, GONE for false, for a
            // null value and for a null LiveData.
            this.mboundView9.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.information
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.notAllowModify
    */
}
