/*
 * Fills one list row from a bean, an adapter and a CheckInfoViewModel. The radio button is checked
 * when the view model's radioCheck accepts the bean's key and value, the text view shows the
 * bean's text, and tapping the row layout passes that key and value to the adapter's radioClick.
 * Setters store their object, set one bit in mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears the bits and touches only the views those bits cover. With no observable
 * fields registered, changes inside the bean or view model reach the views only when a setter or
 * invalidateAll runs again.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventPhysiqueAdapterItemBindingImpl extends EventPhysiqueAdapterItemBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * With no include table and no id-only view table, mapBindings finds the three views purely by
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once with source id 1, which _internalCallbackOnClick receives; the binding pass
     * installs it on the row root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public EventPhysiqueAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 is the root LinearLayout, 1 the RadioButton, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventPhysiqueAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared after capture; setRootTag then ties the root to this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Called last so the callback exists before the first pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x8; all three masks in executeBindings include 0x8, so the
            // next pass redraws the radio state and the text and sets the listener.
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
        // 10, 1 and 12 map to bean, adapter and view model; other ids return false and change
        // nothing. An object of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PhysiqueBean.TypeBean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter) variable);
        }
        else if (12 == variableId) {
            setCaseHistoryViewModel((com.quanora.vehicle.ui.event.vm.CheckInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PhysiqueBean.TypeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 lies in both 0xd and 0x9, so a new bean rechecks the radio and resets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is in no mask: the adapter matters only at click time, so the pass this
            // schedules updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCaseHistoryViewModel(@Nullable com.quanora.vehicle.ui.event.vm.CheckInfoViewModel CaseHistoryViewModel) {
        this.mCaseHistoryViewModel = CaseHistoryViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd only: flags 0x4 give 0x4 & 0xd = 0x4, so the radio is updated, and
            // 0x4 & 0x9 = 0, so the text is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during the pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PhysiqueBean.TypeBean bean = mBean;
        java.lang.String beanValue = null;
        com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter adapter = mAdapter;
        com.quanora.vehicle.ui.event.vm.CheckInfoViewModel caseHistoryViewModel = mCaseHistoryViewModel;
        boolean caseHistoryViewModelRadioCheckBeanKeyBeanValue = false;
        java.lang.String beanKey = null;
        java.lang.String beanText = null;

        // Radio state depends on bean and view model. A null bean sends null key and value to
        // radioCheck, and a null view model leaves the radio unchecked.
        if ((dirtyFlags & 0xdL) != 0) {



                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                    // read bean.key
                    beanKey = bean.getKey();
                }


                if (caseHistoryViewModel != null) {
                    // read caseHistoryViewModel.radioCheck(bean.key, bean.value)
                    caseHistoryViewModelRadioCheckBeanKeyBeanValue = caseHistoryViewModel.radioCheck(beanKey, beanValue);
                }
        }
        // Text tracks only the bean; a null bean sets it to null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bean != null) {
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is constant, so it is set only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, caseHistoryViewModelRadioCheckBeanKeyBeanValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.quanora.vehicle.bean.PhysiqueBean.TypeBean bean = mBean;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter adapter = mAdapter;
        // bean != null
        boolean beanJavaLangObjectNull = false;


        // A click needs both an adapter and a bean, so a row tapped before either is set is
        // ignored. The locals hold the current objects for the whole call.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                adapter.radioClick(bean.getKey(), bean.getValue());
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
