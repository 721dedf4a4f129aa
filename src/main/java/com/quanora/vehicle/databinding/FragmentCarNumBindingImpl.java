/*
 * Keeps the two time texts of the fragment_car_num layout in step with a CarNumViewModel's
 * time_start and time_end LiveData. Setting the view model, or a change in either LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads
 * only the affected values and writes them into two private TextViews. The views found by id are
 * only handed to the base class and are not updated here.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class FragmentCarNumBindingImpl extends FragmentCarNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at array indexes 3 to 11.
        // Indexes 0 to 2 hold the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_car_start_time, 3);
        sViewsWithIds.put(R.id.tv_start_time_data, 4);
        sViewsWithIds.put(R.id.rl_car_end_time, 5);
        sViewsWithIds.put(R.id.tv_end_time_data, 6);
        sViewsWithIds.put(R.id.ll_observation, 7);
        sViewsWithIds.put(R.id.rl_no_data, 8);
        sViewsWithIds.put(R.id.iv_nodata, 9);
        sViewsWithIds.put(R.id.chart, 10);
        sViewsWithIds.put(R.id.observation_1, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The bits are 0x1 time_start, 0x2 time_end, 0x4 view model replaced and 0x8 full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentCarNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11: the three tagged views plus the nine found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCarNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, local field ids 0 and 1 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the two bound text views carry binding tags, so only their tags are
        // cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 45 is handled, through setVm. Other ids return false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chart.vm.CarNumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.chart.vm.CarNumViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes executeBindings re-read and
            // re-register both time LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimeEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeStart(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeStart, int fieldId) {
        // The LiveData value-change field id is 0. Only then is bit 0x1 set and true returned, so
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeEnd(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeEnd, int fieldId) {
        // Same rule for time_end, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock keeps any change that arrives during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeStart = null;
        java.lang.String vmTimeStartGetValue = null;
        java.lang.String vmTimeEndGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeEnd = null;
        com.quanora.vehicle.ui.chart.vm.CarNumViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means time_start, view model or invalidation. For example, flags of 0x2 alone
            // skip this block, and mboundView1 keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.time_start
                        vmTimeStart = vm.getTime_start();
                    }
                    // Points slot 0 at the current time_start LiveData, replacing the observer on
                    // any earlier one.
                    updateLiveDataRegistration(0, vmTimeStart);


                    if (vmTimeStart != null) {
                        // read vm.time_start.getValue()
                        vmTimeStartGetValue = vmTimeStart.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.time_end
                        vmTimeEnd = vm.getTime_end();
                    }
                    updateLiveDataRegistration(1, vmTimeEnd);


                    if (vmTimeEnd != null) {
                        // read vm.time_end.getValue()
                        vmTimeEndGetValue = vmTimeEnd.getValue();
                    }
            }
        }
        // A null view model, LiveData or value sets null text on mboundView1.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTimeStartGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTimeEndGetValue);
        }
    }
}
