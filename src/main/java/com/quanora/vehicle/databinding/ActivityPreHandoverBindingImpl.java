/*
 * Concrete binding for the pre-handover layout: it locates 73 child views plus the root and passes
 * them, in slot order, to the ActivityPreHandoverBinding constructor. A PreHandoverViewModel can
 * be set under variable id 45. No field is observed and executeBindings only takes and clears the
 * dirty bits, so no view content is set from here.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityPreHandoverBindingImpl extends ActivityPreHandoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view comes from this layout's own tree.
        sIncludes = null;
        // Each put ties a view id to its index in the bindings array, and that index fixes its
        // place in the superclass arguments: e.g. R.id.tv_age maps to 12, so mapBindings stores
        // that view at bindings[12], passed as the twelfth view argument and cast to TextView.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are ImageViews, 3 is a RecyclerView and 4 to 6 are RelativeLayouts; the
        // casts in the constructor expect exactly these types.
        sViewsWithIds.put(R.id.iv_improve_info, 1);
        sViewsWithIds.put(R.id.iv_sign, 2);
        sViewsWithIds.put(R.id.rcy_mpds, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.rl_improve_info, 5);
        sViewsWithIds.put(R.id.rl_sign, 6);
        // Slots 7 to 11 are RecyclerViews, and every slot from 12 to 73 is cast to TextView.
        sViewsWithIds.put(R.id.rv_blood_sugar, 7);
        sViewsWithIds.put(R.id.rv_first_aid, 8);
        sViewsWithIds.put(R.id.rv_pre_diagnosis, 9);
        sViewsWithIds.put(R.id.rv_time_line, 10);
        sViewsWithIds.put(R.id.rv_vital, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.tv_before_ambulance, 13);
        sViewsWithIds.put(R.id.tv_blood_oxy, 14);
        sViewsWithIds.put(R.id.tv_blood_oxy2, 15);
        sViewsWithIds.put(R.id.tv_blood_oxy3, 16);
        sViewsWithIds.put(R.id.tv_blood_oxy_before, 17);
        sViewsWithIds.put(R.id.tv_blood_oxy_before2, 18);
        sViewsWithIds.put(R.id.tv_blood_oxy_before3, 19);
        sViewsWithIds.put(R.id.tv_blood_pressure_before, 20);
        sViewsWithIds.put(R.id.tv_blood_pressure_before2, 21);
        sViewsWithIds.put(R.id.tv_blood_pressure_before3, 22);
        sViewsWithIds.put(R.id.tv_blood_pressure_unit_before, 23);
        sViewsWithIds.put(R.id.tv_blood_pressure_unit_before2, 24);
        sViewsWithIds.put(R.id.tv_blood_pressure_unit_before3, 25);
        sViewsWithIds.put(R.id.tv_breathing_rate_before, 26);
        sViewsWithIds.put(R.id.tv_breathing_rate_before2, 27);
        sViewsWithIds.put(R.id.tv_breathing_rate_before3, 28);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit_before, 29);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit_before2, 30);
        sViewsWithIds.put(R.id.tv_breathing_rate_unit_before3, 31);
        sViewsWithIds.put(R.id.tv_car_number, 32);
        sViewsWithIds.put(R.id.tv_colloid1, 33);
        sViewsWithIds.put(R.id.tv_colloid2, 34);
        sViewsWithIds.put(R.id.tv_complete, 35);
        sViewsWithIds.put(R.id.tv_crystal1, 36);
        sViewsWithIds.put(R.id.tv_crystal2, 37);
        sViewsWithIds.put(R.id.tv_delivery_time, 38);
        sViewsWithIds.put(R.id.tv_disease_place, 39);
        sViewsWithIds.put(R.id.tv_during_transportation, 40);
        sViewsWithIds.put(R.id.tv_ecg, 41);
        sViewsWithIds.put(R.id.tv_ecg_mon, 42);
        sViewsWithIds.put(R.id.tv_ecg_monitoring, 43);
        sViewsWithIds.put(R.id.tv_ecg_pic, 44);
        sViewsWithIds.put(R.id.tv_handover_point, 45);
        sViewsWithIds.put(R.id.tv_heart_rate, 46);
        sViewsWithIds.put(R.id.tv_heart_rate2, 47);
        sViewsWithIds.put(R.id.tv_heart_rate3, 48);
        sViewsWithIds.put(R.id.tv_heart_rate_before, 49);
        sViewsWithIds.put(R.id.tv_heart_rate_before2, 50);
        sViewsWithIds.put(R.id.tv_heart_rate_before3, 51);
        sViewsWithIds.put(R.id.tv_illness_weight, 52);
        sViewsWithIds.put(R.id.tv_improve_info, 53);
        sViewsWithIds.put(R.id.tv_m, 54);
        sViewsWithIds.put(R.id.tv_morbidity_time, 55);
        sViewsWithIds.put(R.id.tv_mpds, 56);
        sViewsWithIds.put(R.id.tv_name, 57);
        sViewsWithIds.put(R.id.tv_pre_diagnosis, 58);
        sViewsWithIds.put(R.id.tv_pulse_before, 59);
        sViewsWithIds.put(R.id.tv_pulse_before2, 60);
        sViewsWithIds.put(R.id.tv_pulse_before3, 61);
        sViewsWithIds.put(R.id.tv_pulse_unit_before, 62);
        sViewsWithIds.put(R.id.tv_pulse_unit_before2, 63);
        sViewsWithIds.put(R.id.tv_pulse_unit_before3, 64);
        sViewsWithIds.put(R.id.tv_sex, 65);
        sViewsWithIds.put(R.id.tv_sign, 66);
        sViewsWithIds.put(R.id.tv_temperature_before, 67);
        sViewsWithIds.put(R.id.tv_temperature_before2, 68);
        sViewsWithIds.put(R.id.tv_temperature_before3, 69);
        sViewsWithIds.put(R.id.tv_temperature_unit_before, 70);
        sViewsWithIds.put(R.id.tv_temperature_unit_before2, 71);
        sViewsWithIds.put(R.id.tv_temperature_unit_before3, 72);
        // 73 is the highest index, so the array needs 74 slots, counting the root at 0.
        sViewsWithIds.put(R.id.tv_turn_over_hospital, 73);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreHandoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 74 slots: index 0 is the root LinearLayout and 1 to 73 come from sViewsWithIds; if a
        // view's type in the layout stops matching its cast, the constructor throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private ActivityPreHandoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observer slots, matching the empty switch in onFieldChange;
        // the argument order must follow the slot numbers, since the superclass receives views by
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            );
        // The root is always slot 0; clearing its tag and then calling setRootTag leaves this
        // binding stored on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the vm bit; either keeps hasPendingBindings
                // true until a pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; true means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted and routed to setVm; a value of another type throws
        // ClassCastException at the cast, and any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.handover.vm.PreHandoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.handover.vm.PreHandoverViewModel Vm) {
        // Stores Vm as given, null included, before marking it dirty.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is reported under the same id 45 before the rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and none leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits is the whole pass: mVm is stored but no view reads it
            // here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
