/*
 * Binds a row whose root LinearLayout holds one EditText. The bean string is shown as the text and
 * is copied back into bean on every edit, the view model supplies an extra TextWatcher, and focus
 * changes go to the view model together with the position index. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose inputs changed. Bit 0x8 is set only by invalidateAll and
 * gates the one-time listener wiring.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInitialDiagnosisAdapterBindingImpl extends ItemInitialDiagnosisAdapterBinding implements com.quanora.vehicle.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views with ids, so
     * mapBindings fills the slots from the bound views alone.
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
    private final android.widget.EditText mboundView1;
    // listeners
    private final android.view.View.OnFocusChangeListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean
            //         is setBean((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // setBean marks the bean dirty and rebinds, which pushes the same string back to the
            // EditText; TextViewBindingAdapter.setText returns early when the contents are
            // unchanged, so the edit does not loop.
            setBean(callbackArg_0);
        }
    };

    public ItemInitialDiagnosisAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInitialDiagnosisAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so only the setters
        // below trigger rebinds.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate views while mapping are cleared once the views are captured in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.quanora.vehicle.generated.callback.OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8, which every mask in executeBindings
                // contains. Example: 0x8 & 0x9 and 0x8 & 0xa are both nonzero, so the text, the
                // view model watcher and both listeners are all applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12, 15 and 35 are the ids for bean, caseViewModel and positionIndex, the same numbers
        // the setters pass to notifyPropertyChanged; any other id returns false so callers can
        // tell it is not bound here.
        if (12 == variableId) {
            setBean((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCaseViewModel((com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel) variable);
        }
        else if (35 == variableId) {
            setPositionIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable java.lang.String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setCaseViewModel(@Nullable com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel CaseViewModel) {
        this.mCaseViewModel = CaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setPositionIndex(@Nullable java.lang.Integer PositionIndex) {
        this.mPositionIndex = PositionIndex;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this rebind changes no view; the focus
            // callback reads mPositionIndex when it fires and so sees the latest value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setter running meanwhile sets
            // bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean = mBean;
        com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel caseViewModel = mCaseViewModel;
        java.lang.Integer positionIndex = mPositionIndex;
        android.text.TextWatcher androidTextAttrChangedMboundView1caseViewModelTextWatcher = null;

        // 0xa is caseViewModel (0x2) or the first full bind (0x8); with a null view model the
        // watcher stays null.
        if ((dirtyFlags & 0xaL) != 0) {




            if (caseViewModel != null) {
                // read caseViewModel.textWatcher
                androidTextAttrChangedMboundView1caseViewModelTextWatcher = caseViewModel.getTextWatcher();
            }
        }
        // 0x9 is bean (0x1) or the first full bind.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.addTextChangedListener(androidTextAttrChangedMboundView1caseViewModelTextWatcher);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The focus listener and the inverse text listener are fixed objects, so they are
            // attached only on the 0x8 pass.
            this.mboundView1.setOnFocusChangeListener(mCallback12);
            // With only the InverseBindingListener given, each text change calls
            // mboundView1androidTextAttrChanged, which copies the text into bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // caseViewModel != null
        boolean caseViewModelJavaLangObjectNull = false;
        // caseViewModel
        com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel caseViewModel = mCaseViewModel;
        // positionIndex
        java.lang.Integer positionIndex = mPositionIndex;


        // The focus event is dropped when no view model is set; positionIndex may still be null
        // and is passed on as is.
        caseViewModelJavaLangObjectNull = (caseViewModel) != (null);
        if (caseViewModelJavaLangObjectNull) {




            caseViewModel.focusChange(callbackArg_0, callbackArg_1, positionIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): caseViewModel
        flag 2 (0x4L): positionIndex
        flag 3 (0x8L): null
    flag mapping end*/
}
