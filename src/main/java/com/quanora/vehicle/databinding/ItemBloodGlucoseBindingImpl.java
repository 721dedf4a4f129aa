/*
 * Binds a BloodBean to one list row: the bean's blood value goes into an edit field, its
 * collection time goes into a text view, and whether that time is empty decides which of two image
 * views is shown. setBean sets dirty bit 0x2 and asks for a rebind, and invalidateAll sets bit
 * 0x4. executeBindings takes and clears the bits under the lock, then writes the views only when
 * either bit is set. setVm only stores the view model and schedules nothing, because
 * executeBindings never reads it.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemBloodGlucoseBindingImpl extends ItemBloodGlucoseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id but carry no expression get slots 5 to 10 of the bindings
        // array; slots 0 to 4 hold the root and the views with bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_delete_blood, 6);
        sViewsWithIds.put(R.id.tv_add_blood, 7);
        sViewsWithIds.put(R.id.ll_data_detail, 8);
        sViewsWithIds.put(R.id.et_blood_text_tag, 9);
        sViewsWithIds.put(R.id.tv_start_time_tag, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemBloodGlucoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, indices 0 to 10, one for each view this binding
        // refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBloodGlucoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the array indices
        // passed here must line up with the superclass parameter order, or a field would hold the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Once the bound views have been mapped into fields, their tags are reset to null.
        this.etBloodText.setTag(null);
        this.ivStartTimeDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStartTime.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces a first binding pass even before any bean is set, so the views start in the
        // null-bean state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value; 0x4 falls
                // inside the 0x6 mask that executeBindings tests.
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
        // Id 45 is vm and id 10 is bean; any other id returns false so the caller knows the
        // variable was not taken.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.BloodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel Vm) {
        this.mVm = Vm;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.BloodBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks only the bean dirty; requestRebind schedules executeBindings instead of
            // running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean that arrives mid-pass sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.BloodBean bean = mBean;
        java.lang.String beanCollectionTime = null;
        java.lang.String beanBloodValue = null;
        boolean beanCollectionTimeEmpty = false;
        int beanCollectionTimeEmptyViewGONEViewVISIBLE = 0;
        int beanCollectionTimeEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, value and time stay null and the empty flag stays false, so
                // the delete icon shows and mboundView3 is gone.
                if (bean != null) {
                    // read bean.collection_time
                    beanCollectionTime = bean.getCollection_time();
                    // read bean.blood_value
                    beanBloodValue = bean.getBlood_value();
                }


                // Only an empty string counts as empty; a null time is treated as not empty.
                if (beanCollectionTime != null) {
                    // read bean.collection_time.empty
                    beanCollectionTimeEmpty = beanCollectionTime.contentEquals("");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanCollectionTimeEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read bean.collection_time.empty ? View.GONE : View.VISIBLE
                beanCollectionTimeEmptyViewGONEViewVISIBLE = ((beanCollectionTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.collection_time.empty ? View.VISIBLE : View.GONE
                beanCollectionTimeEmptyViewVISIBLEViewGONE = ((beanCollectionTimeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and both visibilities are written in one block, so the images always match the
            // time currently shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBloodText, beanBloodValue);
            this.ivStartTimeDelete.setVisibility(beanCollectionTimeEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(beanCollectionTimeEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, beanCollectionTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
