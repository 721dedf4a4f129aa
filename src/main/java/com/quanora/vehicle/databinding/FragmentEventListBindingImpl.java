/*
 * Binds the views of an event-list screen to an EventListViewModel held in mViewModel, and keeps
 * them in step with six LiveData values on that model. Each LiveData, the view model itself and a
 * full invalidation each own one bit in mDirtyFlags. setViewModel, invalidateAll and the LiveData
 * change callbacks set bits under a lock and ask for a rebind. executeBindings later takes and
 * clears the bits, then updates only the views whose masks intersect them. The search box also
 * writes back: typing into edtSearch stores its text in the view model's patientName, which then
 * marks the patientName bit.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.ui.main.vm.EventListViewModel;

public class FragmentEventListBindingImpl extends FragmentEventListBinding {

    /**
     * Null because the layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are registered for lookup by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout, taken from bindings[0]; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Two-way listener for edtSearch's text. executeBindings registers it only on a full
     * invalidation, and on each change it copies the box's current text into
     * viewModel.patientName.
     */
    @NonNull
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patientName.getValue()
            //         is viewModel.patientName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewModel.patientName != null
            boolean viewModelPatientNameJavaLangObjectNull = false;
            // viewModel.patientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPatientName = null;
            // viewModel
            com.quanora.vehicle.ui.main.vm.EventListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // Both null checks drop the typed text silently: nothing is stored when there is no
            // view model, or when getPatientName returns null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelPatientName = viewModel.getPatientName();

                viewModelPatientNameJavaLangObjectNull = (viewModelPatientName) != (null);
                if (viewModelPatientNameJavaLangObjectNull) {




                    // This triggers onChangeViewModelPatientName, which sets bit 0x20, so the next
                    // executeBindings writes the same text back into edtSearch.
                    viewModelPatientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 startTime, 0x2 refreshing, 0x4 eventType, 0x8 endTime, 0x10
     * eventStatus, 0x20 patientName, 0x40 view model replaced, 0x80 full invalidation. The field
     * starts with every bit set, and the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of views in the layout; mapBindings returns them in an array indexed 0
        // to 12, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange and updateLiveDataRegistration. The array indices must stay aligned with
        // the superclass's parameter order.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Each mapped view's tag is cleared once the binding holds a reference to it.
        this.edtSearch.setTag(null);
        this.llSearch.setTag(null);
        this.llTimeSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvCallList.setTag(null);
        this.rcvEventList.setTag(null);
        this.rcvPatientList.setTag(null);
        this.refreshCall.setTag(null);
        this.refreshEvent.setTag(null);
        this.refreshPatient.setTag(null);
        this.tvListEndTime.setTag(null);
        this.tvListStartTime.setTag(null);
        this.tvTypeSelect.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some other change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone is enough because it appears in every mask that
            // executeBindings tests, and it also enables the one-time text-watcher and
            // item-animator setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 from construction, means the views have not yet
            // caught up with the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the id of the viewModel variable, the same id that setViewModel announces. Any
        // other id is ignored and reported as false. The cast throws ClassCastException if the
        // object is not an EventListViewModel.
        if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.main.vm.EventListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanora.vehicle.ui.main.vm.EventListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every LiveData mask, so the next pass re-reads all six LiveData from
            // the new model and moves the observer registrations to it. With null, every
            // registration is cleared and the views get null text, refreshing false and the
            // non-"3" visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and it decides the cast,
        // so each slot and its type must stay paired. Returning true asks the base class for a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelEventType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelEventStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelPatientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false,
        // and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Bit 0x2 feeds all three SwipeRefreshLayouts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEventType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEventStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPatientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPatientName, int fieldId) {
        // Bit 0x20 is also set after the inverse listener on edtSearch stores typed text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGetValue = null;
        java.lang.String viewModelEventTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
        boolean viewModelRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        EventListViewModel viewModel = mViewModel;
        java.lang.String viewModelEndTimeGetValue = null;
        java.lang.String viewModelEventStatusGetValue = null;
        int viewModelEventStatusBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelEventStatusBooleanTrueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPatientName = null;
        java.lang.String viewModelPatientNameGetValue = null;
        boolean viewModelEventStatusJavaLangStringContentEqua3 = false;

        // 0xff covers all eight bits. Each block below tests 0x80|0x40 plus its own LiveData bit
        // (for example 0xc1 for startTime), so a full invalidation or a new view model refreshes
        // everything, while one LiveData change touches only its own views.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.startTime
                    viewModelStartTime = viewModel != null ? viewModel.getStartTime() : null;
                    // Registering even a null LiveData removes the observer from the previous one.
                    // From here on, changes to startTime reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                    updateLiveDataRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.eventType
                    viewModelEventType = viewModel != null ? viewModel.getEventType() : null;
                    updateLiveDataRegistration(2, viewModelEventType);


                if (viewModelEventType != null) {
                    // read viewModel.eventType.getValue()
                    viewModelEventTypeGetValue = viewModelEventType.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.endTime
                    viewModelEndTime = viewModel != null ? viewModel.getEndTime() : null;
                    updateLiveDataRegistration(3, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.getValue()
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.eventStatus
                    viewModelEventStatus = viewModel != null ? viewModel.getEventStatus() : null;
                    updateLiveDataRegistration(4, viewModelEventStatus);


                if (viewModelEventStatus != null) {
                    // read viewModel.eventStatus.getValue()
                    viewModelEventStatusGetValue = viewModelEventStatus.getValue();
                }


                // read viewModel.eventStatus.getValue().contentEquals("3")
                viewModelEventStatusJavaLangStringContentEqua3 = viewModelEventStatusGetValue != null ? viewModelEventStatusGetValue.contentEquals("3") : false;
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelEventStatusJavaLangStringContentEqua3) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.eventStatus.getValue().contentEquals("3") ? View.VISIBLE : View.GONE
                viewModelEventStatusBooleanTrueViewVISIBLEViewGONE = ((viewModelEventStatusJavaLangStringContentEqua3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.eventStatus.getValue().contentEquals("3") ? View.GONE : View.VISIBLE
                viewModelEventStatusBooleanTrueViewGONEViewVISIBLE = ((viewModelEventStatusJavaLangStringContentEqua3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.patientName
                    viewModelPatientName = viewModel != null ? viewModel.getPatientName() : null;
                    // Slot 5; its changes reach onChangeViewModelPatientName.
                    updateLiveDataRegistration(5, viewModelPatientName);


                if (viewModelPatientName != null) {
                    // read viewModel.patientName.getValue()
                    viewModelPatientNameGetValue = viewModelPatientName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This runs both for model changes and right after the inverse listener stores typed
            // text, putting that same string back into edtSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelPatientNameGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only under 0x80, at construction or a later invalidateAll. The three null
            // callbacks leave the inverse listener as the only active hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
            // All three lists lose their item animators in the same full-invalidation pass.
            this.rcvCallList.setItemAnimator(null);
            this.rcvEventList.setItemAnimator(null);
            this.rcvPatientList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the visibilities computed under the same 0xd0 mask, so both values come from
            // this pass.
            this.llSearch.setVisibility(viewModelEventStatusBooleanTrueViewGONEViewVISIBLE);
            this.llTimeSelect.setVisibility(viewModelEventStatusBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // One refreshing flag drives all three refresh layouts together.
            this.refreshCall.setRefreshing(viewModelRefreshingGetValue);
            this.refreshEvent.setRefreshing(viewModelRefreshingGetValue);
            this.refreshPatient.setRefreshing(viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The end and start times and the type label show the LiveData strings exactly as
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListEndTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListStartTime, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeSelect, viewModelEventTypeGetValue);
        }
    }
}
