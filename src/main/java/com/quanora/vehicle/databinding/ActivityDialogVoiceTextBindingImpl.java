/*
 * Binds the voice-to-text dialog layout to a VoiceToTextViewModel through two observed LiveData
 * fields: isSpeaking as local field 0 and type as local field 1. setVm and the LiveData callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits
 * and applies separate masks: an isSpeaking change refreshes only the input and the clear and
 * commit controls, and a type change refreshes only two example texts. A new vm or a full
 * invalidation refreshes both groups, while setActivity stores the activity without refreshing
 * anything.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityDialogVoiceTextBindingImpl extends ActivityDialogVoiceTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings need to be invalidated or executed.
        sIncludes = null;
        // Slots 8 to 13 are found by view id; the lower slots come from tagged views, which the
        // constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_example_3, 8);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_example_1, 9);
        sViewsWithIds.put(2131297702, 10);
        sViewsWithIds.put(2131298162, 11);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_start_voice, 12);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_start_voice, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDialogVoiceTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDialogVoiceTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: isSpeaking and type, registered under ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.etInputVoice.setTag(null);
        this.ivClearVoiceText.setTag(null);
        this.ivCommitVoiceText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClearVoiceText.setTag(null);
        this.tvCommitVoiceText.setTag(null);
        this.tvExample2.setTag(null);
        this.tvExample4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to both the 0x15 and 0x16 masks, so the first pass binds both view
                // groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 45 (vm) and 7 (activity) are accepted; others return false.
        if (45 == variableId) {
            setVm((com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel) variable);
        }
        else if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 belongs to both masks, so a new vm re-reads both isSpeaking and type.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Sets no dirty flag, so it changes no view on its own.
     */
    public void setActivity(@Nullable com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSpeaking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSpeaking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSpeaking, int fieldId) {
        // Field id 0 means the Boolean value changed; 0x1 is only in the 0x15 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmType, int fieldId) {
        // 0x2 is only in the 0x16 mask, so a type change leaves the speaking controls alone.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock so later changes start a fresh set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSpeaking = null;
        boolean vmIsSpeakingGetValue = false;
        boolean vmIsSpeakingNot = false;
        int vmIsSpeakingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmType = null;
        boolean vmTypeInt0 = false;
        java.lang.String vmTypeInt0TvExample4AndroidStringVoiceSample4TvExample4AndroidStringVoiceSample5 = null;
        java.lang.String vmTypeInt0TvExample2AndroidStringVoiceSample2TvExample2AndroidStringVoiceSample6 = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is 0x1 | 0x4 | 0x10: an isSpeaking change, a new vm, or a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isSpeaking
                    vmIsSpeaking = vm.isSpeaking();
                }
                // Registering null when there is no vm drops observation of any earlier isSpeaking
                // LiveData.
                updateLiveDataRegistration(0, vmIsSpeaking);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSpeaking.getValue())
                vmIsSpeakingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpeaking != null ? vmIsSpeaking.getValue() : null);
                if(vmIsSpeakingGetValue) {
                        // Branch bits set on the local copy only; nothing later in this pass reads
                        // them.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read vm.isSpeaking.getValue() ? View.GONE : View.VISIBLE
                vmIsSpeakingViewGONEViewVISIBLE = ((vmIsSpeakingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the input is only editable while not speaking
                vmIsSpeakingNot = !vmIsSpeakingGetValue;
            }
            // 0x16 is 0x2 | 0x4 | 0x10: a type change, a new vm, or a full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                }
                updateLiveDataRegistration(1, vmType);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue()) == 0
                    vmTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmType != null ? vmType.getValue() : null) == 0;
                if(vmTypeInt0) {
                        dirtyFlags |= 0x40L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue()) == 0 ? @string/voice_sample_4 : @string/voice_sample_5
                vmTypeInt0TvExample4AndroidStringVoiceSample4TvExample4AndroidStringVoiceSample5 = ((vmTypeInt0) ? (tvExample4.getResources().getString(R.string.voice_sample_4)) : (tvExample4.getResources().getString(R.string.voice_sample_5)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue()) == 0 ? @string/voice_sample_2 : @string/voice_sample_6
                vmTypeInt0TvExample2AndroidStringVoiceSample2TvExample2AndroidStringVoiceSample6 = ((vmTypeInt0) ? (tvExample2.getResources().getString(R.string.voice_sample_2)) : (tvExample2.getResources().getString(R.string.voice_sample_6)));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // While speaking, the input is disabled and the four clear and commit views are GONE;
            // otherwise they are enabled and VISIBLE.
            this.etInputVoice.setEnabled(vmIsSpeakingNot);
            this.ivClearVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
            this.ivCommitVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
            this.tvClearVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
            this.tvCommitVoiceText.setVisibility(vmIsSpeakingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Only examples 2 and 4 vary with type; the other example texts are not bound here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExample2, vmTypeInt0TvExample2AndroidStringVoiceSample2TvExample2AndroidStringVoiceSample6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExample4, vmTypeInt0TvExample4AndroidStringVoiceSample4TvExample4AndroidStringVoiceSample5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSpeaking
        flag 1 (0x2L): vm.type
        flag 2 (0x4L): vm
        flag 4 (0x10L): null
        flags 7, 8 (0x80L, 0x100L): vm.isSpeaking.getValue() ? View.GONE : View.VISIBLE
        flags 5, 6, 9, 10 (0x20L, 0x40L, 0x200L, 0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue()) == 0
    flag mapping end*/
}
