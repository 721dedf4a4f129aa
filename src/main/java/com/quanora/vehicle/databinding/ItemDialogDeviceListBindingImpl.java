/*
 * Finds the device-list row views once, then copies the Device fields into five text views
 * whenever the bean changes. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. Later the data binding runtime calls executeBindings, which takes and clears the bits
 * under the lock and pushes the values to the views. The responsible-person value is wrapped in a
 * fixed prefix and a closing parenthesis before it is shown.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemDialogDeviceListBindingImpl extends ItemDialogDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views get their slots by id rather than by a binding tag: the three
        // PerfectTextView labels take slots 6, 7 and 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptv_hospital_name, 6);
        sViewsWithIds.put(R.id.ptv_ambulance_name, 7);
        sViewsWithIds.put(R.id.ptv_bind_code, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quanora.vehicle.widget.PerfectTextView mboundView4;

    public ItemDialogDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array, indices 0 to 8, which the
        // private constructor below casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDialogDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: each cast must match the index assigned to that view. For example,
        // slot 7 is the view mapped from ptv_ambulance_name in the static block.
        super(bindingComponent, root, 0
            , (com.quanora.vehicle.widget.PerfectTextView) bindings[7]
            , (com.quanora.vehicle.widget.PerfectTextView) bindings[8]
            , (com.quanora.vehicle.widget.PerfectTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.quanora.vehicle.widget.PerfectTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views, so no
        // stale tag stays on them.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.quanora.vehicle.widget.PerfectTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAmbulanceName.setTag(null);
        this.tvBindCode.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvPhoneNum.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the row shows the current bean, which is still null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit, including the all-ones start value, with the
                // invalidate bit 0x2. The 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind has been scheduled but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.Device Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is ORed in, so a pending invalidate bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a setBean that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.Device bean = mBean;
        java.lang.String beanResponsibleMBeanResponsibleJavaLangString = null;
        java.lang.String tvHospitalNameBeanHospitalName = null;
        java.lang.String beanBindCode = null;
        java.lang.String beanAmbulanceName = null;
        java.lang.String beanResTel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five strings stay null, so the text views are cleared.
                if (bean != null) {
                    // read bean.responsible
                    beanResponsibleMBeanResponsibleJavaLangString = bean.getResponsible();
                    // read bean.bindCode
                    beanBindCode = bean.getBindCode();
                    // read bean.ambulanceName
                    beanAmbulanceName = bean.getAmbulanceName();
                    // read bean.resTel
                    beanResTel = bean.getResTel();
                    // read bean.hospitalName
                    tvHospitalNameBeanHospitalName = bean.getHospitalName();
                }


                // read ("管理员(") + (bean.responsible)
                beanResponsibleMBeanResponsibleJavaLangString = ("管理员(") + (beanResponsibleMBeanResponsibleJavaLangString);
                // read ("管理员(") + (bean.responsible) + (")")
                beanResponsibleMBeanResponsibleJavaLangString = beanResponsibleMBeanResponsibleJavaLangString + (")");
        }
        // Java concatenation turns a null responsible into the four letters null. So with no bean,
        // mboundView4 still shows the prefix, null and a closing parenthesis. With a responsible
        // of X it shows the prefix, X and ).
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 has no public field and is updated only through this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanResponsibleMBeanResponsibleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmbulanceName, beanAmbulanceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindCode, beanBindCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalName, tvHospitalNameBeanHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, beanResTel);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
