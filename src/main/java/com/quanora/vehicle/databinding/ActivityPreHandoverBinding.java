/*
 * Holds typed references to every view with an id in the activity_pre_handover layout, plus a
 * bindable PreHandoverViewModel, so screen code reaches views through fields instead of lookups.
 * The static inflate overloads create the views from that layout, and the bind overloads attach to
 * a view tree that already exists. All of them return an instance of a concrete subclass, which
 * must supply setVm. The constructor receives each view once and stores it in a final field, so
 * the references stay fixed for the life of the binding while the view model can be replaced
 * through setVm and read back with getVm.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.handover.vm.PreHandoverViewModel;

/**
 * 车载数据绑定的基类，子类中有VM中对象的setter
 */
public abstract class ActivityPreHandoverBinding extends ViewDataBinding {

  /**
   * Each view field is final and set only in the constructor, so it keeps whatever view the
   * concrete subclass passed in. The fields are public so the activity can wire listeners and
   * adapters directly.
   */
  @NonNull
  public final ImageView ivImproveInfo;

  @NonNull
  public final ImageView ivSign;

  /**
   * rcyMpds is a RecyclerView like the rv-prefixed fields despite its different prefix. This class
   * sets no adapter or layout manager on any of the five lists, so the caller must do that.
   */
  @NonNull
  public final RecyclerView rcyMpds;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlImproveInfo;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RecyclerView rvBloodSugar;

  @NonNull
  public final RecyclerView rvFirstAid;

  @NonNull
  public final RecyclerView rvPreDiagnosis;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final RecyclerView rvVital;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBeforeAmbulance;

  @NonNull
  public final TextView tvBloodOxy;

  /**
   * The unsuffixed, 2 and 3 variants of a reading are distinct views in the layout. This class
   * keeps them as independent fields and never copies a value between them.
   */
  @NonNull
  public final TextView tvBloodOxy2;

  @NonNull
  public final TextView tvBloodOxy3;

  @NonNull
  public final TextView tvBloodOxyBefore;

  @NonNull
  public final TextView tvBloodOxyBefore2;

  @NonNull
  public final TextView tvBloodOxyBefore3;

  @NonNull
  public final TextView tvBloodPressureBefore;

  @NonNull
  public final TextView tvBloodPressureBefore2;

  @NonNull
  public final TextView tvBloodPressureBefore3;

  /**
   * Unit fields are separate TextViews from their value fields, so setting a reading's number
   * leaves its unit text unchanged.
   */
  @NonNull
  public final TextView tvBloodPressureUnitBefore;

  @NonNull
  public final TextView tvBloodPressureUnitBefore2;

  @NonNull
  public final TextView tvBloodPressureUnitBefore3;

  @NonNull
  public final TextView tvBreathingRateBefore;

  @NonNull
  public final TextView tvBreathingRateBefore2;

  @NonNull
  public final TextView tvBreathingRateBefore3;

  @NonNull
  public final TextView tvBreathingRateUnitBefore;

  @NonNull
  public final TextView tvBreathingRateUnitBefore2;

  @NonNull
  public final TextView tvBreathingRateUnitBefore3;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvColloid1;

  @NonNull
  public final TextView tvColloid2;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCrystal1;

  @NonNull
  public final TextView tvCrystal2;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDiseasePlace;

  @NonNull
  public final TextView tvDuringTransportation;

  @NonNull
  public final TextView tvEcg;

  @NonNull
  public final TextView tvEcgMon;

  @NonNull
  public final TextView tvEcgMonitoring;

  @NonNull
  public final TextView tvEcgPic;

  @NonNull
  public final TextView tvHandoverPoint;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRate2;

  @NonNull
  public final TextView tvHeartRate3;

  @NonNull
  public final TextView tvHeartRateBefore;

  @NonNull
  public final TextView tvHeartRateBefore2;

  @NonNull
  public final TextView tvHeartRateBefore3;

  @NonNull
  public final TextView tvIllnessWeight;

  @NonNull
  public final TextView tvImproveInfo;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMorbidityTime;

  @NonNull
  public final TextView tvMpds;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreDiagnosis;

  @NonNull
  public final TextView tvPulseBefore;

  @NonNull
  public final TextView tvPulseBefore2;

  @NonNull
  public final TextView tvPulseBefore3;

  @NonNull
  public final TextView tvPulseUnitBefore;

  @NonNull
  public final TextView tvPulseUnitBefore2;

