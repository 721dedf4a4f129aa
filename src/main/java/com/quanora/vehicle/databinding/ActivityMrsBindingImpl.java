/*
 * Binds activity_mrs to an MrsViewModel: the included common title gets fixed back, cancel and
 * title settings plus a save button driven by vm.isEdit, and a text view shows the text of
 * vm.getScore's current value. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits, re-reads just the branches they
 * touch and pushes values into the views. The included title binding is kept in step for
 * invalidation, pending checks and lifecycle owner.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityMrsBindingImpl extends ActivityMrsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the common_title include under slot 0 is stored at slot 2, and the
        // id-only views take slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_mrs, 3);
        sViewsWithIds.put(R.id.tv_btn_cancel, 4);
    }
    @NonNull
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMrsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-element array indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMrsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed: isEdit at 0 and getScore at 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (CommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every read mask in executeBindings (0xf, 0xd, 0xe, 0x8)
                // includes it, so all views refresh.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 45 is the same id setVm announces through notifyPropertyChanged; any other id returns
        // false so callers know the variable is not in this layout.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.MrsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.MrsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new vm re-reads isEdit and getScore and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title so its own LiveData is observed under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a LiveData change arrives
        // with fieldId 0 and sets that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetScore((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ScoreTemplateBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetScore(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ScoreTemplateBean> VmGetScore, int fieldId) {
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
            // Copy and clear under the lock: a change landing while bindings run sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.grade.vm.MrsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ScoreTemplateBean> vmGetScore = null;
        java.lang.Boolean vmIsEditGetValue = null;
        java.lang.String vmGetScoreGetValueText = null;
        com.quanora.vehicle.bean.ScoreTemplateBean vmGetScoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEdit = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Example: only getScore changed gives 0x2; 0x2 & 0xd is 0, so isEdit is neither
                // read nor re-registered, while 0x2 & 0xe is not 0.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.isEdit
                            vmIsEdit = vm.isEdit();
                        }
                        // Re-points slot 0 at the current vm's LiveData, so a replaced vm stops
                        // feeding this binding; with a null vm the value stays null.
                        updateLiveDataRegistration(0, vmIsEdit);


                        if (vmIsEdit != null) {
                            // read vm.isEdit.getValue()
                            vmIsEditGetValue = vmIsEdit.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.getScore
                            vmGetScore = vm.getGetScore();
                        }
                        updateLiveDataRegistration(1, vmGetScore);


                        if (vmGetScore != null) {
                            // read vm.getScore.getValue()
                            vmGetScoreGetValue = vmGetScore.getValue();
                        }


                        // A null vm, LiveData or value leaves the text null, which setText shows
                        // as an empty field.
                        if (vmGetScoreGetValue != null) {
                            // read vm.getScore.getValue().getText()
                            vmGetScoreGetValueText = vmGetScoreGetValue.getText();
                        }
                }
        }
        // The constant title settings are applied only on full invalidation, not on vm or LiveData
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setIsBackBtn(true);
            this.mboundView0.setIsCancelBtn(false);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.mrs_score));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the raw Boolean, which is null when vm, its isEdit LiveData or that
            // LiveData's value is null.
            this.mboundView0.setIsSaveBtn(vmIsEditGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetScoreGetValueText);
        }
        // Runs the title's pending bindings now so its updates land in the same pass as this
        // layout's.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEdit
        flag 1 (0x2L): vm.getScore
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
