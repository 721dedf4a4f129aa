/*
 * Drives one radio option row. The bean's label fills the TextView. The view model's
 * radioCheck(key, value) sets the RadioButton. A click on the whole row calls the adapter's
 * radioClick(key, value). Each setter records its own dirty bit and requests a rebind.
 * executeBindings snapshots the bits and recomputes only the outputs that depend on them. The
 * click path reads the fields when the click happens instead of using the dirty bits.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener interface lets the click wrapper call back into
 * _internalCallbackOnClick with the row's view.
 */
public class ApoalexyPhysiqueAdapterItemBindingImpl extends ApoalexyPhysiqueAdapterItemBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * One listener is created in the constructor and attached on the first full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ApoalexyPhysiqueAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApoalexyPhysiqueAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask below, so the first pass
                // attaches the click listener, sets the checked state and writes the label.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged (45 vm, 10 bean, 1
        // adapter, 27 key). Any other id returns false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ApoplexyDictBean.PatientSign.Child) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueItemAdapter) variable);
        }
        else if (27 == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Each setter ORs in its own bit (vm 0x1, bean 0x2, adapter 0x4, key 0x8), so several
            // changes made before one rebind are handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.ApoplexyDictBean.PatientSign.Child Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x4 is in no mask of executeBindings. Setting the adapter changes no
            // view, and the click handler picks up the new adapter when it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel vm = mVm;
        java.lang.String beanLabel = null;
        com.quanora.vehicle.bean.ApoplexyDictBean.PatientSign.Child bean = mBean;
        com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueItemAdapter adapter = mAdapter;
        java.lang.String key = mKey;
        java.lang.String beanValue = null;
        boolean vmRadioCheckKeyBeanValue = false;

        // 0x1b combines vm, bean, key and the full refresh, which are the inputs of the checked
        // state. For example, setKey alone gives 0x8: 0x8 & 0x1b is nonzero, so radioCheck runs
        // again.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The label depends only on the bean or a full refresh (0x12). After setKey alone, 0x8
            // & 0x12 is 0, so the label is left as it is.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (bean != null) {
                        // read bean.label
                        beanLabel = bean.getLabel();
                    }
            }

                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                }


                // With no view model the button ends up unchecked, because the flag keeps its
                // false default.
                if (vm != null) {
                    // read vm.radioCheck(key, bean.value)
                    vmRadioCheckKeyBeanValue = vm.radioCheck(key, beanValue);
                }
        }
        // The click listener is set only on a full refresh, since it never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmRadioCheckKeyBeanValue);
        }
        // A null bean leaves beanLabel null, which clears the label text.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanLabel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three inputs are read when the click happens, so the click uses the latest bean,
        // adapter and key even when no rebind has run since they were set.
        com.quanora.vehicle.bean.ApoplexyDictBean.PatientSign.Child bean = mBean;
        com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueItemAdapter adapter = mAdapter;
        java.lang.String key = mKey;

        boolean adapterJavaLangObjectNull = false;
        boolean beanJavaLangObjectNull = false;



        beanJavaLangObjectNull = (bean) != (null);
        adapterJavaLangObjectNull = (adapter) != (null);
        // The click does nothing unless both an adapter and a bean are present. The key may be
        // null and is passed on as it is.
        if (adapterJavaLangObjectNull && beanJavaLangObjectNull) {




            adapter.radioClick(key, bean.getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): bean
        flag 2 (0x4L): adapter
        flag 3 (0x8L): key
        flag 4 (0x10L): null
    flag mapping end*/
}
