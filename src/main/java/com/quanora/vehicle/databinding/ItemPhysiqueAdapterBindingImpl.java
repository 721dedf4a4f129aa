/*
 * Binds a row whose TextView shows the bean title prefixed by the index, such as "2. title", next
 * to a RecyclerView that is found by its id and left to other code. The bean and index setters
 * mark dirty bits and rebind, and executeBindings rebuilds the label whenever either changes or a
 * full bind is pending. The handler is only stored and never reaches a view.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PhysiqueBean;
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel;

public class ItemPhysiqueAdapterBindingImpl extends ItemPhysiqueAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView has an id, and mapping it to slot 2 places it after the root (slot
        // 0) and the TextView (slot 1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_physique_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPhysiqueAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, TextView and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhysiqueAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xe mask, so the next pass rebuilds the label.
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
        // The ids 23, 12 and 25 match handler, bean and index; an unknown id returns false.
        if (23 == variableId) {
            setHandler((com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel) variable);
        }
        else if (12 == variableId) {
            setBean((com.quanora.vehicle.bean.PhysiqueBean) variable);
        }
        else if (25 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable CaseHistoryViewModel Handler) {
        // Unlike the other setters this one sets no dirty bit and sends no notification, so
        // changing the handler triggers no rebind.
        this.mHandler = Handler;
    }
    public void setBean(@Nullable PhysiqueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PhysiqueBean bean = mBean;
        java.lang.Integer index = mIndex;
        java.lang.String beanTitle = null;

        // 0xe is bean (0x2), index (0x4) or the first full bind (0x8); the handler's 0x1 is not in
        // it.
        if ((dirtyFlags & 0xeL) != 0) {



            // The concatenation after this check runs even when bean or index is null, by Java
            // string rules. Example: index 3 and title "Height" give "3. Height", a null bean
            // gives "3. null", and a null index gives "null. Height".
            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
            }

                // read ((index) + (". "))
                beanTitle = ((index) + (". ")) + (beanTitle);
        }
        // Uses the same mask as the computation, so the TextView is updated only when beanTitle
        // was rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): bean
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
