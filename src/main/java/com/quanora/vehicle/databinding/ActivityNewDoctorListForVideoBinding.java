/*
 * Holds typed references to every named view of the activity_new_doctor_list_for_video layout,
 * plus the nested CommonTitleBinding for its included title bar and the view-model variable. The
 * static inflate and bind factories all pass that layout id to ViewDataBinding, which builds the
 * concrete subclass. The subclass then supplies setVm and the code that copies view-model values
 * onto these views. Callers inflate or bind first, then call setVm and usually setLifecycleOwner,
 * and read the public fields to attach adapters and listeners.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;

/**
 * Abstract so the field list and factories stay fixed, while the subclass owns dirty tracking and
 * executeBindings.
 */
public abstract class ActivityNewDoctorListForVideoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEmer;

  @NonNull
  public final CheckBox cbItemOuter;

  /**
   * Binding of the included title layout rather than a plain view, so its own variables, such as
   * the title, can be set through it.
   */
  @NonNull
  public final CommonTitleBinding consultationHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivEmerCalling;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final LinearLayout llCheckHos;

  @NonNull
  public final LinearLayout llCheckWarn;

  @NonNull
  public final LinearLayout llDepartmentFirstAidGroup;

  @NonNull
  public final LinearLayout llDutyState;

  @NonNull
  public final LinearLayout llInitiateGuidance;

  @NonNull
  public final LinearLayout llInvitedDoctors;

  @NonNull
  public final LinearLayout llItemOuter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlStartConsultation;

  @NonNull
  public final RelativeLayout rlStartConsultationAll;

  @NonNull
  public final RecyclerView rvSelectDoctor;

  @NonNull
  public final RecyclerView rvSelectTeam;

  @NonNull
  public final RecyclerView rvSelectedDoctors;

  @NonNull
  public final TextView tvChooseDoctor;

  @NonNull
  public final TextView tvConsultationInformation;

  @NonNull
  public final TextView tvDutyState;

  @NonNull
  public final TextView tvItemOuter;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartConsultation;

  @NonNull
  public final TextView viewBg;

  /**
   * Backing field for the vm variable; getVm only reads it, and only the subclass's setVm writes
   * it.
   */
  @Bindable
  protected NewDoctorListForVideoViewModel mVm;

  /**
   * Receives views already found by the subclass from the inflated layout; _localFieldCount tells
   * the base class how many observable slots to reserve, and the subclass passes 7.
   */
  protected ActivityNewDoctorListForVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEmer, CheckBox cbItemOuter, CommonTitleBinding consultationHeader,
      EditText etSearch, ImageView ivDoctor, ImageView ivEmerCalling, ImageView ivWen,
      LinearLayout llCheckHos, LinearLayout llCheckWarn, LinearLayout llDepartmentFirstAidGroup,
      LinearLayout llDutyState, LinearLayout llInitiateGuidance, LinearLayout llInvitedDoctors,
      LinearLayout llItemOuter, LinearLayout llSearch, RelativeLayout rlStartConsultation,
      RelativeLayout rlStartConsultationAll, RecyclerView rvSelectDoctor, RecyclerView rvSelectTeam,
      RecyclerView rvSelectedDoctors, TextView tvChooseDoctor, TextView tvConsultationInformation,
      TextView tvDutyState, TextView tvItemOuter, TextView tvNum, TextView tvStartConsultation,
      TextView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEmer = cbEmer;
    this.cbItemOuter = cbItemOuter;
    this.consultationHeader = consultationHeader;
    this.etSearch = etSearch;
    this.ivDoctor = ivDoctor;
    this.ivEmerCalling = ivEmerCalling;
    this.ivWen = ivWen;
    this.llCheckHos = llCheckHos;
    this.llCheckWarn = llCheckWarn;
    this.llDepartmentFirstAidGroup = llDepartmentFirstAidGroup;
    this.llDutyState = llDutyState;
    this.llInitiateGuidance = llInitiateGuidance;
    this.llInvitedDoctors = llInvitedDoctors;
    this.llItemOuter = llItemOuter;
    this.llSearch = llSearch;
    this.rlStartConsultation = rlStartConsultation;
    this.rlStartConsultationAll = rlStartConsultationAll;
    this.rvSelectDoctor = rvSelectDoctor;
    this.rvSelectTeam = rvSelectTeam;
    this.rvSelectedDoctors = rvSelectedDoctors;
    this.tvChooseDoctor = tvChooseDoctor;
    this.tvConsultationInformation = tvConsultationInformation;
    this.tvDutyState = tvDutyState;
    this.tvItemOuter = tvItemOuter;
    this.tvNum = tvNum;
    this.tvStartConsultation = tvStartConsultation;
    this.viewBg = viewBg;
  }

  /**
   * Stores the view model and schedules a rebind; a null value makes every bound value fall back
   * to null, false or 0 on the next pass.
   */
  public abstract void setVm(@Nullable NewDoctorListForVideoViewModel vm);

  @Nullable
  public NewDoctorListForVideoViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component, so any custom binding adapters registered there
   * are applied.
   */
  @NonNull
  public static ActivityNewDoctorListForVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; root may be null when the result is
   * not attached.
   */
  @NonNull
  public static ActivityNewDoctorListForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDoctorListForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so this cast is valid only
    // for that layout.
    return ViewDataBinding.<ActivityNewDoctorListForVideoBinding>inflateInternal(inflater, R.layout.activity_new_doctor_list_for_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewDoctorListForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, as used for an activity's whole
    // content view.
    return ViewDataBinding.<ActivityNewDoctorListForVideoBinding>inflateInternal(inflater, R.layout.activity_new_doctor_list_for_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNewDoctorListForVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDoctorListForVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_new_doctor_list_for_video, since bind
    // picks the binding by the layout id given.
    return (ActivityNewDoctorListForVideoBinding)bind(component, view, R.layout.activity_new_doctor_list_for_video);
  }
}
