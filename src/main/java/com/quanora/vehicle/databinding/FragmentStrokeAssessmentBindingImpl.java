/*
 * Binds a stroke-assessment screen's views to a StrokeAssessmentViewModel, keeping texts and
 * visibilities in step with sixteen LiveData and list values that the model exposes. Each observed
 * value has one local field id (0 to 15) and one bit of mDirtyFlags, and the vm variable and a
 * full invalidation use bits 0x10000 and 0x20000. When an observed value or the vm changes,
 * onFieldChange or setVm sets its bit and a rebind is requested. executeBindings then takes and
 * clears the flags, re-reads only the values whose masks match, re-registers observers on them and
 * writes the results to the views. The constructor fills every view field through mapBindings
 * before invalidateAll asks for the first full pass.
 */
package com.quanora.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

/**
 * Concrete binding for the stroke-assessment fragment layout; the superclass holds the id-bearing
 * view fields and mVm, while this class holds the id-less views, the dirty-flag bookkeeping and
 * the code that copies view-model values into views.
 */
public class FragmentStrokeAssessmentBindingImpl extends FragmentStrokeAssessmentBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for the views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 29 to 40 are filled by id lookup; slots 0 to 28 come from the binding tags that
        // mapBindings reads, so a slot number here must not clash with a tagged view's index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_assessment, 29);
        // Some entries use bare integer ids instead of R.id references; they are used only as keys
        // and must equal the ids in the inflated layout, or that slot stays null and the cast in
        // the constructor yields null.
        sViewsWithIds.put(2131296415, 30);
        sViewsWithIds.put(R.id.tv_cps_assessment, 31);
        sViewsWithIds.put(2131296418, 32);
        sViewsWithIds.put(2131298354, 33);
        sViewsWithIds.put(2131296417, 34);
        sViewsWithIds.put(R.id.tv_gcs_assessment, 35);
        sViewsWithIds.put(2131298268, 36);
        sViewsWithIds.put(2131296420, 37);
        sViewsWithIds.put(R.id.ll_nihss, 38);
        sViewsWithIds.put(R.id.ll_nihss_title, 39);
        sViewsWithIds.put(2131298430, 40);
    }
    // views
    @NonNull
    private final View mboundView20;
    /**
     * Each mboundViewN field is the view at index N of the bindings array, a view without an id
     * that the binding still writes to; mboundView20 and mboundView21 are shown or hidden together
     * with the GCS result.
     */
    @NonNull
    private final LinearLayout mboundView21;
    /**
     * Shows the GCS update time exactly as stored in the GcsBean, with no formatting.
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * Shows the gcs_info_ string followed by the GCS count, for example the label plus "3" when
     * getCount() returns 3.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * mboundView3 and mboundView4 are hidden (GONE) while the CPSS time is null or empty and
     * visible otherwise.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shows the CPSS time string; a null time leaves the text empty.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * mboundView6, mboundView7 and mboundView8 show the face, arm and speech texts in that order,
     * each refreshed only when its own LiveData changes.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * mboundView10 and mboundView11 follow the LAPSS time the same way the CPSS pair follows the
     * CPSS time.
     */
    @NonNull
    private final View mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Shows the LAPSS time string as stored.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * mboundView13 to mboundView18 show, in order, the age range, epilepsy history, symptom last
     * time, move condition, blood condition and summary strings.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    /**
     * Hidden along with rcvNihssScore while the NIHSS list is null or empty.
     */
    @NonNull
    private final View mboundView26;

    /**
     * mapBindings walks the inflated tree once and returns an array of 41 slots (indices 0 to 40),
     * filling tagged views by their tag index and id-bearing views by the sViewsWithIds table.
     */
    public FragmentStrokeAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the array is built before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentStrokeAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed to the superclass is the number of observed local fields, matching cases 0
        // to 15 in onFieldChange; the views that follow are taken from fixed slots, so a slot
        // number and its cast must agree with the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 16
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tag drops the binding marker that mapBindings used to find this view,
        // leaving the view's tag free; the same is done for every tagged view below.
        this.llStrokeAssessment.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rcvNihssScore.setTag(null);
        this.scChestPainAssessment.setTag(null);
        this.tvGcsReappraisal.setTag(null);
        this.tvGcsResult.setTag(null);
        this.tvLapssReappraisal.setTag(null);
        this.tvMashed.setTag(null);
        this.tvReappraisal.setTag(null);
        this.tvStartNihss.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it no view would show model
        // values until some value changed.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20000 is part of every section mask in
                // executeBindings, so any finer bits already pending add nothing.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame merge into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the initial all-ones value before the
     * constructor resets it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the change handlers and executeBindings use when they
        // write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used when the variable is set by id; only the vm id is accepted, and the
     * return value tells the caller whether this binding knows the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the "vm" variable
        if (45 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id; null is accepted and clears the view model.
            setVm((com.quanora.vehicle.ui.event.vm.StrokeAssessmentViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x10000, which is part of every section mask, so the
     * next pass re-reads all sixteen values from the new model and moves each observer
     * registration to it.
     */
    @Override
    public void setVm(@Nullable com.quanora.vehicle.ui.event.vm.StrokeAssessmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending from earlier changes.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners registered on this binding that its vm property changed.
        notifyPropertyChanged(45);
        // Schedules the rebind; the view update happens later, not inside setVm.
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId is the slot given at
     * registration and selects the handler that sets that slot's dirty bit. A true return makes
     * the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetCpss((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.CpssInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmHasEpilepsyHistoryValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMoveConditionValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmGcsResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNotAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmNihssList((androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.NihssListBean>>) object, fieldId);
            case 6 :
                return onChangeVmBloodConditionValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSummaryValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSymptomLastTimeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmGcsInfo((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GcsBean>) object, fieldId);
            case 10 :
                return onChangeVmSpeechText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmArmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmFaceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmGetLapss((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.LapssInfoBean>) object, fieldId);
            case 14 :
                return onChangeVmNihssListGetValue((androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.NihssListBean>) object, fieldId);
            case 15 :
                return onChangeVmAgeRangeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and asks for no rebind.
        return false;
    }
    /**
     * Bit 0x1 reruns only the sections whose masks include it (0x30001), which refresh the CPSS
     * time, its visibility and the CPSS button text.
     */
    private boolean onChangeVmGetCpss(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.CpssInfoBean> VmGetCpss, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update arrives; any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the epilepsy-history text in mboundView14.
     */
    private boolean onChangeVmHasEpilepsyHistoryValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmHasEpilepsyHistoryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the move-condition text in mboundView16.
     */
    private boolean onChangeVmMoveConditionValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoveConditionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the tvGcsResult text.
     */
    private boolean onChangeVmGcsResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmGcsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of tvMashed.
     */
    private boolean onChangeVmNotAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotAllowModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 fires when the LiveData holds a different list object; the list's own contents are
     * watched separately through slot 14.
     */
    private boolean onChangeVmNihssList(androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.NihssListBean>> VmNihssList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the blood-condition text in mboundView17.
     */
    private boolean onChangeVmBloodConditionValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmBloodConditionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the summary text in mboundView18.
     */
    private boolean onChangeVmSummaryValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmSummaryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the symptom-last-time text in mboundView15.
     */
    private boolean onChangeVmSymptomLastTimeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmSymptomLastTimeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the GCS section: update time, count text, visibility and button text.
     */
    private boolean onChangeVmGcsInfo(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GcsBean> VmGcsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the speech text in mboundView8.
     */
    private boolean onChangeVmSpeechText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSpeechText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only the arm text in mboundView7.
     */
    private boolean onChangeVmArmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmArmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only the face text in mboundView6.
     */
    private boolean onChangeVmFaceText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFaceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the LAPSS section: time text, visibility and button text.
     */
    private boolean onChangeVmGetLapss(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.LapssInfoBean> VmGetLapss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when items are added, removed or replaced in the observed list itself; bit 0x4000 is
     * in the NIHSS mask 0x34020, so the empty check and the labels are redone without a new list
     * object.
     */
    private boolean onChangeVmNihssListGetValue(androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.NihssListBean> VmNihssListGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives only the age-range text in mboundView13.
     */
    private boolean onChangeVmAgeRangeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmAgeRangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: each section computes its values only when its mask matches the flag
     * snapshot, and the second half writes only to the views whose masks match, so untouched views
     * keep their current content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null vm leaves every LiveData local null, which unregisters the observers and feeds
        // null or default values to the views.
        com.quanora.vehicle.ui.event.vm.StrokeAssessmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.CpssInfoBean> vmGetCpss = null;
        com.quanora.vehicle.bean.CpssInfoBean vmGetCpssGetValue = null;
        java.lang.String vmGetCpssGetTime = null;
        boolean vmGetCpssGetTimeEmpty = false;
        boolean vmGetCpssGetTimeNull = false;
        java.lang.String vmTvReappraisalText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHasEpilepsyHistoryValue = null;
        java.lang.String vmHasEpilepsyHistoryValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMoveConditionValue = null;
        java.lang.String vmMoveConditionValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGcsResult = null;
        java.lang.String vmGcsResultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotAllowModify = null;
        boolean vmNotAllowModifyGetValue = false;
        int vmNotAllowModifyVisibility = 0;
        androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.NihssListBean>> vmNihssList = null;
        androidx.databinding.ObservableArrayList<com.quanora.vehicle.bean.NihssListBean> vmNihssListGetValue = null;
        boolean vmNihssListGetValueNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBloodConditionValue = null;
        java.lang.String vmBloodConditionValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSummaryValue = null;
        java.lang.String vmSummaryValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSymptomLastTimeValue = null;
        java.lang.String vmSymptomLastTimeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.GcsBean> vmGcsInfo = null;
        com.quanora.vehicle.bean.GcsBean vmGcsInfoGetValue = null;
        java.lang.String vmGcsInfoGetUpdateTime = null;
        int vmGcsInfoGetCount = 0;
        boolean vmGcsInfoGetUpdateTimeNull = false;
        boolean vmGcsInfoGetUpdateTimeEmpty = false;
        java.lang.String vmGcsInfoCountText = null;
        java.lang.String vmTvGcsReappraisalText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSpeechText = null;
        java.lang.String vmSpeechTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmArmText = null;
        java.lang.String vmArmTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFaceText = null;
        java.lang.String vmFaceTextGetValue = null;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.LapssInfoBean> vmGetLapss = null;
        com.quanora.vehicle.bean.LapssInfoBean vmGetLapssGetValue = null;
        java.lang.String vmGetLapssGetTime = null;
        boolean vmGetLapssGetTimeNull = false;
        boolean vmGetLapssGetTimeEmpty = false;
        java.lang.String vmTvLapssReappraisalText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAgeRangeValue = null;
        java.lang.String vmAgeRangeValueGetValue = null;

        // 0x3ffff covers bits 0 to 17, the sixteen observed values plus vm and full invalidation;
        // bits above 17 are only ever set in the local copy during this pass.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // 0x30001 is CPSS bit 0x1 plus the vm and invalidate bits, a pattern every later
            // section repeats with its own bit.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (vm != null) {
                        // read vm.getCpss
                        vmGetCpss = vm.getGetCpss();
                    }
                // Moves the slot 0 observer to the current LiveData, so a change to a replaced
                // LiveData no longer reaches this binding; passing null just removes the observer.
                updateLiveDataRegistration(0, vmGetCpss);


                if (vmGetCpss != null) {
                    // read vm.getCpss.getValue()
                    vmGetCpssGetValue = vmGetCpss.getValue();
                }


                // The time stays null when the LiveData or its value is null, which later hides
                // the CPSS views.
                if (vmGetCpssGetValue != null) {
                    // read vm.getCpss.getValue().getTime()
                    vmGetCpssGetTime = vmGetCpssGetValue.getTime();
                }


                // read vm.getCpss.getValue().getTime().contentEquals("")
                vmGetCpssGetTimeEmpty = (vmGetCpssGetTime) != null ? (vmGetCpssGetTime).contentEquals("") : false;
                // The branch result is recorded in the local flag copy only; mDirtyFlags is not
                // touched here.
                if ((dirtyFlags & 0x30001L) != 0) {
                    if(vmGetCpssGetTimeEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read (vm.getCpss.getValue().getTime()) == (null)
                vmGetCpssGetTimeNull = (vmGetCpssGetTime) == (null);
                if((dirtyFlags & 0x30001L) != 0) {
                    if(vmGetCpssGetTimeNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                // read vm.tvReappraisal.resources.getString(vm.getCpss.getValue().getTime().contentEquals("") ? @string/start_score : @string/score_again)
                vmTvReappraisalText = vmGetCpssGetTimeEmpty ? tvReappraisal.getResources().getString(R.string.start_score) : tvReappraisal.getResources().getString(R.string.score_again);
            }
            // Like the other plain string sections below, this one only fetches the LiveData,
            // re-registers it and reads its value for a single TextView.
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (vm != null) {
                        // read vm.getHasEpilepsyHistoryValue
                        vmHasEpilepsyHistoryValue = vm.getHasEpilepsyHistoryValue();
                    }
                updateLiveDataRegistration(1, vmHasEpilepsyHistoryValue);


                if (vmHasEpilepsyHistoryValue != null) {
                    // read vm.getHasEpilepsyHistoryValue.getValue()
                    vmHasEpilepsyHistoryValueGetValue = vmHasEpilepsyHistoryValue.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (vm != null) {
                        // read vm.getMoveConditionValue
                        vmMoveConditionValue = vm.getMoveConditionValue();
                    }
                updateLiveDataRegistration(2, vmMoveConditionValue);


                if (vmMoveConditionValue != null) {
                    // read vm.getMoveConditionValue.getValue()
                    vmMoveConditionValueGetValue = vmMoveConditionValue.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (vm != null) {
                        // read vm.getGcsResult
                        vmGcsResult = vm.getGcsResult();
                    }
                updateLiveDataRegistration(3, vmGcsResult);


                if (vmGcsResult != null) {
                    // read vm.getGcsResult.getValue()
                    vmGcsResultGetValue = vmGcsResult.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so tvMashed is GONE unless the value is
            // exactly true.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (vm != null) {
                        // read vm.getNotAllowModify
                        vmNotAllowModify = vm.getNotAllowModify();
                    }
                updateLiveDataRegistration(4, vmNotAllowModify);


                // read vm.getNotAllowModify.getValue(), null counts as false
                vmNotAllowModifyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNotAllowModify != null ? vmNotAllowModify.getValue() : null);
                // True maps to visibility 0 (View.VISIBLE) and false to 8 (View.GONE).
                if((dirtyFlags & 0x30010L) != 0) {
                    if(vmNotAllowModifyGetValue) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                // read vm.getNotAllowModify.getValue() ? View.VISIBLE : View.GONE
                vmNotAllowModifyVisibility = ((vmNotAllowModifyGetValue) ? (0) : (8));
            }
            // 0x34020 includes both the LiveData bit 0x20 and the list-content bit 0x4000, so
            // either kind of change reruns this section.
            if ((dirtyFlags & 0x34020L) != 0) {

                    if (vm != null) {
                        // read vm.getNihssList
                        vmNihssList = vm.getNihssList();
                    }
                updateLiveDataRegistration(5, vmNihssList);


                if (vmNihssList != null) {
                    // read vm.getNihssList.getValue()
                    vmNihssListGetValue = vmNihssList.getValue();
                }
                // Observes the list itself in slot 14 so item changes arrive through
                // onFieldChange; a null list removes that observer.
                updateRegistration(14, vmNihssListGetValue);


                // read (vm.getNihssList.getValue()) == (null)
                vmNihssListGetValueNull = (vmNihssListGetValue) == (null);
                // Bit 0x40000 marks a non-null list and is read again below to decide whether
                // size() needs checking.
                if((dirtyFlags & 0x34020L) != 0) {
                    if(vmNihssListGetValueNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (vm != null) {
                        // read vm.getBloodConditionValue
                        vmBloodConditionValue = vm.getBloodConditionValue();
                    }
                updateLiveDataRegistration(6, vmBloodConditionValue);


                if (vmBloodConditionValue != null) {
                    // read vm.getBloodConditionValue.getValue()
                    vmBloodConditionValueGetValue = vmBloodConditionValue.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (vm != null) {
                        // read vm.getSummaryValue
                        vmSummaryValue = vm.getSummaryValue();
                    }
                updateLiveDataRegistration(7, vmSummaryValue);


                if (vmSummaryValue != null) {
                    // read vm.getSummaryValue.getValue()
                    vmSummaryValueGetValue = vmSummaryValue.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (vm != null) {
                        // read vm.getSymptomLastTimeValue
                        vmSymptomLastTimeValue = vm.getSymptomLastTimeValue();
                    }
                updateLiveDataRegistration(8, vmSymptomLastTimeValue);


                if (vmSymptomLastTimeValue != null) {
                    // read vm.getSymptomLastTimeValue.getValue()
                    vmSymptomLastTimeValueGetValue = vmSymptomLastTimeValue.getValue();
                }
            }
            // The GCS section reads both the update time and the count from one GcsBean; with a
            // null bean the time stays null and the count stays 0.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (vm != null) {
                        // read vm.getGcsInfo
                        vmGcsInfo = vm.getGcsInfo();
                    }
                updateLiveDataRegistration(9, vmGcsInfo);


                if (vmGcsInfo != null) {
                    // read vm.getGcsInfo.getValue()
                    vmGcsInfoGetValue = vmGcsInfo.getValue();
                }


                if (vmGcsInfoGetValue != null) {
                    // read vm.getGcsInfo.getValue().getUpdate_time()
                    vmGcsInfoGetUpdateTime = vmGcsInfoGetValue.getUpdate_time();
                    // read vm.getGcsInfo.getValue().getCount()
                    vmGcsInfoGetCount = vmGcsInfoGetValue.getCount();
                }


                // read (vm.getGcsInfo.getValue().getUpdate_time()) == (null)
                vmGcsInfoGetUpdateTimeNull = (vmGcsInfoGetUpdateTime) == (null);
                // read @string/gcs_info_ + vm.getGcsInfo.getValue().getCount()
                vmGcsInfoCountText = mboundView23.getResources().getString(R.string.gcs_info_) + vmGcsInfoGetCount;
                // A null update time is recorded as its own case because contentEquals("") cannot
                // be called on it.
                if ((dirtyFlags & 0x30200L) != 0) {
                    if(vmGcsInfoGetUpdateTimeNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                // read vm.getGcsInfo.getValue().getUpdate_time().contentEquals("")
                vmGcsInfoGetUpdateTimeEmpty = (vmGcsInfoGetUpdateTime) != null ? (vmGcsInfoGetUpdateTime).contentEquals("") : false;
                // Only a non-null time can be empty; for null this stays false and the null flag
                // above carries the case.
                if ((dirtyFlags & 0x30200L) != 0) {
                    if(vmGcsInfoGetUpdateTimeEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read vm.tvGcsReappraisal.resources.getString(vm.getGcsInfo.getValue().getUpdate_time().contentEquals("") ? @string/start_score : @string/score_again)
                vmTvGcsReappraisalText = tvGcsReappraisal.getResources().getString(vmGcsInfoGetUpdateTimeEmpty ? R.string.start_score : R.string.score_again);
            }
            // Speech text for mboundView8, refreshed only on bit 0x400 or a vm or full change.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (vm != null) {
                        // read vm.getSpeechText
                        vmSpeechText = vm.getSpeechText();
                    }
                updateLiveDataRegistration(10, vmSpeechText);


                if (vmSpeechText != null) {
                    // read vm.getSpeechText.getValue()
                    vmSpeechTextGetValue = vmSpeechText.getValue();
                }
            }
            // Arm text for mboundView7, refreshed only on bit 0x800 or a vm or full change.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (vm != null) {
                        // read vm.getArmText
                        vmArmText = vm.getArmText();
                    }
                updateLiveDataRegistration(11, vmArmText);


                if (vmArmText != null) {
                    // read vm.getArmText.getValue()
                    vmArmTextGetValue = vmArmText.getValue();
                }
            }
            // Face text for mboundView6, refreshed only on bit 0x1000 or a vm or full change.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (vm != null) {
                        // read vm.getFaceText
                        vmFaceText = vm.getFaceText();
                    }
                updateLiveDataRegistration(12, vmFaceText);


                if (vmFaceText != null) {
                    // read vm.getFaceText.getValue()
                    vmFaceTextGetValue = vmFaceText.getValue();
                }
            }
            // The LAPSS section mirrors the CPSS one, with mask 0x32000 and observer slot 13.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (vm != null) {
                        // read vm.getLapss
                        vmGetLapss = vm.getGetLapss();
                    }
                // Slot 13 must match case 13 in onFieldChange, or LAPSS changes would set the
                // wrong dirty bit.
                updateLiveDataRegistration(13, vmGetLapss);


                if (vmGetLapss != null) {
                    // read vm.getLapss.getValue()
                    vmGetLapssGetValue = vmGetLapss.getValue();
                }


                if (vmGetLapssGetValue != null) {
                    // read vm.getLapss.getValue().getTime()
                    vmGetLapssGetTime = vmGetLapssGetValue.getTime();
                }


                // read (vm.getLapss.getValue().getTime()) == (null)
                vmGetLapssGetTimeNull = (vmGetLapssGetTime) == (null);
                // The null check comes before the empty check because the empty check treats null
                // as not empty.
                if((dirtyFlags & 0x32000L) != 0) {
                    if(vmGetLapssGetTimeNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read vm.getLapss.getValue().getTime().contentEquals("")
                vmGetLapssGetTimeEmpty = (vmGetLapssGetTime) != null ? (vmGetLapssGetTime).contentEquals("") : false;
                // Empty time selects start_score below; any other non-null time selects
                // score_again.
                if ((dirtyFlags & 0x32000L) != 0) {
                    if(vmGetLapssGetTimeEmpty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                // read vm.tvLapssReappraisal.resources.getString(vm.getLapss.getValue().getTime().contentEquals("") ? @string/start_score : @string/score_again)
                vmTvLapssReappraisalText = tvLapssReappraisal.getResources().getString(vmGetLapssGetTimeEmpty ? R.string.start_score : R.string.score_again);
            }
            // Age range for mboundView13, under mask 0x38000 and observer slot 15.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (vm != null) {
                        // read vm.getAgeRange
                        vmAgeRangeValue = vm.getAgeRangeValue();
                    }
                updateLiveDataRegistration(15, vmAgeRangeValue);


                if (vmAgeRangeValue != null) {
                    // read vm.getAgeRange.getValue()
                    vmAgeRangeValueGetValue = vmAgeRangeValue.getValue();
                }
            }
        }

        // LAPSS result is hidden while its time is null or empty
        boolean vmGetLapssGetTimeMissing = vmGetLapssGetTimeEmpty;
        // Starts at 0 (visible) and is used only when the LAPSS mask matched, since the views are
        // written under that same mask.
        int vmGetLapssVisibility = 0;
        // Null or empty time counts as missing: for example a time of "" or null gives 8 (GONE),
        // and a time such as "09:30" gives 0 (VISIBLE).
        if ((dirtyFlags & 0x32000L) != 0) {
            if (vmGetLapssGetTimeNull) {
                vmGetLapssGetTimeMissing = true;
            }
            if (vmGetLapssGetTimeMissing) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            // The same value is applied to both mboundView10 and mboundView11 so the row and its
            // container hide together.
            vmGetLapssVisibility = vmGetLapssGetTimeMissing ? 8 : 0;
        }

        // GCS result is hidden while its update time is null or empty
        boolean vmGcsInfoGetUpdateTimeMissing = vmGcsInfoGetUpdateTimeEmpty;
        int vmGcsInfoVisibility = 0;
        // GCS follows the same rule: a null or empty update time hides mboundView20 and
        // mboundView21, and any other time shows them.
        if ((dirtyFlags & 0x30200L) != 0) {
            if (vmGcsInfoGetUpdateTimeNull) {
                vmGcsInfoGetUpdateTimeMissing = true;
            }
            if (vmGcsInfoGetUpdateTimeMissing) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            // Computed here instead of inside the GCS section because it needs both the null and
            // the empty results.
            vmGcsInfoVisibility = vmGcsInfoGetUpdateTimeMissing ? 8 : 0;
        }

        // CPSS result is hidden while its time is null or empty
        boolean vmGetCpssGetTimeMissing = vmGetCpssGetTimeEmpty;
        int vmGetCpssVisibility = 0;
        // CPSS follows the same rule for mboundView3 and mboundView4.
        if ((dirtyFlags & 0x30001L) != 0) {
            if (vmGetCpssGetTimeNull) {
                vmGetCpssGetTimeMissing = true;
            }
            if (vmGetCpssGetTimeMissing) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            // With a null time the views are hidden while tvReappraisal still reads score_again,
            // since only an empty time selects start_score.
            vmGetCpssVisibility = vmGetCpssGetTimeMissing ? 8 : 0;
        }

        // NIHSS scores are hidden while the list is null or empty
        boolean vmNihssListEmpty = (dirtyFlags & 0x40000L) != 0 && (vmNihssListGetValue != null ? vmNihssListGetValue.size() : 0) == 0;
        // Stays 0 (visible) when the NIHSS mask did not match; it is written only under that mask.
        int vmNihssListVisibility = 0;
        java.lang.String vmTvStartNihssText = null;
        // A null list or a list of size 0 counts as empty: 0 items give GONE and start_score, and
        // 2 items give VISIBLE and score_again.
        if ((dirtyFlags & 0x34020L) != 0) {
            // Null is handled here because the size check above runs only when the non-null bit
            // 0x40000 was set in this pass.
            if (vmNihssListGetValueNull) {
                vmNihssListEmpty = true;
            }
            if (vmNihssListEmpty) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
            }
            vmNihssListVisibility = vmNihssListEmpty ? 8 : 0;
            // Unlike the CPSS, GCS and LAPSS labels, this label follows the same empty test that
            // hides the list, so a null list also reads start_score.
            vmTvStartNihssText = tvStartNihss.getResources().getString(vmNihssListEmpty ? R.string.start_score : R.string.score_again);
        }

        // View writes are grouped by the same masks used to compute the values, so each view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x32000L) != 0) {
            this.mboundView10.setVisibility(vmGetLapssVisibility);
            this.mboundView11.setVisibility(vmGetLapssVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, avoiding needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmGetLapssGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLapssReappraisal, vmTvLapssReappraisalText);
        }
        // Only the age-range LiveData, the vm or a full invalidation refresh mboundView13.
        if ((dirtyFlags & 0x38000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmAgeRangeValueGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmHasEpilepsyHistoryValueGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmSymptomLastTimeValueGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmMoveConditionValueGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmBloodConditionValueGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmSummaryValueGetValue);
        }
        // The GCS group writes both visibility views, the update time, the count text and the
        // button label together from one snapshot of the bean.
        if ((dirtyFlags & 0x30200L) != 0) {
            this.mboundView20.setVisibility(vmGcsInfoVisibility);
            this.mboundView21.setVisibility(vmGcsInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmGcsInfoGetUpdateTime);
            // vmGcsInfoCountText is never null here because string concatenation turns a null
            // label into text, so the count is always appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmGcsInfoCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGcsReappraisal, vmTvGcsReappraisalText);
        }
        // Hides both mboundView26 and the RecyclerView for an empty list; the list items
        // themselves are not bound in this class.
        if ((dirtyFlags & 0x34020L) != 0) {
            this.mboundView26.setVisibility(vmNihssListVisibility);
            this.rcvNihssScore.setVisibility(vmNihssListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartNihss, vmTvStartNihssText);
        }
        // CPSS views use the values computed in the first section and the visibility worked out
        // after the sections.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.mboundView3.setVisibility(vmGetCpssVisibility);
            this.mboundView4.setVisibility(vmGetCpssVisibility);
            // A null time clears the text, matching the hidden state of the row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetCpssGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReappraisal, vmTvReappraisalText);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFaceTextGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmArmTextGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmSpeechTextGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGcsResult, vmGcsResultGetValue);
        }
        // tvMashed appears only when the notAllowModify value is true.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.tvMashed.setVisibility(vmNotAllowModifyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
