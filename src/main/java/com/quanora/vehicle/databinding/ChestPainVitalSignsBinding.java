/*
 * Declares the view holder for the chest_pain_vital_signs layout. Each public final field keeps
 * one view handed in by a subclass constructor, and mVm keeps the ChestPainReduceViewModel that
 * the subclass's setVm stores. Callers get an instance from the static inflate overloads, which
 * inflate R.layout.chest_pain_vital_signs, or from bind, which wraps a view tree that is already
 * inflated. Every entry point funnels into the ViewDataBinding static helpers and uses the
 * DataBindingUtil default component unless one is passed in.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

/**
 * Abstract because setVm and the rebinding work belong to the concrete subclass. The views are
 * public final, so an owner reads them directly instead of looking them up by id.
 */
public abstract class ChestPainVitalSignsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCloseDrainageDuration;

  @NonNull
  public final CheckBox cbNoVitalSigns;

  @NonNull
  public final EditText etBloodOxygen;

  @NonNull
  public final EditText etBp0;

  @NonNull
  public final EditText etBp1;

  @NonNull
  public final EditText etBreathingRate;

  @NonNull
  public final EditText etHeartRate;

  @NonNull
  public final EditText etPulse;

  @NonNull
  public final EditText etTemperature;

  @NonNull
  public final LinearLayout llBeforeBoardingTheAmbulance;

  /**
   * Typed as RelativeLayout despite its ll prefix, so any cast or layout-params code must treat it
   * as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llDrainageDurationTop;

  @NonNull
  public final LinearLayout llDuringTransportation;

  @NonNull
  public final LinearLayout llHandoverPoint;

  @NonNull
  public final LinearLayout llShadow3;

  @NonNull
  public final LinearLayout llVitalSigns;

  @NonNull
  public final RelativeLayout rlBloodOxygen;

  @NonNull
  public final RelativeLayout rlBloodPressure;

  @NonNull
  public final RelativeLayout rlBreathingRate;

  @NonNull
  public final RelativeLayout rlDuringTransportation;

  @NonNull
  public final RelativeLayout rlHeartRate;

  @NonNull
  public final RelativeLayout rlNoVitalSigns;

  @NonNull
  public final RelativeLayout rlPulse;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final RelativeLayout rlVitalSigns;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygenUnit;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodPressureStar;

  @NonNull
  public final TextView tvBreathingRate;

  @NonNull
  public final TextView tvBreathingRateStar;

  @NonNull
  public final TextView tvBreathingRateUnit;

  @NonNull
  public final TextView tvCentigrade;

  @NonNull
  public final TextView tvDuringTransportation;

  @NonNull
  public final TextView tvDuringTransportation1;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateStar;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvMashed6;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvPulseStar;

  @NonNull
  public final TextView tvPulseUnit;

  @NonNull
  public final TextView tvTemperature;

  @Bindable
  protected ChestPainReduceViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. Many
   * parameters share a type, for example seven EditTexts, so passing views in the wrong order
   * still compiles and silently swaps fields.
   */
  protected ChestPainVitalSignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCloseDrainageDuration, CheckBox cbNoVitalSigns, EditText etBloodOxygen,
      EditText etBp0, EditText etBp1, EditText etBreathingRate, EditText etHeartRate,
      EditText etPulse, EditText etTemperature, LinearLayout llBeforeBoardingTheAmbulance,
      RelativeLayout llDrainageDurationTop, LinearLayout llDuringTransportation,
      LinearLayout llHandoverPoint, LinearLayout llShadow3, LinearLayout llVitalSigns,
      RelativeLayout rlBloodOxygen, RelativeLayout rlBloodPressure, RelativeLayout rlBreathingRate,
      RelativeLayout rlDuringTransportation, RelativeLayout rlHeartRate,
      RelativeLayout rlNoVitalSigns, RelativeLayout rlPulse, RelativeLayout rlTemperature,
      RelativeLayout rlVitalSigns, TextView tvBloodOxygen, TextView tvBloodOxygenUnit,
      TextView tvBloodPressure, TextView tvBloodPressureStar, TextView tvBreathingRate,
      TextView tvBreathingRateStar, TextView tvBreathingRateUnit, TextView tvCentigrade,
      TextView tvDuringTransportation, TextView tvDuringTransportation1, TextView tvHeartRate,
      TextView tvHeartRateStar, TextView tvHeartRateUnit, TextView tvMashed6, TextView tvPulse,
      TextView tvPulseStar, TextView tvPulseUnit, TextView tvTemperature) {
    // The base class records the component and root view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCloseDrainageDuration = cbCloseDrainageDuration;
    this.cbNoVitalSigns = cbNoVitalSigns;
    this.etBloodOxygen = etBloodOxygen;
    this.etBp0 = etBp0;
    this.etBp1 = etBp1;
    this.etBreathingRate = etBreathingRate;
    this.etHeartRate = etHeartRate;
    this.etPulse = etPulse;
    this.etTemperature = etTemperature;
    this.llBeforeBoardingTheAmbulance = llBeforeBoardingTheAmbulance;
    this.llDrainageDurationTop = llDrainageDurationTop;
    this.llDuringTransportation = llDuringTransportation;
    this.llHandoverPoint = llHandoverPoint;
    this.llShadow3 = llShadow3;
    this.llVitalSigns = llVitalSigns;
    this.rlBloodOxygen = rlBloodOxygen;
    this.rlBloodPressure = rlBloodPressure;
    this.rlBreathingRate = rlBreathingRate;
    this.rlDuringTransportation = rlDuringTransportation;
    this.rlHeartRate = rlHeartRate;
    this.rlNoVitalSigns = rlNoVitalSigns;
    this.rlPulse = rlPulse;
    this.rlTemperature = rlTemperature;
    this.rlVitalSigns = rlVitalSigns;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodOxygenUnit = tvBloodOxygenUnit;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodPressureStar = tvBloodPressureStar;
    this.tvBreathingRate = tvBreathingRate;
    this.tvBreathingRateStar = tvBreathingRateStar;
    this.tvBreathingRateUnit = tvBreathingRateUnit;
    this.tvCentigrade = tvCentigrade;
    this.tvDuringTransportation = tvDuringTransportation;
    this.tvDuringTransportation1 = tvDuringTransportation1;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateStar = tvHeartRateStar;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvMashed6 = tvMashed6;
    this.tvPulse = tvPulse;
    this.tvPulseStar = tvPulseStar;
    this.tvPulseUnit = tvPulseUnit;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Left to the concrete subclass; getVm only returns whatever that implementation has put in mVm.
   */
  public abstract void setVm(@Nullable ChestPainReduceViewModel vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    // Returns null if setVm has not been called or was called with null.
    return mVm;
  }

  @NonNull
  public static ChestPainVitalSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root only provides layout params unless attachToRoot is
    // true, in which case the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChestPainVitalSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding that matches it. The component argument is
    // passed through unchanged.
    return ViewDataBinding.<ChestPainVitalSignsBinding>inflateInternal(inflater, R.layout.chest_pain_vital_signs, root, attachToRoot, component);
  }

  @NonNull
  public static ChestPainVitalSignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload below, which uses a null root and false. The result is
    // therefore detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChestPainVitalSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChestPainVitalSignsBinding>inflateInternal(inflater, R.layout.chest_pain_vital_signs, null, false, component);
  }

  @NonNull
  public static ChestPainVitalSignsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChestPainVitalSignsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.chest_pain_vital_signs, since the layout
    // id decides which binding class is built.
    return (ChestPainVitalSignsBinding)bind(component, view, R.layout.chest_pain_vital_signs);
  }
}
