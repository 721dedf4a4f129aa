/*
 * Holds typed references to views of the voice-text layout: many EditText and TextView fields, a
 * radio group with two radio buttons, a RecyclerView and the binding of an included title layout.
 * It also holds two bindable variables, an activity and a VoiceToTextViewModel. The concrete
 * subclass hands the views to the protected constructor in parameter order and implements the two
 * setters. Callers get an instance through the static inflate and bind overloads, all of which end
 * in the base class's inflateInternal or bind with R.layout.activity_voice_text.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.voice.VoiceToTextActivity;
import com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel;

public abstract class ActivityVoiceTextBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references stay fixed
   * for the life of the binding even when the variables change.
   */
  @NonNull
  public final EditText etAttendingDoctor;

  @NonNull
  public final EditText etAttendingNurse;

  @NonNull
  public final EditText etB0;

  @NonNull
  public final EditText etBp0;

  @NonNull
  public final EditText etBp1;

  @NonNull
  public final EditText etBr;

  @NonNull
  public final EditText etBs;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etChief;

  @NonNull
  public final EditText etEmergencyContactName;

  @NonNull
  public final EditText etEmergencyContactPhone;

  @NonNull
  public final EditText etHr;

  @NonNull
  public final EditText etIdCard;

  /**
   * Typed as TextView despite its et prefix, so only TextView methods are reachable through it
   * without a cast.
   */
  @NonNull
  public final TextView etIdCardType;

  @NonNull
  public final EditText etInputPatientAge;

  @NonNull
  public final EditText etInputPatientName;

  @NonNull
  public final EditText etInputVoiceAgeDay;

  @NonNull
  public final EditText etInputVoiceAgeMonth;

  @NonNull
  public final EditText etMedicine;

  @NonNull
  public final TextView etMpds;

  @NonNull
  public final EditText etOnsetAddress;

  @NonNull
  public final EditText etPresentIllness;

  @NonNull
  public final EditText etPreviousHistory;

  @NonNull
  public final EditText etPulse;

  @NonNull
  public final EditText etRescueMeasuresInstructions;

  @NonNull
  public final EditText etTemperature;

  /**
   * A child binding rather than a View; the included layout's own views and variables are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final CommonTitleBinding icTitle;

  @NonNull
  public final ImageView ivClearVoiceText;

  @NonNull
  public final ImageView ivCommitVoiceText;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  /**
   * This class only holds the reference; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvVoiceIllnessWeight;

  /**
   * Only the reference is held; this class observes no checked-state changes of the group.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final LinearLayout rlStartVoice;

  @NonNull
  public final TextView tvAgeDayTag;

  @NonNull
  public final TextView tvAgeMonthTag;

  @NonNull
  public final TextView tvAgeTag;

  @NonNull
  public final TextView tvAttendingDoctor;

  @NonNull
  public final TextView tvAttendingNurse;

  @NonNull
  public final TextView tvBloodSugarUnit;

  @NonNull
  public final TextView tvBo;

  @NonNull
  public final TextView tvBoUnit;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvBr;

  @NonNull
  public final TextView tvBrUnit;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvClearVoiceText;

  @NonNull
  public final TextView tvCommitVoiceText;

  @NonNull
  public final TextView tvEmergencyContactName;

  @NonNull
  public final TextView tvEmergencyContactPhone;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvIdCardType;

  @NonNull
  public final TextView tvIllnessWeightTag;

  /**
   * Typed as EditText despite its tv prefix, so its text can be edited as input.
   */
  @NonNull
  public final EditText tvInputVoiceText;

  @NonNull
  public final TextView tvMpdsTag;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvOnsetAddress;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvPulseUnit;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceAgeTag;

  @Bindable
  protected VoiceToTextActivity mActivity;

  /**
   * Same access pattern as mActivity, and read back through getVm.
   */
  @Bindable
  protected VoiceToTextViewModel mVm;

  /**
   * Parameters must stay in the same order as the subclass's positional arguments;
   * _localFieldCount tells the base class how many observables to track.
   */
  protected ActivityVoiceTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAttendingDoctor, EditText etAttendingNurse, EditText etB0, EditText etBp0,
      EditText etBp1, EditText etBr, EditText etBs, EditText etCard, EditText etChief,
      EditText etEmergencyContactName, EditText etEmergencyContactPhone, EditText etHr,
      EditText etIdCard, TextView etIdCardType, EditText etInputPatientAge,
      EditText etInputPatientName, EditText etInputVoiceAgeDay, EditText etInputVoiceAgeMonth,
      EditText etMedicine, TextView etMpds, EditText etOnsetAddress, EditText etPresentIllness,
      EditText etPreviousHistory, EditText etPulse, EditText etRescueMeasuresInstructions,
      EditText etTemperature, CommonTitleBinding icTitle, ImageView ivClearVoiceText,
      ImageView ivCommitVoiceText, ImageView ivStartVoice, RadioButton radioMan,
      RadioButton radioWoman, RecyclerView rcvVoiceIllnessWeight, RadioGroup rgGender,
      LinearLayout rlStartVoice, TextView tvAgeDayTag, TextView tvAgeMonthTag, TextView tvAgeTag,
      TextView tvAttendingDoctor, TextView tvAttendingNurse, TextView tvBloodSugarUnit,
      TextView tvBo, TextView tvBoUnit, TextView tvBp, TextView tvBr, TextView tvBrUnit,
      TextView tvBs, TextView tvCardNo, TextView tvClearVoiceText, TextView tvCommitVoiceText,
      TextView tvEmergencyContactName, TextView tvEmergencyContactPhone, TextView tvHr,
      TextView tvHrUnit, TextView tvIdCardNo, TextView tvIdCardType, TextView tvIllnessWeightTag,
      EditText tvInputVoiceText, TextView tvMpdsTag, TextView tvNameTag, TextView tvOnsetAddress,
      TextView tvPulse, TextView tvPulseUnit, TextView tvTemperature, TextView tvTemperatureUnit,
      TextView tvTime, TextView tvVoiceAgeTag) {
    // The base class is set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAttendingDoctor = etAttendingDoctor;
    this.etAttendingNurse = etAttendingNurse;
    this.etB0 = etB0;
    this.etBp0 = etBp0;
    this.etBp1 = etBp1;
    this.etBr = etBr;
    this.etBs = etBs;
    this.etCard = etCard;
    this.etChief = etChief;
    this.etEmergencyContactName = etEmergencyContactName;
    this.etEmergencyContactPhone = etEmergencyContactPhone;
    this.etHr = etHr;
    this.etIdCard = etIdCard;
    this.etIdCardType = etIdCardType;
    this.etInputPatientAge = etInputPatientAge;
    this.etInputPatientName = etInputPatientName;
    this.etInputVoiceAgeDay = etInputVoiceAgeDay;
    this.etInputVoiceAgeMonth = etInputVoiceAgeMonth;
    this.etMedicine = etMedicine;
    this.etMpds = etMpds;
    this.etOnsetAddress = etOnsetAddress;
    this.etPresentIllness = etPresentIllness;
    this.etPreviousHistory = etPreviousHistory;
    this.etPulse = etPulse;
    this.etRescueMeasuresInstructions = etRescueMeasuresInstructions;
    this.etTemperature = etTemperature;
    this.icTitle = icTitle;
    this.ivClearVoiceText = ivClearVoiceText;
    this.ivCommitVoiceText = ivCommitVoiceText;
    this.ivStartVoice = ivStartVoice;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.rcvVoiceIllnessWeight = rcvVoiceIllnessWeight;
    this.rgGender = rgGender;
    this.rlStartVoice = rlStartVoice;
    this.tvAgeDayTag = tvAgeDayTag;
    this.tvAgeMonthTag = tvAgeMonthTag;
    this.tvAgeTag = tvAgeTag;
    this.tvAttendingDoctor = tvAttendingDoctor;
    this.tvAttendingNurse = tvAttendingNurse;
    this.tvBloodSugarUnit = tvBloodSugarUnit;
    this.tvBo = tvBo;
    this.tvBoUnit = tvBoUnit;
    this.tvBp = tvBp;
    this.tvBr = tvBr;
    this.tvBrUnit = tvBrUnit;
    this.tvBs = tvBs;
    this.tvCardNo = tvCardNo;
    this.tvClearVoiceText = tvClearVoiceText;
    this.tvCommitVoiceText = tvCommitVoiceText;
    this.tvEmergencyContactName = tvEmergencyContactName;
    this.tvEmergencyContactPhone = tvEmergencyContactPhone;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
    this.tvIdCardNo = tvIdCardNo;
    this.tvIdCardType = tvIdCardType;
    this.tvIllnessWeightTag = tvIllnessWeightTag;
    this.tvInputVoiceText = tvInputVoiceText;
    this.tvMpdsTag = tvMpdsTag;
    this.tvNameTag = tvNameTag;
    this.tvOnsetAddress = tvOnsetAddress;
    this.tvPulse = tvPulse;
    this.tvPulseUnit = tvPulseUnit;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTime = tvTime;
    this.tvVoiceAgeTag = tvVoiceAgeTag;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new activity marks anything dirty
   * and triggers a rebind.
   */
  public abstract void setActivity(@Nullable VoiceToTextActivity activity);

  @Nullable
  public VoiceToTextActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the concrete binding; getVm returns whatever was last stored in mVm.
   */
  public abstract void setVm(@Nullable VoiceToTextViewModel vm);

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public VoiceToTextViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters come from the app-wide
    // component if one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_voice_text under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVoiceTextBinding>inflateInternal(inflater, R.layout.activity_voice_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached view tree for the caller to place.
    return ViewDataBinding.<ActivityVoiceTextBinding>inflateInternal(inflater, R.layout.activity_voice_text, null, false, component);
  }

  public static ActivityVoiceTextBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, rather than one created through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_voice_text over the given view; the cast assumes the view
    // came from that layout.
    return (ActivityVoiceTextBinding)bind(component, view, R.layout.activity_voice_text);
  }
}
