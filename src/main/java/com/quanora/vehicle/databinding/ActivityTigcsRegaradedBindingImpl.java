/*
 * Fills the activity_tigcs_regaraded views from a TIGCSRegradedViewModel and refreshes them as its
 * six MutableLiveData string values change. Each source owns one bit in mDirtyFlags. setViewmodel,
 * invalidateAll and the onChange handlers set bits under a lock, and executeBindings takes a
 * snapshot of them and runs only the blocks whose mask overlaps. Each block reads its LiveData,
 * moves the observer registration to it and later writes its value into one TextView. The included
 * common_title binding follows this binding's lifecycle owner, invalidation and execution.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.TIGCSRegradedViewModel;

public class ActivityTigcsRegaradedBindingImpl extends ActivityTigcsRegaradedBinding {

    /**
     * Twenty binding slots in all; slot 0, the root, includes common_title, whose binding fills
     * slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {7},
            new int[] {R.layout.common_title});
        // Views that have ids but no expressions take slots 8 to 19, so mapBindings can find them
        // and hand them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ti, 8);
        sViewsWithIds.put(R.id.line_2, 9);
        sViewsWithIds.put(R.id.tv_ti_point_1, 10);
        sViewsWithIds.put(R.id.tv_ti, 11);
        sViewsWithIds.put(R.id.tv_ti_point_2, 12);
        sViewsWithIds.put(R.id.tv_result_2, 13);
        sViewsWithIds.put(R.id.ll_gcs, 14);
        sViewsWithIds.put(R.id.line_3, 15);
        sViewsWithIds.put(R.id.tv_gcs_point_1, 16);
        sViewsWithIds.put(R.id.tv_gcs, 17);
        sViewsWithIds.put(R.id.tv_gcs_point_2, 18);
        sViewsWithIds.put(R.id.tv_gcs_result, 19);
    }
    /**
     * The common_title binding; this binding forwards its own invalidation, pending check,
     * lifecycle owner and execution to it.
     */
    @NonNull
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bits 0x1 to 0x20 are the LiveData sources, 0x40 is the view model and 0x80 is the first full
     * bind; it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root view and fills a 20-entry array indexed by the slot numbers
     * above.
     */
    public ActivityTigcsRegaradedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTigcsRegaradedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one listener slot per LiveData, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (CommonTitleBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Views bound by expressions had tags that were used to find them during mapping; those
        // tags are cleared once the views are found.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGcsResultValue.setTag(null);
        this.tvGcsValue.setTag(null);
        this.tvTiResultValue.setTag(null);
        this.tvTiValue.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first pass, in which every block of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet every mask in executeBindings contains 0x80, so all
                // blocks still run, including the title setup that is tied to 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has work that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included title also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the only variable this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (44 == variableId) {
            setViewmodel((TIGCSRegradedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TIGCSRegradedViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc1 through 0xe0, so a new view model re-reads all six
            // LiveData values; the title block, which checks only 0x80, does not run again.
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under the same id 44 that setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A lifecycle owner must be set for LiveData observation to work, and the included title
        // needs the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a true
        // result marks the binding as needing a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGcsResult((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTiUpdateTime((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTiResult((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelGcsCount((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelGcsUpdateTime((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTiCount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports its changes with BR._all; that sets only bit 0x1, so the next pass
     * re-reads gcsResult alone. Any other field id is ignored.
     */
    private boolean onChangeViewmodelGcsResult(MutableLiveData<String> viewmodelGcsResult, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the tiUpdateTime blocks test.
     */
    private boolean onChangeViewmodelTiUpdateTime(MutableLiveData<String> viewmodelTiUpdateTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the tiResult blocks.
     */
    private boolean onChangeViewmodelTiResult(MutableLiveData<String> viewmodelTiResult, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the gcsCount blocks.
     */
    private boolean onChangeViewmodelGcsCount(MutableLiveData<String> viewmodelGcsCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the gcsUpdateTime blocks.
     */
    private boolean onChangeViewmodelGcsUpdateTime(MutableLiveData<String> viewmodelGcsUpdateTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the tiCount blocks.
     */
    private boolean onChangeViewmodelTiCount(MutableLiveData<String> viewmodelTiCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null when the view model or its LiveData is null, and null is then written
        // to the matching TextView.
        java.lang.String viewmodelTiUpdateTimeGetValue = null;
        java.lang.String viewmodelGcsResultValue = null;
        java.lang.String viewmodelTiResultValue = null;
        java.lang.String viewmodelGcsCountValue = null;
        java.lang.String viewmodelGcsUpdateTimeGetValue = null;
        java.lang.String viewmodelTiCountValue = null;
        com.quanora.vehicle.ui.grade.vm.TIGCSRegradedViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTiUpdateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGcsResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTiResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGcsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGcsUpdateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTiCount = null;

        // Mask 0xc1 covers the gcsResult bit, the view model bit and the full-bind bit. For
        // example, a gcsResult change leaves flags at 0x1, and 0x1 & 0xc1 is not 0 while 0x1 &
        // 0xc2 is 0, so only this block runs.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.gcsResult
                    viewmodelGcsResult = viewmodel.getGcsResult();
                }
                // Moves slot 0's observer to the current LiveData, or removes it when that is
                // null, so a LiveData from a replaced view model stops triggering updates.
                updateLiveDataRegistration(0, viewmodelGcsResult);


                if (viewmodelGcsResult != null) {
                    // read viewmodel.gcsResult.getValue()
                    viewmodelGcsResultValue = viewmodelGcsResult.getValue();
                }
        }
        // Same pattern with slot 1 and mask 0xc2 for tiUpdateTime.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.tiUpdateTime
                    viewmodelTiUpdateTime = viewmodel.getTiUpdateTime();
                }
                updateLiveDataRegistration(1, viewmodelTiUpdateTime);


                if (viewmodelTiUpdateTime != null) {
                    // read viewmodel.tiUpdateTime.getValue()
                    viewmodelTiUpdateTimeGetValue = viewmodelTiUpdateTime.getValue();
                }
        }
        // Slot 2, mask 0xc4, tiResult.
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.tiResult
                    viewmodelTiResult = viewmodel.getTiResult();
                }
                updateLiveDataRegistration(2, viewmodelTiResult);


                if (viewmodelTiResult != null) {
                    // read viewmodel.tiResult.getValue()
                    viewmodelTiResultValue = viewmodelTiResult.getValue();
                }
        }
        // Slot 3, mask 0xc8, gcsCount.
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.gcsCount
                    viewmodelGcsCount = viewmodel.getGcsCount();
                }
                updateLiveDataRegistration(3, viewmodelGcsCount);


                if (viewmodelGcsCount != null) {
                    // read viewmodel.gcsCount.getValue()
                    viewmodelGcsCountValue = viewmodelGcsCount.getValue();
                }
        }
        // Slot 4, mask 0xd0, gcsUpdateTime.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.gcsUpdateTime
                    viewmodelGcsUpdateTime = viewmodel.getGcsUpdateTime();
                }
                updateLiveDataRegistration(4, viewmodelGcsUpdateTime);


                if (viewmodelGcsUpdateTime != null) {
                    // read viewmodel.gcsUpdateTime.getValue()
                    viewmodelGcsUpdateTimeGetValue = viewmodelGcsUpdateTime.getValue();
                }
        }
        // Slot 5, mask 0xe0, tiCount.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.tiCount
                    viewmodelTiCount = viewmodel.getTiCount();
                }
                updateLiveDataRegistration(5, viewmodelTiCount);


                if (viewmodelTiCount != null) {
                    // read viewmodel.tiCount.getValue()
                    viewmodelTiCountValue = viewmodelTiCount.getValue();
                }
        }
        // Runs only on the full bind, because no source or view model bit is in this mask; it
        // passes false for isSaveBtn and sets the title from the spot_quick_grading string.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setIsSaveBtn(false);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.spot_quick_grading));
        }
        // Reuses the read block's mask, so tiUpdateTime fills mboundView1 exactly when it was
        // re-read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTiUpdateTimeGetValue);
        }
        // gcsUpdateTime fills mboundView4 under the same 0xd0 condition as its read.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGcsUpdateTimeGetValue);
        }
        // Every view is written after all the reads are done, each guarded by the same mask as its
        // read.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGcsResultValue, viewmodelGcsResultValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGcsValue, viewmodelGcsCountValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTiResultValue, viewmodelTiResultValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTiValue, viewmodelTiCountValue);
        }
        // Runs the included title's pending bindings after this binding's own, which includes the
        // values just set on it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.gcsResult
        flag 1 (0x2L): viewmodel.tiUpdateTime
        flag 2 (0x4L): viewmodel.tiResult
        flag 3 (0x8L): viewmodel.gcsCount
        flag 4 (0x10L): viewmodel.gcsUpdateTime
        flag 5 (0x20L): viewmodel.tiCount
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
