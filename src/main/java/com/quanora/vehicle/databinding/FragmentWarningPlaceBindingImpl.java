/*
 * Connects a layout holding a chart, two time labels and several containers to a
 * WarningPlaceViewModel, keeping two text views in step with the view model's start-time and
 * end-time LiveData. Setting the view model or calling invalidateAll raises bits in mDirtyFlags
 * and requests a rebind, and LiveData changes arrive through onFieldChange and raise their own
 * bits. executeBindings then takes and clears the flags under the lock, re-registers the observed
 * LiveData and writes only the text views whose bits are set. The fragment variable is only
 * stored.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chart.vm.WarningPlaceViewModel;

public class FragmentWarningPlaceBindingImpl extends FragmentWarningPlaceBinding  {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 3 to 11 hold the views with ids,
        // which go to the superclass constructor, while slots 0 to 2 hold the views kept in this
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.tv_start_time_data, 4);
        sViewsWithIds.put(R.id.root2, 5);
        sViewsWithIds.put(R.id.tv_end_time_data, 6);
        sViewsWithIds.put(R.id.ll_observation, 7);
        sViewsWithIds.put(R.id.observation_1, 8);
        sViewsWithIds.put(R.id.rl_warning, 9);
        sViewsWithIds.put(R.id.iv_nodata, 10);
        sViewsWithIds.put(R.id.aa_chart_view, 11);
    }
    /**
     * Slot 0 is the root layout; slots 1 and 2 are the text views that show the start time and the
     * end time.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit set of pending work: 0x1 means the start time changed, 0x2 the end time changed, 0x8 the
     * view model was replaced and 0x10 a full invalidation. It starts at -1, so every bit is set
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentWarningPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views from root into an array indexed as in sViewsWithIds, then hands that
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWarningPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the start-time LiveData as id 0 and the
        // end-time LiveData as id 1.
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
        // Schedules the first binding; with no view model yet, both text views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x19 and 0x1a, so the next executeBindings rereads and
                // rewrites both times.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 selects the fragment and id 44 the view model. Any other id returns false so the
        // caller knows the variable was not taken, and an object of the wrong type for a known id
        // fails the cast.
        if (20 == variableId) {
            setFragment((com.quanora.vehicle.ui.chart.WarningPlaceFragment) variable);
        }
        else if (44 == variableId) {
            setViewmodel((WarningPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanora.vehicle.ui.chart.WarningPlaceFragment Fragment) {
        // Only stores the fragment: no flag is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable WarningPlaceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 falls in both masks, so a new view model refreshes both text views and swaps the
            // observed LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration in executeBindings:
        // 0 is the start time and 1 the end time. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTimeStart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTimeEnd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTimeStart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimeStart, int fieldId) {
        // Only fieldId 0 marks the start time dirty, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeEnd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTimeEnd, int fieldId) {
        // Same rule for the end time, using bit 0x2.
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
        // Copying and zeroing under the lock means a change that arrives during binding sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTimeStartGet = null;
        com.quanora.vehicle.ui.chart.vm.WarningPlaceViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTimeEndGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeEnd = null;

        // 0x1b is the union of both masks, so any of the bits 0x1, 0x2, 0x8 or 0x10 calls for a
        // read of the view model.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 is 0x10, 0x8 and 0x1 together. For example, flags of 0x1 from a start-time
                // change pass this test but fail 0x1a, so the end time is left untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.timeStart
                        viewmodelTimeStart = viewmodel.getTime_start();
                    }
                    // Points slot 0's observer at the current LiveData, or at none when the view
                    // model or its LiveData is null.
                    updateLiveDataRegistration(0, viewmodelTimeStart);

                    if (viewmodelTimeStart != null) {
                        // read viewmodel.timeStart.getValue()
                        viewmodelTimeStartGet = viewmodelTimeStart.getValue();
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
                        viewmodelTimeEndGet = viewmodelTimeEnd.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or a null LiveData value leaves the string null, and it is passed
            // to the text view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTimeStartGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTimeEndGet);
        }
    }
}
