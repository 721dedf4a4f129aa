/*
 * Shows a TitleBean's title in txtTitle and colours it blue5B68DE when the bean's isSelect() is
 * true, or color33 otherwise. Dirty bits work as in the other row bindings: setBean sets 0x1,
 * invalidateAll sets 0x2, and executeBindings copies and clears them under the lock, then reads
 * the bean and writes the text and colour together when either bit is set. isSelect() returns a
 * Boolean, so it is unboxed with safeUnbox; a null bean and a null result both count as false and
 * give color33. The constructor's invalidateAll makes the first pass run by itself.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemChildFragmentAdpaterBindingImpl extends ItemChildFragmentAdpaterBinding  {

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
    private final android.widget.RelativeLayout mboundView0;

    public ItemChildFragmentAdpaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the RelativeLayout root, and slot 1 is the TextView
        // handed to the parent as txtTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChildFragmentAdpaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared on both views after they are collected, and the binding is then
        // stored on the root.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still makes the next pass re-read the title and colour, because
                // the pass tests the mask 0x3.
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
        // Only id 10 is accepted, cast to TitleBean; any other id returns false and leaves the
        // binding unchanged.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.TitleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock, so it cannot be lost to a pass that is clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean that arrives during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorBlue5B68DEColor33 = 0;
        boolean beanIsSelect = false;
        com.quanora.vehicle.bean.TitleBean bean = mBean;
        java.lang.Boolean beanIsSelect1 = null;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.isSelect()
                    beanIsSelect1 = bean.isSelect();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }


                // read safeUnbox(bean.isSelect())
                beanIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSelect1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(bean.isSelect()) ? @color/blue5B68DE : @color/color33
                colorBlue5B68DEColor33 = ((beanIsSelect) ? (getColorFromResource(txtTitle, R.color.blue5B68DE)) : (getColorFromResource(txtTitle, R.color.color33)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text and colour are always written together, so a null bean sets the title to
            // null and resets its colour to color33.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, beanTitle);
            this.txtTitle.setTextColor(colorBlue5B68DEColor33);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isSelect() is false -> @color/color33
        flag 3 (0x8L): bean.isSelect() is true -> @color/blue5B68DE
    flag mapping end*/
}
