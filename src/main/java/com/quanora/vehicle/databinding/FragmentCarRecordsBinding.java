/*
 * Exposes the id-bearing views of fragment_car_records as typed final fields, plus a bindable
 * CarRecordsViewModel slot, and supplies the static factories that produce the concrete binding. A
 * subclass passes all forty-one views to the protected constructor, which stores each one once.
 * Callers then reach the views directly and hand over the view model with setVm. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_car_records, while bind attaches to a
 * view already inflated from that layout.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class FragmentCarRecordsBinding extends ViewDataBinding {
  /**
   * The fields are grouped by widget type and sorted by name within each group, and the
   * constructor takes its parameters in the same order.
   */
  @NonNull
  public final android.widget.ImageView ivArriveTime1;

  @NonNull
  public final android.widget.ImageView ivArriveTime2;

  @NonNull
  public final android.widget.ImageView ivArriveTime3;

  @NonNull
  public final android.widget.ImageView ivDeleteCallTime;

  @NonNull
  public final android.widget.ImageView ivHospitalTime1;

  @NonNull
  public final android.widget.ImageView ivHospitalTime2;

  @NonNull
  public final android.widget.ImageView ivHospitalTime3;

  @NonNull
  public final android.widget.ImageView ivLeaveTime1;

  @NonNull
  public final android.widget.ImageView ivLeaveTime2;

  @NonNull
  public final android.widget.ImageView ivLeaveTime3;

  @NonNull
  public final android.widget.ImageView ivStartTime1;

  @NonNull
  public final android.widget.ImageView ivStartTime2;

  @NonNull
  public final android.widget.ImageView ivStartTime3;

  @NonNull
  public final android.widget.LinearLayout llArriveTimeLine;

  @NonNull
  public final android.widget.LinearLayout llCarRecords;

  @NonNull
  public final android.widget.LinearLayout llHospitalTimeLine;

  @NonNull
  public final android.widget.LinearLayout llLeaveTimeLine;

  @NonNull
  public final android.widget.LinearLayout llTime;

  @NonNull
  public final android.widget.LinearLayout llTimeLine;

  @NonNull
  public final android.widget.LinearLayout llUploadPic;

  @NonNull
  public final android.widget.LinearLayout llUploadVoice;

  @NonNull
  public final android.widget.RelativeLayout rlArriveTime;

  @NonNull
  public final android.widget.RelativeLayout rlCallHelpTime;

  @NonNull
  public final android.widget.RelativeLayout rlHospitalTime;

  @NonNull
  public final android.widget.RelativeLayout rlLeaveTime;

  @NonNull
  public final android.widget.RelativeLayout rlLocation;

  @NonNull
  public final android.widget.RelativeLayout rlStartTime;

  @NonNull
  public final android.widget.TextView tvArrivalAddress;

  @NonNull
  public final android.widget.TextView tvArriveTime;

  @NonNull
  public final android.widget.TextView tvCallHelpTime;

  @NonNull
  public final android.widget.TextView tvHospitalTime;

  @NonNull
  public final android.widget.TextView tvLeaveTime;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvMashed;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvTime0;

  @NonNull
  public final android.widget.TextView tvTime1;

  @NonNull
  public final android.widget.TextView tvTime2;

  @NonNull
  public final android.widget.TextView tvTime3;

  @NonNull
  public final android.widget.TextView tvUploadPicNum;

  @NonNull
  public final android.widget.TextView tvUploadVoiceNum;

  /**
   * Protected so that the concrete subclass's setVm can assign it; getVm reads it back directly.
   */
  @Bindable
  protected com.quanora.vehicle.ui.event.vm.CarRecordsViewModel mVm;

  /**
   * Thirteen ImageViews and fourteen TextViews arrive as runs of same-typed parameters, so passing
   * two of them in the wrong order still compiles and silently binds the wrong views; the order
   * must match the field list above.
   */
  protected FragmentCarRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArriveTime1,
      android.widget.ImageView ivArriveTime2,
      android.widget.ImageView ivArriveTime3,
      android.widget.ImageView ivDeleteCallTime,
      android.widget.ImageView ivHospitalTime1,
      android.widget.ImageView ivHospitalTime2,
      android.widget.ImageView ivHospitalTime3,
      android.widget.ImageView ivLeaveTime1,
      android.widget.ImageView ivLeaveTime2,
      android.widget.ImageView ivLeaveTime3,
      android.widget.ImageView ivStartTime1,
      android.widget.ImageView ivStartTime2,
      android.widget.ImageView ivStartTime3,
      android.widget.LinearLayout llArriveTimeLine,
      android.widget.LinearLayout llCarRecords,
      android.widget.LinearLayout llHospitalTimeLine,
      android.widget.LinearLayout llLeaveTimeLine,
      android.widget.LinearLayout llTime,
      android.widget.LinearLayout llTimeLine,
      android.widget.LinearLayout llUploadPic,
      android.widget.LinearLayout llUploadVoice,
      android.widget.RelativeLayout rlArriveTime,
      android.widget.RelativeLayout rlCallHelpTime,
      android.widget.RelativeLayout rlHospitalTime,
      android.widget.RelativeLayout rlLeaveTime,
      android.widget.RelativeLayout rlLocation,
      android.widget.RelativeLayout rlStartTime,
      android.widget.TextView tvArrivalAddress,
      android.widget.TextView tvArriveTime,
      android.widget.TextView tvCallHelpTime,
      android.widget.TextView tvHospitalTime,
      android.widget.TextView tvLeaveTime,
      android.widget.TextView tvLocation,
      android.widget.TextView tvMashed,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvTime0,
      android.widget.TextView tvTime1,
      android.widget.TextView tvTime2,
      android.widget.TextView tvTime3,
      android.widget.TextView tvUploadPicNum,
      android.widget.TextView tvUploadVoiceNum) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track,
    // and the superclass receives it before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArriveTime1 = ivArriveTime1;
    this.ivArriveTime2 = ivArriveTime2;
    this.ivArriveTime3 = ivArriveTime3;
    this.ivDeleteCallTime = ivDeleteCallTime;
    this.ivHospitalTime1 = ivHospitalTime1;
    this.ivHospitalTime2 = ivHospitalTime2;
    this.ivHospitalTime3 = ivHospitalTime3;
    this.ivLeaveTime1 = ivLeaveTime1;
    this.ivLeaveTime2 = ivLeaveTime2;
    this.ivLeaveTime3 = ivLeaveTime3;
    this.ivStartTime1 = ivStartTime1;
    this.ivStartTime2 = ivStartTime2;
    this.ivStartTime3 = ivStartTime3;
    this.llArriveTimeLine = llArriveTimeLine;
    this.llCarRecords = llCarRecords;
    this.llHospitalTimeLine = llHospitalTimeLine;
    this.llLeaveTimeLine = llLeaveTimeLine;
    this.llTime = llTime;
    this.llTimeLine = llTimeLine;
    this.llUploadPic = llUploadPic;
    this.llUploadVoice = llUploadVoice;
    this.rlArriveTime = rlArriveTime;
    this.rlCallHelpTime = rlCallHelpTime;
    this.rlHospitalTime = rlHospitalTime;
    this.rlLeaveTime = rlLeaveTime;
    this.rlLocation = rlLocation;
    this.rlStartTime = rlStartTime;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvArriveTime = tvArriveTime;
    this.tvCallHelpTime = tvCallHelpTime;
    this.tvHospitalTime = tvHospitalTime;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLocation = tvLocation;
    this.tvMashed = tvMashed;
    this.tvStartTime = tvStartTime;
    this.tvTime0 = tvTime0;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvUploadPicNum = tvUploadPicNum;
    // From here on every view field is set, and because each is final, the references never change
    // for the life of the binding.
    this.tvUploadVoiceNum = tvUploadVoiceNum;
  }

  /**
   * Abstract, so storing the model and any rebind it triggers are left to the concrete subclass.
   */
  public abstract void setVm(@Nullable com.quanora.vehicle.ui.event.vm.CarRecordsViewModel Vm);

  @Nullable
  public com.quanora.vehicle.ui.event.vm.CarRecordsViewModel getVm() {
    // Returns mVm as stored, without any binding work; this class never writes it, so the result
    // is null unless a subclass has set the model.
    return mVm;
  }

  @NonNull
  public static FragmentCarRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app registered one,
    // and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentCarRecordsBinding>inflateInternal(inflater, R.layout.fragment_car_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overloads pass a null root with attachToRoot false, so the layout's own
    // layout_ attributes are not applied until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This deprecated overload takes an explicit component; the non-deprecated overload reaches it
    // with the default component.
    return ViewDataBinding.<FragmentCarRecordsBinding>inflateInternal(inflater, R.layout.fragment_car_records, null, false, component);
  }

  public static FragmentCarRecordsBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; the view must be the root of a
    // fragment_car_records inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component; the one-argument bind above reaches it with
   * the default component.
   */
  @Deprecated
  public static FragmentCarRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarRecordsBinding)bind(component, view, R.layout.fragment_car_records);
  }
}
