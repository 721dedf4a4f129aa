/*
 * Binds a phone-list layout to two sources: the fragment's refreshing LiveData drives the
 * SwipeRefreshLayout spinner, and the view model's doctorName LiveData is bound both ways to the
 * search EditText. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into views. Text typed into the EditText flows back through the inverse listener into
 * doctorName, which marks the text dirty again. Every read and write of mDirtyFlags happens under
 * the instance lock.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallerex.R;

public class FragmentPhoneListBindingImpl extends FragmentPhoneListBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the 11-entry array that mapBindings fills. Slots
        // 0 to 2 are not listed here; they hold the root, the EditText and the SwipeRefreshLayout,
        // which receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        // The id for slot 6 comes from the com.lzf.easyfloat R class, and slot 6 is passed to the
        // parent as the second ImageView.
        sViewsWithIds.put(com.lzf.easyfloat.R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.btn_create_group, 7);
        sViewsWithIds.put(R.id.rcv_data, 8);
        sViewsWithIds.put(R.id.sideBar, 9);
        sViewsWithIds.put(R.id.tvSideBarHint, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes: it reads the current text and writes it into
        // viewmodel.doctorName. It does nothing when the view model or its LiveData is null, so
        // text typed before a view model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.doctorName.getValue()
            //         is viewmodel.doctorName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewmodel
            com.quanora.vehicle.ui.contact.vm.PhoneListViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.doctorName != null
            boolean viewmodelDoctorNameJavaLangObjectNull = false;
            // viewmodel.doctorName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDoctorName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDoctorName = viewmodel.getDoctorName();

                viewmodelDoctorNameJavaLangObjectNull = (viewmodelDoctorName) != (null);
                if (viewmodelDoctorNameJavaLangObjectNull) {




                    // setValue notifies observers, including this binding's registration on local
                    // field 1, which sets flag 0x2 and schedules a rebind. LiveData requires this
                    // call to happen on the main thread.
                    viewmodelDoctorName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPhoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slots 0 through 10: slots 3 to 10 come from sViewsWithIds, and slots 0 to
        // 2 are the root layout, the EditText and the SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches slots 0 (fragment.refreshing)
        // and 1 (viewmodel.doctorName), used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.quanora.vehicle.widget.sidebar.SideBarSortView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the views that receive bound values are cleared once they have been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10. That bit is in both the 0x15 and the
        // 0x1a masks, so the first executeBindings pass sets the text, installs the text watcher
        // and sets the refresh state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 selects the fragment and 44 the view model. Any other id returns false, telling
        // the caller this layout has no such variable. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (20 == variableId) {
            setFragment((com.quanora.vehicle.ui.contact.fragment.PhoneListFragment) variable);
        }
        else if (44 == variableId) {
            setViewmodel((com.quanora.vehicle.ui.contact.vm.PhoneListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.quanora.vehicle.ui.contact.fragment.PhoneListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x4 is inside mask 0x15, so only the refreshing registration and the spinner
            // are redone, not the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.quanora.vehicle.ui.contact.vm.PhoneListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x8 is inside mask 0x1a, so only the doctorName registration and the EditText
            // text are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelDoctorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentRefreshing, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other value returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDoctorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDoctorName, int fieldId) {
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
        // Flags are copied and reset in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetViewmodelDoctorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDoctorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentRefreshing1 = null;
        java.lang.Boolean javaLangObjectNull1 = null;
        boolean getFragmentRefreshing = false;
        com.quanora.vehicle.ui.contact.fragment.PhoneListFragment fragment = mFragment;
        com.quanora.vehicle.ui.contact.vm.PhoneListViewModel viewmodel = mViewmodel;

        // Mask 0x15 covers flags 0x1, 0x4 and 0x10: the refreshing value, the fragment reference,
        // or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {


                if (fragment != null) {
                    // read fragment.refreshing
                    fragmentRefreshing1 = fragment.getRefreshing();
                }
                // Slot 0 is registered again on every matching pass, so it follows the current
                // fragment's LiveData; null is passed when there is none.
                updateLiveDataRegistration(0, fragmentRefreshing1);


                if (fragmentRefreshing1 != null) {
                    // read fragment.refreshing.getValue()
                    javaLangObjectNull1 = fragmentRefreshing1.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing fragment, LiveData or
                // value leaves the spinner off.
                getFragmentRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectNull1);
        }
        // Mask 0x1a covers flags 0x2, 0x8 and 0x10: the doctorName value, the view model
        // reference, or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.doctorName
                    viewmodelDoctorName = viewmodel.getDoctorName();
                }
                updateLiveDataRegistration(1, viewmodelDoctorName);


                if (viewmodelDoctorName != null) {
                    // read viewmodel.doctorName.getValue()
                    javaLangStringGetViewmodelDoctorName = viewmodelDoctorName.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This write and the inverse listener touch the same LiveData, so typed text comes
            // back here through flag 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringGetViewmodelDoctorName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation (0x10), so the inverse listener is attached once
            // rather than on every text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs whenever mask 0x15 matched. It sets false when no value was read.
            this.refresh.setRefreshing(getFragmentRefreshing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.refreshing
        flag 1 (0x2L): viewmodel.doctorName
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
