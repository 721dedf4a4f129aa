/*
 * Binds the address-selection screen to an AddressSelectViewModel. Four LiveData values on the
 * view model (title, refreshing, city, inputArea) are observed in local field slots 0–3, and each
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of those bits and pushes only the affected values into the views. The search field tvSearchArea
 * also writes its text back into inputArea through an inverse listener. The included common_title
 * layout is a nested binding that receives the title and is invalidated, checked and flushed
 * together with this one.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;

public class ActivityAddressSelectBindingImpl extends ActivityAddressSelectBinding  {

    /**
     * Describes the 11-slot array that mapBindings fills: the root in slot 0 contains one include
     * of common_title, and that include's binding lands in slot 6.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are mapped to slots 7 through 10, so the
     * base constructor can receive them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {6},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_area, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.v_time, 9);
        sViewsWithIds.put(R.id.rvAddress, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvSearchAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the search field: each text change read from tvSearchArea is stored
        // into vm.inputArea, which, while observed, sets bit 0x8 through onChangeVmInputArea and
        // reruns the inputArea bindings. If vm or its inputArea is null, the typed text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.inputArea.getValue()
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchArea);
            com.quanora.vehicle.ui.arealocation.vm.AddressSelectViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmInputArea = vm.getInputArea();
                if (vmInputArea != null) {
                    vmInputArea.setValue(inputText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and collects the 11 slots described by sIncludes and
     * sViewsWithIds, and the private constructor then casts them.
     */
    public ActivityAddressSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddressSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields (title, refreshing, city, inputArea). The
        // slots are handed to the base class in its parameter order, so any change to the slot
        // mapping has to be mirrored in these indices.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[6];
        // Marks the include as contained in this binding, so the include's rebind requests are
        // routed through this parent binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate bound views.
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        this.rlInputArea.setTag(null);
        this.tvCity.setTag(null);
        this.tvSearchArea.setTag(null);
        // Links the root view to this binding, so later DataBindingUtil lookups on the root find
        // this instance.
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first executeBindings pushes every value
        // and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone is enough: every update mask in
        // executeBindings contains it. For example, 0x20 & 0x31 is nonzero, so all four LiveData
        // values are read again.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so its own bindings run again when executeBindingsOn
        // reaches it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or if the nested title binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is known, and it is routed to setVm; a value of the wrong type
        // throws ClassCastException at the cast. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.arealocation.vm.AddressSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.arealocation.vm.AddressSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every LiveData mask, so a new or null view model forces all four
            // values to be read again and their observers to move to the new LiveData instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions update only while a lifecycle owner is set, so the same
        // owner is forwarded to the nested title binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // title, 1 refreshing, 2 city, 3 inputArea). Returning true asks the base class to
        // schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmInputArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // LiveData changes arrive as BR._all, and only then is the title bit set; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputArea(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rlInputAreaVisibility = 0;
        java.lang.String vmTitleGetValue = null;
        java.lang.Boolean vmRefreshingGetValue = null;
        java.lang.String vmCityGetValue = null;
        java.lang.String vmInputAreaGetValue = null;
        boolean vmInputAreaGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        boolean vmInputAreaGetValueNullOrEmpty = false;
        boolean vmInputAreaGetValueIsNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRefreshing = null;
        com.quanora.vehicle.ui.arealocation.vm.AddressSelectViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputArea = null;

        // 0x3f covers the four LiveData bits, the view-model bit 0x10 and the full-invalidation
        // bit 0x20. Each inner mask is one LiveData bit plus 0x30, for example 0x31 = 0x1 | 0x10 |
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Moves observer slot 0 onto the current title LiveData and drops the previous
                    // one; with a null vm, null is registered and the slot stops observing.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.refreshing
                        vmRefreshing = vm.getRefreshing();
                    }
                    updateLiveDataRegistration(1, vmRefreshing);


                    // If vm or refreshing is null, or the LiveData holds null, safeUnbox turns the
                    // missing Boolean into false, so setRefreshing always gets a definite value.
                    if (vmRefreshing != null) {
                        // read vm.refreshing.getValue()
                        vmRefreshingGetValue = vmRefreshing.getValue();
                    }


                    // read safeUnbox(vm.refreshing.getValue())
                    vmRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRefreshingGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.city
                        vmCity = vm.getCity();
                    }
                    updateLiveDataRegistration(2, vmCity);


                    if (vmCity != null) {
                        // read vm.city.getValue()
                        vmCityGetValue = vmCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.inputArea
                        vmInputArea = vm.getInputArea();
                    }
                    updateLiveDataRegistration(3, vmInputArea);


                    if (vmInputArea != null) {
                        // read vm.inputArea.getValue()
                        vmInputAreaGetValue = vmInputArea.getValue();
                    }


                    // read vm.inputArea.getValue() == null
                    vmInputAreaGetValueIsNull = vmInputAreaGetValue == null;
                // Bits 0x200 and 0x100 are set only in this local copy and record whether the text
                // is null, so isEmpty is evaluated only on a non-null string.
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmInputAreaGetValueIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
                // Entered only when 0x100 was set above, which implies a non-null value; for
                // example, "" gives isEmpty true.
                if ((dirtyFlags & 0x100L) != 0) {

                        if (vmInputAreaGetValue != null) {
                            // read vm.inputArea.getValue().isEmpty()
                            vmInputAreaGetValueIsEmpty = vmInputAreaGetValue.isEmpty();
                        }
                }
                // Worked cases: null or "" makes NullOrEmpty true and rlInputArea GONE, while
                // "abc" makes it false and VISIBLE.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read vm.inputArea.getValue() == null ? true : vm.inputArea.getValue().isEmpty()
                    vmInputAreaGetValueNullOrEmpty = vmInputAreaGetValueIsNull ? true : vmInputAreaGetValueIsEmpty;
                    if (vmInputAreaGetValueNullOrEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // the input row is hidden while no area text is entered
                    rlInputAreaVisibility = (vmInputAreaGetValueNullOrEmpty) ? View.GONE : View.VISIBLE;
                }

        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Hands the title to the include; the include applies it when executeBindingsOn runs
            // the nested binding at the end.
            this.mboundView0.setTitle(vmTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same inputArea text goes to mboundView4 and to tvSearchArea. With a null vm,
            // both receive null text and the input row is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInputAreaGetValue);
            this.rlInputArea.setVisibility(rlInputAreaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchArea, vmInputAreaGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.refresh.setRefreshing(vmRefreshingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmCityGetValue);
        }
        // The watcher is attached only when 0x20 is set, that is, on the first pass or after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchAreaandroidTextAttrChanged);
        }
        // Runs the nested title binding's pending work after its title has been set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.refreshing
        flag 2 (0x4L): vm.city
        flag 3 (0x8L): vm.inputArea
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.inputArea.getValue() is neither null nor empty
        flag 7 (0x80L): vm.inputArea.getValue() is null or empty
        flag 8 (0x100L): vm.inputArea.getValue() != null
        flag 9 (0x200L): vm.inputArea.getValue() == null
    */
}
