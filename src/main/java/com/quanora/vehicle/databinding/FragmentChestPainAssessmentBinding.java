/*
 * Exposes the views of the chest pain assessment layout and the ChestPainAssessmentViewModel bound
 * to it. A subclass locates the views, passes them to the protected constructor and implements
 * setVm. Callers get an instance from inflate or bind, and each of those ties the binding to
 * R.layout.fragment_chest_pain_assessment.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.ChestPainAssessmentViewModel;

public abstract class FragmentChestPainAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardChestPainAssessment;

  /**
   * Declared as a FrameLayout despite its ll prefix. Likewise, rlChestPainAssessment below is a
   * LinearLayout despite its rl prefix.
   */
  @NonNull
  public final FrameLayout llAssessment;

  @NonNull
  public final LinearLayout rlChestPainAssessment;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvReappraisal;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStartAssessment;

  @Bindable
  protected ChestPainAssessmentViewModel mVm;

  /**
   * The views arrive in field order. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass will watch.
   */
  protected FragmentChestPainAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardChestPainAssessment, FrameLayout llAssessment,
      LinearLayout rlChestPainAssessment, TextView tvMashed, TextView tvReappraisal,
      TextView tvStar, TextView tvStartAssessment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChestPainAssessment = cardChestPainAssessment;
    this.llAssessment = llAssessment;
    this.rlChestPainAssessment = rlChestPainAssessment;
    this.tvMashed = tvMashed;
    this.tvReappraisal = tvReappraisal;
    this.tvStar = tvStar;
    this.tvStartAssessment = tvStartAssessment;
  }

  /**
   * Each subclass defines how the model is stored and how view refreshes are scheduled; null is
   * accepted.
   */
  public abstract void setVm(@Nullable ChestPainAssessmentViewModel vm);

  @Nullable
  public ChestPainAssessmentViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component overload. attachToRoot decides whether the inflated views are added to root
   * or only take its layout parameters.
   */
  @NonNull
  public static FragmentChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChestPainAssessmentBinding>inflateInternal(inflater, R.layout.fragment_chest_pain_assessment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned detached.
   */
  @NonNull
  public static FragmentChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChestPainAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChestPainAssessmentBinding>inflateInternal(inflater, R.layout.fragment_chest_pain_assessment, null, false, component);
  }

  public static FragmentChestPainAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for this layout id to the concrete binding type.
   */
  @Deprecated
  public static FragmentChestPainAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChestPainAssessmentBinding)bind(component, view, R.layout.fragment_chest_pain_assessment);
  }
}
