/*
 * Keeps a first-aid measure form in step with a chest-pain view model. It reads the bean held in
 * the view model's chestPainInfo LiveData, fills the time labels and a free-text field from it,
 * hides each delete icon whose time is empty, and shows or hides row groups depending on which
 * codes appear in the bean's rescue-measure code list. Changes arrive through setVm, the LiveData
 * observer and the code-list observer. Each one sets a bit in mDirtyFlags and requests a rebind,
 * and executeBindings then applies only the parts those bits select. Text typed into the free-text
 * field flows back into the bean through an inverse listener that is installed on the first
 * binding pass.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainInfoBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

public class ChestPainFirstAidMeasureBindingImpl extends ChestPainFirstAidMeasureBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 31 of the bindings array. These views have ids but no
        // binding expressions, so mapBindings finds them by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_aid, 23);
        sViewsWithIds.put(R.id.rvFirstAidMeasure, 24);
        sViewsWithIds.put(R.id.tv_cpr_time, 25);
        sViewsWithIds.put(R.id.tv_termination_recovery_time, 26);
        sViewsWithIds.put(R.id.tv_defibrillation_1_time, 27);
        sViewsWithIds.put(R.id.tv_defibrillation_2_time, 28);
        sViewsWithIds.put(R.id.tv_defibrillation_3_time, 29);
        sViewsWithIds.put(R.id.tv_ep_time, 30);
        sViewsWithIds.put(R.id.tv_starting_hemostasis_time, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * The mboundView fields hold LinearLayout row groups that carry binding expressions but have
     * no ids, so they are reachable only through these fields. executeBindings sets their
     * visibility from the rescue-measure codes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFirstAidandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way handler for the free-text field: when the EditText's text changes, the new text
        // is copied into the current bean's other_rescue_measures.
        @Override
        public void onChange() {
            // Inverse of vm.chestPainInfo.getValue().other_rescue_measures
            java.lang.String textString = TextViewBindingAdapter.getTextString(etFirstAid);
            // Reads mVm into a local once, so a concurrent setVm cannot swap the view model
            // halfway through the null checks below.
            ChestPainReduceViewModel vm = mVm;
            // If the view model, its LiveData or the current bean is null, the typed text is
            // dropped and nothing is stored.
            if (vm != null) {
                MutableLiveData<ChestPainInfoBean> vmChestPainInfo = vm.getChestPainInfo();
                if (vmChestPainInfo != null) {
                    ChestPainInfoBean vmChestPainInfoGetValue = vmChestPainInfo.getValue();
                    if (vmChestPainInfoGetValue != null) {
                        // Writes into the existing bean in place instead of setting a new LiveData
                        // value. The LiveData's value-change path, and with it this binding's
                        // slot-0 observer, is therefore not triggered by typing.
                        vmChestPainInfoGetValue.setOther_rescue_measures(textString);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 32-slot array. Slots 0 to 22 come
     * from the layout's binding tags, and slots 23 to 31 come from sViewsWithIds.
     */
    public ChestPainFirstAidMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ChestPainFirstAidMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable registration slots: slot 0 holds the chestPainInfo
        // LiveData and slot 1 holds the rescue-measure code list, matching the cases in
        // onFieldChange. The array entries are cast and passed in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the views do not
        // keep them once they are mapped.
        this.etFirstAid.setTag(null);
        this.ivDeleteCprTime.setTag(null);
        this.ivDeleteDefibrillation1Time.setTag(null);
        this.ivDeleteDefibrillation2Time.setTag(null);
        this.ivDeleteDefibrillation3Time.setTag(null);
        this.ivDeleteEpTime.setTag(null);
        this.ivDeleteStartingHemostasisTime.setTag(null);
        this.ivDeleteTerminationRecoveryTime.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlFirstAid.setTag(null);
        this.tvSelectCprTime.setTag(null);
        this.tvSelectDefibrillation1Time.setTag(null);
        this.tvSelectDefibrillation2Time.setTag(null);
        this.tvSelectDefibrillation3Time.setTag(null);
        this.tvSelectEpTime.setTag(null);
        this.tvSelectStartingHemostasisTime.setTag(null);
        this.tvSelectTerminationRecoveryTime.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass. That pass reads every value and installs the text watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. 0x8 lies inside both masks 0xd and 0xf and alone
     * selects the watcher block, so the next executeBindings re-reads everything and re-installs
     * the watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set. executeBindings clears all bits when
     * it starts, so this returns false again after a pass begins.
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
     * Only variable id 45 is accepted, and it is routed to setVm. Any other id returns false so
     * the caller can tell that this layout has no such variable.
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
     * mVm is assigned before bit 0x4 is set, so the rebind that follows reads the new view model.
     * notifyPropertyChanged(45) tells listeners on this binding that its vm property changed. A
     * null view model is accepted and leaves every bound value empty or hidden.
     */
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
     * executeBindings. Returning true marks the change as relevant so the base class schedules a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmChestPainInfoRescueMeasureCodes((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change and sets bit 0x1. That bit falls inside masks 0xd and
     * 0xf, so it refreshes the texts, the delete icons and the row groups.
     */
    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0xf contains. A change to the code list therefore re-evaluates
     * the row-group visibility but leaves the time labels, the delete icons and the free text
     * untouched.
     */
    private boolean onChangeVmChestPainInfoRescueMeasureCodes(androidx.databinding.ObservableArrayList<java.lang.String> VmChestPainInfoRescueMeasureCodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits used here: 0x1 means the LiveData value changed, 0x2 means the code list changed,
     * 0x4 means the view model was replaced, and 0x8 means everything was invalidated. Each block
     * below runs only for the bits in its mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChestPainInfoOtherRescueMeasures = null;
        com.quanora.vehicle.bean.ChestPainInfoBean vmChestPainInfoGetValue = null;
        boolean vmChestPainInfoRescueMeasureCodes5 = false;
        boolean vmChestPainInfoRescueMeasureCodes6 = false;
        java.lang.String vmChestPainInfoGetVmStartCprTime = null;
        int vmChestPainInfoGetVmStartCprTimeGetLength = 0;
        java.lang.String vmChestPainInfoGetVmSecondDefibrillationTime = null;
        int vmChestPainInfoGetVmSecondDefibrillationTimeGetLength = 0;
        boolean vmChestPainInfoRescueMeasureCodes7 = false;
        boolean vmChestPainInfoRescueMeasureCodes10 = false;
        boolean vmChestPainInfoRescueMeasureCodes13 = false;
        java.lang.String vmChestPainInfoGetVmFirstDefibrillationTime = null;
        int vmChestPainInfoGetVmFirstDefibrillationTimeGetLength = 0;
        int vmChestPainInfoGetVmEndCprTimeGetLength = 0;
        java.lang.String vmChestPainInfoGetVmEndCprTime = null;
        int vmChestPainInfoGetVmExternalPacingTimeGetLength = 0;
        java.lang.String vmChestPainInfoGetVmExternalPacingTime = null;
        java.lang.String vmChestPainInfoGetVmHemostasisTime = null;
        int vmChestPainInfoGetVmHemostasisTimeGetLength = 0;
        int vmChestPainInfoGetVmThirdDefibrillationTimeGetLength = 0;
        java.lang.String vmChestPainInfoGetVmThirdDefibrillationTime = null;
        com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm = mVm;
        int vmChestPainInfoGetVmStartCprTimeGetLengthViewGONEViewVISIBLE = 0;
        int vmChestPainInfoGetVmSecondDefibrillationTimeGetLengthViewGONEViewVISIBLE = 0;
        int vmChestPainInfoGetVmFirstDefibrillationTimeGetLengthViewGONEViewVISIBLE = 0;
        int vmChestPainInfoGetVmEndCprTimeGetLengthViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRescueMeasureCodes7ViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRescueMeasureCodes6ViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRescueMeasureCodes5ViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRescueMeasureCodes10ViewGONEViewVISIBLE = 0;
        int vmChestPainInfoRescueMeasureCodes13ViewGONEViewVISIBLE = 0;
        int vmChestPainInfoGetVmExternalPacingTimeGetLengthViewGONEViewVISIBLE = 0;
        int vmChestPainInfoGetVmHemostasisTimeGetLengthViewGONEViewVISIBLE = 0;
        int vmChestPainInfoGetVmThirdDefibrillationTimeGetLengthViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> vmChestPainInfo = null;
        androidx.databinding.ObservableArrayList<java.lang.String> vmChestPainInfoRescueMeasureCodes = null;

        // 0xf covers all four bits, so any pending change re-reads the LiveData and its current
        // bean.
        if ((dirtyFlags & 0xfL) != 0) {


                // With a null view model, vmChestPainInfo stays null and every value derived below
                // keeps its default.
                if (vm != null) {
                    // read vm.chestPainInfo
                    vmChestPainInfo = vm.getChestPainInfo();
                }
                // Re-registers slot 0 on every pass, including with null. Replacing the view model
                // or its LiveData moves the observer to the new instance and drops the old one.
                updateLiveDataRegistration(0, vmChestPainInfo);


                if (vmChestPainInfo != null) {
                    // read vm.chestPainInfo.getValue()
                    vmChestPainInfoGetValue = vmChestPainInfo.getValue();
                }
            // 0xd is 0x1 | 0x4 | 0x8. It leaves out 0x2, so a change that affects only the code
            // list skips the time and text reads.
            if ((dirtyFlags & 0xdL) != 0) {


                // A null bean leaves every time string and the free text null, which clears the
                // labels and hides all delete icons.
                if (vmChestPainInfoGetValue != null) {
                    // read vm.chestPainInfo.getValue().getStart_cpr_time()
                    vmChestPainInfoGetVmStartCprTime = vmChestPainInfoGetValue.getStart_cpr_time();
                    // read vm.chestPainInfo.getValue().getSecond_defibrillation_time()
                    vmChestPainInfoGetVmSecondDefibrillationTime = vmChestPainInfoGetValue.getSecond_defibrillation_time();
                    // read vm.chestPainInfo.getValue().getOther_rescue_measures()
                    vmChestPainInfoOtherRescueMeasures = vmChestPainInfoGetValue.getOther_rescue_measures();
                    // read vm.chestPainInfo.getValue().getFirst_defibrillation_time()
                    vmChestPainInfoGetVmFirstDefibrillationTime = vmChestPainInfoGetValue.getFirst_defibrillation_time();
                    // read vm.chestPainInfo.getValue().getEnd_cpr_time()
                    vmChestPainInfoGetVmEndCprTime = vmChestPainInfoGetValue.getEnd_cpr_time();
                    // read vm.chestPainInfo.getValue().getExternal_pacing_time()
                    vmChestPainInfoGetVmExternalPacingTime = vmChestPainInfoGetValue.getExternal_pacing_time();
                    // read vm.chestPainInfo.getValue().getHemostasis_time()
                    vmChestPainInfoGetVmHemostasisTime = vmChestPainInfoGetValue.getHemostasis_time();
                    // read vm.chestPainInfo.getValue().getThird_defibrillation_time()
                    vmChestPainInfoGetVmThirdDefibrillationTime = vmChestPainInfoGetValue.getThird_defibrillation_time();
                }


                // A null time keeps length 0, just like an empty string, so both hide the matching
                // delete icon. A five-character time string gives length 5 and makes the icon
                // VISIBLE.
                if (vmChestPainInfoGetVmStartCprTime != null) {
                    // read vm.chestPainInfo.getValue().getStart_cpr_time().length()
                    vmChestPainInfoGetVmStartCprTimeGetLength = vmChestPainInfoGetVmStartCprTime.length();
                }
                if (vmChestPainInfoGetVmSecondDefibrillationTime != null) {
                    // read vm.chestPainInfo.getValue().getSecond_defibrillation_time().length()
                    vmChestPainInfoGetVmSecondDefibrillationTimeGetLength = vmChestPainInfoGetVmSecondDefibrillationTime.length();
                }
                if (vmChestPainInfoGetVmFirstDefibrillationTime != null) {
                    // read vm.chestPainInfo.getValue().getFirst_defibrillation_time().length()
                    vmChestPainInfoGetVmFirstDefibrillationTimeGetLength = vmChestPainInfoGetVmFirstDefibrillationTime.length();
                }
                if (vmChestPainInfoGetVmEndCprTime != null) {
                    // read vm.chestPainInfo.getValue().getEnd_cpr_time().length()
                    vmChestPainInfoGetVmEndCprTimeGetLength = vmChestPainInfoGetVmEndCprTime.length();
                }
                if (vmChestPainInfoGetVmExternalPacingTime != null) {
                    // read vm.chestPainInfo.getValue().getExternal_pacing_time().length()
                    vmChestPainInfoGetVmExternalPacingTimeGetLength = vmChestPainInfoGetVmExternalPacingTime.length();
                }
                if (vmChestPainInfoGetVmHemostasisTime != null) {
                    // read vm.chestPainInfo.getValue().getHemostasis_time().length()
                    vmChestPainInfoGetVmHemostasisTimeGetLength = vmChestPainInfoGetVmHemostasisTime.length();
                }
                if (vmChestPainInfoGetVmThirdDefibrillationTime != null) {
                    // read vm.chestPainInfo.getValue().getThird_defibrillation_time().length()
                    vmChestPainInfoGetVmThirdDefibrillationTimeGetLength = vmChestPainInfoGetVmThirdDefibrillationTime.length();
                }


                // read (vm.chestPainInfo.getValue().getStart_cpr_time().length()) == 0
                vmChestPainInfoGetVmStartCprTimeGetLengthViewGONEViewVISIBLE = ((vmChestPainInfoGetVmStartCprTimeGetLength) == (0)) ? android.view.View.GONE: android.view.View.VISIBLE;
                // read (vm.chestPainInfo.getValue().getSecond_defibrillation_time().length()) == 0
                vmChestPainInfoGetVmSecondDefibrillationTimeGetLengthViewGONEViewVISIBLE = ((vmChestPainInfoGetVmSecondDefibrillationTimeGetLength) == (0)) ? android.view.View.GONE: android.view.View.VISIBLE;
                // read (vm.chestPainInfo.getValue().getFirst_defibrillation_time().length()) == 0
                vmChestPainInfoGetVmFirstDefibrillationTimeGetLengthViewGONEViewVISIBLE = ((vmChestPainInfoGetVmFirstDefibrillationTimeGetLength) == (0)) ? android.view.View.GONE: android.view.View.VISIBLE;
                // read (vm.chestPainInfo.getValue().getEnd_cpr_time().length()) == 0
                vmChestPainInfoGetVmEndCprTimeGetLengthViewGONEViewVISIBLE = ((vmChestPainInfoGetVmEndCprTimeGetLength) == (0)) ? android.view.View.GONE: android.view.View.VISIBLE;
                // read (vm.chestPainInfo.getValue().getExternal_pacing_time().length()) == 0
                vmChestPainInfoGetVmExternalPacingTimeGetLengthViewGONEViewVISIBLE = ((vmChestPainInfoGetVmExternalPacingTimeGetLength) == (0)) ? android.view.View.GONE: android.view.View.VISIBLE;
                // read (vm.chestPainInfo.getValue().getHemostasis_time().length()) == 0
                vmChestPainInfoGetVmHemostasisTimeGetLengthViewGONEViewVISIBLE = ((vmChestPainInfoGetVmHemostasisTimeGetLength) == (0)) ? android.view.View.GONE: android.view.View.VISIBLE;
                // read (vm.chestPainInfo.getValue().getThird_defibrillation_time().length()) == 0
                vmChestPainInfoGetVmThirdDefibrillationTimeGetLengthViewGONEViewVISIBLE = ((vmChestPainInfoGetVmThirdDefibrillationTimeGetLength) == (0)) ? android.view.View.GONE: android.view.View.VISIBLE;
            }
            // Reads the code list and derives row-group visibility. This block runs for any dirty
            // bit, so a code-list change alone still reaches it.
            if ((dirtyFlags & 0xfL) != 0) {


                    if (vmChestPainInfoGetValue != null) {
                        // read vm.chestPainInfo.getValue().getRescue_measure_codes()
                        vmChestPainInfoRescueMeasureCodes = vmChestPainInfoGetValue.getRescue_measure_codes();
                    }
                // Registers slot 1 on the list taken from the current bean. When a new bean
                // arrives, the observer follows that bean's list rather than the old one.
                updateRegistration(1, vmChestPainInfoRescueMeasureCodes);


                    // With a null list, all five flags stay false and every controlled row group
                    // is set to GONE. contains compares whole elements, so a list holding "1" and
                    // "3" does not match "13".
                    if (vmChestPainInfoRescueMeasureCodes != null) {
                        // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("13")
                        vmChestPainInfoRescueMeasureCodes13 = vmChestPainInfoRescueMeasureCodes.contains("13");
                        // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("10")
                        vmChestPainInfoRescueMeasureCodes10 = vmChestPainInfoRescueMeasureCodes.contains("10");
                        // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("6")
                        vmChestPainInfoRescueMeasureCodes6 = vmChestPainInfoRescueMeasureCodes.contains("6");
                        // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("5")
                        vmChestPainInfoRescueMeasureCodes5 = vmChestPainInfoRescueMeasureCodes.contains("5");
                        // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("7")
                        vmChestPainInfoRescueMeasureCodes7 = vmChestPainInfoRescueMeasureCodes.contains("7");
                    }


                    // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("13") ? View.VISIBLE : View.GONE
                    vmChestPainInfoRescueMeasureCodes13ViewGONEViewVISIBLE = (vmChestPainInfoRescueMeasureCodes13) ? android.view.View.VISIBLE: android.view.View.GONE;
                    // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("10") ? View.VISIBLE : View.GONE
                    vmChestPainInfoRescueMeasureCodes10ViewGONEViewVISIBLE = (vmChestPainInfoRescueMeasureCodes10) ? android.view.View.VISIBLE: android.view.View.GONE;
                    // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("6") ? View.VISIBLE : View.GONE
                    vmChestPainInfoRescueMeasureCodes6ViewGONEViewVISIBLE = (vmChestPainInfoRescueMeasureCodes6) ? android.view.View.VISIBLE: android.view.View.GONE;
                    // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("5") ? View.VISIBLE : View.GONE
                    vmChestPainInfoRescueMeasureCodes5ViewGONEViewVISIBLE = (vmChestPainInfoRescueMeasureCodes5) ? android.view.View.VISIBLE: android.view.View.GONE;
                    // read vm.chestPainInfo.getValue().getRescue_measure_codes().contains("7") ? View.VISIBLE : View.GONE
                    vmChestPainInfoRescueMeasureCodes7ViewGONEViewVISIBLE = (vmChestPainInfoRescueMeasureCodes7) ? android.view.View.VISIBLE: android.view.View.GONE;
            }
        }
        // Applies the values read under mask 0xd: the free text, the seven time labels and the
        // visibility of their delete icons.
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged. This keeps the inverse listener's own edits from resetting the cursor in
            // a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstAid, vmChestPainInfoOtherRescueMeasures);
            // Each delete icon is shown only while its time string is non-empty. For example, the
            // CPR icon follows start_cpr_time and the termination icon follows end_cpr_time.
            this.ivDeleteCprTime.setVisibility(vmChestPainInfoGetVmStartCprTimeGetLengthViewGONEViewVISIBLE);
            this.ivDeleteDefibrillation1Time.setVisibility(vmChestPainInfoGetVmFirstDefibrillationTimeGetLengthViewGONEViewVISIBLE);
            this.ivDeleteDefibrillation2Time.setVisibility(vmChestPainInfoGetVmSecondDefibrillationTimeGetLengthViewGONEViewVISIBLE);
            this.ivDeleteDefibrillation3Time.setVisibility(vmChestPainInfoGetVmThirdDefibrillationTimeGetLengthViewGONEViewVISIBLE);
            this.ivDeleteEpTime.setVisibility(vmChestPainInfoGetVmExternalPacingTimeGetLengthViewGONEViewVISIBLE);
            this.ivDeleteStartingHemostasisTime.setVisibility(vmChestPainInfoGetVmHemostasisTimeGetLengthViewGONEViewVISIBLE);
            this.ivDeleteTerminationRecoveryTime.setVisibility(vmChestPainInfoGetVmEndCprTimeGetLengthViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCprTime, vmChestPainInfoGetVmStartCprTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDefibrillation1Time, vmChestPainInfoGetVmFirstDefibrillationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDefibrillation2Time, vmChestPainInfoGetVmSecondDefibrillationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDefibrillation3Time, vmChestPainInfoGetVmThirdDefibrillationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEpTime, vmChestPainInfoGetVmExternalPacingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectStartingHemostasisTime, vmChestPainInfoGetVmHemostasisTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTerminationRecoveryTime, vmChestPainInfoGetVmEndCprTime);
        }
        // Code "13" shows the free-text field, "5" shows mboundView2 and mboundView5, and "6"
        // shows mboundView8, mboundView11 and mboundView14. Code "7" shows mboundView17 and "10"
        // shows mboundView20; any absent code hides its views.
        if ((dirtyFlags & 0xfL) != 0) {

            this.etFirstAid.setVisibility(vmChestPainInfoRescueMeasureCodes13ViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(vmChestPainInfoRescueMeasureCodes6ViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(vmChestPainInfoRescueMeasureCodes6ViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(vmChestPainInfoRescueMeasureCodes7ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmChestPainInfoRescueMeasureCodes5ViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(vmChestPainInfoRescueMeasureCodes10ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(vmChestPainInfoRescueMeasureCodes5ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(vmChestPainInfoRescueMeasureCodes6ViewGONEViewVISIBLE);
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher is attached in the first pass
        // rather than on every data change. The three null callbacks leave the inverse listener as
        // the only handler that runs.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstAid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstAidandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
