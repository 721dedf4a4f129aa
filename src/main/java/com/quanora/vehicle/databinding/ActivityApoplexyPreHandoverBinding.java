/*
 * Holds typed handles to the views of the activity_apoplexy_pre_handover layout, together with a
 * bindable view model slot, and offers the same inflate and bind factories as the other binding
 * types. The constructor fills every handle once from views located in the inflated tree, and each
 * handle is final after that, so callers read the fields directly to fill lists and set texts.
 * Most handles are TextViews, many of them in numbered sets. The rest are six RecyclerViews, three
 * RelativeLayout containers and two ImageViews.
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
import com.quanora.vehicle.ui.handover.vm.ApoplexyPreHandoverViewModel;

public abstract class ActivityApoplexyPreHandoverBinding extends ViewDataBinding {
  /**
   * Like every field here, this is a non-null final reference fixed at construction, so callers
   * can use it without null checks once the binding exists.
   */
  @NonNull
  public final ImageView ivImproveInfo;

  @NonNull
  public final ImageView ivSign;

  /**
   * rcyMpds uses a different prefix from the rv fields but is the same widget type. Like them, it
   * shows no rows until the caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView rcyMpds;

  /**
   * Holding the three containers lets a caller change the visibility of a whole group, or attach
   * one listener to it, instead of handling each child separately.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlImproveInfo;

  @NonNull
  public final RelativeLayout rlSign;

  /**
   * Each list section is its own RecyclerView, so each one needs its own adapter and layout
   * manager before it displays anything.
   */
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

  /**
   * tvBloodOxy, tvBloodOxy2 and tvBloodOxy3 form a numbered set. Each Before group below repeats
   * the pattern with an unsuffixed, a 2 and a 3 member, so the three columns are reached by field
   * name, not by index or array.
   */
  @NonNull
  public final TextView tvBloodOxy;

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
   * Unit labels are separate views from their value views and come in the same three-member sets,
   * so a value and its unit can be set or hidden independently.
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

  /**
   * These pairs are numbered from 1. The Before sets instead leave their first member unsuffixed,
   * so code that builds field names by pattern must treat the two schemes differently.
   */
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
  public final TextView tvHeartBefore;

  @NonNull
  public final TextView tvHeartBefore2;

  @NonNull
  public final TextView tvHeartBefore3;

  @NonNull
  public final TextView tvHeartUnitBefore;

  @NonNull
  public final TextView tvHeartUnitBefore2;

  @NonNull
  public final TextView tvHeartUnitBefore3;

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
   * Bindable slot that only the subclass's setVm writes. It stays null until then, and getVm
   * returns whatever was last stored.
   */
  @Bindable
  protected ApoplexyPreHandoverViewModel mVm;

  /**
   * Views arrive positionally, in the ASCII order of the field names (for example tvBloodOxy3
   * precedes tvBloodOxyBefore and tvM precedes tvMorbidityTime). Dozens of parameters share the
   * TextView type, so swapping two arguments still compiles but wires the wrong view. Any caller's
   * argument order must follow this list exactly.
   */
  protected ActivityApoplexyPreHandoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImproveInfo, ImageView ivSign, RecyclerView rcyMpds,
      RelativeLayout rlBottom, RelativeLayout rlImproveInfo, RelativeLayout rlSign,
      RecyclerView rvBloodSugar, RecyclerView rvFirstAid, RecyclerView rvPreDiagnosis,
      RecyclerView rvTimeLine, RecyclerView rvVital, TextView tvAge, TextView tvBeforeAmbulance,
      TextView tvBloodOxy, TextView tvBloodOxy2, TextView tvBloodOxy3, TextView tvBloodOxyBefore,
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
      TextView tvHandoverPoint, TextView tvHeartBefore, TextView tvHeartBefore2,
      TextView tvHeartBefore3, TextView tvHeartUnitBefore, TextView tvHeartUnitBefore2,
      TextView tvHeartUnitBefore3, TextView tvIllnessWeight, TextView tvImproveInfo, TextView tvM,
      TextView tvMorbidityTime, TextView tvMpds, TextView tvName, TextView tvPreDiagnosis,
      TextView tvPulseBefore, TextView tvPulseBefore2, TextView tvPulseBefore3,
      TextView tvPulseUnitBefore, TextView tvPulseUnitBefore2, TextView tvPulseUnitBefore3,
      TextView tvSex, TextView tvSign, TextView tvTemperatureBefore,
      TextView tvTemperatureBefore2, TextView tvTemperatureBefore3,
      TextView tvTemperatureUnitBefore, TextView tvTemperatureUnitBefore2,
      TextView tvTemperatureUnitBefore3, TextView tvTurnOverHospital) {
    // The base class receives the count of observed local fields before any handle is stored. The
    // handles themselves are plain references that the base class does not track.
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
    this.tvHeartBefore = tvHeartBefore;
    this.tvHeartBefore2 = tvHeartBefore2;
    this.tvHeartBefore3 = tvHeartBefore3;
    this.tvHeartUnitBefore = tvHeartUnitBefore;
    this.tvHeartUnitBefore2 = tvHeartUnitBefore2;
    this.tvHeartUnitBefore3 = tvHeartUnitBefore3;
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

  /**
   * The concrete subclass implements this and decides whether storing the model also schedules a
   * binding pass.
   */
  public abstract void setVm(@Nullable ApoplexyPreHandoverViewModel vm);

  @Nullable
  public ApoplexyPreHandoverViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApoplexyPreHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered in DataBindingUtil, so the result matches the
    // four-argument form for callers that never configure a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyPreHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_apoplexy_pre_handover under root. With attachToRoot true the tree is added
    // to root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityApoplexyPreHandoverBinding>inflateInternal(inflater, R.layout.activity_apoplexy_pre_handover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApoplexyPreHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyPreHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params in the XML are not resolved against a container and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityApoplexyPreHandoverBinding>inflateInternal(inflater, R.layout.activity_apoplexy_pre_handover, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and returns the same handles that inflate would
   * give.
   */
  public static ActivityApoplexyPreHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApoplexyPreHandoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type and depends on the view
    // having been inflated from activity_apoplexy_pre_handover.
    return (ActivityApoplexyPreHandoverBinding)bind(component, view, R.layout.activity_apoplexy_pre_handover);
  }
}
