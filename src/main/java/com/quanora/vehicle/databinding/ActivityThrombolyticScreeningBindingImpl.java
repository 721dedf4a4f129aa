/*
 * Binds the thrombolytic screening screen to its view model. It maps the inflated layout into view
 * fields, watches the view model's formData LiveData, and writes the form's doctor name, check
 * time, patient name, gender, age and three list texts into text views. setVm, invalidateAll and a
 * LiveData notification each set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and writes the views. The doctor-name field is two-way: a
 * text-change listener walks the same vm.formData chain back and stores the edited text on the
 * form bean. The included title binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityThrombolyticScreeningBindingImpl extends ActivityThrombolyticScreeningBinding  {

    /**
     * Describes one included layout, the common title, placed under the root at slot 0 and stored
     * at slot 9 of the 16-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to bindings-array
     * slots 10 to 15. The constructor reads those same slots back when it hands views to the
     * superclass, so the numbers must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {9},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.screening_doctor, 10);
        sViewsWithIds.put(com.quanora.vehicle.R.id.screening_time, 11);
        sViewsWithIds.put(R.id.rcv_indication, 12);
        sViewsWithIds.put(R.id.rcv_absolute_taboo, 13);
        sViewsWithIds.put(R.id.rcv_relative_taboo, 14);
        sViewsWithIds.put(R.id.rcv_family, 15);
    }
    // views
    @Nullable
    private final CommonTitleBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slots 6, 7 and 8 receive the indication, absolute-taboo and relative-taboo texts. Each falls
     * back to a string resource when its text is exactly empty.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private InverseBindingListener etInputScreeningDoctorandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change of the doctor-name field. It reads the field as a string and stores
        // it through setDoctor_name only if vm, vm.formData and its current value are all
        // non-null. A null at any link drops the edit silently instead of throwing.
        @Override
        public void onChange() {
            // Inverse of vm.formData.getValue().doctor_name
            //         is vm.formData.getValue().setDoctor_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputScreeningDoctor);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel vm = mVm;
            // vm.formData
            androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.StemiTitlesBean> vmFormData = null;
            // vm.formData != null
            boolean vmFormDataJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFormData = vm.getFormData();

                vmFormDataJavaLangObjectNull = (vmFormData) != (null);
                if (vmFormDataJavaLangObjectNull) {


                    // vm.formData.getValue() != null
                    boolean vmFormDataGetValueJavaLangObjectNull = false;
                    // vm.formData.getValue()
                    com.quanora.vehicle.bean.StemiTitlesBean vmFormDataGetValue = vmFormData.getValue();

                    vmFormDataGetValueJavaLangObjectNull = (vmFormDataGetValue) != (null);
                    if (vmFormDataGetValueJavaLangObjectNull) {




                        // The edit lands on the same bean object that executeBindings reads, so
                        // the next rebind shows the typed name again; no new value is posted to
                        // vm.formData here.
                        vmFormDataGetValue.setDoctor_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Entry point after inflation: mapBindings walks the root and fills a 16-element array (slots
     * 0 to 15) from the view tags, sIncludes and sViewsWithIds, then the private constructor
     * unpacks it.
     */
    public ActivityThrombolyticScreeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityThrombolyticScreeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the only one, local field 0, is vm.formData,
        // registered in executeBindings and dispatched in onFieldChange. The remaining arguments
        // follow the superclass constructor's order, so each slot number here must match
        // sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag left on the view by mapping; the same is done for each expression-bound
        // view below.
        this.etInputScreeningDoctor.setTag(null);
        this.mboundView0 = (CommonTitleBinding) bindings[9];
        // Registers the included title binding as a child of this one, so its rebinds run as part
        // of this binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        this.tvSelectScreeningTime.setTag(null);
        this.tvSex.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the same view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone marks a full rebind. Every block in
                // executeBindings tests either 0x7 or 0x4. Example: after this call, dirtyFlags &
                // 0x7 and dirtyFlags & 0x4 are both non-zero, so the texts, the text watcher and
                // the title are all set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title too, so its own bindings rerun on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added only by setVm or a LiveData change, means a pass is
            // still due. The included binding is checked after the lock is released.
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
        // Only id 45 is accepted and routed to setVm. There the cast throws ClassCastException if
        // the value is not a ThrombolyticScreeningViewModel. Any other id returns false and
        // changes nothing.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel Vm) {
        // Null is accepted. The next pass then reads no formData, drops the observer on the old
        // LiveData and passes null-derived texts to every view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 45 to this binding's own listeners, then asks for a rebind. Bit 0x2
        // lies inside the 0x7 mask, so texts are refreshed. The text watcher and title, which need
        // 0x4, are not set again.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title, so its LiveData observation follows the same
        // lifecycle as this binding's formData observation.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching updateLiveDataRegistration(0, ...) in
        // executeBindings. Other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFormData((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.StemiTitlesBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFormData(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.StemiTitlesBean> VmFormData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData update reports, sets bit 0x1.
        // Returning true tells the caller to schedule a rebind.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.formData.getValue().getDoctor_name()
        java.lang.String vmFormDataGetValueGetDoctorName = null;
        // vm.formData.getValue().getCheck_time()
        java.lang.String vmFormDataGetValueGetCheckTime = null;
        // localize variables for thread safety
        // vm.formData.getValue().getPatient().getGender()
        java.lang.String vmFormDataGetValueGetPatientGender = null;
        // vm.formData.getValue().getList().getAbsolute_taboo().getContext()
        java.lang.String vmFormDataGetValueGetListAbsoluteTabooContent = null;
        // vm.formData.getValue().getList().getAbsolute_taboo().getContext().empty
        boolean vmFormDataGetValueGetListAbsoluteTabooContentEmptyBoolean = false;
        // vm.formData.getValue().getList().getRelative_taboo().getContext().empty
        boolean vmFormDataGetValueGetListRelativeTabooContentEmptyBoolean = false;
        // vm.formData.getValue()
        com.quanora.vehicle.bean.StemiTitlesBean vmFormDataGetValue = null;
        // vm.formData.getValue().getList().getIndication()
        com.quanora.vehicle.bean.Indication vmFormDataGetValueGetListIndication = null;
        // vm.formData.getValue().getPatient().getPatient_name()
        java.lang.String vmFormDataGetValueGetPatientPatientName = null;
        // vm.formData.getValue().getPatient().getAge()
        java.lang.String vmFormDataGetValueGetPatientAge = null;
        // vm.formData.getValue().getList().getIndication().getContext()
        java.lang.String vmFormDataGetValueGetListIndicationContent = null;
        // vm.formData
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.StemiTitlesBean> vmFormData = null;
        // vm.formData.getValue().getPatient()
        com.quanora.vehicle.bean.MyPatient vmFormDataGetValueGetPatient = null;
        // vm.formData.getValue().getList().getAbsolute_taboo()
        com.quanora.vehicle.bean.AbsoluteTaboo vmFormDataGetValueGetListAbsoluteTaboo = null;
        // vm
        com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel vm = mVm;
        // vm.formData.getValue().getList()
        com.quanora.vehicle.bean.MyList vmFormDataGetValueGetList = null;
        // vm.formData.getValue().getList().getRelative_taboo()
        com.quanora.vehicle.bean.RelativeTaboo vmFormDataGetValueGetListRelativeTaboo = null;
        // vm.formData.getValue().getList().getRelative_taboo().getContext()
        java.lang.String vmFormDataGetValueGetListRelativeTabooContent = null;
        // vm.formData.getValue().getList().getIndication().getContext().empty
        boolean vmFormDataGetValueGetListIndicationContentEmptyBoolean = false;
        // "姓名："+vm.formData.getValue().getPatient().getPatient_name()
        java.lang.String vmFormDataGetValueGetPatientPatientNameConcatVmFormDataGetValueGetPatientPatientNameJavaLangString = null;
        // "性别："+vm.formData.getValue().getPatient().getGender()
        java.lang.String vmFormDataGetValueGetPatientGenderConcatVmFormDataGetValueGetPatientGenderJavaLangString = null;
        // "年龄："+vm.formData.getValue().getPatient().getAge()
        java.lang.String vmFormDataGetValueGetPatientAgeConcatVmFormDataGetValueGetPatientAgeJavaLangString = null;

        // Any of the three triggers (0x1 formData changed, 0x2 vm replaced, 0x4 full invalidation)
        // recomputes every value, since all views hang off the same chain. Each link of
        // vm.formData.getValue(), then getList() or getPatient(), then each list entry and its
        // getContext(), is read only when its parent is non-null. A null anywhere leaves every
        // value below it null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.formData
                    vmFormData = vm.getFormData();
                }
                // Called even when vmFormData is null. Replacing or clearing vm therefore drops
                // the observer on the old LiveData, and a non-null LiveData is observed in slot 0
                // instead.
                updateLiveDataRegistration(0, vmFormData);

                // vm.formData != null
                if (vmFormData != null) {
                    // vm.formData.getValue()
                    vmFormDataGetValue = vmFormData.getValue();
                }
                // vm.formData.getValue() != null
                if (vmFormDataGetValue != null) {
                    // vm.formData.getValue().getDoctor_name()
                    vmFormDataGetValueGetDoctorName = vmFormDataGetValue.getDoctor_name();
                    // vm.formData.getValue().getCheck_time()
                    vmFormDataGetValueGetCheckTime = vmFormDataGetValue.getCheck_time();
                    // vm.formData.getValue().getList()
                    vmFormDataGetValueGetList = vmFormDataGetValue.getList();
                    // vm.formData.getValue().getPatient()
                    vmFormDataGetValueGetPatient = vmFormDataGetValue.getPatient();
                }
                // vm.formData.getValue().getList() != null
                if (vmFormDataGetValueGetList != null) {
                    // vm.formData.getValue().getList().getIndication()
                    vmFormDataGetValueGetListIndication = vmFormDataGetValueGetList.getIndication();
                    // vm.formData.getValue().getList().getRelative_taboo()
                    vmFormDataGetValueGetListRelativeTaboo = vmFormDataGetValueGetList.getRelative_taboo();
                    // vm.formData.getValue().getList().getAbsolute_taboo()
                    vmFormDataGetValueGetListAbsoluteTaboo = vmFormDataGetValueGetList.getAbsolute_taboo();
                }
                // vm.formData.getValue().getPatient() != null
                if (vmFormDataGetValueGetPatient != null) {
                    // vm.formData.getValue().getPatient().getPatient_name()
                    vmFormDataGetValueGetPatientPatientName = vmFormDataGetValueGetPatient.getPatient_name();
                    // vm.formData.getValue().getPatient().getGender()
                    vmFormDataGetValueGetPatientGender = vmFormDataGetValueGetPatient.getGender();
                    // vm.formData.getValue().getPatient().getAge()
                    vmFormDataGetValueGetPatientAge = vmFormDataGetValueGetPatient.getAge();
                }
                // vm.formData.getValue().getList().getIndication() != null
                if (vmFormDataGetValueGetListIndication != null) {
                    // vm.formData.getValue().getList().getIndication().getContext()
                    vmFormDataGetValueGetListIndicationContent = vmFormDataGetValueGetListIndication.getContext();
                }
                // vm.formData.getValue().getList().getRelative_taboo() != null
                if (vmFormDataGetValueGetListRelativeTaboo != null) {
                    // vm.formData.getValue().getList().getRelative_taboo().getContext()
                    vmFormDataGetValueGetListRelativeTabooContent = vmFormDataGetValueGetListRelativeTaboo.getContext();
                }
                // vm.formData.getValue().getList().getAbsolute_taboo() != null
                if (vmFormDataGetValueGetListAbsoluteTaboo != null) {
                    // vm.formData.getValue().getList().getAbsolute_taboo().getContext()
                    vmFormDataGetValueGetListAbsoluteTabooContent = vmFormDataGetValueGetListAbsoluteTaboo.getContext();
                }

                // "姓名："+vm.formData.getValue().getPatient().getPatient_name()
                vmFormDataGetValueGetPatientPatientNameConcatVmFormDataGetValueGetPatientPatientNameJavaLangString = ("姓名：") + (vmFormDataGetValueGetPatientPatientName);
                // "性别："+vm.formData.getValue().getPatient().getGender()
                vmFormDataGetValueGetPatientGenderConcatVmFormDataGetValueGetPatientGenderJavaLangString = ("性别：") + (vmFormDataGetValueGetPatientGender);
                // "年龄："+vm.formData.getValue().getPatient().getAge()
                vmFormDataGetValueGetPatientAgeConcatVmFormDataGetValueGetPatientAgeJavaLangString = ("年龄：") + (vmFormDataGetValueGetPatientAge);
                // vm.formData.getValue().getList().getIndication().getContext() != null
                if (vmFormDataGetValueGetListIndicationContent != null) {
                    // vm.formData.getValue().getList().getIndication().getContext().empty
                    vmFormDataGetValueGetListIndicationContentEmptyBoolean = vmFormDataGetValueGetListIndicationContent.contentEquals((""));
                }
                else {
                    // A null indication text counts as not empty, so the fallback string is
                    // skipped and null itself reaches the view. Only an exactly empty string,
                    // tested with contentEquals, picks the fallback.
                    vmFormDataGetValueGetListIndicationContentEmptyBoolean = false;
                }
                // The enclosing block already passed this same mask, so one of the two bits is
                // always recorded in the local flag copy: 0x40 when the fallback is chosen, 0x20
                // when the model text is kept.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmFormDataGetValueGetListIndicationContentEmptyBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // vm.formData.getValue().getList().getRelative_taboo().getContext() != null
                if (vmFormDataGetValueGetListRelativeTabooContent != null) {
                    // vm.formData.getValue().getList().getRelative_taboo().getContext().empty
                    vmFormDataGetValueGetListRelativeTabooContentEmptyBoolean = vmFormDataGetValueGetListRelativeTabooContent.contentEquals((""));
                }
                else {
                    vmFormDataGetValueGetListRelativeTabooContentEmptyBoolean = false;
                }
                // Same choice for the relative-taboo text: 0x10 when it is empty, 0x8 otherwise.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmFormDataGetValueGetListRelativeTabooContentEmptyBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // vm.formData.getValue().getList().getAbsolute_taboo().getContext() != null
                if (vmFormDataGetValueGetListAbsoluteTabooContent != null) {
                    // vm.formData.getValue().getList().getAbsolute_taboo().getContext().empty
                    vmFormDataGetValueGetListAbsoluteTabooContentEmptyBoolean = vmFormDataGetValueGetListAbsoluteTabooContent.contentEquals((""));
                }
                else {
                    vmFormDataGetValueGetListAbsoluteTabooContentEmptyBoolean = false;
                }
                // Same choice for the absolute-taboo text: 0x100 when it is empty, 0x80 otherwise.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmFormDataGetValueGetListAbsoluteTabooContentEmptyBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Swaps an empty text for its string resource. Example: a relative-taboo context
                // of "" sets the flag, so mboundView8 shows R.string.relative_contraindications. A
                // context of "abc" stays "abc", and a null context stays null.
                if(vmFormDataGetValueGetListRelativeTabooContentEmptyBoolean) {
                    vmFormDataGetValueGetListRelativeTabooContent = mboundView8.getResources().getString(R.string.relative_contraindications);
                }
                if(vmFormDataGetValueGetListIndicationContentEmptyBoolean) {
                    vmFormDataGetValueGetListIndicationContent = mboundView6.getResources().getString(R.string.stemi_thrombolysis_indication_screening);
                }
                if(vmFormDataGetValueGetListAbsoluteTabooContentEmptyBoolean) {
                    vmFormDataGetValueGetListAbsoluteTabooContent = mboundView7.getResources().getString(R.string.contraindication);
                }
        }
        // Name, gender and age are a fixed label prefix plus the value. Java concatenation turns a
        // null value into the text null, so a missing patient shows each prefix followed by null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves a view untouched when its current text already has the same
            // contents. Writing back a doctor name just typed therefore does not disturb the edit
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputScreeningDoctor, vmFormDataGetValueGetDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFormDataGetValueGetListIndicationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmFormDataGetValueGetListAbsoluteTabooContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmFormDataGetValueGetListRelativeTabooContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, vmFormDataGetValueGetPatientAgeConcatVmFormDataGetValueGetPatientAgeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmFormDataGetValueGetPatientPatientNameConcatVmFormDataGetValueGetPatientPatientNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectScreeningTime, vmFormDataGetValueGetCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, vmFormDataGetValueGetPatientGenderConcatVmFormDataGetValueGetPatientGenderJavaLangString);
        }
        // Bit 0x4 comes only from invalidateAll. The text watcher and the title are installed on
        // the first pass and after each full invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Hooks the inverse listener onto the doctor field with no before, on or after
            // callbacks. Each text change then runs etInputScreeningDoctorandroidTextAttrChanged,
            // which copies the text back into the form bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputScreeningDoctor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputScreeningDoctorandroidTextAttrChanged);
            // The title comes from a string resource, not from the view model.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.stemi_thrombolysis_screening));
        }
        // Runs any pending bindings of the included title within this pass, including the title
        // just set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.formData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.formData.getValue().getList().getRelative_taboo().getContext().empty ? @string/relative_contraindications : vm.formData.getValue().getList().getRelative_taboo().getContext()
        flag 4 (0x10L): vm.formData.getValue().getList().getRelative_taboo().getContext().empty ? @string/relative_contraindications : vm.formData.getValue().getList().getRelative_taboo().getContext()
        flag 5 (0x20L): vm.formData.getValue().getList().getIndication().getContext().empty ? @string/stemi_thrombolysis_indication_screening : vm.formData.getValue().getList().getIndication().getContext()
        flag 6 (0x40L): vm.formData.getValue().getList().getIndication().getContext().empty ? @string/stemi_thrombolysis_indication_screening : vm.formData.getValue().getList().getIndication().getContext()
        flag 7 (0x80L): vm.formData.getValue().getList().getAbsolute_taboo().getContext().empty ? @string/contraindication : vm.formData.getValue().getList().getAbsolute_taboo().getContext()
        flag 8 (0x100L): vm.formData.getValue().getList().getAbsolute_taboo().getContext().empty ? @string/contraindication : vm.formData.getValue().getList().getAbsolute_taboo().getContext()
    flag mapping end*/
}
