/*
 * Binds an ADLSBean to the single tvAdls view. setBean stores the bean, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; executeBindings later reads the flags under the object lock
 * and repaints the view. The bean's selected flag picks both the background drawable and the text
 * color, and adls_name becomes the text. invalidateAll, called once by the constructor, sets bit
 * 0x2 so the first pass binds even before any bean is set.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemAdlsBindingImpl extends ItemAdlsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemAdlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: mapBindings returns one view, the TextView at index 0, which is also the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAdlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag mapBindings used to locate the view; setRootTag then gives the
        // root this binding's own tag.
        this.tvAdls.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value as well; bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3.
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
        // Only id 10 is accepted, the same id setBean reports through notifyPropertyChanged; any
        // other id returns false and leaves the bean unchanged.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.ADLSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.ADLSBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 10 are told of the change before executeBindings is
        // scheduled.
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
            // Flags are copied and cleared under the lock, so a setBean call during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.ADLSBean Bean = mBean;
        boolean beanSelected = false;
        java.lang.String beanAdlsName = null;
        android.graphics.drawable.Drawable tvAdlsAndroidDrawableBgEbedffLineDefault = null;
        int tvAdlsAndroidColorBlack = 0;

        // Bits 0x1 (new bean) and 0x2 (full invalidate) both require re-reading the bean; with
        // neither set, the view keeps its last values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, selected stays false and the name stays null, so the view
                // shows the unselected style with no text.
                if (Bean != null) {
                    // read bean.selected
                    beanSelected = Bean.getSelected();
                    // read bean.adlsName
                    beanAdlsName = Bean.getAdls_name();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.selected ? @drawable/bg_ebedff_line_default : @drawable/bg_radius_2_f5
                tvAdlsAndroidDrawableBgEbedffLineDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAdls.getContext(), beanSelected ? R.drawable.bg_ebedff_line_default : R.drawable.bg_radius_2_f5);
                // read bean.selected ? @color/defaultBackground : @color/black
                tvAdlsAndroidColorBlack = getColorFromResource(tvAdls, beanSelected ? R.color.defaultBackground : R.color.black);
        }
        // Example: a bean with selected true gets the bg_ebedff_line_default background and the
        // defaultBackground text color; selected false, or no bean, gets bg_radius_2_f5 and black,
        // both resolved against tvAdls's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAdls, tvAdlsAndroidDrawableBgEbedffLineDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdls, beanAdlsName);
            this.tvAdls.setTextColor(tvAdlsAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): !bean.selected
        flag 3 (0x8L): bean.selected
        flag 4 (0x10L): !bean.selected
        flag 5 (0x20L): bean.selected
    flag mapping end*/
}
