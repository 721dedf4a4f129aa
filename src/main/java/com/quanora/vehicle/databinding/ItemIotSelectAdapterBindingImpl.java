/*
 * Concrete binding for item_iot_select_adapter that shows a PopupSelectBean as a label and a check
 * box; the checked state and the label's text color both follow the bean's selection. mapBindings
 * finds the three views by tag and places them in three slots. setBean stores the bean, sets bit
 * 0x1, notifies property 10 and requests a rebind. executeBindings then snapshots and clears the
 * flags and rewrites the text, color and checked state whenever bit 0x1 or the initial bit 0x2 is
 * present.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemIotSelectAdapterBindingImpl extends ItemIotSelectAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here has an id without a binding expression; each bound view is
        // reached through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemIotSelectAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIotSelectAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the CheckBox. Slots 0 and 1 are the root layout and the label, which this
        // class keeps privately.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rbSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x2, which lies inside the 0x3 mask, so the first
                // pass binds even if setBean is never called.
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
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Done under the lock because executeBindings reads and clears the same flag word
            // under it.
            mDirtyFlags |= 0x1L;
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
        // Copying and zeroing inside the lock lets a setBean that lands during a pass set a new
        // bit and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        java.lang.String beanText = null;
        int beanIs_selectGetTextViewColorDefaultBackgroundBooleanColor33 = 0;
        boolean beanIs_select = false;
        boolean beanIs_select1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the text null and is_select false, so the box is unchecked
                // and the label uses color33.
                if (bean != null) {
                    // read bean.is_select
                    beanIs_select = bean.is_select();
                    // read bean.text
                    beanText = bean.getText();
                    // read bean.is_select
                    beanIs_select1 = bean.is_select();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(beanIs_select) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIs_select1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // read (bean.is_select) ? (@color/defaultBackground) : (@color/color33)
        beanIs_selectGetTextViewColorDefaultBackgroundBooleanColor33 = ((beanIs_select1) ? (getColorFromResource(mboundView1, R.color.defaultBackground)) : (getColorFromResource(mboundView1, R.color.color33)));
        }
        // For example, a bean with text "A" and is_select true shows A in the defaultBackground
        // color with the box checked; with is_select false, A appears in color33 and the box is
        // unchecked. The color is looked up against the label view on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanText);
            this.mboundView1.setTextColor(beanIs_selectGetTextViewColorDefaultBackgroundBooleanColor33);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, beanIs_select);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
