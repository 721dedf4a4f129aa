/*
 * Binds activity_nihss to a NihssViewModel. The view model's form LiveData supplies the text of an
 * explanation view. Its isEdit LiveData hides the cancel text and sets the save-button flag of the
 * included common_title header. Setters and LiveData callbacks only set bits in mDirtyFlags.
 * executeBindings takes a snapshot of the bits, clears them, re-reads only the inputs that are
 * flagged, and pushes the results to the views. Bit 0x8 marks a full refresh and also applies the
 * fixed header title.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityNihssBindingImpl extends ActivityNihssBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Root slot 0 includes common_title into slot 3, and slots 1 and 2 hold the two
        // text views that carry expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        // Slots 4 and 5 receive the list and the save text, which have ids but no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_nihss, 4);
        sViewsWithIds.put(R.id.btn_save_nihss, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView01;

    public ActivityNihssBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNihssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the form LiveData and 1 for isEdit, matching onFieldChange.
        // btnSave comes from slot 5 and the list from slot 4.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.btnCancelBack.setTag(null);
        this.mboundView01 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit 0x8, which
                // every mask in executeBindings contains.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 45 is handled and is routed to setVm; any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.NihssViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.NihssViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both input masks, so a new or null view model re-reads and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes its own LiveData with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. Only fieldId 0, a change of the
        // value itself, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetNihssForm((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.NihssFormBean>) object, fieldId);
            case 1 :
                return onChangeVmIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetNihssForm(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.NihssFormBean> VmGetNihssForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEdit, int fieldId) {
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
            // Taking the snapshot and clearing it under the lock lets a change made during binding
            // mark new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsEditGetValueVisibilityGONE = 0;
        java.lang.String vmGetNihssFormGetValue = null;
        boolean vmGetNihssFormGetValueEmpty = false;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.NihssFormBean> vmGetNihssForm = null;
        boolean androidxDatabindingViewDataBindinSafeUnboxVmIsEditGetValue = false;
        com.quanora.vehicle.ui.grade.vm.NihssViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEdit = null;
        java.lang.Boolean vmIsEditGetValue1 = null;
        com.quanora.vehicle.bean.NihssFormBean vmGetNihssFormGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full refresh 0x8 + vm 0x4 + form 0x1, so a form change alone leaves the
            // isEdit views untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.getNihssForm
                        vmGetNihssForm = vm.getGetNihssForm();
                    }
                    // Passing null here drops the observer on a form LiveData from an earlier view
                    // model.
                    updateLiveDataRegistration(0, vmGetNihssForm);


                    if (vmGetNihssForm != null) {
                        // read vm.getNihssForm.getValue()
                        vmGetNihssFormGetValue1 = vmGetNihssForm.getValue();
                    }


                    if (vmGetNihssFormGetValue1 != null) {
                        // read vm.getNihssForm.getValue().text
                        vmGetNihssFormGetValue = vmGetNihssFormGetValue1.getText();
                    }
                // The text is non-null only when the LiveData, its value and its text all exist,
                // so this check needs no further guard.
                if (vmGetNihssFormGetValue != null) {
                    // read vm.getNihssForm.getValue().text.empty
                    vmGetNihssFormGetValueEmpty = vmGetNihssFormGetValue.contentEquals("");
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmGetNihssFormGetValueEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0xe is 0x8 + 0x4 + isEdit 0x2. Example: isEdit true gives View.GONE for the cancel
            // text, and false or null gives View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.isEdit
                        vmIsEdit = vm.isEdit();
                    }
                    updateLiveDataRegistration(1, vmIsEdit);


                    if (vmIsEdit != null) {
                        // read vm.isEdit.getValue()
                        vmIsEditGetValue1 = vmIsEdit.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEdit.getValue())
                    androidxDatabindingViewDataBindinSafeUnboxVmIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditGetValue1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindinSafeUnboxVmIsEditGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEdit.getValue()) ? View.GONE : View.VISIBLE
                vmIsEditGetValueVisibilityGONE = ((androidxDatabindingViewDataBindinSafeUnboxVmIsEditGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnCancelBack.setVisibility(vmIsEditGetValueVisibilityGONE);
            // The header receives the Boolean exactly as read from the LiveData, not the unboxed
            // value.
            this.mboundView01.setIsSaveBtn(vmIsEditGetValue1);
        }
        // Example: a text of "" shows R.string.explanation_of_nihss_score, while a null text or a
        // null form passes null to the adapter and clears the view.
        if ((dirtyFlags & 0xdL) != 0) {
            // an empty text falls back to the default NIHSS explanation
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetNihssFormGetValueEmpty ?
                            mboundView1.getResources().getString(R.string.explanation_of_nihss_score) : vmGetNihssFormGetValue);
        }
        // The title is a fixed literal, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView01.setTitle("NIHSS评分");
        }
        // Runs after the header setters above, so their values take effect in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getNihssForm
        flag 1 (0x2L): vm.isEdit
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.isEdit.getValue()) is false
        flag 5 (0x20L): safeUnbox(vm.isEdit.getValue()) is true
        flag 6 (0x40L): vm.getNihssForm.getValue().text.empty is false
        flag 7 (0x80L): vm.getNihssForm.getValue().text.empty is true
    flag mapping end*/
}
