/*
 * Binds one list row for an MpdsChild bean and the shared EmergencyFilingViewModel. The row has a
 * checkbox, a name label, two EditTexts and the view otherMpds. Setters and observed LiveData or
 * list changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, recomputes only the derived values whose inputs changed, and pushes them to the
 * views. The checkbox is checked when the bean's syndrome id is in either of the view model's two
 * selection lists, and each EditText shows only on a checked row whose name matches certain
 * literals. Text typed into the EditTexts flows back into the view model's mpdsText and nmpdsText,
 * and clicks on mboundView1 call viewModel.mpdsItemClick with the bean.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewItemMpdsChildAdapterBindingImpl extends NewItemMpdsChildAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings in the constructor gets no included-layout table and
     * no id-only view table, and maps only the 7 tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick. It is created
     * once in the constructor and attached to mboundView1 only when bit 0x80 is set in
     * executeBindings.
     */
    private final com.quanora.vehicle.generated.callback.OnClickListener mCallback20;
    /**
     * Two-way path for etOtherWound: each text change copies the current text into
     * viewModel.mpdsText. If the view model or its LiveData is null, the edit is dropped and
     * stored nowhere. The setValue call reaches the observer registered in slot 1, which sets
     * dirty bit 0x2 and pushes the value back to the same EditText.
     */
    private androidx.databinding.InverseBindingListener etOtherWoundandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mpdsText.getValue()
            //         is viewModel.mpdsText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherWound);
            // localize variables for thread safety
            // viewModel.mpdsText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMpdsText = null;
            // viewModel
            com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mpdsText != null
            boolean viewModelMpdsTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMpdsText = viewModel.getMpdsText();

                viewModelMpdsTextJavaLangObjectNull = (viewModelMpdsText) != (null);
                if (viewModelMpdsTextJavaLangObjectNull) {



                    viewModelMpdsText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the listener above, for etOtherWound1 and viewModel.nmpdsText (slot 2, dirty
     * bit 0x4).
     */
    private androidx.databinding.InverseBindingListener etOtherWound1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nmpdsText.getValue()
            //         is viewModel.nmpdsText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherWound1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nmpdsText != null
            boolean viewModelNmpdsTextJavaLangObjectNull = false;
            // viewModel.nmpdsText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNmpdsText = null;
            // viewModel
            com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNmpdsText = viewModel.getNmpdsText();

                viewModelNmpdsTextJavaLangObjectNull = (viewModelNmpdsText) != (null);
                if (viewModelNmpdsTextJavaLangObjectNull) {




                    viewModelNmpdsText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 showOther, 0x2 mpdsText, 0x4 nmpdsText, 0x8 the mpdsInfo id list,
     * 0x10 the otherMpdsInfo id list, 0x20 bean, 0x40 view model and 0x80 full rebind.
     * executeBindings sets higher bits only on its local copy, to record which branch of each
     * condition it took. The field starts all-ones, but invalidateAll in the constructor
     * overwrites it with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewItemMpdsChildAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of mapped views, matching indexes 0 to 6 read from the bindings array
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewItemMpdsChildAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed slots, one for each localFieldId 0 to 4 handled in
        // onFieldChange; the views at indexes 4, 5 and 6 are handed to the superclass.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.etOtherWound.setTag(null);
        this.etOtherWound1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.otherMpds.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so all views get values even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask built from
                // input bits in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter that passed the same
            // value again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 43 are the ids these setters also pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and any other id returns false without changing
        // state.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.MpdsBean.MpdsChild) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.bean.MpdsBean.MpdsChild Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x20 feeds the 0xf8 and 0xa0 masks, so a new bean recomputes the checkbox, both
            // EditText visibilities and the name label, but not the two texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the label's 0xa0. A new view model therefore
            // rereads all of its LiveData and lists and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 showOther, 1 mpdsText, 2 nmpdsText, 3 the
        // mpdsInfo list, 4 the otherMpdsInfo list. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMpdsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNmpdsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMpdsInfoMpdsChildId((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOtherMpdsInfoMpdsChildId((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOther, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and leaves the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMpdsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMpdsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNmpdsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNmpdsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMpdsInfoMpdsChildId(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelMpdsInfoMpdsChildId, int fieldId) {
        // Bit 0x8 is part of the 0xf8 mask, so a change to this list recomputes the checkbox and
        // both EditText visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMpdsInfoMpdsChildId(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelOtherMpdsInfoMpdsChildId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so that changes arriving while views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.MpdsBean.MpdsChild bean = mBean;
        com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel viewModel = mViewModel;
        // read bean.mpds_syndrome_name
        java.lang.String beanMpdsSyndromeName = null;
        // read bean.mpds_syndrome_id
        java.lang.Integer beanMpdsSyndromeId = null;
        // read viewModel.otherMpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
        boolean viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = false;
        // read viewModel.otherMpdsInfo.mpds_child_id
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelOtherMpdsInfoMpdsChildId = null;
        // read viewModel.showOther
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOther = null;
        // read viewModel.mpdsText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMpdsText = null;
        // read viewModel.nmpdsText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNmpdsText = null;
        // read beanMpdsSyndromeName.contains("创伤（其他创伤）")
        boolean beanMpdsSyndromeNameContainsCreateOtherCreate = false;
        // read viewModel.mpdsInfo.mpds_child_id
        androidx.databinding.ObservableArrayList<java.lang.Integer> viewModelMpdsInfoMpdsChildId = null;
        // read viewModel.otherMpdsInfo
        com.quanora.vehicle.bean.MpdsSubmitBean viewModelOtherMpdsInfo = null;
        // read bean.mpds_syndrome_name.contains("其他非创伤症状")
        boolean beanMpdsSyndromeNameContainsOtherOtherNoInjurySymptom = false;
        // read bean.mpds_syndrome_name.contentEquals("其它")
        boolean beanMpdsSyndromeNameContentEqualsOther = false;
        // read viewModel.mpdsInfo
        com.quanora.vehicle.bean.MpdsSubmitBean viewModelMpdsInfo = null;
        // read viewModel.nmpdsText.getValue()
        java.lang.String viewModelNmpdsTextGetValue = null;
        // read viewModel.mpdsText.getValue()
        java.lang.String viewModelMpdsTextGetValue = null;
        // read viewModel.mpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
        boolean viewModelMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = false;
        // read beanMpdsSyndromeName.contains("创伤(其他创伤)")
        boolean beanMpdsSyndromeNameContainsCreateOtherCreate1 = false;
        // read bean.mpds_syndrome_name.contentEquals("其他")
        boolean beanMpdsSyndromeNameContentEqualsOther1 = false;
        // the child is selected in viewModel.otherMpdsInfo or in viewModel.mpdsInfo
        boolean mpdsChildChecked = false;
        // name is "其它" or "其他"
        boolean beanMpdsSyndromeNameIsOther = false;
        // name is "其它"/"其他" or contains "创伤（其他创伤）"
        boolean beanMpdsSyndromeNameIsOtherTrauma = false;
        // name is "其它"/"其他" or contains either form of "创伤(其他创伤)"
        boolean beanMpdsSyndromeNameIsOtherWound = false;

        int otherMpdsVisibility = 0;
        int etOtherWoundVisibility = 0;
        int etOtherWound1Visibility = 0;

        // Bean-derived values are read only when the bean, the view model, either id list or a
        // full rebind is pending. Otherwise they keep their defaults, and the view updates guarded
        // by the same mask are skipped.
        if ((dirtyFlags & 0xf8L) != 0) {


            if (bean != null) {
                // read bean.mpds_syndrome_name
                beanMpdsSyndromeName = bean.getMpds_syndrome_name();
                // read bean.mpds_syndrome_id
                beanMpdsSyndromeId = bean.getMpds_syndrome_id();
            }


            // With a null bean or a null name, both tests stay false, so neither EditText can
            // become visible.
            if (beanMpdsSyndromeName != null) {
                // read bean.mpds_syndrome_name.contains("其他非创伤症状")
                beanMpdsSyndromeNameContainsOtherOtherNoInjurySymptom = beanMpdsSyndromeName.contains("其他非创伤症状");
                // read bean.mpds_syndrome_name.contentEquals("其它")
                beanMpdsSyndromeNameContentEqualsOther = beanMpdsSyndromeName.contentEquals("其它");
            }
            // These high bits live only in the local dirtyFlags and record which side of a later
            // OR chain is still needed; for example, 0x1000000 (no exact match on the first
            // spelling) enables the test for the second spelling further down.
            if(beanMpdsSyndromeNameContainsOtherOtherNoInjurySymptom) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if(beanMpdsSyndromeNameContentEqualsOther) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showOther
                    viewModelShowOther = viewModel.getShowOther();
                }
                // Points slot 0 at the current showOther object, so later changes to it reach
                // onChangeViewModelShowOther.
                updateLiveDataRegistration(0, viewModelShowOther);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOther.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowOtherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOther != null ? viewModelShowOther.getValue() : null);

                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData hides otherMpds.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowOtherGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOther.getValue()) ? View.VISIBLE : View.GONE
                otherMpdsVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowOtherGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mpdsText
                    viewModelMpdsText = viewModel.getMpdsText();
                }
                updateLiveDataRegistration(1, viewModelMpdsText);


                // read viewModel.mpdsText.getValue()
                viewModelMpdsTextGetValue = viewModelMpdsText != null ? viewModelMpdsText.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nmpdsText
                    viewModelNmpdsText = viewModel.getNmpdsText();
                }
                updateLiveDataRegistration(2, viewModelNmpdsText);


                // read viewModel.nmpdsText.getValue()
                viewModelNmpdsTextGetValue = viewModelNmpdsText != null ? viewModelNmpdsText.getValue() : null;
            }
            if ((dirtyFlags & 0xf8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otherMpdsInfo
                    viewModelOtherMpdsInfo = viewModel.getOtherMpdsInfo();
                }


                if (viewModelOtherMpdsInfo != null) {
                    // read viewModel.otherMpdsInfo.mpds_child_id
                    viewModelOtherMpdsInfoMpdsChildId = viewModelOtherMpdsInfo.getMpds_child_id();
                }
                // Slot 4 observes the otherMpdsInfo id list; it receives null when the view model
                // or its otherMpdsInfo is null.
                updateRegistration(4, viewModelOtherMpdsInfoMpdsChildId);


                if (viewModelOtherMpdsInfoMpdsChildId != null) {
                    // read viewModel.otherMpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
                    viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = viewModelOtherMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId);
                }
                // Inside this block the 0xf8 part of the mask is always set, so one of the two
                // bits is always recorded. 0x100000 means the id was not found here and the
                // mpdsInfo list must be searched.
                if((dirtyFlags & 0xa0f8L) != 0) {
                    if(viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // The second spelling is tested only when the exact match on the first spelling failed.
        if ((dirtyFlags & 0x1000000L) != 0 && beanMpdsSyndromeName != null) {
            // read bean.mpds_syndrome_name.contentEquals("其他")
            beanMpdsSyndromeNameContentEqualsOther1 = beanMpdsSyndromeName.contentEquals("其他");
        }
        // The mpdsInfo list is read, observed and searched only when the id was not in
        // otherMpdsInfo. If it was, the row is checked regardless, and slot 3 is not updated in
        // this pass.
        if ((dirtyFlags & 0x100000L) != 0) {

            if (bean != null) {
                // read bean.mpds_syndrome_id
                beanMpdsSyndromeId = bean.getMpds_syndrome_id();
            }

            if (viewModel != null) {
                // read viewModel.mpdsInfo
                viewModelMpdsInfo = viewModel.getMpdsInfo();
            }


            if (viewModelMpdsInfo != null) {
                // read viewModel.mpdsInfo.mpds_child_id
                viewModelMpdsInfoMpdsChildId = viewModelMpdsInfo.getMpds_child_id();
            }
            updateRegistration(3, viewModelMpdsInfoMpdsChildId);


            if (viewModelMpdsInfoMpdsChildId != null) {
                // read viewModel.mpdsInfo.mpds_child_id.contains(bean.mpds_syndrome_id)
                viewModelMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId = viewModelMpdsInfoMpdsChildId.contains(beanMpdsSyndromeId);
            }
        }
        if ((dirtyFlags & 0x80f8L) != 0) {

            // Example: syndrome id 7, otherMpdsInfo list [3] and mpdsInfo list [7, 9]. The first
            // list gives false and sets 0x100000, the second gives true, so the checkbox is
            // checked.
            mpdsChildChecked = viewModelOtherMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId ? true : viewModelMpdsInfoMpdsChildIdContainsBeanMpdsSyndromeId;
            if ((dirtyFlags & 0xf8L) != 0) {
                // etOtherWound1 shows only for a checked row whose name contains the non-trauma
                // literal; an unchecked row hides it even if the name matches.
                boolean showNonTraumaText = beanMpdsSyndromeNameContainsOtherOtherNoInjurySymptom ? mpdsChildChecked : false;
                if(showNonTraumaText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                etOtherWound1Visibility = ((showNonTraumaText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            // This and the next two steps build one lazy OR: an exact match on either spelling,
            // else the trauma literal with full-width brackets, else the same literal with ASCII
            // brackets. Each later string test runs only when its marker bit (0x100, then 0x40000)
            // shows the earlier terms were false.
            beanMpdsSyndromeNameIsOther = beanMpdsSyndromeNameContentEqualsOther ? true : beanMpdsSyndromeNameContentEqualsOther1;
            if(beanMpdsSyndromeNameIsOther) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0 && beanMpdsSyndromeName != null) {
            // read beanMpdsSyndromeName.contains("创伤（其他创伤）")
            beanMpdsSyndromeNameContainsCreateOtherCreate = beanMpdsSyndromeName.contains("创伤（其他创伤）");
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            beanMpdsSyndromeNameIsOtherTrauma = beanMpdsSyndromeNameIsOther ? true : beanMpdsSyndromeNameContainsCreateOtherCreate;
            if(beanMpdsSyndromeNameIsOtherTrauma) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x40000L) != 0 && beanMpdsSyndromeName != null) {
            // read beanMpdsSyndromeName.contains("创伤(其他创伤)")
            beanMpdsSyndromeNameContainsCreateOtherCreate1 = beanMpdsSyndromeName.contains("创伤(其他创伤)");
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            beanMpdsSyndromeNameIsOtherWound = beanMpdsSyndromeNameIsOtherTrauma ? true : beanMpdsSyndromeNameContainsCreateOtherCreate1;
            if(beanMpdsSyndromeNameIsOtherWound) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            // Example: a name equal to the second spelling and a syndrome id present in mpdsInfo
            // give true, so etOtherWound becomes VISIBLE; the same name on an unchecked row gives
            // GONE.
            boolean showOtherWoundText = beanMpdsSyndromeNameIsOtherWound ? mpdsChildChecked : false;
            if(showOtherWoundText) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            etOtherWoundVisibility = ((showOtherWoundText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The text comes from the view model, not the bean, so a new bean alone leaves the typed
        // text unchanged.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherWound, viewModelMpdsTextGetValue);
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            // Both visibilities and the checked state are applied together from the values
            // computed above; when no 0xf8 bit was pending, they are left as they are.
            this.etOtherWound.setVisibility(etOtherWoundVisibility);
            this.etOtherWound1.setVisibility(etOtherWound1Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, mpdsChildChecked);
        }
        // Text watchers and the click listener are attached only on a full rebind, which is the
        // first bind after construction or a later invalidateAll; they are the same field objects
        // every time.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is passed; the before, on and after callbacks are null, so
            // no other text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherWound, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherWoundandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherWound1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherWound1androidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherWound1, viewModelNmpdsTextGetValue);
        }
        // The name label follows the bean only; a null bean or a null name gives null text.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanMpdsSyndromeName);
        }
        // otherMpds follows viewModel.showOther: true gives VISIBLE, and false or null gives GONE.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.otherMpds.setVisibility(otherMpdsVisibility);
        }
    }
    /**
     * sourceId is not checked; mCallback20, with id 1, is the only callback here. With a null view
     * model the click does nothing, while a null bean is still passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel viewModel = mViewModel;
        // bean
        com.quanora.vehicle.bean.MpdsBean.MpdsChild bean = mBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.mpdsItemClick(bean);
        }
    }
}
