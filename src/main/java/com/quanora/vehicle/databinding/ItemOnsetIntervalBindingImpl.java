/*
 * Binds a PopupSelectBean to one TextView: the text comes from getText, and the color comes from
 * is_select, colorPrimary when selected and color33 otherwise. setBean and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits before
 * writing the view. The TextView is the root itself, so the bindings array has a single slot.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemOnsetIntervalBindingImpl extends ItemOnsetIntervalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemOnsetIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 1 holds just the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOnsetIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Resets the root view's tag once mapBindings has placed it in the array.
        this.tvOnsetInterval.setTag(null);
        setRootTag(root);
        // Runs an initial bind; with no bean the text is null and the color is color33.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings still catches.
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
        // Variable id 10 is the bean; any other id returns false and changes nothing.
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
            // ORing keeps other pending bits until the next executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that changes made during this pass go to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanIsSelectViewColorColorPrimaryViewColorColor33 = 0;
        com.quanora.vehicle.bean.PopupSelectBean Bean = mBean;
        java.lang.String beanText = null;
        boolean beanIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanText null and beanIsSelect false, so the row shows no
                // text, drawn in color33.
                if (Bean != null) {
                    // read Bean.text
                    beanText = Bean.getText();
                    // read Bean.is_select
                    beanIsSelect = Bean.is_select();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsSelect) {
                        // Records the chosen color branch, 0x8 for selected and 0x4 for not; the
                        // checks that follow look only at 0x3.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Bean.is_select ? @color/colorPrimary : @color/color33
                beanIsSelectViewColorColorPrimaryViewColorColor33 = ((beanIsSelect) ? (getColorFromResource(tvOnsetInterval, R.color.colorPrimary)) : (getColorFromResource(tvOnsetInterval, R.color.color33)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnsetInterval, beanText);
            // The color is written on every pass that writes the text, so a view bound to a new
            // bean never keeps the previous bean's highlight.
            this.tvOnsetInterval.setTextColor(beanIsSelectViewColorColorPrimaryViewColorColor33);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.is_select ? @color/colorPrimary : @color/color33
        flag 3 (0x8L): Bean.is_select ? @color/colorPrimary : @color/color33
    flag mapping end*/
}
