/*
 * Binds a records screen to a CarRecordsViewModel by watching two of its LiveData values, a report
 * state string and a TimeRecordBean, and pushing their contents into the views held by the
 * FragmentCarRecordsBinding superclass. The values set there are text, visibility, text color and
 * background. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits and recomputes only the view groups whose
 * inputs changed. The report state controls only tvMashed's visibility, while the time record
 * feeds the call-help time, location row, four time labels and the picture and voice counts.
 */
package com.quanora.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quanora.vehicle.BR;
import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.TimeRecordBean;
import com.quanora.vehicle.ui.event.vm.CarRecordsViewModel;

/**
 * Uses two LiveData observer slots: slot 0 for vm.reportState and slot 1 for vm.getTimeRecord.
 * Their indices match the cases in onFieldChange and the first argument of
 * updateLiveDataRegistration.
 */
public class FragmentCarRecordsBindingImpl extends FragmentCarRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots 12 to 41 in the bindings array for views that have
        // an id but no bound expression. Ids written as plain numbers are used as they stand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_car_records, 12);
        sViewsWithIds.put(2131296776, 13);
        sViewsWithIds.put(2131296775, 14);
        sViewsWithIds.put(R.id.rl_call_help_time, 15);
        sViewsWithIds.put(R.id.tv_arrival_address, 16);
        sViewsWithIds.put(R.id.ll_time, 17);
        sViewsWithIds.put(2131296992, 18);
        sViewsWithIds.put(R.id.ll_time_line, 19);
        sViewsWithIds.put(2131296685, 20);
        sViewsWithIds.put(2131296686, 21);
        sViewsWithIds.put(2131296687, 22);
        sViewsWithIds.put(R.id.tv_start_time, 23);
        sViewsWithIds.put(2131296951, 24);
        sViewsWithIds.put(R.id.ll_arrive_time_line, 25);
        sViewsWithIds.put(2131296640, 26);
        sViewsWithIds.put(2131296641, 27);
        sViewsWithIds.put(2131296642, 28);
        sViewsWithIds.put(R.id.tv_arrive_time, 29);
        sViewsWithIds.put(2131296981, 30);
        sViewsWithIds.put(R.id.ll_leave_time_line, 31);
        sViewsWithIds.put(2131296673, 32);
        sViewsWithIds.put(2131296674, 33);
        sViewsWithIds.put(2131296675, 34);
        sViewsWithIds.put(R.id.tv_leave_time, 35);
        sViewsWithIds.put(2131296976, 36);
        sViewsWithIds.put(R.id.ll_hospital_time_line, 37);
        sViewsWithIds.put(2131296666, 38);
        sViewsWithIds.put(2131296667, 39);
        sViewsWithIds.put(2131296668, 40);
        sViewsWithIds.put(R.id.tv_hospital_time, 41);
    }
    /**
     * Root NestedScrollView, kept at slot 0 of the bindings array.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentCarRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 42 covers slots 0 to 41: slots 0 to 11 come from the bound views, and
        // 12 to 41 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentCarRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of LiveData slots. The casts must follow the parameter order
        // of the superclass constructor, so each slot index has to match the view type declared
        // there.
        super(bindingComponent, root, 2
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[4]
            , (ImageView) bindings[38]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[41]
            , (TextView) bindings[35]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags on the bound views once they have been assigned to fields.
        this.ivDeleteCallTime.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLocation.setTag(null);
        this.tvCallHelpTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMashed.setTag(null);
        this.tvTime0.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvUploadPicNum.setTag(null);
        this.tvUploadVoiceNum.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings fills in every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because bit 0x8 alone already selects both recompute
        // branches in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 45 is the only one accepted, and it is the same id setVm passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (45 == variableId) {
            setVm((CarRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the view model does not subscribe to its LiveData here. Registration happens in the
     * next executeBindings, and bit 0x4 makes both branches there run again.
     */
    public void setVm(@Nullable CarRecordsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by observer slot: 0 is the report state and 1 is the time
        // record. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReportState((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmGetTimeRecord((MutableLiveData<TimeRecordBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReportState(MutableLiveData<String> VmReportState, int fieldId) {
        // Only a BR._all notification marks the report state as dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetTimeRecord(MutableLiveData<TimeRecordBean> VmGetTimeRecord, int fieldId) {
        // Sets bit 0x2, which falls inside mask 0xe but not 0xd. A time-record change therefore
        // never touches tvMashed.
        if (fieldId == BR._all) {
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarRecordsViewModel vm = mVm;
        MutableLiveData<String> vmReportState = null;
        String vmReportStateGetValue = null;
        boolean vmReportStateGetValueIs1 = false;
        int vmReportStateGetValueIs1ViewVISIBLEViewGONE = 0;
        MutableLiveData<TimeRecordBean> vmGetTimeRecord = null;
        TimeRecordBean vmGetTimeRecordGetValue = null;
        TimeRecordBean.JzAddress vmGetTimeRecordJzAddress = null;
        TimeRecordBean.TimeInfo vmGetTimeRecordTimeInfo = null;
        int vmGetTimeRecordImgNum = 0;
        int vmGetTimeRecordVoiceNum = 0;
        String vmGetTimeRecordImgNumString = null;
        String vmGetTimeRecordVoiceNumString = null;
        String vmGetTimeRecordJzAddressAddress = null;
        String vmGetTimeRecordTimeInfoArriveHospitalTime = null;
        String vmGetTimeRecordTimeInfoEmergencyCallTime = null;
        String vmGetTimeRecordTimeInfoArriveSceneTime = null;
        String vmGetTimeRecordTimeInfoStartTime = null;
        String vmGetTimeRecordTimeInfoLeaveSceneTime = null;
        int ivDeleteCallTimeVisibility = 0;
        int rlLocationVisibility = 0;
        Drawable tvTime0Background = null;
        int tvTime0TextColor = 0;
        Drawable tvTime1Background = null;
        int tvTime1TextColor = 0;
        Drawable tvTime2Background = null;
        int tvTime2TextColor = 0;
        Drawable tvTime3Background = null;
        int tvTime3TextColor = 0;

        // Mask 0xf covers all four flags. Mask 0xd below is report state, vm and full invalidate.
        // Mask 0xe is time record, vm and full invalidate. For example, setVm yields 0x4, which
        // passes both masks, while a report-state change yields 0x1, which passes only 0xd.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.reportState
                        vmReportState = vm.getReportState();
                    }
                    // Points observer slot 0 at the current LiveData before its value is read.
                    // When vm or its LiveData is null, the slot ends up observing nothing.
                    updateLiveDataRegistration(0, vmReportState);

                    if (vmReportState != null) {
                        // read vm.reportState.getValue()
                        vmReportStateGetValue = vmReportState.getValue();
                    }

                    if (vmReportStateGetValue != null) {
                        // Only the exact string "1" shows tvMashed; a null or any other value
                        // gives GONE.
                        vmReportStateGetValueIs1 = vmReportStateGetValue.contentEquals("1");
                    }

                    vmReportStateGetValueIs1ViewVISIBLEViewGONE = ((vmReportStateGetValueIs1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getTimeRecord
                        vmGetTimeRecord = vm.getGetTimeRecord();
                    }
                    // Re-points observer slot 1 at the current time-record LiveData, so later
                    // value changes come back through onFieldChange case 1.
                    updateLiveDataRegistration(1, vmGetTimeRecord);

                    if (vmGetTimeRecord != null) {
                        // read vm.getTimeRecord.getValue()
                        vmGetTimeRecordGetValue = vmGetTimeRecord.getValue();
                    }

                    // With no record, the address and time info stay null and both counts stay 0,
                    // so the text views show blanks and "0".
                    if (vmGetTimeRecordGetValue != null) {
                        vmGetTimeRecordJzAddress = vmGetTimeRecordGetValue.getJz_address();
                        vmGetTimeRecordImgNum = vmGetTimeRecordGetValue.getImg_num();
                        vmGetTimeRecordVoiceNum = vmGetTimeRecordGetValue.getVoice_num();
                        vmGetTimeRecordTimeInfo = vmGetTimeRecordGetValue.getTime_info();
                    }

                    if (vmGetTimeRecordJzAddress != null) {
                        vmGetTimeRecordJzAddressAddress = vmGetTimeRecordJzAddress.getAddress();
                    }

                    // Converts the counts to strings so they are set as text; for example, an
                    // image count of 3 becomes "3".
                    vmGetTimeRecordImgNumString = "" + vmGetTimeRecordImgNum;
                    vmGetTimeRecordVoiceNumString = "" + vmGetTimeRecordVoiceNum;

                    if (vmGetTimeRecordTimeInfo != null) {
                        vmGetTimeRecordTimeInfoArriveHospitalTime = vmGetTimeRecordTimeInfo.getArrive_hospital_time();
                        vmGetTimeRecordTimeInfoEmergencyCallTime = vmGetTimeRecordTimeInfo.getEmergency_call_time();
                        vmGetTimeRecordTimeInfoArriveSceneTime = vmGetTimeRecordTimeInfo.getArrive_scene_time();
                        vmGetTimeRecordTimeInfoStartTime = vmGetTimeRecordTimeInfo.getStart_time();
                        vmGetTimeRecordTimeInfoLeaveSceneTime = vmGetTimeRecordTimeInfo.getLeave_scene_time();
                    }

                    // True only for a non-null empty string. This matters for the location row: an
                    // address of "Main St" with a null arrival time keeps the row VISIBLE, while
                    // the same address with an arrival time of "" hides it.
                    boolean vmGetTimeRecordTimeInfoArriveSceneTimeEmpty = vmGetTimeRecordTimeInfoArriveSceneTime != null
                            && vmGetTimeRecordTimeInfoArriveSceneTime.contentEquals("");
                    boolean vmGetTimeRecordJzAddressAddressNullOrEmpty = vmGetTimeRecordJzAddressAddress == null
                            || vmGetTimeRecordJzAddressAddress.contentEquals("");
                    boolean vmGetTimeRecordTimeInfoArriveHospitalTimeNullOrEmpty = vmGetTimeRecordTimeInfoArriveHospitalTime == null
                            || vmGetTimeRecordTimeInfoArriveHospitalTime.contentEquals("");
                    boolean vmGetTimeRecordTimeInfoEmergencyCallTimeNullOrEmpty = vmGetTimeRecordTimeInfoEmergencyCallTime == null
                            || vmGetTimeRecordTimeInfoEmergencyCallTime.contentEquals("");
                    boolean vmGetTimeRecordTimeInfoArriveSceneTimeNullOrEmpty = vmGetTimeRecordTimeInfoArriveSceneTime == null
                            || vmGetTimeRecordTimeInfoArriveSceneTimeEmpty;
                    boolean vmGetTimeRecordTimeInfoStartTimeNullOrEmpty = vmGetTimeRecordTimeInfoStartTime == null
                            || vmGetTimeRecordTimeInfoStartTime.contentEquals("");
                    boolean vmGetTimeRecordTimeInfoLeaveSceneTimeNullOrEmpty = vmGetTimeRecordTimeInfoLeaveSceneTime == null
                            || vmGetTimeRecordTimeInfoLeaveSceneTime.contentEquals("");

                    // The delete icon appears only when an emergency call time is present, whether
                    // that time is null or empty.
                    ivDeleteCallTimeVisibility = ((vmGetTimeRecordTimeInfoEmergencyCallTimeNullOrEmpty) ? (View.GONE) : (View.VISIBLE));

                    // a recorded time is shown green, a missing one gray
                    tvTime3TextColor = ((vmGetTimeRecordTimeInfoArriveHospitalTimeNullOrEmpty) ? (getColorFromResource(tvTime3, R.color.color77)) : (getColorFromResource(tvTime3, R.color.green_24a891)));
                    // The label-to-time pairing is tvTime0 for start, tvTime1 for scene arrival,
                    // tvTime2 for scene departure and tvTime3 for hospital arrival. The background
                    // follows the same present/missing test as the text color.
                    tvTime3Background = ((vmGetTimeRecordTimeInfoArriveHospitalTimeNullOrEmpty) ? (AppCompatResources.getDrawable(tvTime3.getContext(), R.drawable.gray77_line_bg_200)) : (AppCompatResources.getDrawable(tvTime3.getContext(), R.drawable.green_line_bg_200)));
                    tvTime1Background = ((vmGetTimeRecordTimeInfoArriveSceneTimeNullOrEmpty) ? (AppCompatResources.getDrawable(tvTime1.getContext(), R.drawable.gray77_line_bg_200)) : (AppCompatResources.getDrawable(tvTime1.getContext(), R.drawable.green_line_bg_200)));
                    tvTime1TextColor = ((vmGetTimeRecordTimeInfoArriveSceneTimeNullOrEmpty) ? (getColorFromResource(tvTime1, R.color.color77)) : (getColorFromResource(tvTime1, R.color.green_24a891)));
                    tvTime0TextColor = ((vmGetTimeRecordTimeInfoStartTimeNullOrEmpty) ? (getColorFromResource(tvTime0, R.color.color77)) : (getColorFromResource(tvTime0, R.color.green_24a891)));
                    tvTime0Background = ((vmGetTimeRecordTimeInfoStartTimeNullOrEmpty) ? (AppCompatResources.getDrawable(tvTime0.getContext(), R.drawable.gray77_line_bg_200)) : (AppCompatResources.getDrawable(tvTime0.getContext(), R.drawable.green_line_bg_200)));
                    tvTime2Background = ((vmGetTimeRecordTimeInfoLeaveSceneTimeNullOrEmpty) ? (AppCompatResources.getDrawable(tvTime2.getContext(), R.drawable.gray77_line_bg_200)) : (AppCompatResources.getDrawable(tvTime2.getContext(), R.drawable.green_line_bg_200)));
                    tvTime2TextColor = ((vmGetTimeRecordTimeInfoLeaveSceneTimeNullOrEmpty) ? (getColorFromResource(tvTime2, R.color.color77)) : (getColorFromResource(tvTime2, R.color.green_24a891)));

                    // the location row is hidden without an address or when the arrival-at-scene time is empty
                    rlLocationVisibility = ((vmGetTimeRecordJzAddressAddressNullOrEmpty || vmGetTimeRecordTimeInfoArriveSceneTimeEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The time-record views are written only under mask 0xe. This keeps the default locals,
        // which are blank and 0, from being pushed into the views on a report-state-only pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivDeleteCallTime.setVisibility(ivDeleteCallTimeVisibility);
            this.rlLocation.setVisibility(rlLocationVisibility);
            TextViewBindingAdapter.setText(this.tvCallHelpTime, vmGetTimeRecordTimeInfoEmergencyCallTime);
            TextViewBindingAdapter.setText(this.tvLocation, vmGetTimeRecordJzAddressAddress);
            ViewBindingAdapter.setBackground(this.tvTime0, tvTime0Background);
            this.tvTime0.setTextColor(tvTime0TextColor);
            ViewBindingAdapter.setBackground(this.tvTime1, tvTime1Background);
            this.tvTime1.setTextColor(tvTime1TextColor);
            ViewBindingAdapter.setBackground(this.tvTime2, tvTime2Background);
            this.tvTime2.setTextColor(tvTime2TextColor);
            ViewBindingAdapter.setBackground(this.tvTime3, tvTime3Background);
            this.tvTime3.setTextColor(tvTime3TextColor);
            TextViewBindingAdapter.setText(this.tvUploadPicNum, vmGetTimeRecordImgNumString);
            TextViewBindingAdapter.setText(this.tvUploadVoiceNum, vmGetTimeRecordVoiceNumString);
        }
        // Under mask 0xd only tvMashed is updated, using the visibility computed in the
        // report-state branch.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvMashed.setVisibility(vmReportStateGetValueIs1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reportState
        flag 1 (0x2L): vm.getTimeRecord
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
