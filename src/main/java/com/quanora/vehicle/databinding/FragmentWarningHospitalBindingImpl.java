/*
 * Mirrors the start and end time strings of the warning-hospital view model into two text views.
 * Construction fills a twelve-slot bindings array, passes nine views to the parent, keeps the root
 * and two text views, and leaves only bit 0x10 set. Later, setViewmodel or a LiveData change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings turns the collected bits into reads,
 * observer registration and text updates. The fragment is kept for callers but does not affect any
 * view.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWarningHospitalBindingImpl extends FragmentWarningHospitalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are located by id. Slot 11 holds the pie chart, which the constructor
        // passes to the parent as its fourth view.
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_warning_time_start, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_start_time_data, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_warning_time_end, 5);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_end_time_data, 6);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_observation, 7);
        sViewsWithIds.put(com.quanora.vehicle.R.id.observation_1, 8);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_no_data, 9);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_nodata, 10);
        sViewsWithIds.put(com.quanora.vehicle.R.id.pie_chart, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentWarningHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWarningHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: slot 10 (the no-data image)
        // comes first and slot 4 (the start text) comes last.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.github.mikephil.charting.charts.PieChart) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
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
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x10 alone reaches both
            // setText calls, because 0x10 & 0x19 and 0x10 & 0x1a are both nonzero.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, for example between setViewmodel and the pass that clears
        // the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 20 or 44 leaves both variables untouched and returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.quanora.vehicle.ui.chart.WarningHospitalFragment) variable);
        } else if (44 == variableId) {
            setViewmodel((com.quanora.vehicle.ui.chart.vm.WarningHospitalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanora.vehicle.ui.chart.WarningHospitalFragment Fragment) {
        // No flag is set and no rebind is requested here, so a new fragment alone does not make
        // executeBindings run.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable com.quanora.vehicle.ui.chart.vm.WarningHospitalViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 44 changed, then schedules the pass
        // that applies bit 0x8.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelTimeStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelTimeEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelTimeStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimeStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelTimeEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimeEnd, int fieldId) {
        // Sets 0x2, which matches 0x1a but not 0x19, so only the end-time text view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass works on this local copy, so everything after it runs outside the lock.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTimeEnd1 = null;
        com.quanora.vehicle.ui.chart.vm.WarningHospitalViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeStart = null;
        java.lang.String viewmodelTimeStartGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeEnd = null;
        java.lang.String viewmodelTimeEnd1GetValue = null;
        java.lang.String viewmodelTimeStart1 = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the LiveData stays null. The registration call below then
                    // clears slot 0, and the start text view receives null.
                    if (viewmodel != null) {
                        // read viewmodel.timeStart
                        viewmodelTimeStart = viewmodel.getTime_start();
                    }
                    updateLiveDataRegistration(0, viewmodelTimeStart);


                if (viewmodelTimeStart != null) {
                    // read viewmodel.timeStart.getValue()
                    viewmodelTimeStartGetValue = viewmodelTimeStart.getValue();
                }
            }
            // Example: after a new view model the flags are 0x8, and 0x8 & 0x1a is 0x8, so the end
            // LiveData is fetched again from the new model.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timeEnd
                        viewmodelTimeEnd = viewmodel.getTime_end();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange. Registering a different LiveData
                    // here moves the observer to that instance.
                    updateLiveDataRegistration(1, viewmodelTimeEnd);


                if (viewmodelTimeEnd != null) {
                    // read viewmodel.timeEnd.getValue()
                    viewmodelTimeEnd1GetValue = viewmodelTimeEnd.getValue();
                }
            }
                viewmodelTimeStart1 = viewmodelTimeStartGetValue;
                viewmodelTimeEnd1 = viewmodelTimeEnd1GetValue;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTimeStart1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTimeEnd1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.timeStart
        flag 1 (0x2L): viewmodel.timeEnd
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
