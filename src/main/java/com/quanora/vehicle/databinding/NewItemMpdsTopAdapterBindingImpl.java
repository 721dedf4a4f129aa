/*
 * Binds one row layout (a LinearLayout holding a RadioButton, a TextView and an ImageView) to an
 * MpdsBean and an EmergencyFilingViewModel. The setters and the LiveData observer record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. The radio button is checked when the bean's
 * category id equals the view model's selected id, and a click on the row calls the view model's
 * toggle with the current bean.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewItemMpdsTopAdapterBindingImpl extends NewItemMpdsTopAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NewItemMpdsTopAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the layout into an array indexed 0 to 3, which the
        // private constructor casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewItemMpdsTopAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model's selectedID
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.ivMpdsWenhao.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation the click listener would never be attached, since no
        // setter sets bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 falls inside both the 0xf mask, so every value is
                // recomputed, and the 0x8 mask, so the listener is attached.
                mDirtyFlags = 0x8L;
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
        // 10 and 43 match the ids passed to notifyPropertyChanged below; any other id returns
        // false so the caller knows this layout has no such variable.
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

    public void setBean(@Nullable com.quanora.vehicle.bean.MpdsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so a new bean refreshes the text, the icon
            // visibility and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies outside the 0xa mask, so a new view model only re-registers the
            // LiveData and recomputes the checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (selectedID) is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedID((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedID(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedID, int fieldId) {
        // Returning true tells the base class to schedule a rebind for the 0x1 bit just set.
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made while binding set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.MpdsBean bean = mBean;
        java.lang.String beanMpds_category_name = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedID = null;
        boolean beanMpds_category_idInt1 = false;
        int beanVisibilityEmptyVisibleGone = 0;
        int beanMpds_category_id = 0;
        com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel viewModel = mViewModel;
        boolean beanMpds_category_idViewModelSelectedID = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                        if (bean != null) {
                            // read bean.mpds_category_name
                            beanMpds_category_name = bean.getMpds_category_name();
                        }
                }
                if (bean != null) {
                    // read bean.mpds_category_id
                    beanMpds_category_id = bean.getMpds_category_id();
                }

                if (viewModel != null) {
                    // read viewModel.selectedID
                    viewModelSelectedID = viewModel.getSelectedID();
                }
                // Runs on every pass so a replaced or null view model moves the observer to its
                // current LiveData, or drops it.
                updateLiveDataRegistration(0, viewModelSelectedID);

                if ((dirtyFlags & 0xaL) != 0) {
                        // read bean.mpds_category_id == 1
                        beanMpds_category_idInt1 = beanMpds_category_id == 1;
                    if((dirtyFlags & 0xaL) != 0) {
                        if(beanMpds_category_idInt1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read bean.mpds_category_id == 1 ? View.VISIBLE : View.GONE
                        beanVisibilityEmptyVisibleGone = ((beanMpds_category_idInt1) ? (View.VISIBLE) : (View.GONE));
                }

                // read bean.mpds_category_id == viewModel.selectedID.getValue()
                beanMpds_category_idViewModelSelectedID = beanMpds_category_id == androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedID != null ? viewModelSelectedID.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is 0x2 or 0x8, so this runs after a bean change or the initial invalidateAll.
            this.ivMpdsWenhao.setVisibility(beanVisibilityEmptyVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMpds_category_name);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any input change because the checked state depends on both the bean and
            // selectedID.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, beanMpds_category_idViewModelSelectedID);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanora.vehicle.bean.MpdsBean bean = mBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel viewModel = mViewModel;



        // A null view model makes the click do nothing; the bean is passed as is, even when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggle(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectedID
        0x2L: bean
        0x4L: viewModel
        0x8L: null
        0x10L: bean.mpds_category_id == 1 ? View.VISIBLE : View.GONE
        0x20L: bean.mpds_category_id == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
