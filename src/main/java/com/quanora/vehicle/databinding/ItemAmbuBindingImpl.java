/*
 * Binds an AmbulanceListBean to one ambulance row: the radio button shows is_select, one text view
 * shows the number plate, and the status view is visible only when sub_car_status is 1. setText
 * records bit 0x2 in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under the lock and refreshes all three views when bit 0x2 or the full-invalidate bit 0x4 is set.
 * setVm only stores the view model; it sets no flag and schedules nothing, so the views change
 * only through setText or invalidateAll.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAmbuBindingImpl extends ItemAmbuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAmbuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout root, 1 the plate text, 2 the status text and 3 the
        // radio button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAmbuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view loses its layout tag once it is held in a field; setRootTag then ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.rbSelect.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvSubCarStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's full-refresh bit; it replaces the all-ones start
                // value.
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
        // Id 45 goes to setVm and id 38 to setText; any other id returns false and changes
        // nothing.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.main.vm.NewEventViewModel) variable);
        }
        else if (38 == variableId) {
            setText((com.quanora.vehicle.bean.AmbulanceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.main.vm.NewEventViewModel Vm) {
        // No dirty bit and no rebind here; executeBindings never reads mVm, so a new view model
        // leaves the views as they are.
        this.mVm = Vm;
    }

    @Override
    public void setText(@Nullable com.quanora.vehicle.bean.AmbulanceListBean Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 is the text bit that the 0x6 mask in executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
            // Copying and clearing under the lock lets a setText made during the pass queue a
            // further pass.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.AmbulanceListBean Text = mText;
        java.lang.String textNumberPlate = null;
        int textSub_car_status = 0;
        boolean textIs_select = false;
        boolean textSub_car_statusGetJavaLangIntegerI1 = false;
        int textSub_car_statusVISIBLEViewVISIBLE = 0;

        // The vm bit 0x1 is outside the 0x6 mask, so only a new text or a full refresh re-reads
        // the bean.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no bean the defaults hold: status 0, unchecked and no plate text, so the
                // status view ends up INVISIBLE.
                if (Text != null) {
                    // read text.sub_car_status
                    textSub_car_status = Text.getSub_car_status();
                    // read text.is_select
                    textIs_select = Text.is_select();
                    // read text.numberPlate
                    textNumberPlate = Text.getNumber_plate();
                }


                // read (text.sub_car_status) == (1)
                textSub_car_statusGetJavaLangIntegerI1 = ((textSub_car_status) == (1));
            if((dirtyFlags & 0x6L) != 0) {
                if(textIs_select) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(textSub_car_statusGetJavaLangIntegerI1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (text.sub_car_status) == (1) ? View.VISIBLE : View.INVISIBLE
                textSub_car_statusVISIBLEViewVISIBLE = ((textSub_car_status) == (1)) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Example: a bean with sub_car_status 1 and is_select true checks the radio button and
        // shows the status view. A status of 2 leaves the view INVISIBLE, which still keeps its
        // space in the layout.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, textIs_select);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, textNumberPlate);
            this.tvSubCarStatus.setVisibility(textSub_car_statusVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): text
        flag 2 (0x4L): null
        flag 3 (0x8L): !text.is_select
        flag 4 (0x10L): text.is_select
        flag 5 (0x20L): (text.sub_car_status) != (1)
        flag 6 (0x40L): (text.sub_car_status) == (1)
    flag mapping end*/
}
