/*
 * Binds the add-diagnosis screen to an AddNewDiagnosisViewModel. The search EditText is kept
 * two-way in sync with the view model's diagnosisValue LiveData. The refresh layout and list are
 * visible only while the ICD list has items, and a tip TextView takes its text and visibility from
 * the search text, the focus flag and the list size. Setters and observer callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later snapshots those bits, rereads just
 * the affected view-model values and writes the views. The included common title binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityAddNewDiagnosisBindingImpl extends ActivityAddNewDiagnosisBinding  {

    /**
     * Describes the single include in the root layout (binding slot 0): the common_title layout,
     * whose binding lands in slot 5 of the 8-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {5},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        // Views that have ids but no binding expressions; mapBindings puts ll_yes in slot 6 and
        // tv_auto_note in slot 7 so the base constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_yes, 6);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_auto_note, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse direction of the two-way text binding: on each etSearch text change it copies
        // the current text into viewModel.diagnosisValue. When the view model or its LiveData is
        // null, the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.diagnosisValue.getValue()
            //         is viewModel.diagnosisValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.diagnosisValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiagnosisValue = null;
            // viewModel.diagnosisValue != null
            boolean viewModelDiagnosisValueJavaLangObjectNull = false;
            // viewModel
            com.quanora.vehicle.ui.caseHistory.vm.AddNewDiagnosisViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDiagnosisValue = viewModel.getDiagnosisValue();

                viewModelDiagnosisValueJavaLangObjectNull = (viewModelDiagnosisValue) != (null);
                if (viewModelDiagnosisValueJavaLangObjectNull) {




                    // When a lifecycle owner is set, this update reaches the observer registered
                    // for local field 1, which marks bit 0x2 and schedules a rebind.
                    viewModelDiagnosisValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 title binding, 0x2 diagnosisValue, 0x4 icdList, 0x8 isFocused, 0x10
     * viewModel variable, 0x20 full refresh. Higher bits (0x40 to 0x2000) are set only on the
     * local copy in executeBindings, recording which side of each condition was taken. The field
     * starts as -1L (all bits) until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 8-slot array, using sIncludes and
     * sViewsWithIds, before the private constructor casts each slot to its view type.
     */
    public ActivityAddNewDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields (title binding, diagnosisValue, icdList,
        // isFocused), matching the slot ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Views located through binding tags have those tags cleared, so they no longer carry the
        // layout markers.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvList.setTag(null);
        // Registers the included title binding as a child, so it is rebound along with this one.
        setContainedBinding(this.searchTitle);
        this.tvIcdTips.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings
                // (0x3e, 0x32, 0x34, 0x3c and 0x20 itself), so this one bit makes every view be
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        searchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the viewModel variable id, also passed to notifyPropertyChanged in setViewModel.
        // Any other id returns false, so the caller knows the variable was not taken.
        if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.caseHistory.vm.AddNewDiagnosisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanora.vehicle.ui.caseHistory.vm.AddNewDiagnosisViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in the 0x32, 0x34 and 0x3c masks, so a new view model rereads all three
            // observables and moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true means the change needs a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((com.quanora.vehicle.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDiagnosisValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcdList((androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ICD10List>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.quanora.vehicle.databinding.CommonTitleBinding SearchTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change reported for a
        // single property id returns false. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiagnosisValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiagnosisValue, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcdList(androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ICD10List> ViewModelIcdList, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFocused, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // written sets fresh bits in mDirtyFlags and is handled on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.caseHistory.vm.AddNewDiagnosisViewModel viewModel = mViewModel;
        java.lang.String viewModelDiagnosisValueValue = null;
        int viewModelIcdListSize = 0;
        boolean viewModelIcdListSizeInt0 = false;
        java.lang.Boolean viewModelIsFocusedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValue = false;
        int viewModelIcdListSizeInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiagnosisValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFocused = null;
        boolean javaLangStringViewModelDiagnosisValueValueIsEmpty1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValueViewModelIcdListSizeInt0 = false;
        androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.ICD10List> viewModelIcdList = null;
        java.lang.String viewModelDiagnosisValueValueIsEmptyTvIcdTipsAndroidStringIcdTips1TvIcdTipsAndroidStringIcdTips2 = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelDiagnosisValueJavaLangStringNull = false;
        int tvIcdTipsAndroidViewViewGONEInt8ViewVISIBLE = 0;

        // 0x3e covers every input bit except the title's 0x1, which needs only the
        // executeBindingsOn call at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


            // Text branch, run when diagnosisValue, the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.diagnosisValue
                    viewModelDiagnosisValue = viewModel.getDiagnosisValue();
                }
                // Re-registering on each pass keeps the observer on the current LiveData. With a
                // null view model this passes null, which drops the earlier observer for slot 1.
                updateLiveDataRegistration(1, viewModelDiagnosisValue);


                if (viewModelDiagnosisValue != null) {
                    // read viewModel.diagnosisValue.getValue()
                    viewModelDiagnosisValueValue = viewModelDiagnosisValue.getValue();
                }


                // read viewModel.diagnosisValue.getValue() != null
                viewModelDiagnosisValueJavaLangStringNull = (viewModelDiagnosisValueValue) != (null);
                // A null value leaves isEmpty false, so null text selects icd_tips_2, while an
                // empty string selects icd_tips_1.
                if (viewModelDiagnosisValueJavaLangStringNull) {


                    // read viewModel.diagnosisValue.getValue().isEmpty()
                    javaLangStringViewModelDiagnosisValueValueIsEmpty1 = viewModelDiagnosisValueValue.isEmpty();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(javaLangStringViewModelDiagnosisValueValueIsEmpty1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.diagnosisValue.getValue().isEmpty() ? @string/icd_tips_1 : @string/icd_tips_2
                viewModelDiagnosisValueValueIsEmptyTvIcdTipsAndroidStringIcdTips1TvIcdTipsAndroidStringIcdTips2 = ((javaLangStringViewModelDiagnosisValueValueIsEmpty1) ? (tvIcdTips.getResources().getString(com.quanora.vehicle.R.string.icd_tips_1)) : (tvIcdTips.getResources().getString(com.quanora.vehicle.R.string.icd_tips_2)));
            }
            // List branch: the size stays 0 for a null view model or list, making refreshLayout
            // and rvList GONE; for example, 3 items gives VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.icdList
                    viewModelIcdList = viewModel.getIcdList();
                }
                // Observes the ObservableArrayList itself, so adding or removing items reports a
                // BR._all change for slot 2 and sets bit 0x4.
                updateRegistration(2, viewModelIcdList);


                if (viewModelIcdList != null) {
                    // read viewModel.icdList.size()
                    viewModelIcdListSize = viewModelIcdList.size();
                }


                // read viewModel.icdList.size() > 0
                viewModelIcdListSizeInt0 = (viewModelIcdListSize) > (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIcdListSizeInt0) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.icdList.size() > 0 ? View.VISIBLE : View.GONE
                viewModelIcdListSizeInt0ViewVISIBLEViewGONE = ((viewModelIcdListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Focus branch: safeUnbox turns a null Boolean into false, so a null view model or
            // value makes the negated flag true. Bit 0x80 then records "not focused" and 0x40
            // records "focused".
            if ((dirtyFlags & 0x3cL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.isFocused()
                    viewModelIsFocused = viewModel.isFocused();
                }
                updateLiveDataRegistration(3, viewModelIsFocused);


                if (viewModelIsFocused != null) {
                    // read viewModel.isFocused().getValue()
                    viewModelIsFocusedGetValue = viewModelIsFocused.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFocused().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValue = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFocusedGetValue));
                if((dirtyFlags & 0x3cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // 0x40 (focused) is the one case where the OR below needs the list size. If only isFocused
        // changed, the 0x34 block above was skipped, so the list is read and registered here.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.icdList
                    viewModelIcdList = viewModel.getIcdList();
                }
                updateRegistration(2, viewModelIcdList);


                if (viewModelIcdList != null) {
                    // read viewModel.icdList.size()
                    viewModelIcdListSize = viewModelIcdList.size();
                }


                // read viewModel.icdList.size() > 0
                viewModelIcdListSizeInt0 = (viewModelIcdListSize) > (0);


            if ((dirtyFlags & 0x34L) != 0) {
                if(viewModelIcdListSizeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The tip is GONE unless the field is focused and the list is empty. Example: focused with
        // 0 items gives !true || false = false, so VISIBLE; focused with 2 items gives GONE; not
        // focused gives GONE whatever the size.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFocused().getValue()) || viewModel.icdList.size() > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValueViewModelIcdListSizeInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValue) || (viewModelIcdListSizeInt0);
            if((dirtyFlags & 0x3cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValueViewModelIcdListSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFocused().getValue()) || viewModel.icdList.size() > 0 ? View.GONE : View.VISIBLE
                tvIcdTipsAndroidViewViewGONEInt8ViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocusedGetValueViewModelIcdListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Writes the search text and picks the tip string only when diagnosisValue, the view model
        // or a full refresh is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelDiagnosisValueValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIcdTips, viewModelDiagnosisValueValueIsEmptyTvIcdTipsAndroidStringIcdTips1TvIcdTipsAndroidStringIcdTips2);
        }
        // Runs only on a full refresh: attaches the inverse listener so user edits reach
        // diagnosisValue, hides the title's save button and sets the title text.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.searchTitle.setIsSaveBtn(false);
            this.searchTitle.setTitle(getRoot().getResources().getString(com.quanora.vehicle.R.string.add_diagnosis));
        }
        // The same VISIBLE/GONE value drives both the refresh layout and the list.
        if ((dirtyFlags & 0x34L) != 0) {

            this.refreshLayout.setVisibility(viewModelIcdListSizeInt0ViewVISIBLEViewGONE);
            this.rvList.setVisibility(viewModelIcdListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.tvIcdTips.setVisibility(tvIcdTipsAndroidViewViewGONEInt8ViewVISIBLE);
        }
        // Runs the included title binding's pending work in this same pass, including the title
        // and save-button values set above.
        executeBindingsOn(searchTitle);
    }
}
