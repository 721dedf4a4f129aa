/*
 * Binds the choose-hospital screen to a ChooseHospitalViewModel. The view model's hospitalName
 * LiveData flows both ways with an EditText, and its hospitalType LiveData sets the text colours
 * of tvAlready and tvNearby. Setters and LiveData callbacks only OR bits into mDirtyFlags under
 * the object lock and then request a rebind. executeBindings later takes and clears those bits and
 * updates just the views each bit affects. An included common_title binding receives the same
 * invalidation, lifecycle owner and execution pass.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityChooseHospitalBindingImpl extends ActivityChooseHospitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes common_title. Its binding is placed in slot 4 of the 10-slot
        // bindings array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {4},
            new int[] {R.layout.common_title});
        // Views found by id rather than by binding tag go to slots 5 to 9, and the constructor
        // casts those slots to the base class's view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.ll_hospital_type, 6);
        sViewsWithIds.put(R.id.img_up, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    private final CommonTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * The EditText in slot 1 shows hospitalName and sends edits back through
     * mboundView1androidTextAttrChanged.
     */
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and stores it in hospitalName. If the view model or
        // its hospitalName LiveData is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // push the edited text back into chooseViewModel.hospitalName
            java.lang.String hospitalNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.quanora.vehicle.ui.chooseHospital.vm.ChooseHospitalViewModel chooseViewModel = mChooseViewModel;
            if (chooseViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chooseViewModelHospitalName = chooseViewModel.getHospitalName();
                if (chooseViewModelHospitalName != null) {
                    chooseViewModelHospitalName.setValue(hospitalNameText);
                }
            }
        }
    };

    public ActivityChooseHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 10-slot bindings array from the root's tags and the two static tables, then
        // passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChooseHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observer slots: slot 0 watches hospitalName and slot 1 watches
        // hospitalType, matching updateLiveDataRegistration and onFieldChange. Slots 2 and 3 come
        // from binding tags rather than ids.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.amap.api.maps.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (CommonTitleBinding) bindings[4];
        // Makes the included title binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings read to locate these views.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlready.setTag(null);
        this.tvNearby.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set. The first pass therefore sets the title,
        // installs the text watcher and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone already passes every mask in
                // executeBindings (0x17, 0x15, 0x16 and 0x10), so no other bit is needed.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too. requestRebind then schedules one pass, which
        // runs the included binding through executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts; it is checked outside the lock.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 sets the view model and 14 sets the activity. Any other id returns false,
        // which tells the caller the variable was not taken.
        if (15 == variableId) {
            setChooseViewModel((com.quanora.vehicle.ui.chooseHospital.vm.ChooseHospitalViewModel) variable);
        }
        else if (14 == variableId) {
            setChooseHospital((com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseViewModel(@Nullable com.quanora.vehicle.ui.chooseHospital.vm.ChooseHospitalViewModel ChooseViewModel) {
        this.mChooseViewModel = ChooseViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0x15 and 0x16, so both LiveData blocks rerun and the
            // observers move to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setChooseHospital(@Nullable com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity ChooseHospital) {
        this.mChooseHospital = ChooseHospital;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes its LiveData under the same lifecycle
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for hospitalName and 1
        // for hospitalType. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseViewModelHospitalName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChooseViewModelHospitalType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseViewModelHospitalName(androidx.lifecycle.MutableLiveData<java.lang.String> ChooseViewModelHospitalName, int fieldId) {
        // Only fieldId 0 marks the value dirty. It returns true, which makes the base class
        // request a rebind; other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseViewModelHospitalType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ChooseViewModelHospitalType, int fieldId) {
        // Follows the same rule as hospitalName but sets bit 0x2.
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
        // The flags are read and zeroed under the lock. A change that arrives mid-pass sets fresh
        // bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chooseViewModelHospitalNameGet = null;
        com.quanora.vehicle.ui.chooseHospital.vm.ChooseHospitalViewModel chooseViewModel = mChooseViewModel;
        int chooseViewModelHospitalTypeGetColorR33 = 0;
        java.lang.Integer chooseViewModelHospitalTypeGet = null;
        int chooseViewModelHospitalTypeGetColorDefaultBackground = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> chooseViewModelHospitalType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> chooseViewModelHospitalName = null;
        boolean chooseViewModelHospitalTypeGetValue1 = false;
        int chooseViewModelHospitalTypeUnboxed = 0;
        boolean chooseViewModelHospitalTypeGetValue2 = false;

        // 0x17 combines 0x1, 0x2, 0x4 and 0x10. If none of these is set, no LiveData is read or
        // re-registered.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = hospitalName 0x1 + view model 0x4 + full rebind 0x10. Example: a hospitalName
            // change gives dirtyFlags 0x1, which passes this test but fails 0x16, so only the
            // EditText text is refreshed.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (chooseViewModel != null) {
                        // read chooseViewModel.hospitalName
                        chooseViewModelHospitalName = chooseViewModel.getHospitalName();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData. Passing
                    // null, which happens when the view model is null, drops the observer of any
                    // earlier LiveData.
                    updateLiveDataRegistration(0, chooseViewModelHospitalName);


                    if (chooseViewModelHospitalName != null) {
                        // read chooseViewModel.hospitalName.getValue()
                        chooseViewModelHospitalNameGet = chooseViewModelHospitalName.getValue();
                    }
            }
            // 0x16 = hospitalType 0x2 + view model 0x4 + full rebind 0x10. Example: hospitalType 1
            // colours tvAlready defaultBackground and tvNearby color33, and 2 does the reverse.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (chooseViewModel != null) {
                        // read chooseViewModel.hospitalType
                        chooseViewModelHospitalType = chooseViewModel.getHospitalType();
                    }
                    updateLiveDataRegistration(1, chooseViewModelHospitalType);


                    // A null LiveData or a null value unboxes to 0. That matches neither 1 nor 2,
                    // so both labels get color33.
                    if (chooseViewModelHospitalType != null) {
                        // read chooseViewModel.hospitalType.getValue()
                        chooseViewModelHospitalTypeGet = chooseViewModelHospitalType.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(chooseViewModel.hospitalType.getValue())
                    chooseViewModelHospitalTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(chooseViewModelHospitalTypeGet);


                    // read ViewDataBinding.safeUnbox(chooseViewModel.hospitalType.getValue()) == 1
                    chooseViewModelHospitalTypeGetValue1 = (chooseViewModelHospitalTypeUnboxed) == (1);
                    // read ViewDataBinding.safeUnbox(chooseViewModel.hospitalType.getValue()) == 2
                    chooseViewModelHospitalTypeGetValue2 = (chooseViewModelHospitalTypeUnboxed) == (2);
                if((dirtyFlags & 0x16L) != 0) {
                    if(chooseViewModelHospitalTypeGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(chooseViewModelHospitalTypeGetValue2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(chooseViewModel.hospitalType.getValue()) == 1 ? @color/defaultBackground : @color/color33
                    chooseViewModelHospitalTypeGetColorDefaultBackground = ((chooseViewModelHospitalTypeUnboxed) == (1)) ? (getColorFromResource(tvAlready, R.color.defaultBackground)) : (getColorFromResource(tvAlready, R.color.color33));
                    // read ViewDataBinding.safeUnbox(chooseViewModel.hospitalType.getValue()) == 2 ? @color/defaultBackground : @color/color33
                    chooseViewModelHospitalTypeGetColorR33 = ((chooseViewModelHospitalTypeUnboxed) == (2)) ? (getColorFromResource(tvNearby, R.color.defaultBackground)) : (getColorFromResource(tvNearby, R.color.color33));
            }
        }
        // Runs only on a full rebind. It sets the included title and attaches a watcher whose last
        // argument is the inverse listener, so each text change is pushed to hospitalName.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setIsSaveBtn(false);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.select_hospital));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setText skips the write when the text already matches. The value echoed back by the
            // inverse listener therefore does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chooseViewModelHospitalNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The colours are applied only when a 0x16 bit was dirty. Otherwise the zero defaults
            // are never written.
            this.tvAlready.setTextColor(chooseViewModelHospitalTypeGetColorDefaultBackground);
            this.tvNearby.setTextColor(chooseViewModelHospitalTypeGetColorR33);
        }
        // The included title binding runs its own pending bindings after this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseViewModel.hospitalName
        flag 1 (0x2L): chooseViewModel.hospitalType
        flag 2 (0x4L): chooseViewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): hospitalType != 1
        flag 6 (0x40L): hospitalType == 1
        flag 7 (0x80L): hospitalType != 2
        flag 8 (0x100L): hospitalType == 2
    flag mapping end*/
}
