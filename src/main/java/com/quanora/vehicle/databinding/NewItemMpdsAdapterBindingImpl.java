/*
 * Drives one MPDS category row from the bean's category id and two LiveData values of the view
 * model, selectedID and isSelectOther. It shows or hides the other-items list and sets the
 * other-more checkbox. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots those bits, registers observers on the current LiveData,
 * derives the visibility and writes only the views whose inputs changed. The flag mapping at the
 * end names each bit.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class NewItemMpdsAdapterBindingImpl extends NewItemMpdsAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These view ids put their views into slots 3, 4 and 5 of the bindings array handed to the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_item_mpds, 3);
        sViewsWithIds.put(R.id.ll_other_more, 4);
        sViewsWithIds.put(R.id.tv_other_symptom, 5);
    }

    private long mDirtyFlags = -1L;

    public NewItemMpdsAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: the three mapped above plus the root, the checkbox and the
        // other-items list at slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewItemMpdsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1, which executeBindings fills with selectedID and
        // isSelectOther.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.cbOtherMore.setTag(null);
        this.llAdapter.setTag(null);
        this.rcvOtherItemMpds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 sets the full-refresh bit, which lies inside both the 0x1f and
                // 0x1a masks, so the next pass rewrites both views.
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
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.MpdsBean) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.MpdsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 for selectedID, 1 for
        // isSelectOther; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedID((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedID(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedID, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.quanora.vehicle.bean.MpdsBean bean = mBean;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOtherGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedID = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectOther = null;
        java.lang.Boolean viewModelIsSelectOtherGetValue = null;
        com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel viewModel = mViewModel;
        int beanMpdsCategoryId = 0;
        boolean beanMpdsCategoryIdEqualsSelectedID = false;
        boolean selectedAndSelectOther = false;
        boolean otherItemsShown = false;
        int otherItemsVisibility = 0;

        // 0x1f covers bits 0 to 4, so any input change or a full refresh recomputes the row; for
        // example setBean contributes 0x4.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (bean != null) {
                    beanMpdsCategoryId = bean.getMpds_category_id();
                }
                if (viewModel != null) {
                    viewModelSelectedID = viewModel.getSelectedID();
                }
                // Registering on each pass keeps observation on the LiveData of whichever view
                // model is currently set.
                updateLiveDataRegistration(0, viewModelSelectedID);

            // safeUnbox turns a missing selectedID or value into 0, and a null bean leaves the
            // category id at 0, so those cases count as a match. For example, category 3 with
            // selectedID 3 sets 0x40.
            beanMpdsCategoryIdEqualsSelectedID = beanMpdsCategoryId == androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedID != null ? viewModelSelectedID.getValue() : null);
            if (beanMpdsCategoryIdEqualsSelectedID) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // 0x1a is isSelectOther, viewModel and full refresh; a bean or selectedID change alone
            // skips this read.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelIsSelectOther = viewModel.isSelectOther();
                }
                updateLiveDataRegistration(1, viewModelIsSelectOther);

                if (viewModelIsSelectOther != null) {
                    viewModelIsSelectOtherGetValue = viewModelIsSelectOther.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOtherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectOtherGetValue);
            }
        }
        // isSelectOther is also read whenever the category matches the selected id
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelIsSelectOther = viewModel.isSelectOther();
            }
            updateLiveDataRegistration(1, viewModelIsSelectOther);
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOtherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectOther != null ? viewModelIsSelectOther.getValue() : viewModelIsSelectOtherGetValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, category 3 matching selectedID 3 with isSelectOther true gives true and
            // bit 0x400; a mismatch gives false whatever isSelectOther holds.
            selectedAndSelectOther = beanMpdsCategoryIdEqualsSelectedID ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOtherGetValue : false;
            if (selectedAndSelectOther) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Category 4 never shows the other-items list, even when it is selected and
            // isSelectOther is true.
            otherItemsShown = beanMpdsCategoryId != 4;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, category 3 selected with isSelectOther true gives VISIBLE; category 4
            // in the same state, or any unselected row, gives GONE.
            otherItemsShown = selectedAndSelectOther ? otherItemsShown : false;
            dirtyFlags |= otherItemsShown ? 0x100L : 0x80L;
            otherItemsVisibility = otherItemsShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The checkbox follows only isSelectOther, view model or full-refresh changes; a
            // changed bean or selectedID alone does not rewrite it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOtherMore, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectOtherGetValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Visibility is rewritten whenever any of the five input bits is set.
            this.rcvOtherItemMpds.setVisibility(otherItemsVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedID
        flag 1 (0x2L): viewModel.isSelectOther
        flag 2 (0x4L): bean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.mpds_category_id != selectedID
        flag 6 (0x40L): bean.mpds_category_id == selectedID
        flag 7 (0x80L): other items hidden
        flag 8 (0x100L): other items shown
        flag 9 (0x200L): not (category matches and isSelectOther)
        flag 10 (0x400L): category matches and isSelectOther
    flag mapping end*/
}
