/*
 * Binds the turnover screen layout to a TurnoverViewModel. The constructor maps the inflated views
 * into a 13-slot array. Three LiveData values of the view model drive a call-state text, a car
 * text, and the clickability and visibility of an operate view. setVm and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the lock, reads only the LiveData whose bits (or the vm or invalidate-all bit) are
 * set, re-registers observers on them, and writes the views; the activity variable is stored but
 * feeds no binding expression.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity;

public class ActivityTurnOverBindingImpl extends ActivityTurnOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slots 0 to 3 are absent because those
        // views are located by their binding tags instead, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_single, 4);
        sViewsWithIds.put(2131298110, 5);
        sViewsWithIds.put(2131298255, 6);
        sViewsWithIds.put(R.id.rl_top_select, 7);
        sViewsWithIds.put(R.id.tv_select_car, 8);
        sViewsWithIds.put(R.id.rl_car_time, 9);
        sViewsWithIds.put(2131296906, 10);
        sViewsWithIds.put(R.id.rc, 11);
        sViewsWithIds.put(R.id.fl_fragment_turnover, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTurnOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, covering slots 0 through 12: the tagged views plus
        // those named in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTurnOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the three cases of onFieldChange and
        // the registration slots 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used to locate these views leaves the tags free for other code.
        this.mboundView0.setTag(null);
        this.tvCallState.setTag(null);
        this.tvCallStateOperate.setTag(null);
        this.tvCarNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it falls inside every mask tested in
                // executeBindings (0x29, 0x2a, 0x2c), so the first pass refreshes all bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count here, since sIncludes is null and there are no
            // child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids other than the two handled here return false, so the caller can tell that
        // the variable does not belong to this layout.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel) variable);
        }
        else if (7 == variableId) {
            setActivity((TurnoverEventActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all three section masks, so a new vm makes the next pass re-read
            // and re-register every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setActivity(@Nullable TurnoverEventActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because no
        // binding expression reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class that the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCallState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAmbulanceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHistory, int fieldId) {
        // fieldId 0 stands for a change of the whole observed value, and only that case sets the
        // isHistory bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallState(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmbulanceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmbulanceName, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving during the view updates sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel vm = mVm;
        java.lang.String vmCallStateGetValue = null;
        java.lang.String vmAmbulanceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHistory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCallState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmbulanceName = null;
        boolean vmIsHistoryGetValue = false;
        boolean notVmIsHistoryGetValue = false;
        int vmIsHistoryGetValueViewGONEViewVISIBLE = 0;

        // 0x2f is the union of the three section masks below; if none of its bits is set, there is
        // nothing to read.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Example: a callState change sets only 0x2. That misses 0x29 and 0x2c but hits 0x2a,
            // so only tvCallState is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.isHistory
                    vmIsHistory = vm.isHistory();
                }
                // Moves slot 0's observer onto the current LiveData, or drops it when vm or the
                // LiveData is null, so a replaced vm stops triggering this binding.
                updateLiveDataRegistration(0, vmIsHistory);

                if (vmIsHistory != null) {
                    // read vm.isHistory().getValue(), null counts as false
                    vmIsHistoryGetValue = ViewDataBinding.safeUnbox(vmIsHistory.getValue());
                }

                // Records in the local flag copy which branch the value took, using the bit pairs
                // listed in the flag mapping.
                if(vmIsHistoryGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // read !(vm.isHistory().getValue())
                notVmIsHistoryGetValue = !vmIsHistoryGetValue;
                // read vm.isHistory().getValue() ? View.GONE : View.VISIBLE
                vmIsHistoryGetValueViewGONEViewVISIBLE = ((vmIsHistoryGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.callState
                    vmCallState = vm.getCallState();
                }
                updateLiveDataRegistration(1, vmCallState);

                if (vmCallState != null) {
                    // read vm.callState.getValue()
                    vmCallStateGetValue = vmCallState.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.ambulanceName
                    vmAmbulanceName = vm.getAmbulanceName();
                }
                updateLiveDataRegistration(2, vmAmbulanceName);

                if (vmAmbulanceName != null) {
                    // read vm.ambulanceName.getValue()
                    vmAmbulanceNameGetValue = vmAmbulanceName.getValue();
                }
            }
        }
        // With isHistory true, the operate view becomes unclickable and GONE; with it false or
        // null, it becomes clickable and VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {
            this.tvCallStateOperate.setClickable(notVmIsHistoryGetValue);
            this.tvCallStateOperate.setVisibility(vmIsHistoryGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null value, from a null vm or a null LiveData, is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallState, vmCallStateGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, vmAmbulanceNameGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll; every
     * access to it runs inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isHistory()
        flag 1 (0x2L): vm.callState
        flag 2 (0x4L): vm.ambulanceName
        flag 3 (0x8L): vm
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isHistory().getValue() is false
        flag 7 (0x80L): vm.isHistory().getValue() is true
        flag 8 (0x100L): vm.isHistory().getValue() is false
        flag 9 (0x200L): vm.isHistory().getValue() is true
    flag mapping end*/
}
