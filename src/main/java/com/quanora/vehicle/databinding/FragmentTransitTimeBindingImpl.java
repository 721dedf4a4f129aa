/*
 * Keeps two text views of the transit-time layout in step with the start and end strings of its
 * view model. The constructor gathers twelve views from the inflated tree, hands nine to the
 * parent class, keeps the root and two text views, and marks the binding dirty. A new view model,
 * or a change in either of its two string LiveData fields, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then turns those bits into fresh reads, observer registration and
 * setText calls. The fragment variable is stored but feeds no view.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransitTimeBindingImpl extends FragmentTransitTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 3 to 11 are found by layout id. mapBindings fills slot 0 from the root and
        // slots 1 and 2 from the two expression-bound text views, whose tags the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_transit_time_start, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_start_time_data, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_transit_time_end, 5);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_end_time_data, 6);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_observation, 7);
        sViewsWithIds.put(com.quanora.vehicle.R.id.observation_1, 8);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_no_data, 9);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_nodata, 10);
        sViewsWithIds.put(com.quanora.vehicle.R.id.chart, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTransitTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index from 0 to 11. Adding a
        // view means raising this count and extending the id map together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentTransitTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for the start LiveData and slot 1 for
        // the end LiveData. The views follow the parent constructor's parameter order, not slot
        // order, so the chart in slot 11 comes first.
        super(bindingComponent, root, 2
                , (com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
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
        // This runs after the field initializer, so the all-ones start value becomes 0x10. The
        // first pass then takes every branch, because 0x10 lies in both the 0x19 mask and the 0x1a
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.quanora.vehicle.ui.chart.TransitTimeFragment) variable);
        } else if (44 == variableId) {
            setViewmodel((com.quanora.vehicle.ui.chart.vm.TransitTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanora.vehicle.ui.chart.TransitTimeFragment Fragment) {
        // Only stores the fragment. It sets no dirty bit and requests no rebind, since
        // executeBindings never reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable com.quanora.vehicle.ui.chart.vm.TransitTimeViewModel Viewmodel) {
        // Bit 0x8 lies in both the 0x19 and 0x1a masks. The next pass therefore fetches both
        // LiveData fields from the new view model and moves both observers.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any slot other than
        // 0 or 1 returns false, so no rebind follows.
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
            // The flags are read and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTimeEnd1 = null;
        com.quanora.vehicle.ui.chart.vm.TransitTimeViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeStart = null;
        java.lang.String viewmodelTimeStartGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeEnd = null;
        java.lang.String viewmodelTimeEnd1GetValue = null;
        java.lang.String viewmodelTimeStart1 = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers the start value (0x1), the view model (0x8) and invalidateAll (0x10).
            // Example: after only the end LiveData changes the flags are 0x2, and 0x2 & 0x19 is 0,
            // so the start read and the start text view are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timeStart
                        viewmodelTimeStart = viewmodel.getTime_start();
                    }
                    // This call runs even when the view model is null. Passing null drops any
                    // observer held in slot 0.
                    updateLiveDataRegistration(0, viewmodelTimeStart);


                if (viewmodelTimeStart != null) {
                    // read viewmodel.timeStart.getValue()
                    viewmodelTimeStartGetValue = viewmodelTimeStart.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.timeEnd
                        viewmodelTimeEnd = viewmodel.getTime_end();
                    }
                    updateLiveDataRegistration(1, viewmodelTimeEnd);


                if (viewmodelTimeEnd != null) {
                    // read viewmodel.timeEnd.getValue()
                    viewmodelTimeEnd1GetValue = viewmodelTimeEnd.getValue();
                }
            }
                viewmodelTimeStart1 = viewmodelTimeStartGetValue;
                viewmodelTimeEnd1 = viewmodelTimeEnd1GetValue;
        }
        // Views are written under the same masks used for reading, so each setText gets a value
        // computed in this pass.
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
