/*
 * Concrete binding for item_indication that turns a Child bean into a numbered title and a pair of
 * yes/no radio buttons. setBean stores the bean, marks bit 0x8, notifies property 10 and requests
 * a rebind. executeBindings later snapshots and clears the flags; when the bean bit or the initial
 * bit is set, it reads answer, title and id and writes them to the views. The index, view model
 * and adapter setters only store their values, so changing one of them alone refreshes nothing.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ItemIndicationBindingImpl extends ItemIndicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_indication_yes, 4);
        sViewsWithIds.put(R.id.fl_indication_no, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView3;

    public ItemIndicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIndicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (fl_indication_no) is passed before slot 4 (fl_indication_yes) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.faceYes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which lies inside the 0x18 mask that executeBindings tests.
                // The first pass therefore writes the views even when no bean has been set.
                mDirtyFlags = 0x10L;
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
        // A matched id with a value of the wrong type fails the cast. Unmatched ids return false.
        if (23 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.grade.adapter.IndicationAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setAdapter(@Nullable com.quanora.vehicle.ui.grade.adapter.IndicationAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.Child Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 marks the bean as changed. The lock is needed because executeBindings reads
            // and clears the same word.
            mDirtyFlags |= 0x8L;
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
        // Copying and zeroing the field inside the lock means a setBean arriving during the view
        // writes sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.Child bean = mBean;
        boolean beanAnswer1 = false;
        boolean beanAnswer0 = false;
        java.lang.String beanTitleString = null;
        int beanAnswer = 0;
        java.lang.String beanIdIntegerMent = null;
        java.lang.String beanTitle = null;
        int beanId = 0;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null bean the defaults stay: answer 0, id 0 and title null.
                if (bean != null) {
                    // read bean.answer
                    beanAnswer = bean.getAnswer();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.id
                    beanId = bean.getId();
                }


                // read bean.answer == 1
                beanAnswer1 = (beanAnswer) == (1);
                // read bean.answer == 0
                beanAnswer0 = (beanAnswer) == (0);
                // read bean.id + "\u3001"
                beanIdIntegerMent = (beanId) + ("、");
                // read (bean.id + "\u3001") + (bean.title)
                beanTitleString = (beanIdIntegerMent) + (beanTitle);
        }
        // The answer picks the checked button: 1 checks faceYes, 0 checks the third radio button,
        // and any other value leaves both unchecked. For example, id 3, title "Fever" and answer 1
        // give the text 3, the separator, then Fever, with faceYes checked. A null bean yields
        // answer 0, which checks the third button, and the text becomes 0, the separator, then the
        // word null from string concatenation.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.faceYes, beanAnswer1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitleString);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, beanAnswer0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
