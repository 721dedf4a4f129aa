/*
 * Binds a patient-information form to a PatientInfoViewModel in both directions. The binding
 * watches thirteen LiveData values of the view model through numbered slots. A change to one of
 * them reaches onFieldChange, which sets that slot's bit in mDirtyFlags and asks for a rebind;
 * setVm and invalidateAll set their own bits the same way. executeBindings takes and clears the
 * bits under the lock, re-reads only the LiveData whose mask matches, turns the values into
 * visibilities, check states, colours, backgrounds and texts, and writes them into the views. In
 * the other direction, text watchers attached on a full pass send each edit of the form's
 * EditTexts through an inverse listener into the PatientInfo held by the view model's information
 * LiveData.
 */
package com.quanora.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.OrganDonationBean;
import com.quanora.vehicle.bean.PatientInfoBean;
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel;

/**
 * Supplies the binding logic for the view fields, mVm and mFragment, which this class uses but
 * does not declare, so they come from FragmentPatientInfoBinding. Views that executeBindings
 * updates but the superclass does not hold are kept here as mboundView fields, each named after
 * its slot in the bindings array.
 */
public class FragmentPatientInfoBindingImpl extends FragmentPatientInfoBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array for views that are found by id alone. None of
     * these views is written to in executeBindings. The private constructor reads each slot back
     * by the same index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tagged views fill slots 0 to 62, so the id-only views listed here take slots 63 to 125.
        // A new entry needs the next free slot and a larger array count in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_name_voice lands in slot 63, which the private constructor casts to RelativeLayout.
        // If that cast and the actual view type disagree, construction throws ClassCastException.
        sViewsWithIds.put(R.id.fl_name_voice, 63);
        sViewsWithIds.put(R.id.tv_name_tag, 64);
        // A literal key is used the same way as a named id constant: whatever view carries that id
        // goes into slot 65, which is passed on to the superclass as an ImageView.
        sViewsWithIds.put(2131297006, 65);
        sViewsWithIds.put(2131297667, 66);
        sViewsWithIds.put(R.id.tv_sex_tag, 67);
        sViewsWithIds.put(2131296972, 68);
        sViewsWithIds.put(2131297567, 69);
        sViewsWithIds.put(2131297439, 70);
        sViewsWithIds.put(2131297452, 71);
        sViewsWithIds.put(R.id.fl_age, 72);
        sViewsWithIds.put(R.id.tv_age_title, 73);
        sViewsWithIds.put(2131297059, 74);
        sViewsWithIds.put(R.id.fl_height_weight, 75);
        sViewsWithIds.put(2131298407, 76);
        sViewsWithIds.put(2131297004, 77);
        sViewsWithIds.put(R.id.tv_mpds_text, 78);
        sViewsWithIds.put(2131297003, 79);
        sViewsWithIds.put(2131297519, 80);
        sViewsWithIds.put(R.id.iv_mpds_more, 81);
        sViewsWithIds.put(2131297486, 82);
        sViewsWithIds.put(R.id.iv_adls_more, 83);
        sViewsWithIds.put(R.id.tv_condition_judgment, 84);
        sViewsWithIds.put(2131296993, 85);
        sViewsWithIds.put(2131297496, 86);
        sViewsWithIds.put(R.id.tv_preparation_measure, 87);
        sViewsWithIds.put(R.id.rl_document_type, 88);
        sViewsWithIds.put(R.id.tv_document_type, 89);
        sViewsWithIds.put(2131297625, 90);
        sViewsWithIds.put(R.id.tv_other_document_type, 91);
        sViewsWithIds.put(R.id.tv_document_no, 92);
        sViewsWithIds.put(R.id.rl_condition_info, 93);
        sViewsWithIds.put(R.id.tv_condition_info, 94);
        sViewsWithIds.put(R.id.ll_cranial, 95);
        sViewsWithIds.put(2131297595, 96);
        sViewsWithIds.put(2131297607, 97);
        sViewsWithIds.put(2131297606, 98);
        sViewsWithIds.put(R.id.rl_first_aid, 99);
        sViewsWithIds.put(R.id.tv_first_aid, 100);
        sViewsWithIds.put(2131297113, 101);
        sViewsWithIds.put(R.id.rl_card_type, 102);
        sViewsWithIds.put(R.id.tv_card_type, 103);
        sViewsWithIds.put(2131297605, 104);
        sViewsWithIds.put(2131298119, 105);
        sViewsWithIds.put(R.id.iv_card_type_more, 106);
        sViewsWithIds.put(R.id.tv_other_card_no, 107);
        sViewsWithIds.put(R.id.tv_card_no, 108);
        sViewsWithIds.put(R.id.fl_emergency_contact_name_voice, 109);
        sViewsWithIds.put(R.id.tv_emergency_contact_name, 110);
        sViewsWithIds.put(R.id.rl_contact_phone_voice, 111);
        sViewsWithIds.put(2131298155, 112);
        sViewsWithIds.put(R.id.tv_contact_phone, 113);
        sViewsWithIds.put(2131297202, 114);
        sViewsWithIds.put(2131297689, 115);
        sViewsWithIds.put(R.id.fl_onset_address_voice, 116);
        sViewsWithIds.put(R.id.tv_onset_address_voice, 117);
        sViewsWithIds.put(2131297690, 118);
        sViewsWithIds.put(R.id.rl_medical_insurance_type, 119);
        sViewsWithIds.put(R.id.tv_medical_insurance_type, 120);
        sViewsWithIds.put(2131297659, 121);
        sViewsWithIds.put(2131298397, 122);
        sViewsWithIds.put(R.id.iv_medical_insurance_type_more, 123);
        sViewsWithIds.put(R.id.fl_medical_insurance_for_serious_illness, 124);
        // Slot 125 is the highest used, which is why the public constructor asks mapBindings for
        // 126 entries.
        sViewsWithIds.put(2131297569, 125);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shown unless patient_info's age_type is "2".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown only when age_type is "3".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shown only when age_type is "2", so it and mboundView10 are never visible together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shown while adlsAuth is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * The opposite of mboundView18: shown while adlsAuth is false or null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    /**
     * Shown when the injury level is 3 or 4.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shows the preparation-measure counter text built in the slot 5 block.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Follows the voiceElectronicCase visibility together with the other image views of that
     * group.
     */
    @NonNull
    private final android.widget.ImageView mboundView28;
    /**
     * Shown only when credential_type is "12"; it shares that visibility with mboundView31.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * Shown only when credential_type is "12", like mboundView30.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    /**
     * Hidden when credential_type is "11", like rlDocumentNo.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    /**
     * Shown only when klx is "9"; it shares that visibility with mboundView43.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView42;
    /**
     * Shown only when klx is "9", like mboundView42.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView43;
    /**
     * Hidden when klx is "-1" or the empty string; shown for any other value, null included.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView46;
    /**
     * Follows the voiceElectronicCase visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView48;
    /**
     * Follows the voiceElectronicCase visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView50;
    /**
     * The only EditText kept in this class's own fields. It is two-way bound to
     * IDCard_detail_address through mboundView54androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView54;
    /**
     * Follows the voiceElectronicCase visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView55;
    /**
     * Hidden only when age_type is "1".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of dirty bits. Both words start with every bit set, but the constructor's call
     * to invalidateAll replaces them with 0x8000 and zero before any pass runs. After that, this
     * word is only cleared, while hasPendingBindings still counts it.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    // listeners
    private androidx.databinding.InverseBindingListener etAgeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Listener for etAge: reads the field's current text and stores it as the age of the
        // information bean's PatientInfo. The chain mVm, getInformation(), getValue(),
        // getPatient_info() is walked one link at a time. The edit is dropped without error
        // wherever a link is null, for example before any view model is set or while the LiveData
        // holds no bean.
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.age
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setAge((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAge);
            // localize variables for thread safety
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;



            // Each null check guards the call right after it; removing one turns an empty form
            // state into a NullPointerException thrown from inside a text watcher.
            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                // The LiveData is fetched from the model again on every keystroke rather than
                // cached, so an edit always follows the model that mVm holds at that moment.
                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    // getValue returns whatever bean the LiveData holds now, so the edit goes into
                    // the bean that is current while typing, not necessarily the one the last
                    // binding pass displayed.
                    VmInformationGetValue = VmInformation.getValue();

                    // This flag, named for patient_info, first records whether the bean itself is
                    // non-null; the next step reuses it for the patient_info check.
                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        // patient_info is read from the bean, so a bean that carries no
                        // PatientInfo silently absorbs the edit.
                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            // Only the bean's setter is called here; the information LiveData is
                            // not given a new value by this listener.
                            VmInformationPatientInfo.setAge(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etAgeDay's text through setAge_day. executeBindings writes age_day back into the same
     * field, so one bean property is both the source and the target of this EditText.
     */
    private androidx.databinding.InverseBindingListener etAgeDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.age_day
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setAge_day((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgeDay);
            // localize variables for thread safety
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setAge_day(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etAgeMonth's text through setAge_month. When any link from mVm to patient_info is
     * null, the text stays in the view but the bean keeps its old age_month.
     */
    private androidx.databinding.InverseBindingListener etAgeMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.age_month
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setAge_month((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgeMonth);
            // localize variables for thread safety
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setAge_month(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etAttackAddress's text through setAttack_address. The text is stored as typed,
     * including an empty string once the field is cleared; nothing is trimmed or checked here.
     */
    private androidx.databinding.InverseBindingListener etAttackAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.attack_address
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setAttack_address((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAttackAddress);
            // localize variables for thread safety
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setAttack_address(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etContactName's text through setContact.
     */
    private androidx.databinding.InverseBindingListener etContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.contact
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactName);
            // localize variables for thread safety
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setContact(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etContactNumber's text through setContact_number. executeBindings may hide this field
     * when is_no_contact_number is "1", but hiding neither clears its text nor detaches this
     * listener.
     */
    private androidx.databinding.InverseBindingListener etContactNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.contact_number
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setContact_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactNumber);
            // localize variables for thread safety
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setContact_number(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etDocumentNum's text through setIDCard_number. This field is visible only when
     * credential_type is "1".
     */
    private androidx.databinding.InverseBindingListener etDocumentNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.IDCard_number
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setIDCard_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDocumentNum);
            // localize variables for thread safety
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setIDCard_number(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etHeight's text through setHeight. The value stays a String and is not parsed or
     * range-checked.
     */
    private androidx.databinding.InverseBindingListener etHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.height
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHeight);
            // localize variables for thread safety
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setHeight(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etIdCard's text through setKh, not setIDCard_number; IDCard_number is fed by
     * etDocumentNum instead.
     */
    private androidx.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.kh
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setKh((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            // The value goes into kh as typed; executeBindings reads the same
                            // getter back into etIdCard.
                            VmInformationPatientInfo.setKh(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etIdCardType's text through setOther_klx. This is a separate property from klx, which
     * drives the card-number visibilities in executeBindings.
     */
    private androidx.databinding.InverseBindingListener etIdCardTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.other_klx
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setOther_klx((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCardType);
            // localize variables for thread safety
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setOther_klx(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etMedicalInsuranceCardNumber's text through setMedical_insurance_card_number. The
     * field is hidden while the medical insurance type is 0 or 4, but its text and this listener
     * stay in place.
     */
    private androidx.databinding.InverseBindingListener etMedicalInsuranceCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.medical_insurance_card_number
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setMedical_insurance_card_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMedicalInsuranceCardNumber);
            // localize variables for thread safety
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setMedical_insurance_card_number(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etName's text through setPatient_name. While isAnonymity is true, etName is disabled
     * and cannot be typed into, but a setText from executeBindings still reaches this listener
     * once the watcher is attached.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.patient_name
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setPatient_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            // The name is stored without regard to isAnonymity; the anonymity flag
                            // only changes how etName looks and whether it is enabled.
                            VmInformationPatientInfo.setPatient_name(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etOtherDocumentType's text through setCredential_other.
     */
    private androidx.databinding.InverseBindingListener etOtherDocumentTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.credential_other
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setCredential_other((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherDocumentType);
            // localize variables for thread safety
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setCredential_other(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etPreparationMeasure's text through setPreparation_measure. The "n/200" counter comes
     * from the separate preparationMeasureLength LiveData, which this listener does not update.
     */
    private androidx.databinding.InverseBindingListener etPreparationMeasureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.preparation_measure
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setPreparation_measure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPreparationMeasure);
            // localize variables for thread safety
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setPreparation_measure(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes etWeight's text through setWeight, again as an unparsed String.
     */
    private androidx.databinding.InverseBindingListener etWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.weight
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeight);
            // localize variables for thread safety
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            VmInformationPatientInfo.setWeight(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView54's text through setIDCard_detail_address. The EditText is held in this
     * class's own field rather than in the superclass.
     */
    private androidx.databinding.InverseBindingListener mboundView54androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.information.patient_info.IDCard_detail_address
            //         is com.quanora.vehicle.bean.PatientInfoBean$PatientInfo.setIDCard_detail_address((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView54);
            // localize variables for thread safety
            // Vm.information
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.information.patient_info != null
            boolean VmInformationPatientInfoJavaLangObjectNull = false;
            // Vm.information.getValue()
            com.quanora.vehicle.bean.PatientInfoBean VmInformationGetValue = null;
            // Vm
            com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm = mVm;
            // Vm.information.patient_info
            com.quanora.vehicle.bean.PatientInfoBean.PatientInfo VmInformationPatientInfo = null;
            // Vm.information != null
            boolean VmInformationJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmInformation = Vm.getInformation();

                VmInformationJavaLangObjectNull = (VmInformation) != (null);
                if (VmInformationJavaLangObjectNull) {


                    VmInformationGetValue = VmInformation.getValue();

                    VmInformationPatientInfoJavaLangObjectNull = (VmInformationGetValue) != (null);
                    if (VmInformationPatientInfoJavaLangObjectNull) {


                        VmInformationPatientInfo = VmInformationGetValue.getPatient_info();

                        VmInformationPatientInfoJavaLangObjectNull = (VmInformationPatientInfo) != (null);
                        if (VmInformationPatientInfoJavaLangObjectNull) {




                            // IDCard_address, shown in tvSearchArea, has no listener like this
                            // one, so only the detail address is editable in this binding.
                            VmInformationPatientInfo.setIDCard_detail_address(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Used when the layout is inflated. mapBindings walks the view tree under root once and
     * returns a 126-slot array: tagged views go in by their tag number, and id-only views go in by
     * the slots listed in sViewsWithIds.
     */
    public FragmentPatientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 126, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass and then finishes setup. Every slot index used
     * below must match the slot mapBindings gave that view.
     */
    private FragmentPatientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching cases 0 to 12 in onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings. The casts follow the superclass
        // constructor's parameter order, so moving one argument shifts every later field.
        super(bindingComponent, root, 13
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[124]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[70]
            , (android.widget.RadioButton) bindings[71]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (android.widget.RadioGroup) bindings[69]
            , (android.widget.RadioGroup) bindings[125]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[67]
            );
        // The tags that mapBindings used to locate these views are cleared once each view sits in
        // its field, so the tag is left free for other code.
        this.cbBrainInjury.setTag(null);
        this.cbBreathingSupport.setTag(null);
        this.cbCerebralBleeding.setTag(null);
        this.cbCerebralInfarction.setTag(null);
        this.cbNameNone.setTag(null);
        this.cbNoContact.setTag(null);
        this.etAge.setTag(null);
        this.etAgeDay.setTag(null);
        this.etAgeMonth.setTag(null);
        this.etAttackAddress.setTag(null);
        this.etContactName.setTag(null);
        this.etContactNumber.setTag(null);
        this.etDocumentNum.setTag(null);
        this.etHeight.setTag(null);
        this.etIdCard.setTag(null);
        this.etIdCardType.setTag(null);
        this.etMedicalInsuranceCardNumber.setTag(null);
        this.etName.setTag(null);
        this.etOtherDocumentType.setTag(null);
        this.etOtherNum.setTag(null);
        this.etPreparationMeasure.setTag(null);
        this.etWeight.setTag(null);
        this.flMedicalInsuranceCardNumber.setTag(null);
        this.ivAgeMic.setTag(null);
        this.ivLevel.setTag(null);
        this.ivNameMic.setTag(null);
        this.ivScan.setTag(null);
        this.ivSexMic.setTag(null);
        this.llDonation.setTag(null);
        this.llMpdsTitle.setTag(null);
        this.llPatientInfo.setTag(null);
        // Views that executeBindings updates but that have no superclass field are cast from their
        // slot into this class's own fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView42 = (android.widget.RelativeLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.RelativeLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView46 = (android.widget.RelativeLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.ImageView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView50 = (android.widget.ImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView54 = (android.widget.EditText) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.ImageView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rbMedicalInsuranceForSeriousIllnessNo.setTag(null);
        this.rbMedicalInsuranceForSeriousIllnessYes.setTag(null);
        this.rlAdls.setTag(null);
        this.rlCardNoVoice.setTag(null);
        this.rlDocumentNo.setTag(null);
        this.rlMpds.setTag(null);
        this.tvAdls.setTag(null);
        this.tvAgeType.setTag(null);
        this.tvDocumentValue.setTag(null);
        this.tvMashed.setTag(null);
        this.tvSearchArea.setTag(null);
        this.tvSearchAreaPatient.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first binding pass. Until that pass runs,
        // the views show only what the layout gave them.
        invalidateAll();
    }

    /**
     * Bit 0x8000 is part of every mask in executeBindings, so the next pass recomputes every view.
     * It is also the only kind of pass that attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-slot or setVm bits already
                // pending. This loses nothing, because 0x8000 covers all of them.
                mDirtyFlags = 0x8000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock; it only schedules the pass, and executeBindings later takes the
        // same lock to read the bits.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit in either word is still waiting for executeBindings. Both
     * words are read under the same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Generic setter for code that holds the binding only by its base type. The id decides which
     * typed setter receives the object.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 selects the view model. The cast throws ClassCastException if another type is
        // passed under that id.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.PatientInfoViewModel) variable);
        }
        else if (20 == variableId) {
            // Id 20 selects the fragment.
            setFragment((com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment) variable);
        }
        else {
            // Any other id changes nothing and is reported as false, so the caller knows the
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new view model and forces every LiveData block to read from it.
     */
    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.PatientInfoViewModel Vm) {
        // The field is written before the bit is set, so the pass this call schedules already sees
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2000 is in every block mask except the watcher block. Each LiveData is
            // therefore looked up again and its slot registration moves to the new model's
            // instance; qgjxRole is looked up only while isDonation is true. A null model yields
            // null LiveData, which drops the observer of each slot re-read and sends defaults to
            // the views.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding under id 45, the same id that setVariable routes to
        // setVm.
        notifyPropertyChanged(45);
        // Only schedules the pass; the views change later in executeBindings, not within this
        // call.
        super.requestRebind();
    }
    /**
     * Only stores the fragment; unlike setVm, it raises no dirty bit and requests no rebind.
     */
    @Override
    public void setFragment(@Nullable com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * Called when an observed LiveData in slot localFieldId reports a change. Returning true asks
     * the base class to schedule a rebind; false means nothing this binding reads has changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the slot numbers passed to updateLiveDataRegistration in
        // executeBindings. Each handler sets bit 1 shifted left by its slot, so slot 9
        // (information) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQgjxRole((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAdlsAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsDonation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMpdsBtnType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmPreparationMeasureLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmCredentialTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmGetOrganDonationInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.OrganDonationBean>) object, fieldId);
            case 8 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmInformation((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean>) object, fieldId);
            case 10 :
                return onChangeVmPatientAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmAgeTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmIsAnonymity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 12 are ignored.
        return false;
    }
    /**
     * Slot 0 sets 0x1. The donation mask 0xa009 includes this bit, so a role change re-runs the
     * isDonation block, which reads the role only while donation is on.
     */
    private boolean onChangeVmQgjxRole(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmQgjxRole, int fieldId) {
        // Field id 0 stands for the LiveData's whole value. Any other id is not a change this
        // binding tracks, so it is reported as false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which refreshes the shared visibility of the eight image views tied to
     * voiceElectronicCase under mask 0xa002.
     */
    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which re-runs only the adlsAuth block that chooses between mboundView18 and
     * mboundView21.
     */
    private boolean onChangeVmAdlsAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAdlsAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which re-runs the donation block and llDonation's visibility.
     */
    private boolean onChangeVmIsDonation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDonation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. The mpdsBtnType block then recomputes the llMpdsTitle and tvAdls
     * backgrounds and which of rlMpds and rlAdls is shown.
     */
    private boolean onChangeVmMpdsBtnType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMpdsBtnType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which only rewrites the counter text in mboundView27.
     */
    private boolean onChangeVmPreparationMeasureLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPreparationMeasureLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which only rewrites tvDocumentValue.
     */
    private boolean onChangeVmCredentialTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCredentialTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, so the four donation check boxes are re-checked from the
     * OrganDonationBean.
     */
    private boolean onChangeVmGetOrganDonationInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.OrganDonationBean> VmGetOrganDonationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which only changes tvMashed's visibility.
     */
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, the broadest bit. A new PatientInfoBean value rewrites every two-way text
     * field and every visibility and check state derived from patient_info.
     */
    private boolean onChangeVmInformation(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean> VmInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which only rewrites tvSearchAreaPatient.
     */
    private boolean onChangeVmPatientAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmPatientAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which only rewrites tvAgeType.
     */
    private boolean onChangeVmAgeTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmAgeTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000. Mask 0xb000 then refreshes cbNameNone, etName's enabled state and
     * colours, and ivScan's clickability.
     */
    private boolean onChangeVmIsAnonymity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAnonymity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: copies the pending bits, re-reads the LiveData whose masks they hit,
     * derives values in two stages and writes only the views those masks cover. Bits above 0x8000
     * never come from mDirtyFlags; they are added to the local copy during the pass to gate the
     * second-stage checks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock. A LiveData change that arrives
        // during the pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is reset together with the first but is not read during the pass.
            mDirtyFlags_1 = 0;
        }
        // mVm is read once, so the whole pass works from one model even if setVm runs meanwhile.
        PatientInfoViewModel vm = mVm;
        // Visibility locals start at 0, which is View.VISIBLE. Each one is written to a view only
        // under the same mask that computes it, so the default never reaches a view unchanged.
        int voiceElectronicCaseVisibility = 0;
        int adlsAuthVisibility = 0;
        int adlsNoAuthVisibility = 0;
        boolean isDonationValue = false;
        Drawable mpdsTitleBackground = null;
        Drawable adlsBackground = null;
        int rlMpdsVisibility = 0;
        int rlAdlsVisibility = 0;
        java.lang.String preparationMeasureLengthText = null;
        java.lang.String credentialTypeNameValue = null;
        boolean brainInjuryChecked = false;
        boolean cerebralBleedingChecked = false;
        boolean cerebralInfarctionChecked = false;
        boolean breathingSupportChecked = false;
        int tvMashedVisibility = 0;
        java.lang.String informationPatientInfoPatientName = null;
        java.lang.String informationPatientInfoAgeDay = null;
        java.lang.String informationPatientInfoMedicalInsuranceCardNumber = null;
        java.lang.String informationPatientInfoAge = null;
        java.lang.String informationPatientInfoContact = null;
        java.lang.String informationPatientInfoKlx = null;
        java.lang.String informationPatientInfoIDCardAddress = null;
        java.lang.String informationPatientInfoOtherKlx = null;
        java.lang.String informationPatientInfoIDCardDetailAddress = null;
        java.lang.String informationPatientInfoAttackAddress = null;
        java.lang.String informationPatientInfoWeight = null;
        java.lang.String informationPatientInfoContactNumber = null;
        java.lang.String informationPatientInfoIDCardNumber = null;
        java.lang.String informationPatientInfoAgeMonth = null;
        java.lang.String informationPatientInfoHeight = null;
        java.lang.String informationPatientInfoCredentialOther = null;
        java.lang.String informationPatientInfoPreparationMeasure = null;
        java.lang.String informationPatientInfoKh = null;
        int informationPatientInfoMedicalInsuranceType = 0;
        int informationPatientInfoInjuryLevel = 0;
        boolean klxIsMinusOne = false;
        boolean noContactChecked = false;
        boolean seriousIllnessNoChecked = false;
        boolean seriousIllnessYesChecked = false;
        boolean injuryLevelIsFour = false;
        boolean medicalInsuranceTypeIsZero = false;
        int klxNineVisibility = 0;
        int contactNumberVisibility = 0;
        int documentNoVisibility = 0;
        int credentialTypeTwelveVisibility = 0;
        int otherNumVisibility = 0;
        int documentNumVisibility = 0;
        int ageTypeTwoVisibility = 0;
        int ageTypeNotTwoVisibility = 0;
        int ageTypeThreeVisibility = 0;
        int ageTypeNotOneVisibility = 0;
        java.lang.String patientAddressValue = null;
        java.lang.String ageTypeTextValue = null;
        boolean isAnonymityValue = false;
        boolean notAnonymity = false;
        int etNameTextColor = 0;
        int etNameHintColor = 0;

        // 0xbfff covers every bit set outside the pass: the slot bits, 0x2000 and 0x8000. This
        // guard skips the reads only when nothing is pending.
        if ((dirtyFlags & 0xbfffL) != 0) {
            // Each mask is the slot's own bit plus 0x2000 (new model) and 0x8000 (full
            // invalidate); 0xa002 here is slot 1, voiceElectronicCase.
            if ((dirtyFlags & 0xa002L) != 0) {
                MutableLiveData<Boolean> voiceElectronicCase = null;
                if (vm != null) {
                    // read vm.voiceElectronicCase
                    voiceElectronicCase = vm.getVoiceElectronicCase();
                }
                // Registering even a null LiveData matters: it replaces slot 1's observer, so
                // changes from a previous model's LiveData stop arriving.
                updateLiveDataRegistration(1, voiceElectronicCase);

                // read safeUnbox(vm.voiceElectronicCase.getValue()) ? View.VISIBLE : View.GONE
                voiceElectronicCaseVisibility = ViewDataBinding.safeUnbox(voiceElectronicCase != null ? voiceElectronicCase.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            // Slot 2: one Boolean drives two opposite visibilities, so exactly one of mboundView18
            // and mboundView21 is shown.
            if ((dirtyFlags & 0xa004L) != 0) {
                MutableLiveData<Boolean> adlsAuth = null;
                if (vm != null) {
                    // read vm.adlsAuth
                    adlsAuth = vm.getAdlsAuth();
                }
                updateLiveDataRegistration(2, adlsAuth);

                // safeUnbox turns a null Boolean into false, so an unset adlsAuth shows
                // mboundView21 and hides mboundView18.
                boolean adlsAuthValue = ViewDataBinding.safeUnbox(adlsAuth != null ? adlsAuth.getValue() : null);
                adlsAuthVisibility = adlsAuthValue ? View.VISIBLE : View.GONE;
                adlsNoAuthVisibility = adlsAuthValue ? View.GONE : View.VISIBLE;
            }
            // Mask 0xa009 holds slot 0's bit as well as slot 3's, so a qgjxRole change alone
            // re-enters this block and reads isDonation before the role.
            if ((dirtyFlags & 0xa009L) != 0) {
                MutableLiveData<Boolean> isDonation = null;
                if (vm != null) {
                    // read vm.isDonation()
                    isDonation = vm.isDonation();
                }
                updateLiveDataRegistration(3, isDonation);

                isDonationValue = ViewDataBinding.safeUnbox(isDonation != null ? isDonation.getValue() : null);
                // Bit 0x800000000000 is a local marker only. It lets the later qgjxRole block run,
                // so the role LiveData is read and registered only while donation is on.
                if (isDonationValue) {
                    // the qgjx role is only read while donation is on
                    dirtyFlags |= 0x800000000000L;
                }
            }
            // Slot 4: a mpdsBtnType value of 0 selects the mpds side and 1 the adls side. Any
            // other value, for example 2, leaves both backgrounds transparent and hides both
            // rlMpds and rlAdls.
            if ((dirtyFlags & 0xa010L) != 0) {
                MutableLiveData<Integer> mpdsBtnType = null;
                if (vm != null) {
                    // read vm.mpdsBtnType
                    mpdsBtnType = vm.getMpdsBtnType();
                }
                updateLiveDataRegistration(4, mpdsBtnType);

                // A null value unboxes to 0, so an unset mpdsBtnType selects the mpds side.
                int mpdsBtnTypeValue = ViewDataBinding.safeUnbox(mpdsBtnType != null ? mpdsBtnType.getValue() : null);
                boolean mpdsSelected = mpdsBtnTypeValue == 0;
                boolean adlsSelected = mpdsBtnTypeValue == 1;

                // Each drawable is resolved from its own view's context: bg_radius_15_white for
                // the selected side and bg_trans for the other.
                mpdsTitleBackground = AppCompatResources.getDrawable(llMpdsTitle.getContext(),
                        mpdsSelected ? R.drawable.bg_radius_15_white : R.drawable.bg_trans);
                rlMpdsVisibility = mpdsSelected ? View.VISIBLE : View.GONE;
                adlsBackground = AppCompatResources.getDrawable(tvAdls.getContext(),
                        adlsSelected ? R.drawable.bg_radius_15_white : R.drawable.bg_trans);
                rlAdlsVisibility = adlsSelected ? View.VISIBLE : View.GONE;
            }
            // Slot 5: the counter text is the value followed by "/200", so 35 gives "35/200". A
            // null LiveData or null value gives "null/200", because String.valueOf prints a null
            // object as null.
            if ((dirtyFlags & 0xa020L) != 0) {
                MutableLiveData<Integer> preparationMeasureLength = null;
                if (vm != null) {
                    // read vm.preparationMeasureLength
                    preparationMeasureLength = vm.getPreparationMeasureLength();
                }
                updateLiveDataRegistration(5, preparationMeasureLength);

                // read String.valueOf(vm.preparationMeasureLength.getValue()) + "/200"
                preparationMeasureLengthText = java.lang.String.valueOf(preparationMeasureLength != null ? preparationMeasureLength.getValue() : null) + "/200";
            }
            // Slot 6: the credential type name is passed to tvDocumentValue as is, with null
            // passed on unchanged.
            if ((dirtyFlags & 0xa040L) != 0) {
                MutableLiveData<String> credentialTypeName = null;
                if (vm != null) {
                    // read vm.credentialTypeName
                    credentialTypeName = vm.getCredentialTypeName();
                }
                updateLiveDataRegistration(6, credentialTypeName);

                if (credentialTypeName != null) {
                    credentialTypeNameValue = credentialTypeName.getValue();
                }
            }
            // Slot 7: each of the four OrganDonationBean fields checks its box only when it equals
            // 1; values such as 0 or 2 leave it unchecked.
            if ((dirtyFlags & 0xa080L) != 0) {
                MutableLiveData<OrganDonationBean> getOrganDonationInfo = null;
                OrganDonationBean organDonationInfo = null;
                if (vm != null) {
                    // read vm.getOrganDonationInfo
                    getOrganDonationInfo = vm.getGetOrganDonationInfo();
                }
                updateLiveDataRegistration(7, getOrganDonationInfo);

                if (getOrganDonationInfo != null) {
                    organDonationInfo = getOrganDonationInfo.getValue();
                }
                int brainInjury = 0;
                int cerebralHemorrhage = 0;
                int cerebralInfarction = 0;
                int respiratorySupport = 0;
                // With no bean, all four values stay 0, which clears every donation check box on
                // this pass.
                if (organDonationInfo != null) {
                    brainInjury = organDonationInfo.getBrain_injury();
                    cerebralHemorrhage = organDonationInfo.getCerebral_hemorrhage();
                    cerebralInfarction = organDonationInfo.getCerebral_infarction();
                    respiratorySupport = organDonationInfo.getRespiratory_support();
                }
                brainInjuryChecked = brainInjury == 1;
                cerebralBleedingChecked = cerebralHemorrhage == 1;
                cerebralInfarctionChecked = cerebralInfarction == 1;
                breathingSupportChecked = respiratorySupport == 1;
            }
            // Slot 8: tvMashed is shown while notAllowModify is true and hidden when it is false
            // or null.
            if ((dirtyFlags & 0xa100L) != 0) {
                MutableLiveData<Boolean> notAllowModify = null;
                if (vm != null) {
                    // read vm.notAllowModify
                    notAllowModify = vm.getNotAllowModify();
                }
                updateLiveDataRegistration(8, notAllowModify);

                // read safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
                tvMashedVisibility = ViewDataBinding.safeUnbox(notAllowModify != null ? notAllowModify.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            // Slot 9: reads patient_info once and derives the texts, check states and visibilities
            // of the whole form from it. A null LiveData, value or patient_info leaves every
            // string null and every int 0.
            if ((dirtyFlags & 0xa200L) != 0) {
                MutableLiveData<PatientInfoBean> information = null;
                PatientInfoBean informationValue = null;
                PatientInfoBean.PatientInfo informationPatientInfo = null;
                java.lang.String informationPatientInfoIsNoContactNumber = null;
                java.lang.String informationPatientInfoCredentialType = null;
                java.lang.String informationPatientInfoAgeType = null;
                int informationPatientInfoCriticalIllnessInsuranceProgram = 0;
                if (vm != null) {
                    // read vm.information
                    information = vm.getInformation();
                }
                // Slot 9 is registered before the value is read, so a later setValue on this
                // LiveData reaches onFieldChange and triggers this block again.
                updateLiveDataRegistration(9, information);

                if (information != null) {
                    informationValue = information.getValue();
                }
                if (informationValue != null) {
                    informationPatientInfo = informationValue.getPatient_info();
                }
                // All fields are copied out at one point, so the derivations below and the view
                // writes all use the same readings.
                if (informationPatientInfo != null) {
                    informationPatientInfoPatientName = informationPatientInfo.getPatient_name();
                    informationPatientInfoAgeDay = informationPatientInfo.getAge_day();
                    informationPatientInfoMedicalInsuranceCardNumber = informationPatientInfo.getMedical_insurance_card_number();
                    informationPatientInfoAge = informationPatientInfo.getAge();
                    informationPatientInfoContact = informationPatientInfo.getContact();
                    informationPatientInfoKlx = informationPatientInfo.getKlx();
                    informationPatientInfoIDCardAddress = informationPatientInfo.getIDCard_address();
                    informationPatientInfoCriticalIllnessInsuranceProgram = informationPatientInfo.getCritical_illness_insurance_program();
                    informationPatientInfoOtherKlx = informationPatientInfo.getOther_klx();
                    informationPatientInfoIDCardDetailAddress = informationPatientInfo.getIDCard_detail_address();
                    informationPatientInfoAttackAddress = informationPatientInfo.getAttack_address();
                    informationPatientInfoIsNoContactNumber = informationPatientInfo.is_no_contact_number();
                    informationPatientInfoInjuryLevel = informationPatientInfo.getInjury_level();
                    informationPatientInfoCredentialType = informationPatientInfo.getCredential_type();
                    informationPatientInfoWeight = informationPatientInfo.getWeight();
                    informationPatientInfoContactNumber = informationPatientInfo.getContact_number();
                    informationPatientInfoIDCardNumber = informationPatientInfo.getIDCard_number();
                    informationPatientInfoAgeMonth = informationPatientInfo.getAge_month();
                    informationPatientInfoMedicalInsuranceType = informationPatientInfo.getMedical_insurance_type();
                    informationPatientInfoHeight = informationPatientInfo.getHeight();
                    informationPatientInfoAgeType = informationPatientInfo.getAge_type();
                    informationPatientInfoCredentialOther = informationPatientInfo.getCredential_other();
                    informationPatientInfoPreparationMeasure = informationPatientInfo.getPreparation_measure();
                    informationPatientInfoKh = informationPatientInfo.getKh();
                }

                // klx "9" shows mboundView42 and mboundView43. "-1" is handled here and the
                // empty-string case in the second stage.
                boolean klxIsNine = false;
                if (informationPatientInfoKlx != null) {
                    klxIsMinusOne = informationPatientInfoKlx.contentEquals("-1");
                    klxIsNine = informationPatientInfoKlx.contentEquals("9");
                }
                // When klx is not "-1", local bit 0x100000 asks for the empty-string test further
                // down. When it is "-1", that test is skipped, because the card-number rows are
                // already known to hide.
                if (!klxIsMinusOne) {
                    // the empty klx check is only made when klx is not "-1"
                    dirtyFlags |= 0x100000L;
                }

                // Critical illness program 1 checks the Yes radio button and 2 the No one. A value
                // of 0, which is also the value when patient_info is missing, checks neither.
                seriousIllnessNoChecked = informationPatientInfoCriticalIllnessInsuranceProgram == 2;
                seriousIllnessYesChecked = informationPatientInfoCriticalIllnessInsuranceProgram == 1;
                // The injury level view is shown for level 3 or 4. Level 4 is decided here; only
                // when the level is not 4 does bit 0x4000000 let the later test for 3 run. For
                // example, level 3 sets the bit, the later test passes and mboundView25 is
                // visible, while level 2 fails both tests and hides it.
                injuryLevelIsFour = informationPatientInfoInjuryLevel == 4;
                medicalInsuranceTypeIsZero = informationPatientInfoMedicalInsuranceType == 0;
                if (!injuryLevelIsFour) {
                    // injury level 3 is only checked when the level is not 4
                    dirtyFlags |= 0x4000000L;
                }
                // Medical insurance type 0 hides the card number at once. Any other type sets bit
                // 0x40000000000, so the later test for 4 can hide it too. For example, type 1 sets
                // the bit, the test for 4 fails and the card number field stays visible.
                if (!medicalInsuranceTypeIsZero) {
                    // medical insurance type 4 is only checked when the type is not 0
                    dirtyFlags |= 0x40000000000L;
                }

                // is_no_contact_number is a String. Only exactly "1" checks cbNoContact, and the
                // same flag hides etContactNumber.
                if (informationPatientInfoIsNoContactNumber != null) {
                    noContactChecked = informationPatientInfoIsNoContactNumber.contentEquals("1");
                }

                // credential_type is compared as text: "11" hides the document-number rows, "12"
                // shows mboundView30 and mboundView31, and "1" swaps etOtherNum out for
                // etDocumentNum.
                boolean credentialTypeIsEleven = false;
                boolean credentialTypeIsTwelve = false;
                boolean credentialTypeIsOne = false;
                if (informationPatientInfoCredentialType != null) {
                    credentialTypeIsEleven = informationPatientInfoCredentialType.contentEquals("11");
                    credentialTypeIsTwelve = informationPatientInfoCredentialType.contentEquals("12");
                    credentialTypeIsOne = informationPatientInfoCredentialType.contentEquals("1");
                }

                // age_type is compared as text as well; a null age_type matches none of "1", "2"
                // or "3".
                boolean ageTypeIsTwo = false;
                boolean ageTypeIsThree = false;
                boolean ageTypeIsOne = false;
                if (informationPatientInfoAgeType != null) {
                    ageTypeIsTwo = informationPatientInfoAgeType.contentEquals("2");
                    ageTypeIsThree = informationPatientInfoAgeType.contentEquals("3");
                    ageTypeIsOne = informationPatientInfoAgeType.contentEquals("1");
                }

                klxNineVisibility = klxIsNine ? View.VISIBLE : View.GONE;
                contactNumberVisibility = noContactChecked ? View.GONE : View.VISIBLE;
                documentNoVisibility = credentialTypeIsEleven ? View.GONE : View.VISIBLE;
                credentialTypeTwelveVisibility = credentialTypeIsTwelve ? View.VISIBLE : View.GONE;
                // A null or unmatched credential type shows etOtherNum and hides etDocumentNum,
                // the same as any type other than "1".
                otherNumVisibility = credentialTypeIsOne ? View.GONE : View.VISIBLE;
                documentNumVisibility = credentialTypeIsOne ? View.VISIBLE : View.GONE;
                // For example, age_type "2" leaves mboundView9 visible, hides mboundView10, hides
                // mboundView12 and shows mboundView14.
                ageTypeTwoVisibility = ageTypeIsTwo ? View.VISIBLE : View.GONE;
                ageTypeNotTwoVisibility = ageTypeIsTwo ? View.GONE : View.VISIBLE;
                ageTypeThreeVisibility = ageTypeIsThree ? View.VISIBLE : View.GONE;
                ageTypeNotOneVisibility = ageTypeIsOne ? View.GONE : View.VISIBLE;
            }
            // Slot 10: the patient address goes to tvSearchAreaPatient, while tvSearchArea gets
            // IDCard_address from patient_info in the slot 9 block.
            if ((dirtyFlags & 0xa400L) != 0) {
                MutableLiveData<String> patientAddress = null;
                if (vm != null) {
                    // read vm.patientAddress
                    patientAddress = vm.getPatientAddress();
                }
                updateLiveDataRegistration(10, patientAddress);

                if (patientAddress != null) {
                    patientAddressValue = patientAddress.getValue();
                }
            }
            // Slot 11: ageTypeText is shown in tvAgeType as given. It is a separate LiveData from
            // patient_info's age_type, which only drives visibilities.
            if ((dirtyFlags & 0xa800L) != 0) {
                MutableLiveData<String> ageTypeText = null;
                if (vm != null) {
                    // read vm.ageTypeText
                    ageTypeText = vm.getAgeTypeText();
                }
                updateLiveDataRegistration(11, ageTypeText);

                if (ageTypeText != null) {
                    ageTypeTextValue = ageTypeText.getValue();
                }
            }
            // Slot 12: anonymity greys out the name field; a null value counts as not anonymous.
            if ((dirtyFlags & 0xb000L) != 0) {
                MutableLiveData<Boolean> isAnonymity = null;
                if (vm != null) {
                    // read vm.isAnonymity()
                    isAnonymity = vm.isAnonymity();
                }
                updateLiveDataRegistration(12, isAnonymity);

                isAnonymityValue = ViewDataBinding.safeUnbox(isAnonymity != null ? isAnonymity.getValue() : null);
                // Both colours come from etName's context: colorDDD for text and hint while
                // anonymous, otherwise color33 for the text and color99 for the hint.
                etNameHintColor = getColorFromResource(etName, isAnonymityValue ? R.color.colorDDD : R.color.color99);
                etNameTextColor = getColorFromResource(etName, isAnonymityValue ? R.color.colorDDD : R.color.color33);
                notAnonymity = !isAnonymityValue;
            }
        }

        // Second stage. This is true only if the slot 9 block ran and set bit 0x4000000, meaning
        // the level is not 4, and the level is 3. If that block did not run, the level is still 0
        // and the bit is clear.
        boolean showInjuryLevel = (dirtyFlags & 0x4000000L) != 0 && informationPatientInfoInjuryLevel == 3;
        boolean qgjxRoleValue = false;
        // Runs only when the donation block found isDonation true in this pass. Otherwise
        // qgjxRoleValue stays false and llDonation is hidden without the role being read.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            MutableLiveData<Boolean> qgjxRole = null;
            if (vm != null) {
                // read vm.qgjxRole
                qgjxRole = vm.getQgjxRole();
            }
            // Slot 0 is registered here rather than in the first stage, and only on passes where
            // donation is on.
            updateLiveDataRegistration(0, qgjxRole);

            // A null role counts as false, which hides llDonation even while donation is on.
            qgjxRoleValue = ViewDataBinding.safeUnbox(qgjxRole != null ? qgjxRole.getValue() : null);
        }
        // An empty klx hides the card-number rows just as "-1" does. A null klx fails this test
        // and leaves them visible.
        boolean klxEmpty = (dirtyFlags & 0x100000L) != 0 && informationPatientInfoKlx != null
                && informationPatientInfoKlx.contentEquals("");
        // This is false while bit 0x40000000000 is clear, that is, when the type is 0 or the slot
        // 9 block did not run.
        boolean medicalInsuranceTypeIsFour = (dirtyFlags & 0x40000000000L) != 0 && informationPatientInfoMedicalInsuranceType == 4;
        int cardNoVisibility = 0;
        int injuryLevelVisibility = 0;
        int medicalInsuranceCardNumberVisibility = 0;
        // Combines the two stages. The results are applied only under the same mask below, so
        // passes that skip patient_info leave them unused.
        if ((dirtyFlags & 0xa200L) != 0) {
            // Folds the "-1" case in, so klx "-1" or "" hides mboundView46 and rlCardNoVoice.
            if (klxIsMinusOne) {
                klxEmpty = true;
            }
            // Folds level 4 into the same flag as level 3.
            if (injuryLevelIsFour) {
                showInjuryLevel = true;
            }
            // the card number is hidden for medical insurance type 0 and 4
            boolean hideMedicalInsuranceCardNumber = medicalInsuranceTypeIsZero || medicalInsuranceTypeIsFour;
            // For example, a null klx leaves klxIsMinusOne false and sets bit 0x100000, then fails
            // the empty test, so cardNoVisibility stays VISIBLE.
            cardNoVisibility = klxEmpty ? View.GONE : View.VISIBLE;
            injuryLevelVisibility = showInjuryLevel ? View.VISIBLE : View.GONE;
            // Types 0 and 4 hide both etMedicalInsuranceCardNumber and
            // flMedicalInsuranceCardNumber; any other type shows them.
            medicalInsuranceCardNumberVisibility = hideMedicalInsuranceCardNumber ? View.GONE : View.VISIBLE;
        }
        int llDonationVisibility = 0;
        if ((dirtyFlags & 0xa009L) != 0) {
            // Both values must be true. isDonation true with qgjxRole true shows llDonation.
            // isDonation true with qgjxRole false or null hides it, and isDonation false hides it
            // without the role being read.
            llDonationVisibility = (isDonationValue && qgjxRoleValue) ? View.VISIBLE : View.GONE;
        }

        // View writes start here. Each group uses the mask of the block that computed its values,
        // so only views tied to changed data are touched.
        if ((dirtyFlags & 0xa080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbBrainInjury, brainInjuryChecked);
            CompoundButtonBindingAdapter.setChecked(this.cbBreathingSupport, breathingSupportChecked);
            CompoundButtonBindingAdapter.setChecked(this.cbCerebralBleeding, cerebralBleedingChecked);
            CompoundButtonBindingAdapter.setChecked(this.cbCerebralInfarction, cerebralInfarctionChecked);
        }
        // While anonymous, etName is disabled and greyed out and ivScan stops taking clicks.
        if ((dirtyFlags & 0xb000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbNameNone, isAnonymityValue);
            this.etName.setEnabled(notAnonymity);
            this.etName.setTextColor(etNameTextColor);
            this.etName.setHintTextColor(etNameHintColor);
            this.ivScan.setClickable(notAnonymity);
        }
        // setText here runs before the watcher block further down, so on the first pass the
        // initial values go in before any inverse listener is attached.
        if ((dirtyFlags & 0xa200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbNoContact, noContactChecked);
            TextViewBindingAdapter.setText(this.etAge, informationPatientInfoAge);
            TextViewBindingAdapter.setText(this.etAgeDay, informationPatientInfoAgeDay);
            TextViewBindingAdapter.setText(this.etAgeMonth, informationPatientInfoAgeMonth);
            TextViewBindingAdapter.setText(this.etAttackAddress, informationPatientInfoAttackAddress);
            TextViewBindingAdapter.setText(this.etContactName, informationPatientInfoContact);
            TextViewBindingAdapter.setText(this.etContactNumber, informationPatientInfoContactNumber);
            // etContactNumber is hidden, not cleared, when no contact number is flagged; its text
            // and the bean's contact_number stay as they were.
            this.etContactNumber.setVisibility(contactNumberVisibility);
            TextViewBindingAdapter.setText(this.etDocumentNum, informationPatientInfoIDCardNumber);
            this.etDocumentNum.setVisibility(documentNumVisibility);
            TextViewBindingAdapter.setText(this.etHeight, informationPatientInfoHeight);
            TextViewBindingAdapter.setText(this.etIdCard, informationPatientInfoKh);
            TextViewBindingAdapter.setText(this.etIdCardType, informationPatientInfoOtherKlx);
            TextViewBindingAdapter.setText(this.etMedicalInsuranceCardNumber, informationPatientInfoMedicalInsuranceCardNumber);
            this.etMedicalInsuranceCardNumber.setVisibility(medicalInsuranceCardNumberVisibility);
            TextViewBindingAdapter.setText(this.etName, informationPatientInfoPatientName);
            TextViewBindingAdapter.setText(this.etOtherDocumentType, informationPatientInfoCredentialOther);
            this.etOtherNum.setVisibility(otherNumVisibility);
            TextViewBindingAdapter.setText(this.etPreparationMeasure, informationPatientInfoPreparationMeasure);
            TextViewBindingAdapter.setText(this.etWeight, informationPatientInfoWeight);
            // Shares one visibility value with etMedicalInsuranceCardNumber, so the field and its
            // container appear and disappear together.
            this.flMedicalInsuranceCardNumber.setVisibility(medicalInsuranceCardNumberVisibility);
            this.mboundView10.setVisibility(ageTypeNotTwoVisibility);
            this.mboundView12.setVisibility(ageTypeThreeVisibility);
            this.mboundView14.setVisibility(ageTypeTwoVisibility);
            this.mboundView25.setVisibility(injuryLevelVisibility);
            this.mboundView30.setVisibility(credentialTypeTwelveVisibility);
            this.mboundView31.setVisibility(credentialTypeTwelveVisibility);
            this.mboundView34.setVisibility(documentNoVisibility);
            this.mboundView42.setVisibility(klxNineVisibility);
            this.mboundView43.setVisibility(klxNineVisibility);
            // mboundView46 and rlCardNoVoice share cardNoVisibility, just as mboundView34 and
            // rlDocumentNo share documentNoVisibility.
            this.mboundView46.setVisibility(cardNoVisibility);
            TextViewBindingAdapter.setText(this.mboundView54, informationPatientInfoIDCardDetailAddress);
            this.mboundView9.setVisibility(ageTypeNotOneVisibility);
            // Both radio buttons are set on every pass of this block, so a program value of 0
            // unchecks both.
            CompoundButtonBindingAdapter.setChecked(this.rbMedicalInsuranceForSeriousIllnessNo, seriousIllnessNoChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbMedicalInsuranceForSeriousIllnessYes, seriousIllnessYesChecked);
            this.rlCardNoVoice.setVisibility(cardNoVisibility);
            this.rlDocumentNo.setVisibility(documentNoVisibility);
            // tvSearchArea shows IDCard_address, which has no inverse listener, so it is
            // display-only in this binding.
            TextViewBindingAdapter.setText(this.tvSearchArea, informationPatientInfoIDCardAddress);
        }
        // Bit 0x8000 comes only from invalidateAll, so watchers are attached on full passes and
        // not on setVm or LiveData changes. The listeners read mVm when they fire, so they follow
        // a later setVm without being attached again.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Only the change listener is passed and the before, on and after callbacks are null,
            // so each text change simply calls the matching inverse listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgeDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgeMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAttackAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAttackAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDocumentNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDocumentNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCardType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMedicalInsuranceCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMedicalInsuranceCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherDocumentType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherDocumentTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPreparationMeasure, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPreparationMeasureandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView54, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView54androidTextAttrChanged);
        }
        // The same voiceElectronicCase visibility goes to all eight image views, so they show and
        // hide as a group.
        if ((dirtyFlags & 0xa002L) != 0) {
            this.ivAgeMic.setVisibility(voiceElectronicCaseVisibility);
            this.ivLevel.setVisibility(voiceElectronicCaseVisibility);
            this.ivNameMic.setVisibility(voiceElectronicCaseVisibility);
            this.ivSexMic.setVisibility(voiceElectronicCaseVisibility);
            this.mboundView28.setVisibility(voiceElectronicCaseVisibility);
            this.mboundView48.setVisibility(voiceElectronicCaseVisibility);
            this.mboundView50.setVisibility(voiceElectronicCaseVisibility);
            this.mboundView55.setVisibility(voiceElectronicCaseVisibility);
        }
        // Applied under the donation block's mask, which also covers qgjxRole changes.
        if ((dirtyFlags & 0xa009L) != 0) {
            this.llDonation.setVisibility(llDonationVisibility);
        }
        // The backgrounds and visibilities of both sides are applied together, so the highlighted
        // side and the shown container stay in step.
        if ((dirtyFlags & 0xa010L) != 0) {
            ViewBindingAdapter.setBackground(this.llMpdsTitle, mpdsTitleBackground);
            this.rlAdls.setVisibility(rlAdlsVisibility);
            this.rlMpds.setVisibility(rlMpdsVisibility);
            ViewBindingAdapter.setBackground(this.tvAdls, adlsBackground);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            this.mboundView18.setVisibility(adlsAuthVisibility);
            this.mboundView21.setVisibility(adlsNoAuthVisibility);
        }
        // mboundView27 shows the counter text built in the slot 5 block, for example "35/200".
        if ((dirtyFlags & 0xa020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, preparationMeasureLengthText);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            TextViewBindingAdapter.setText(this.tvAgeType, ageTypeTextValue);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            TextViewBindingAdapter.setText(this.tvDocumentValue, credentialTypeNameValue);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            this.tvMashed.setVisibility(tvMashedVisibility);
        }
        // Last write of the pass. No state is reset afterwards, because the dirty bits were
        // already cleared when the pass began.
        if ((dirtyFlags & 0xa400L) != 0) {
            TextViewBindingAdapter.setText(this.tvSearchAreaPatient, patientAddressValue);
        }
    }
}
