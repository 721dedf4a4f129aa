/*
 * Binds one row of the score form: setBean stores a NihssFormBean.Nihs.ItemList, and the row's
 * TextView shows its label, a full-width colon, its value and the suffix 分. setBean and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the text. Of the looked-up views,
 * only tvItem receives data; the explain container and field are only looked up.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemNihssThirdBindingImpl extends ItemNihssThirdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_explain, 2);
        sViewsWithIds.put(R.id.et_explain, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNihssThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover every slot index read below, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNihssThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags on the views that hold data once mapBindings has sorted them into the
        // array.
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setBean is never called; with a null bean that pass writes
        // "null：null分".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 instead of ORing it in, so the all-ones start
                // value is narrowed here in the constructor; executeBindings tests 0x3, so this
                // bit still triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setBean notifies; any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.NihssFormBean.Nihs.ItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.NihssFormBean.Nihs.ItemList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, and ORing keeps a pending 0x2 from invalidateAll.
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
        // Copying and zeroing in one locked step means a setBean that runs during this pass sets
        // bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.NihssFormBean.Nihs.ItemList Bean = mBean;
        java.lang.String beanLabel = null;
        java.lang.String beanValue = null;
        java.lang.String tvItemGetBeanLabelBeanValueTva = null;

        // Example: label "Arm" and value "2" build "Arm：2分"; Java string concatenation turns a
        // null label or value into the text "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read Bean.label
                    beanLabel = Bean.getLabel();
                    // read Bean.value
                    beanValue = Bean.getValue();
                }


                // read (Bean.label) + ("：")
                tvItemGetBeanLabelBeanValueTva = (beanLabel) + ("：");
                // read ((Bean.label) + ("：")) + (Bean.value)
                tvItemGetBeanLabelBeanValueTva = (tvItemGetBeanLabelBeanValueTva) + (beanValue);
                // read (((Bean.label) + ("：")) + (Bean.value)) + ("分")
                tvItemGetBeanLabelBeanValueTva = (tvItemGetBeanLabelBeanValueTva) + ("分");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, tvItemGetBeanLabelBeanValueTva);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
