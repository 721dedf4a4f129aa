/*
 * Binds one department row. The root LinearLayout sits in slot 0, and nine views found by id fill
 * slots 1 to 9, which the base constructor receives in order. Three variables, bean, vm and
 * adapter, each have a setter that stores the value, raises its own dirty bit, announces the
 * change through its BR id and requests a rebind. executeBindings copies the bean's department
 * name and two selection flags into the title text and the two check boxes. vm and adapter are
 * stored but not read here.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class ItemDoctorListOuterBindingImpl extends ItemDoctorListOuterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids fill slots 1 to 9, and the constructor passes them to the base class in this
        // slot order.
        sViewsWithIds.put(R.id.cb_item_outer, 1);
        sViewsWithIds.put(R.id.cb_select_on_duty, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.iv_duty_status, 4);
        sViewsWithIds.put(R.id.ll_item_outer, 5);
        sViewsWithIds.put(R.id.ll_select_on_duty, 6);
        sViewsWithIds.put(R.id.rv_doctor_list, 7);
        sViewsWithIds.put(R.id.tv_item_outer, 8);
        sViewsWithIds.put(R.id.tv_select_on_duty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDoctorListOuterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDoctorListOuterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the bean's flags are read only during a rebind and are not
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, which mask 0x1 | 0x8 includes.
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
        // The BR ids choose the setter. An unknown id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.bean == variableId) {
            setBean((com.quanora.vehicle.bean.DepartmentDoctorsBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.quanora.vehicle.ui.videoCall.adapter.DoctorListOuterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.DepartmentDoctorsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies outside the mask in executeBindings, so the pass it triggers updates no view.
     */
    public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * As with setVm, bit 0x4 is not tested in executeBindings.
     */
    public void setAdapter(@Nullable com.quanora.vehicle.ui.videoCall.adapter.DoctorListOuterAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during binding lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one bean for the whole pass even if a setter runs meanwhile.
        com.quanora.vehicle.bean.DepartmentDoctorsBean bean = mBean;
        java.lang.String beanName = null;
        boolean beanSelect = false;
        boolean beanSelectOnDuty = false;

        // After setVm alone the snapshot is 0x2, and 0x2 & 0x9 is zero, so no view changes.
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
                // With a null bean the defaults above apply: the title becomes null and both boxes
                // are unchecked.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getDept_name();
                    // read bean.select
                    beanSelect = bean.getSelect();
                    // read bean.selectOnDuty
                    beanSelectOnDuty = bean.getSelectOnDuty();
                }
            // The title is taken from getDept_name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOuter, beanName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemOuter, beanSelect);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectOnDuty, beanSelectOnDuty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Adapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
