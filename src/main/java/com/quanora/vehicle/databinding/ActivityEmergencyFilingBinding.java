/*
 * Holds final references to 22 views of the activity_emergency_filing layout, which callers reach
 * directly, together with the bindable mVm field for the filing view model. An instance comes from
 * one of the static inflate or bind methods, which resolve the layout and return an object of a
 * concrete subclass. That subclass fills the view references through the protected constructor and
 * supplies setVm. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel;

public abstract class ActivityEmergencyFilingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNameNone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOtherAdls;

  @NonNull
  public final EditText etPreparationMeasure;

  @NonNull
  public final RelativeLayout flNameVoice;

  @NonNull
  public final FrameLayout flShowMeasures;

  @NonNull
  public final ImageView ivLevelWenhao;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivShowMeasures;

  @NonNull
  public final LinearLayout llFilingBottom;

  @NonNull
  public final RecyclerView rcvConditionJudgment;

  @NonNull
  public final RelativeLayout rlMeasures;

  @NonNull
  public final RelativeLayout rlNameNone;

  @NonNull
  public final RecyclerView rvAdls;

  @NonNull
  public final RecyclerView rvMpds;

  @NonNull
  public final RecyclerView rvMpdsTop;

  @NonNull
  public final TextView tvAdls;

  @NonNull
  public final TextView tvCallHospitalQuickly;

  @NonNull
  public final TextView tvCallHospitalVideo;

  @NonNull
  public final TextView tvMpdsTitle;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvSavePatientInfo;

  /**
   * Starts as null by Java default; in this class only getVm reads it.
   */
  @Bindable
  protected EmergencyFilingViewModel mVm;

  /**
   * Arguments are bound by position, and the types alone catch few swaps: a subclass that passes
   * etName and etOtherAdls, both EditText, in the wrong order still compiles but leaves each field
   * holding the other view.
   */
  protected ActivityEmergencyFilingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNameNone, EditText etName, EditText etOtherAdls,
      EditText etPreparationMeasure, RelativeLayout flNameVoice, FrameLayout flShowMeasures,
      ImageView ivLevelWenhao, ImageView ivScan, ImageView ivShowMeasures,
      LinearLayout llFilingBottom, RecyclerView rcvConditionJudgment, RelativeLayout rlMeasures,
      RelativeLayout rlNameNone, RecyclerView rvAdls, RecyclerView rvMpds, RecyclerView rvMpdsTop,
      TextView tvAdls, TextView tvCallHospitalQuickly, TextView tvCallHospitalVideo,
      TextView tvMpdsTitle, TextView tvNameTag, TextView tvSavePatientInfo) {
    // Java requires the super call first, so ViewDataBinding is initialised before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNameNone = cbNameNone;
    this.etName = etName;
    this.etOtherAdls = etOtherAdls;
    this.etPreparationMeasure = etPreparationMeasure;
    this.flNameVoice = flNameVoice;
    this.flShowMeasures = flShowMeasures;
    this.ivLevelWenhao = ivLevelWenhao;
    this.ivScan = ivScan;
    this.ivShowMeasures = ivShowMeasures;
    this.llFilingBottom = llFilingBottom;
    this.rcvConditionJudgment = rcvConditionJudgment;
    this.rlMeasures = rlMeasures;
    this.rlNameNone = rlNameNone;
    this.rvAdls = rvAdls;
    this.rvMpds = rvMpds;
    this.rvMpdsTop = rvMpdsTop;
    this.tvAdls = tvAdls;
    this.tvCallHospitalQuickly = tvCallHospitalQuickly;
    this.tvCallHospitalVideo = tvCallHospitalVideo;
    this.tvMpdsTitle = tvMpdsTitle;
    this.tvNameTag = tvNameTag;
    this.tvSavePatientInfo = tvSavePatientInfo;
  }

  /**
   * Abstract, so the concrete subclass decides whether setting the view model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable EmergencyFilingViewModel vm);

  @Nullable
  public EmergencyFilingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEmergencyFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_emergency_filing against the given parent; with attachToRoot true the view
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityEmergencyFilingBinding>inflateInternal(inflater, R.layout.activity_emergency_filing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyFilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityEmergencyFilingBinding>inflateInternal(inflater, R.layout.activity_emergency_filing, null, false, component);
  }

  public static ActivityEmergencyFilingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyFilingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityEmergencyFilingBinding)bind(component, view, R.layout.activity_emergency_filing);
  }
}
