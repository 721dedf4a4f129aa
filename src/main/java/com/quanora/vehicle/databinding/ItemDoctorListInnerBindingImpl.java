/*
 * Writes the doctor's name, duty text and phone number into the row, checks the checkbox from the
 * select flag and hides one RelativeLayout for department entries. Only setBean and invalidateAll
 * set bits in mDirtyFlags and request a rebind; setVm and setAdapter store their value without
 * doing so. executeBindings takes and clears the bits under the lock, derives every value from the
 * bean once and writes five view properties.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemDoctorListInnerBindingImpl extends ItemDoctorListInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id and given slots 6 to 10, and the remaining views are located
        // by binding tags in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_video_call, 7);
        sViewsWithIds.put(R.id.iv_duty_status, 8);
        sViewsWithIds.put(R.id.tv_group_name, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ItemDoctorListInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10. Slot 0 is the root LinearLayout, which becomes
        // llItemOuter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDoctorListInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. For example, ivDutyStatus comes from slot 8
        // (iv_duty_status) and ivVideoCall comes from slot 7 (iv_video_call).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quanora.vehicle.widget.EllipsisTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.quanora.vehicle.widget.EllipsisTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Binding tags are cleared from the tagged views once they are located.
        this.cbCheckDoc.setTag(null);
        this.llItemOuter.setTag(null);
        // mboundView2 is the only bound view without a public field, and its visibility follows
        // is_department.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDocName.setTag(null);
        this.tvDutyState.setTag(null);
        this.tvPhoneNum.setTag(null);
        setRootTag(root);
        // Triggers the first bind. A fresh row shows an unchecked box, empty texts and a visible
        // mboundView2 until a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything, and it replaces the all-ones start value.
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
        boolean variableSet = true;
        // Ids 45, 8 and 10 go to setVm, setAdapter and setBean; any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.videoCall.adapter.DoctorListInnerAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.DepartmentDoctorsBean.Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so the views
        // do not refresh on this call.
        this.mVm = Vm;
    }
    public void setAdapter(@Nullable com.quanora.vehicle.ui.videoCall.adapter.DoctorListInnerAdapter Adapter) {
        // Like setVm, this only stores the reference and schedules no bind.
        this.mAdapter = Adapter;
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.DepartmentDoctorsBean.Doctor Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 records the bean change. executeBindings tests it with mask 0xc, together
            // with the invalidate bit 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 10, then schedules the bind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setBean during this pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.DepartmentDoctorsBean.Doctor bean = mBean;
        int beanSelect = 0;
        boolean beanIs_department1 = false;
        int mboundView2AndroidVisibilityBeanIs_department1GONEVISIBLE = 0;
        java.lang.String beanDoctor_mobilphone = null;
        java.lang.String beanDoctor_name = null;
        java.lang.String beanDuty_state_desc = null;
        boolean beanSelect1 = false;
        int beanIs_department = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the texts stay null, is_department stays 0 and select stays
                // false.
                if (bean != null) {
                    // read bean.doctor_mobilphone
                    beanDoctor_mobilphone = bean.getDoctor_mobilphone();
                    // read bean.is_department
                    beanIs_department = bean.is_department();
                    // read bean.duty_state_desc
                    beanDuty_state_desc = bean.getDuty_state_desc();
                    // read bean.select
                    beanSelect1 = bean.getSelect();
                    // read bean.doctor_name
                    beanDoctor_name = bean.getDoctor_name();
                }


                // read bean.is_department == 1
                beanIs_department1 = (beanIs_department) == (1);
                // The department test is true only when is_department is exactly 1, so 0 or 2 give
                // false. The bits set below go only into the local flag copy.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(beanIs_department1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read bean.is_department == 1 ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibilityBeanIs_department1GONEVISIBLE = ((beanIs_department1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read bean.select ? 1 : 0
                beanSelect = ((beanSelect1) ? (1) : (0));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // select was turned into 1 for true and 0 for false and is compared with 1 here, so a
            // selected doctor gets a checked box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheckDoc, (boolean)(((beanSelect) == (1)) ? true : false));
            // Department entries hide mboundView2 with GONE, which also frees its space. Other
            // entries show it; for example, is_department 0 gives VISIBLE.
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityBeanIs_department1GONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocName, beanDoctor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDutyState, beanDuty_state_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, beanDoctor_mobilphone);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.is_department == 1 ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): bean.is_department == 1 ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
