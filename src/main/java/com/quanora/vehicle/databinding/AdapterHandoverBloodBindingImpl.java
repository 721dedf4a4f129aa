/*
 * Concrete binding for the handover blood row: it locates the row's views, then copies the bean's
 * blood value and collection time into two TextViews. setBean records the change as bit 0x1 in the
 * dirty-flag word and asks for a rebind. executeBindings later takes and clears those flags under
 * the object's lock, and it rewrites both texts when bit 0x1 (bean) or bit 0x2 (invalidate all) is
 * set. The constructor calls invalidateAll last so that the first rebind fills every view.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class AdapterHandoverBloodBindingImpl extends AdapterHandoverBloodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 3 to 5 of the bindings array; slots 0 to 2 hold the root
        // and the two views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_blood_text_tag, 3);
        sViewsWithIds.put(R.id.tv_blood_unit, 4);
        sViewsWithIds.put(R.id.tv_start_time_tag, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;

    public AdapterHandoverBloodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root and the five other views, and the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterHandoverBloodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.tvStartTime.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x2 alone is enough because the
                // only update check uses mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is accepted. Any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.BloodBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.BloodBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Only schedules the rebind; the views change when executeBindings runs, not during this
        // call.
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
            // The flags are read and zeroed in one locked step, so a setBean that arrives during
            // the update marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.BloodBean bean = mBean;
        java.lang.String beanBloodValue = null;
        java.lang.String beanCollectionTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, and both TextViews are then set from null
            // rather than keeping their old text.
            if (bean != null) {
                beanBloodValue = bean.getBlood_value();
                beanCollectionTime = bean.getCollection_time();
            }
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // update; when the flags are 0, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, beanBloodValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, beanCollectionTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
