/*
 * Shows one DictBean as a row with a radio button and a label: is_select checks mboundView1 and
 * text fills mboundView2. setBean stores the bean, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the object lock and, if bit 0x1 or
 * the full-invalidate bit 0x2 is set, re-reads both values and writes them.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemApoplexyAccompanyingPersonBindingImpl extends ItemApoplexyAccompanyingPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemApoplexyAccompanyingPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the radio button and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemApoplexyAccompanyingPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared from the root and both children after mapping; setRootTag then marks
        // the root with this binding.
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
                // Bit 0x2 alone forces the full refresh and replaces the all-ones start value.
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
        // Only id 10 is accepted, the same id setBean reports; other ids return false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.DictBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.DictBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Change listeners hear of id 10 before the redraw is queued.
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
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setBean during the pass sets a new bit and is not
            // lost.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.DictBean Bean = mBean;
        boolean beanSelect = false;
        java.lang.String beanText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the button unchecked and the text null, which clears the
                // label.
                if (Bean != null) {
                    // read bean.is_select
                    beanSelect = Bean.is_select();
                    // read bean.text
                    beanText = Bean.getText();
                }
        }
        // Example: setBean with is_select true and a text gives flags 0x1, so the button is
        // checked and the label filled; a later setBean with is_select false unchecks it on the
        // next pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, beanSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
