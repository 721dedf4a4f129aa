/*
 * Concrete binding for one selectable name row. It shows the bean's text, sets a RadioButton's
 * checked state from the view model's identifyRadioCheck for the bean's id, and forwards clicks on
 * the root to the adapter's radioClick. Each setter sets its own dirty bit and requests a rebind:
 * vm sets 0x1, bean 0x2 and adapter 0x4, while invalidateAll uses 0x8. executeBindings clears the
 * flags under the lock and then updates only the views whose inputs changed. Clicks read the
 * current bean and adapter at click time.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterIdentifyNameListBindingImpl extends AdapterIdentifyNameListBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all three slots in the bindings array are filled from views
        // that carry binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.RadioButton boundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public AdapterIdentifyNameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root RelativeLayout, slot 1 is
        // tvTypeName, and slot 2 is the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterIdentifyNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.RadioButton) bindings[2];
        this.boundView2.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks 0xb and 0xa and is also the only bit that
                // attaches the click listener, so it forces a full update.
                mDirtyFlags = 0x8L;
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
        // The ids 45, 10 and 1 are routed to setVm, setBean and setAdapter. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.GroupInfoViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.quanora.vehicle.ui.event.adapter.IdentifyNameListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.GroupInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.event.adapter.IdentifyNameListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x4 lies outside both 0xb and 0xa, so setting only the adapter
            // schedules a pass that changes no view; the adapter is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
            // The flags are read and cleared together under the lock, so a setter call made during
            // the update marks a new rebind.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.event.vm.GroupInfoViewModel vm = mVm;
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        com.quanora.vehicle.ui.event.adapter.IdentifyNameListAdapter adapter = mAdapter;
        java.lang.String beanText = null;
        int beanId = 0;
        boolean vmIdentifyRadioCheckBeanId = false;

        // Mask 0xb is vm, bean and full refresh, because the checked state depends on both the
        // view model and the bean id. Example: after setVm the flags are 0x1, so 0x1 & 0xb is
        // nonzero and the checked state is recomputed, while 0x1 & 0xa is 0 and the text is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (bean != null) {
                    beanText = bean.getText();
                }
            }
            // When the bean is null, beanId stays 0, and a non-null view model is still asked
            // identifyRadioCheck(0).
            if (bean != null) {
                beanId = bean.getId();
            }
            // When the view model is null, the RadioButton is set to unchecked.
            if (vm != null) {
                vmIdentifyRadioCheckBeanId = vm.identifyRadioCheck(beanId);
            }
        }
        // Only a full refresh attaches the listener; the listener reads the bean and adapter
        // itself, so changes to them need no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.boundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boundView2, vmIdentifyRadioCheckBeanId);
        }
        // Mask 0xa is bean and full refresh; a null bean sets the text from null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, beanText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // adapter
        com.quanora.vehicle.ui.event.adapter.IdentifyNameListAdapter adapter = mAdapter;



        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                adapter.radioClick(bean.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): bean
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
