/*
 * Gives typed access to the condition assessment screen: a MaterialCardView, a CheckBox, ten
 * LinearLayouts, a RelativeLayout, a FrameLayout, a TextView and a plain View. It also holds two
 * bindable properties, the ConditionAssessmentActivity and its ConditionAssessmentViewModel.
 * Callers inflate or bind it, using DataBindingUtil's default component unless they pass one to
 * the deprecated overloads, and then supply both properties through the abstract setters. The
 * getters return whatever mActivity and mViewmodel currently hold. The view fields are final and
 * assigned once in the constructor.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.quanora.vehicle.ui.grade.ConditionAssessmentActivity;
import com.quanora.vehicle.ui.grade.vm.ConditionAssessmentViewModel;

public abstract class ActivityConditionAssessmentBinding extends ViewDataBinding {
  @Bindable
  protected ConditionAssessmentActivity mActivity;

  @NonNull
  public final MaterialCardView cardKillipGrade;

  @NonNull
  public final CheckBox cbSustainabilityChestTightness;

  @NonNull
  public final LinearLayout llAbdominalPain;

  @NonNull
  public final LinearLayout llCardiopulmonaryResuscitation;

  @NonNull
  public final LinearLayout llChestTightnessRelieve;

  @NonNull
  public final LinearLayout llCombinedHemorrhage;

  @NonNull
  public final LinearLayout llDiscontinuityChestTightness;

  @NonNull
  public final LinearLayout llDyspnea;

  @NonNull
  public final LinearLayout llHeartFailure;

  @NonNull
  public final LinearLayout llMalignantArrhythmia;

  @NonNull
  public final LinearLayout llShock;

  @NonNull
  public final LinearLayout llSustainabilityChestTightness;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final FrameLayout singleEventBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLine;

  /**
   * Follows the same pattern as mActivity: it is null until setViewmodel is called and is read
   * back through getViewmodel.
   */
  @Bindable
  protected ConditionAssessmentViewModel mViewmodel;

  /**
   * The views arrive already found in the inflated hierarchy, passed positionally by the concrete
   * binding; _localFieldCount is the number of observable fields that subclass watches.
   */
  protected ActivityConditionAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardKillipGrade,
      CheckBox cbSustainabilityChestTightness, LinearLayout llAbdominalPain,
      LinearLayout llCardiopulmonaryResuscitation, LinearLayout llChestTightnessRelieve,
      LinearLayout llCombinedHemorrhage, LinearLayout llDiscontinuityChestTightness,
      LinearLayout llDyspnea, LinearLayout llHeartFailure, LinearLayout llMalignantArrhythmia,
      LinearLayout llShock, LinearLayout llSustainabilityChestTightness, RelativeLayout rlSelect,
      FrameLayout singleEventBack, TextView tvSave, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardKillipGrade = cardKillipGrade;
    this.cbSustainabilityChestTightness = cbSustainabilityChestTightness;
    this.llAbdominalPain = llAbdominalPain;
    this.llCardiopulmonaryResuscitation = llCardiopulmonaryResuscitation;
    this.llChestTightnessRelieve = llChestTightnessRelieve;
    this.llCombinedHemorrhage = llCombinedHemorrhage;
    this.llDiscontinuityChestTightness = llDiscontinuityChestTightness;
    this.llDyspnea = llDyspnea;
    this.llHeartFailure = llHeartFailure;
    this.llMalignantArrhythmia = llMalignantArrhythmia;
    this.llShock = llShock;
    this.llSustainabilityChestTightness = llSustainabilityChestTightness;
    this.rlSelect = rlSelect;
    this.singleEventBack = singleEventBack;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  /**
   * Abstract; the concrete binding decides how the value is stored and applied. Null is permitted.
   */
  public abstract void setActivity(@Nullable ConditionAssessmentActivity activity);

  /**
   * Returns the field directly, so it gives the last value stored by the subclass, or null.
   */
  @Nullable
  public ConditionAssessmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Accepts null, matching the nullable getter.
   */
  public abstract void setViewmodel(@Nullable ConditionAssessmentViewModel viewmodel);

  @Nullable
  public ConditionAssessmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityConditionAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal pick the matching concrete binding; with
    // attachToRoot true, the root view is added to root immediately.
    return ViewDataBinding.<ActivityConditionAssessmentBinding>inflateInternal(inflater, R.layout.activity_condition_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivityConditionAssessmentBinding>inflateInternal(inflater, R.layout.activity_condition_assessment, null, false, component);
  }

  @NonNull
  public static ActivityConditionAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityConditionAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_condition_assessment for the cast to hold.
    return (ActivityConditionAssessmentBinding)bind(component, view, R.layout.activity_condition_assessment);
  }
}
