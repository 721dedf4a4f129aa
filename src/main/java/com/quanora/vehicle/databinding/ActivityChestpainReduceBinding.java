/*
 * Declares typed handles for the views of the activity_chestpain_reduce layout and a vm variable
 * of type ChestPainReduceViewModel, leaving the binding logic to a subclass that implements setVm.
 * The static inflate and bind methods create or attach an instance through ViewDataBinding, always
 * with the activity_chestpain_reduce layout id, and return it typed as this class. The constructor
 * receives every view and nested binding already located, stores each one in a final field, and
 * passes the root and the observed-field count up to ViewDataBinding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

public abstract class ActivityChestpainReduceBinding extends ViewDataBinding {

  /**
   * Every view field is public, final and non-null. It is assigned once in the constructor and
   * keeps that reference for the binding's lifetime, so callers can read it without null checks.
   */
  @NonNull
  public final CheckBox cbNameNone;

  /**
   * Unlike the plain views around them, the next five fields are typed as binding classes. They
   * reach the constructor in the same argument list as the views.
   */
  @NonNull
  public final ChestPainEcgMonitoringImageBinding chestPainEcgMonitoringImage;

  @NonNull
  public final ChestPainIsDeathBinding chestPainIsDeath;

  @NonNull
  public final LayoutPrehospitalThrombolysisBinding chestPainThrombolysis;

  @NonNull
  public final ChestPainTransfuseBinding chestPainTransfuse;

  @NonNull
  public final ChestPainVitalSignsBinding chestPainVitalSigns;

  /**
   * Age is spread over three EditText fields: etAge, etAgeDay and etAgeMonth. This class only
   * exposes them and reads none of their text.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etAgeDay;

  @NonNull
  public final EditText etAgeMonth;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout flAge;

  @NonNull
  public final RelativeLayout flNameVoice;

  @NonNull
  public final ImageView ivAdlsMore;

  @NonNull
  public final ImageView ivAgeMic;

  @NonNull
  public final ImageView ivCallState;

  @NonNull
  public final ImageView ivCallState1;

  @NonNull
  public final ImageView ivGenderMic;

  @NonNull
  public final ImageView ivGenderWenhao;

  @NonNull
  public final ImageView ivLevelWenhao;

  @NonNull
  public final ImageView ivMpdsMore;

  @NonNull
  public final ImageView ivNameMic;

  @NonNull
  public final ImageView ivNameWenhao;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final LinearLayout llMpds;

  @NonNull
  public final LinearLayout llShadow1;

  @NonNull
  public final LinearLayout llShadow2;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioWoman;

  /**
   * This class sets no adapter on any RecyclerView field; that is left to the code that uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rcvBloodGlucose;

  @NonNull
  public final RecyclerView rcvConditionJudgment;

  @NonNull
  public final RecyclerView rcvConsciousnessTitle;

  @NonNull
  public final RecyclerView rcvMpdsArr;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlAdls;

  @NonNull
  public final RelativeLayout rlCallState;

  @NonNull
  public final RelativeLayout rlCallState1;

  @NonNull
  public final RelativeLayout rlDiagnosis;

  @NonNull
  public final RelativeLayout rlEscort;

  @NonNull
  public final RelativeLayout rlMpds;

  @NonNull
  public final RelativeLayout rlNameNone;

  @NonNull
  public final RelativeLayout rlSelectCar;

  @NonNull
  public final RecyclerView rvAdls;

  @NonNull
  public final RecyclerView rvDiagnosis;

  @NonNull
  public final RecyclerView rvDiagnosisOther;

  @NonNull
  public final RecyclerView rvEscort;

  @NonNull
  public final TextView tvAdls;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvAgeType;

  @NonNull
  public final TextView tvBindIot;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallState1;

  @NonNull
  public final TextView tvCallStateOperate;

  @NonNull
  public final TextView tvCallStateOperate1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvConditionJudgmentStar;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvEscort;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMashed1;

  @NonNull
  public final TextView tvMashed2;

  @NonNull
  public final TextView tvMpdsTitle;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvSelectCar;

  @NonNull
  public final TextView tvTopSingle;

  @Bindable
  protected ChestPainReduceViewModel mVm;

  /**
   * Arguments come in the same order as the fields are declared. Swapping two arguments of the
   * same type would still compile but would connect the wrong view to a field.
   */
  protected ActivityChestpainReduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNameNone,
      ChestPainEcgMonitoringImageBinding chestPainEcgMonitoringImage,
      ChestPainIsDeathBinding chestPainIsDeath,
      LayoutPrehospitalThrombolysisBinding chestPainThrombolysis,
      ChestPainTransfuseBinding chestPainTransfuse, ChestPainVitalSignsBinding chestPainVitalSigns,
      EditText etAge, EditText etAgeDay, EditText etAgeMonth, EditText etName,
      RelativeLayout flAge, RelativeLayout flNameVoice, ImageView ivAdlsMore, ImageView ivAgeMic,
      ImageView ivCallState, ImageView ivCallState1, ImageView ivGenderMic,
      ImageView ivGenderWenhao, ImageView ivLevelWenhao, ImageView ivMpdsMore, ImageView ivNameMic,
      ImageView ivNameWenhao, ImageView ivScan, ImageView ivWenhao, LinearLayout llMpds,
      LinearLayout llShadow1, LinearLayout llShadow2, RadioButton radioMan, RadioButton radioWoman,
      RecyclerView rcvBloodGlucose, RecyclerView rcvConditionJudgment,
      RecyclerView rcvConsciousnessTitle, RecyclerView rcvMpdsArr, RadioGroup rgGender,
      RelativeLayout rlAdls, RelativeLayout rlCallState, RelativeLayout rlCallState1,
      RelativeLayout rlDiagnosis, RelativeLayout rlEscort, RelativeLayout rlMpds,
      RelativeLayout rlNameNone, RelativeLayout rlSelectCar, RecyclerView rvAdls,
      RecyclerView rvDiagnosis, RecyclerView rvDiagnosisOther, RecyclerView rvEscort,
      TextView tvAdls, TextView tvAgeTitle, TextView tvAgeType, TextView tvBindIot,
      TextView tvCallState, TextView tvCallState1, TextView tvCallStateOperate,
      TextView tvCallStateOperate1, TextView tvCancel, TextView tvCarNo,
      TextView tvConditionJudgmentStar, TextView tvDiagnosis, TextView tvEscort,
      TextView tvFinish, TextView tvGender, TextView tvMashed1, TextView tvMashed2,
      TextView tvMpdsTitle, TextView tvNameTag, TextView tvSelectCar, TextView tvTopSingle) {
    // _localFieldCount lets ViewDataBinding size its set of observed fields before any of them is
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNameNone = cbNameNone;
    this.chestPainEcgMonitoringImage = chestPainEcgMonitoringImage;
    this.chestPainIsDeath = chestPainIsDeath;
    this.chestPainThrombolysis = chestPainThrombolysis;
    this.chestPainTransfuse = chestPainTransfuse;
    this.chestPainVitalSigns = chestPainVitalSigns;
    this.etAge = etAge;
    this.etAgeDay = etAgeDay;
    this.etAgeMonth = etAgeMonth;
    this.etName = etName;
    this.flAge = flAge;
    this.flNameVoice = flNameVoice;
    this.ivAdlsMore = ivAdlsMore;
    this.ivAgeMic = ivAgeMic;
    this.ivCallState = ivCallState;
    this.ivCallState1 = ivCallState1;
    this.ivGenderMic = ivGenderMic;
    this.ivGenderWenhao = ivGenderWenhao;
    this.ivLevelWenhao = ivLevelWenhao;
    this.ivMpdsMore = ivMpdsMore;
    this.ivNameMic = ivNameMic;
    this.ivNameWenhao = ivNameWenhao;
    this.ivScan = ivScan;
    this.ivWenhao = ivWenhao;
    this.llMpds = llMpds;
    this.llShadow1 = llShadow1;
    this.llShadow2 = llShadow2;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.rcvBloodGlucose = rcvBloodGlucose;
    this.rcvConditionJudgment = rcvConditionJudgment;
    this.rcvConsciousnessTitle = rcvConsciousnessTitle;
    this.rcvMpdsArr = rcvMpdsArr;
    this.rgGender = rgGender;
    this.rlAdls = rlAdls;
    this.rlCallState = rlCallState;
    this.rlCallState1 = rlCallState1;
    this.rlDiagnosis = rlDiagnosis;
    this.rlEscort = rlEscort;
    this.rlMpds = rlMpds;
    this.rlNameNone = rlNameNone;
    this.rlSelectCar = rlSelectCar;
    this.rvAdls = rvAdls;
    this.rvDiagnosis = rvDiagnosis;
    this.rvDiagnosisOther = rvDiagnosisOther;
    this.rvEscort = rvEscort;
    this.tvAdls = tvAdls;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAgeType = tvAgeType;
    this.tvBindIot = tvBindIot;
    this.tvCallState = tvCallState;
    this.tvCallState1 = tvCallState1;
    this.tvCallStateOperate = tvCallStateOperate;
    this.tvCallStateOperate1 = tvCallStateOperate1;
    this.tvCancel = tvCancel;
    this.tvCarNo = tvCarNo;
    this.tvConditionJudgmentStar = tvConditionJudgmentStar;
    this.tvDiagnosis = tvDiagnosis;
    this.tvEscort = tvEscort;
    this.tvFinish = tvFinish;
    this.tvGender = tvGender;
    this.tvMashed1 = tvMashed1;
    this.tvMashed2 = tvMashed2;
    this.tvMpdsTitle = tvMpdsTitle;
    this.tvNameTag = tvNameTag;
    this.tvSelectCar = tvSelectCar;
    this.tvTopSingle = tvTopSingle;
  }

  /**
   * Abstract: the subclass decides how a new model is stored and which views it refreshes.
   */
  public abstract void setVm(@Nullable ChestPainReduceViewModel vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    // Returns whatever was last stored in mVm, or null before any model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityChestpainReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
    // to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChestpainReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chestpain_reduce and builds its binding in one step. component is typed as
    // Object, so a wrong type is not caught at compile time.
    return ViewDataBinding.<ActivityChestpainReduceBinding>inflateInternal(inflater, R.layout.activity_chestpain_reduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChestpainReduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is inflated detached and without a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChestpainReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChestpainReduceBinding>inflateInternal(inflater, R.layout.activity_chestpain_reduce, null, false, component);
  }

  /**
   * For a view tree that already exists; view is expected to be the root of
   * activity_chestpain_reduce.
   */
  public static ActivityChestpainReduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChestpainReduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an instance of this class.
    return (ActivityChestpainReduceBinding)bind(component, view, R.layout.activity_chestpain_reduce);
  }
}
