/*
 * Binds the voice-to-text screen's layout to a VoiceToTextViewModel and a VoiceToTextActivity, and
 * passes work on to an included title binding. The constructor maps 68 view slots, copies them
 * into typed fields and calls invalidateAll, which marks everything dirty and schedules a rebind.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits, reads only the sources whose bits are set,
 * and pushes values into the MPDS text, the four clear/commit views, the timer text and the title.
 * A lifecycle owner must be set before the LiveData sources can deliver changes.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quanora.vehicle.R;

public class ActivityVoiceTextBindingImpl extends ActivityVoiceTextBinding {

    /**
     * Describes the included common_title layout and is sized to the same 68 slots that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // Slot 0 is the root, and its include of common_title lands in bindings[7], which the
        // constructor casts to CommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {7},
            new int[] {com.quanora.vehicle.R.layout.common_title});
        // Maps each view id that has no binding expression to its slot, from 8 through 67, so
        // mapBindings can place those views in the array; each slot here must agree with the index
        // the constructor reads for the matching field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_tag, 8);
        sViewsWithIds.put(R.id.et_input_patient_name, 9);
        sViewsWithIds.put(R.id.rg_patient_sex, 10);
        sViewsWithIds.put(R.id.rb_patient_sex_male, 11);
        sViewsWithIds.put(R.id.rb_patient_sex_female, 12);
        sViewsWithIds.put(R.id.tv_voice_age_tag, 13);
        sViewsWithIds.put(R.id.et_input_patient_age, 14);
        sViewsWithIds.put(R.id.tv_age_tag, 15);
        sViewsWithIds.put(R.id.et_input_voice_age_month, 16);
        sViewsWithIds.put(R.id.tv_age_month_tag, 17);
        sViewsWithIds.put(R.id.et_input_voice_age_day, 18);
        sViewsWithIds.put(R.id.tv_age_day_tag, 19);
        sViewsWithIds.put(R.id.tv_id_card_no, 20);
        sViewsWithIds.put(R.id.et_id_card, 21);
        sViewsWithIds.put(R.id.tv_id_card_type, 22);
        sViewsWithIds.put(R.id.et_id_card_type, 23);
        sViewsWithIds.put(R.id.tv_card_no, 24);
        sViewsWithIds.put(R.id.et_card, 25);
        sViewsWithIds.put(R.id.tv_emergency_contact_name, 26);
        sViewsWithIds.put(R.id.et_emergency_contact_name, 27);
        sViewsWithIds.put(R.id.tv_emergency_contact_phone, 28);
        sViewsWithIds.put(R.id.et_emergency_contact_phone, 29);
        sViewsWithIds.put(R.id.tv_onset_address, 30);
        sViewsWithIds.put(R.id.et_onset_address, 31);
        sViewsWithIds.put(R.id.tv_mpds_tag, 32);
        sViewsWithIds.put(R.id.tv_illness_weight_tag, 33);
        sViewsWithIds.put(R.id.rcy_illness_weight, 34);
        sViewsWithIds.put(R.id.et_bp, 35);
        sViewsWithIds.put(R.id.et_present_illness, 36);
        sViewsWithIds.put(R.id.et_previous_history, 37);
        sViewsWithIds.put(R.id.tv_bp, 38);
        sViewsWithIds.put(R.id.et_bp_0, 39);
        sViewsWithIds.put(R.id.et_bp_1, 40);
        sViewsWithIds.put(R.id.tv_hr, 41);
        sViewsWithIds.put(R.id.et_hr, 42);
        sViewsWithIds.put(R.id.tv_hr_unit, 43);
        sViewsWithIds.put(R.id.tv_pulse, 44);
        sViewsWithIds.put(R.id.et_pulse, 45);
        sViewsWithIds.put(R.id.tv_pulse_unit, 46);
        sViewsWithIds.put(R.id.tv_br, 47);
        sViewsWithIds.put(R.id.et_br, 48);
        sViewsWithIds.put(R.id.tv_br_unit, 49);
        sViewsWithIds.put(R.id.tv_temperature, 50);
        sViewsWithIds.put(R.id.et_temperature, 51);
        sViewsWithIds.put(R.id.tv_temperature_unit, 52);
        sViewsWithIds.put(R.id.tv_bs, 53);
        sViewsWithIds.put(R.id.et_bs, 54);
        sViewsWithIds.put(R.id.tv_blood_sugar_unit, 55);
        sViewsWithIds.put(R.id.tv_bo, 56);
        sViewsWithIds.put(R.id.et_b0, 57);
        sViewsWithIds.put(R.id.tv_bo_unit, 58);
        sViewsWithIds.put(R.id.et_remark, 59);
        sViewsWithIds.put(R.id.et_medicine, 60);
        sViewsWithIds.put(R.id.tv_attending_doctor, 61);
        sViewsWithIds.put(R.id.et_attending_doctor, 62);
        sViewsWithIds.put(R.id.tv_attending_nurse, 63);
        sViewsWithIds.put(R.id.et_attending_nurse, 64);
        sViewsWithIds.put(R.id.ll_illness_weight, 65);
        sViewsWithIds.put(R.id.tv_score, 66);
        sViewsWithIds.put(R.id.tv_clear_illness_weight, 67);
    }
    /**
     * The root RelativeLayout from slot 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVoiceTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 68 entries, indexed by
        // the layout's tag slots and by the sViewsWithIds entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local sources and matches cases 0 to 3 in onFieldChange.
        // Each later argument is one slot cast to the view type the base class expects, so
        // reordering slots or arguments would put the wrong view into a field or make the cast
        // fail.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[60]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[51]
            , (com.quanora.vehicle.databinding.CommonTitleBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[66]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Views that carry binding expressions have their tags cleared after mapping, so the tags
        // used to find them do not stay on the views.
        this.etMpds.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.icTitle);
        this.ivClearVoiceText.setTag(null);
        this.ivCommitVoiceText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClearVoiceText.setTag(null);
        this.tvCommitVoiceText.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x40, the full-refresh bit. Every mask tested in executeBindings includes
        // 0x40, so one pass reloads all sources and also applies the fixed title settings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included title keeps its own dirty flags, so a full refresh must invalidate it
        // separately.
        icTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a bit that only the title callback
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings runs the title's
        // bindings at its end.
        if (icTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 and 7 are this layout's variable ids for vm and activity. Any other id leaves state
        // unchanged and returns false, so the caller knows the layout has no such variable.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel) variable);
        }
        else if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.voice.VoiceToTextActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel Vm) {
        // The field is assigned before the flag is raised, so a pass that sees 0x10 reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls in masks 0x52 and 0x54. A new model therefore re-reads both mpdsName and
            // isSpeaking and re-registers their observers, but leaves the timer text alone because
            // 0x10 & 0x68 is zero.
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's property listeners that vm changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.quanora.vehicle.ui.voice.VoiceToTextActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x20 falls only in mask 0x68, so a new activity re-reads showTime and updates the
            // timer text and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title's LiveData bindings observe with the same owner as this
        // binding.
        icTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the title, 1 is mpdsName, 2 is isSpeaking and 3
        // is showTime. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcTitle((com.quanora.vehicle.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmMpdsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSpeaking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActivityShowTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcTitle(com.quanora.vehicle.databinding.CommonTitleBinding IcTitle, int fieldId) {
        // Only a whole-object change report becomes a dirty bit; any other field id returns false
        // and triggers nothing.
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMpdsName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMpdsName, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    // 0x2 falls only in masks 0x52 and 0x56, so a new mpdsName value updates just
                    // the MPDS text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSpeaking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSpeaking, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    // 0x4 drives only the visibility of the four clear/commit views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowTime(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityShowTime, int fieldId) {
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    // 0x8 drives only the timer text.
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
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMpdsNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMpdsName = null;
        com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSpeaking = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityShowTime = null;
        com.quanora.vehicle.ui.voice.VoiceToTextActivity activity = mActivity;
        java.lang.String activityShowTimeGetValue = null;
        int vmIsSpeakingViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmIsSpeakingGetValue = null;

        // 0x56 covers the full refresh, vm, mpdsName and isSpeaking. The two inner tests split it
        // so each source is read only when its own bits changed.
        if ((dirtyFlags & 0x56L) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                // read vm.mpdsName
                vmMpdsName = (vm != null) ? vm.getMpdsName() : null;
                // Points observer slot 1 at the current mpdsName LiveData, or drops it when vm is
                // null, so later value changes reach onChangeVmMpdsName.
                updateLiveDataRegistration(1, vmMpdsName);


                // With no model or no LiveData the value stays null, and that null is what setText
                // receives for the MPDS text.
                if (vmMpdsName != null) {
                    // read vm.mpdsName.getValue()
                    vmMpdsNameGetValue = vmMpdsName.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    // read vm.isSpeaking
                    vmIsSpeaking = vm.isSpeaking();
                }
                // Slot 2 follows the current isSpeaking LiveData; a null model passes null here
                // and stops watching the previous one.
                updateLiveDataRegistration(2, vmIsSpeaking);


                // A missing LiveData or a null value leaves vmIsSpeakingGetValue null, which
                // safeUnbox turns into false, so the views stay VISIBLE. A value of true gives
                // View.GONE and hides all four clear/commit views.
                if (vmIsSpeaking != null) {
                    // read vm.isSpeaking.getValue()
                    vmIsSpeakingGetValue = vmIsSpeaking.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSpeaking.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSpeakingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpeakingGetValue);

                if((dirtyFlags & 0x54L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsSpeakingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSpeaking.getValue()) ? View.GONE : View.VISIBLE
                    vmIsSpeakingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSpeakingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x68 covers the full refresh, activity and showTime. It is tested outside the 0x56 block
        // because the timer depends only on the activity.
        if ((dirtyFlags & 0x68L) != 0) {



                if (activity != null) {
                    // read activity.showTime
                    activityShowTime = activity.getShowTime();
                }
                // Slot 3 follows the activity's showTime LiveData, so each posted value calls
                // onChangeActivityShowTime and leads to a pass that touches only the timer.
                updateLiveDataRegistration(3, activityShowTime);


                // The value then gets "s" appended for display; for example, "12" becomes "12s".
                if (activityShowTime != null) {
                    // read activity.showTime.getValue()
                    activityShowTimeGetValue = activityShowTime.getValue();
                }


                // read (activity.showTime.getValue()) + ("s")
                activityShowTimeGetValue = (activityShowTimeGetValue) + ("s");
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs when vm, mpdsName or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMpds, vmMpdsNameGetValue);
        }
        // These title values are fixed, so they are set only on a full refresh: the cancel and
        // save buttons are turned on and the voice_to_text string becomes the title.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icTitle.setIsCancelBtn(true);
            this.icTitle.setIsSaveBtn(true);
            this.icTitle.setTitle(getRoot().getResources().getString(R.string.voice_to_text));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // One computed visibility is applied to all four views, so they always show or hide
            // together.
            this.ivClearVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
            this.ivCommitVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
            this.tvClearVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
            this.tvCommitVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, activityShowTimeGetValue);
        }
        // Runs the included title's pending bindings in the same pass, after the setters above
        // have handed it its values.
        executeBindingsOn(icTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ic_title
        flag 1 (0x2L): vm.mpdsName
        flag 2 (0x4L): vm.isSpeaking
        flag 3 (0x8L): activity.showTime
        flag 4 (0x10L): vm
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSpeaking.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSpeaking.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
