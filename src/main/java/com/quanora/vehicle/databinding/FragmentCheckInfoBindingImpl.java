/*
 * Binds a check-information form to a CheckInfoViewModel. Four LiveData values on the model
 * (voiceElectronicCase, notAllowModify, mpdsType and examineInfo) decide which form sections are
 * visible and fill the vital-sign and exam text fields. Edits typed into nine EditText views are
 * written back into the examine bean. Changes are tracked as bits in mDirtyFlags: setVm, the
 * LiveData callbacks routed through onFieldChange, and invalidateAll each set a bit and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, re-reads only
 * the values whose bits are set, and pushes the results into the views. Writes go the other way
 * through text watchers, which call inverse listeners that walk the model down to the nested bean
 * and store the text there.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

/**
 * Holds the bound views that have no id of their own in the mboundView fields, plus one inverse
 * listener per editable text field. mVm and the id-named views such as etBg or tvStar1 are used
 * here but not declared here, so they come from the superclass.
 */
public class FragmentCheckInfoBindingImpl extends FragmentCheckInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts to map; it is passed to mapBindings
     * unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id that is not itself bound to a fixed slot in the bindings array, so
     * mapBindings can place those views at known indices. Slots 39 to 58 are filled this way, and
     * the array size of 59 passed to mapBindings is one past the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 38 are not listed here; mapBindings finds those bound views through their
        // layout tags, which the constructor later resets with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id tv_vital_signs_title lands in bindings[39], and the
        // constructor passes bindings[39] to the superclass as its last view argument.
        sViewsWithIds.put(R.id.tv_vital_signs_title, 39);
        sViewsWithIds.put(R.id.iv_no_vital_sign, 40);
        sViewsWithIds.put(R.id.tv_blood_pressure_unit, 41);
        sViewsWithIds.put(R.id.rl_no_vital_sign, 42);
        sViewsWithIds.put(R.id.fl_heart_rate, 43);
        sViewsWithIds.put(R.id.tv_heart_rate_title, 44);
        sViewsWithIds.put(R.id.fl_pulse_unit, 45);
        sViewsWithIds.put(R.id.tv_pulse_unit, 46);
        sViewsWithIds.put(R.id.fl_breathing_rate, 47);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit, 48);
        sViewsWithIds.put(R.id.fl_temperature, 49);
        sViewsWithIds.put(R.id.tv_temperature_unit, 50);
        sViewsWithIds.put(R.id.fl_blood_sugar, 51);
        sViewsWithIds.put(R.id.tv_blood_sugar, 52);
        sViewsWithIds.put(R.id.fl_saturation_of_pulse_oximetry, 53);
        sViewsWithIds.put(R.id.tv_saturation_of_pulse_oximetry, 54);
        sViewsWithIds.put(R.id.rg_traumatic_bleeding, 55);
        sViewsWithIds.put(R.id.rb_traumatic_bleeding_am, 56);
        sViewsWithIds.put(R.id.rb_non_traumatic_haemorrhage, 57);
        sViewsWithIds.put(R.id.rcv_specific_junction, 58);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundView field holds a bound view with no id, taken from bindings at the index in its
     * name. mboundView0 is the root and only has its tag reset. The others get their visibility
     * set in executeBindings, or, for mboundView37, their text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * The only view in this group that is also edited: its text flows both ways through
     * physical_exam_info.other.
     */
    @NonNull
    private final android.widget.EditText mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBgandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etBg's text changes, through the watcher that executeBindings installs on
        // a full rebind. It copies the current text into vital_info.blood_sugar by walking mVm,
        // its examineInfo LiveData, that LiveData's current value and the nested VitalInfo. If any
        // link is null, the text is dropped and nothing is stored or reported.
        @Override
        public void onChange() {
            // Inverse of vitalInfo.blood_sugar
            //         is vitalInfo.setBlood_sugar((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBg);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Each null check guards the next dereference. With no model set yet, for example
            // before setVm, typing changes only the view.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    // getValue returns the bean the LiveData holds now, so the edit lands in the
                    // same instance that executeBindings read from. The listener never calls
                    // setValue or postValue on examineInfo, so observers of that LiveData are not
                    // notified by this write.
                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        // When executeBindings itself changes etBg's text, this listener also
                        // fires and stores that same value back, so the field and the bean end up
                        // equal.
                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            // The text is stored as a String exactly as it is; no parsing or range
                            // check happens here, so non-numeric input reaches the bean too.
                            vmExamineInfoGetValueVitalInfo.setBlood_sugar(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-checked path as the blood-sugar listener, carrying etBo's text into
     * vital_info.blood_oxygen_saturation.
     */
    private androidx.databinding.InverseBindingListener etBoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vitalInfo.blood_oxygen_saturation
            //         is vitalInfo.setBlood_oxygen_saturation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBo);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            vmExamineInfoGetValueVitalInfo.setBlood_oxygen_saturation(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Carries etBp0's text into vital_info.systolic_pressure through the same chain of null
     * checks.
     */
    private androidx.databinding.InverseBindingListener etBp0androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vitalInfo.systolic_pressure
            //         is vitalInfo.setSystolic_pressure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBp0);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            vmExamineInfoGetValueVitalInfo.setSystolic_pressure(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Carries etBp1's text into vital_info.diastolic_pressure. executeBindings shows or hides
     * etBp1 together with etBp0 as a pair, depending on is_not_measurable.
     */
    private androidx.databinding.InverseBindingListener etBp1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vitalInfo.diastolic_pressure
            //         is vitalInfo.setDiastolic_pressure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBp1);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            vmExamineInfoGetValueVitalInfo.setDiastolic_pressure(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Carries etHeartRate's text into vital_info.heart_rate through the same chain.
     */
    private androidx.databinding.InverseBindingListener etHeartRateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vitalInfo.heart_rate
            //         is vitalInfo.setHeart_rate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHeartRate);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            vmExamineInfoGetValueVitalInfo.setHeart_rate(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Carries etPr's text into vital_info.pulse through the same chain.
     */
    private androidx.databinding.InverseBindingListener etPrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vitalInfo.pulse
            //         is vitalInfo.setPulse((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPr);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            vmExamineInfoGetValueVitalInfo.setPulse(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Carries etRr's text into vital_info.breathing_rate through the same chain.
     */
    private androidx.databinding.InverseBindingListener etRrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vitalInfo.breathing_rate
            //         is vitalInfo.setBreathing_rate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRr);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            vmExamineInfoGetValueVitalInfo.setBreathing_rate(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Carries etT's text into vital_info.temperature through the same chain.
     */
    private androidx.databinding.InverseBindingListener etTandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vitalInfo.temperature
            //         is vitalInfo.setTemperature((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etT);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getVital_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vmExamineInfoGetValueVitalInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vitalInfo != null
            boolean vitalInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValueVitalInfo = vmExamineInfoGetValue.getVital_info();

                        vitalInfoJavaLangObjectNull = (vmExamineInfoGetValueVitalInfo) != (null);
                        if (vitalInfoJavaLangObjectNull) {




                            vmExamineInfoGetValueVitalInfo.setTemperature(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Differs from the vital-sign listeners only in its target. mboundView37's text goes to
     * physical_exam_info.other, so this listener needs physical_exam_info to be non-null rather
     * than vital_info.
     */
    private androidx.databinding.InverseBindingListener mboundView37androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of physicalExamInfo.other
            //         is physicalExamInfo.setOther((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView37);
            // vm
            com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
            // physicalExamInfo != null
            boolean physicalExamInfoJavaLangObjectNull = false;
            // vm.examineInfo != null
            boolean vmExamineInfoJavaLangObjectNull = false;
            // vm.examineInfo.getValue()
            com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
            // vm.examineInfo.getValue().getPhysical_exam_info()
            com.quanora.vehicle.bean.GetExamineInfoBean.PhysicalExamInfo vmExamineInfoGetValuePhysicalExamInfo = null;
            // vm.examineInfo
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
            // vm.examineInfo.getValue() != null
            boolean vmExamineInfoGetValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmExamineInfo = vm.getExamineInfo();

                vmExamineInfoJavaLangObjectNull = (vmExamineInfo) != (null);
                if (vmExamineInfoJavaLangObjectNull) {


                    vmExamineInfoGetValue = vmExamineInfo.getValue();

                    vmExamineInfoGetValueJavaLangObjectNull = (vmExamineInfoGetValue) != (null);
                    if (vmExamineInfoGetValueJavaLangObjectNull) {


                        vmExamineInfoGetValuePhysicalExamInfo = vmExamineInfoGetValue.getPhysical_exam_info();

                        physicalExamInfoJavaLangObjectNull = (vmExamineInfoGetValuePhysicalExamInfo) != (null);
                        if (physicalExamInfoJavaLangObjectNull) {




                            vmExamineInfoGetValuePhysicalExamInfo.setOther(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flags: one bit per observed live data, vm and full rebind, plus branch bits
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated tree under root and fills a 59-slot
     * array, using layout tags for bound views and sViewsWithIds for the rest. The private
     * constructor then takes the views out of that array.
     */
    public FragmentCheckInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observer slots to reserve, matching ids 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange. The remaining arguments are cast into
        // the inherited view fields in the superclass's parameter order, so each index and cast
        // must agree with both the layout and that order.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            );
        // Each view found through a layout tag has that tag reset to null once it is held in a
        // field, so the tag no longer carries the binding marker.
        this.cbCloseDrainageDuration.setTag(null);
        this.cbNoVitalSign.setTag(null);
        this.etBg.setTag(null);
        this.etBo.setTag(null);
        this.etBp0.setTag(null);
        this.etBp1.setTag(null);
        this.etHeartRate.setTag(null);
        this.etPr.setTag(null);
        this.etRr.setTag(null);
        this.etT.setTag(null);
        this.llCheckInfo.setTag(null);
        // The root NestedScrollView comes from bindings[0]; it is kept only so its tag can be
        // reset.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView37 = (android.widget.EditText) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rcvConsciousness.setTag(null);
        this.rcvEcgUpload.setTag(null);
        this.rlNoVitalSign.setTag(null);
        this.rvBleedingSite.setTag(null);
        this.rvSpecificJunction.setTag(null);
        this.tvBleedingSite.setTag(null);
        this.tvMashed.setTag(null);
        this.tvSpecificJunction.setTag(null);
        this.tvStar1.setTag(null);
        this.tvStar2.setTag(null);
        this.tvStar3.setTag(null);
        this.tvStar4.setTag(null);
        this.tvStar5.setTag(null);
        this.tvStar6.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass. mDirtyFlags starts at -1 and keeps that value until this
        // call replaces it with 0x20.
        invalidateAll();
    }

    /**
     * Assigns the flags to 0x20 instead of ORing it in. No pending work is lost by dropping
     * earlier bits, because every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38, 0x20 and
     * the outer 0x3f) includes 0x20. The next pass therefore re-reads every value and also
     * reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it at once. Bits set by
        // several calls before that pass accumulate in mDirtyFlags and are handled together.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flags, and again after any setter,
     * LiveData change or invalidateAll marks a bit.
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
     * Accepts only variable id 45, the id that setVm announces through notifyPropertyChanged. Any
     * other id leaves the binding untouched and returns false, telling the caller the variable
     * does not belong to this layout. An object that is not a CheckInfoViewModel passed with id 45
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.CheckInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.CheckInfoViewModel Vm) {
        // The model is stored before bit 0x10 is set under the lock, so a pass that sees the bit
        // also reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so a new model makes the next pass
            // re-read all four LiveData fields and move the observers to the new model's LiveData.
            // It is not in 0x20, so the text watchers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 45 changed, then asks for a rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered under localFieldId changes. The ids here
     * match the indexes passed to updateLiveDataRegistration in executeBindings, so renumbering
     * one side means renumbering the other. Returning true tells the base class that a bit was
     * marked and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMpdsType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmExamineInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean>) object, fieldId);
        }
        // Ids outside 0 to 3 are not observed by this binding and cause no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 for voiceElectronicCase. LiveData changes arrive with fieldId BR._all, so only
     * that id counts; any other field id is ignored and returns false.
     */
    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for notAllowModify, marking bit 0x2.
     */
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for mpdsType, marking bit 0x4.
     */
    private boolean onChangeVmMpdsType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMpdsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for examineInfo, marking bit 0x8. This fires only when the LiveData receives a new
     * value, not when fields inside the held bean are changed in place, as the inverse listeners
     * do.
     */
    private boolean onChangeVmExamineInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> VmExamineInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is keyed by a mask of the bits that can change its inputs: 0x20 or 0x10
     * combined with one LiveData bit. For example, a new examineInfo value sets only 0x8. Then 0x8
     * & 0x38 is non-zero while 0x8 & 0x31, 0x32 and 0x34 are all zero, so only the examine fields
     * are read and written, and the other sections keep their visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // sets its bit in the fresh mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every expression in this pass uses the same
        // model even if setVm runs meanwhile.
        com.quanora.vehicle.ui.event.vm.CheckInfoViewModel vm = mVm;
        // Every value starts at null, false or 0. A value whose block is skipped keeps that
        // default, but it is then written only by a later block guarded by the same mask, so a
        // default reaches a view only when its input really was missing.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVoiceElectronicCase = null;
        java.lang.Boolean vmVoiceElectronicCaseGetValue = null;
        boolean voiceElectronicCase = false;
        int voiceElectronicCaseViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        java.lang.Boolean vmNotAllowModifyGetValue = null;
        boolean notAllowModify = false;
        int notAllowModifyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMpdsType = null;
        java.lang.Integer vmMpdsTypeGetValue = null;
        int mpdsType = 0;
        boolean mpdsTypeIs1 = false;
        boolean mpdsTypeIs2 = false;
        boolean mpdsTypeIs3 = false;
        boolean mpdsTypeIs2Or3 = false;
        int mpdsTypeIs1ViewVISIBLEViewGONE = 0;
        int mpdsTypeIs2ViewVISIBLEViewGONE = 0;
        int mpdsTypeIs3ViewVISIBLEViewGONE = 0;
        int mpdsTypeIs2Or3ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetExamineInfoBean> vmExamineInfo = null;
        com.quanora.vehicle.bean.GetExamineInfoBean vmExamineInfoGetValue = null;
        com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo traumaBleedInfo = null;
        com.quanora.vehicle.bean.GetExamineInfoBean.VitalInfo vitalInfo = null;
        com.quanora.vehicle.bean.GetExamineInfoBean.PhysicalExamInfo physicalExamInfo = null;
        boolean showJunctionList = false;
        boolean showPartList = false;
        int showJunctionListViewVISIBLEViewGONE = 0;
        int showPartListViewVISIBLEViewGONE = 0;
        java.lang.String temperature = null;
        java.lang.String diastolicPressure = null;
        java.lang.String bloodOxygenSaturation = null;
        java.lang.String heartRate = null;
        java.lang.String systolicPressure = null;
        java.lang.String pulse = null;
        int absenceVitalSigns = 0;
        java.lang.String breathingRate = null;
        java.lang.String notMeasurable = null;
        java.lang.String bloodSugar = null;
        java.lang.String other = null;
        boolean absenceVitalSignsIs1 = false;
        boolean notMeasurableIs1 = false;
        int absenceVitalSignsViewGONEViewVISIBLE = 0;
        int notMeasurableViewGONEViewVISIBLE = 0;

        // 0x3f is the union of the six tracked bits; the inner blocks test their own narrower
        // masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Re-reads voiceElectronicCase when it changed, when the model changed, or on a full
            // rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.voiceElectronicCase
                        vmVoiceElectronicCase = vm.getVoiceElectronicCase();
                    }
                    // Registration runs even when vm is null, passing null in that case. Slot 0's
                    // observer then moves to the current LiveData or is dropped, so a replaced
                    // model's LiveData no longer triggers passes.
                    updateLiveDataRegistration(0, vmVoiceElectronicCase);


                // safeUnbox below turns a missing value into false. A LiveData holding null, a
                // null LiveData, or no model at all therefore hides the seven icons bound to this
                // flag.
                if (vmVoiceElectronicCase != null) {
                    // read vm.voiceElectronicCase.getValue()
                    vmVoiceElectronicCaseGetValue = vmVoiceElectronicCase.getValue();
                }


                // read safeUnbox(vm.voiceElectronicCase.getValue())
                voiceElectronicCase = androidx.databinding.ViewDataBinding.safeUnbox(vmVoiceElectronicCaseGetValue);
                // These branch bits go only into the local dirtyFlags, since mDirtyFlags was
                // already cleared. They record which side of each condition this pass took.
                if((dirtyFlags & 0x31L) != 0) {
                    if(voiceElectronicCase) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(vm.voiceElectronicCase.getValue()) ? View.VISIBLE : View.GONE
                voiceElectronicCaseViewVISIBLEViewGONE = ((voiceElectronicCase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // notAllowModify follows the same steps in observer slot 1: true shows tvMashed, while
            // false or null hides it.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.notAllowModify
                        vmNotAllowModify = vm.getNotAllowModify();
                    }
                    updateLiveDataRegistration(1, vmNotAllowModify);


                if (vmNotAllowModify != null) {
                    // read vm.notAllowModify.getValue()
                    vmNotAllowModifyGetValue = vmNotAllowModify.getValue();
                }


                // read safeUnbox(vm.notAllowModify.getValue())
                notAllowModify = androidx.databinding.ViewDataBinding.safeUnbox(vmNotAllowModifyGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(notAllowModify) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
                notAllowModifyViewVISIBLEViewGONE = ((notAllowModify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mpdsType is read in slot 2 and unboxed with null becoming 0. That value matches none
            // of 1, 2 or 3, so every section gated by it is hidden.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.mpdsType
                        vmMpdsType = vm.getMpdsType();
                    }
                    updateLiveDataRegistration(2, vmMpdsType);


                if (vmMpdsType != null) {
                    // read vm.mpdsType.getValue()
                    vmMpdsTypeGetValue = vmMpdsType.getValue();
                }


                // read safeUnbox(vm.mpdsType.getValue())
                mpdsType = androidx.databinding.ViewDataBinding.safeUnbox(vmMpdsTypeGetValue);


                // read safeUnbox(vm.mpdsType.getValue()) == 3
                mpdsTypeIs3 = ((mpdsType) == (3));
                // read safeUnbox(vm.mpdsType.getValue()) == 1
                mpdsTypeIs1 = ((mpdsType) == (1));
                // read safeUnbox(vm.mpdsType.getValue()) == 2
                mpdsTypeIs2 = ((mpdsType) == (2));
                if((dirtyFlags & 0x34L) != 0) {
                    if(mpdsTypeIs3) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(mpdsTypeIs1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(mpdsTypeIs2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read mpdsType == 3 ? View.VISIBLE : View.GONE
                mpdsTypeIs3ViewVISIBLEViewGONE = ((mpdsTypeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mpdsType == 1 ? View.VISIBLE : View.GONE
                mpdsTypeIs1ViewVISIBLEViewGONE = ((mpdsTypeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mpdsType == 2 ? View.VISIBLE : View.GONE
                mpdsTypeIs2ViewVISIBLEViewGONE = ((mpdsTypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // examineInfo drives the vital-sign, exam and bleeding fields. Its value is unpacked
            // into trauma_bleed_info, vital_info and physical_exam_info, and each of these may be
            // null independently.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.examineInfo
                        vmExamineInfo = vm.getExamineInfo();
                    }
                    updateLiveDataRegistration(3, vmExamineInfo);


                if (vmExamineInfo != null) {
                    // read vm.examineInfo.getValue()
                    vmExamineInfoGetValue = vmExamineInfo.getValue();
                }


                // If the LiveData holds null, all three sub-beans stay null and every field below
                // keeps its default: text null, both checkboxes unchecked, both bleeding lists
                // hidden, and the vital-sign rows and blood-pressure fields shown.
                if (vmExamineInfoGetValue != null) {
                    // read vm.examineInfo.getValue().trauma_bleed_info
                    traumaBleedInfo = vmExamineInfoGetValue.getTrauma_bleed_info();
                    // read vm.examineInfo.getValue().vital_info
                    vitalInfo = vmExamineInfoGetValue.getVital_info();
                    // read vm.examineInfo.getValue().physical_exam_info
                    physicalExamInfo = vmExamineInfoGetValue.getPhysical_exam_info();
                }


                // showJunctionList and showPartList each control one list together with its title
                // view.
                if (traumaBleedInfo != null) {
                    // read trauma_bleed_info.showJunctionList
                    showJunctionList = traumaBleedInfo.isShowJunctionList();
                    // read trauma_bleed_info.showPartList
                    showPartList = traumaBleedInfo.isShowPartList();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(showJunctionList) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(showPartList) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // absence_vital_signs is read as an int and is_not_measurable as a String, so the
                // two are tested differently below.
                if (vitalInfo != null) {
                    // read vital_info.temperature
                    temperature = vitalInfo.getTemperature();
                    // read vital_info.diastolic_pressure
                    diastolicPressure = vitalInfo.getDiastolic_pressure();
                    // read vital_info.blood_oxygen_saturation
                    bloodOxygenSaturation = vitalInfo.getBlood_oxygen_saturation();
                    // read vital_info.heart_rate
                    heartRate = vitalInfo.getHeart_rate();
                    // read vital_info.systolic_pressure
                    systolicPressure = vitalInfo.getSystolic_pressure();
                    // read vital_info.pulse
                    pulse = vitalInfo.getPulse();
                    // read vital_info.absence_vital_signs
                    absenceVitalSigns = vitalInfo.getAbsence_vital_signs();
                    // read vital_info.breathing_rate
                    breathingRate = vitalInfo.getBreathing_rate();
                    // read vital_info.is_not_measurable
                    notMeasurable = vitalInfo.is_not_measurable();
                    // read vital_info.blood_sugar
                    bloodSugar = vitalInfo.getBlood_sugar();
                }
                // other fills mboundView37 and is the only value read from physical_exam_info.
                if (physicalExamInfo != null) {
                    // read physical_exam_info.other
                    other = physicalExamInfo.getOther();
                }


                // read trauma_bleed_info.showJunctionList ? View.VISIBLE : View.GONE
                showJunctionListViewVISIBLEViewGONE = ((showJunctionList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read trauma_bleed_info.showPartList ? View.VISIBLE : View.GONE
                showPartListViewVISIBLEViewGONE = ((showPartList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vital_info.absence_vital_signs == 1
                absenceVitalSignsIs1 = ((absenceVitalSigns) == (1));
                if((dirtyFlags & 0x38L) != 0) {
                    if(absenceVitalSignsIs1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read vital_info.is_not_measurable.contentEquals("1")
                if (notMeasurable != null) {
                    // Only the exact string "1" counts. "1" gives true, while "01" or " 1" give
                    // false, as does null, which skips this test; false keeps the blood-pressure
                    // fields visible.
                    notMeasurableIs1 = notMeasurable.contentEquals("1");
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(notMeasurableIs1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read vital_info.absence_vital_signs == 1 ? View.GONE : View.VISIBLE
                absenceVitalSignsViewGONEViewVISIBLE = ((absenceVitalSignsIs1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vital_info.is_not_measurable.contentEquals("1") ? View.GONE : View.VISIBLE
                notMeasurableViewGONEViewVISIBLE = ((notMeasurableIs1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Sits outside the outer block but uses the same 0x34 mask. Since 0x34 lies within 0x3f,
        // mpdsTypeIs2 and mpdsTypeIs3 were always computed above whenever this runs. For mpdsType
        // 3, the first test is false and the result falls through to mpdsTypeIs3, which is true.
        if ((dirtyFlags & 0x34L) != 0) {
                // read mpdsType == 2 ? true : mpdsType == 3
                mpdsTypeIs2Or3 = ((mpdsTypeIs2) ? (true) : (mpdsTypeIs3));
                if((dirtyFlags & 0x34L) != 0) {
                    if(mpdsTypeIs2Or3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (mpdsType == 2 || mpdsType == 3) ? View.VISIBLE : View.GONE
                mpdsTypeIs2Or3ViewVISIBLEViewGONE = ((mpdsTypeIs2Or3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Text setters change a field only when the new content differs from the current one, so
        // rebinding an unchanged value does not move the cursor or fire that field's inverse
        // listener.
        if ((dirtyFlags & 0x38L) != 0) {

            // The checkboxes show is_not_measurable equal to "1" and absence_vital_signs equal to
            // 1. This binding installs no listener on either of them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCloseDrainageDuration, notMeasurableIs1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNoVitalSign, absenceVitalSignsIs1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBg, bloodSugar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBo, bloodOxygenSaturation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBp0, systolicPressure);
            // etBp0, etBp1 and mboundView10 share one visibility: all three are gone when
            // is_not_measurable is "1" and visible otherwise.
            this.etBp0.setVisibility(notMeasurableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBp1, diastolicPressure);
            this.etBp1.setVisibility(notMeasurableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeartRate, heartRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPr, pulse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRr, breathingRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etT, temperature);
            this.mboundView10.setVisibility(notMeasurableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, other);
            // mboundView4 is gone when absence_vital_signs is 1; a value of 0 or 2, for instance,
            // keeps it visible.
            this.mboundView4.setVisibility(absenceVitalSignsViewGONEViewVISIBLE);
            // Each bleeding list and its title take the same visibility value, so they appear and
            // vanish together.
            this.rvBleedingSite.setVisibility(showPartListViewVISIBLEViewGONE);
            this.rvSpecificJunction.setVisibility(showJunctionListViewVISIBLEViewGONE);
            this.tvBleedingSite.setVisibility(showPartListViewVISIBLEViewGONE);
            this.tvSpecificJunction.setVisibility(showJunctionListViewVISIBLEViewGONE);
        }
        // Watchers are installed only on a full rebind (bit 0x20), that is after construction or
        // invalidateAll. setVm and LiveData changes leave them in place. The listeners read mVm
        // afresh on each change, so they follow a new model without being reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the text-changed callback is supplied; the three nulls mean no before, on or
            // after hooks. Each call replaces the watcher this adapter installed earlier on the
            // same view, so repeated full rebinds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBp0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBp0androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBp1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBp1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeartRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeartRateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etT, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView37, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView37androidTextAttrChanged);
        }
        // The seven icons share the visibility derived from voiceElectronicCase.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView14.setVisibility(voiceElectronicCaseViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(voiceElectronicCaseViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(voiceElectronicCaseViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(voiceElectronicCaseViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(voiceElectronicCaseViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(voiceElectronicCaseViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(voiceElectronicCaseViewVISIBLEViewGONE);
        }
        // Worked cases: mpdsType 1 shows mboundView30, mboundView32, rcvEcgUpload and
        // rlNoVitalSign and hides all six stars. mpdsType 2 shows mboundView5, rcvConsciousness
        // and tvStar3 to tvStar6. mpdsType 3 shows all six stars and neither section. Any other
        // value, including 0 from null, hides everything in this block.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView30.setVisibility(mpdsTypeIs1ViewVISIBLEViewGONE);
            this.mboundView32.setVisibility(mpdsTypeIs1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mpdsTypeIs2ViewVISIBLEViewGONE);
            this.rcvConsciousness.setVisibility(mpdsTypeIs2ViewVISIBLEViewGONE);
            this.rcvEcgUpload.setVisibility(mpdsTypeIs1ViewVISIBLEViewGONE);
            this.rlNoVitalSign.setVisibility(mpdsTypeIs1ViewVISIBLEViewGONE);
            this.tvStar1.setVisibility(mpdsTypeIs3ViewVISIBLEViewGONE);
            this.tvStar2.setVisibility(mpdsTypeIs3ViewVISIBLEViewGONE);
            this.tvStar3.setVisibility(mpdsTypeIs2Or3ViewVISIBLEViewGONE);
            this.tvStar4.setVisibility(mpdsTypeIs2Or3ViewVISIBLEViewGONE);
            this.tvStar5.setVisibility(mpdsTypeIs2Or3ViewVISIBLEViewGONE);
            this.tvStar6.setVisibility(mpdsTypeIs2Or3ViewVISIBLEViewGONE);
        }
        // tvMashed is visible only while notAllowModify holds true.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvMashed.setVisibility(notAllowModifyViewVISIBLEViewGONE);
        }
    }
}
