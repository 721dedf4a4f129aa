/*
 * Binds one popup list item whose only input is a PopupSelectBean; its is_select flag picks the
 * text colour of tvText. setBean sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears the flags under a lock and recolours tvText when either is set. No observable fields are
 * registered, so changes inside the bean show only after setBean or invalidateAll runs again.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;

public class PopupSelectAdapterBindingImpl extends PopupSelectAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Update flag value
    private long mDirtyFlags = -1L;

    public PopupSelectAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the root LinearLayout at index 0 and tvText at index 1; no
        // view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupSelectAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass; the mask 0x3 in executeBindings covers it together with
                // the bean bit.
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
        // 10 is the variable id for bean, the same one setBean passes to notifyPropertyChanged;
        // any other id returns false.
        if (10 == variableId) {
            setBean((PopupSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the constructor passes 0 local fields, so nothing is ever registered
        // to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setBean that arrives during the pass set
            // its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupSelectBean bean = mBean;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIs_select = false;
        int tvTextAndroidColorBeanIs_selectDefaultBackgroundColor33 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.is_select
                androidxDatabindingViewDataBindingSafeUnboxBeanIs_select = bean.is_select();
            }
        // Bits 0x8 and 0x4 only record which colour branch was taken on the local copy; nothing
        // reads them afterwards.
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxBeanIs_select) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // A null bean counts as not selected: a selected item gets defaultBackground and any
            // other color33, so is_select false gives color33.
            tvTextAndroidColorBeanIs_selectDefaultBackgroundColor33 = getColorFromResource(tvText, androidxDatabindingViewDataBindingSafeUnboxBeanIs_select ? R.color.defaultBackground : R.color.color33);
        }
        // The colour is resolved above and applied here whenever the bean changed or a full pass
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvText.setTextColor(tvTextAndroidColorBeanIs_selectDefaultBackgroundColor33);
        }
    }
}
