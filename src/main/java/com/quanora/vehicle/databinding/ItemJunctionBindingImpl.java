/*
 * Binds one junction row: a checkbox and a text view take their checked state and name from the
 * bean, and a click on the row's root layout goes to the adapter's radioClick with the current
 * bean. Each setter stores its variable, sets that variable's bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The click listener is built once in the constructor and attached
 * during the first full pass.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJunctionBindingImpl extends ItemJunctionBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemJunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 matches the slots 0 to 2 that the private constructor reads: root
        // layout, checkbox and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // The binding tags on these views are cleared after mapping, and setRootTag then links the
        // root view back to this binding.
        this.cbNameNone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // This runs only after every view field is assigned, so the first rebind finds them all
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, to the full-pass bit 0x4. Both masks in
                // executeBindings (0x6 and 0x4) include it, so every view is refreshed and the
                // listener is attached.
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
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.event.adapter.JunctionAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Junction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.event.adapter.JunctionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new adapter changes no view;
            // only the click path reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Junction Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new bean refreshes both the checkbox and the
            // name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags together under the lock ensures a setter running at
            // the same time lands either in this copy or in a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        com.quanora.vehicle.ui.event.adapter.JunctionAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Junction bean = mBean;
        // bean.name
        java.lang.String beanName = null;
        // bean.checked
        boolean beanChecked = false;

        // Example: after only setBean, the flags are 0x2, and 0x2 & 0x6 is nonzero, so both views
        // update. A null bean leaves the checkbox unchecked and the text null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNameNone, beanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full pass attaches the listener, because mCallback24 is final and never
            // changes.
            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    @Override
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.quanora.vehicle.ui.event.adapter.JunctionAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.GetExamineInfoBean.TraumaBleedInfo.Junction bean = mBean;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // Adapter and bean are read from the fields at click time. With no adapter the click is
        // dropped, while a null bean is still passed to radioClick.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.radioClick(bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
