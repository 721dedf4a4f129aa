/*
 * Binds a chest-pain form screen to a ChestPainReduceViewModel and copies typed name and age text
 * back into the view model's current ChestPainInfoBean. The constructor maps the inflated layout
 * into 83 slots, keeps references to the bound views and nine included child bindings, and asks
 * for a first full pass. Each LiveData read from the view model, and each child binding, has one
 * local field id and one bit in mDirtyFlags. A change arrives in onFieldChange, sets that bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, recomputes
 * only the dirty values, pushes them into views, hands vm to the children and flushes them.
 */
package com.quanora.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.ChestPainInfoBean;
import com.quanora.vehicle.bean.RolesBean;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * Holds the bound views and dirty state for one inflated layout. Every view update goes through
 * executeBindings, which ViewDataBinding runs after requestRebind.
 */
public class ActivityChestpainReduceBindingImpl extends ActivityChestpainReduceBinding{

    /**
     * For each include, the first argument is the slot of the container view and the int array
     * gives the child binding's own slot. For example, common_title sits inside slot 1 and fills
     * slot 39.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 48 to 82, for views that carry an id but no binding expression.
     * mapBindings uses this table to place those views in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 83 is the total slot count: slots 0 to 38 hold tagged views, 39 to 47 hold the included
        // bindings and 48 to 82 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {39},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        // Container slot 9 holds one include, while slots 8 and 36 hold three and four. Their
        // child slots follow in the order listed: 40, then 41 to 43, then 44 to 47.
        sIncludes.setIncludes(9, 
            new String[] {"chest_pain_morbidity"},
            new int[] {40},
            new int[] {com.quanora.vehicle.R.layout.chest_pain_morbidity});
        sIncludes.setIncludes(8, 
            new String[] {"chest_pain_ecg_image", "chest_pain_ecg_monitoring_image", "chest_pain_vital_signs"},
            new int[] {41, 42, 43},
            new int[] {com.quanora.vehicle.R.layout.chest_pain_ecg_image,
                com.quanora.vehicle.R.layout.chest_pain_ecg_monitoring_image,
                com.quanora.vehicle.R.layout.chest_pain_vital_signs});
        sIncludes.setIncludes(36, 
            new String[] {"layout_prehospital_thrombolysis", "chest_pain_first_aid_measure", "chest_pain_transfuse", "chest_pain_is_death"},
            new int[] {44, 45, 46, 47},
            new int[] {com.quanora.vehicle.R.layout.layout_prehospital_thrombolysis,
                com.quanora.vehicle.R.layout.chest_pain_first_aid_measure,
                com.quanora.vehicle.R.layout.chest_pain_transfuse,
                com.quanora.vehicle.R.layout.chest_pain_is_death});
        // Keys are view id values, some written as R.id constants and some as plain numbers. Each
        // value is the slot index that view gets in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297599, 48);
        sViewsWithIds.put(2131296906, 49);
        sViewsWithIds.put(R.id.tv_top_single, 50);
        sViewsWithIds.put(2131298110, 51);
        sViewsWithIds.put(2131298255, 52);
        sViewsWithIds.put(2131297691, 53);
        sViewsWithIds.put(R.id.tv_select_car, 54);
        sViewsWithIds.put(2131297600, 55);
        sViewsWithIds.put(2131296907, 56);
        sViewsWithIds.put(R.id.fl_name_voice, 57);
        sViewsWithIds.put(R.id.tv_name_tag, 58);
        sViewsWithIds.put(2131297006, 59);
        sViewsWithIds.put(2131297667, 60);
        sViewsWithIds.put(R.id.tv_gender, 61);
        sViewsWithIds.put(2131296972, 62);
        sViewsWithIds.put(2131297567, 63);
        sViewsWithIds.put(R.id.fl_age, 64);
        sViewsWithIds.put(R.id.tv_age_title, 65);
        sViewsWithIds.put(2131297059, 66);
        sViewsWithIds.put(R.id.tv_condition_judgment_star, 67);
        sViewsWithIds.put(2131296993, 68);
        sViewsWithIds.put(2131297496, 69);
        sViewsWithIds.put(2131297194, 70);
        sViewsWithIds.put(2131297519, 71);
        sViewsWithIds.put(R.id.iv_mpds_more, 72);
        sViewsWithIds.put(2131297730, 73);
        sViewsWithIds.put(R.id.iv_adls_more, 74);
        sViewsWithIds.put(2131297498, 75);
        sViewsWithIds.put(2131297492, 76);
        sViewsWithIds.put(R.id.rl_diagnosis, 77);
        sViewsWithIds.put(R.id.tv_diagnosis, 78);
        sViewsWithIds.put(2131297738, 79);
        sViewsWithIds.put(R.id.rl_escort, 80);
        sViewsWithIds.put(R.id.tv_escort, 81);
        sViewsWithIds.put(2131297744, 82);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These bound views have no public field and are named after their slot index. The constructor
     * clears each one's tag.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the common_title include in slot 39. executeBindings sets its title and
     * button flags and flushes it, but never passes it vm.
     */
    @NonNull
    private final com.quanora.vehicle.databinding.CommonTitleBinding mboundView11;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.ImageView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.RelativeLayout mboundView28;
    private final android.widget.TextView mboundView31;
    /**
     * Child binding for the chest_pain_first_aid_measure include, read from slot 45.
     */
    @NonNull
    private final com.quanora.vehicle.databinding.ChestPainFirstAidMeasureBinding mboundView36;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView8;
    /**
     * Child binding for the chest_pain_ecg_image include, read from slot 41.
     */
    @NonNull
    private final com.quanora.vehicle.databinding.ChestPainEcgImageBinding mboundView81;
    /**
     * Child binding for the chest_pain_morbidity include, read from slot 40.
     */
    @NonNull
    private final com.quanora.vehicle.databinding.ChestPainMorbidityBinding mboundView9;

