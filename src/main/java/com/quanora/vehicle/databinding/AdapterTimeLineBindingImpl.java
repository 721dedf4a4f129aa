/*
 * Fills a timeline row from a ShowHandoverBean: the title goes into the first tagged TextView and
 * the description into the second. Views looked up by id are handed to the base class as public
 * fields. The setters only store the bean, raise a dirty bit and request a rebind. executeBindings
 * then snapshots and clears mDirtyFlags under the lock and writes the text. Because nothing is
 * observed, a changed bean shows only after setBean is called again.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class AdapterTimeLineBindingImpl extends AdapterTimeLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 hold the tagged views,
        // so id lookups start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_line, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.view_2, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterTimeLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the three tagged views plus the five views found by id. For example,
        // R.id.tv_name lands in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterTimeLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-found slots are passed in the order of the base constructor's parameters, not in
        // slot order. For example, rlContent comes from slot 6 before tvName from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags stops the bound views from being mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 is set, replacing the all-ones start value. The
                // mask 0x3 in executeBindings includes it, so the first pass writes both texts.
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
        // Id 10 matches the id that setBean reports. Other ids return false and change nothing.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ShowHandoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.ShowHandoverBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps earlier pending bits, so a full refresh that is still waiting is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The bits are snapshotted and reset together, so a setter that runs during this pass
            // queues another pass.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.ShowHandoverBean bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.String beanDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings stay null for a null bean, which clears both text views.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
        }
        // The same mask as the read above, so a bean change or a full refresh rewrites both texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
