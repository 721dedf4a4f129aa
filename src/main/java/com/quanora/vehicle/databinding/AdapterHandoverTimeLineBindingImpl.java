/*
 * Concrete binding for one timeline row: it locates the row's views, then writes the bean's title
 * into tvName and its description into a second TextView. setBean sets bit 0x1 in the dirty-flag
 * word and requests a rebind. executeBindings later takes and clears the flags under the object's
 * lock, and it updates both texts if bit 0x1 (bean) or bit 0x2 (invalidate all) is set. The
 * constructor ends with invalidateAll so that the first pass fills both views.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class AdapterHandoverTimeLineBindingImpl extends AdapterHandoverTimeLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 6 of the bindings array; slot 0 is the root, and slots
        // 1 and 2 are the views that carry text expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_line, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.view_2, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView2;

    public AdapterHandoverTimeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with the root and the six other views, and the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterHandoverTimeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the constructor parameters: slot 3 goes to
        // llTimeLine, 6 to rlContent, 1 to tvName, and 4 and 5 to view1 and view2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which on its own passes the 0x3 check in
                // executeBindings, so every text is recomputed.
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
        // Only id 10 reaches setBean. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ShowHandoverBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.ShowHandoverBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Only schedules the rebind; the text views change when executeBindings runs.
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
            // Taking and clearing the flags together under the lock means a setBean made during
            // the update marks a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.ShowHandoverBean bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.String beanDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null, so both TextViews are set from null.
            if (bean != null) {
                beanTitle = bean.getTitle();
                beanDesc = bean.getDesc();
            }
        }
        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so the
        // description and the title are both written.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, beanDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
