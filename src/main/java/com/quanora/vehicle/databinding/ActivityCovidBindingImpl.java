/*
 * Binds the screening layout to a CovidViewModel. mapBindings fills a 39-slot array from the
 * inflated tree, and the constructor passes those views to ActivityCovidBinding while keeping the
 * root layout and the included title binding. Setting vm, or a change to vm's crownInfo LiveData,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags, reads the current CrownInfo, and sets tvIsRisk's visibility and the temperature text from
 * it. The included title binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityCovidBindingImpl extends ActivityCovidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 39 slots passed to mapBindings; setIncludes records that the view in
        // slot 0 contains a common_title layout, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0
            , new String[] {"common_title"}
            , new int[] {3}
            , new int[] {com.quanora.vehicle.R.layout.common_title});
        // Only slots 4 to 38 are keyed by view id here; the lower slots hold the root, the
        // included title binding and the views the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_body_temperature, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_overseas_travel_and_residence_history, 5);
        sViewsWithIds.put(2131297573, 6);
        sViewsWithIds.put(2131297438, 7);
        sViewsWithIds.put(2131297444, 8);
        sViewsWithIds.put(2131297451, 9);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_areas_at_high_risk_of_an_outbreak, 10);
        sViewsWithIds.put(2131298522, 11);
        sViewsWithIds.put(2131297557, 12);
        sViewsWithIds.put(2131297434, 13);
        sViewsWithIds.put(2131297441, 14);
        sViewsWithIds.put(2131297448, 15);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_covid19_contact_history, 16);
        sViewsWithIds.put(2131297559, 17);
        sViewsWithIds.put(2131297436, 18);
        sViewsWithIds.put(2131297442, 19);
        sViewsWithIds.put(2131297449, 20);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_notice_covid19_contact_history, 21);
        sViewsWithIds.put(2131297571, 22);
        sViewsWithIds.put(2131297437, 23);
        sViewsWithIds.put(2131297443, 24);
        sViewsWithIds.put(2131297450, 25);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_aggregation_covid19_contact_history, 26);
        sViewsWithIds.put(2131297556, 27);
        sViewsWithIds.put(2131297433, 28);
        sViewsWithIds.put(2131297440, 29);
        sViewsWithIds.put(2131297447, 30);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_covid19_clinical_symptoms, 31);
        sViewsWithIds.put(2131297435, 32);
        sViewsWithIds.put(2131296435, 33);
        sViewsWithIds.put(2131296432, 34);
        sViewsWithIds.put(2131296423, 35);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_visited_in_the_last_14_days, 36);
        sViewsWithIds.put(2131297767, 37);
        sViewsWithIds.put(2131298422, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The constructor fills this from slot 3, and later calls on it are made without a null check.
     */
    @Nullable
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;

    public ActivityCovidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using the include table and id table, and returns the
        // 39-element array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCovidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed LiveData, vm.crownInfo, which
        // executeBindings registers under id 0; the casts must follow the parameter order of
        // ActivityCovidBinding.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[3];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapping is done, since they were only needed to find these views.
        this.mboundView01.setTag(null);
        this.tvIsRisk.setTag(null);
        this.tvSelectBodyTemperature.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which sets
        // the title and reads crownInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Keeps the included title in step, so a full invalidation refreshes it too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set or the title binding still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 45 (vm) and 7 (activity) belong to this layout; any other id leaves everything
        // unchanged and returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.covid19.vm.CovidViewModel) variable);
        }
        else if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.covid19.CovidActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.covid19.vm.CovidViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so the next pass re-reads vm.crownInfo and
            // re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no flag is set and no rebind is requested, so changing it alone
     * refreshes no view.
     */
    public void setActivity(@Nullable com.quanora.vehicle.ui.covid19.CovidActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes its own LiveData under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the crownInfo LiveData registered in executeBindings; other ids
                // report no change.
                return onChangeVmCrownInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean.CrownInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCrownInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean.CrownInfo> VmCrownInfo, int fieldId) {
        // Field id 0 means the LiveData value itself changed; 0x1 lies in the 0xb mask, so
        // crownInfo is re-read.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCrownInfoGetValueTemperature = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.PatientInfoBean.CrownInfo> vmCrownInfo = null;
        com.quanora.vehicle.ui.covid19.vm.CovidViewModel vm = mVm;
        java.lang.Boolean vmCrownInfoIsFever = false;
        java.lang.String vmCrownInfoTemperature = null;
        com.quanora.vehicle.bean.PatientInfoBean.CrownInfo vmCrownInfoGetValue = null;
        int vmCrownInfoVISIBLEVmCrownInfoGONE = 0;
        java.lang.String vmCrownInfoGetValueResType = null;

        // 0xb is 0x1 | 0x2 | 0x8: a crownInfo change, a new vm, or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.crownInfo
                    vmCrownInfo = vm.getCrownInfo();
                }
                // Registering null when vm or crownInfo is null stops observation of any earlier
                // LiveData.
                updateLiveDataRegistration(0, vmCrownInfo);


                if (vmCrownInfo != null) {
                    // read vm.crownInfo.getValue()
                    vmCrownInfoGetValue = vmCrownInfo.getValue();
                }


                if (vmCrownInfoGetValue != null) {
                    // read vm.crownInfo.getValue().temperature
                    vmCrownInfoGetValueTemperature = vmCrownInfoGetValue.getTemperature();
                    // read vm.crownInfo.getValue().res_type
                    vmCrownInfoGetValueResType = vmCrownInfoGetValue.getRes_type();
                }


                // Fever is true only when res_type equals "2"; a null CrownInfo or res_type keeps
                // it false, so tvIsRisk becomes GONE. Example: res_type "2" gives VISIBLE, "1"
                // gives GONE.
                if (vmCrownInfoGetValueResType != null) {
                    // read vm.crownInfo.getValue().res_type.contentEquals("2")
                    vmCrownInfoIsFever = vmCrownInfoGetValueResType.contentEquals("2");
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmCrownInfoIsFever) {
                        // These branch bits are set on the local copy only and are not read later
                        // in this pass.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.crownInfo.getValue().temperature
                vmCrownInfoTemperature = vmCrownInfoGetValueTemperature;
                // read vm.crownInfo.getValue().res_type.contentEquals("2") ? View.VISIBLE : View.GONE
                vmCrownInfoVISIBLEVmCrownInfoGONE = ((vmCrownInfoIsFever) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title is set only on 0x8, so it is written after invalidateAll but not when vm or
        // crownInfo changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.covid19_screening_text));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tvIsRisk.setVisibility(vmCrownInfoVISIBLEVmCrownInfoGONE);
            // With no CrownInfo the temperature is null, and the text view is set from that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectBodyTemperature, vmCrownInfoTemperature);
        }
        // Runs the title binding's pending work after this layout's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.crownInfo
        flag 1 (0x2L): vm
        flag 3 (0x8L): null
        flags 4, 5 (0x10L, 0x20L): vm.crownInfo.getValue().res_type.contentEquals("2") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
