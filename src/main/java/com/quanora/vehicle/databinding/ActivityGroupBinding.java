/*
 * Typed view holder for the activity_group layout. It exposes every view with an id in that layout
 * as a final public field and holds the GroupInfoViewModel variable that the layout binds to.
 * Callers get an instance from the static inflate methods, which build the view tree from
 * R.layout.activity_group, or from bind, which wraps a tree already inflated from that layout. The
 * class is abstract and leaves setViewModel to a concrete subclass. getViewModel reads back
 * whatever that setter wrote into mViewModel.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel;

public abstract class ActivityGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView initiateAudioAndVideo;

  @NonNull
  public final TextView initiateWarning;

  @NonNull
  public final ImageView ivArriveTime1;

  @NonNull
  public final ImageView ivArriveTime2;

  @NonNull
  public final ImageView ivArriveTime3;

  @NonNull
  public final ImageView ivDeleteCallTime;

  @NonNull
  public final ImageView ivHospitalTime1;

  @NonNull
  public final ImageView ivHospitalTime2;

  @NonNull
  public final ImageView ivHospitalTime3;

  @NonNull
  public final ImageView ivJianhu;

  @NonNull
  public final ImageView ivLeaveTime;

  @NonNull
  public final ImageView ivLeaveTime1;

  @NonNull
  public final ImageView ivLeaveTime2;

  @NonNull
  public final ImageView ivLeaveTime3;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivStartTime1;

  @NonNull
  public final ImageView ivStartTime2;

  @NonNull
  public final ImageView ivStartTime3;

  @NonNull
  public final ImageView ivUsb;

  @NonNull
  public final RelativeLayout llArriveTime;

  @NonNull
  public final LinearLayout llArriveTimeLine;

  @NonNull
  public final RelativeLayout llCallStatus;

  @NonNull
  public final LinearLayout llCallStatusTop;

  @NonNull
  public final RelativeLayout llHospitalTime;

  @NonNull
  public final LinearLayout llHospitalTimeLine;

  @NonNull
  public final RelativeLayout llLeaveTime;

  @NonNull
  public final LinearLayout llLeaveTimeLine;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final RelativeLayout llStartTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeLine;

  @NonNull
  public final LinearLayout llUploadPic;

  @NonNull
  public final LinearLayout llUploadVoice;

  /**
   * The patient list and its pull-to-refresh container are plain view references here. This class
   * attaches no adapter, layout manager or refresh listener to them, so the code that owns the
   * binding must set those up.
   */
  @NonNull
  public final RecyclerView rcvPatientList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlCallHelpTime;

  @NonNull
  public final RelativeLayout rlCallHospital;

  @NonNull
  public final RelativeLayout rlGroupTitle;

  @NonNull
  public final LinearLayout rlHospitalTime;

  @NonNull
  public final LinearLayout rlLeaveTime;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvAddPatient;

  @NonNull
  public final TextView tvArrivalAddress;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCallHelpTime;

  @NonNull
  public final TextView tvCallHospitalAgain;

  @NonNull
  public final TextView tvCallHospitalDepartment;

  @NonNull
  public final TextView tvCallHospitalDepartmentPhone;

  @NonNull
  public final TextView tvCallHospitalStatus;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallStateOperation;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalTime;

  @NonNull
  public final TextView tvInitiateAudioAndVideo;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvLeaveTimeStar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime0;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvUploadPicNum;

  @NonNull
  public final TextView tvUploadVoiceNum;

  @NonNull
  public final TextView tvVoiceAddPatient;

  @Bindable
  protected GroupInfoViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy and only stores them. Many parameters
   * share a type, such as the long runs of ImageView and TextView, so passing them out of order
   * would still compile but would put views under the wrong field names.
   */
  protected ActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, TextView btnCancel, ImageView imgEmpty, TextView initiateAudioAndVideo,
      TextView initiateWarning, ImageView ivArriveTime1, ImageView ivArriveTime2,
      ImageView ivArriveTime3, ImageView ivDeleteCallTime, ImageView ivHospitalTime1,
      ImageView ivHospitalTime2, ImageView ivHospitalTime3, ImageView ivJianhu, ImageView ivLeaveTime,
      ImageView ivLeaveTime1, ImageView ivLeaveTime2, ImageView ivLeaveTime3, ImageView ivScan,
      ImageView ivStartTime1, ImageView ivStartTime2, ImageView ivStartTime3, ImageView ivUsb,
      RelativeLayout llArriveTime, LinearLayout llArriveTimeLine, RelativeLayout llCallStatus,
      LinearLayout llCallStatusTop, RelativeLayout llHospitalTime, LinearLayout llHospitalTimeLine,
      RelativeLayout llLeaveTime, LinearLayout llLeaveTimeLine, RelativeLayout llName,
      RelativeLayout llStartTime, LinearLayout llTime, LinearLayout llTimeLine, LinearLayout llUploadPic,
      LinearLayout llUploadVoice, RecyclerView rcvPatientList, SwipeRefreshLayout refresh,
      RelativeLayout rlCallHelpTime, RelativeLayout rlCallHospital, RelativeLayout rlGroupTitle,
      LinearLayout rlHospitalTime, LinearLayout rlLeaveTime, RelativeLayout rlLocation, TextView save,
      TextView tvAddPatient, TextView tvArrivalAddress, TextView tvArriveTime, TextView tvCallHelpTime,
      TextView tvCallHospitalAgain, TextView tvCallHospitalDepartment, TextView tvCallHospitalDepartmentPhone,
      TextView tvCallHospitalStatus, TextView tvCallState, TextView tvCallStateOperation,
      TextView tvCarNo, TextView tvEquipment, TextView tvHospitalName, TextView tvHospitalTime,
      TextView tvInitiateAudioAndVideo, TextView tvLeaveTime, TextView tvLeaveTimeStar,
      TextView tvLocation, TextView tvShadow, TextView tvStar, TextView tvStartTime, TextView tvTime0,
      TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvUploadPicNum,
      TextView tvUploadVoiceNum, TextView tvVoiceAddPatient) {
    // _localFieldCount sizes the base class's table of observable fields that this binding listens
    // to. It must equal the number of observable slots the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.imgEmpty = imgEmpty;
    this.initiateAudioAndVideo = initiateAudioAndVideo;
    this.initiateWarning = initiateWarning;
    this.ivArriveTime1 = ivArriveTime1;
    this.ivArriveTime2 = ivArriveTime2;
    this.ivArriveTime3 = ivArriveTime3;
    this.ivDeleteCallTime = ivDeleteCallTime;
    this.ivHospitalTime1 = ivHospitalTime1;
    this.ivHospitalTime2 = ivHospitalTime2;
    this.ivHospitalTime3 = ivHospitalTime3;
    this.ivJianhu = ivJianhu;
    this.ivLeaveTime = ivLeaveTime;
    this.ivLeaveTime1 = ivLeaveTime1;
    this.ivLeaveTime2 = ivLeaveTime2;
    this.ivLeaveTime3 = ivLeaveTime3;
    this.ivScan = ivScan;
    this.ivStartTime1 = ivStartTime1;
    this.ivStartTime2 = ivStartTime2;
    this.ivStartTime3 = ivStartTime3;
    this.ivUsb = ivUsb;
    this.llArriveTime = llArriveTime;
    this.llArriveTimeLine = llArriveTimeLine;
    this.llCallStatus = llCallStatus;
    this.llCallStatusTop = llCallStatusTop;
    this.llHospitalTime = llHospitalTime;
    this.llHospitalTimeLine = llHospitalTimeLine;
    this.llLeaveTime = llLeaveTime;
    this.llLeaveTimeLine = llLeaveTimeLine;
    this.llName = llName;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.llTimeLine = llTimeLine;
    this.llUploadPic = llUploadPic;
    this.llUploadVoice = llUploadVoice;
    this.rcvPatientList = rcvPatientList;
    this.refresh = refresh;
    this.rlCallHelpTime = rlCallHelpTime;
    this.rlCallHospital = rlCallHospital;
    this.rlGroupTitle = rlGroupTitle;
    this.rlHospitalTime = rlHospitalTime;
    this.rlLeaveTime = rlLeaveTime;
    this.rlLocation = rlLocation;
    this.save = save;
    this.tvAddPatient = tvAddPatient;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvArriveTime = tvArriveTime;
    this.tvCallHelpTime = tvCallHelpTime;
    this.tvCallHospitalAgain = tvCallHospitalAgain;
    this.tvCallHospitalDepartment = tvCallHospitalDepartment;
    this.tvCallHospitalDepartmentPhone = tvCallHospitalDepartmentPhone;
    this.tvCallHospitalStatus = tvCallHospitalStatus;
    this.tvCallState = tvCallState;
    this.tvCallStateOperation = tvCallStateOperation;
    this.tvCarNo = tvCarNo;
    this.tvEquipment = tvEquipment;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalTime = tvHospitalTime;
    this.tvInitiateAudioAndVideo = tvInitiateAudioAndVideo;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLeaveTimeStar = tvLeaveTimeStar;
    this.tvLocation = tvLocation;
    this.tvShadow = tvShadow;
    this.tvStar = tvStar;
    this.tvStartTime = tvStartTime;
    this.tvTime0 = tvTime0;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvUploadPicNum = tvUploadPicNum;
    this.tvUploadVoiceNum = tvUploadVoiceNum;
    this.tvVoiceAddPatient = tvVoiceAddPatient;
  }

  public abstract void setViewModel(@Nullable GroupInfoViewModel viewModel);

  @Nullable
  public GroupInfoViewModel getViewModel() {
    // Returns the stored field directly, so the result is null until a model is set, and reading
    // it triggers no binding work.
    return mViewModel;
  }

  /**
   * Uses the default binding component, which is whatever was last installed through
   * DataBindingUtil.setDefaultComponent and may be null.
   */
  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group and returns its binding as this type. When
    // attachToRoot is true and root is non-null, the new view is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example by passing it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument overload with root null and attachToRoot false, so
    // the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, and that tree must come from
   * activity_group, the layout id used for the lookup.
   */
  public static ActivityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast to this type
    // holds because the id passed is activity_group.
    return (ActivityGroupBinding)bind(component, view, R.layout.activity_group);
  }
}
