/*
 * Binds one GroupDoctorsBean.Doctor to the inner row by writing its checked state, name, duty
 * description and phone number to views, and hides a wrapper view for department entries. setBean
 * stores the bean, sets dirty bit 0x4 and asks for a rebind, while invalidateAll sets bit 0x8.
 * executeBindings later takes and clears the bits, and it writes the views when either bit was
 * set. mDirtyFlags is only touched under the instance lock, so a setBean that races a pass is
 * carried over to the next pass.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.GroupDoctorsBean;
import com.quanora.vehicle.ui.videoCall.adapter.GroupDoctorListInnerAdapter;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;
import com.quanora.vehicle.widget.EllipsisTextView;

public class ItemGroupDoctorListInnerBindingImpl extends ItemGroupDoctorListInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views named in the layout to array slots 6 to 10. Slots 0 to 5 hold the
        // other bound views, which mapBindings finds on its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_video_call, 7);
        sViewsWithIds.put(R.id.iv_duty_status, 8);
        sViewsWithIds.put(R.id.tv_dept_name, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    @NonNull
    private final RelativeLayout mboundView2;

    public ItemGroupDoctorListInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one for each view index 0 through 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGroupDoctorListInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (EllipsisTextView) bindings[9]
            , (EllipsisTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[10]
            );
        // mapBindings has already placed these views in the array, so their tags are reset to
        // null.
        this.cbCheckDoc.setTag(null);
        this.llItemOuter.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDocName.setTag(null);
        this.tvDutyState.setTag(null);
        this.tvPhoneNum.setTag(null);
        setRootTag(root);
        // Forces a first pass, so with no bean the views still get the defaults: unchecked,
        // visible and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings tests it together with setBean's 0x4
                // through the mask 0xc.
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
        // An id that matches none of the three returns false, which tells the caller this layout
        // has no such variable. 10 is the same id that setBean reports to notifyPropertyChanged.
        if (45 == variableId) {
            setVm((NewDoctorListForVideoViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((GroupDoctorListInnerAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((GroupDoctorsBean.Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. No dirty bit is set, and executeBindings never reads it.
     */
    public void setVm(@Nullable NewDoctorListForVideoViewModel Vm) {
        this.mVm = Vm;
    }
    public void setAdapter(@Nullable GroupDoctorListInnerAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setBean(@Nullable GroupDoctorsBean.Doctor Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is set before requestRebind, so the scheduled pass has work to do.
            mDirtyFlags |= 0x4L;
        }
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
            // Taking a snapshot and clearing it under the lock means bits set by a later setBean
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanSelect = false;
        String beanDoctor_name = null;
        String beanDoctor_mobilphone = null;
        int beanIs_department = 0;
        String beanDuty_state_desc = null;
        boolean beanIs_department1 = false;
        int beanIs_department1ViewGONEViewVISIBLE = 0;
        GroupDoctorsBean.Doctor bean = mBean;

        // With a null bean the locals keep their defaults: unchecked, null texts and is_department
        // 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.doctor_mobilphone
                    beanDoctor_mobilphone = bean.getDoctor_mobilphone();
                    // read bean.is_department
                    beanIs_department = bean.is_department();
                    // read bean.duty_state_desc
                    beanDuty_state_desc = bean.getDuty_state_desc();
                    // read bean.select
                    beanSelect = bean.getSelect();
                    // read bean.doctor_name
                    beanDoctor_name = bean.getDoctor_name();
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
                // departments hide the row at mboundView2
                beanIs_department1ViewGONEViewVISIBLE = beanIs_department1 ? View.GONE : View.VISIBLE;
        }
        // Views are written only when bit 0x4 or 0x8 was set. For is_department 1, mboundView2
        // becomes GONE; for 0 or any other value it becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbCheckDoc, beanSelect);
            this.mboundView2.setVisibility(beanIs_department1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDocName, beanDoctor_name);
            TextViewBindingAdapter.setText(this.tvDutyState, beanDuty_state_desc);
            TextViewBindingAdapter.setText(this.tvPhoneNum, beanDoctor_mobilphone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
