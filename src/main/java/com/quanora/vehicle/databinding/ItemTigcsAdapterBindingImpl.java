/*
 * Binds one list row to a bean and an index and shows them as "index.name" in the row's text view,
 * while exposing the nested RecyclerView unbound. Each setter stores its value, sets a bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes the mask
 * under the lock, clears it, rebuilds the label and writes it. invalidateAll marks the row dirty
 * so the next pass runs even if no variable was set.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemTigcsAdapterBindingImpl extends ItemTigcsAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the nested list is looked up by id and goes to slot 2; slots 0 and 1 are the root
        // layout and the text view, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_ti_gcs_child, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTigcsAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested because the highest slot used is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTigcsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the label is written even when bean and index stay
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than OR-ing into it. Bit 0x4 has no variable, but
                // any set bit inside 0x7 makes executeBindings rebuild the text.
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
        // The ids match those passed to notifyPropertyChanged in the setters. Any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.TiGcsBean) variable);
        }
        else if (23 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.TiGcsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the mask under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setter that runs during binding then
        // sets a fresh bit for the next pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.TiGcsBean bean = mBean;
        java.lang.Integer index = mIndex;
        java.lang.String beanName = null;
        java.lang.String javaLangStringValueOfIndexBeanName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null bean leaves beanName null, and string concatenation turns it into "null".
                // With index 3 and name "GCS" the label is "3.GCS"; with both null, safeUnbox
                // gives 0 and the label is "0.null".
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }


                // read String.valueOf(index)
                javaLangStringValueOfIndexBeanName = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(index));


                // read (String.valueOf(index)) + (".")
                javaLangStringValueOfIndexBeanName = javaLangStringValueOfIndexBeanName + ".";


                // read ((String.valueOf(index)) + (".")) + (bean.name)
                javaLangStringValueOfIndexBeanName = javaLangStringValueOfIndexBeanName + beanName;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the label whenever bean, index or the invalidate bit changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfIndexBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
