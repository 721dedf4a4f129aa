/*
 * Keeps the fee layout in step with a CarFeeViewModel in both directions. A change to the view
 * model, to its total, notAllowModify or feeInfo LiveData, or a full invalidation sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. In the other direction, three
 * InverseBindingListeners copy what the user types into the three fee fields back onto the current
 * feeInfo bean. mDirtyFlags is only read or written under the instance lock.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.bean.GetFeenfoBean;
import com.quanora.vehicle.ui.event.vm.CarFeeViewModel;

public class FragmentCarFeeBindingImpl extends FragmentCarFeeBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no views to find by id alone;
     * every view it returns is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Runs when etCarFee's text changes, once executeBindings has attached it as a watcher. It
     * stores the text on whatever bean vm.feeInfo holds at that moment. If the view model, the
     * LiveData or its value is null, the edit is dropped. The bean is changed in place and
     * setValue is not called here.
     */
    private InverseBindingListener etCarFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.feeInfo.car_fee
            String vmFeeInfoCarFeeAndroidTextStr = TextViewBindingAdapter.getTextString(etCarFee);
            CarFeeViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<GetFeenfoBean> vmFeeInfo = vm.getFeeInfo();
                if (vmFeeInfo != null) {
                    GetFeenfoBean vmFeeInfoGetValue = vmFeeInfo.getValue();
                    if (vmFeeInfoGetValue != null) {
                        vmFeeInfoGetValue.setCar_fee(vmFeeInfoCarFeeAndroidTextStr);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as for the car fee, from etDrugFee into drug_fee.
     */
    private InverseBindingListener etDrugFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.feeInfo.drug_fee
            String vmFeeInfoDrugFeeAndroidTextStr = TextViewBindingAdapter.getTextString(etDrugFee);
            CarFeeViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<GetFeenfoBean> vmFeeInfo = vm.getFeeInfo();
                if (vmFeeInfo != null) {
                    GetFeenfoBean vmFeeInfoGetValue = vmFeeInfo.getValue();
                    if (vmFeeInfoGetValue != null) {
                        vmFeeInfoGetValue.setDrug_fee(vmFeeInfoDrugFeeAndroidTextStr);
                    }
                }
            }
        }
    };
    /**
     * Same write-back again, from etInspectionFee into inspection_fee.
     */
    private InverseBindingListener etInspectionFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.feeInfo.inspection_fee
            String vmFeeInfoInspectionFeeAndroidTextStr = TextViewBindingAdapter.getTextString(etInspectionFee);
            CarFeeViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<GetFeenfoBean> vmFeeInfo = vm.getFeeInfo();
                if (vmFeeInfo != null) {
                    GetFeenfoBean vmFeeInfoGetValue = vmFeeInfo.getValue();
                    if (vmFeeInfoGetValue != null) {
                        vmFeeInfoGetValue.setInspection_fee(vmFeeInfoInspectionFeeAndroidTextStr);
                    }
                }
            }
        }
    };
    /**
     * The bits are 0x1 total, 0x2 notAllowModify, 0x4 feeInfo, 0x8 view model replaced and 0x10
     * full invalidation. The constructor's invalidateAll overwrites the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1;

    public FragmentCarFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the layout's bound views at indexes 0 to 6, each located by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCarFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, local field ids 0 to 2 as dispatched in
        // onFieldChange. Note that the index order differs from the parameter order: etDrugFee is
        // index 5 and etInspectionFee is index 4.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tags that mapBindings used to locate each view.
        this.etCarFee.setTag(null);
        this.etDrugFee.setTag(null);
        this.etInspectionFee.setTag(null);
        this.llCarFee.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMashed.setTag(null);
        // Stores this binding on the root view so a DataBindingUtil lookup on the root returns
        // this instance. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone matches every mask in
                // executeBindings, so every value is re-read and the text watchers are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and it is routed to setVm. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.CarFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.CarFeeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks (0x19, 0x1a and 0x1c). A new view model therefore makes
            // executeBindings re-read total, notAllowModify and feeInfo from it and move all three
            // LiveData registrations to it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules
        // the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 is total, 1 is
        // notAllowModify and 2 is feeInfo. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotal((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFeeInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetFeenfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.lifecycle.MutableLiveData<java.lang.Double> VmTotal, int fieldId) {
        // For LiveData the field id is 0 on a value change. Only then is bit 0x1 set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        // Same rule for notAllowModify, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeeInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetFeenfoBean> VmFeeInfo, int fieldId) {
        // Same rule for feeInfo, setting bit 0x4.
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
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetFeenfoBean> vmFeeInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmTotal = null;
        java.lang.Double vmTotalGetValue = null;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;
        java.lang.String vmFeeInfoCarFee = null;
        java.lang.String vmFeeInfoDrugFee = null;
        boolean vmNotAllowModifyGetValue = false;
        com.quanora.vehicle.bean.GetFeenfoBean vmFeeInfoGetValue = null;
        java.lang.String vmFeeInfoInspectionFee = null;
        com.quanora.vehicle.ui.event.vm.CarFeeViewModel vm = mVm;

        // 0x1f covers every bit that a setter or change callback can set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means total, view model or invalidation. For example, flags of 0x4 alone
            // (feeInfo changed) skip this block and leave the total text as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
                    // Points slot 0 at the current total LiveData, replacing the observer on any
                    // earlier one. A null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, vmTotal);


                    if (vmTotal != null) {
                        // read vm.total.getValue()
                        vmTotalGetValue = vmTotal.getValue();
                    }


                    // A Double of 12.5 shows as "12.5" and 100 shows as "100.0". A null value
                    // leaves vmTotalToString null.
                    if (vmTotalGetValue != null) {
                        // read vm.total.getValue().toString()
                        vmTotalToString = vmTotalGetValue.toString();
                    }
            }
            // 0x1a means notAllowModify, view model or invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.notAllowModify
                        vmNotAllowModify = vm.getNotAllowModify();
                    }
                    updateLiveDataRegistration(1, vmNotAllowModify);


                    if (vmNotAllowModify != null) {
                        // read vm.notAllowModify.getValue()
                        vmNotAllowModifyGetValue = ViewDataBinding.safeUnbox(vmNotAllowModify.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmNotAllowModifyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.notAllowModify.getValue() ? View.VISIBLE : View.GONE
                    vmNotAllowModifyViewVISIBLEViewGONE = ((vmNotAllowModifyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c means feeInfo, view model or invalidation. A change to total alone (0x1) skips
            // re-reading the three fee strings.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.feeInfo
                        vmFeeInfo = vm.getFeeInfo();
                    }
                    updateLiveDataRegistration(2, vmFeeInfo);


                    if (vmFeeInfo != null) {
                        // read vm.feeInfo.getValue()
                        vmFeeInfoGetValue = vmFeeInfo.getValue();
                    }


                    // With a null bean, all three strings stay null and the fee fields are set
                    // from null.
                    if (vmFeeInfoGetValue != null) {
                        // read vm.feeInfo.car_fee
                        vmFeeInfoCarFee = vmFeeInfoGetValue.getCar_fee();
                        // read vm.feeInfo.drug_fee
                        vmFeeInfoDrugFee = vmFeeInfoGetValue.getDrug_fee();
                        // read vm.feeInfo.inspection_fee
                        vmFeeInfoInspectionFee = vmFeeInfoGetValue.getInspection_fee();
                    }
            }
        }
        // On the first pass, the texts are set here before the watchers below are attached, so
        // that initial fill does not run the write-back listeners.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarFee, vmFeeInfoCarFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDrugFee, vmFeeInfoDrugFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInspectionFee, vmFeeInfoInspectionFee);
        }
        // Only a full invalidation attaches the watchers; setVm alone does not. The listeners read
        // mVm at edit time, so they follow a replaced view model without being attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarFeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDrugFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDrugFeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInspectionFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInspectionFeeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView2 shows the total. A null total sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTotalToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvMashed.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
    }
}
