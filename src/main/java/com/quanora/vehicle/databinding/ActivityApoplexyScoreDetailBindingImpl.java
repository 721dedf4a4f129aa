/*
 * Binds the apoplexy score detail layout to an ApoplexyScoreDetailViewModel and refreshes only the
 * views whose inputs changed. Each observed input (vm.title, vm.gcsResult, vm.count, the included
 * header) and the vm reference itself has a bit in mDirtyFlags. setVm, invalidateAll and LiveData
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock and updates the matching views. The title value does two
 * jobs: it fills the included header, and it decides whether the count line and a RelativeLayout
 * are shown.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityApoplexyScoreDetailBindingImpl extends ActivityApoplexyScoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots; the common_title include sits under root index 0 and is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {4},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        // Views that have ids but no binding expressions get slots 5 to 7, so mapBindings puts
        // them in the array the constructor hands to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gcs_result_title, 5);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rc_apoplexy_score_detail, 6);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_change, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityApoplexyScoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-element array indexed by the
        // slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityApoplexyScoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, and it matches onFieldChange cases 0 to 3:
        // title, gcsResult, includeTitle and count.
        super(bindingComponent, root, 4
            , (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include as a child binding, so its pending bindings run through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGcsResult.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every view, instead of waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every mask tested in executeBindings
                // (0x3b, 0x31, 0x32, 0x38, 0x20) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        // The header include is invalidated as well, so it also does a full rebind on the next
        // frame.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding has dirty bits or if the included header still has
        // work to do.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id for vm; any other id returns false, which tells the caller that
        // this binding did not take the variable.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.apoplexy.vm.ApoplexyScoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.apoplexy.vm.ApoplexyScoreDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x38 masks, so replacing the view model re-reads
            // title, gcsResult and count and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (0 title, 1 gcsResult, 3
        // count) or to the include (2); returning true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGcsResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeTitle((com.quanora.vehicle.databinding.CommonTitleBinding) object, fieldId);
            case 3 :
                return onChangeVmCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the whole-object change that LiveData reports, marks the title dirty;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGcsResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmGcsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.quanora.vehicle.databinding.CommonTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared inside the lock, so a change that arrives while views
        // are being set marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countInfoGetResourcesGetStringWithCountJavaLangStringVmCountGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGcsResult = null;
        java.lang.String vmGcsResultGetValue = null;
        int vmTitleEqualsGCSVmTitleGetValueJavaLangStringGCSScore = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        com.quanora.vehicle.ui.apoplexy.vm.ApoplexyScoreDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCount = null;
        java.lang.Integer vmCountGetValue = null;
        boolean vmTitleEqualsGCS = false;

        if ((dirtyFlags & 0x3bL) != 0) {


            // For example, after invalidateAll dirtyFlags is 0x20, and 0x20 & 0x31 is non-zero, so
            // the title is read. A value equal to the GCS title literal gives View.VISIBLE; null
            // or any other text gives View.GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.title
                    vmTitle = (vm != null) ? vm.getTitle() : null;
                    // Re-registering with the LiveData just read lets a swapped or null vm replace
                    // the observer held in slot 0.
                    updateLiveDataRegistration(0, vmTitle);
                    // read vm.title.getValue()
                    vmTitleGetValue = (vmTitle != null) ? vmTitle.getValue() : null;


                    // read vm.title.getValue().equals(GCS)
                    vmTitleEqualsGCS = vmTitleGetValue != null ? vmTitleGetValue.contentEquals("GCS评分") : false;
                // The local copy records which branch of the visibility choice was taken: 0x80
                // when the title matches and 0x40 otherwise.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmTitleEqualsGCS) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.title.getValue().equals(GCS) ? View.VISIBLE : View.GONE
                    vmTitleEqualsGCSVmTitleGetValueJavaLangStringGCSScore = ((vmTitleEqualsGCS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reached when gcsResult fired (0x2), vm was replaced (0x10) or everything was
            // invalidated (0x20); a null vm or LiveData leaves the value null.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.gcsResult
                    vmGcsResult = (vm != null) ? vm.getGcsResult() : null;
                    updateLiveDataRegistration(1, vmGcsResult);
                    // read vm.gcsResult.getValue()
                    vmGcsResultGetValue = (vmGcsResult != null) ? vmGcsResult.getValue() : null;
            }
            // String concatenation turns a null count into the text "null". For example, a count
            // of 3 gives the gcs_info_ resource text followed by "3".
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.count
                    vmCount = (vm != null) ? vm.getCount() : null;
                    updateLiveDataRegistration(3, vmCount);
                    // read vm.count.getValue()
                    vmCountGetValue = (vmCount != null) ? vmCount.getValue() : null;
                    // read (@string/gcs_info_) + (vm.count.getValue())
                    countInfoGetResourcesGetStringWithCountJavaLangStringVmCountGetValueJavaLangString = (mboundView1.getResources().getString(R.string.gcs_info_)) + (vmCountGetValue);
            }
        }
        // Runs only after invalidateAll and fixes the header's buttons: back shown, cancel and
        // save hidden.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeTitle.setIsBackBtn(true);
            this.includeTitle.setIsCancelBtn(false);
            this.includeTitle.setIsSaveBtn(false);
        }
        // Both views use the same computed visibility, so the count line and the RelativeLayout
        // always show or hide together.
        if ((dirtyFlags & 0x31L) != 0) {

            this.includeTitle.setTitle(vmTitleGetValue);
            this.mboundView1.setVisibility(vmTitleEqualsGCSVmTitleGetValueJavaLangStringGCSScore);
            this.mboundView2.setVisibility(vmTitleEqualsGCSVmTitleGetValueJavaLangStringGCSScore);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countInfoGetResourcesGetStringWithCountJavaLangStringVmCountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGcsResult, vmGcsResultGetValue);
        }
        // Runs after the header's variables have been set above, so the include applies them in
        // this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.gcsResult
        flag 2 (0x4L): includeTitle
        flag 3 (0x8L): vm.count
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): vm.title.getValue().equals(GCS)? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.title.getValue().equals(GCS)? View.VISIBLE : View.GONE
    flag mapping end*/
}
