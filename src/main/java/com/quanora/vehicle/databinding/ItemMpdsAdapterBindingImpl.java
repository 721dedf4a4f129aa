/*
 * Binds one MPDS category row. The "other" checkbox mirrors the view model's isSelectOther
 * LiveData. The second recycler view is shown only when three things hold: the bean's category id
 * equals selectedID, isSelectOther is true, and the id is not 4. The two LiveData values are
 * watched through local field slots 0 and 1, whose change callbacks set dirty bits 0x1 and 0x2.
 * setBean sets 0x4, setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings copies and
 * clears these bits under lock, re-registers both LiveData observers, evaluates the visibility
 * chain, and then writes the checkbox and the visibility.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ItemMpdsAdapterBindingImpl extends ItemMpdsAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views not used by any expression are found by id into slots 3, 4 and 5. Slots
        // 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.rcv_item_mpds, 3);
        sViewsWithIds.put(R.id.ll_other_more, 4);
        sViewsWithIds.put(R.id.tv_other_symptom, 5);
    }

    public ItemMpdsAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMpdsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the slots used for the selectedID and isSelectOther
        // observers. Slot 0 is the root, llAdapter.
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
        // Forces a full first pass so the checkbox and visibility are set even before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit. The full mask 0x1f is selectedID 0x1, isSelectOther
                // 0x2, bean 0x4, viewModel 0x8 and invalidate 0x10.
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
        // Id 43 is viewModel and 10 is bean. Any other id returns false.
        if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.mpds.vm.MpdsViewModel) variable);
        }
        else if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.MpdsBean) variable);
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
    public void setViewModel(@Nullable com.quanora.vehicle.ui.mpds.vm.MpdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model changes which LiveData objects are observed, so both are
            // re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // selectedID and 1 for isSelectOther.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedID((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedID(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedID, int fieldId) {
        // Returning true after setting the bit lets the base class schedule a rebind for the new
        // LiveData value.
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
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedID = null;
        int beanMpds_category_id = 0;
        com.quanora.vehicle.bean.MpdsBean Bean = mBean;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectOther = null;
        boolean viewModelIsSelectOtherGetValue = false;
        com.quanora.vehicle.ui.mpds.vm.MpdsViewModel ViewModel = mViewModel;
        java.lang.Boolean viewModelIsSelectOtherGetValueJavaLangObjectNull = null;
        boolean beanMpds_category_idInt4 = false;
        boolean beanMpds_category_idViewModelSelectedID = false;
        boolean beanMpds_category_idViewModelSelectedIDViewModelIsSelectOther = false;
        boolean rcvOtherItemMpdsVisible = false;
        int rcvOtherItemMpdsVisibility = 0;
        java.lang.Integer viewModelSelectedIDGetValueJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // A null bean leaves the category id at 0. A null view model or a null selectedID
                // value unboxes to 0. So a null bean with nothing selected still counts as a
                // match.
                if (Bean != null) {
                    // read bean.mpds_category_id
                    beanMpds_category_id = Bean.getMpds_category_id();
                }


                // read ViewModel.selectedID
                if (ViewModel != null) {
                    // read ViewModel.selectedID
                    viewModelSelectedID = ViewModel.getSelectedID();
                }
            // Registers the observer for slot 0, or drops it when the LiveData is null, so later
            // value changes reach onChangeViewModelSelectedID.
            updateLiveDataRegistration(0, viewModelSelectedID);


                // read ViewModel.selectedID.value
                if (viewModelSelectedID != null) {
                    // read ViewModel.selectedID.value
                    viewModelSelectedIDGetValueJavaLangObjectNull = viewModelSelectedID.getValue();
                }
            // read (bean.mpds_category_id) == (safeUnbox(ViewModel.selectedID.value))
            beanMpds_category_idViewModelSelectedID = (beanMpds_category_id) == (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIDGetValueJavaLangObjectNull));
            if((dirtyFlags & 0x1fL) != 0) {
                if(beanMpds_category_idViewModelSelectedID) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // 0x1a is bits 0x2, 0x8 and 0x10 (isSelectOther, viewModel, invalidate). A bean or
            // selectedID change alone skips this read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read ViewModel.isSelectOther()
                    if (ViewModel != null) {
                        // read ViewModel.isSelectOther()
                        viewModelIsSelectOther = ViewModel.isSelectOther();
                    }
                updateLiveDataRegistration(1, viewModelIsSelectOther);


                    if (viewModelIsSelectOther != null) {
                        // read ViewModel.isSelectOther().value
                        viewModelIsSelectOtherGetValueJavaLangObjectNull = viewModelIsSelectOther.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectOther().value)
                viewModelIsSelectOtherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectOtherGetValueJavaLangObjectNull);
            }
        }
        // Bit 0x40 marks a matching category. It makes this block read isSelectOther even when
        // only bit 0x1 or 0x4 is set, so the ternary below sees its current value rather than
        // false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ViewModel.isSelectOther()
                if (ViewModel != null) {
                    // read ViewModel.isSelectOther()
                    viewModelIsSelectOther = ViewModel.isSelectOther();
                }
            // Re-registering here keeps slot 1 observed on passes that skipped the 0x1a block.
            updateLiveDataRegistration(1, viewModelIsSelectOther);


                if (viewModelIsSelectOther != null) {
                    // read ViewModel.isSelectOther().value
                    viewModelIsSelectOtherGetValueJavaLangObjectNull = viewModelIsSelectOther.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelectOther().value)
            viewModelIsSelectOtherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectOtherGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // read category matches selectedID ? safeUnbox(ViewModel.isSelectOther().value) : false
                beanMpds_category_idViewModelSelectedIDViewModelIsSelectOther = beanMpds_category_idViewModelSelectedID ? viewModelIsSelectOtherGetValue : false;
            if((dirtyFlags & 0x1fL) != 0) {
                if(beanMpds_category_idViewModelSelectedIDViewModelIsSelectOther) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x400 marks a matched and expanded row. Only then is the id compared with 4;
        // otherwise the comparison stays false and does not matter.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (bean.mpds_category_id)==(4)
                beanMpds_category_idInt4 = (beanMpds_category_id)==(4);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // the other list is shown only for a selected, expanded category other than 4
                rcvOtherItemMpdsVisible = beanMpds_category_idViewModelSelectedIDViewModelIsSelectOther ? !beanMpds_category_idInt4 : false;
            if((dirtyFlags & 0x1fL) != 0) {
                if(rcvOtherItemMpdsVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                rcvOtherItemMpdsVisibility = rcvOtherItemMpdsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The checkbox is written only when its own inputs (isSelectOther, view model or
        // invalidate) changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOtherMore, viewModelIsSelectOtherGetValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Visibility is rewritten on any dirty bit, since every input feeds the match test.
            this.rcvOtherItemMpds.setVisibility(rcvOtherItemMpdsVisibility);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
