/*
 * Binds one list row to a bean, an adapter and a view model. The checkbox's checked state comes
 * from the view model's radioCheck2 given the bean's key and value, and the text view shows the
 * bean's text. A click on the row layout passes that key and value to the adapter's radioClick.
 * Each setter stores its object, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. No observable fields are watched, so views refresh only through the setters or
 * invalidateAll.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventPhysiqueAdapterItem2BindingImpl extends EventPhysiqueAdapterItem2Binding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no extra views by id; all
     * three views come from binding tags.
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
    private final android.widget.TextView mboundView2;
    /**
     * Row click listener created with source id 1, which routes clicks to
     * _internalCallbackOnClick; it is attached only when the full-invalidation bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public EventPhysiqueAdapterItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 tagged views into an array indexed 0 to 2: the root LinearLayout,
        // the CheckBox and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventPhysiqueAdapterItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered; the CheckBox at index 1 goes
        // to the superclass constructor rather than being stored here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Each view's binding tag is cleared once it is captured, then the root is tagged with
        // this binding.
        this.cbNameNone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds every view and the callback already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: only bit 0x8 is kept, and because 0x8 is in every mask used by
            // executeBindings, the next pass rewrites the checkbox, the text and the click
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due; the read holds the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 1 and 12 select bean, adapter and view model; any other id returns false and the
        // object is ignored, so the caller can tell it does not belong to this layout.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PhysiqueBean.TypeBean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter2) variable);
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
            // Bit 0x1 is in both the checkbox mask 0xd and the text mask 0x9, so a new bean
            // refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter2 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is in none of the masks used by executeBindings: the adapter is read only
            // when the row is clicked, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCaseHistoryViewModel(@Nullable com.quanora.vehicle.ui.event.vm.CheckInfoViewModel CaseHistoryViewModel) {
        this.mCaseHistoryViewModel = CaseHistoryViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd but not 0x9, so a new view model recomputes only the checked
            // state: dirty 0x4 gives 0x4 & 0xd = 0x4 but 0x4 & 0x9 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PhysiqueBean.TypeBean bean = mBean;
        java.lang.String beanValue = null;
        com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter2 adapter = mAdapter;
        com.quanora.vehicle.ui.event.vm.CheckInfoViewModel caseHistoryViewModel = mCaseHistoryViewModel;
        java.lang.String beanText = null;
        java.lang.String beanKey = null;
        boolean caseHistoryViewModelRadioCheck2BeanKeyBeanValue = false;

        // 0xd covers bean, view model and full invalidation. With a null bean, key and value stay
        // null and radioCheck2 still receives them; with a null view model the box ends unchecked.
        if ((dirtyFlags & 0xdL) != 0) {



                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                    // read bean.key
                    beanKey = bean.getKey();
                }


                if (caseHistoryViewModel != null) {
                    // read caseHistoryViewModel.radioCheck2(bean.key, bean.value)
                    caseHistoryViewModelRadioCheck2BeanKeyBeanValue = caseHistoryViewModel.radioCheck2(beanKey, beanValue);
                }
        }
        // 0x9 covers bean and full invalidation; a null bean leaves the text null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bean != null) {
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNameNone, caseHistoryViewModelRadioCheck2BeanKeyBeanValue);
        }
        // The listener never changes after construction, so it is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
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
        com.quanora.vehicle.ui.event.adapter.EventPhysiqueItemAdapter2 adapter = mAdapter;
        // bean != null
        boolean beanJavaLangObjectNull = false;


        // Both adapter and bean must be non-null, otherwise the click does nothing. The fields
        // were read once into locals, so a setter running meanwhile cannot swap them between the
        // check and the call.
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