  @NonNull
  public final TextView tvPulseUnitBefore3;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTemperatureBefore;

  @NonNull
  public final TextView tvTemperatureBefore2;

  @NonNull
  public final TextView tvTemperatureBefore3;

  @NonNull
  public final TextView tvTemperatureUnitBefore;

  @NonNull
  public final TextView tvTemperatureUnitBefore2;

  @NonNull
  public final TextView tvTemperatureUnitBefore3;

  @NonNull
  public final TextView tvTurnOverHospital;

  /**
   * Protected so the concrete subclass's setVm can store the model here. It stays null until
   * something assigns it, and getVm reports null until then.
   */
  @Bindable
  protected PreHandoverViewModel mVm;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and most have the type
   * TextView. A subclass that passes two of them in swapped positions still compiles but binds
   * each field to the wrong view.
   */
  protected ActivityPreHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImproveInfo, ImageView ivSign, RecyclerView rcyMpds, RelativeLayout rlBottom,
      RelativeLayout rlImproveInfo, RelativeLayout rlSign, RecyclerView rvBloodSugar,
      RecyclerView rvFirstAid, RecyclerView rvPreDiagnosis, RecyclerView rvTimeLine,
      RecyclerView rvVital, TextView tvAge, TextView tvBeforeAmbulance, TextView tvBloodOxy,
      TextView tvBloodOxy2, TextView tvBloodOxy3, TextView tvBloodOxyBefore,
      TextView tvBloodOxyBefore2, TextView tvBloodOxyBefore3, TextView tvBloodPressureBefore,
      TextView tvBloodPressureBefore2, TextView tvBloodPressureBefore3,
      TextView tvBloodPressureUnitBefore, TextView tvBloodPressureUnitBefore2,
      TextView tvBloodPressureUnitBefore3, TextView tvBreathingRateBefore,
      TextView tvBreathingRateBefore2, TextView tvBreathingRateBefore3,
      TextView tvBreathingRateUnitBefore, TextView tvBreathingRateUnitBefore2,
      TextView tvBreathingRateUnitBefore3, TextView tvCarNumber, TextView tvColloid1,
      TextView tvColloid2, TextView tvComplete, TextView tvCrystal1, TextView tvCrystal2,
      TextView tvDeliveryTime, TextView tvDiseasePlace, TextView tvDuringTransportation,
      TextView tvEcg, TextView tvEcgMon, TextView tvEcgMonitoring, TextView tvEcgPic,
      TextView tvHandoverPoint, TextView tvHeartRate, TextView tvHeartRate2, TextView tvHeartRate3,
      TextView tvHeartRateBefore, TextView tvHeartRateBefore2, TextView tvHeartRateBefore3,
      TextView tvIllnessWeight, TextView tvImproveInfo, TextView tvM, TextView tvMorbidityTime,
      TextView tvMpds, TextView tvName, TextView tvPreDiagnosis, TextView tvPulseBefore,
      TextView tvPulseBefore2, TextView tvPulseBefore3, TextView tvPulseUnitBefore,
      TextView tvPulseUnitBefore2, TextView tvPulseUnitBefore3, TextView tvSex, TextView tvSign,
      TextView tvTemperatureBefore, TextView tvTemperatureBefore2, TextView tvTemperatureBefore3,
      TextView tvTemperatureUnitBefore, TextView tvTemperatureUnitBefore2,
      TextView tvTemperatureUnitBefore3, TextView tvTurnOverHospital) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track,
    // which sizes its observer slots before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImproveInfo = ivImproveInfo;
    this.ivSign = ivSign;
    this.rcyMpds = rcyMpds;
    this.rlBottom = rlBottom;
    this.rlImproveInfo = rlImproveInfo;
    this.rlSign = rlSign;
    this.rvBloodSugar = rvBloodSugar;
    this.rvFirstAid = rvFirstAid;
    this.rvPreDiagnosis = rvPreDiagnosis;
    this.rvTimeLine = rvTimeLine;
    this.rvVital = rvVital;
    this.tvAge = tvAge;
    this.tvBeforeAmbulance = tvBeforeAmbulance;
    this.tvBloodOxy = tvBloodOxy;
    this.tvBloodOxy2 = tvBloodOxy2;
    this.tvBloodOxy3 = tvBloodOxy3;
    this.tvBloodOxyBefore = tvBloodOxyBefore;
    this.tvBloodOxyBefore2 = tvBloodOxyBefore2;
    this.tvBloodOxyBefore3 = tvBloodOxyBefore3;
    this.tvBloodPressureBefore = tvBloodPressureBefore;
    this.tvBloodPressureBefore2 = tvBloodPressureBefore2;
    this.tvBloodPressureBefore3 = tvBloodPressureBefore3;
    this.tvBloodPressureUnitBefore = tvBloodPressureUnitBefore;
    this.tvBloodPressureUnitBefore2 = tvBloodPressureUnitBefore2;
    this.tvBloodPressureUnitBefore3 = tvBloodPressureUnitBefore3;
    this.tvBreathingRateBefore = tvBreathingRateBefore;
    this.tvBreathingRateBefore2 = tvBreathingRateBefore2;
    this.tvBreathingRateBefore3 = tvBreathingRateBefore3;
    this.tvBreathingRateUnitBefore = tvBreathingRateUnitBefore;
    this.tvBreathingRateUnitBefore2 = tvBreathingRateUnitBefore2;
    this.tvBreathingRateUnitBefore3 = tvBreathingRateUnitBefore3;
    this.tvCarNumber = tvCarNumber;
    this.tvColloid1 = tvColloid1;
    this.tvColloid2 = tvColloid2;
    this.tvComplete = tvComplete;
    this.tvCrystal1 = tvCrystal1;
    this.tvCrystal2 = tvCrystal2;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiseasePlace = tvDiseasePlace;
    this.tvDuringTransportation = tvDuringTransportation;
    this.tvEcg = tvEcg;
    this.tvEcgMon = tvEcgMon;
    this.tvEcgMonitoring = tvEcgMonitoring;
    this.tvEcgPic = tvEcgPic;
    this.tvHandoverPoint = tvHandoverPoint;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRate2 = tvHeartRate2;
    this.tvHeartRate3 = tvHeartRate3;
    this.tvHeartRateBefore = tvHeartRateBefore;
    this.tvHeartRateBefore2 = tvHeartRateBefore2;
    this.tvHeartRateBefore3 = tvHeartRateBefore3;
    this.tvIllnessWeight = tvIllnessWeight;
    this.tvImproveInfo = tvImproveInfo;
    this.tvM = tvM;
    this.tvMorbidityTime = tvMorbidityTime;
    this.tvMpds = tvMpds;
    this.tvName = tvName;
    this.tvPreDiagnosis = tvPreDiagnosis;
    this.tvPulseBefore = tvPulseBefore;
    this.tvPulseBefore2 = tvPulseBefore2;
    this.tvPulseBefore3 = tvPulseBefore3;
    this.tvPulseUnitBefore = tvPulseUnitBefore;
    this.tvPulseUnitBefore2 = tvPulseUnitBefore2;
    this.tvPulseUnitBefore3 = tvPulseUnitBefore3;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvTemperatureBefore = tvTemperatureBefore;
    this.tvTemperatureBefore2 = tvTemperatureBefore2;
    this.tvTemperatureBefore3 = tvTemperatureBefore3;
    this.tvTemperatureUnitBefore = tvTemperatureUnitBefore;
    this.tvTemperatureUnitBefore2 = tvTemperatureUnitBefore2;
    this.tvTemperatureUnitBefore3 = tvTemperatureUnitBefore3;
    this.tvTurnOverHospital = tvTurnOverHospital;
  }

  public abstract void setVm(@Nullable PreHandoverViewModel vm);

  /**
   * Returns the mVm reference directly, so callers share the instance rather than receive a copy.
   */
  @Nullable
  public PreHandoverViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * the app installed one, and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityPreHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pre_handover under root and returns the binding
    // for it. As with LayoutInflater, attachToRoot false still uses root to compute layout params
    // but does not add the view to root.
    return ViewDataBinding.<ActivityPreHandoverBinding>inflateInternal(inflater, R.layout.activity_pre_handover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityPreHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false returns the root view detached, and the caller must add it to a
    // window or parent.
    return ViewDataBinding.<ActivityPreHandoverBinding>inflateInternal(inflater, R.layout.activity_pre_handover, null, false, component);
  }

  /**
   * For a view already inflated from activity_pre_handover. Like the inflate overloads, it uses
   * the default component.
   */
  public static ActivityPreHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass helper returns a plain ViewDataBinding. It relies
    // on view having been inflated from R.layout.activity_pre_handover, the layout id passed along
    // here.
    return (ActivityPreHandoverBinding)bind(component, view, R.layout.activity_pre_handover);
  }
}
