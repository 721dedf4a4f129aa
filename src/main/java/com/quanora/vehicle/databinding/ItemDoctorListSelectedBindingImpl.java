/*
 * Fills a selected-doctor row from a DoctorBean: name, phone, department and duty text go into
 * their labels, and the duty views are hidden when the bean's is_department equals 1. setBean sets
 * a dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * reads the bean once and applies every value in a single block. setVm and setAdapter only store
 * their values, because no expression here reads them.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemDoctorListSelectedBindingImpl extends ItemDoctorListSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression of their own are found by id and placed in slots 7 to
        // 10; slots 0 to 6 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.ll_doc_name, 8);
        sViewsWithIds.put(R.id.iv_duty_status, 9);
        sViewsWithIds.put(R.id.iv_delete_patient, 10);
    }
    /**
     * RelativeLayout at slot 4 with no public field; it is kept so its visibility can follow
     * is_department together with llDocDuty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * All bits set at first, so a pass is pending until invalidateAll narrows the value to 0x8 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemDoctorListSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: seven tagged views plus four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDoctorListSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: llItemOuter 0 (the root), tvDocName 1, tvDocPhone 2, llDocDuty 3, the
        // unnamed RelativeLayout 4, tvDutyState 5 and tvDocDept 6; then ivAvatar 7, llDocName 8,
        // ivDutyStatus 9 and ivDeletePatient 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quanora.vehicle.widget.EllipsisTextView) bindings[6]
            , (com.quanora.vehicle.widget.EllipsisTextView) bindings[1]
            , (com.quanora.vehicle.widget.EllipsisTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the locating tags only on the tagged views; the views found by id carry none.
        this.llDocDuty.setTag(null);
        this.llItemOuter.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDocDept.setTag(null);
        this.tvDocName.setTag(null);
        this.tvDocPhone.setTag(null);
        this.tvDutyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8, which lies inside the 0xc mask, so a full rebind
                // reapplies all text and visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm (45), adapter (8) and bean (10); a value of the
        // wrong type for a known id makes its cast throw ClassCastException.
        boolean variableSet = true;
        // 45: vm, 8: adapter, 10: bean
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.videoCall.adapter.DoctorListSelectedAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.DoctorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Stores the adapter without setting a dirty bit, since nothing in executeBindings reads it.
     */
    public void setAdapter(@Nullable com.quanora.vehicle.ui.videoCall.adapter.DoctorListSelectedAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.DoctorBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 marks the bean as changed; the adapter and view model setters set no bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setBean's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDuty_state_desc = null;
        java.lang.String beanDoctor_name = null;
        java.lang.String beanDept_name = null;
        java.lang.String beanDoctor_mobilphone = null;
        com.quanora.vehicle.bean.DoctorBean bean = mBean;
        boolean beanIs_department1 = false;
        // Starts at 0, so with a null bean the entry counts as not a department: the duty views
        // stay visible and all four labels receive null.
        int beanIs_department = 0;
        int beanIs_departmentViewGONEViewVISIBLE = 0;

        // Example: after setBean alone, dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so the bean is
        // read. After invalidateAll, 0x8 & 0xc = 0x8 also enters.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.duty_state_desc
                    beanDuty_state_desc = bean.getDuty_state_desc();
                    // read bean.doctor_name
                    beanDoctor_name = bean.getDoctor_name();
                    // read bean.dept_name
                    beanDept_name = bean.getDept_name();
                    // read bean.doctor_mobilphone
                    beanDoctor_mobilphone = bean.getDoctor_mobilphone();
                    // read bean.is_department
                    beanIs_department = bean.is_department();
                }


                // read bean.is_department == 1
                beanIs_department1 = (beanIs_department) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIs_department1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // duty views are hidden for a department entry
                beanIs_departmentViewGONEViewVISIBLE = ((beanIs_department1

                    ) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: is_department 1 gives GONE for llDocDuty and the slot 4 layout; 0 or any other
        // value gives VISIBLE. Visibility and the four texts are always written together in this
        // one block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llDocDuty.setVisibility(beanIs_departmentViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(beanIs_departmentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocDept, beanDept_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocName, beanDoctor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocPhone, beanDoctor_mobilphone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDutyState, beanDuty_state_desc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}
