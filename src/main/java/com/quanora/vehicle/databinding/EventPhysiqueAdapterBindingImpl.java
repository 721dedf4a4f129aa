/*
 * Binds an item layout whose title TextView shows the item's index and its bean's title, alongside
 * a RecyclerView. Three variables arrive through setVariable or the typed setters. The handler is
 * only stored. Setting the bean or the index sets that variable's own dirty bit, notifies
 * listeners and requests a rebind. executeBindings takes and clears the flags under the lock. If
 * any of bits 1 to 3 is set, it builds the text "index. title" and writes it to the title view.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventPhysiqueAdapterBindingImpl extends EventPhysiqueAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, in slot 2. mapBindings fills slot 0 (the root)
        // and slot 1 (the title) without entries in this table.
        sViewsWithIds.put(com.quanora.vehicle.R.id.rv_physique_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public EventPhysiqueAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, match the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventPhysiqueAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and the title view have their tags cleared once they are mapped, and setRootTag
        // then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets bit 3, so the first executeBindings writes the title even before a bean or index is
        // set. With both still null, the text becomes "null. null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the refresh-everything flag. It lies inside the 0xe mask, so the title
                // is recomputed.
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
        // handler
        if (21 == variableId) {
            setHandler((com.quanora.vehicle.ui.event.vm.CheckInfoViewModel) variable);
        }
        // bean
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.PhysiqueBean) variable);
        }
        // index
        else if (23 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.quanora.vehicle.ui.event.vm.CheckInfoViewModel Handler) {
        // Only stores the handler: it sets no dirty bit and sends no notification or rebind,
        // because executeBindings never reads the handler.
        this.mHandler = Handler;
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.PhysiqueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 1 before the rebind request, so executeBindings sees that the bean changed
            // and recomputes the title.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 10 (bean) changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            // Sets bit 2, so the index change falls inside the 0xe mask and refreshes the title.
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock. A setter that runs
            // concurrently therefore either lands before this copy or sets a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.PhysiqueBean bean = mBean;
        java.lang.Integer index = mIndex;
        java.lang.String title = null;

        // The mask 0xe covers bits 1 (bean), 2 (index) and 3 (full refresh) and leaves out handler
        // bit 0x1. For example, index 3 with a bean titled "Height" gives "3. Height", and index 2
        // with a null bean gives "2. null".
        if ((dirtyFlags & 0xeL) != 0) {
            if (bean != null) {
                // read bean.title
                title = bean.getTitle();
            }

                // index + ". " + bean.title
                title = index + ". " + title;
        }
        // Uses the same mask as above, so the text is written exactly when it was recomputed.
        // String concatenation means the title is never null at this point.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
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
