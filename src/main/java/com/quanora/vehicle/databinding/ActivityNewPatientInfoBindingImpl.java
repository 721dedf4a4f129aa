/*
 * Binds activity_new_patient_info to a NewPatientInfoViewModel. Its title, isHistory and callState
 * LiveData drive three things: the header from the included common_title, the call-state text, and
 * whether the call-state action text is visible and clickable. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, re-reads only the inputs whose bits are set, and pushes the results into the views. Bit
 * 0x20 stands for a full refresh and also covers the fixed header texts. The contained header
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityNewPatientInfoBindingImpl extends ActivityNewPatientInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 0, the root, hosts the include of common_title, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        // Views with an id but no expression: each entry maps an id to the slot that the
        // constructor later casts into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297599, 4);
        sViewsWithIds.put(R.id.iv_call_state, 5);
        sViewsWithIds.put(2131297494, 6);
        sViewsWithIds.put(R.id.fl_fragment, 7);
        sViewsWithIds.put(R.id.keyboardParent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView01;

    public ActivityNewPatientInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewPatientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot per LiveData: 0 for title, 1 for isHistory and 2 for
        // callState, matching the cases in onFieldChange. Slots 1 and 2 are the two text views
        // that receive expressions.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView01 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that were used to find bound views during mapping leaves those tags
        // free for app code.
        this.mboundView0.setTag(null);
        this.tvCallState.setTag(null);
        this.tvCallStateOperate.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with only the
                // full-refresh bit. Every mask in executeBindings includes 0x20, so this bit alone
                // drives all expressions.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, so its own pending state is recomputed on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or the header still has work. The flags are
        // read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 routes to setVm and id 7 to setActivity. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel) variable);
        }
        else if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.event.NewPatientInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every input mask, so a new view model re-reads title, isHistory and
            // callState and re-registers their observers. With null, the title and call-state text
            // become null, and the action text shows as visible and clickable because
            // safeUnbox(null) is false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.quanora.vehicle.ui.event.NewPatientInfoActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's own LiveData expressions are observed with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCallState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the title bit 0x1; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallState(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // views are being set marks fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        int vmIsHistoryLModeInt1LhsInt8 = 0;
        java.lang.String vmCallStateGetValue = null;
        boolean vmTitleGetValueEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsHistoryGetValue = false;
        boolean vmIsHistoryGetValue = false;
        com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel vm = mVm;
        java.lang.Boolean vmIsHistoryGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHistory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCallState = null;

        // 0x2f is the union of the full-refresh bit and all four input bits; when none of them is
        // set, no LiveData is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is full refresh 0x20 + vm 0x8 + title 0x1. Example: a title change sets only
            // 0x1, so only this block and the title setter run, and callState and isHistory are
            // left alone.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Called even when vmTitle is null, so a title LiveData from an earlier view
                    // model stops being observed.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
                    // contentEquals("") is true only for an empty string. A null value leaves the
                    // flag false, so null stays null and the fallback below does not replace it.
                    if (vmTitleGetValue != null) {
                        // read vm.title.getValue().empty
                        vmTitleGetValueEmpty = vmTitleGetValue.contentEquals("");
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmTitleGetValueEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x2a is 0x20 + 0x8 + isHistory 0x2. Example: if isHistory holds true, the visibility
            // is 8 (View.GONE) and clickable is false; if it holds false or null, the visibility
            // is 0 (View.VISIBLE) and clickable is true.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.isHistory
                        vmIsHistory = vm.isHistory();
                    }
                    updateLiveDataRegistration(1, vmIsHistory);


                    if (vmIsHistory != null) {
                        // read vm.isHistory.getValue()
                        vmIsHistoryGetValue1 = vmIsHistory.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isHistory.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHistoryGetValue1);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsHistoryGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isHistory.getValue()) ? View.GONE : View.VISIBLE
                vmIsHistoryLModeInt1LhsInt8 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsHistoryGetValue) ? (8) : (0));
                // read !safeUnbox(vm.isHistory.getValue())
                vmIsHistoryGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmIsHistoryGetValue;
            }
            // 0x2c is 0x20 + 0x8 + callState 0x4. The value is used as read, so a null LiveData or
            // a null value clears tvCallState.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.callState
                        vmCallState = vm.getCallState();
                    }
                    updateLiveDataRegistration(2, vmCallState);


                    if (vmCallState != null) {
                        // read vm.callState.getValue()
                        vmCallStateGetValue = vmCallState.getValue();
                    }
            }
        }
        // Example: a title of "" shows R.string.car_records, while null or any other text passes
        // through unchanged.
        if ((dirtyFlags & 0x29L) != 0) {
            // an empty title falls back to the default records title
            vmTitleGetValue = vmTitleGetValueEmpty ?
                    getRoot().getResources().getString(R.string.car_records) : vmTitleGetValue;
        }
        // Only a full refresh applies the fixed header settings: cancel and save labels from
        // resources, with the back and save button flags both true.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView01.setCancelText(getRoot().getResources().getString(R.string.cancel));
            this.mboundView01.setIsBackBtn(true);
            this.mboundView01.setIsSaveBtn(true);
            this.mboundView01.setSaveText(getRoot().getResources().getString(R.string.save));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView01.setTitle(vmTitleGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The data binding text adapter skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallState, vmCallStateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.tvCallStateOperate.setClickable(vmIsHistoryGetValue);
            this.tvCallStateOperate.setVisibility(vmIsHistoryLModeInt1LhsInt8);
        }
        // Runs after this binding's setters, so the header applies the values just passed to it in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isHistory
        flag 2 (0x4L): vm.callState
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(vm.isHistory.getValue()) is false
        flag 7 (0x80L): safeUnbox(vm.isHistory.getValue()) is true
        flag 8 (0x100L): vm.title.getValue().empty is false
        flag 9 (0x200L): vm.title.getValue().empty is true
        flag 10 (0x400L): safeUnbox(vm.isHistory.getValue()) is false
        flag 11 (0x800L): safeUnbox(vm.isHistory.getValue()) is true
    flag mapping end*/
}
