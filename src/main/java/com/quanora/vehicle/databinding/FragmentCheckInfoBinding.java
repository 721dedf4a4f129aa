/*
 * Gives typed access to the views of the check-info fragment layout and to the CheckInfoViewModel
 * bound to it. A subclass locates the views and passes them to the protected constructor, so each
 * view field is set once and is never reassigned. Callers get an instance in one of two ways: the
 * static inflate methods build the layout fresh, and bind wraps a view that was already inflated.
 * Callers then hand the binding a model through setVm, whose body each subclass defines.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel;

public abstract class FragmentCheckInfoBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null. Each is filled from the constructor
   * argument with the same name, so its declared type must match the view object the subclass
   * passes in.
   */
  @NonNull
  public final CheckBox cbCloseDrainageDuration;

  @NonNull
  public final CheckBox cbNoVitalSign;

  @NonNull
  public final EditText etBg;

  @NonNull
  public final EditText etBo;

  @NonNull
  public final EditText etBp0;

  @NonNull
  public final EditText etBp1;

  @NonNull
  public final EditText etHeartRate;

  @NonNull
  public final EditText etPr;

  @NonNull
  public final EditText etRr;

  @NonNull
  public final EditText etT;

  @NonNull
  public final FrameLayout flBloodSugar;

  @NonNull
  public final FrameLayout flBreathingRate;

  @NonNull
  public final FrameLayout flHeartRate;

  @NonNull
  public final FrameLayout flPulseUnit;

  @NonNull
  public final FrameLayout flSaturationOfPulseOximetry;

  /**
   * Declared as a RelativeLayout even though its prefix matches the FrameLayout fields above, so
   * code that casts it to FrameLayout would fail at runtime.
   */
  @NonNull
  public final RelativeLayout flTemperature;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final LinearLayout llCheckInfo;

  /**
   * Also a RelativeLayout despite the ll prefix, so LinearLayout methods are not available through
   * this field.
   */
  @NonNull
  public final RelativeLayout llDrainageDurationTop;

  @NonNull
  public final RadioButton radioTraumaticBleedingHava;

  @NonNull
  public final RadioButton radioTraumaticBleedingNot;

  @NonNull
  public final RecyclerView rcvConsciousness;

  @NonNull
  public final RecyclerView rcvEcgUpload;

  @NonNull
  public final RecyclerView rcvHealthCheckup;

  /**
   * Typed as a plain LinearLayout, so RadioGroup calls such as check cannot be made through it.
   * The two radio buttons above are reached through their own fields.
   */
  @NonNull
  public final LinearLayout rgTraumaticBleeding;

  @NonNull
  public final RelativeLayout rlNoVitalSign;

  @NonNull
  public final RecyclerView rvBleedingSite;

  @NonNull
  public final RecyclerView rvSpecificJunction;

  @NonNull
  public final TextView tvBleedingSite;

  @NonNull
  public final TextView tvBloodPressureUnit;

  @NonNull
  public final TextView tvBloodSugar;

  @NonNull
  public final TextView tvBreathingRateUnit;

  @NonNull
  public final TextView tvHeartRateTitle;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvPulseUnit;

  @NonNull
  public final TextView tvSaturationOfPulseOximetry;

  @NonNull
  public final TextView tvSpecificJunction;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStar6;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvVitalSignsTitle;

  @Bindable
  protected CheckInfoViewModel mVm;

  /**
   * Takes the views in the same order as the fields are declared. _localFieldCount is the number
   * of observable fields the subclass will track, and it goes straight to ViewDataBinding.
   */
  protected FragmentCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCloseDrainageDuration, CheckBox cbNoVitalSign, EditText etBg, EditText etBo,
      EditText etBp0, EditText etBp1, EditText etHeartRate, EditText etPr, EditText etRr,
      EditText etT, FrameLayout flBloodSugar, FrameLayout flBreathingRate, FrameLayout flHeartRate,
      FrameLayout flPulseUnit, FrameLayout flSaturationOfPulseOximetry,
      RelativeLayout flTemperature, ImageView ivWenhao, LinearLayout llCheckInfo,
      RelativeLayout llDrainageDurationTop, RadioButton radioTraumaticBleedingHava,
      RadioButton radioTraumaticBleedingNot, RecyclerView rcvConsciousness,
      RecyclerView rcvEcgUpload, RecyclerView rcvHealthCheckup, LinearLayout rgTraumaticBleeding,
      RelativeLayout rlNoVitalSign, RecyclerView rvBleedingSite, RecyclerView rvSpecificJunction,
      TextView tvBleedingSite, TextView tvBloodPressureUnit, TextView tvBloodSugar,
      TextView tvBreathingRateUnit, TextView tvHeartRateTitle, TextView tvMashed,
      TextView tvPulseUnit, TextView tvSaturationOfPulseOximetry, TextView tvSpecificJunction,
      TextView tvStar1, TextView tvStar2, TextView tvStar3, TextView tvStar4, TextView tvStar5,
      TextView tvStar6, TextView tvTemperatureUnit, TextView tvVitalSignsTitle) {
    // The base class must be set up first. The assignments after it only store references and make
    // no calls on the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCloseDrainageDuration = cbCloseDrainageDuration;
    this.cbNoVitalSign = cbNoVitalSign;
    this.etBg = etBg;
    this.etBo = etBo;
    this.etBp0 = etBp0;
    this.etBp1 = etBp1;
    this.etHeartRate = etHeartRate;
    this.etPr = etPr;
    this.etRr = etRr;
    this.etT = etT;
    this.flBloodSugar = flBloodSugar;
    this.flBreathingRate = flBreathingRate;
    this.flHeartRate = flHeartRate;
    this.flPulseUnit = flPulseUnit;
    this.flSaturationOfPulseOximetry = flSaturationOfPulseOximetry;
    this.flTemperature = flTemperature;
    this.ivWenhao = ivWenhao;
    this.llCheckInfo = llCheckInfo;
    this.llDrainageDurationTop = llDrainageDurationTop;
    this.radioTraumaticBleedingHava = radioTraumaticBleedingHava;
    this.radioTraumaticBleedingNot = radioTraumaticBleedingNot;
    this.rcvConsciousness = rcvConsciousness;
    this.rcvEcgUpload = rcvEcgUpload;
    this.rcvHealthCheckup = rcvHealthCheckup;
    this.rgTraumaticBleeding = rgTraumaticBleeding;
    this.rlNoVitalSign = rlNoVitalSign;
    this.rvBleedingSite = rvBleedingSite;
    this.rvSpecificJunction = rvSpecificJunction;
    this.tvBleedingSite = tvBleedingSite;
    this.tvBloodPressureUnit = tvBloodPressureUnit;
    this.tvBloodSugar = tvBloodSugar;
    this.tvBreathingRateUnit = tvBreathingRateUnit;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvMashed = tvMashed;
    this.tvPulseUnit = tvPulseUnit;
    this.tvSaturationOfPulseOximetry = tvSaturationOfPulseOximetry;
    this.tvSpecificJunction = tvSpecificJunction;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvVitalSignsTitle = tvVitalSignsTitle;
  }

  public abstract void setVm(@Nullable CheckInfoViewModel vm);

  /**
   * Returns whatever was last stored in mVm, or null if no model has been set.
   */
  @Nullable
  public CheckInfoViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_check_info with the default binding component. When attachToRoot is true the
   * new views are added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a binding component in place of the default. inflateInternal inflates
   * R.layout.fragment_check_info and returns the binding created for the new root.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInfoBinding>inflateInternal(inflater, R.layout.fragment_check_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the parentless overload but takes an explicit component; the null parent and the
   * false attach flag are fixed here.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInfoBinding>inflateInternal(inflater, R.layout.fragment_check_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_check_info, using the default component.
   */
  public static FragmentCheckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's protected bind with this layout's id and casts the result to
   * this binding type.
   */
  @Deprecated
  public static FragmentCheckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckInfoBinding)bind(component, view, R.layout.fragment_check_info);
  }
}
