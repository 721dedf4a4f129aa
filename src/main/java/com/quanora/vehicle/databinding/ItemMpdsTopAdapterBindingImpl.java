/*
 * Binds one selectable category row: the bean supplies the label, the category id and whether a
 * help icon shows, and the view model's selectedID LiveData decides whether the row's radio button
 * is checked. Setters and the LiveData observer only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, recomputes values, and writes only to
 * the views whose bits are set. A tap on the row goes through mCallback to
 * _internalCallbackOnClick, which passes the bean to the view model's toggle.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the wrapper held in mCallback can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemMpdsTopAdapterBindingImpl extends ItemMpdsTopAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout llItem;
    @NonNull
    private final RadioButton rbItem;
    @NonNull
    private final TextView tvItem;
    // listeners
    private final View.OnClickListener mCallback;

    public ItemMpdsTopAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree: slot 0 is the row layout, 1 the
        // radio button, 2 the text view and 3 the image handed up as ivMpdsWenhao.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMpdsTopAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is later given the selectedID
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivMpdsWenhao.setTag(null);
        this.llItem = (android.widget.LinearLayout) bindings[0];
        this.llItem.setTag(null);
        this.rbItem = (RadioButton) bindings[1];
        this.rbItem.setTag(null);
        this.tvItem = (TextView) bindings[2];
        this.tvItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Forces a first full bind, so the click listener is attached and every view is set even
        // before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate all; it is assigned rather than ORed because it implies
                // every other bit.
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
        // Only ids 10 (bean) and 43 (viewModel) are accepted; any other id returns false, so the
        // caller learns the variable is not part of this layout.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.MpdsBean) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.mpds.vm.MpdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.MpdsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed, which refreshes icon visibility, label and
            // checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanora.vehicle.ui.mpds.vm.MpdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches only the LiveData registration and the checked state, because the
            // icon and label read the bean alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectedID LiveData registered during binding; a change
                // sets bit 0x1, so only the radio button is refreshed.
                return onChangeViewModelSelectedID((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedID(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedID, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same moment lands
            // either in this pass or in the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.MpdsBean bean = mBean;
        com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0 = false;
        java.lang.String beanMpdsCategoryName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedID = null;
        int beanMpdsCategoryId = 0;
        int viewModelSelectedIDInt0 = 0;
        int ivMpdsWenhaoAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0VivMpdsWenhaoAndroidVisibleGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0BeanMpdsCategoryId = false;
        java.lang.Integer viewModelSelectedIDGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null bean leaves the category id at 0 and the name null.
                if (bean != null) {
                    // read bean.mpds_category_id
                    beanMpdsCategoryId = bean.getMpds_category_id();
                }
                if (viewModel != null) {
                    // read viewModel.selectedID
                    viewModelSelectedID = viewModel.getSelectedID();
                }
                // Registering again on every pass makes the observer follow the current view
                // model's LiveData after the view model is swapped.
                updateLiveDataRegistration(0, viewModelSelectedID);


                // 0xa is the bean bit (0x2) or invalidate all (0x8).
                if ((dirtyFlags & 0xaL) != 0) {
                        // read beanMpdsCategoryId == 1
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0BeanMpdsCategoryId = (beanMpdsCategoryId) == (1);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0BeanMpdsCategoryId) {
                                // Bits 0x10 and 0x20 are set only on the local copy and are not
                                // read again in this method.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read beanMpdsCategoryId == 1 ? View.VISIBLE : View.GONE
                        ivMpdsWenhaoAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0VivMpdsWenhaoAndroidVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0BeanMpdsCategoryId) ? (View.VISIBLE) : (View.GONE));
                }
                if (bean != null) {
                    // read bean.mpds_category_name
                    beanMpdsCategoryName = bean.getMpds_category_name();
                }


                if (viewModelSelectedID != null) {
                    // read viewModel.selectedID.getValue()
                    viewModelSelectedIDGetValue = viewModelSelectedID.getValue();
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedID.getValue())
                    viewModelSelectedIDInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIDGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedID.getValue()) == bean.mpds_category_id
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0 = (viewModelSelectedIDInt0) == (beanMpdsCategoryId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Icon and label are written only on bean or invalidate-all passes, since nothing else
            // feeds them.
            this.ivMpdsWenhao.setVisibility(ivMpdsWenhaoAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0VivMpdsWenhaoAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, beanMpdsCategoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.llItem.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The checked state is written on any of the four bits because it depends on both the
            // bean and the LiveData value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbItem, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIDInt0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.quanora.vehicle.bean.MpdsBean bean = mBean;
        // viewModel
        com.quanora.vehicle.ui.mpds.vm.MpdsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model a tap does nothing; when a view model exists, a null bean is still
        // passed to toggle.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggle(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
