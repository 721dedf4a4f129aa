/*
 * Concrete binding for a doctor row. It shows dept_name, doctor_name and doctor_mobilphone from
 * the bean in three TextViews, and ticks the CheckBox when the view model's invitationDoctorIdList
 * contains the bean's doctor_id. Setters OR bits into mDirtyFlags and request a rebind, and the
 * observed list raises bit 0x1 when it changes as a whole. executeBindings takes and clears the
 * bits, recomputes only what the masks select, and re-registers the list observer.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class AdapterDoctorListBindingImpl extends AdapterDoctorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions. mapBindings places rl_name_none in slot 5 and
     * iv_duty_status in slot 6, after the root (0), the CheckBox (1) and the three TextViews (2 to
     * 4).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_name_none, 5);
        sViewsWithIds.put(R.id.iv_duty_status, 6);
    }
    /**
     * Bits follow the mapping at the bottom: 0x1 is the id list, 0x4 vm, 0x8 bean, 0x10 full
     * refresh. The all-ones start value is replaced in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterDoctorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterDoctorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for the invitation id list.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Only the root and the views with expressions have their tags cleared; slots 5 and 6 were
        // found by id instead.
        this.cbNameNone.setTag(null);
        this.llDoctorItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops other pending bits. This is harmless because 0x10 lies
                // inside both masks used by executeBindings.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 23: index
        if (23 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        // 45: vm
        else if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel) variable);
        }
        // 10: bean
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.InvitationListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the index only. No dirty bit, notification or rebind follows, so changing it alone
     * leaves the views as they are.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in 0x1d but not in 0x18, so a new vm updates only the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.InvitationListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 falls in both masks, so a new bean updates the checkbox and all three labels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInvitationDoctorIdList((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInvitationDoctorIdList(androidx.databinding.ObservableArrayList<java.lang.Integer> VmInvitationDoctorIdList, int fieldId) {
        // Only a whole-object change (field id 0) marks the list dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock keeps any bits raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.Integer> vmInvitationDoctorIdList = null;
        java.lang.String beanDoctorMobilphone = null;
        java.lang.String beanDoctorName = null;
        java.lang.String beanDeptName = null;
        int beanDoctorId = 0;
        boolean vmInvitationDoctorIdListContainsBeanDoctorId = false;
        com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel vm = mVm;
        com.quanora.vehicle.bean.InvitationListBean bean = mBean;

        if ((dirtyFlags & 0x1dL) != 0) {


                if (vm != null) {
                    // read vm.invitationDoctorIdList
                    vmInvitationDoctorIdList = vm.getInvitationDoctorIdList();
                }
                // Moves observed slot 0 to the current list, or clears it when vm is null.
                updateRegistration(0, vmInvitationDoctorIdList);


                // doctor_id stays 0 when bean is null, so with no bean the box is ticked only if
                // the list contains 0.
                if (bean != null) {
                    // read bean.doctor_id
                    beanDoctorId = bean.getDoctor_id();
                }


                // contains boxes the int into an Integer and compares by equals. For example, the
                // list [3, 7] gives true for doctor_id 7 and false for 5. The result stays false
                // when vm or the list is null.
                if (vmInvitationDoctorIdList != null) {
                    // read vm.invitationDoctorIdList.contains(bean.doctor_id)
                    vmInvitationDoctorIdListContainsBeanDoctorId = vmInvitationDoctorIdList.contains(beanDoctorId);
                }
            // Labels are re-read only for a bean change or a full refresh; a list change (0x1)
            // leaves them untouched.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (bean != null) {
                        // read bean.doctor_mobilphone
                        beanDoctorMobilphone = bean.getDoctor_mobilphone();
                        // read bean.doctor_name
                        beanDoctorName = bean.getDoctor_name();
                        // read bean.dept_name
                        beanDeptName = bean.getDept_name();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNameNone, vmInvitationDoctorIdListContainsBeanDoctorId);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDoctorMobilphone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.invitationDoctorIdList
        flag 2 (0x4L): vm
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
