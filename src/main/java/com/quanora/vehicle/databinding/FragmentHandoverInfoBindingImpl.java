/*
 * Connects a handover-info form to a HandoverInfoViewModel. It shows five text fields from the
 * view model's current GetHandoverInfoBean, sets view visibility and backgrounds from that bean
 * and three Boolean LiveData values, and writes edited text back into the bean. setVm,
 * invalidateAll and the LiveData observers routed through onFieldChange each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The five InverseBindingListener fields carry data the other
 * way, from the EditTexts into the bean.
 */
package com.quanora.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.GetHandoverInfoBean;
import com.quanora.vehicle.ui.event.vm.HandoverInfoViewModel;

public class FragmentHandoverInfoBindingImpl extends FragmentHandoverInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that the private constructor receives, covering
     * slots 13 to 33. Slots 0 to 12 have no entry here; they are the views mapBindings finds by
     * their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_with_car, 13);
        sViewsWithIds.put(R.id.tv_tag_star, 14);
        sViewsWithIds.put(R.id.tv_with_car, 15);
        sViewsWithIds.put(2131296973, 16);
        sViewsWithIds.put(2131297169, 17);
        sViewsWithIds.put(2131298558, 18);
        sViewsWithIds.put(2131297204, 19);
        sViewsWithIds.put(2131298559, 20);
        sViewsWithIds.put(2131297105, 21);
        sViewsWithIds.put(R.id.fl_attending_doctor, 22);
        sViewsWithIds.put(R.id.tv_attending_doctor, 23);
        sViewsWithIds.put(2131296901, 24);
        sViewsWithIds.put(2131298560, 25);
        sViewsWithIds.put(2131297106, 26);
        sViewsWithIds.put(R.id.fl_attending_nurse, 27);
        sViewsWithIds.put(R.id.tv_attending_nurse, 28);
        sViewsWithIds.put(2131298561, 29);
        sViewsWithIds.put(R.id.ll_patient_fam, 30);
        sViewsWithIds.put(R.id.fl_patient_fam, 31);
        sViewsWithIds.put(2131298562, 32);
        sViewsWithIds.put(R.id.view_vis, 33);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * mboundView1 and mboundView4 get the red or the plain bottom-line background, and mboundView3
     * and mboundView6 become visible, only when both names with the car are empty. Their content
     * has no public field, so these references are private.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    /**
     * Shares its visibility value with ivAttendingDoctor, so the two always appear and disappear
     * together.
     */
    @NonNull
    private final ImageView mboundView9;
    /**
     * Runs on each text change in etAttendingDoctor once executeBindings has attached it, and
     * copies the text into jz_doctor of the bean held by vm's handover LiveData. No setValue is
     * called, so the bean changes in place without setting bit 0x8 or starting a rebind.
     */
    private InverseBindingListener etAttendingDoctorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vVm.vHandoverInfo.jz_doctor
            //         is vVm.vHandoverInfo.setJz_doctor((java.lang.String) value)
            String vVmVHandoverInfoJzDoctor = TextViewBindingAdapter.getTextString(etAttendingDoctor);
            // vVm != null
            boolean vVmJavaLangObjectNull = false;
            // vVm
            HandoverInfoViewModel vVm = mVm;
            // vVm.vHandoverInfo != null
            boolean vVmVHandoverInfoJavaLangObjectNull = false;
            // vVm.vHandoverInfo
            MutableLiveData<GetHandoverInfoBean> vVmVHandoverInfo = null;
            // vVm.vHandoverInfo.getValue()
            GetHandoverInfoBean vVmVHandoverInfoGetValue = null;
            // vVm.vHandoverInfo.getValue() != null
            boolean vVmVHandoverInfoGetValueJavaLangObjectNull = false;

            // Each link of vm, then LiveData, then value is checked before use; if any is null the
            // edit is dropped and nothing is stored.
            vVmJavaLangObjectNull = (vVm) != (null);
            if (vVmJavaLangObjectNull) {


                vVmVHandoverInfo = vVm.getHandoverInfo();

                vVmVHandoverInfoJavaLangObjectNull = (vVmVHandoverInfo) != (null);
                if (vVmVHandoverInfoJavaLangObjectNull) {


                    vVmVHandoverInfoGetValue = vVmVHandoverInfo.getValue();

                    vVmVHandoverInfoGetValueJavaLangObjectNull = (vVmVHandoverInfoGetValue) != (null);
                    if (vVmVHandoverInfoGetValueJavaLangObjectNull) {




                        vVmVHandoverInfoGetValue.setJz_doctor(((java.lang.String) (vVmVHandoverInfoJzDoctor)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the doctor listener, but from etAttendingNurse into jz_nurse.
     */
    private InverseBindingListener etAttendingNurseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vVm.vHandoverInfo.jz_nurse
            //         is vVm.vHandoverInfo.setJz_nurse((java.lang.String) value)
            String vVmVHandoverInfoJzNurse = TextViewBindingAdapter.getTextString(etAttendingNurse);
            // vVm != null
            boolean vVmJavaLangObjectNull = false;
            // vVm
            HandoverInfoViewModel vVm = mVm;
            // vVm.vHandoverInfo != null
            boolean vVmVHandoverInfoJavaLangObjectNull = false;
            // vVm.vHandoverInfo
            MutableLiveData<GetHandoverInfoBean> vVmVHandoverInfo = null;
            // vVm.vHandoverInfo.getValue()
            GetHandoverInfoBean vVmVHandoverInfoGetValue = null;
            // vVm.vHandoverInfo.getValue() != null
            boolean vVmVHandoverInfoGetValueJavaLangObjectNull = false;

            vVmJavaLangObjectNull = (vVm) != (null);
            if (vVmJavaLangObjectNull) {


                vVmVHandoverInfo = vVm.getHandoverInfo();

                vVmVHandoverInfoJavaLangObjectNull = (vVmVHandoverInfo) != (null);
                if (vVmVHandoverInfoJavaLangObjectNull) {


                    vVmVHandoverInfoGetValue = vVmVHandoverInfo.getValue();

                    vVmVHandoverInfoGetValueJavaLangObjectNull = (vVmVHandoverInfoGetValue) != (null);
                    if (vVmVHandoverInfoGetValueJavaLangObjectNull) {




                        vVmVHandoverInfoGetValue.setJz_nurse(((java.lang.String) (vVmVHandoverInfoJzNurse)));
                    }
                }
            }
        }
    };
    /**
     * Copies etDoctorWithCar into doctor_name. That value feeds the both-names-empty check, yet
     * the backgrounds only refresh on a later pass with bit 0x8, 0x10 or 0x20 set.
     */
    private InverseBindingListener etDoctorWithCarandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vVm.vHandoverInfo.doctor_name
            //         is vVm.vHandoverInfo.setDoctor_name((java.lang.String) value)
            String vVmVHandoverInfoDoctorName = TextViewBindingAdapter.getTextString(etDoctorWithCar);
            // vVm != null
            boolean vVmJavaLangObjectNull = false;
            // vVm
            HandoverInfoViewModel vVm = mVm;
            // vVm.vHandoverInfo != null
            boolean vVmVHandoverInfoJavaLangObjectNull = false;
            // vVm.vHandoverInfo
            MutableLiveData<GetHandoverInfoBean> vVmVHandoverInfo = null;
            // vVm.vHandoverInfo.getValue()
            GetHandoverInfoBean vVmVHandoverInfoGetValue = null;
            // vVm.vHandoverInfo.getValue() != null
            boolean vVmVHandoverInfoGetValueJavaLangObjectNull = false;

            vVmJavaLangObjectNull = (vVm) != (null);
            if (vVmJavaLangObjectNull) {


                vVmVHandoverInfo = vVm.getHandoverInfo();

                vVmVHandoverInfoJavaLangObjectNull = (vVmVHandoverInfo) != (null);
                if (vVmVHandoverInfoJavaLangObjectNull) {


                    vVmVHandoverInfoGetValue = vVmVHandoverInfo.getValue();

                    vVmVHandoverInfoGetValueJavaLangObjectNull = (vVmVHandoverInfoGetValue) != (null);
                    if (vVmVHandoverInfoGetValueJavaLangObjectNull) {




                        vVmVHandoverInfoGetValue.setDoctor_name(((java.lang.String) (vVmVHandoverInfoDoctorName)));
                    }
                }
            }
        }
    };
    /**
     * Copies etNurseWithCar into nurse_name, the second input of the both-names-empty check, under
     * the same null guards.
     */
    private InverseBindingListener etNurseWithCarandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vVm.vHandoverInfo.nurse_name
            //         is vVm.vHandoverInfo.setNurse_name((java.lang.String) value)
            String vVmVHandoverInfoNurseName = TextViewBindingAdapter.getTextString(etNurseWithCar);
            // vVm != null
            boolean vVmJavaLangObjectNull = false;
            // vVm
            HandoverInfoViewModel vVm = mVm;
            // vVm.vHandoverInfo != null
            boolean vVmVHandoverInfoJavaLangObjectNull = false;
            // vVm.vHandoverInfo
            MutableLiveData<GetHandoverInfoBean> vVmVHandoverInfo = null;
            // vVm.vHandoverInfo.getValue()
            GetHandoverInfoBean vVmVHandoverInfoGetValue = null;
            // vVm.vHandoverInfo.getValue() != null
            boolean vVmVHandoverInfoGetValueJavaLangObjectNull = false;

            vVmJavaLangObjectNull = (vVm) != (null);
            if (vVmJavaLangObjectNull) {


                vVmVHandoverInfo = vVm.getHandoverInfo();

                vVmVHandoverInfoJavaLangObjectNull = (vVmVHandoverInfo) != (null);
                if (vVmVHandoverInfoJavaLangObjectNull) {


                    vVmVHandoverInfoGetValue = vVmVHandoverInfo.getValue();

                    vVmVHandoverInfoGetValueJavaLangObjectNull = (vVmVHandoverInfoGetValue) != (null);
                    if (vVmVHandoverInfoGetValueJavaLangObjectNull) {




                        vVmVHandoverInfoGetValue.setNurse_name(((java.lang.String) (vVmVHandoverInfoNurseName)));
                    }
                }
            }
        }
    };
    /**
     * Copies etPatientFam into family_member_name; if there is no vm or bean, the edit is lost.
     */
    private InverseBindingListener etPatientFamandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vVm.vHandoverInfo.family_member_name
            //         is vVm.vHandoverInfo.setFamily_member_name((java.lang.String) value)
            String vVmVHandoverInfoFamilyMemberName = TextViewBindingAdapter.getTextString(etPatientFam);
            // vVm != null
            boolean vVmJavaLangObjectNull = false;
            // vVm
            HandoverInfoViewModel vVm = mVm;
            // vVm.vHandoverInfo != null
            boolean vVmVHandoverInfoJavaLangObjectNull = false;
            // vVm.vHandoverInfo
            MutableLiveData<GetHandoverInfoBean> vVmVHandoverInfo = null;
            // vVm.vHandoverInfo.getValue()
            GetHandoverInfoBean vVmVHandoverInfoGetValue = null;
            // vVm.vHandoverInfo.getValue() != null
            boolean vVmVHandoverInfoGetValueJavaLangObjectNull = false;

            vVmJavaLangObjectNull = (vVm) != (null);
            if (vVmJavaLangObjectNull) {


                vVmVHandoverInfo = vVm.getHandoverInfo();

                vVmVHandoverInfoJavaLangObjectNull = (vVmVHandoverInfo) != (null);
                if (vVmVHandoverInfoJavaLangObjectNull) {


                    vVmVHandoverInfoGetValue = vVmVHandoverInfo.getValue();

                    vVmVHandoverInfoGetValueJavaLangObjectNull = (vVmVHandoverInfoGetValue) != (null);
                    if (vVmVHandoverInfoGetValueJavaLangObjectNull) {




                        vVmVHandoverInfoGetValue.setFamily_member_name(((java.lang.String) (vVmVHandoverInfoFamilyMemberName)));
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in voiceElectronicCase, isShowVoice, notAllowModify
     * and handoverInfo, 0x10 marks a new vm, and 0x20 forces a full pass. The starting value of -1
     * is replaced by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentHandoverInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 34-entry array, slots 0 to 33, which the private
        // constructor casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentHandoverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[11]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[33]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.etAttendingDoctor.setTag(null);
        this.etAttendingNurse.setTag(null);
        this.etDoctorWithCar.setTag(null);
        this.etNurseWithCar.setTag(null);
        this.etPatientFam.setTag(null);
        this.ivAttendingDoctor.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.scView.setTag(null);
        this.tvMashed.setTag(null);
        // setRootTag ties root to this binding; invalidateAll then schedules the first full pass,
        // which also attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x20 alone. Every mask tested in executeBindings
            // includes 0x20, so the next pass recomputes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pass is pending while any bit remains, and executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts, the same id setVm reports. Any other id
        // returns false so the caller knows the variable was not handled.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.event.vm.HandoverInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.HandoverInfoViewModel Vm) {
        // mVm is assigned before the bit is raised, so the coming pass reads the new view model.
        // Bit 0x10 is in the masks 0x33, 0x34 and 0x38, which makes every computed view refresh,
        // but it does not re-attach the text watchers, which need 0x20.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is voiceElectronicCase,
        // 1 isShowVoice, 2 notAllowModify and 3 handoverInfo. A true return means a bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmIsShowVoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmHandoverInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetHandoverInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsShowVoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVoice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmHandoverInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GetHandoverInfoBean> VmHandoverInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsShowVoiceVmVoiceElectronicCaseViewVISIBLEViewGONE = 0;
        int vmNotAllowModifyViewVISIBLEViewGONE = 0;
        int vVmVHandoverInfoNamesEmptyViewVISIBLEViewGONE = 0;
        boolean vVmVHandoverInfoDoctorNameEmpty = false;
        boolean vVmVHandoverInfoNurseNameEmpty = false;
        boolean vVmVHandoverInfoNamesEmpty = false;
        Drawable vVmVHandoverInfoNamesEmptyViewBgRL1 = null;
        Drawable vVmVHandoverInfoNamesEmptyViewBgRL4 = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmIsShowVoiceGetValue = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmVoiceElectronicCaseGetValue = false;
        boolean vmIsShowVoiceVmVoiceElectronicCase = false;
        java.lang.String vVmVHandoverInfoJzDoctor = null;
        java.lang.String vVmVHandoverInfoJzNurse = null;
        java.lang.String vVmVHandoverInfoDoctorName = null;
        java.lang.String vVmVHandoverInfoNurseName = null;
        java.lang.String vVmVHandoverInfoFamilyMemberName = null;
        HandoverInfoViewModel vm = mVm;
        MutableLiveData<GetHandoverInfoBean> vmHandoverInfo = null;
        MutableLiveData<Boolean> vmVoiceElectronicCase = null;
        MutableLiveData<Boolean> vmNotAllowModify = null;
        MutableLiveData<Boolean> vmIsShowVoice = null;
        GetHandoverInfoBean vmHandoverInfoGetValue = null;


        // 0x3f covers all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a change to isShowVoice or voiceElectronicCase, a new vm or a full pass.
            // Re-registering slot 1 moves the observer onto the current vm's LiveData, and
            // safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x33L) != 0) {
                if (vm != null) {
                    // read vm.isShowVoice
                    vmIsShowVoice = vm.isShowVoice();
                }
                updateLiveDataRegistration(1, vmIsShowVoice);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowVoice.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmIsShowVoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVoice != null ? vmIsShowVoice.getValue() : null);
                if ((dirtyFlags & 0x33L) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxVmIsShowVoiceGetValue) {
                        // 0x200 records that isShowVoice is true. It gates the read below, so
                        // voiceElectronicCase is read and registered in slot 0 only while
                        // isShowVoice is true.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // tvMashed is VISIBLE only when notAllowModify holds true; false or null gives GONE.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.notAllowModify
                    vmNotAllowModify = vm.getNotAllowModify();
                }
                updateLiveDataRegistration(2, vmNotAllowModify);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNotAllowModify != null ? vmNotAllowModify.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notAllowModify.getValue()) ? View.VISIBLE : View.GONE
                vmNotAllowModifyViewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxVmNotAllowModifyGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads the handover bean and registers slot 3. If vm, the LiveData or its value is
            // null, all five strings stay null.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.handoverInfo
                    vmHandoverInfo = vm.getHandoverInfo();
                }
                updateLiveDataRegistration(3, vmHandoverInfo);


                if (vmHandoverInfo != null) {
                    // read vm.handoverInfo.getValue()
                    vmHandoverInfoGetValue = vmHandoverInfo.getValue();
                }


                if (vmHandoverInfoGetValue != null) {
                    // read vm.handoverInfo.doctor_name
                    vVmVHandoverInfoDoctorName = vmHandoverInfoGetValue.getDoctor_name();
                    // read vm.handoverInfo.nurse_name
                    vVmVHandoverInfoNurseName = vmHandoverInfoGetValue.getNurse_name();
                    // read vm.handoverInfo.jz_doctor
                    vVmVHandoverInfoJzDoctor = vmHandoverInfoGetValue.getJz_doctor();
                    // read vm.handoverInfo.jz_nurse
                    vVmVHandoverInfoJzNurse = vmHandoverInfoGetValue.getJz_nurse();
                    // read vm.handoverInfo.family_member_name
                    vVmVHandoverInfoFamilyMemberName = vmHandoverInfoGetValue.getFamily_member_name();
                }


                // doctor_name counts as empty only when it is non-null and has no characters, so a
                // null name counts as not empty.
                if (vVmVHandoverInfoDoctorName != null) {
                    // read vm.handoverInfo.doctor_name.contentEquals("")
                    vVmVHandoverInfoDoctorNameEmpty = vVmVHandoverInfoDoctorName.contentEquals("");
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vVmVHandoverInfoDoctorNameEmpty) {
                        // 0x2000 records an empty doctor_name, so nurse_name below is checked only
                        // in that case.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Reached only when isShowVoice was true in this pass.
        if ((dirtyFlags & 0x200L) != 0) {
            if (vm != null) {
                // read vm.voiceElectronicCase
                vmVoiceElectronicCase = vm.getVoiceElectronicCase();
            }
            updateLiveDataRegistration(0, vmVoiceElectronicCase);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.voiceElectronicCase.getValue())
            androidXDatabindingViewDataBindingSafeUnboxVmVoiceElectronicCaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVoiceElectronicCase != null ? vmVoiceElectronicCase.getValue() : null);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vVmVHandoverInfoNurseName != null) {
                // read vm.handoverInfo.nurse_name.contentEquals("")
                vVmVHandoverInfoNurseNameEmpty = vVmVHandoverInfoNurseName.contentEquals("");
            }
        }

        // Example: isShowVoice true and voiceElectronicCase true gives VISIBLE. isShowVoice true
        // with voiceElectronicCase null unboxes to false and gives GONE. isShowVoice false gives
        // GONE without reading voiceElectronicCase.
        if ((dirtyFlags & 0x33L) != 0) {
            // read isShowVoice ? voiceElectronicCase : false
            vmIsShowVoiceVmVoiceElectronicCase = androidXDatabindingViewDataBindingSafeUnboxVmIsShowVoiceGetValue ? androidXDatabindingViewDataBindingSafeUnboxVmVoiceElectronicCaseGetValue : false;
            if ((dirtyFlags & 0x33L) != 0) {
                if (vmIsShowVoiceVmVoiceElectronicCase) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }


            vmIsShowVoiceVmVoiceElectronicCaseViewVISIBLEViewGONE = vmIsShowVoiceVmVoiceElectronicCase ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: doctor_name and nurse_name both empty gives true. An empty doctor_name with a
        // null nurse_name gives false, and a non-empty doctor_name gives false without nurse_name
        // being checked.
        if ((dirtyFlags & 0x38L) != 0) {
            // both the doctor and the nurse with the car are empty
            vVmVHandoverInfoNamesEmpty = vVmVHandoverInfoDoctorNameEmpty ? vVmVHandoverInfoNurseNameEmpty : false;
            if ((dirtyFlags & 0x38L) != 0) {
                if (vVmVHandoverInfoNamesEmpty) {
                    dirtyFlags |= 0x80L | 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L | 0x10000L;
                }
            }


            // True picks bg_bottom_red_line and false picks bg_bottom_line. Each drawable is
            // loaded from the context of the view that receives it.
            vVmVHandoverInfoNamesEmptyViewBgRL4 = vVmVHandoverInfoNamesEmpty ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_bottom_red_line) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_bottom_line);
            vVmVHandoverInfoNamesEmptyViewBgRL1 = vVmVHandoverInfoNamesEmpty ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_bottom_red_line) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_bottom_line);
            vVmVHandoverInfoNamesEmptyViewVISIBLEViewGONE = vVmVHandoverInfoNamesEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Pushes all five strings into the EditTexts. Any resulting text change fires the
            // watchers, which write the same values back into the bean.
            TextViewBindingAdapter.setText(this.etAttendingDoctor, vVmVHandoverInfoJzDoctor);
            TextViewBindingAdapter.setText(this.etAttendingNurse, vVmVHandoverInfoJzNurse);
            TextViewBindingAdapter.setText(this.etDoctorWithCar, vVmVHandoverInfoDoctorName);
            TextViewBindingAdapter.setText(this.etNurseWithCar, vVmVHandoverInfoNurseName);
            TextViewBindingAdapter.setText(this.etPatientFam, vVmVHandoverInfoFamilyMemberName);
            ViewBindingAdapter.setBackground(this.mboundView1, vVmVHandoverInfoNamesEmptyViewBgRL1);
            this.mboundView3.setVisibility(vVmVHandoverInfoNamesEmptyViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView4, vVmVHandoverInfoNamesEmptyViewBgRL4);
            this.mboundView6.setVisibility(vVmVHandoverInfoNamesEmptyViewVISIBLEViewGONE);
        }
        // Watchers are attached only on a full pass, that is after the constructor's invalidateAll
        // or a later invalidateAll, never after setVm alone.
        if ((dirtyFlags & 0x20L) != 0) {

            {
                TextViewBindingAdapter.setTextWatcher(this.etAttendingDoctor, null, null, null, etAttendingDoctorandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etAttendingNurse, null, null, null, etAttendingNurseandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etDoctorWithCar, null, null, null, etDoctorWithCarandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etNurseWithCar, null, null, null, etNurseWithCarandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etPatientFam, null, null, null, etPatientFamandroidTextAttrChanged);
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Both views take the combined isShowVoice and voiceElectronicCase result computed
            // above.
            this.ivAttendingDoctor.setVisibility(vmIsShowVoiceVmVoiceElectronicCaseViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(vmIsShowVoiceVmVoiceElectronicCaseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvMashed.setVisibility(vmNotAllowModifyViewVISIBLEViewGONE);
        }
    }
}