    // Inverse Binding Event Handlers
    private InverseBindingListener etAgeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of etAge once the watcher from the first full pass is
        // attached. It reads mVm at call time, so it follows any view model set later with setVm.
        @Override
        public void onChange() {
            // writes etAge's text back to vm.chestPainInfo.age
            String ageText = TextViewBindingAdapter.getTextString(etAge);
            // A null vm, LiveData or bean anywhere in this chain drops the edit silently: the text
            // stays in the view but nothing is stored.
            ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ChestPainInfoBean> vmChestPainInfo = vm.getChestPainInfo();
                if (vmChestPainInfo != null) {
                    ChestPainInfoBean vmChestPainInfoValue = vmChestPainInfo.getValue();
                    if (vmChestPainInfoValue != null) {
                        // Writes into the current bean through its setter and does not call
                        // setValue, so the LiveData itself does not dispatch a change or set bit
                        // 0x2000.
                        vmChestPainInfoValue.setAge(ageText);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the age listener, but for the day field. Its watcher is attached in
     * the same one-time setup block.
     */
    private InverseBindingListener etAgeDayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etAgeDay's text back to vm.chestPainInfo.age_day
            String ageDayText = TextViewBindingAdapter.getTextString(etAgeDay);
            ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ChestPainInfoBean> vmChestPainInfo = vm.getChestPainInfo();
                if (vmChestPainInfo != null) {
                    ChestPainInfoBean vmChestPainInfoValue = vmChestPainInfo.getValue();
                    if (vmChestPainInfoValue != null) {
                        // Stores the text exactly as typed, with no numeric parsing or range check
                        // at this point.
                        vmChestPainInfoValue.setAge_day(ageDayText);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path for the month field, writing to age_month of the current bean.
     */
    private InverseBindingListener etAgeMonthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etAgeMonth's text back to vm.chestPainInfo.age_month
            String ageMonthText = TextViewBindingAdapter.getTextString(etAgeMonth);
            ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ChestPainInfoBean> vmChestPainInfo = vm.getChestPainInfo();
                if (vmChestPainInfo != null) {
                    ChestPainInfoBean vmChestPainInfoValue = vmChestPainInfo.getValue();
                    if (vmChestPainInfoValue != null) {
                        // An empty field stores the text as it stands; the bean's setter decides
                        // what to keep.
                        vmChestPainInfoValue.setAge_month(ageMonthText);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path for the name field, writing to patient_name.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etName's text back to vm.chestPainInfo.patient_name
            String nameText = TextViewBindingAdapter.getTextString(etName);
            ChestPainReduceViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<ChestPainInfoBean> vmChestPainInfo = vm.getChestPainInfo();
                if (vmChestPainInfo != null) {
                    ChestPainInfoBean vmChestPainInfoValue = vmChestPainInfo.getValue();
                    if (vmChestPainInfoValue != null) {
                        // Text set in executeBindings also fires this listener, which writes the
                        // same value straight back into the bean.
                        vmChestPainInfoValue.setPatient_name(nameText);
                    }
                }
            }
        }
    };

    /**
     * Each bit marks one source that needs rebinding. Bits 0 to 17 match the local field ids in
     * onFieldChange, 0x40000 marks a new vm and 0x80000 a full invalidation. The all-ones start
     * means work is pending until the constructor's invalidateAll narrows it to 0x80000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. It is cleared wherever the first word is cleared, and hasPendingBindings
     * checks it.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills an 83-slot array using the view tags, sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its type.
     */
    public ActivityChestpainReduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * 18 is the number of local field ids and matches cases 0 to 17 of onFieldChange. The cast
     * list feeds the named view fields of the parent binding class in declaration order, so its
     * order must not change.
     */
    private ActivityChestpainReduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.CheckBox) bindings[11]
            , (com.quanora.vehicle.databinding.ChestPainEcgMonitoringImageBinding) bindings[42]
            , (com.quanora.vehicle.databinding.ChestPainIsDeathBinding) bindings[47]
            , (com.quanora.vehicle.databinding.LayoutPrehospitalThrombolysisBinding) bindings[44]
            , (com.quanora.vehicle.databinding.ChestPainTransfuseBinding) bindings[46]
            , (com.quanora.vehicle.databinding.ChestPainVitalSignsBinding) bindings[43]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (android.widget.RadioGroup) bindings[63]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            );
        // The layout tags only served mapBindings to locate slots. Clearing them leaves the views
        // without layout markers.
        this.cbNameNone.setTag(null);
        // Registers each include as a child of this binding, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.chestPainEcgMonitoringImage);
        setContainedBinding(this.chestPainIsDeath);
        setContainedBinding(this.chestPainThrombolysis);
        setContainedBinding(this.chestPainTransfuse);
        setContainedBinding(this.chestPainVitalSigns);
        this.etAge.setTag(null);
        this.etAgeDay.setTag(null);
        this.etAgeMonth.setTag(null);
        this.etName.setTag(null);
        this.ivAgeMic.setTag(null);
        this.ivGenderMic.setTag(null);
        this.ivNameMic.setTag(null);
        this.ivScan.setTag(null);
        this.llShadow1.setTag(null);
        this.llShadow2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The common_title include sits in container slot 1, but its binding comes from slot 39,
        // as sIncludes lists.
        this.mboundView11 = (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[39];
        setContainedBinding(this.mboundView11);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        // First-aid include: its container is slot 36 and its binding comes from slot 45.
        this.mboundView36 = (com.quanora.vehicle.databinding.ChestPainFirstAidMeasureBinding) bindings[45];
        setContainedBinding(this.mboundView36);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The ECG image include comes from slot 41 and the morbidity include from slot 40. Both
        // receive vm in executeBindings.
        this.mboundView81 = (com.quanora.vehicle.databinding.ChestPainEcgImageBinding) bindings[41];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (com.quanora.vehicle.databinding.ChestPainMorbidityBinding) bindings[40];
        setContainedBinding(this.mboundView9);
        this.radioMan.setTag(null);
        this.radioWoman.setTag(null);
        this.rlAdls.setTag(null);
        this.rlMpds.setTag(null);
        this.rvDiagnosisOther.setTag(null);
        this.tvAdls.setTag(null);
        this.tvAgeType.setTag(null);
        this.tvBindIot.setTag(null);
        this.tvCallState.setTag(null);
        this.tvCallState1.setTag(null);
        this.tvCallStateOperate.setTag(null);
        this.tvCallStateOperate1.setTag(null);
        this.tvCarNo.setTag(null);
        this.tvMashed1.setTag(null);
        this.tvMashed2.setTag(null);
        this.tvMpdsTitle.setTag(null);
        // Stores this binding on root, so the binding can be looked up again from the view.
        setRootTag(root);
        // Replaces the all-ones start with the full-invalidation bit and schedules the first
        // executeBindings. Until that pass runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Children are invalidated too, so their next flush redraws everything. requestRebind then
        // schedules a single pass for the whole tree.
        mboundView11.invalidateAll();
        mboundView9.invalidateAll();
        mboundView81.invalidateAll();
        chestPainEcgMonitoringImage.invalidateAll();
        chestPainVitalSigns.invalidateAll();
        chestPainThrombolysis.invalidateAll();
        mboundView36.invalidateAll();
        chestPainTransfuse.invalidateAll();
        chestPainIsDeath.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (chestPainEcgMonitoringImage.hasPendingBindings()) {
            return true;
        }
        if (chestPainVitalSigns.hasPendingBindings()) {
            return true;
        }
        if (chestPainThrombolysis.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (chestPainTransfuse.hasPendingBindings()) {
            return true;
        }
        if (chestPainIsDeath.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        chestPainEcgMonitoringImage.setLifecycleOwner(lifecycleOwner);
        chestPainVitalSigns.setLifecycleOwner(lifecycleOwner);
        chestPainThrombolysis.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        chestPainTransfuse.setLifecycleOwner(lifecycleOwner);
        chestPainIsDeath.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCallState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVoiceElectronicCase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMpdsBtnType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeChestPainEcgMonitoringImage((com.quanora.vehicle.databinding.ChestPainEcgMonitoringImageBinding) object, fieldId);
            case 4 :
                return onChangeVmAdlsAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChestPainIsDeath((com.quanora.vehicle.databinding.ChestPainIsDeathBinding) object, fieldId);
            case 7 :
                return onChangeVmAmbulanceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeChestPainTransfuse((com.quanora.vehicle.databinding.ChestPainTransfuseBinding) object, fieldId);
            case 9 :
                return onChangeVmRoles((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.RolesBean>) object, fieldId);
            case 10 :
                return onChangeVmAgeTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmFromWhere((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeChestPainVitalSigns((com.quanora.vehicle.databinding.ChestPainVitalSignsBinding) object, fieldId);
            case 13 :
                return onChangeVmChestPainInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean>) object, fieldId);
            case 14 :
                return onChangeVmIsHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmBindIot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmIsAnonymity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeChestPainThrombolysis((com.quanora.vehicle.databinding.LayoutPrehospitalThrombolysisBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets bit 0x1 and returns true to request a rebind; any other field id
     * is ignored. Every handler below follows this same rule for its own bit.
     */
    private boolean onChangeVmCallState(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of the three microphone icons and mboundView26.
     */
    private boolean onChangeVmVoiceElectronicCase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoiceElectronicCase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the rlMpds and rlAdls panels and the backgrounds of their two title views.
     */
    private boolean onChangeVmMpdsBtnType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMpdsBtnType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by this child marks 0x8. The child's own views are refreshed by
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeChestPainEcgMonitoringImage(com.quanora.vehicle.databinding.ChestPainEcgMonitoringImageBinding ChestPainEcgMonitoringImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 switches which one of mboundView28 and mboundView31 is shown.
     */
    private boolean onChangeVmAdlsAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAdlsAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the title text of the common_title child.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the ChestPainIsDeathBinding child marks 0x40.
     */
    private boolean onChangeChestPainIsDeath(com.quanora.vehicle.databinding.ChestPainIsDeathBinding ChestPainIsDeath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds tvCarNo.
     */
    private boolean onChangeVmAmbulanceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmbulanceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the ChestPainTransfuseBinding child marks 0x100.
     */
    private boolean onChangeChestPainTransfuse(com.quanora.vehicle.databinding.ChestPainTransfuseBinding ChestPainTransfuse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives tvBindIot visibility through the RolesBean.
     */
    private boolean onChangeVmRoles(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.RolesBean> VmRoles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the tvAgeType text.
     */
    private boolean onChangeVmAgeTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmAgeTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 picks which of mboundView1 and mboundView4 is shown.
     */
    private boolean onChangeVmFromWhere(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFromWhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the ChestPainVitalSignsBinding child marks 0x1000.
     */
    private boolean onChangeChestPainVitalSigns(com.quanora.vehicle.databinding.ChestPainVitalSignsBinding ChestPainVitalSigns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is set only when the LiveData dispatches a new value. Edits the inverse listeners
     * make inside the current bean do not set it.
     */
    private boolean onChangeVmChestPainInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.ChestPainInfoBean> VmChestPainInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the clickability and visibility of both operate labels.
     */
    private boolean onChangeVmIsHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the text, background and text color of tvBindIot.
     */
    private boolean onChangeVmBindIot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBindIot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives cbNameNone, whether etName is enabled, its colors and whether ivScan is
     * clickable.
     */
    private boolean onChangeVmIsAnonymity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAnonymity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the LayoutPrehospitalThrombolysisBinding child marks 0x20000.
     */
    private boolean onChangeChestPainThrombolysis(com.quanora.vehicle.databinding.LayoutPrehospitalThrombolysisBinding ChestPainThrombolysis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // mVm is read once. Every block and every child setVm call below uses this same reference
        // for the whole pass.
        ChestPainReduceViewModel vm = mVm;
        // Each default here is kept only when its block's mask is not dirty. In that case the
        // matching view update, which uses the same mask, is skipped as well.
        String vmCallStateValue = null;
        int vmVoiceElectronicCaseViewVisibleViewGone = 0;
        Drawable vmMpdsBtnTypeInt1TvAdlsBackground = null;
        Drawable vmMpdsBtnTypeInt0TvMpdsTitleBackground = null;
        int vmMpdsBtnTypeInt1ViewVisibleViewGone = 0;
        int vmMpdsBtnTypeInt0ViewVisibleViewGone = 0;
        int vmAdlsAuthViewVisibleViewGone = 0;
        int vmAdlsAuthViewGoneViewVisible = 0;
        String vmTitleValue = null;
        String vmAmbulanceNameValue = null;
        int vmRolesIotDeviceViewVisibleViewGone = 0;
        String vmAgeTypeTextValue = null;
        int vmFromWhereInt1ViewVisibleViewGone = 0;
        int vmFromWhereInt2ViewVisibleViewGone = 0;
        String vmChestPainInfoAge = null;
        String vmChestPainInfoPatientName = null;
        String vmChestPainInfoAgeMonth = null;
        String vmChestPainInfoAgeDay = null;
        int vmChestPainInfoInjuryLevel = 0;
        boolean vmChestPainInfoInjuryLevelInt4 = false;
        boolean vmChestPainInfoGenderContentEquals1 = false;
        boolean vmChestPainInfoGenderContentEquals2 = false;
        int vmChestPainInfoDiagnosisType3ViewVisibleViewGone = 0;
        int vmChestPainInfoAgeType1ViewGoneViewVisible = 0;
        int vmChestPainInfoAgeTypeNot2ViewVisibleViewGone = 0;
        int vmChestPainInfoAgeType3ViewVisibleViewGone = 0;
        int vmChestPainInfoAgeType2ViewVisibleViewGone = 0;
        int vmChestPainInfoCanUpdate0ViewVisibleViewGone = 0;
        boolean vmIsHistoryNot = false;
        int vmIsHistoryViewGoneViewVisible = 0;
        String vmBindIotText = null;
        Drawable vmBindIotBackground = null;
        int vmBindIotTextColor = 0;
        boolean vmIsAnonymity = false;
        boolean vmIsAnonymityNot = false;
        int etNameTextColor = 0;
        int etNameHintTextColor = 0;

        // 0xdeeb7 is the union of bits 18, 19 and each LiveData bit. The child-binding bits 3, 6,
        // 8, 12 and 17 are absent because none of the values computed below depend on them.
        if ((dirtyFlags & 0xdeeb7L) != 0) {

            // Each block's mask is 0xc0000 plus its own bit, so it runs on a full invalidation, a
            // new vm, or a change to that one LiveData. For example, 0xc0001 covers callState.
            if ((dirtyFlags & 0xc0001L) != 0) {
                MutableLiveData<String> vmCallState = null;
                if (vm != null) {
                    vmCallState = vm.getCallState();
                }
                // Moves observer slot 0 to the current LiveData. A null argument drops the old
                // observer, which is what happens after setVm(null).
                updateLiveDataRegistration(0, vmCallState);
                if (vmCallState != null) {
                    vmCallStateValue = vmCallState.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                MutableLiveData<Boolean> vmVoiceElectronicCase = null;
                if (vm != null) {
                    vmVoiceElectronicCase = vm.getVoiceElectronicCase();
                }
                updateLiveDataRegistration(1, vmVoiceElectronicCase);
                // safeUnbox turns a null Boolean into false, so an unset value hides the
                // microphone icons and mboundView26.
                boolean voiceElectronicCase = ViewDataBinding.safeUnbox(vmVoiceElectronicCase != null ? vmVoiceElectronicCase.getValue() : null);
                if ((dirtyFlags & 0xc0002L) != 0) {
                    // The high bits set here only mark the chosen branch in the local copy of the
                    // flags; they never reach mDirtyFlags.
                    if (voiceElectronicCase) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                vmVoiceElectronicCaseViewVisibleViewGone = voiceElectronicCase ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                MutableLiveData<Integer> vmMpdsBtnType = null;
                if (vm != null) {
                    vmMpdsBtnType = vm.getMpdsBtnType();
                }
                updateLiveDataRegistration(2, vmMpdsBtnType);
                // Null becomes 0, which selects the rlMpds side. 0 shows rlMpds with a white
                // tvMpdsTitle, 1 shows rlAdls with a white tvAdls, and any other value, such as 2,
                // hides both panels and gives both titles bg_trans.
                int mpdsBtnType = ViewDataBinding.safeUnbox(vmMpdsBtnType != null ? vmMpdsBtnType.getValue() : null);
                boolean mpdsBtnTypeInt1 = mpdsBtnType == 1;
                boolean mpdsBtnTypeInt0 = mpdsBtnType == 0;
                if ((dirtyFlags & 0xc0004L) != 0) {
                    if (mpdsBtnTypeInt1) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                    if (mpdsBtnTypeInt0) {
                        dirtyFlags |= 0x800000000L | 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L | 0x400000000000L;
                    }
                }
                vmMpdsBtnTypeInt1ViewVisibleViewGone = mpdsBtnTypeInt1 ? View.VISIBLE : View.GONE;
                // Drawables are loaded through AppCompatResources with each view's own context,
                // once in every pass where this block runs.
                vmMpdsBtnTypeInt1TvAdlsBackground = mpdsBtnTypeInt1
                        ? AppCompatResources.getDrawable(tvAdls.getContext(), R.drawable.bg_radius_15_white)
                        : AppCompatResources.getDrawable(tvAdls.getContext(), R.drawable.bg_trans);
                vmMpdsBtnTypeInt0TvMpdsTitleBackground = mpdsBtnTypeInt0
                        ? AppCompatResources.getDrawable(tvMpdsTitle.getContext(), R.drawable.bg_radius_15_white)
                        : AppCompatResources.getDrawable(tvMpdsTitle.getContext(), R.drawable.bg_trans);
                vmMpdsBtnTypeInt0ViewVisibleViewGone = mpdsBtnTypeInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                MutableLiveData<Boolean> vmAdlsAuth = null;
                if (vm != null) {
                    vmAdlsAuth = vm.getAdlsAuth();
                }
                updateLiveDataRegistration(4, vmAdlsAuth);
                // adlsAuth shows exactly one of the two views: true shows mboundView28, while
                // false or null shows mboundView31.
                boolean adlsAuth = ViewDataBinding.safeUnbox(vmAdlsAuth != null ? vmAdlsAuth.getValue() : null);
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (adlsAuth) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                vmAdlsAuthViewGoneViewVisible = adlsAuth ? View.GONE : View.VISIBLE;
                vmAdlsAuthViewVisibleViewGone = adlsAuth ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                MutableLiveData<String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.getTitle();
                }
                // The title goes only to the common_title child, through setTitle further down.
                updateLiveDataRegistration(5, vmTitle);
                if (vmTitle != null) {
                    vmTitleValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                MutableLiveData<String> vmAmbulanceName = null;
                if (vm != null) {
                    vmAmbulanceName = vm.getAmbulanceName();
                }
                updateLiveDataRegistration(7, vmAmbulanceName);
                if (vmAmbulanceName != null) {
                    vmAmbulanceNameValue = vmAmbulanceName.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                MutableLiveData<RolesBean> vmRoles = null;
                if (vm != null) {
                    vmRoles = vm.getRoles();
                }
                // Observer slot 9 follows the roles LiveData, so a new RolesBean value triggers
                // this block again.
                updateLiveDataRegistration(9, vmRoles);
                RolesBean vmRolesValue = null;
                if (vmRoles != null) {
                    vmRolesValue = vmRoles.getValue();
                }
                boolean vmRolesIotDevice = false;
                if (vmRolesValue != null) {
                    // If the LiveData or its value is null, this stays false and tvBindIot is
                    // GONE.
                    vmRolesIotDevice = vmRolesValue.getIotDevice();
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (vmRolesIotDevice) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                vmRolesIotDeviceViewVisibleViewGone = vmRolesIotDevice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                MutableLiveData<String> vmAgeTypeText = null;
                if (vm != null) {
                    vmAgeTypeText = vm.getAgeTypeText();
                }
                updateLiveDataRegistration(10, vmAgeTypeText);
                if (vmAgeTypeText != null) {
                    vmAgeTypeTextValue = vmAgeTypeText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                MutableLiveData<Integer> vmFromWhere = null;
                if (vm != null) {
                    vmFromWhere = vm.getFromWhere();
                }
                updateLiveDataRegistration(11, vmFromWhere);
                // A null fromWhere becomes 0 and hides both mboundView1 and mboundView4. A value
                // of 1 shows only mboundView1, and 2 shows only mboundView4.
                int fromWhere = ViewDataBinding.safeUnbox(vmFromWhere != null ? vmFromWhere.getValue() : null);
                boolean fromWhereInt1 = fromWhere == 1;
                boolean fromWhereInt2 = fromWhere == 2;
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if (fromWhereInt1) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if (fromWhereInt2) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                vmFromWhereInt1ViewVisibleViewGone = fromWhereInt1 ? View.VISIBLE : View.GONE;
                vmFromWhereInt2ViewVisibleViewGone = fromWhereInt2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                MutableLiveData<ChestPainInfoBean> vmChestPainInfo = null;
                if (vm != null) {
                    vmChestPainInfo = vm.getChestPainInfo();
                }
                // Observes the LiveData that holds the bean. When the bean is null, every field
                // below keeps null or 0, which empties the four EditTexts and unchecks both radio
                // buttons.
                updateLiveDataRegistration(13, vmChestPainInfo);
                ChestPainInfoBean vmChestPainInfoValue = null;
                if (vmChestPainInfo != null) {
                    vmChestPainInfoValue = vmChestPainInfo.getValue();
                }
                String vmChestPainInfoCanUpdate = null;
                String vmChestPainInfoGender = null;
                String vmChestPainInfoDiagnosisType = null;
                String vmChestPainInfoAgeType = null;
                if (vmChestPainInfoValue != null) {
                    vmChestPainInfoAge = vmChestPainInfoValue.getAge();
                    vmChestPainInfoGender = vmChestPainInfoValue.getGender();
                    vmChestPainInfoDiagnosisType = vmChestPainInfoValue.getDiagnosis_type();
                    vmChestPainInfoPatientName = vmChestPainInfoValue.getPatient_name();
                    vmChestPainInfoAgeMonth = vmChestPainInfoValue.getAge_month();
                    vmChestPainInfoAgeDay = vmChestPainInfoValue.getAge_day();
                    vmChestPainInfoAgeType = vmChestPainInfoValue.getAge_type();
                    vmChestPainInfoInjuryLevel = vmChestPainInfoValue.getInjury_level();
                    vmChestPainInfoCanUpdate = vmChestPainInfoValue.getCan_update();
                }
                // Compares against "1" and "2" separately to check radioMan or radioWoman. A null
                // gender, or any other string, leaves both unchecked.
                if (vmChestPainInfoGender != null) {
                    vmChestPainInfoGenderContentEquals2 = vmChestPainInfoGender.contentEquals("2");
                    vmChestPainInfoGenderContentEquals1 = vmChestPainInfoGender.contentEquals("1");
                }
                boolean vmChestPainInfoDiagnosisTypeContentEquals3 = false;
                if (vmChestPainInfoDiagnosisType != null) {
                    // Only a diagnosis_type of "3" shows rvDiagnosisOther; null or any other value
                    // hides it.
                    vmChestPainInfoDiagnosisTypeContentEquals3 = vmChestPainInfoDiagnosisType.contentEquals("3");
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vmChestPainInfoDiagnosisTypeContentEquals3) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                boolean vmChestPainInfoAgeTypeContentEquals1 = false;
                boolean vmChestPainInfoAgeTypeContentEquals3 = false;
                boolean vmChestPainInfoAgeTypeContentEquals2 = false;
                // Worked cases for age_type. "1" hides mboundView19. "2" shows mboundView24 and
                // hides mboundView20. "3" shows mboundView22. A null value matches none of these,
                // leaving mboundView19 and mboundView20 visible and the other two hidden.
                if (vmChestPainInfoAgeType != null) {
                    vmChestPainInfoAgeTypeContentEquals1 = vmChestPainInfoAgeType.contentEquals("1");
                    vmChestPainInfoAgeTypeContentEquals3 = vmChestPainInfoAgeType.contentEquals("3");
                    vmChestPainInfoAgeTypeContentEquals2 = vmChestPainInfoAgeType.contentEquals("2");
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vmChestPainInfoAgeTypeContentEquals3) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vmChestPainInfoAgeTypeContentEquals2) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Level 4 is decided here. Level 3 is tested after this block, using the branch
                // bit set just below.
                vmChestPainInfoInjuryLevelInt4 = vmChestPainInfoInjuryLevel == 4;
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vmChestPainInfoInjuryLevelInt4) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                boolean vmChestPainInfoCanUpdateContentEquals0 = false;
                if (vmChestPainInfoCanUpdate != null) {
                    // Only a can_update of "0" shows tvMashed1 and tvMashed2; null or any other
                    // value hides both.
                    vmChestPainInfoCanUpdateContentEquals0 = vmChestPainInfoCanUpdate.contentEquals("0");
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vmChestPainInfoCanUpdateContentEquals0) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                vmChestPainInfoDiagnosisType3ViewVisibleViewGone = vmChestPainInfoDiagnosisTypeContentEquals3 ? View.VISIBLE : View.GONE;
                vmChestPainInfoAgeType1ViewGoneViewVisible = vmChestPainInfoAgeTypeContentEquals1 ? View.GONE : View.VISIBLE;
                vmChestPainInfoAgeType3ViewVisibleViewGone = vmChestPainInfoAgeTypeContentEquals3 ? View.VISIBLE : View.GONE;
                vmChestPainInfoAgeType2ViewVisibleViewGone = vmChestPainInfoAgeTypeContentEquals2 ? View.VISIBLE : View.GONE;
                boolean vmChestPainInfoAgeTypeNot2 = !vmChestPainInfoAgeTypeContentEquals2;
                vmChestPainInfoCanUpdate0ViewVisibleViewGone = vmChestPainInfoCanUpdateContentEquals0 ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vmChestPainInfoAgeTypeNot2) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                vmChestPainInfoAgeTypeNot2ViewVisibleViewGone = vmChestPainInfoAgeTypeNot2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                MutableLiveData<Boolean> vmHistory = null;
                if (vm != null) {
                    vmHistory = vm.isHistory();
                }
                updateLiveDataRegistration(14, vmHistory);
                // A null history flag counts as false, which leaves both operate labels visible
                // and clickable.
                boolean vmIsHistory = ViewDataBinding.safeUnbox(vmHistory != null ? vmHistory.getValue() : null);
                if ((dirtyFlags & 0xc4000L) != 0) {
                    if (vmIsHistory) {
                        dirtyFlags |= 0x200000L | 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L | 0x10000000000000L;
                    }
                }
                vmIsHistoryNot = !vmIsHistory;
                vmIsHistoryViewGoneViewVisible = vmIsHistory ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                MutableLiveData<Boolean> vmBindIot = null;
                if (vm != null) {
                    vmBindIot = vm.getBindIot();
                }
                updateLiveDataRegistration(15, vmBindIot);
                // bindIot picks one of two fixed labels, either the normal_btn_background or the
                // gray_dd_line_bg_200 background, and white or color66 text. A null value counts
                // as not bound.
                boolean bindIot = ViewDataBinding.safeUnbox(vmBindIot != null ? vmBindIot.getValue() : null);
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (bindIot) {
                        dirtyFlags |= 0x200000000L | 0x8000000000000L | 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L | 0x4000000000000L | 0x100000000000000L;
                    }
                }
                vmBindIotText = bindIot ? "\u5df2\u7ed1\u5b9a\u8bbe\u5907" : "\u7ed1\u5b9a\u7269\u8054\u8bbe\u5907";
                vmBindIotBackground = AppCompatResources.getDrawable(tvBindIot.getContext(),
                        bindIot ? R.drawable.normal_btn_background : R.drawable.gray_dd_line_bg_200);
                // getColorFromResource resolves the color through tvBindIot's context.
                vmBindIotTextColor = getColorFromResource(tvBindIot, bindIot ? R.color.white : R.color.color66);
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                MutableLiveData<Boolean> vmAnonymity = null;
                if (vm != null) {
                    vmAnonymity = vm.isAnonymity();
                }
                updateLiveDataRegistration(16, vmAnonymity);
                // True checks cbNameNone, disables etName and makes ivScan unclickable. False or
                // null reverses all three.
                vmIsAnonymity = ViewDataBinding.safeUnbox(vmAnonymity != null ? vmAnonymity.getValue() : null);
                if ((dirtyFlags & 0xd0000L) != 0) {
                    if (vmIsAnonymity) {
                        dirtyFlags |= 0x20000000000L | 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L | 0x1000000000000000L;
                    }
                }
                // The hint color stays color99 in both states. Both colors are still recomputed
                // each time this block runs.
                etNameHintTextColor = getColorFromResource(etName, R.color.color99);
                etNameTextColor = vmIsAnonymity
                        ? getColorFromResource(etName, R.color.color000)
                        : getColorFromResource(etName, R.color.color000);
                vmIsAnonymityNot = !vmIsAnonymity;
            }
        }
        // mboundView27 is shown for injury level 3 or 4
        boolean vmChestPainInfoInjuryLevelInt3OrInt4 = false;
        // The 0x1000000000 bit was set above only when the level is not 4, so level 3 is tested
        // only in that case. Level 3 becomes true here, level 4 becomes true in the next block,
        // and level 2 stays false, which hides mboundView27.
        if ((dirtyFlags & 0x1000000000L) != 0 && vmChestPainInfoInjuryLevel == 3) {
            vmChestPainInfoInjuryLevelInt3OrInt4 = true;
        }
        int vmChestPainInfoInjuryLevelViewVisibleViewGone = 0;
        // Uses the same mask as the chest-pain-info block, so vmChestPainInfoInjuryLevelInt4 holds
        // this pass's value when it is read.
        if ((dirtyFlags & 0xc2000L) != 0) {
            if (vmChestPainInfoInjuryLevelInt4) {
                vmChestPainInfoInjuryLevelInt3OrInt4 = true;
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (vmChestPainInfoInjuryLevelInt3OrInt4) {
                    dirtyFlags |= 0x800000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            vmChestPainInfoInjuryLevelViewVisibleViewGone = vmChestPainInfoInjuryLevelInt3OrInt4 ? View.VISIBLE : View.GONE;
        }
        // Applies the anonymity values only when anonymity, vm or a full invalidation is dirty.
        if ((dirtyFlags & 0xd0000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbNameNone, vmIsAnonymity);
            this.etName.setEnabled(vmIsAnonymityNot);
            this.etName.setTextColor(etNameTextColor);
            this.etName.setHintTextColor(etNameHintTextColor);
            this.ivScan.setClickable(vmIsAnonymityNot);
        }
        // A new vm or a full invalidation hands the reference to eight child bindings. The
        // common_title child is excluded and receives title and button flags instead.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.chestPainEcgMonitoringImage.setVm(vm);
            this.chestPainIsDeath.setVm(vm);
            this.chestPainThrombolysis.setVm(vm);
            this.chestPainTransfuse.setVm(vm);
            this.chestPainVitalSigns.setVm(vm);
            this.mboundView36.setVm(vm);
            this.mboundView81.setVm(vm);
            this.mboundView9.setVm(vm);
        }
        // TextViewBindingAdapter.setText skips text equal to what the view already shows. A rebind
        // after typing therefore does not reset the field or refire the listeners.
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(this.etAge, vmChestPainInfoAge);
            TextViewBindingAdapter.setText(this.etAgeDay, vmChestPainInfoAgeDay);
            TextViewBindingAdapter.setText(this.etAgeMonth, vmChestPainInfoAgeMonth);
            TextViewBindingAdapter.setText(this.etName, vmChestPainInfoPatientName);
            this.mboundView19.setVisibility(vmChestPainInfoAgeType1ViewGoneViewVisible);
            this.mboundView20.setVisibility(vmChestPainInfoAgeTypeNot2ViewVisibleViewGone);
            this.mboundView22.setVisibility(vmChestPainInfoAgeType3ViewVisibleViewGone);
            this.mboundView24.setVisibility(vmChestPainInfoAgeType2ViewVisibleViewGone);
            this.mboundView27.setVisibility(vmChestPainInfoInjuryLevelViewVisibleViewGone);
            CompoundButtonBindingAdapter.setChecked(this.radioMan, vmChestPainInfoGenderContentEquals1);
            CompoundButtonBindingAdapter.setChecked(this.radioWoman, vmChestPainInfoGenderContentEquals2);
            this.rvDiagnosisOther.setVisibility(vmChestPainInfoDiagnosisType3ViewVisibleViewGone);
            this.tvMashed1.setVisibility(vmChestPainInfoCanUpdate0ViewVisibleViewGone);
            this.tvMashed2.setVisibility(vmChestPainInfoCanUpdate0ViewVisibleViewGone);
        }
        // 0x80000 alone guards the one-time setup. setVm does not set this bit, so the four
        // watchers are attached and the title buttons are set only after invalidateAll. The
        // watchers pass each edit to the inverse listeners above.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAge, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAgeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAgeDay, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAgeDayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAgeMonth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAgeMonthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.mboundView11.setIsBackBtn(true);
            this.mboundView11.setIsCancelBtn(false);
            this.mboundView11.setIsSaveBtn(true);
            // With a null item animator, rvDiagnosisOther applies item changes without animation.
            this.rvDiagnosisOther.setItemAnimator((RecyclerView.ItemAnimator)null);
        }
        // One visibility value drives all three microphone icons and mboundView26 together.
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.ivAgeMic.setVisibility(vmVoiceElectronicCaseViewVisibleViewGone);
            this.ivGenderMic.setVisibility(vmVoiceElectronicCaseViewVisibleViewGone);
            this.ivNameMic.setVisibility(vmVoiceElectronicCaseViewVisibleViewGone);
            this.mboundView26.setVisibility(vmVoiceElectronicCaseViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // At most one of these two containers is visible, because fromWhere cannot equal both
            // 1 and 2.
            this.mboundView1.setVisibility(vmFromWhereInt1ViewVisibleViewGone);
            this.mboundView4.setVisibility(vmFromWhereInt2ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // vmTitleValue stays null when the LiveData or its value is null, and it is passed on
            // as is.
            this.mboundView11.setTitle(vmTitleValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // These two views always get opposite visibilities from the same adlsAuth value.
            this.mboundView28.setVisibility(vmAdlsAuthViewVisibleViewGone);
            this.mboundView31.setVisibility(vmAdlsAuthViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // Visibility and background are paired, so the title highlighted white always matches
            // the panel that is shown.
            this.rlAdls.setVisibility(vmMpdsBtnTypeInt1ViewVisibleViewGone);
            this.rlMpds.setVisibility(vmMpdsBtnTypeInt0ViewVisibleViewGone);
            ViewBindingAdapter.setBackground(this.tvAdls, vmMpdsBtnTypeInt1TvAdlsBackground);
            ViewBindingAdapter.setBackground(this.tvMpdsTitle, vmMpdsBtnTypeInt0TvMpdsTitleBackground);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // The age-type label comes from its own LiveData, separate from the age_type field
            // that controls the age rows.
            TextViewBindingAdapter.setText(this.tvAgeType, vmAgeTypeTextValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // Look and text come from bindIot, while visibility comes from roles further down, so
            // the two update under separate bits.
            ViewBindingAdapter.setBackground(this.tvBindIot, vmBindIotBackground);
            TextViewBindingAdapter.setText(this.tvBindIot, vmBindIotText);
            this.tvBindIot.setTextColor(vmBindIotTextColor);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.tvBindIot.setVisibility(vmRolesIotDeviceViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // Both call-state labels show the same string.
            TextViewBindingAdapter.setText(this.tvCallState, vmCallStateValue);
            TextViewBindingAdapter.setText(this.tvCallState1, vmCallStateValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // In history mode, both operate labels are hidden and made unclickable; otherwise they
            // are visible and clickable.
            this.tvCallStateOperate.setClickable(vmIsHistoryNot);
            this.tvCallStateOperate.setVisibility(vmIsHistoryViewGoneViewVisible);
            this.tvCallStateOperate1.setClickable(vmIsHistoryNot);
            this.tvCallStateOperate1.setVisibility(vmIsHistoryViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // ambulanceName fills tvCarNo, and a null value is passed on as null text.
            TextViewBindingAdapter.setText(this.tvCarNo, vmAmbulanceNameValue);
        }
        // Children are flushed last, after they received vm above, so their views reflect the new
        // vm within this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView81);
        executeBindingsOn(chestPainEcgMonitoringImage);
        executeBindingsOn(chestPainVitalSigns);
        executeBindingsOn(chestPainThrombolysis);
        executeBindingsOn(mboundView36);
        executeBindingsOn(chestPainTransfuse);
        executeBindingsOn(chestPainIsDeath);
    }
}
