/*
 * Binds the doctor-list screen for video calls to a DoctorListForVideoViewModel. The view model's
 * title, department text, search text and invitation list are pushed into an included title bar,
 * two text fields and a refresh layout. A bitmask of dirty flags records what changed: setVm, the
 * four observed fields and invalidateAll set bits, and executeBindings snapshots and clears the
 * mask, then reads and writes only the groups whose bits are set. Two inverse listeners carry
 * edits in the search field and the department text back into the view model's LiveData, so those
 * two values flow both ways. The included title binding is invalidated, given the lifecycle owner
 * and flushed together with this one.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

public class ActivityDoctorListVideoBindingImpl
    extends com.quanora.vehicle.databinding.ActivityDoctorListVideoBinding {

    /**
     * Describes the layouts included in this one: ten slots in all, with the root at slot 0
     * including common_title, whose binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have ids but no binding expressions, so mapBindings
     * still places them in the array handed to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count passed to mapBindings in the public constructor, so
        // both must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {6},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_doctor_list_top, 5);
        // Raw id values are used as they stand here; each puts one view into slot 7, 8 or 9.
        sViewsWithIds.put(2131297692, 7);
        sViewsWithIds.put(2131297501, 8);
        sViewsWithIds.put(2131298587, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchDoctorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String each time the text changes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchDoctor);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDoctorNameOrPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDoctorNameOrPhone = null;
            // vm
            com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel vm = mVm;
            // vm.getDoctorNameOrPhone() != null
            boolean vmDoctorNameOrPhoneJavaLangObjectNull = false;



            // If vm is null, or vm returns a null LiveData, the edit is dropped and the view model
            // keeps its old value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDoctorNameOrPhone = vm.getDoctorNameOrPhone();

                vmDoctorNameOrPhoneJavaLangObjectNull = (vmDoctorNameOrPhone) != (null);
                if (vmDoctorNameOrPhoneJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The observer
                    // registered at index 3 then sets bit 0x8, and the rebind writes the same text
                    // back into the field.
                    vmDoctorNameOrPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the search-field listener, but reads tvSelectDepartment and writes
     * vm.getDepartmentText(), whose observer sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tvSelectDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectDepartment);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDepartmentText()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDepartmentText = null;
            // vm
            com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel vm = mVm;
            // vm.getDepartmentText() != null
            boolean vmDepartmentTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDepartmentText = vm.getDepartmentText();

                vmDepartmentTextJavaLangObjectNull = (vmDepartmentText) != (null);
                if (vmDepartmentTextJavaLangObjectNull) {




                    vmDepartmentText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a ten-slot array with the views and the
     * include binding, which the private constructor then unpacks.
     */
    public ActivityDoctorListVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorListVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching indices 0 to 3 used in
        // executeBindings and handled in onFieldChange. Slot order is fixed: 1 search field, 5 top
        // view, 8 list, 4 refresh layout, 7 and 9 other views, 2 department text.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Views that carry binding expressions have their layout tags cleared once they are
        // mapped.
        this.etSearchDoctor.setTag(null);
        this.mboundView01 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[6];
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSelectDepartment.setTag(null);
        // Ties this binding to the root view, so looking up the binding from that view returns
        // this object.
        setRootTag(root);
        // Comes last, after every view field is assigned, because it schedules a rebind that
        // touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38) contains 0x20, so this one bit forces a full rebind and the one-time
                // watcher setup. During construction it also replaces the all-ones initial value
                // of the field.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included title binding as well, so its own values are rebound on the
        // next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only 45, the id setVm passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel Vm) {
        // A new view model sets 0x10, which is in all four group masks. Every value is therefore
        // re-read, and each observer registration moves to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the title binding's LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index from executeBindings: 0 title, 1 invitation list,
        // 2 department text, 3 search text. Unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInvitationListInfo((androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.InvitationListBean>) object, fieldId);
            case 2 :
                return onChangeVmDepartmentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDoctorNameOrPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the title bit 0x1 and returns true, so
        // a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvitationListInfo(androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.InvitationListBean> VmInvitationListInfo, int fieldId) {
        // Any list change reported with fieldId 0 sets 0x2, so the refresh layout's visibility is
        // recomputed from the new size.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartmentText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDepartmentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorNameOrPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmDoctorNameOrPhone, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshots and clears the mask under the lock. Changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its fields is null: null strings,
        // size 0 and therefore GONE.
        int vmInvitationListInfoSizeInt0Boolean2Int00 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDepartmentText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDoctorNameOrPhone = null;
        java.lang.String vmDoctorNameOrPhoneGetValue = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.InvitationListBean> vmInvitationListInfo = null;
        java.lang.String vmDepartmentTextGetValue = null;
        boolean vmInvitationListInfoSizeInt0Boolean2 = false;
        int vmInvitationListInfoSize = 0;
        com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel vm = mVm;

        // 0x3f covers bits 0 to 5: the four fields, vm and the full-rebind bit.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.getTitle()
                            vmTitle = vm.getTitle();
                        }
                        // Registers even when vmTitle is null, which drops any observer left on a
                        // previous view model's LiveData.
                        updateLiveDataRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.getTitle().getValue()
                            vmTitleGetValue = vmTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.getInvitationListInfo()
                            vmInvitationListInfo = vm.getInvitationListInfo();
                        }
                        // The list is an observable collection rather than LiveData, so it is
                        // registered with updateRegistration.
                        updateRegistration(1, vmInvitationListInfo);

                            // For example, a list of three entries gives 3 > 0 and the refresh
                            // layout is VISIBLE. An empty list, or a null vm or list that leaves
                            // the size at 0, gives GONE.
                            if (vmInvitationListInfo != null) {
                                // read vm.getInvitationListInfo().size()
                                vmInvitationListInfoSize = vmInvitationListInfo.size();
                            }


                            // read vm.getInvitationListInfo().size() > 0
                            vmInvitationListInfoSizeInt0Boolean2 = (vmInvitationListInfoSize) > (0);
                        if((dirtyFlags & 0x32L) != 0) {
                            if(vmInvitationListInfoSizeInt0Boolean2) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read vm.getInvitationListInfo().size() > 0 ? View.VISIBLE : View.GONE
                        vmInvitationListInfoSizeInt0Boolean2Int00 = ((vmInvitationListInfoSizeInt0Boolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.getDepartmentText()
                            vmDepartmentText = vm.getDepartmentText();
                        }
                        // Index 2 must match the case handled by onChangeVmDepartmentText in
                        // onFieldChange.
                        updateLiveDataRegistration(2, vmDepartmentText);

                        if (vmDepartmentText != null) {
                            // read vm.getDepartmentText().getValue()
                            vmDepartmentTextGetValue = vmDepartmentText.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.getDoctorNameOrPhone()
                            vmDoctorNameOrPhone = vm.getDoctorNameOrPhone();
                        }
                        // Index 3 must match the case handled by onChangeVmDoctorNameOrPhone in
                        // onFieldChange.
                        updateLiveDataRegistration(3, vmDoctorNameOrPhone);

                        if (vmDoctorNameOrPhone != null) {
                            // read vm.getDoctorNameOrPhone().getValue()
                            vmDoctorNameOrPhoneGetValue = vmDoctorNameOrPhone.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when the search text, vm or full-rebind bit is set. A null value clears the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchDoctor, vmDoctorNameOrPhoneGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Both watchers are attached only on the full-rebind bit, so each is installed once
            // per invalidateAll rather than on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchDoctor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchDoctorandroidTextAttrChanged);
            // Fixed value for the title bar, pushed only on a full rebind.
            this.mboundView01.setIsSaveBtn(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectDepartmentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // vmTitleGetValue stays null when vm or its title is null, so the title is cleared in
            // that case.
            this.mboundView01.setTitle(vmTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the VISIBLE or GONE value computed above from the list size.
            this.refreshLayout.setVisibility(vmInvitationListInfoSizeInt0Boolean2Int00);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDepartment, vmDepartmentTextGetValue);
        }
        // Flushes the title binding after its variables were set above, so title changes show in
        // the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.invitationListInfo
        flag 2 (0x4L): vm.departmentText
        flag 3 (0x8L): vm.doctorNameOrPhone
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.invitationListInfo.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.invitationListInfo.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
