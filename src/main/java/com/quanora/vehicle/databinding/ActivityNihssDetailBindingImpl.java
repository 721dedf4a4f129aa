/*
 * Keeps the detail screen's views in step with a NihssDetailViewModel. setVm stores the model and
 * sets a dirty bit, and changes to its isEdit and nihs LiveData arrive through onFieldChange and
 * set their own bits. executeBindings later takes the accumulated bits once, clears them, and
 * writes only the views those bits affect. isEdit drives the cancel button's visibility and the
 * included title's save button, and nihs supplies the title and body text. mDirtyFlags is shared
 * by all these paths and is only read or written under the object's lock; the included
 * common_title binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityNihssDetailBindingImpl extends ActivityNihssDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 must equal the slot count passed to mapBindings; slot 4 of the root view at
        // index 0 receives the included common_title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {4},
            new int[] {R.layout.common_title});
        // Views that have ids but no expressions go to slots 5 and 6, which the constructor passes
        // to the parent as the RecyclerView and a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_nihss_detail, 5);
        sViewsWithIds.put(R.id.furgo_1, 6);
    }
    // views
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityNihssDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array laid out as sIncludes
        // and sViewsWithIds declare; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNihssDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.isEdit and slot 1 for
        // vm.nihs, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Bound views carry layout tags that mapBindings uses to find them; these are cleared once
        // found, and setRootTag then ties this binding to the root.
        this.btnCancelBack.setTag(null);
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind at construction, so the views pick up the model's values on
        // the next frame once a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks 0xd and 0xe contain it, so the next pass
                // recomputes every value.
                mDirtyFlags = 0x8L;
        }
        // The included title binding keeps its own dirty flags, so it must be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData callback, means executeBindings still
            // has work to do.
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
        // Only variable id 45 is accepted; any other id returns false. An object of the wrong type
        // under id 45 fails the cast with a ClassCastException.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.NihssDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.NihssDetailViewModel Vm) {
        // 0x4 lies in both masks 0xd and 0xe, so a new model refreshes the isEdit and nihs
        // branches, since it may hold different LiveData objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // requestRebind only schedules executeBindings; nothing is written to the views during
        // this call.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title observe its own LiveData under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNihs((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.NihssFormBean.Nihs>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEdit, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNihs(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.NihssFormBean.Nihs> VmNihs, int fieldId) {
        // 0x2 lies only in mask 0xe, so a nihs change redoes the title and text without touching
        // the isEdit branch.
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
            // The snapshot and clear happen under the lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.NihssFormBean.Nihs> vmNihs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEdit = null;
        com.quanora.vehicle.bean.NihssFormBean.Nihs vmNihsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEditGetValue = false;
        com.quanora.vehicle.ui.grade.vm.NihssDetailViewModel vm = mVm;
        int vmIsEditViewGONEViewVISIBLE = 0;
        java.lang.String vmNihsGetValueTitle = null;
        java.lang.String vmNihsGetValueText = null;
        java.lang.Boolean vmIsEditGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is taken on an isEdit change (0x1), a new vm (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isEdit
                        vmIsEdit = vm.isEdit();
                    }
                    // This registration runs even when vmIsEdit is null, which drops the observer
                    // from any previous model's LiveData so its changes stop arriving.
                    updateLiveDataRegistration(0, vmIsEdit);


                    if (vmIsEdit != null) {
                        // read vm.isEdit.getValue()
                        vmIsEditGetValue = vmIsEdit.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEdit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsEditGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isEdit.getValue() ? View.GONE : View.VISIBLE
                    vmIsEditViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsEditGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xe is taken on a nihs change (0x2), a new vm (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.nihs
                        vmNihs = vm.getNihs();
                    }
                    // As with slot 0, passing null here unregisters the old nihs LiveData.
                    updateLiveDataRegistration(1, vmNihs);


                    if (vmNihs != null) {
                        // read vm.nihs.getValue()
                        vmNihsGetValue = vmNihs.getValue();
                    }


                    // If the model, the LiveData or its value is null, title and text stay null
                    // and the three text targets below are set to null text.
                    if (vmNihsGetValue != null) {
                        // read vm.nihs.getValue().text
                        vmNihsGetValueText = vmNihsGetValue.getText();
                        // read vm.nihs.getValue().title
                        vmNihsGetValueTitle = vmNihsGetValue.getTitle();
                    }
            }
        }
        // Example: isEdit true gives View.GONE for the cancel button; false or a null value gives
        // VISIBLE, because safeUnbox turns null into false. The title's save flag receives the
        // boxed value and may therefore be null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnCancelBack.setVisibility(vmIsEditViewGONEViewVISIBLE);
            this.mboundView0.setIsSaveBtn(vmIsEditGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same nihs title goes to both the included title bar and mboundView1.
            this.mboundView0.setTitle(vmNihsGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNihsGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNihsGetValueText);
        }
        // Runs the included binding's pending work in the same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEdit
        flag 1 (0x2L): vm.nihs
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isEdit.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.isEdit.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
