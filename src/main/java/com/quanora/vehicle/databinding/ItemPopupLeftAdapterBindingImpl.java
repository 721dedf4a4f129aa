/*
 * Concrete binding for item_popup_left_adapter that writes a PopupSelectBean into a single
 * TextView. The bean's text becomes the label, and its select state picks the text colour:
 * defaultBackground when selected and color33 otherwise. setBean sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and rewrites both text and colour when either bit is set. The colour is looked up from
 * resources through the TextView on every such pass.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemPopupLeftAdapterBindingImpl extends ItemPopupLeftAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPopupLeftAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots come back from mapBindings: slot 0 is the root LinearLayout and slot 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPopupLeftAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to set text and colour even when there is no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first pass, because the field starts as all ones and
            // invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 = bean
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed so that a waiting full refresh is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 10 hear of the change now, but the TextView updates only when
        // executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count passed to the superclass was 0, so
        // this method always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock as setBean, so a bean set during
            // this pass marks a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        boolean beanIsSelect = false;
        // bean.text
        java.lang.String beanText = null;
        // bean.is_select ? @color/defaultBackground : @color/color33
        int beanIsSelectBeanColorDefaultBackgroundBeanColorColor33 = 0;

        // Mask 0x3 combines the bean bit (0x1) and the full-refresh bit (0x2). For example, after
        // setBean the flags are 0x1, which passes, so both text and select state are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, text stays null and the select state stays false, so the label
                // is cleared and color33 is applied.
                if (bean != null) {
                    // read bean.text
                    beanText = bean.getText();
                    // read bean.is_select
                    beanIsSelect = bean.is_select();
                }
            // Bits 0x8 and 0x4 record which colour branch was taken; they are set only on the
            // local copy, so mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.is_select ? @color/defaultBackground : @color/color33
                beanIsSelectBeanColorDefaultBackgroundBeanColorColor33 = ((beanIsSelect) ? (getColorFromResource(mboundView1, R.color.defaultBackground)) : (getColorFromResource(mboundView1, R.color.color33)));
        }
        // Text and colour are written under the same test, so any bean change refreshes both
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanText);
            this.mboundView1.setTextColor(beanIsSelectBeanColorDefaultBackgroundBeanColorColor33);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.is_select ? @color/defaultBackground : @color/color33 == false
        flag 3 (0x8L): bean.is_select ? @color/defaultBackground : @color/color33 == true
    flag mapping end*/
}
