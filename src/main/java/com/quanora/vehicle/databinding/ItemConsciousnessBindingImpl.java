/*
 * Binds a PopupSelectBean to a row with a RadioButton and a TextView: the button is checked from
 * is_select() and the text comes from getText(). Two dirty bits drive updates: 0x1 from setBean
 * and 0x2 from invalidateAll. executeBindings takes and clears both under the lock and rewrites
 * both views when either is set. Because the constructor calls invalidateAll, the views are filled
 * once even with no bean, using false and null.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemConsciousnessBindingImpl extends ItemConsciousnessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemConsciousnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the LinearLayout root, which becomes llConsciousness,
        // then the RadioButton, then the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConsciousnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared after collection, and setRootTag then links this binding to the root
        // view.
        this.llConsciousness.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first binding pass right away instead of waiting for a variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every earlier bit with 0x2, which the 0x3 mask in executeBindings
                // still treats as work to do.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the lock, so it cannot see a half-cleared value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 10 selects setBean; a wrong object type throws on the cast, and any other id
        // returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PopupSelectBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.PopupSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a pass that is clearing
            // the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this copy, new changes set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsSelect = false;
        com.quanora.vehicle.bean.PopupSelectBean bean = mBean;
        java.lang.String beanText = null;

        // Example: the flags are 0x1 after setBean, or 0x2 after invalidateAll; both give a
        // non-zero result against 0x3, so the bean's fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.is_select
                    beanIsSelect = bean.is_select();
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean the defaults apply: the button is unchecked and the text is set to
            // null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, beanIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
