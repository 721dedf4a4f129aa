/*
 * Binds a row made of a RadioButton and a TextView inside a clickable LinearLayout. Whether the
 * button is checked comes from the view model's radioCheck on the bean's key and value, and the
 * label comes from the bean's text. A click anywhere on the row calls the adapter's radioClick
 * with the same key and value. Setters record dirty bits and rebind, and executeBindings
 * recomputes the checked state and the label only when their inputs changed. The click listener is
 * attached once, on the full-bind bit 0x8.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPhysiqueAdapterItemBindingImpl extends ItemPhysiqueAdapterItemBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither table is needed, since this layout has no includes and no views with ids, so
        // mapBindings uses the bound views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    public ItemPhysiqueAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhysiqueAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so a rebind happens only through the setters or
        // invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings contains it, so the
                // first pass sets the listener, the checked state and the text.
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
        // 12, 1 and 14 are the ids for bean, adapter and caseHistoryViewModel; any other id
        // returns false.
        if (12 == variableId) {
            setBean((com.quanora.vehicle.bean.PhysiqueBean.TypeBean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.quanora.vehicle.ui.caseHistory.adapter.PhysiqueItemAdapter) variable);
        }
        else if (14 == variableId) {
            setCaseHistoryViewModel((com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.PhysiqueBean.TypeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.quanora.vehicle.ui.caseHistory.adapter.PhysiqueItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so setting the adapter redraws nothing; the
            // click callback reads mAdapter when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCaseHistoryViewModel(@Nullable com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel CaseHistoryViewModel) {
        this.mCaseHistoryViewModel = CaseHistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a concurrent setter's bit survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PhysiqueBean.TypeBean bean = mBean;
        com.quanora.vehicle.ui.caseHistory.adapter.PhysiqueItemAdapter adapter = mAdapter;
        com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel caseHistoryViewModel = mCaseHistoryViewModel;
        java.lang.String beanText = null;
        java.lang.String beanValue = null;
        boolean caseHistoryViewModelRadioCheckAdapterStateCodeBeanValueMboundView1AndroidCheckedBoolean = false;
        java.lang.String beanKey = null;

        // 0xd is bean (0x1), view model (0x4) or the full bind (0x8); the key and value are read
        // here because radioCheck needs them.
        if ((dirtyFlags & 0xdL) != 0) {



            if (bean != null) {
                // read bean.value
                beanValue = bean.getValue();
                // read bean.key
                beanKey = bean.getKey();
            }


            // With no view model the button stays unchecked; with no bean, radioCheck is called
            // with a null key and value.
            if (caseHistoryViewModel != null) {
                // read caseHistoryViewModel.radioCheck(bean.key,bean.value)
                caseHistoryViewModelRadioCheckAdapterStateCodeBeanValueMboundView1AndroidCheckedBoolean = caseHistoryViewModel.radioCheck(beanKey, beanValue);
            }
            // The label depends only on bean or the full bind. Example: flags 0x4 (view model
            // only) give 0x4 & 0xd nonzero, so the checked state is recomputed, but 0x4 & 0x9 is
            // zero, so the text is left alone.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (bean != null) {
                        // read bean.text
                        beanText = bean.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes on the root LinearLayout, so the whole row is the click target.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The checked value is applied under the same mask that computed it, so a stale value
            // is never written.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, caseHistoryViewModelRadioCheckAdapterStateCodeBeanValueMboundView1AndroidCheckedBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Text is written only in passes where beanText was actually read from the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.quanora.vehicle.ui.caseHistory.adapter.PhysiqueItemAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.PhysiqueBean.TypeBean bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean.key
        java.lang.String beanKey = null;
        // bean.value
        java.lang.String beanValue = null;


        // The click does nothing unless both the adapter and the bean are set, and both are read
        // at click time rather than from the last bind.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                beanKey = bean.getKey();
                beanValue = bean.getValue();

                // The adapter receives the same key and value that radioCheck uses to decide the
                // checked state.
                adapter.radioClick(beanKey, beanValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): adapter
        flag 2 (0x4L): caseHistoryViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
