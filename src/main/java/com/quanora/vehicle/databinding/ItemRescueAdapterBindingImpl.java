/*
 * Binds one rescue row: the row's TextView shows the bean's rm_name, and a click on the root
 * LinearLayout calls the view model's rescueClick with the current bean. Each setter stores its
 * variable, raises its dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views those bits affect. Flag 0x1 is the bean, 0x2 the
 * view model and 0x4 a full refresh set by invalidateAll. The constructor calls invalidateAll, so
 * the first pass writes the text and attaches the listener.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemRescueAdapterBindingImpl extends ItemRescueAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id lookups are used here, so both slots are filled from the
     * views bound in the layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRescueAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root LinearLayout and 1 the TextView, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRescueAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value so that only
                // the full-refresh bit is pending.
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
        // Id 10 is the bean and 13 the view model. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.RescueBean) variable);
        }
        else if (13 == variableId) {
            setCaseViewModel((com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.RescueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setCaseViewModel(@Nullable com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel CaseViewModel) {
        this.mCaseViewModel = CaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        com.quanora.vehicle.bean.RescueBean bean = mBean;
        java.lang.String beanRm_name = null;

        // Mask 0x5 is the bean bit 0x1 plus the full-refresh bit 0x4, so a view-model change (0x2)
        // alone leaves the text untouched. A null bean writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.Rm_name
                    beanRm_name = bean.getRm_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanRm_name);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh. Bean or view-model changes do not
            // need it again, because the click reads both fields when it fires.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // A row click hands the bean to rescueClick, which toggles its rm_id in the record.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the click uses whatever bean and view model are
        // set then. Without a view model the click does nothing, and a null bean is passed on as
        // it is.
        com.quanora.vehicle.bean.RescueBean bean = mBean;
        com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel caseViewModel = mCaseViewModel;

        if ((caseViewModel) != (null)) {

            caseViewModel.rescueClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): caseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
