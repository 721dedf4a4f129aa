/*
 * Binds one yes/no question row: a title text and two radio buttons driven by a Child bean. The
 * constructor finds the views through mapBindings and schedules a first pass. setBean marks the
 * bean dirty and asks for a rebind, and executeBindings later copies the bean into the views,
 * while the other three variables are only stored. Every read and write of the dirty flags holds
 * the instance lock, so a setter on one thread and a binding pass on another see one consistent
 * flag word.
 */
package com.quanora.vehicle.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemAbsoluteBindingImpl extends ItemAbsoluteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a 7-slot array: slots 0 to 3 hold the root, the title text and the two
        // radio buttons, and the higher slots come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 of a 6-slot bindings array. The constructor passes slot 5 first because
        // flAbsoluteNo comes first in the super parameters.
        sViewsWithIds.put(R.id.fl_absolute_yes, 4);
        sViewsWithIds.put(R.id.fl_absolute_no, 5);
        // Slot 6, the radio group, is only handed to the base class and gets no value from this
        // binding.
        sViewsWithIds.put(R.id.rg_face, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView3;

    public ItemAbsoluteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private ItemAbsoluteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing in this row is watched for
        // changes; only the setters and invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.faceYes.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidate, so the first pass shows the bean's values, or
        // the empty defaults when no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but the 0x18 mask in executeBindings covers it, so a full
                // invalidate reruns the bean part too.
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
        // Each known id goes to its setter; an unknown id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (23 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.quanora.vehicle.ui.grade.adapter.AbsoluteAdapter) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Index, vm and adapter are only stored: no flag is set and no rebind is requested.
     */
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
    }
    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel Vm) {
        this.mVm = Vm;
    }
    public void setBean(@Nullable com.quanora.vehicle.bean.Child Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 3 marks the bean; notifying id 10 tells listeners on this binding, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.quanora.vehicle.ui.grade.adapter.AbsoluteAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    @SuppressLint({"Range", "MissingPermission", "MissingPermission"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setBean arriving during this pass
            // raises a fresh flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.Child bean = mBean;

        java.lang.String beanTitle = null;
        java.lang.String beanIdBeanTitle = null;
        boolean beanAnswer1 = false;
        boolean beanAnswer0 = false;
        int beanAnswer = 0;
        int beanId = 0;

        if ((dirtyFlags & 0x18L) != 0) {



                // With no bean, answer and id stay 0 and the title stays null.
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
                // read (bean.id) + (、)
                beanIdBeanTitle = ((beanId) + ("\u3001"));
            // read ((bean.id) + (、)) + (bean.title)
            beanIdBeanTitle = (beanIdBeanTitle) + (beanTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: id 3 and title "Chest pain" give "3、Chest pain"; with no bean, Java string
            // concatenation gives "0、null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanIdBeanTitle);
            // Answer 1 checks the yes button and 0 checks the other one; any other answer leaves
            // both unchecked, and a null bean counts as answer 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.faceYes, beanAnswer1);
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
