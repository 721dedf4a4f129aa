/*
 * Keeps a case-history form of text fields and check boxes in step with an EmrBean held in a
 * MutableLiveData on a CaseHistoryViewModel. executeBindings reads the bean's vital_info, emr_info
 * and physical_exam_info branches and pushes their strings into the EditTexts. It checks each
 * CheckBox when past_history or family_history contains that box's label. In the other direction,
 * one InverseBindingListener per EditText writes typed text back into the same nested bean object,
 * and every CheckBox toggle goes to _internalCallbackOnCheckedChanged, which uses a source id to
 * call the view model with a fixed label. The shared state is mCaseViewModel plus the mDirtyFlags
 * bits, which are set, read and cleared under synchronized(this); the constructor assigns every
 * view field before invalidateAll schedules the first bind.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quanora.vehicle.R;

/**
 * Besides holding the views, the class is the Listener that each OnCheckedChangeListener in
 * mCallback17 to mCallback23 reports back to, so all check box events share one dispatch method
 * keyed by source id.
 */
public class ActivityCaseHistoryBindingImpl extends ActivityCaseHistoryBinding implements com.quanora.vehicle.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the one included layout under the root at slot 0; mapBindings creates that
     * include's binding and puts it at slot 23, where the constructor reads it as mboundView0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps keys to the slots 24 to 27 for views that carry an id but no binding expression; the
     * constructor takes them from those slots and passes them to the parent class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count: 0 for the root layout, 1 to 22 for the bound EditTexts and
        // CheckBoxes, 23 for the include and 24 to 27 for the id-only views. It must match the 28
        // passed to mapBindings in the public constructor, or the casts there would read missing
        // or wrong slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The three parallel arrays pair the include's tag name, its slot 23 and the layout to
        // inflate, entry by entry, so all three must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {23},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the slot numbers on the right are relied on here; the constructor casts the views
        // at slots 24, 25 and 27 to RecyclerView, so a view of another type in one of these places
        // fails at construction.
        sViewsWithIds.put(2131297032, 24);
        sViewsWithIds.put(2131297023, 25);
        // This key comes from R.id.tv_new_initial_diagnosis and lands in slot 26, which the
        // constructor casts to TextView.
        sViewsWithIds.put(R.id.tv_new_initial_diagnosis, 26);
        sViewsWithIds.put(2131297035, 27);
    }
    // views
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
    /**
     * Root LinearLayout taken from slot 0; like every bound view, its tag is cleared once it has
     * been mapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows vital_info systolic_pressure; typed text goes back to the bean through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows vital_info basic_desc; edits return through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Shows emr_info present_history; edits return through mboundView11androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Checked when past_history contains "高血压"; toggling it fires mCallback17, source id 1, which
     * passes the same label to pastHistoryClick.
     */
    @NonNull
    private final android.widget.CheckBox mboundView12;
    /**
     * Checked when past_history contains "糖尿病"; toggles go through mCallback18, source id 2.
     */
    @NonNull
    private final android.widget.CheckBox mboundView13;
    /**
     * Checked when past_history contains "肝炎"; toggles go through mCallback19, source id 3.
     */
    @NonNull
    private final android.widget.CheckBox mboundView14;
    /**
     * Checked when past_history contains "疫区生存"; toggles go through mCallback20, source id 4.
     */
    @NonNull
    private final android.widget.CheckBox mboundView15;
    /**
     * Checked when past_history contains "手术史"; toggles go through mCallback21, source id 5.
     */
    @NonNull
    private final android.widget.CheckBox mboundView16;
    /**
     * Shows the whole past_history string, so this field and the five boxes above all derive from
     * one bean value; edits here are stored by setPast_history.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    /**
     * Checked when family_history contains "青霉素"; toggles go through mCallback22, source id 6,
     * which calls familyHistoryClick rather than pastHistoryClick.
     */
    @NonNull
    private final android.widget.CheckBox mboundView18;
    /**
     * Checked when family_history contains "头孢"; toggles go through mCallback23, source id 7.
     */
    @NonNull
    private final android.widget.CheckBox mboundView19;
    /**
     * Shows vital_info diastolic_pressure; edits return through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Shows the whole family_history string, the same value the two family boxes test.
     */
    @NonNull
    private final android.widget.EditText mboundView20;
    /**
     * Shows emr_info rescue_measure_desc.
     */
    @NonNull
    private final android.widget.EditText mboundView21;
    /**
     * Shows emr_info medication_status.
     */
    @NonNull
    private final android.widget.EditText mboundView22;
    /**
     * Shows vital_info heart_rate.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Shows vital_info pulse.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Shows vital_info breathing_rate.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Shows vital_info temperature.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Shows vital_info blood_sugar.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Shows vital_info blood_oxygen_saturation.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Shows physical_exam_info other, the only value this class reads from physical_exam_info.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * The number in each callback field's name is not its source id: mCallback17 carries id 1,
     * mCallback18 id 2, and so on up to mCallback23 with id 7, as set in the constructor. This
     * one, id 7, is attached to mboundView19.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
    /**
     * Source id 3, attached to mboundView14.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    /**
     * Source id 1, attached to mboundView12.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    /**
     * Source id 5, attached to mboundView16.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback21;
    /**
     * Source id 4, attached to mboundView15.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    /**
     * Source id 6, attached to mboundView18.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;
    /**
     * Source id 2, attached to mboundView13.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView1, once executeBindings has installed it with
        // setTextWatcher, and stores the current text in vital_info.systolic_pressure.
        @Override
        public void onChange() {
            // getTextString turns the EditText's current content into the String that is the only
            // value this listener writes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            // Each link in the chain view model, LiveData, its current value and vital_info is
            // checked in turn; if any is null the typed text is stored nowhere and the method
            // returns without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            // The text is written into the bean object in place. Nothing here
                            // calls setValue on the LiveData, so this write does not by itself set
                            // flag 0x1 or schedule executeBindings.
                            viewModelEmrBeanVitalInfo.setSystolic_pressure(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the systolic listener, ending at vital_info; mboundView10's text
     * goes to basic_desc.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            // As in every listener here, the previous value is simply replaced;
                            // there is no parsing or validation of the text.
                            viewModelEmrBeanVitalInfo.setBasic_desc(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * For mboundView11 the walk stops at emr_info instead of vital_info, and present_history
     * receives the text.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getEmr_info()
            com.quanora.vehicle.bean.EmrBean.EmrInfo viewModelEmrBeanEmrInfo = null;
            // viewModel.getEmrBean().getEmr_info() != null
            boolean viewModelEmrBeanEmrInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanEmrInfo = viewModelEmrBeanValue.getEmr_info();

                        viewModelEmrBeanEmrInfoJavaLangObjectNull = (viewModelEmrBeanEmrInfo) != (null);
                        if (viewModelEmrBeanEmrInfoJavaLangObjectNull) {
                            // A null emr_info drops the text, even when vital_info exists, because
                            // each listener checks only its own branch.
                            viewModelEmrBeanEmrInfo.setPresent_history(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView17's text into emr_info.past_history, the same string executeBindings scans
     * for the five past-history labels.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getEmr_info()
            com.quanora.vehicle.bean.EmrBean.EmrInfo viewModelEmrBeanEmrInfo = null;
            // viewModel.getEmrBean().getEmr_info() != null
            boolean viewModelEmrBeanEmrInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanEmrInfo = viewModelEmrBeanValue.getEmr_info();

                        viewModelEmrBeanEmrInfoJavaLangObjectNull = (viewModelEmrBeanEmrInfo) != (null);
                        if (viewModelEmrBeanEmrInfoJavaLangObjectNull) {
                            // The boxes are recomputed from this stored string on any later
                            // executeBindings pass with a bit of 0x7 set; for example typing text
                            // containing "肝炎" here leads to mboundView14 being checked on that
                            // pass.
                            viewModelEmrBeanEmrInfo.setPast_history(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView2's text goes to vital_info.diastolic_pressure through the same null-checked walk.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            viewModelEmrBeanVitalInfo.setDiastolic_pressure(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView20's text goes to emr_info.family_history, the string tested for "青霉素" and "头孢".
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getEmr_info()
            com.quanora.vehicle.bean.EmrBean.EmrInfo viewModelEmrBeanEmrInfo = null;
            // viewModel.getEmrBean().getEmr_info() != null
            boolean viewModelEmrBeanEmrInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanEmrInfo = viewModelEmrBeanValue.getEmr_info();

                        viewModelEmrBeanEmrInfoJavaLangObjectNull = (viewModelEmrBeanEmrInfo) != (null);
                        if (viewModelEmrBeanEmrInfoJavaLangObjectNull) {
                            // As with past_history, the two family boxes follow this text only
                            // when a later pass recomputes them.
                            viewModelEmrBeanEmrInfo.setFamily_history(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView21's text goes to emr_info.rescue_measure_desc.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getEmr_info()
            com.quanora.vehicle.bean.EmrBean.EmrInfo viewModelEmrBeanEmrInfo = null;
            // viewModel.getEmrBean().getEmr_info() != null
            boolean viewModelEmrBeanEmrInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanEmrInfo = viewModelEmrBeanValue.getEmr_info();

                        viewModelEmrBeanEmrInfoJavaLangObjectNull = (viewModelEmrBeanEmrInfo) != (null);
                        if (viewModelEmrBeanEmrInfoJavaLangObjectNull) {
                            viewModelEmrBeanEmrInfo.setRescue_measure_desc(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView22's text goes to emr_info.medication_status.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getEmr_info()
            com.quanora.vehicle.bean.EmrBean.EmrInfo viewModelEmrBeanEmrInfo = null;
            // viewModel.getEmrBean().getEmr_info() != null
            boolean viewModelEmrBeanEmrInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanEmrInfo = viewModelEmrBeanValue.getEmr_info();

                        viewModelEmrBeanEmrInfoJavaLangObjectNull = (viewModelEmrBeanEmrInfo) != (null);
                        if (viewModelEmrBeanEmrInfoJavaLangObjectNull) {
                            viewModelEmrBeanEmrInfo.setMedication_status(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView3's text goes to vital_info.heart_rate.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            viewModelEmrBeanVitalInfo.setHeart_rate(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView4's text goes to vital_info.pulse.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            viewModelEmrBeanVitalInfo.setPulse(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView5's text goes to vital_info.breathing_rate.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            viewModelEmrBeanVitalInfo.setBreathing_rate(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView6's text goes to vital_info.temperature.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            viewModelEmrBeanVitalInfo.setTemperature(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView7's text goes to vital_info.blood_sugar.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            viewModelEmrBeanVitalInfo.setBlood_sugar(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mboundView8's text goes to vital_info.blood_oxygen_saturation.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getVital_info()
            com.quanora.vehicle.bean.EmrBean.VitalInfo viewModelEmrBeanVitalInfo = null;
            // viewModel.getEmrBean().getVital_info() != null
            boolean viewModelEmrBeanVitalInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanVitalInfo = viewModelEmrBeanValue.getVital_info();

                        viewModelEmrBeanVitalInfoJavaLangObjectNull = (viewModelEmrBeanVitalInfo) != (null);
                        if (viewModelEmrBeanVitalInfoJavaLangObjectNull) {
                            viewModelEmrBeanVitalInfo.setBlood_oxygen_saturation(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * The only listener that walks to physical_exam_info; mboundView9's text goes to its other
     * field.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmrBean()
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> viewModelEmrBean = null;
            // viewModel.getEmrBean().getValue()
            com.quanora.vehicle.bean.EmrBean viewModelEmrBeanValue = null;
            // viewModel.getEmrBean().getPhysical_exam_info()
            com.quanora.vehicle.bean.EmrBean.PhysicalExamInfo viewModelEmrBeanPhysicalExamInfo = null;
            // viewModel.getEmrBean().getPhysical_exam_info() != null
            boolean viewModelEmrBeanPhysicalExamInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmrBean = viewModel.getEmrBean();
                if (viewModelEmrBean != null) {
                    viewModelEmrBeanValue = viewModelEmrBean.getValue();
                    if (viewModelEmrBeanValue != null) {
                        viewModelEmrBeanPhysicalExamInfo = viewModelEmrBeanValue.getPhysical_exam_info();

                        // If physical_exam_info is null the text is dropped, even when vital_info
                        // and emr_info exist.
                        viewModelEmrBeanPhysicalExamInfoJavaLangObjectNull = (viewModelEmrBeanPhysicalExamInfo) != (null);
                        if (viewModelEmrBeanPhysicalExamInfoJavaLangObjectNull) {
                            viewModelEmrBeanPhysicalExamInfo.setOther(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 28-slot array using sIncludes and
     * sViewsWithIds; the private constructor then reads each view out of it by slot number.
     */
    public ActivityCaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, holds the view model's
        // EmrBean LiveData and is used by updateLiveDataRegistration and onFieldChange. The four
        // id-only views go to the parent in the order 25, 24, 27, 26, so a change to the parent's
        // parameter list means reordering these casts.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 23 holds the included title binding, not a View; setContainedBinding registers it
        // as a child of this binding.
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[23];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other code once the view is in a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.CheckBox) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.quanora.vehicle.generated.callback.OnCheckedChangeListener(this, 7);
        // The second argument is the source id passed back to _internalCallbackOnCheckedChanged;
        // ids 1 to 7 must stay in step with the switch there and with the box each callback is
        // attached to in executeBindings.
        mCallback19 = new com.quanora.vehicle.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback17 = new com.quanora.vehicle.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback21 = new com.quanora.vehicle.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback20 = new com.quanora.vehicle.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback22 = new com.quanora.vehicle.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback18 = new com.quanora.vehicle.generated.callback.OnCheckedChangeListener(this, 2);
        // Sets flag 0x4 and schedules the first executeBindings, which installs the listeners and
        // fills in initial values. It comes last because executeBindings dereferences every view
        // field assigned above.
        invalidateAll();
    }

    /**
     * Sets only flag 0x4, replacing any pending bits, and also invalidates the included title
     * binding before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting loses nothing: pending 0x2 becomes 0x4, and executeBindings still
                // sees 0x4 & 0x7 = 0x4, non-zero, so one pass rereads every bean value as well as
                // reinstalling the title and listeners.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here, or when the included title binding has
     * its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as every write, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted and routed to setCaseViewModel through a cast; any other id
     * returns false and changes nothing. A non-null value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCaseViewModel((com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseViewModel(@Nullable com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel CaseViewModel) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mCaseViewModel = CaseViewModel;
        synchronized(this) {
            // Flag 0x2 means the view model object itself changed, so the next pass calls
            // getEmrBean again and re-registers the LiveData. Passing null is allowed: that pass
            // clears every text and unchecks every box.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 15, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Hands the owner to the included title binding too, so LiveData observed by either binding
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the EmrBean LiveData, is watched; any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCaseViewModelEmrBean((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaseViewModelEmrBean(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> CaseViewModelEmrBean, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; the method sets flag 0x1 and
        // returns true so the base class schedules a rebind. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits set while this pass runs
        // stay pending for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String caseViewModelEmrBeanVitalInfoTemperature = null;
        // Every derived value starts as null or false, so any missing link in the bean chain
        // leaves its views empty or unchecked rather than keeping older content.
        java.lang.String caseViewModelEmrBeanVitalInfoBlood_oxygen_saturation = null;
        java.lang.String caseViewModelEmrBeanVitalInfoHeart_rate = null;
        java.lang.String caseViewModelEmrBeanVitalInfoBasic_desc = null;
        java.lang.String caseViewModelEmrBeanVitalInfoSystolic_pressure = null;
        java.lang.String caseViewModelEmrBeanVitalInfoBreathing_rate = null;
        java.lang.String caseViewModelEmrBeanEmrInfoRescue_measure_desc = null;
        java.lang.String caseViewModelEmrBeanVitalInfoDiastolic_pressure = null;
        java.lang.String caseViewModelEmrBeanEmrInfoPresent_history = null;
        java.lang.String caseViewModelEmrBeanVitalInfoBlood_sugar = null;
        java.lang.String caseViewModelEmrBeanPhysicalExamInfoOther = null;
        java.lang.String caseViewModelEmrBeanEmrInfoFamily_history = null;
        java.lang.String caseViewModelEmrBeanEmrInfoMedication_status = null;
        java.lang.String caseViewModelEmrBeanVitalInfoPulse = null;
        boolean caseViewModelEmrBeanEmrInfoPast_historyContains2 = false;
        boolean caseViewModelEmrBeanEmrInfoPast_historyContains0 = false;
        com.quanora.vehicle.bean.EmrBean.PhysicalExamInfo caseViewModelEmrBeanPhysicalExamInfo = null;
        java.lang.String caseViewModelEmrBeanEmrInfoPast_history = null;
        // The view model is read once, and this same object is used for the whole pass even if
        // setCaseViewModel runs meanwhile.
        com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel caseViewModel = mCaseViewModel;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.EmrBean> caseViewModelEmrBean = null;
        com.quanora.vehicle.bean.EmrBean.EmrInfo caseViewModelEmrBeanEmrInfo = null;
        boolean caseViewModelEmrBeanEmrInfoPast_historyContains4 = false;
        com.quanora.vehicle.bean.EmrBean.VitalInfo caseViewModelEmrBeanVitalInfo = null;
        com.quanora.vehicle.bean.EmrBean caseViewModelEmrBeanValue = null;
        boolean caseViewModelEmrBeanEmrInfoPast_historyContains3 = false;
        boolean caseViewModelEmrBeanEmrInfoFamily_historyContains1 = false;
        boolean caseViewModelEmrBeanEmrInfoFamily_historyContains0 = false;
        boolean caseViewModelEmrBeanEmrInfoPast_historyContains1 = false;

        // Any of the three flags, 0x1 for a new bean value, 0x2 for a new view model or 0x4 for a
        // full invalidate, forces the whole chain to be reread; for example a new LiveData value
        // sets 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves caseViewModelEmrBean null, which the next call uses to
                // drop the observation.
                if (caseViewModel != null) {
                    // read viewModel.getEmrBean()
                    caseViewModelEmrBean = caseViewModel.getEmrBean();
                }
                // Runs even when the LiveData is null: passing null removes any earlier
                // registration in slot 0, and a different LiveData replaces the old one, so
                // onFieldChange hears only the current view model's bean.
                updateLiveDataRegistration(0, caseViewModelEmrBean);


                // getValue can be null before the view model supplies a bean; then every derived
                // value below keeps its null or false start.
                if (caseViewModelEmrBean != null) {
                    // read viewModel.getEmrBean().getValue()
                    caseViewModelEmrBeanValue = caseViewModelEmrBean.getValue();
                }


                // The three branches are read independently; a null branch clears only the views
                // fed from it.
                if (caseViewModelEmrBeanValue != null) {
                    // read viewModel.getEmrBean().getPhysical_exam_info()
                    caseViewModelEmrBeanPhysicalExamInfo = caseViewModelEmrBeanValue.getPhysical_exam_info();
                    // read viewModel.getEmrBean().getEmr_info()
                    caseViewModelEmrBeanEmrInfo = caseViewModelEmrBeanValue.getEmr_info();
                    // read viewModel.getEmrBean().getVital_info()
                    caseViewModelEmrBeanVitalInfo = caseViewModelEmrBeanValue.getVital_info();
                }


                // physical_exam_info feeds just one view, mboundView9.
                if (caseViewModelEmrBeanPhysicalExamInfo != null) {
                    // read viewModel.getEmrBean().getPhysical_exam_info().getOther()
                    caseViewModelEmrBeanPhysicalExamInfoOther = caseViewModelEmrBeanPhysicalExamInfo.getOther();
                }
                // emr_info feeds five EditTexts directly and, through past_history and
                // family_history, all seven check boxes.
                if (caseViewModelEmrBeanEmrInfo != null) {
                    // read viewModel.getEmrBean().getEmr_info().getRescue_measure_desc()
                    caseViewModelEmrBeanEmrInfoRescue_measure_desc = caseViewModelEmrBeanEmrInfo.getRescue_measure_desc();
                    // read viewModel.getEmrBean().getEmr_info().getPast_history()
                    caseViewModelEmrBeanEmrInfoPast_history = caseViewModelEmrBeanEmrInfo.getPast_history();
                    // read viewModel.getEmrBean().getEmr_info().getPresent_history()
                    caseViewModelEmrBeanEmrInfoPresent_history = caseViewModelEmrBeanEmrInfo.getPresent_history();
                    // read viewModel.getEmrBean().getEmr_info().getMedication_status()
                    caseViewModelEmrBeanEmrInfoMedication_status = caseViewModelEmrBeanEmrInfo.getMedication_status();
                    // read viewModel.getEmrBean().getEmr_info().getFamily_history()
                    caseViewModelEmrBeanEmrInfoFamily_history = caseViewModelEmrBeanEmrInfo.getFamily_history();
                }
                // vital_info feeds the nine EditTexts from mboundView1 to mboundView8 and
                // mboundView10.
                if (caseViewModelEmrBeanVitalInfo != null) {
                    // read viewModel.getEmrBean().getVital_info().getTemperature()
                    caseViewModelEmrBeanVitalInfoTemperature = caseViewModelEmrBeanVitalInfo.getTemperature();
                    // read viewModel.getEmrBean().getVital_info().getBlood_oxygen_saturation()
                    caseViewModelEmrBeanVitalInfoBlood_oxygen_saturation = caseViewModelEmrBeanVitalInfo.getBlood_oxygen_saturation();
                    // read viewModel.getEmrBean().getVital_info().getHeart_rate()
                    caseViewModelEmrBeanVitalInfoHeart_rate = caseViewModelEmrBeanVitalInfo.getHeart_rate();
                    // read viewModel.getEmrBean().getVital_info().getBasic_desc()
                    caseViewModelEmrBeanVitalInfoBasic_desc = caseViewModelEmrBeanVitalInfo.getBasic_desc();
                    // read viewModel.getEmrBean().getVital_info().getSystolic_pressure()
                    caseViewModelEmrBeanVitalInfoSystolic_pressure = caseViewModelEmrBeanVitalInfo.getSystolic_pressure();
                    // read viewModel.getEmrBean().getVital_info().getBreathing_rate()
                    caseViewModelEmrBeanVitalInfoBreathing_rate = caseViewModelEmrBeanVitalInfo.getBreathing_rate();
                    // read viewModel.getEmrBean().getVital_info().getDiastolic_pressure()
                    caseViewModelEmrBeanVitalInfoDiastolic_pressure = caseViewModelEmrBeanVitalInfo.getDiastolic_pressure();
                    // read viewModel.getEmrBean().getVital_info().getBlood_sugar()
                    caseViewModelEmrBeanVitalInfoBlood_sugar = caseViewModelEmrBeanVitalInfo.getBlood_sugar();
                    // read viewModel.getEmrBean().getVital_info().getPulse()
                    caseViewModelEmrBeanVitalInfoPulse = caseViewModelEmrBeanVitalInfo.getPulse();
                }


                // String.contains is a plain substring test, so a past_history of "高血压,糖尿病" checks
                // mboundView12 and mboundView13 and leaves the other three unchecked; any
                // occurrence counts, wherever it sits in the string.
                if (caseViewModelEmrBeanEmrInfoPast_history != null) {
                    // read viewModel.getEmrBean().getEmr_info().getPast_history().contains("高血压")
                    caseViewModelEmrBeanEmrInfoPast_historyContains0 = caseViewModelEmrBeanEmrInfoPast_history.contains("高血压");
                    // read viewModel.getEmrBean().getEmr_info().getPast_history().contains("肝炎")
                    caseViewModelEmrBeanEmrInfoPast_historyContains1 = caseViewModelEmrBeanEmrInfoPast_history.contains("肝炎");
                    // read viewModel.getEmrBean().getEmr_info().getPast_history().contains("手术史")
                    caseViewModelEmrBeanEmrInfoPast_historyContains2 = caseViewModelEmrBeanEmrInfoPast_history.contains("手术史");
                    // read viewModel.getEmrBean().getEmr_info().getPast_history().contains("疫区生存")
                    caseViewModelEmrBeanEmrInfoPast_historyContains3 = caseViewModelEmrBeanEmrInfoPast_history.contains("疫区生存");
                    // read viewModel.getEmrBean().getEmr_info().getPast_history().contains("糖尿病")
                    caseViewModelEmrBeanEmrInfoPast_historyContains4 = caseViewModelEmrBeanEmrInfoPast_history.contains("糖尿病");
                }
                // Same substring test for family_history; when it is null both family boxes stay
                // unchecked.
                if (caseViewModelEmrBeanEmrInfoFamily_history != null) {
                    // read viewModel.getEmrBean().getEmr_info().getFamily_history().contains("青霉素")
                    caseViewModelEmrBeanEmrInfoFamily_historyContains0 = caseViewModelEmrBeanEmrInfoFamily_history.contains("青霉素");
                    // read viewModel.getEmrBean().getEmr_info().getFamily_history().contains("头孢")
                    caseViewModelEmrBeanEmrInfoFamily_historyContains1 = caseViewModelEmrBeanEmrInfoFamily_history.contains("头孢");
                }
        }

        // Runs only on a full invalidate (flag 0x4), as the constructor triggers. It sets the
        // title and installs every text watcher and check change listener, none of which depends
        // on the bean, so a plain value change does not reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {
            // The title string comes from R.string.pre_hospital_case and is handed to the included
            // title binding, which applies it when executeBindingsOn runs at the end.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.pre_hospital_case));
            // Set listeners
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            // The inverse listener is null for every box, so a check change is never written back
            // as a boolean; the only path from a box to the model is the callback and the view
            // model method it calls.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, mCallback17, (InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, mCallback18, (InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, mCallback19, (InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, mCallback20, (InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView16, mCallback21, (InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView18, mCallback22, (InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, mCallback23, (InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Pushes every value computed above into the views, nulls included; setText with null and
        // setChecked with false reset views whose source link was missing.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, caseViewModelEmrBeanVitalInfoSystolic_pressure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, caseViewModelEmrBeanVitalInfoBasic_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, caseViewModelEmrBeanEmrInfoPresent_history);
            // Box-to-label pairing: mboundView12 "高血压", 13 "糖尿病", 14 "肝炎", 15 "疫区生存", 16 "手术史",
            // using Contains suffixes 0, 4, 1, 3 and 2. Each box's callback source id (1 to 5)
            // passes that same label to pastHistoryClick.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, caseViewModelEmrBeanEmrInfoPast_historyContains0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, caseViewModelEmrBeanEmrInfoPast_historyContains4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, caseViewModelEmrBeanEmrInfoPast_historyContains1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, caseViewModelEmrBeanEmrInfoPast_historyContains3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, caseViewModelEmrBeanEmrInfoPast_historyContains2);
            // mboundView17 shows the whole past_history string that the five boxes above were
            // derived from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, caseViewModelEmrBeanEmrInfoPast_history);
            // The two family boxes use family_history Contains0 and Contains1, matching the labels
            // passed by source ids 6 and 7.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, caseViewModelEmrBeanEmrInfoFamily_historyContains0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, caseViewModelEmrBeanEmrInfoFamily_historyContains1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, caseViewModelEmrBeanVitalInfoDiastolic_pressure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, caseViewModelEmrBeanEmrInfoFamily_history);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, caseViewModelEmrBeanEmrInfoRescue_measure_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, caseViewModelEmrBeanEmrInfoMedication_status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, caseViewModelEmrBeanVitalInfoHeart_rate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, caseViewModelEmrBeanVitalInfoPulse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, caseViewModelEmrBeanVitalInfoBreathing_rate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, caseViewModelEmrBeanVitalInfoTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, caseViewModelEmrBeanVitalInfoBlood_sugar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, caseViewModelEmrBeanVitalInfoBlood_oxygen_saturation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, caseViewModelEmrBeanPhysicalExamInfoOther);
        }
        // Runs the included title binding's pending work at the end of every pass, which applies
        // the setTitle call made above on a full invalidate.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel viewModel = mCaseViewModel;



        // sourceId alone picks the label. The button and checked-state arguments are not used, so
        // checking and unchecking make the same call; for example toggling mboundView15 either way
        // calls pastHistoryClick("疫区生存").
        switch(sourceId) {
            // Source 1 comes from mCallback17 on mboundView12.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a toggle only changes the box on screen and nothing is
                // recorded.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.pastHistoryClick("高血压")
                    viewModel.pastHistoryClick("高血压");
                }
                break;
            }
            // Source 2 comes from mCallback18 on mboundView13.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.pastHistoryClick("糖尿病")
                    viewModel.pastHistoryClick("糖尿病");
                }
                break;
            }
            // Source 3 comes from mCallback19 on mboundView14.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.pastHistoryClick("肝炎")
                    viewModel.pastHistoryClick("肝炎");
                }
                break;
            }
            // Source 4 comes from mCallback20 on mboundView15.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.pastHistoryClick("疫区生存")
                    viewModel.pastHistoryClick("疫区生存");
                }
                break;
            }
            // Source 5 comes from mCallback21 on mboundView16; an id outside 1 to 7 matches no
            // case and is ignored.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.pastHistoryClick("手术史")
                    viewModel.pastHistoryClick("手术史");
                }
                break;
            }
            // Sources 6 and 7 call familyHistoryClick instead; source 6 comes from mCallback22 on
            // mboundView18.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.familyHistoryClick("青霉素")
                    viewModel.familyHistoryClick("青霉素");
                }
                break;
            }
            // Source 7 comes from mCallback23 on mboundView19, and its label is the second one
            // tested against family_history.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.familyHistoryClick("头孢")
                    viewModel.familyHistoryClick("头孢");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emrBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
