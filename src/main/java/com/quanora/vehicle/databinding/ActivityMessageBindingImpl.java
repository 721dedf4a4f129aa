/*
 * Keeps the layout's SwipeRefreshLayout spinner in step with the refreshing LiveData that
 * MessageActivity exposes. Setters and the LiveData callback only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads the LiveData when a relevant bit is set, and pushes the value into refresh. The bean is
 * stored but no view reads it.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

/**
 * Dirty bits: 0x1 activity.refreshing changed, 0x2 activity replaced, 0x4 bean replaced, 0x8 full rebind.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no id lookups: mapBindings finds the
        // two bound views, root and refresh, by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout, index 1 the SwipeRefreshLayout handed to
        // the superclass as refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which executeBindings uses for the
        // refreshing LiveData.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 falls inside the 0xb mask in executeBindings, so a
                // full rebind re-reads the LiveData and resets the spinner.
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
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.quanora.vehicle.ui.message.MessageActivity) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.quanora.vehicle.ui.message.vm.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x2, which is inside the 0xb mask, makes the next pass call getRefreshing on the new
     * activity and move the observer to its LiveData.
     */
    public void setActivity(@Nullable com.quanora.vehicle.ui.message.MessageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Sets 0x4, which is outside the 0xb mask, so the rebind it requests leaves the spinner
     * untouched.
     */
    public void setBean(@Nullable com.quanora.vehicle.ui.message.vm.MessageViewModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (BR._all) on slot 0 marks the refreshing bit;
                // returning true tells the base class a rebind is needed.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so bits set by another thread during this pass stay
            // in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> live = null;
        // 0xb is 0x1 | 0x2 | 0x8; e.g. a refreshing change leaves dirtyFlags 0x1, 0x1 & 0xb is
        // 0x1, and the value is read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if (mActivity != null) {
                live = mActivity.getRefreshing();
            }
            // Runs even when live is null, which drops any observer left on an earlier activity's
            // LiveData.
            updateLiveDataRegistration(0, live);
            if (live != null) {
                value = live.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null or unset LiveData value counts as not refreshing.
            this.refresh.setRefreshing(value != null && value);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
