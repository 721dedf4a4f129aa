/*
 * Binds one option row of the trauma GCS list to a TiGcsItemBean. A RadioButton's checked state
 * comes from TraumaGradeViewModel.radioChecked with parentType and the item value, a TextView
 * shows the item name, and llItem takes clicks. Each setter stores its variable, sets a dirty bit
 * and asks for a rebind. executeBindings recomputes the outputs those bits reach. A click passes
 * parentType and the item value to the adapter's radioChick. The EditText found by id goes to the
 * base class but is neither read nor written here.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTigcsChildAdapterBindingImpl extends ItemTigcsChildAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // et_other_desc has no bound expression, so mapBindings finds it by id and places it in
        // slot 4.
        sViewsWithIds.put(com.quanora.vehicle.R.id.et_other_desc, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemTigcsChildAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root (0), a LinearLayout (1), the RadioButton (2), the name
        // TextView (3) and the EditText (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTigcsChildAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llItem is held by the base class, but its binding tag is cleared here like the private
        // views.
        this.llItem.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x10 remains. It replaces the all-ones field initial
                // value and falls inside all three masks below.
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
        // Ids 41, 8, 10 and 32 select the four variables. Any other id stores nothing and returns
        // false, and a wrong type throws ClassCastException at the cast.
        if (41 == variableId) {
            setTraumaGradeViewModel((com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.grade.adapter.TiGcsItemAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.TiGcsBean.TiGcsItemBean) variable);
        }
        else if (32 == variableId) {
            setParentType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraumaGradeViewModel(@Nullable com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel TraumaGradeViewModel) {
        this.mTraumaGradeViewModel = TraumaGradeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.grade.adapter.TiGcsItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies outside both the 0x1d and 0x14 masks. Setting the adapter changes no
            // view and only matters to the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.TiGcsBean.TiGcsItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentType(@Nullable java.lang.String ParentType) {
        this.mParentType = ParentType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that races this pass gets
            // its own bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // traumaGradeViewModel
        com.quanora.vehicle.ui.grade.vm.TraumaGradeViewModel traumaGradeViewModel = mTraumaGradeViewModel;
        // adapter
        com.quanora.vehicle.ui.grade.adapter.TiGcsItemAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.TiGcsBean.TiGcsItemBean bean = mBean;
        // bean.value
        int beanValue = 0;
        // parentType
        java.lang.String parentType = mParentType;
        // bean.name
        java.lang.String beanName = null;
        // traumaGradeViewModel.radioChecked(parentType, beanValue)
        boolean traumaGradeViewModelRadioCheckedParentTypeBeanValue = false;

        // 0x1d is the view model (0x1), bean (0x4), parentType (0x8) and full refresh (0x10).
        // Example: after only setTraumaGradeViewModel the flags are 0x1. The checked state is
        // recomputed and the name is left alone, because 0x1 & 0x14 is 0.
        if ((dirtyFlags & 0x1dL) != 0) {

                // The name needs only the bean or a full refresh, mask 0x14.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
                }

                // With a null bean, value 0 is what radioChecked receives.
                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                }

                // With a null view model the flag stays false, so the RadioButton is unchecked.
                if (traumaGradeViewModel != null) {
                    // read traumaGradeViewModel.radioChecked(parentType, beanValue)
                    traumaGradeViewModelRadioCheckedParentTypeBeanValue = traumaGradeViewModel.radioChecked(parentType, beanValue);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The same listener object is attached only on a full refresh, since it never changes.
            this.llItem.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, traumaGradeViewModelRadioCheckedParentTypeBeanValue);
        }
        // With a null bean, null is passed as the name text.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanName);
        }
    }
    /**
     * The adapter, bean and parentType are read when the click happens, not taken from the last
     * rebind. sourceId is not read.
     */
    @Override
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.quanora.vehicle.ui.grade.adapter.TiGcsItemAdapter adapter = mAdapter;
        // bean
        com.quanora.vehicle.bean.TiGcsBean.TiGcsItemBean bean = mBean;
        // parentType
        java.lang.String parentType = mParentType;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // bean != null
        boolean adapterJavaLangObjectNullBeanNull = false;

        // radioChick is reached only when both adapter and bean are non-null. A null parentType is
        // passed through as it is.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            adapterJavaLangObjectNullBeanNull = (bean) != (null);
            if (adapterJavaLangObjectNullBeanNull) {


                adapter.radioChick(parentType, bean.getValue());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so there are no observed fields and this returns
        // false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): traumaGradeViewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): bean
        flag 3 (0x8L): parentType
        flag 4 (0x10L): null
    flag mapping end*/
}
