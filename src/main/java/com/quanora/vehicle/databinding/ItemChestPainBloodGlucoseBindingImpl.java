/*
 * Concrete blood glucose binding: the constructor captures eleven views from the inflated layout,
 * then requests a first rebind. Setting the bean marks it dirty, notifies listeners and requests a
 * rebind. executeBindings then reads the bean's collection time and blood value into the text
 * fields, and shows either the time delete icon or the other icon depending on whether the time is
 * empty. Dirty bits live in one long guarded by the instance lock and are read and cleared in one
 * step at the start of each pass.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanora.vehicle.R;

public class ItemChestPainBloodGlucoseBindingImpl extends ItemChestPainBloodGlucoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps six views by id to slots 5 to 10; slots 0 to 4 hold the root and the views whose
        // values the binding sets, which the constructor casts from the array.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_delete_blood, 6);
        sViewsWithIds.put(R.id.tv_add_blood, 7);
        sViewsWithIds.put(R.id.ll_data_detail, 8);
        sViewsWithIds.put(R.id.et_blood_text_tag, 9);
        sViewsWithIds.put(R.id.tv_start_time_tag, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemChestPainBloodGlucoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChestPainBloodGlucoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags of the views held in slots 0 to 4 once they are captured.
        this.etBloodText.setTag(null);
        this.ivStartTimeDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones starting value with 0x4 and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which falls inside the 0x6 mask tested in
                // executeBindings, so a full pass runs and every bound view is refreshed.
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
        // 45: vm, 10: bean
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.BloodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.BloodBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is the bean's flag; notifying id 10 lets observers of the bean property
            // react before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCollection_time = null;
        java.lang.String beanBlood_value = null;
        // Reads the bean once into a local so every value in this pass comes from the same object.
        com.quanora.vehicle.bean.BloodBean bean = mBean;
        boolean beanCollectionTimeEmpty = false;
        int beanCollectionTimeEmptyViewGONEViewVISIBLE = 0;
        int beanCollectionTimeEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers the bean bit 0x2 and the invalidate bit 0x4, so both a new bean and
        // invalidateAll reach this branch.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.collection_time
                    beanCollection_time = bean.getCollection_time();
                    // read bean.blood_value
                    beanBlood_value = bean.getBlood_value();
                }


                // read bean.collection_time.contentEquals("")
                if (beanCollection_time != null) {
                    // Only a non-null time is tested; a null bean or null time leaves
                    // beanCollectionTimeEmpty false, so the delete icon shows and the other icon
                    // hides.
                    beanCollectionTimeEmpty = beanCollection_time.contentEquals("");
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


                // read (bean.collection_time is empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                beanCollectionTimeEmptyViewGONEViewVISIBLE = ((beanCollectionTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (bean.collection_time is empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                beanCollectionTimeEmptyViewVISIBLEViewGONE = ((beanCollectionTimeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a bean with collection_time "" and blood_value "5.6" gives empty true, so
        // ivStartTimeDelete becomes GONE, mboundView3 VISIBLE, the input shows 5.6 and the time
        // text is blank; a time of "08:30" reverses the two visibilities.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.etBloodText, beanBlood_value);
            this.ivStartTimeDelete.setVisibility(beanCollectionTimeEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(beanCollectionTimeEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvStartTime, beanCollection_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): bean.collection_time is not empty
        flag 4 (0x10L), flag 6 (0x40L): bean.collection_time is empty
    flag mapping end*/
}
