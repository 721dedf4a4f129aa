/*
 * Fills the device screen's text views from LiveData properties: six on MyDeviceViewModel and
 * versionName on MyDeviceFragment. setDevice and setDeviceViewModel set bits 0x80 and 0x100 and
 * request a rebind, while a LiveData change arrives through onFieldChange, which turns local slot
 * 0 to 6 into bit 0x1 to 0x40. executeBindings takes and clears the flags, then for each property
 * whose own bit, owner's bit or full-invalidate bit 0x200 is set, it re-reads the LiveData,
 * re-registers it in its slot and writes the value into its TextView. For example, the version
 * text uses mask 0x288 = 0x200 | 0x80 | 0x8.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.main.MyDeviceFragment;
import com.quanora.vehicle.ui.main.vm.MyDeviceViewModel;

public class MyDeviceFragmentBindingImpl extends MyDeviceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression, mapped to array indexes 8 to 27; indexes 0 to 7 are
        // the root and the seven text views that receive values. mapBindings uses this table to
        // place each such view at its index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296910, 8);
        sViewsWithIds.put(2131298121, 9);
        sViewsWithIds.put(R.id.tv_ambulance_name, 10);
        sViewsWithIds.put(R.id.ll_pbk_setting, 11);
        sViewsWithIds.put(R.id.fl_pbk_setting, 12);
        sViewsWithIds.put(2131296745, 13);
        sViewsWithIds.put(2131297663, 14);
        sViewsWithIds.put(R.id.iv_message_pic, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(2131298347, 17);
        sViewsWithIds.put(2131296768, 18);
        sViewsWithIds.put(2131296739, 19);
        sViewsWithIds.put(2131296774, 20);
        sViewsWithIds.put(2131296750, 21);
        sViewsWithIds.put(R.id.tv_is_new_version, 22);
        sViewsWithIds.put(2131296734, 23);
        sViewsWithIds.put(2131298001, 24);
        sViewsWithIds.put(2131298645, 25);
        sViewsWithIds.put(2131298481, 26);
        sViewsWithIds.put(2131298667, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    public MyDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indexes 0 to 27, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MyDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, 0 to 6, used with updateLiveDataRegistration. The
        // array positions must line up with the superclass parameter order, e.g. flAboutUs comes
        // from index 23 and tvBindcode from index 4.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (com.quanora.vehicle.widget.EllipsisTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.quanora.vehicle.widget.PerfectTextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // The root and the text views at indexes 1 to 3 and 7 have no id, so they live only in
        // these private fields; setTag(null) clears the marker mapBindings used to find each one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // These three public views also receive text, so their markers are cleared as well.
        this.tvAdministratorName.setTag(null);
        this.tvAdministratorPhone.setTag(null);
        this.tvBindcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so the first pass after
                // construction writes all seven text views, even while both variables are still
                // null.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including those set by onFieldChange for a LiveData
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16 and 17 select the two variables and anything else returns false; a non-null value
        // of the wrong class makes the cast throw.
        if (16 == variableId) {
            setDevice((com.quanora.vehicle.ui.main.MyDeviceFragment) variable);
        }
        else if (17 == variableId) {
            setDeviceViewModel((com.quanora.vehicle.ui.main.vm.MyDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable MyDeviceFragment Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Only the version mask 0x288 contains 0x80, so swapping the fragment refreshes just
            // the version text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDeviceViewModel(@Nullable MyDeviceViewModel DeviceViewModel) {
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            // 0x100 is in all six view-model masks, so a new view model causes each of its
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceViewModelBindCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceViewModelResponsible((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeviceViewModelAmbulanceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDeviceViewModelHospitalName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeviceViewModelContactPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDeviceViewModelResTel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceViewModelBindCode(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceViewModelBindCode, int fieldId) {
        // LiveData observers report fieldId 0; returning true after marking bit 0x1 lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelResponsible(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceViewModelResponsible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelAmbulanceName(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceViewModelAmbulanceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 belongs to the fragment's versionName, not the view model, so it sets bit 0x8, which
     * only the version mask reads.
     */
    private boolean onChangeDeviceVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelHospitalName(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceViewModelHospitalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelContactPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceViewModelContactPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelResTel(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceViewModelResTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.main.MyDeviceFragment mDevice = this.mDevice;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceVersionName = null;
        com.quanora.vehicle.ui.main.vm.MyDeviceViewModel mDeviceViewModel = this.mDeviceViewModel;
        java.lang.String deviceViewModelGetContactPhoneNoGetValue = null;
        java.lang.String deviceVersionNameGetValue = null;
        java.lang.String stringVversionNameGetValue = null;
        java.lang.String stringNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceViewModelResTel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceViewModelContactPhoneNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceViewModelResponsible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceViewModelAmbulanceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceViewModelHospitalName = null;
        java.lang.String deviceViewModelGetResTelGetValue = null;
        java.lang.String deviceViewModelGetAmbulanceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deviceViewModelBindCode = null;
        java.lang.String deviceViewModelGetBindCodeGetValue = null;
        java.lang.String deviceViewModelGetHospitalNameGetValue = null;
        java.lang.String deviceViewModelResponsibleGetValue = null;
        java.lang.String stringResponsibleGetValue = null;

        // 0x3ff covers all ten bits, so with nothing dirty no LiveData is read and, since the
        // writes below use the same bits, no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Entered when versionName changed (0x8), the fragment was replaced (0x80) or
            // everything is invalid (0x200).
            if ((dirtyFlags & 0x288L) != 0) {
                    if (mDevice != null) {
                        // read Device.versionName
                        deviceVersionName = mDevice.getVersionName();
                    }
                // Registers an observer on the current versionName in slot 3, replacing any
                // earlier one, so case 3 of onFieldChange tracks only the LiveData the fragment
                // now holds; a null argument just drops the old observer.
                updateLiveDataRegistration(3, deviceVersionName);


                // With no fragment, no LiveData or no value, the text becomes "Vnull" because Java
                // concatenation renders null as "null"; a value "abc" yields "Vabc".
                if (deviceVersionName != null) {
                    // read Device.versionName.getValue()
                    deviceVersionNameGetValue = deviceVersionName.getValue();
                }


                    // read ("V") + (Device.versionName.getValue())
                    stringVversionNameGetValue = "V" + deviceVersionNameGetValue;
            }
            // res_tel, slot 6, feeds tvAdministratorPhone.
            if ((dirtyFlags & 0x340L) != 0) {

                    // Without a view model the LiveData stays null, slot 6 is unregistered and the
                    // view is given null text.
                    if (mDeviceViewModel != null) {
                        // read DeviceViewModel.res_tel
                        deviceViewModelResTel = mDeviceViewModel.getRes_tel();
                    }
                updateLiveDataRegistration(6, deviceViewModelResTel);


                if (deviceViewModelResTel != null) {
                    // read DeviceViewModel.res_tel.getValue()
                    deviceViewModelGetResTelGetValue = deviceViewModelResTel.getValue();
                }
            }
            // contactPhoneNo, slot 5, feeds the unnamed view at index 1.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (mDeviceViewModel != null) {
                        // read DeviceViewModel.contactPhoneNo
                        deviceViewModelContactPhoneNo = mDeviceViewModel.getContactPhoneNo();
                    }
                updateLiveDataRegistration(5, deviceViewModelContactPhoneNo);


                if (deviceViewModelContactPhoneNo != null) {
                    // read DeviceViewModel.contactPhoneNo.getValue()
                    deviceViewModelGetContactPhoneNoGetValue = deviceViewModelContactPhoneNo.getValue();
                }
            }
            // responsible, slot 1, is wrapped as "管理员（" + value + "）" for tvAdministratorName: a
            // value "A" gives "管理员（A）", and a null value gives "管理员（null）".
            if ((dirtyFlags & 0x302L) != 0) {

                    if (mDeviceViewModel != null) {
                        // read DeviceViewModel.responsible
                        deviceViewModelResponsible = mDeviceViewModel.getResponsible();
                    }
                updateLiveDataRegistration(1, deviceViewModelResponsible);


                if (deviceViewModelResponsible != null) {
                    // read DeviceViewModel.responsible.getValue()
                    deviceViewModelResponsibleGetValue = deviceViewModelResponsible.getValue();
                }


                    // read ("管理员（") + (DeviceViewModel.responsible.getValue())
                    stringResponsibleGetValue = "管理员（" + deviceViewModelResponsibleGetValue;
                    // read ((("管理员（") + (DeviceViewModel.responsible.getValue())) + ("）")
                    stringNameGetValue = stringResponsibleGetValue + "）";
            }
            // ambulanceName, slot 2, feeds the unnamed view at index 3.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (mDeviceViewModel != null) {
                        // read DeviceViewModel.ambulanceName
                        deviceViewModelAmbulanceName = mDeviceViewModel.getAmbulanceName();
                    }
                updateLiveDataRegistration(2, deviceViewModelAmbulanceName);


                if (deviceViewModelAmbulanceName != null) {
                    // read DeviceViewModel.ambulanceName.getValue()
                    deviceViewModelGetAmbulanceNameGetValue = deviceViewModelAmbulanceName.getValue();
                }
            }
            // bindCode, slot 0, feeds tvBindcode.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (mDeviceViewModel != null) {
                        // read DeviceViewModel.bindCode
                        deviceViewModelBindCode = mDeviceViewModel.getBindCode();
                    }
                updateLiveDataRegistration(0, deviceViewModelBindCode);


                if (deviceViewModelBindCode != null) {
                    // read DeviceViewModel.bindCode.getValue()
                    deviceViewModelGetBindCodeGetValue = deviceViewModelBindCode.getValue();
                }
            }
            // hospitalName, slot 4, feeds the unnamed view at index 2.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (mDeviceViewModel != null) {
                        // read DeviceViewModel.hospitalName
                        deviceViewModelHospitalName = mDeviceViewModel.getHospitalName();
                    }
                updateLiveDataRegistration(4, deviceViewModelHospitalName);


                if (deviceViewModelHospitalName != null) {
                    // read DeviceViewModel.hospitalName.getValue()
                    deviceViewModelGetHospitalNameGetValue = deviceViewModelHospitalName.getValue();
                }
            }
        }
        // Each write repeats its read's mask, because a value not re-read in this pass is still
        // null locally and would blank the view.
        if ((dirtyFlags & 0x320L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rewriting an equal value leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceViewModelGetContactPhoneNoGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceViewModelGetHospitalNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceViewModelGetAmbulanceNameGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The version text goes to the unnamed view at index 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringVversionNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdministratorName, stringNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdministratorPhone, deviceViewModelGetResTelGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindcode, deviceViewModelGetBindCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceViewModel.bindCode
        flag 1 (0x2L): DeviceViewModel.responsible
        flag 2 (0x4L): DeviceViewModel.ambulanceName
        flag 3 (0x8L): Device.versionName
        flag 4 (0x10L): DeviceViewModel.hospitalName
        flag 5 (0x20L): DeviceViewModel.contactPhoneNo
        flag 6 (0x40L): DeviceViewModel.res_tel
        flag 7 (0x80L): Device
        flag 8 (0x100L): DeviceViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
