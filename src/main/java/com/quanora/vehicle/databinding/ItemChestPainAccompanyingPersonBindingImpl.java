/*
 * Binds a DictBean to one selectable row: is_select drives a RadioButton's checked state and text
 * goes into a TextView. setBean sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings copies and clears the bits under the lock, then writes both views when
 * either bit in mask 0x3 is set.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChestPainAccompanyingPersonBindingImpl extends ItemChestPainAccompanyingPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three slots hold the root and the two bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChestPainAccompanyingPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the radio button and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChestPainAccompanyingPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 also serves as llAccompanyingPerson.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llAccompanyingPerson.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with the bean bit 0x1 it forms the
                // 0x3 mask.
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
            setBean((com.quanora.vehicle.bean.DictBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.DictBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so no change is handled
        // and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setBean that arrives mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIs_select = false;
        java.lang.String beanText = null;
        com.quanora.vehicle.bean.DictBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the radio button unchecked and the text null.
                if (bean != null) {
                    // read bean.is_select
                    beanIs_select = bean.is_select();
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state and the label are written together, so the radio always matches
            // the text shown beside it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, beanIs_select);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
