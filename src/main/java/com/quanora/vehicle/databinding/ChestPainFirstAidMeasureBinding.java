/*
 * Holds the view references of the chest_pain_first_aid_measure layout together with a bindable
 * ChestPainReduceViewModel. Each of CprTime, EpTime, Defibrillation1Time, Defibrillation2Time,
 * Defibrillation3Time, StartingHemostasisTime and TerminationRecoveryTime has a tv field, a
 * tvSelect field and an ivDelete field, and the layout also has etFirstAid, tvFirstAid,
 * rcvFirstAid and rlFirstAid. Static inflate and bind methods pass the layout to ViewDataBinding
 * with the default component or one the caller supplies. A subclass implements setVm and moves
 * values to the views; this class only stores what it is given.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel;

public abstract class ChestPainFirstAidMeasureBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final EditText etFirstAid;

  @NonNull
  public final ImageView ivDeleteCprTime;

  @NonNull
  public final ImageView ivDeleteDefibrillation1Time;

  @NonNull
  public final ImageView ivDeleteDefibrillation2Time;

  @NonNull
  public final ImageView ivDeleteDefibrillation3Time;

  @NonNull
  public final ImageView ivDeleteEpTime;

  @NonNull
  public final ImageView ivDeleteStartingHemostasisTime;

  @NonNull
  public final ImageView ivDeleteTerminationRecoveryTime;

  @NonNull
  public final RecyclerView rcvFirstAid;

  @NonNull
  public final LinearLayout rlFirstAid;

  @NonNull
  public final TextView tvCprTime;

  @NonNull
  public final TextView tvDefibrillation1Time;

  @NonNull
  public final TextView tvDefibrillation2Time;

  @NonNull
  public final TextView tvDefibrillation3Time;

  @NonNull
  public final TextView tvEpTime;

  @NonNull
  public final TextView tvFirstAid;

  @NonNull
  public final TextView tvSelectCprTime;

  @NonNull
  public final TextView tvSelectDefibrillation1Time;

  @NonNull
  public final TextView tvSelectDefibrillation2Time;

  @NonNull
  public final TextView tvSelectDefibrillation3Time;

  @NonNull
  public final TextView tvSelectEpTime;

  @NonNull
  public final TextView tvSelectStartingHemostasisTime;

  @NonNull
  public final TextView tvSelectTerminationRecoveryTime;

  @NonNull
  public final TextView tvStartingHemostasisTime;

  @NonNull
  public final TextView tvTerminationRecoveryTime;

  /**
   * Protected so the subclass's setVm can assign it; getVm returns it unchanged, which is null
   * until a model is set.
   */
  @Bindable
  protected ChestPainReduceViewModel mVm;

  /**
   * The parameters follow the field order, which is alphabetical by name, so a subclass has to
   * pass its views in exactly this order; two views of the same type in swapped positions would
   * still compile but bind to the wrong fields.
   */
  protected ChestPainFirstAidMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFirstAid, ImageView ivDeleteCprTime,
      ImageView ivDeleteDefibrillation1Time, ImageView ivDeleteDefibrillation2Time,
      ImageView ivDeleteDefibrillation3Time, ImageView ivDeleteEpTime,
      ImageView ivDeleteStartingHemostasisTime, ImageView ivDeleteTerminationRecoveryTime,
      RecyclerView rcvFirstAid, LinearLayout rlFirstAid, TextView tvCprTime,
      TextView tvDefibrillation1Time, TextView tvDefibrillation2Time, TextView tvDefibrillation3Time,
      TextView tvEpTime, TextView tvFirstAid, TextView tvSelectCprTime,
      TextView tvSelectDefibrillation1Time, TextView tvSelectDefibrillation2Time,
      TextView tvSelectDefibrillation3Time, TextView tvSelectEpTime,
      TextView tvSelectStartingHemostasisTime, TextView tvSelectTerminationRecoveryTime,
      TextView tvStartingHemostasisTime, TextView tvTerminationRecoveryTime) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstAid = etFirstAid;
    this.ivDeleteCprTime = ivDeleteCprTime;
    this.ivDeleteDefibrillation1Time = ivDeleteDefibrillation1Time;
    this.ivDeleteDefibrillation2Time = ivDeleteDefibrillation2Time;
    this.ivDeleteDefibrillation3Time = ivDeleteDefibrillation3Time;
    this.ivDeleteEpTime = ivDeleteEpTime;
    this.ivDeleteStartingHemostasisTime = ivDeleteStartingHemostasisTime;
    this.ivDeleteTerminationRecoveryTime = ivDeleteTerminationRecoveryTime;
    this.rcvFirstAid = rcvFirstAid;
    this.rlFirstAid = rlFirstAid;
    this.tvCprTime = tvCprTime;
    this.tvDefibrillation1Time = tvDefibrillation1Time;
    this.tvDefibrillation2Time = tvDefibrillation2Time;
    this.tvDefibrillation3Time = tvDefibrillation3Time;
    this.tvEpTime = tvEpTime;
    this.tvFirstAid = tvFirstAid;
    this.tvSelectCprTime = tvSelectCprTime;
    this.tvSelectDefibrillation1Time = tvSelectDefibrillation1Time;
    this.tvSelectDefibrillation2Time = tvSelectDefibrillation2Time;
    this.tvSelectDefibrillation3Time = tvSelectDefibrillation3Time;
    this.tvSelectEpTime = tvSelectEpTime;
    this.tvSelectStartingHemostasisTime = tvSelectStartingHemostasisTime;
    this.tvSelectTerminationRecoveryTime = tvSelectTerminationRecoveryTime;
    this.tvStartingHemostasisTime = tvStartingHemostasisTime;
    this.tvTerminationRecoveryTime = tvTerminationRecoveryTime;
  }

  /**
   * Subclasses store the model here and request a rebind; the field alone is not observed.
   */
  public abstract void setVm(@Nullable ChestPainReduceViewModel Vm);

  /**
   * Returns the stored model without rebinding or copying it.
   */
  @Nullable
  public ChestPainReduceViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ChestPainFirstAidMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the overloads without a component pass
   * the default one here.
   */
  @NonNull
  @Deprecated
  public static ChestPainFirstAidMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChestPainFirstAidMeasureBinding>inflateInternal(inflater, R.layout.chest_pain_first_aid_measure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static ChestPainFirstAidMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with no parent that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static ChestPainFirstAidMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChestPainFirstAidMeasureBinding>inflateInternal(inflater, R.layout.chest_pain_first_aid_measure, null, false, component);
  }

  /**
   * Wraps a view already inflated from chest_pain_first_aid_measure, using the default component.
   */
  public static ChestPainFirstAidMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component; the result of the base bind is cast to this type.
   */
  @Deprecated
  public static ChestPainFirstAidMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChestPainFirstAidMeasureBinding)bind(component, view, R.layout.chest_pain_first_aid_measure);
  }
}
