/*
 * Binds one bleeding-site row: a check box and a text view show the part's checked flag and name,
 * and a click on the root layout is forwarded to the adapter. setAdapter and setBean OR in 0x1 or
 * 0x2, notify property 8 or 10 and request a rebind, while invalidateAll sets 0x4. executeBindings
 * refreshes the check box and text when 0x2 or 0x4 is set, and attaches the click listener only on
 * the 0x4 pass. A click goes through mCallback4 to _internalCallbackOnClick, which reads the
 * adapter and bean at click time.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBleedSiteBindingImpl extends ItemBleedSiteBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the bindings array holds 0 root, 1 check box and 2 text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ItemBleedSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBleedSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Each bound view's tag is cleared once it is captured.
        this.cbNameNone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Starts a full pass, which is what attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 is routed to setAdapter and id 10 to setBean; any other id returns false.
        if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.event.adapter.BleedingSiteAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Part) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.quanora.vehicle.ui.event.adapter.BleedingSiteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: after only setAdapter the flags are 0x1, and 0x1 & 0x6 is 0, so the next
            // pass writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Part Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 test below, so a new bean always refreshes the check
            // box and the text.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed in one locked step, so later setter calls queue a
            // fresh pass.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.event.adapter.BleedingSiteAdapter adapter = mAdapter;
        java.lang.String beanName = null;
        com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Part bean = mBean;
        boolean beanChecked = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves the check box unchecked and the text null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNameNone, beanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
        // Only a full invalidation sets 0x4, so the listener is attached on the constructor's pass
        // and not on later setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.quanora.vehicle.ui.event.adapter.BleedingSiteAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Part bean = mBean;

        // The source id is not checked because this is the only callback. With no adapter the
        // click does nothing, and a null bean is still passed to radioClick.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.radioClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
