/*
 * Shows the text of a DialogLoading bean in tvLoading. setBean stores the bean, sets bit 0 and
 * requests a rebind. executeBindings then snapshots and clears mDirtyFlags, reads getText when the
 * bean is non-null, and writes the result, or null, into tvLoading. No observable fields are
 * registered and onFieldChange always returns false. Changes made inside an already set bean
 * therefore reach the view only when setBean is called again or the binding is invalidated.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanora.vehicle.R;
import com.quanora.vehicle.widget.dialog.DialogLoading;

public class DialogLoadingLayoutBindingImpl extends DialogLoadingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is listed, at slot 2. The root (slot 0) and tvLoading (slot 1) are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.pb_loading, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // bit 0: bean, bit 1: initial binding
    private long mDirtyFlags = -1L;

    public DialogLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the initial pass. It is enough on its own to refresh the text because
            // executeBindings checks mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the variable id of the bean. Any other id returns false.
        if (10 == variableId) {
            setBean((DialogLoading) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable DialogLoading Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 records that the bean was replaced.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogLoading bean = mBean;
        String beanText = null;

        // 0x3 covers both bits, so any pending pass re-reads the text. A null bean leaves beanText
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanText = bean.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoading, beanText);
        }
    }
}
