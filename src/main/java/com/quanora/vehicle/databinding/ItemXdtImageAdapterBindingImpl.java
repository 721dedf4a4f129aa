/*
 * Implements the image item binding. The constructor maps six views out of the inflated tree.
 * setIndex and setBean each store a value, raise one dirty bit and schedule a rebind, and
 * executeBindings later consumes those bits to refresh only the text views whose inputs changed.
 * Every read and write of mDirtyFlags happens under the instance lock, so a setter on one thread
 * and a rebind on another cannot lose a bit.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanora.vehicle.R;

public class ItemXdtImageAdapterBindingImpl extends ItemXdtImageAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 hold the bound views that
        // have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_xdt_image, 3);
        sViewsWithIds.put(R.id.ll_xdt_image_delete, 4);
        sViewsWithIds.put(R.id.tv_xdt_image_delete, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings include, so the next pass
                // refreshes both texts.
                mDirtyFlags = 4L;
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
        // Accepts only the two ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (23 == variableId) {
            setIndex((String) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.ImageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ItemXdtImageAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and five child views, and the private constructor reads indices
        // 0 to 5 of this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemXdtImageAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag mapBindings used to find the view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass fills both text views before any setter has
        // run.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them together; a setter running after this sets its
            // bit again and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String index = mIndex;
        com.quanora.vehicle.bean.ImageBean bean = mBean;
        java.lang.String indexText = null;
        java.lang.String beanDatetime = null;

        // Mask 0x5 is index or invalidateAll: after setIndex("2") alone the flags are 0x1, this
        // test passes and the 0x6 test fails, so only the first text changes.
        if ((dirtyFlags & 0x5L) != 0) {
                // Java string concatenation turns a null index into the text null inside the
                // label.
                indexText = "第" + index + "张心电图";
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read bean.datetime
                if (bean != null) {
                    beanDatetime = bean.getDatetime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, indexText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanDatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
