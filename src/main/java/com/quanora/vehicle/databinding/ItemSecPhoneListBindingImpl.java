/*
 * Concrete binding for item_sec_phone_list, fed by one PhoneListBean.Content. On rebind it loads
 * the doctor avatar into ivHeader through ItemPhoneListAdapter.loadImage, and writes name,
 * department and mobile number into three text views. setBean sets bit 0x1 under the object lock
 * and requests a rebind. executeBindings takes and clears the mask, then updates all four views
 * together. Bit 0x2 is set only by invalidateAll, to force a full pass.
 */
package com.quanora.vehicle.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemSecPhoneListBindingImpl extends ItemSecPhoneListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider has an id without an expression; slot 5 holds it.
        sViewsWithIds.put(R.id.line, 5);
    }

    public ItemSecPhoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size; slots 0 to 5 are all passed to the superclass in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private ItemSecPhoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rlItemDocPhoneList; slots 1 to 4 are header, name, department and phone,
        // fed to the constructor in its own argument order.
        super(bindingComponent, root, 0
            , (org.raphets.roundimageview.RoundImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The divider is not in this list because it is found by id rather than by tag.
        this.ivHeader.setTag(null);
        this.rlItemDocPhoneList.setTag(null);
        this.tvDept.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass calls loadImage and all text
                // setters, with nulls when no bean is set.
                mDirtyFlags = 0x2L;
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
        // Only id 10, the bean, is accepted; any other id returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PhoneListBean.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.PhoneListBean.Content Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is tested through the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    @SuppressLint({"Range", "MissingPermission", "MissingPermission"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bean set during the pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PhoneListBean.Content bean = mBean;

        java.lang.String beanDoctorAvatar = null;
        java.lang.String beanDoctorName = null;
        java.lang.String beanDeptName = null;
        java.lang.String beanDoctorMobilphone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, and they are passed on as null.
                if (bean != null) {
                    // read bean.doctor_avatar
                    beanDoctorAvatar = bean.getDoctor_avatar();
                    // read bean.doctor_name
                    beanDoctorName = bean.getDoctor_name();
                    // read bean.dept_name
                    beanDeptName = bean.getDept_name();
                    // read bean.doctor_mobilphone
                    beanDoctorMobilphone = bean.getDoctor_mobilphone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string goes unchanged, including null, to the static loadImage on
            // ItemPhoneListAdapter, which sets the header image.
            com.quanora.vehicle.ui.contact.adapter.ItemPhoneListAdapter.loadImage(this.ivHeader, beanDoctorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, beanDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, beanDoctorMobilphone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
