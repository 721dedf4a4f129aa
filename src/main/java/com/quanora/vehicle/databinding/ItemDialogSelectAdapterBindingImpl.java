/*
 * Shows the bean's text, colors that text by the selection state and checks the radio button to
 * match. setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and writes the text, the color and the checked
 * state in one pass.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemDialogSelectAdapterBindingImpl extends ItemDialogSelectAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a lookup by id: all three views are located by binding tags, which gives
        // slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDialogSelectAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is the text view and 2 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogSelectAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags are cleared once the views are located, so the binding markers do not stay on
        // the views.
        this.mboundView1.setTag(null);
        this.rbSelect.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no bean set yet, the row starts with empty text, the
        // unselected color and an unchecked button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it replaces the initial all-ones value.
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
        // Id 10 is the only variable this layout accepts; any other id returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records a bean change, and ORing it in keeps any pending invalidate bit.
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
            // Taking a snapshot and resetting under the lock means a change made during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        boolean beanIs_select = false;
        int beanIs_selectBeanJavaLangObjectIntColorDefaultBackgroundBeanJavaLangObjectIntColorColor33 = 0;
        java.lang.String beanText = null;
        int beanIs_selectBeanIs_selectBeanJavaLangObjectInt1BeanJavaLangObjectInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves is_select false and the text null, which yields an empty,
                // unchecked row in the unselected color.
                if (bean != null) {
                    // read bean.is_select
                    beanIs_select = bean.is_select();
                    // read bean.text
                    beanText = bean.getText();
                }
                // These bits go only into the local copy of the flags and record which branch of
                // each conditional this pass took.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beanIs_select) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beanIs_select) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read bean.is_select ? 1 : 0
                beanIs_selectBeanIs_selectBeanJavaLangObjectInt1BeanJavaLangObjectInt0 = ((beanIs_select) ? (1) : (0));


                // read bean.is_select ? @color/defaultBackground : @color/color33
                beanIs_selectBeanJavaLangObjectIntColorDefaultBackgroundBeanJavaLangObjectIntColorColor33 = ((beanIs_select) ? (getColorFromResource(mboundView1, R.color.defaultBackground)) : (getColorFromResource(mboundView1, R.color.color33)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanText);
            // Selected rows use the color resource defaultBackground and other rows use color33.
            // Both are resolved through the context of mboundView1.
            this.mboundView1.setTextColor(beanIs_selectBeanJavaLangObjectIntColorDefaultBackgroundBeanJavaLangObjectIntColorColor33);
            // The selection flag was turned into 1 or 0 and is compared with 1 here, so true
            // checks the button and false unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, (boolean)(((beanIs_selectBeanIs_selectBeanJavaLangObjectInt1BeanJavaLangObjectInt0) == (1)) ? true : false));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.is_select ? @color/defaultBackground : @color/color33 (false)
        flag 3 (0x8L): bean.is_select ? @color/defaultBackground : @color/color33 (true)
        flag 4 (0x10L): bean.is_select ? 1 : 0 (false)
        flag 5 (0x20L): bean.is_select ? 1 : 0 (true)
    flag mapping end*/
}
