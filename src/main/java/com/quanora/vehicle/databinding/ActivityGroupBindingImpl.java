/*
 * Connects a 74-slot view array to the typed fields of ActivityGroupBinding and fills several of
 * those views from a GroupInfoViewModel. The static table gives each view id a slot, and
 * mapBindings fills the slots while the private constructor passes them to the superclass in slot
 * order. setViewModel, invalidateAll and onFieldChange all set the same single dirty bit and ask
 * for a rebind. executeBindings then clears the bit and re-reads all seven LiveData values of the
 * model. Because there is only one bit, any change rewrites every bound view.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Written in the generated style for layout activity_group: every view is found by its id (no bound expressions).
public class ActivityGroupBindingImpl extends ActivityGroupBinding  {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 73.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads for that view.
        // For example, R.id.back is put at 1 and bindings[1] becomes the FrameLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanora.vehicle.R.id.back, 1);
        sViewsWithIds.put(com.quanora.vehicle.R.id.btn_cancel, 2);
        sViewsWithIds.put(com.quanora.vehicle.R.id.img_empty, 3);
        sViewsWithIds.put(com.quanora.vehicle.R.id.initiate_audio_and_video, 4);
        sViewsWithIds.put(com.quanora.vehicle.R.id.initiate_warning, 5);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_arrive_time_1, 6);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_arrive_time_2, 7);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_arrive_time_3, 8);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_delete_call_time, 9);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_hospital_time_1, 10);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_hospital_time_2, 11);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_hospital_time_3, 12);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_jianhu, 13);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_leave_time, 14);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_leave_time_1, 15);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_leave_time_2, 16);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_leave_time_3, 17);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_scan, 18);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_start_time_1, 19);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_start_time_2, 20);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_start_time_3, 21);
        sViewsWithIds.put(com.quanora.vehicle.R.id.iv_usb, 22);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_arrive_time, 23);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_arrive_time_line, 24);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_call_status, 25);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_call_status_top, 26);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_hospital_time, 27);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_hospital_time_line, 28);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_leave_time, 29);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_leave_time_line, 30);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_name, 31);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_start_time, 32);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_time, 33);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_time_line, 34);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_upload_pic, 35);
        sViewsWithIds.put(com.quanora.vehicle.R.id.ll_upload_voice, 36);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rcv_patient_list, 37);
        sViewsWithIds.put(com.quanora.vehicle.R.id.refresh, 38);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_call_help_time, 39);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_call_hospital, 40);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_group_title, 41);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_hospital_time, 42);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_leave_time, 43);
        sViewsWithIds.put(com.quanora.vehicle.R.id.rl_location, 44);
        sViewsWithIds.put(com.quanora.vehicle.R.id.save, 45);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_add_patient, 46);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_arrival_address, 47);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_arrive_time, 48);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_call_help_time, 49);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_call_hospital_again, 50);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_call_hospital_department, 51);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_call_hospital_department_phone, 52);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_call_hospital_status, 53);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_call_state, 54);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_call_state_operation, 55);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_car_no, 56);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_equipment, 57);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_hospital_name, 58);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_hospital_time, 59);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_initiate_audio_and_video, 60);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_leave_time, 61);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_leave_time_star, 62);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_location, 63);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_shadow, 64);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_star, 65);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_start_time, 66);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_time_0, 67);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_time_1, 68);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_time_2, 69);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_time_3, 70);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_upload_pic_num, 71);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_upload_voice_num, 72);
        sViewsWithIds.put(com.quanora.vehicle.R.id.tv_voice_add_patient, 73);
    }

    /**
     * Public entry point: walks the root's view tree once and passes the filled slot array to the
     * private constructor.
     */
    public ActivityGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 74 covers the root at index 0 plus the 73 mapped ids, so it must grow
        // whenever an id is added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments after the count follow slot order 1 to 73. Each cast must match the view class in
     * the layout, or construction fails with a ClassCastException.
     */
    private ActivityGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 7 reserves the observer slots 0 to 6 that executeBindings
        // registers LiveData into; a registration index at or above this count would fall outside
        // the reserved slots.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which overwrites the
        // all-ones start value of mDirtyFlags with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because observers and setters can mark it from outside
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the variable id this layout uses for its view model. Any other id leaves the
        // binding unchanged and returns false, so callers can tell the variable was not accepted.
        if (43 == variableId) {
            setViewModel((com.quanora.vehicle.ui.event.vm.GroupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanora.vehicle.ui.event.vm.GroupInfoViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the scheduled rebind reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 43 changed, then requests a rebind that
        // runs executeBindings later.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives here with the _all field id, so any of the seven observed
        // slots marks the single bit and returns true to request a rebind. Other field ids are
        // ignored.
        if (fieldId == com.quanora.vehicle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before reading, so a change that lands during this pass sets the
            // bit again and causes another pass.
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.event.vm.GroupInfoViewModel viewModel = mViewModel;
        // With no model, the views and the existing LiveData registrations are left as they were.
        if (viewModel == null) {
            return;
        }
        // ambulance plate, monitor device, call state, time record (address, counts), call status, scan right, refreshing
        updateLiveDataRegistration(0, viewModel.getAmbulanceName());
        // Registering the same LiveData again keeps its observer. A different instance in a slot
        // replaces the old observer, so the slot numbers 0 to 6 must stay fixed. Observation takes
        // effect only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(1, viewModel.getBindName());
        updateLiveDataRegistration(2, viewModel.getCallState());
        updateLiveDataRegistration(3, viewModel.getGetTimeRecord());
        updateLiveDataRegistration(4, viewModel.getCheckCallStatus());
        updateLiveDataRegistration(5, viewModel.getCanScan());
        updateLiveDataRegistration(6, viewModel.getRefreshing());
        // Each text is read with getValue, so it shows the value current at this pass rather than
        // waiting for the next emission.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, viewModel.getAmbulanceName().getValue());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipment, viewModel.getBindName().getValue());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallState, viewModel.getCallState().getValue());
        // While no time record is present, the location, count and call-time views keep their
        // previous text.
        com.quanora.vehicle.bean.TimeRecordBean timeRecord = viewModel.getGetTimeRecord().getValue();
        if (timeRecord != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, timeRecord.getJz_address().getAddress());
            // The counts are turned into decimal strings, so an image count of 3 is shown as "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadPicNum, String.valueOf(timeRecord.getImg_num()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadVoiceNum, String.valueOf(timeRecord.getVoice_num()));
            // The call time read here decides between the stored time and a prompt.
            java.lang.String callTime = timeRecord.getTime_info().getEmergency_call_time();
            // An empty call time shows the select_time string resource instead, for example ""
            // becomes that prompt, while a value such as "10:05" is shown as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallHelpTime,
                    callTime.isEmpty() ? getRoot().getContext().getString(com.quanora.vehicle.R.string.select_time) : callTime);
        }
        // The hospital name is written only when a call status exists; otherwise tvHospitalName
        // keeps its last text.
        com.quanora.vehicle.bean.CallStatusBean callStatus = viewModel.getCheckCallStatus().getValue();
        if (callStatus != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalName, callStatus.getInfo().getHospital_name());
        }
        // Only Boolean.TRUE shows the scan icon. Both false and a null value hide it with GONE,
        // which removes it from the layout.
        this.ivScan.setVisibility(Boolean.TRUE.equals(viewModel.getCanScan().getValue()) ? View.VISIBLE : View.GONE);
        // A null refreshing value counts as false, so the refresh spinner stops.
        this.refresh.setRefreshing(Boolean.TRUE.equals(viewModel.getRefreshing().getValue()));
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 0x1 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
