/*
 * Binds the patient row by writing the patientInfo string into mboundView1, the only view this
 * class updates. setPatientInfo sets bit 0x2 and invalidateAll sets bit 0x4, both under the
 * object's lock, and each then requests a rebind. executeBindings takes and clears the flags, and
 * it writes the text when either bit falls in the mask 0x6. setBean stores the value for getBean.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEventListPatientBindingImpl extends ItemEventListPatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEventListPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ID map, both array slots are filled from the layout's tags: slot 0 holds the
        // root RelativeLayout and slot 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEventListPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after both view fields are assigned, so the first executeBindings can reach
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so a full refresh rewrites the text even if
                // patientInfo never changed.
                mDirtyFlags = 0x4L;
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
        // 10 goes to setBean and 33 to setPatientInfo; any other id returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.EventListBean.Patient) variable);
        }
        else if (33 == variableId) {
            setPatientInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.EventListBean.Patient Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setPatientInfo(@Nullable java.lang.String PatientInfo) {
        this.mPatientInfo = PatientInfo;
        synchronized(this) {
            // For example, setPatientInfo sets 0x2, and because 0x2 & 0x6 is non-zero, the next
            // pass copies the new string into mboundView1.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners that id 33 changed, then schedules executeBindings.
        notifyPropertyChanged(33);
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
            // Copying and clearing under the lock keeps a value set during the pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patientInfo = mPatientInfo;

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, patientInfo);
        }
    }
}
