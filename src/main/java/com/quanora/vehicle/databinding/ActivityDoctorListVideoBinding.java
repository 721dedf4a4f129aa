/*
 * Holds the views of the searchable, refreshable doctor list for video calls and the
 * DoctorListForVideoViewModel variable, with setVm left to a subclass. Every inflate and bind
 * variant reaches the activity_doctor_list_video layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed. View fields are final and are assigned
 * once by the constructor.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.videoCall.vm.DoctorListForVideoViewModel;

public abstract class ActivityDoctorListVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchDoctor;

  /**
   * Typed as a plain View, so callers get the included top view itself rather than a nested
   * binding.
   */
  @NonNull
  public final View includeDoctorListTop;

  @NonNull
  public final RecyclerView rcvDoctorList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSelectDepartment;

  @NonNull
  public final TextView tvSelectDepartment;

  @NonNull
  public final TextView tvStartVideo;

  /**
   * Exposed through getVm; a subclass setter writes it.
   */
  @Bindable
  protected DoctorListForVideoViewModel mVm;

  /**
   * The views arrive in a fixed order from the subclass, and _localFieldCount sets how many
   * observable fields it tracks.
   */
  protected ActivityDoctorListVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchDoctor, View includeDoctorListTop,
      RecyclerView rcvDoctorList, SmartRefreshLayout refreshLayout,
      RelativeLayout rlSelectDepartment, TextView tvSelectDepartment, TextView tvStartVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchDoctor = etSearchDoctor;
    this.includeDoctorListTop = includeDoctorListTop;
    this.rcvDoctorList = rcvDoctorList;
    this.refreshLayout = refreshLayout;
    this.rlSelectDepartment = rlSelectDepartment;
    this.tvSelectDepartment = tvSelectDepartment;
    this.tvStartVideo = tvStartVideo;
  }

  /**
   * The subclass decides which views refresh when vm is set.
   */
  public abstract void setVm(@Nullable DoctorListForVideoViewModel vm);

  @Nullable
  public DoctorListForVideoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDoctorListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDoctorListVideoBinding>inflateInternal(inflater, R.layout.activity_doctor_list_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityDoctorListVideoBinding>inflateInternal(inflater, R.layout.activity_doctor_list_video, null, false, component);
  }

  public static ActivityDoctorListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_doctor_list_video; the result is cast to this
    // binding type.
    return (ActivityDoctorListVideoBinding)bind(component, view, R.layout.activity_doctor_list_video);
  }
}
