/*
 * Two-way binds the patient name in PatientListViewModel to an EditText in the patient list
 * layout. Text from the view model flows in through executeBindings, which observes the
 * patientName LiveData in slot 0. Edits typed by the user flow back through
 * mboundView5androidTextAttrChanged, which sets the same LiveData. The activity passed as bean is
 * only stored. Setters and the LiveData callback set dirty bits under the instance lock and
 * request a rebind, and each pass takes and clears those bits.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class ActivityPatientListBindingImpl extends ActivityPatientListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array: refresh to 1, the list to 2, the two
        // text views to 3 and 4, matching the order of the superclass arguments.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_patient_list, 2);
        sViewsWithIds.put(R.id.tv_add_patient, 3);
        sViewsWithIds.put(R.id.tv_patient_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the typed name back into viewModel.patientName
            java.lang.String patientNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // Reads mViewModel once into a local so the null check and the write use the same
            // instance.
            com.quanora.vehicle.ui.patientlist.vm.PatientListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPatientName = viewModel.getPatientName();
                if (viewModelPatientName != null) {
                    viewModelPatientName.setValue(patientNameText);
                }
            }
        }
    };

    public ActivityPatientListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 come from sViewsWithIds, and 5 is the EditText, which
        // has no id entry and is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPatientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, 0, for the patientName LiveData.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks in executeBindings, so a full rebind resets the text and
                // reinstalls the text watcher.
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
        if (BR.bean == variableId) {
            // Here bean is a PatientListActivity; a value of another type throws
            // ClassCastException at the cast, and an unknown id returns false.
            setBean((com.quanora.vehicle.ui.patientlist.PatientListActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanora.vehicle.ui.patientlist.vm.PatientListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.ui.patientlist.PatientListActivity bean) {
        this.mBean = bean;
        synchronized(this) {
            // 0x2 is outside both masks in executeBindings, so replacing bean requests a rebind
            // that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quanora.vehicle.ui.patientlist.vm.PatientListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 holding only the patientName LiveData, the
                // one thing executeBindings registers there.
                return onChangeViewModelPatientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPatientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPatientName, int fieldId) {
        // Only whole-value changes (BR._all) mark bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass so every step below uses the same view model.
        com.quanora.vehicle.ui.patientlist.vm.PatientListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPatientName = null;
        java.lang.String viewModelPatientNameGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8; e.g. a LiveData change gives dirtyFlags 0x1, 0x1 & 0xd is 1, so
        // the value is re-read, while setBean alone gives 0x2 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.patientName
                    viewModelPatientName = viewModel.getPatientName();
                }
                // Passing null, when there is no view model or its getter returns null, removes
                // the observer from any earlier LiveData.
                updateLiveDataRegistration(0, viewModelPatientName);


                if (viewModelPatientName != null) {
                    // read viewModel.patientName.getValue()
                    viewModelPatientNameGetValue = viewModelPatientName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPatientNameGetValue);
        }
        // Only a full rebind attaches the watcher, so it is set after construction and after each
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.patientName
        flag 1 (0x2L): Bean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
