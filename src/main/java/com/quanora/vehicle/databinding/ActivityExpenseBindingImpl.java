/*
 * Binds the expense screen's views to an ExpenseViewModel in both directions. Setting the view
 * model, or a change in either of its two LiveData fields (total and feeInfo), sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the current values and pushes them
 * into eight EditTexts, six radio buttons, the total TextView and the included title. In the other
 * direction, eight text-change listeners copy each EditText's text back into the matching setter
 * on the current FeeInfoBean. The included title binding shares this binding's invalidation,
 * lifecycle owner and pending-binding check, and it is rebound at the end of each pass.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.FeeInfoBean;
import com.quanora.vehicle.ui.expense.vm.ExpenseViewModel;

public class ActivityExpenseBindingImpl extends ActivityExpenseBinding  {

    /**
     * Of the 20 mapped slots, slot 16 holds the included common_title binding, which sits inside
     * the root view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {16},
            new int[] {R.layout.common_title});
        // These views carry an id but no binding expression; mapping them to slots 17 to 19 lets
        // the constructor pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_state, 17);
        sViewsWithIds.put(R.id.ll_come_type, 18);
        sViewsWithIds.put(R.id.tv_come_type, 19);
    }
    /**
     * Binding of the included title layout; invalidation, the lifecycle owner and each rebind pass
     * are forwarded to it.
     */
    @NonNull
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Shows the view model's total as text, and is refreshed only when a total-related bit is
     * dirty.
     */
    @NonNull
    private final TextView mboundView10;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAttendingDoctorandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etAttendingDoctor and writes the text to jz_doctor on the
        // current FeeInfoBean. The chain viewModel, feeInfo LiveData, held value is null-checked
        // one link at a time. If any link is null, the typed text is dropped without an error.
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().jz_doctor
            String jzDoctor1 = TextViewBindingAdapter.getTextString(etAttendingDoctor);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    // Takes the bean the LiveData holds right now, so the text lands in that same
                    // object.
                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        // The bean is changed in place; the LiveData is not given a new value
                        // here.
                        viewModelFeeInfoGetValue.setJz_doctor(jzDoctor1);
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the doctor listener, copying etAttendingNurse's text into jz_nurse.
     */
    private InverseBindingListener etAttendingNurseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().jz_nurse
            String jzNurse1 = TextViewBindingAdapter.getTextString(etAttendingNurse);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        viewModelFeeInfoGetValue.setJz_nurse(jzNurse1);
                    }
                }
            }
        }
    };
    /**
     * Copies etCarFee's text into car_fee as the raw String; no number parsing happens on this
     * path.
     */
    private InverseBindingListener etCarFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().car_fee
            String carFee1 = TextViewBindingAdapter.getTextString(etCarFee);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        viewModelFeeInfoGetValue.setCar_fee(carFee1);
                    }
                }
            }
        }
    };
    /**
     * Copies etDoctorWithCar's text into doctor_name, dropping it when the view model, LiveData or
     * bean is null.
     */
    private InverseBindingListener etDoctorWithCarandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().doctor_name
            String doctorName = TextViewBindingAdapter.getTextString(etDoctorWithCar);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        viewModelFeeInfoGetValue.setDoctor_name(doctorName);
                    }
                }
            }
        }
    };
    /**
     * Copies etDrugFee's text into drug_fee as an unparsed String.
     */
    private InverseBindingListener etDrugFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().drug_fee
            String drugFee1 = TextViewBindingAdapter.getTextString(etDrugFee);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        viewModelFeeInfoGetValue.setDrug_fee(drugFee1);
                    }
                }
            }
        }
    };
    /**
     * Copies etInspectionFee's text into inspection_fee as an unparsed String.
     */
    private InverseBindingListener etInspectionFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().inspection_fee
            String inspectionFee1 = TextViewBindingAdapter.getTextString(etInspectionFee);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        viewModelFeeInfoGetValue.setInspection_fee(inspectionFee1);
                    }
                }
            }
        }
    };
    /**
     * Copies etNurseWithCar's text into nurse_name, with the same three null checks.
     */
    private InverseBindingListener etNurseWithCarandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().nurse_name
            String nurseName = TextViewBindingAdapter.getTextString(etNurseWithCar);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        viewModelFeeInfoGetValue.setNurse_name(nurseName);
                    }
                }
            }
        }
    };
    /**
     * Copies etOutpatientId's text into his_medical_card_no, with the same three null checks.
     */
    private InverseBindingListener etOutpatientIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feeInfo.getValue().his_medical_card_no
            String hisMedicalCardNo = TextViewBindingAdapter.getTextString(etOutpatientId);
            // viewModel
            ExpenseViewModel viewModel = mExpenseViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feeInfo
            MutableLiveData<FeeInfoBean> viewModelFeeInfo = null;
            // viewModel.feeInfo.getValue()
            FeeInfoBean viewModelFeeInfoGetValue = null;
            // viewModel.feeInfo != null
            boolean viewModelFeeInfoJavaLangObjectNull = false;
            // viewModel.feeInfo.getValue() != null
            boolean viewModelFeeInfoGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeeInfo = viewModel.getFeeInfo();

                viewModelFeeInfoJavaLangObjectNull = (viewModelFeeInfo) != (null);
                if (viewModelFeeInfoJavaLangObjectNull) {




                    viewModelFeeInfoGetValue = viewModelFeeInfo.getValue();

                    viewModelFeeInfoGetValueJavaLangObjectNull = (viewModelFeeInfoGetValue) != (null);
                    if (viewModelFeeInfoGetValueJavaLangObjectNull) {




                        viewModelFeeInfoGetValue.setHis_medical_card_no(hisMedicalCardNo);
                    }
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * Maps the 20 view slots from the inflated root using the include and id tables above, then
     * hands the array to the private constructor.
     */
    public ActivityExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two LiveData registrations: id 0 for total and id 1
        // for feeInfo. Each cast takes the view from the slot mapBindings assigned to it, so these
        // argument positions must match the slot layout.
        super(bindingComponent, root, 2
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[18]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[17]
            , (TextView) bindings[19]
            );
        // Tags are reset once mapping is done, because the views are already located and stored in
        // fields.
        this.etAttendingDoctor.setTag(null);
        this.etAttendingNurse.setTag(null);
        this.etCarFee.setTag(null);
        this.etDoctorWithCar.setTag(null);
        this.etDrugFee.setTag(null);
        this.etInspectionFee.setTag(null);
        this.etNurseWithCar.setTag(null);
        this.etOutpatientId.setTag(null);
        this.mboundView0 = (CommonTitleBinding) bindings[16];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.rbFive.setTag(null);
        this.rbFour.setTag(null);
        this.rbOne.setTag(null);
        this.rbSix.setTag(null);
        this.rbThree.setTag(null);
        this.rbTwo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all texts and checks, sets
        // the title and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone stands for a full refresh, and both
                // masks 0xd and 0xe include it, so every section of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the included binding's; either one being dirty
            // counts as pending.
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
        // Only variable id 21 is accepted. Any other id returns false and leaves the view model
        // untouched, and an object that is not an ExpenseViewModel fails the cast.
        if (21 == variableId) {
            setExpenseViewModel((ExpenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenseViewModel(@Nullable ExpenseViewModel ExpenseViewModel) {
        this.mExpenseViewModel = ExpenseViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. Both masks include it, so total and feeInfo are read
            // again and their LiveData registrations move to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 21 on this binding, then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included title binding so both bindings follow one
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration in executeBindings: 0
        // for total and 1 for feeInfo. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseViewModelTotal((MutableLiveData<Double>) object, fieldId);
            case 1 :
                return onChangeExpenseViewModelFeeInfo((MutableLiveData<FeeInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpenseViewModelTotal(MutableLiveData<Double> ExpenseViewModelTotal, int fieldId) {
        // Only fieldId 0 marks a flag and returns true; any other fieldId returns false and leaves
        // the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0xd, so a total change re-renders just the
                    // total text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseViewModelFeeInfo(MutableLiveData<FeeInfoBean> ExpenseViewModelFeeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so a feeInfo change refreshes the eight
                    // EditTexts and six radio buttons but not the total.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every expression in this pass works from the same view model reference.
        ExpenseViewModel expenseViewModel = mExpenseViewModel;
        // These defaults apply when the view model, a LiveData or its value is null: radio buttons
        // end up unchecked and texts end up null.
        boolean rbFiveChecked = false;
        boolean rbFourChecked = false;
        boolean rbOneChecked = false;
        boolean rbSixChecked = false;
        boolean rbThreeChecked = false;
        boolean rbTwoChecked = false;
        String expenseViewModelTotalToString = null;
        String expenseViewModelFeeInfoInspectionFee = null;
        String expenseViewModelFeeInfoCarFee = null;
        String expenseViewModelFeeInfoDoctorName = null;
        String expenseViewModelFeeInfoJzNurse = null;
        String expenseViewModelFeeInfoNurseName = null;
        String expenseViewModelFeeInfoJzDoctor = null;
        String expenseViewModelFeeInfoHisMedicalCardNo = null;
        String expenseViewModelFeeInfoDrugFee = null;

        // bind expressions
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is 0x1 | 0x4 | 0x8. For example, if only total changed, the flags are
                // 0x1: 0x1 & 0xd = 0x1, so this block runs, while 0x1 & 0xe = 0, so the feeInfo
                // block and its widget updates are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        MutableLiveData<Double> expenseViewModelTotal = null;
                        if (expenseViewModel != null) {
                            // read expenseViewModel.total
                            expenseViewModelTotal = expenseViewModel.getTotal();
                        }
                        // Points the observer at the current total LiveData, or drops the
                        // observation when it is null, so later changes arrive as localFieldId 0.
                        updateLiveDataRegistration(0, expenseViewModelTotal);

                        // read expenseViewModel.total.getValue()
                        Double expenseViewModelTotalGetValue = (expenseViewModelTotal != null) ? expenseViewModelTotal.getValue() : null;
                        // A null total leaves the text null. Otherwise Double.toString is used, so
                        // 12.5 shows as "12.5" and 100 shows as "100.0".
                        if (expenseViewModelTotalGetValue != null) {
                            // read expenseViewModel.total.getValue().toString()
                            expenseViewModelTotalToString = expenseViewModelTotalGetValue.toString();
                        }
                }
                // Mask 0xe is 0x2 | 0x4 | 0x8, so this block runs on a feeInfo change, a new view
                // model or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        MutableLiveData<FeeInfoBean> expenseViewModelFeeInfo = null;
                        if (expenseViewModel != null) {
                            // read expenseViewModel.feeInfo
                            expenseViewModelFeeInfo = expenseViewModel.getFeeInfo();
                        }
                        // Registers the feeInfo LiveData under id 1, so a new value reaches
                        // onFieldChange and is routed to onChangeExpenseViewModelFeeInfo.
                        updateLiveDataRegistration(1, expenseViewModelFeeInfo);

                        // read expenseViewModel.feeInfo.getValue()
                        FeeInfoBean expenseViewModelFeeInfoValue = (expenseViewModelFeeInfo != null) ? expenseViewModelFeeInfo.getValue() : null;
                        String expenseViewModelFeeInfoDispatchResult = null;

                        // With no bean, all eight field texts stay null and dispatch_result stays
                        // null, which leaves every radio button unchecked below.
                        if (expenseViewModelFeeInfoValue != null) {
                            // read expenseViewModel.feeInfo.getValue().inspection_fee
                            expenseViewModelFeeInfoInspectionFee = expenseViewModelFeeInfoValue.getInspection_fee();
                            // read expenseViewModel.feeInfo.getValue().car_fee
                            expenseViewModelFeeInfoCarFee = expenseViewModelFeeInfoValue.getCar_fee();
                            // read expenseViewModel.feeInfo.getValue().doctor_name
                            expenseViewModelFeeInfoDoctorName = expenseViewModelFeeInfoValue.getDoctor_name();
                            // read expenseViewModel.feeInfo.getValue().jz_nurse
                            expenseViewModelFeeInfoJzNurse = expenseViewModelFeeInfoValue.getJz_nurse();
                            // read expenseViewModel.feeInfo.getValue().dispatch_result
                            expenseViewModelFeeInfoDispatchResult = expenseViewModelFeeInfoValue.getDispatch_result();
                            // read expenseViewModel.feeInfo.getValue().nurse_name
                            expenseViewModelFeeInfoNurseName = expenseViewModelFeeInfoValue.getNurse_name();
                            // read expenseViewModel.feeInfo.getValue().jz_doctor
                            expenseViewModelFeeInfoJzDoctor = expenseViewModelFeeInfoValue.getJz_doctor();
                            // read expenseViewModel.feeInfo.getValue().his_medical_card_no
                            expenseViewModelFeeInfoHisMedicalCardNo = expenseViewModelFeeInfoValue.getHis_medical_card_no();
                            // read expenseViewModel.feeInfo.getValue().drug_fee
                            expenseViewModelFeeInfoDrugFee = expenseViewModelFeeInfoValue.getDrug_fee();
                        }

                        // rbTwo through rbSix are each checked only on an exact match with their
                        // digit, while rbOne is checked whenever the text contains "1". For
                        // example, "3" checks only rbThree, and "4" checks only rbFour.
                        if (expenseViewModelFeeInfoDispatchResult != null) {
                            // read expenseViewModel.feeInfo.getValue().dispatch_result.contentEquals("3")
                            rbThreeChecked = expenseViewModelFeeInfoDispatchResult.contentEquals("3");
                            // read expenseViewModel.feeInfo.getValue().dispatch_result.contentEquals("2")
                            rbTwoChecked = expenseViewModelFeeInfoDispatchResult.contentEquals("2");
                            // read expenseViewModel.feeInfo.getValue().dispatch_result.contentEquals("4")
                            rbFourChecked = expenseViewModelFeeInfoDispatchResult.contentEquals("4");
                            // read expenseViewModel.feeInfo.getValue().dispatch_result.contentEquals("6")
                            rbSixChecked = expenseViewModelFeeInfoDispatchResult.contentEquals("6");
                            // read expenseViewModel.feeInfo.getValue().dispatch_result.contentEquals("5")
                            rbFiveChecked = expenseViewModelFeeInfoDispatchResult.contentEquals("5");
                            // read expenseViewModel.feeInfo.getValue().dispatch_result.contains("1")
                            rbOneChecked = expenseViewModelFeeInfoDispatchResult.contains("1");
                        }
                }
        }
        // Texts and checks are written under the same mask that computed them, so on a total-only
        // change these widgets keep their current state.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etAttendingDoctor, expenseViewModelFeeInfoJzDoctor);
            TextViewBindingAdapter.setText(this.etAttendingNurse, expenseViewModelFeeInfoJzNurse);
            TextViewBindingAdapter.setText(this.etCarFee, expenseViewModelFeeInfoCarFee);
            TextViewBindingAdapter.setText(this.etDoctorWithCar, expenseViewModelFeeInfoDoctorName);
            TextViewBindingAdapter.setText(this.etDrugFee, expenseViewModelFeeInfoDrugFee);
            TextViewBindingAdapter.setText(this.etInspectionFee, expenseViewModelFeeInfoInspectionFee);
            TextViewBindingAdapter.setText(this.etNurseWithCar, expenseViewModelFeeInfoNurseName);
            TextViewBindingAdapter.setText(this.etOutpatientId, expenseViewModelFeeInfoHisMedicalCardNo);
            // rbFive.checked = rbFiveChecked
            CompoundButtonBindingAdapter.setChecked(this.rbFive, rbFiveChecked);
            // rbFour.checked = rbFourChecked
            CompoundButtonBindingAdapter.setChecked(this.rbFour, rbFourChecked);
            // rbOne.checked = rbOneChecked
            CompoundButtonBindingAdapter.setChecked(this.rbOne, rbOneChecked);
            // rbSix.checked = rbSixChecked
            CompoundButtonBindingAdapter.setChecked(this.rbSix, rbSixChecked);
            // rbThree.checked = rbThreeChecked
            CompoundButtonBindingAdapter.setChecked(this.rbThree, rbThreeChecked);
            // rbTwo.checked = rbTwoChecked
            CompoundButtonBindingAdapter.setChecked(this.rbTwo, rbTwoChecked);
        }
        // Watchers are attached only on a full invalidation (bit 0x8), which the constructor
        // triggers, so each EditText gets its listener then rather than on every value change. The
        // fixed title string is set at the same time.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAttendingDoctor, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAttendingDoctorandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAttendingNurse, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAttendingNurseandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCarFee, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCarFeeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDoctorWithCar, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDoctorWithCarandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDrugFee, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDrugFeeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInspectionFee, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInspectionFeeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNurseWithCar, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNurseWithCarandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOutpatientId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOutpatientIdandroidTextAttrChanged);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.go_to_pay));
        }
        // Uses the total mask 0xd, so the total text refreshes on a total change, a new view model
        // or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, expenseViewModelTotalToString);
        }
        // Runs the included title's own pending bindings after this layout's.
        executeBindingsOn(mboundView0);
    }
}
