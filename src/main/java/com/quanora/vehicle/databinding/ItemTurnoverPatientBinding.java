package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.GroupPatientBean;

/**
 * Binding for item_turnover_patient, a card showing one GroupPatientBean.Patient. Every view with
 * an id is exposed as a field.
 */
@SuppressWarnings("unchecked")
public abstract class ItemTurnoverPatientBinding extends ViewDataBinding {
  /**
   * card is the root view of the layout.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout llSecondAll;

  @NonNull
  public final RelativeLayout rlMpds;

  @NonNull
  public final RelativeLayout rlPreliminaryDiagnosis;

  @NonNull
  public final RelativeLayout rlReceivingHospital;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTurnoverTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvHintDot2;

  @NonNull
  public final TextView tvHintDot6;

  @NonNull
  public final TextView tvHintDot7;

  @NonNull
  public final TextView tvHintDot8;

  @NonNull
  public final TextView tvInjuryLevel;

  @NonNull
  public final TextView tvMpdsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPreliminaryDiagnosisText;

  @NonNull
  public final TextView tvReceivingHospital;

  @NonNull
  public final TextView tvReceivingHospitalValue;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTurnoverTime;

  @NonNull
  public final TextView tvTurnoverTimeValue;

  /**
   * The only bindable variable. When it is null, the bound texts are left empty.
   */
  @Bindable
  protected GroupPatientBean.Patient mBean;

  /**
   * Parameter order must match the argument order in the implementation's super call. Most
   * parameters share the types TextView or RelativeLayout, so a swap still compiles but wires the
   * wrong view to a field.
   */
  protected ItemTurnoverPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, LinearLayout llSecondAll, RelativeLayout rlMpds,
      RelativeLayout rlPreliminaryDiagnosis, RelativeLayout rlReceivingHospital,
      RelativeLayout rlTop, RelativeLayout rlTurnoverTime, TextView tvAge, TextView tvAgeValue,
      TextView tvHintDot2, TextView tvHintDot6, TextView tvHintDot7, TextView tvHintDot8,
      TextView tvInjuryLevel, TextView tvMpdsName, TextView tvName, TextView tvNameValue,
      TextView tvPreliminaryDiagnosisText, TextView tvReceivingHospital,
      TextView tvReceivingHospitalValue, TextView tvSex, TextView tvSexValue, TextView tvSource,
      TextView tvTurnoverTime, TextView tvTurnoverTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.llSecondAll = llSecondAll;
    this.rlMpds = rlMpds;
    this.rlPreliminaryDiagnosis = rlPreliminaryDiagnosis;
    this.rlReceivingHospital = rlReceivingHospital;
    this.rlTop = rlTop;
    this.rlTurnoverTime = rlTurnoverTime;
    this.tvAge = tvAge;
    this.tvAgeValue = tvAgeValue;
    this.tvHintDot2 = tvHintDot2;
    this.tvHintDot6 = tvHintDot6;
    this.tvHintDot7 = tvHintDot7;
    this.tvHintDot8 = tvHintDot8;
    this.tvInjuryLevel = tvInjuryLevel;
    this.tvMpdsName = tvMpdsName;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvPreliminaryDiagnosisText = tvPreliminaryDiagnosisText;
    this.tvReceivingHospital = tvReceivingHospital;
    this.tvReceivingHospitalValue = tvReceivingHospitalValue;
    this.tvSex = tvSex;
    this.tvSexValue = tvSexValue;
    this.tvSource = tvSource;
    this.tvTurnoverTime = tvTurnoverTime;
    this.tvTurnoverTimeValue = tvTurnoverTimeValue;
  }

  /**
   * Abstract so the implementation can set its dirty flag and schedule a rebind.
   */
  public abstract void setBean(@Nullable GroupPatientBean.Patient bean);

  @Nullable
  public GroupPatientBean.Patient getBean() {
    return mBean;
  }

  /**
   * attachToRoot false suits RecyclerView rows, where the adapter adds the view to its parent.
   */
  @NonNull
  public static ItemTurnoverPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTurnoverPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, bound to the item_turnover_patient layout id.
    return ViewDataBinding.<ItemTurnoverPatientBinding>inflateInternal(inflater, R.layout.item_turnover_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTurnoverPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTurnoverPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemTurnoverPatientBinding>inflateInternal(inflater, R.layout.item_turnover_patient, null, false, component);
  }

  @NonNull
  public static ItemTurnoverPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding'
   * support library if it's not used. Any object can be passed there and binding
   * classes will try to cast it to DataBindingComponent and will non-strictly
   * call methods defined there.
   */
  @Deprecated
  @NonNull
  public static ItemTurnoverPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_turnover_patient layout.
    return (ItemTurnoverPatientBinding)bind(component, view, R.layout.item_turnover_patient);
  }
}
