/*
 * Holds typed references to the views of the fragment_patient_info layout, plus two bindable
 * variables: a PatientInfoViewModel and a PatientInfoFragment. A binding comes from one of the
 * static inflate methods, which build a new view tree, or from bind, which attaches to a view tree
 * that already exists. Both hand the work to ViewDataBinding, and the views reach the constructor
 * here. View references are final and fixed for the life of the binding. The two variables change
 * only through the abstract setters and are read back through the plain getters.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment;
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel;

/**
 * The class is abstract because setVm and setFragment have no body here. The view fields are
 * public and final, so callers reach a view as a field, for example binding.etName, instead of
 * looking it up by id.
 */
public abstract class FragmentPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBrainInjury;

  @NonNull
  public final CheckBox cbBreathingSupport;

  @NonNull
  public final CheckBox cbCerebralBleeding;

  @NonNull
  public final CheckBox cbCerebralInfarction;

  @NonNull
  public final CheckBox cbNameNone;

  @NonNull
  public final CheckBox cbNoContact;

  /**
   * Sixteen EditText fields. Reading their text gives whatever the user has typed at that moment.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etAgeDay;

  @NonNull
  public final EditText etAgeMonth;

  @NonNull
  public final EditText etAttackAddress;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etDocumentNum;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etIdCardType;

  @NonNull
  public final EditText etMedicalInsuranceCardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOtherDocumentType;

  @NonNull
  public final EditText etOtherNum;

  @NonNull
  public final EditText etPreparationMeasure;

  @NonNull
  public final EditText etWeight;

  /**
   * Although the name starts with fl, flAge is a RelativeLayout, as are
   * flEmergencyContactNameVoice, flNameVoice and flOnsetAddressVoice. Code that casts or changes
   * layout params on these must use the declared type, not the prefix.
   */
  @NonNull
  public final RelativeLayout flAge;

  @NonNull
  public final RelativeLayout flEmergencyContactNameVoice;

  /**
   * Only flHeightWeight, flMedicalInsuranceCardNumber and flMedicalInsuranceForSeriousIllness are
   * actually FrameLayouts.
   */
  @NonNull
  public final FrameLayout flHeightWeight;

  @NonNull
  public final FrameLayout flMedicalInsuranceCardNumber;

  @NonNull
  public final FrameLayout flMedicalInsuranceForSeriousIllness;

  @NonNull
  public final RelativeLayout flNameVoice;

  @NonNull
  public final RelativeLayout flOnsetAddressVoice;

  /**
   * Image views are held only as references. Nothing in this class attaches click listeners or
   * images to them.
   */
  @NonNull
  public final ImageView ivAdlsMore;

  @NonNull
  public final ImageView ivAgeMic;

  @NonNull
  public final ImageView ivCardTypeMore;

  @NonNull
  public final ImageView ivGenderWenhao;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelWenhao;

  @NonNull
  public final ImageView ivMedicalInsuranceTypeMore;

  @NonNull
  public final ImageView ivMpdsMore;

  @NonNull
  public final ImageView ivMpdsWenhao;

  @NonNull
  public final ImageView ivMpdsWenhaoLeft;

  @NonNull
  public final ImageView ivNameMic;

  @NonNull
  public final ImageView ivNameWenhao;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSexMic;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final LinearLayout llBreathingSupport;

  @NonNull
  public final LinearLayout llCranial;

  @NonNull
  public final LinearLayout llDonation;

  @NonNull
  public final LinearLayout llMpdsTitle;

  @NonNull
  public final LinearLayout llNoContact;

  @NonNull
  public final LinearLayout llPatientInfo;

  /**
   * The radio buttons and their radio groups are separate fields. A caller can check a single
   * button directly or ask a group for its checked id.
   */
  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final RadioButton rbMedicalInsuranceForSeriousIllnessNo;

  @NonNull
  public final RadioButton rbMedicalInsuranceForSeriousIllnessYes;

  /**
   * Nothing in this class sets an adapter or layout manager on these three RecyclerViews, so they
   * show no rows until some caller gives them an adapter.
   */
  @NonNull
  public final RecyclerView rcvAdlsArr;

  @NonNull
  public final RecyclerView rcvConditionJudgment;

  @NonNull
  public final RecyclerView rcvMpdsArr;

  /**
   * The gender and serious-illness insurance choices are also reachable through these groups.
   * Listening on a group catches a change from either of its buttons.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgMedicalInsuranceForSeriousIllness;

  @NonNull
  public final RelativeLayout rlAdls;

  @NonNull
  public final RelativeLayout rlBrainInjury;

  @NonNull
  public final RelativeLayout rlCardNoVoice;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlCardTypeValue;

  @NonNull
  public final RelativeLayout rlCerebralBleeding;

  @NonNull
  public final RelativeLayout rlCerebralInfarction;

  @NonNull
  public final RelativeLayout rlConditionInfo;

  @NonNull
  public final RelativeLayout rlContactPhoneVoice;

  @NonNull
  public final RelativeLayout rlDocumentNo;

  @NonNull
  public final RelativeLayout rlDocumentType;

  @NonNull
  public final RelativeLayout rlDocumentValue;

  @NonNull
  public final RelativeLayout rlFirstAid;

  @NonNull
  public final RelativeLayout rlMedicalInsuranceType;

  @NonNull
  public final RelativeLayout rlMedicalInsuranceTypeValue;

  @NonNull
  public final RelativeLayout rlMpds;

  @NonNull
  public final RelativeLayout rlNameNone;

  @NonNull
  public final RelativeLayout rlSelectArea;

  @NonNull
  public final RelativeLayout rlSelectAreaPatient;

  /**
   * Text views, including labels such as tvNameTag and value displays such as tvCardTypeValue.
   * Writing to them here is not stored back into mVm by this class.
   */
  @NonNull
  public final TextView tvAdls;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvAgeType;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardTypeValue;

  @NonNull
  public final TextView tvConditionInfo;

  @NonNull
  public final TextView tvConditionJudgment;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactPhoneStar;

  @NonNull
  public final TextView tvDocumentNo;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvDocumentValue;

  @NonNull
  public final TextView tvEmergencyContactName;

  @NonNull
  public final TextView tvFirstAid;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvMedicalInsuranceType;

  @NonNull
  public final TextView tvMedicalInsuranceTypeValue;

  @NonNull
  public final TextView tvMpdsText;

  @NonNull
  public final TextView tvMpdsTitle;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvOnsetAddressVoice;

  @NonNull
  public final TextView tvOtherCardNo;

  @NonNull
  public final TextView tvOtherDocumentType;

  @NonNull
  public final TextView tvPreparationMeasure;

  @NonNull
  public final TextView tvSearchArea;

  @NonNull
  public final TextView tvSearchAreaPatient;

  @NonNull
  public final TextView tvSexTag;

  @Bindable
  protected PatientInfoViewModel mVm;

  /**
   * Second bindable variable, the fragment. It is stored and read exactly like mVm but kept
   * independent of it, so either can be set first or left null.
   */
  @Bindable
  protected PatientInfoFragment mFragment;

  /**
   * The constructor is protected and receives every view already located in the layout. Callers
   * never build a binding with new; they use inflate or bind, and the library supplies these
   * arguments.
   */
  protected FragmentPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBrainInjury, CheckBox cbBreathingSupport, CheckBox cbCerebralBleeding,
      CheckBox cbCerebralInfarction, CheckBox cbNameNone, CheckBox cbNoContact, EditText etAge,
      EditText etAgeDay, EditText etAgeMonth, EditText etAttackAddress, EditText etContactName,
      EditText etContactNumber, EditText etDocumentNum, EditText etHeight, EditText etIdCard,
      EditText etIdCardType, EditText etMedicalInsuranceCardNumber, EditText etName,
      EditText etOtherDocumentType, EditText etOtherNum, EditText etPreparationMeasure,
      EditText etWeight, RelativeLayout flAge, RelativeLayout flEmergencyContactNameVoice,
      FrameLayout flHeightWeight, FrameLayout flMedicalInsuranceCardNumber,
      FrameLayout flMedicalInsuranceForSeriousIllness, RelativeLayout flNameVoice,
      RelativeLayout flOnsetAddressVoice, ImageView ivAdlsMore, ImageView ivAgeMic,
      ImageView ivCardTypeMore, ImageView ivGenderWenhao, ImageView ivLevel, ImageView ivLevelWenhao,
      ImageView ivMedicalInsuranceTypeMore, ImageView ivMpdsMore, ImageView ivMpdsWenhao,
      ImageView ivMpdsWenhaoLeft, ImageView ivNameMic, ImageView ivNameWenhao, ImageView ivScan,
      ImageView ivSexMic, ImageView ivWenhao, LinearLayout llBreathingSupport, LinearLayout llCranial,
      LinearLayout llDonation, LinearLayout llMpdsTitle, LinearLayout llNoContact,
      LinearLayout llPatientInfo, RadioButton radioMan, RadioButton radioWoman,
      RadioButton rbMedicalInsuranceForSeriousIllnessNo,
      RadioButton rbMedicalInsuranceForSeriousIllnessYes, RecyclerView rcvAdlsArr,
      RecyclerView rcvConditionJudgment, RecyclerView rcvMpdsArr, RadioGroup rgGender,
      RadioGroup rgMedicalInsuranceForSeriousIllness, RelativeLayout rlAdls,
      RelativeLayout rlBrainInjury, RelativeLayout rlCardNoVoice, RelativeLayout rlCardType,
      RelativeLayout rlCardTypeValue, RelativeLayout rlCerebralBleeding,
      RelativeLayout rlCerebralInfarction, RelativeLayout rlConditionInfo,
      RelativeLayout rlContactPhoneVoice, RelativeLayout rlDocumentNo, RelativeLayout rlDocumentType,
      RelativeLayout rlDocumentValue, RelativeLayout rlFirstAid,
      RelativeLayout rlMedicalInsuranceType, RelativeLayout rlMedicalInsuranceTypeValue,
      RelativeLayout rlMpds, RelativeLayout rlNameNone, RelativeLayout rlSelectArea,
      RelativeLayout rlSelectAreaPatient, TextView tvAdls, TextView tvAgeTitle, TextView tvAgeType,
      TextView tvCardNo, TextView tvCardType, TextView tvCardTypeValue, TextView tvConditionInfo,
      TextView tvConditionJudgment, TextView tvContactPhone, TextView tvContactPhoneStar,
      TextView tvDocumentNo, TextView tvDocumentType, TextView tvDocumentValue,
      TextView tvEmergencyContactName, TextView tvFirstAid, TextView tvMashed,
      TextView tvMedicalInsuranceType, TextView tvMedicalInsuranceTypeValue, TextView tvMpdsText,
      TextView tvMpdsTitle, TextView tvNameTag, TextView tvOnsetAddressVoice, TextView tvOtherCardNo,
      TextView tvOtherDocumentType, TextView tvPreparationMeasure, TextView tvSearchArea,
      TextView tvSearchAreaPatient, TextView tvSexTag) {
    // Must run first, as Java requires. It passes the binding component, the root view and the
    // count of observed local fields to the base class, which sets up its change tracking before
    // any field here exists.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned exactly once here and is final. A binding therefore keeps
    // pointing at the views it was built with; to get a fresh layout, create a new binding.
    this.cbBrainInjury = cbBrainInjury;
    this.cbBreathingSupport = cbBreathingSupport;
    this.cbCerebralBleeding = cbCerebralBleeding;
    this.cbCerebralInfarction = cbCerebralInfarction;
    this.cbNameNone = cbNameNone;
    this.cbNoContact = cbNoContact;
    this.etAge = etAge;
    this.etAgeDay = etAgeDay;
    this.etAgeMonth = etAgeMonth;
    this.etAttackAddress = etAttackAddress;
    this.etContactName = etContactName;
    this.etContactNumber = etContactNumber;
    this.etDocumentNum = etDocumentNum;
    this.etHeight = etHeight;
    this.etIdCard = etIdCard;
    this.etIdCardType = etIdCardType;
    this.etMedicalInsuranceCardNumber = etMedicalInsuranceCardNumber;
    this.etName = etName;
    this.etOtherDocumentType = etOtherDocumentType;
    this.etOtherNum = etOtherNum;
    this.etPreparationMeasure = etPreparationMeasure;
    this.etWeight = etWeight;
    this.flAge = flAge;
    this.flEmergencyContactNameVoice = flEmergencyContactNameVoice;
    this.flHeightWeight = flHeightWeight;
    this.flMedicalInsuranceCardNumber = flMedicalInsuranceCardNumber;
    this.flMedicalInsuranceForSeriousIllness = flMedicalInsuranceForSeriousIllness;
    this.flNameVoice = flNameVoice;
    this.flOnsetAddressVoice = flOnsetAddressVoice;
    this.ivAdlsMore = ivAdlsMore;
    this.ivAgeMic = ivAgeMic;
    this.ivCardTypeMore = ivCardTypeMore;
    this.ivGenderWenhao = ivGenderWenhao;
    this.ivLevel = ivLevel;
    this.ivLevelWenhao = ivLevelWenhao;
    this.ivMedicalInsuranceTypeMore = ivMedicalInsuranceTypeMore;
    this.ivMpdsMore = ivMpdsMore;
    this.ivMpdsWenhao = ivMpdsWenhao;
    this.ivMpdsWenhaoLeft = ivMpdsWenhaoLeft;
    this.ivNameMic = ivNameMic;
    this.ivNameWenhao = ivNameWenhao;
    this.ivScan = ivScan;
    this.ivSexMic = ivSexMic;
    this.ivWenhao = ivWenhao;
    this.llBreathingSupport = llBreathingSupport;
    this.llCranial = llCranial;
    this.llDonation = llDonation;
    this.llMpdsTitle = llMpdsTitle;
    this.llNoContact = llNoContact;
    this.llPatientInfo = llPatientInfo;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.rbMedicalInsuranceForSeriousIllnessNo = rbMedicalInsuranceForSeriousIllnessNo;
    this.rbMedicalInsuranceForSeriousIllnessYes = rbMedicalInsuranceForSeriousIllnessYes;
    this.rcvAdlsArr = rcvAdlsArr;
    this.rcvConditionJudgment = rcvConditionJudgment;
    this.rcvMpdsArr = rcvMpdsArr;
    this.rgGender = rgGender;
    this.rgMedicalInsuranceForSeriousIllness = rgMedicalInsuranceForSeriousIllness;
    this.rlAdls = rlAdls;
    this.rlBrainInjury = rlBrainInjury;
    this.rlCardNoVoice = rlCardNoVoice;
    this.rlCardType = rlCardType;
    this.rlCardTypeValue = rlCardTypeValue;
    this.rlCerebralBleeding = rlCerebralBleeding;
    this.rlCerebralInfarction = rlCerebralInfarction;
    this.rlConditionInfo = rlConditionInfo;
    this.rlContactPhoneVoice = rlContactPhoneVoice;
    this.rlDocumentNo = rlDocumentNo;
    this.rlDocumentType = rlDocumentType;
    this.rlDocumentValue = rlDocumentValue;
    this.rlFirstAid = rlFirstAid;
    this.rlMedicalInsuranceType = rlMedicalInsuranceType;
    this.rlMedicalInsuranceTypeValue = rlMedicalInsuranceTypeValue;
    this.rlMpds = rlMpds;
    this.rlNameNone = rlNameNone;
    this.rlSelectArea = rlSelectArea;
    this.rlSelectAreaPatient = rlSelectAreaPatient;
    this.tvAdls = tvAdls;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAgeType = tvAgeType;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvCardTypeValue = tvCardTypeValue;
    this.tvConditionInfo = tvConditionInfo;
    this.tvConditionJudgment = tvConditionJudgment;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneStar = tvContactPhoneStar;
    this.tvDocumentNo = tvDocumentNo;
    this.tvDocumentType = tvDocumentType;
    this.tvDocumentValue = tvDocumentValue;
    this.tvEmergencyContactName = tvEmergencyContactName;
    this.tvFirstAid = tvFirstAid;
    this.tvMashed = tvMashed;
    this.tvMedicalInsuranceType = tvMedicalInsuranceType;
    this.tvMedicalInsuranceTypeValue = tvMedicalInsuranceTypeValue;
    this.tvMpdsText = tvMpdsText;
    this.tvMpdsTitle = tvMpdsTitle;
    this.tvNameTag = tvNameTag;
    this.tvOnsetAddressVoice = tvOnsetAddressVoice;
    this.tvOtherCardNo = tvOtherCardNo;
    this.tvOtherDocumentType = tvOtherDocumentType;
    this.tvPreparationMeasure = tvPreparationMeasure;
    this.tvSearchArea = tvSearchArea;
    this.tvSearchAreaPatient = tvSearchAreaPatient;
    this.tvSexTag = tvSexTag;
  }

  /**
   * Declared abstract, so the storing of vm into mVm and any refresh of bound expressions happens
   * in the concrete subclass. Passing null is allowed.
   */
  public abstract void setVm(@Nullable PatientInfoViewModel vm);

  @Nullable
  public PatientInfoViewModel getVm() {
    // Returns the field directly, with no copy or check. It yields null until a non-null view
    // model has been set.
    return mVm;
  }

  /**
   * Like setVm, this stores the fragment through the subclass. The fragment and view model setters
   * are independent, so calling one does not change the other.
   */
  public abstract void setFragment(@Nullable PatientInfoFragment fragment);

  @Nullable
  public PatientInfoFragment getFragment() {
    // Returns whatever fragment was last stored, or null if none was.
    return mFragment;
  }

  /**
   * Most callers use this overload. It fills in the component with
   * DataBindingUtil.getDefaultComponent() and delegates to the four-argument inflate. For example,
   * inflate(inflater, container, false) uses container only for layout params and returns a root
   * that has not been added to it.
   */
  @NonNull
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_patient_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id R.layout.fragment_patient_info, so every binding from this class
    // wraps that same layout whatever root is given. When attachToRoot is true and root is
    // non-null, the new tree is also added to root.
    return ViewDataBinding.<FragmentPatientInfoBinding>inflateInternal(inflater, R.layout.fragment_patient_info, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the layout's root params are not resolved against any
   * ViewGroup. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_patient_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and attachToRoot false. This is the parentless path the one-argument
    // inflate ends in.
    return ViewDataBinding.<FragmentPatientInfoBinding>inflateInternal(inflater, R.layout.fragment_patient_info, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_patient_info, instead of creating new
   * views. It uses the default component.
   */
  public static FragmentPatientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base ViewDataBinding.bind looks up the binding for this view and layout id. The result
    // is cast to this type, so the view passed in must be the root of fragment_patient_info.
    return (FragmentPatientInfoBinding)bind(component, view, R.layout.fragment_patient_info);
  }
}
