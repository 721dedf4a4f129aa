/*
 * Fills one rescue row. The text view shows the bean's rm_name, the ImageView shows only when that
 * name equals a fixed literal, and the checkbox is checked when the view model's current rescue
 * info lists the bean's rm_id in its rescue_ids. It also watches two observables, the rescueInfo
 * LiveData in local slot 1 and the rescue_ids list in slot 0, both re-registered on every binding
 * pass so they follow the current objects. Changes from either observable, or from setBean,
 * setCaseViewModel or invalidateAll, set bits in mDirtyFlags, and executeBindings updates only the
 * views those bits affect. A tap on the row root hands the bean to the view model's rescueClick.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventRescueAdapterBindingImpl extends EventRescueAdapterBinding implements com.quanora.vehicle.generated.callback.OnClickListener.Listener {

    /**
     * No includes and no id-only views, so mapBindings finds all four views by binding tag.
     */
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
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Source id 1; attached to the row root only on full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public EventRescueAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the CheckBox, 2 the TextView, 3 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventRescueAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the observed list (0) and the LiveData (1); the
        // ImageView at slot 3 goes to the superclass, which stores it as
        // ivQuestionMarkAPackOfMedicine.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        // Binding tags are cleared once the views are captured; the root is then tagged with this
        // binding.
        this.ivQuestionMarkAPackOfMedicine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.quanora.vehicle.generated.callback.OnClickListener(this, 1);
        // Must follow the callback's creation so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10; every mask in executeBindings contains it, so the next pass
            // recomputes everything and sets the listener.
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
        // 10 selects the bean and 13 the view model; any other id returns false and changes
        // nothing.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.RescueBean) variable);
        }
        else if (13 == variableId) {
            setCaseViewModel((com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.RescueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 is in both 0x14 and 0x1f, so a new bean refreshes the name, the icon visibility
            // and the checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCaseViewModel(@Nullable com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel CaseViewModel) {
        this.mCaseViewModel = CaseViewModel;
        synchronized(this) {
            // 0x8 is in 0x1f but not in 0x14: a new view model redoes the checkbox and
            // re-registers its LiveData and list, leaving the text and the icon alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCaseViewModelRescueInfoRescueIds((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCaseViewModelRescueInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaseViewModelRescueInfoRescueIds(androidx.databinding.ObservableArrayList<java.lang.String> CaseViewModelRescueInfoRescueIds, int fieldId) {
        // Only fieldId 0 marks the list dirty with bit 0x1; returning true asks for a rebind that
        // recomputes the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaseViewModelRescueInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean> CaseViewModelRescueInfo, int fieldId) {
        // A LiveData change sets 0x2, which only the 0x1f mask covers, so only the checkbox is
        // redone.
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
        // Flags are read and zeroed under the lock, so changes that arrive during the pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.bean.RescueBean bean = mBean;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetRescueInfoBean> caseViewModelRescueInfo = null;
        com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel caseViewModel = mCaseViewModel;
        java.lang.String beanRmId = null;
        boolean beanRmNameContentEqualsIvQuestionMarkAPackOfMedicine = false;
        java.lang.String beanRmName = null;
        com.quanora.vehicle.bean.GetRescueInfoBean callerRescueInfoValue = null;
        androidx.databinding.ObservableArrayList<java.lang.String> callerRescueInfoValueRescueIds = null;
        int beanRmNameContentEqualsIvQuestionMarkAPackOfMedicineAndroidVisibleIvQuestionMarkAPackOfMedicineAndroidVisibleIvQuestionMarkAPackOfMedicineAndroidGone = 0;
        boolean getRescueInfoValueRescueIdsContainsBeanRmId = false;

        // 0x1f is any of the five change bits; all derived values below are computed inside it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Name and icon depend only on the bean, so they are skipped when only the view model
            // or its observables changed.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (bean != null) {
                        // read bean.rm_name
                        beanRmName = bean.getRm_name();
                    }


                    // read bean.rm_name.contentEquals("一包药")
                    beanRmNameContentEqualsIvQuestionMarkAPackOfMedicine = (beanRmName != null) ? beanRmName.contentEquals(("一包药")) : false;
                // The comparison is exact, character by character; a null bean or null name gives
                // false, and so GONE. The chosen branch is recorded as 0x40 or 0x20 in the local
                // flag copy only.
                if((dirtyFlags & 0x14L) != 0) {
                    if(beanRmNameContentEqualsIvQuestionMarkAPackOfMedicine) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read bean.rm_name.contentEquals("一包药") ? View.VISIBLE : View.GONE
                beanRmNameContentEqualsIvQuestionMarkAPackOfMedicineAndroidVisibleIvQuestionMarkAPackOfMedicineAndroidVisibleIvQuestionMarkAPackOfMedicineAndroidGone = ((beanRmNameContentEqualsIvQuestionMarkAPackOfMedicine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // rm_id is read whenever any change bit is set, because the checkbox needs it even
                // when only the view model side changed.
                if (bean != null) {
                    // read bean.rm_id
                    beanRmId = bean.getRm_id();
                }


                if (caseViewModel != null) {
                    // read caseViewModel.rescueInfo
                    caseViewModelRescueInfo = caseViewModel.getRescueInfo();
                }
            // Registering on each pass moves the observer to the current view model's LiveData, so
            // a LiveData change lands in onFieldChange slot 1.
            updateLiveDataRegistration(1, caseViewModelRescueInfo);


                if (caseViewModelRescueInfo != null) {
                    // read caseViewModel.rescueInfo.getValue()
                    callerRescueInfoValue = caseViewModelRescueInfo.getValue();
                }


                if (callerRescueInfoValue != null) {
                    // read caseViewModel.rescueInfo.getValue().rescue_ids
                    callerRescueInfoValueRescueIds = callerRescueInfoValue.getRescue_ids();
                }
            // The list inside the current value is observed as well, so adding or removing ids
            // rechecks the box; it is null when the LiveData or its value is null.
            updateRegistration(0, callerRescueInfoValueRescueIds);


                // Example: rescue_ids ["a","b"] and rm_id "b" give checked; a null at any link of
                // the chain leaves it false.
                if (callerRescueInfoValueRescueIds != null) {
                    // read caseViewModel.rescueInfo.getValue().rescue_ids.contains(bean.rm_id)
                    getRescueInfoValueRescueIdsContainsBeanRmId = callerRescueInfoValueRescueIds.contains(beanRmId);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Icon and text are written together under 0x14, that is, when the bean changed or on
            // full invalidation.
            this.ivQuestionMarkAPackOfMedicine.setVisibility(beanRmNameContentEqualsIvQuestionMarkAPackOfMedicineAndroidVisibleIvQuestionMarkAPackOfMedicineAndroidVisibleIvQuestionMarkAPackOfMedicineAndroidGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanRmName);
        }
        // The listener is constant, so it is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Any of the five change bits reaches here, so a list, LiveData, bean or view model
            // change each updates the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, getRescueInfoValueRescueIdsContainsBeanRmId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.quanora.vehicle.bean.RescueBean bean = mBean;
        // caseViewModel != null
        boolean caseViewModelJavaLangObjectNull = false;
        // caseViewModel
        com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel caseViewModel = mCaseViewModel;



        // Only the view model is checked; the bean is passed as read, null included. The locals
        // keep both objects fixed for the call.
        caseViewModelJavaLangObjectNull = (caseViewModel) != (null);
        if (caseViewModelJavaLangObjectNull) {

            caseViewModel.rescueClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caseViewModel.rescueInfo.getValue().rescue_ids
        flag 1 (0x2L): caseViewModel.rescueInfo
        flag 2 (0x4L): bean
        flag 3 (0x8L): caseViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.rm_name.contentEquals("一包药") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.rm_name.contentEquals("一包药") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
