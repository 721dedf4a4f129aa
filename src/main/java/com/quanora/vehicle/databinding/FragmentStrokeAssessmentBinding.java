/*
 * Holds the views of the stroke-assessment layout and the StrokeAssessmentViewModel bound to it.
 * The view references are final fields that a subclass constructor fills once from its mapped view
 * array. setVm is abstract, so the implementing subclass decides how a new view model is stored
 * and when views rebind, while getVm reads mVm directly. The static inflate and bind methods all
 * target R.layout.fragment_stroke_assessment. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.StrokeAssessmentViewModel;

public abstract class FragmentStrokeAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCpss;

  @NonNull
  public final MaterialCardView cardGcs;

  @NonNull
  public final MaterialCardView cardLapss;

  @NonNull
  public final MaterialCardView cardNihss;

  @NonNull
  public final FrameLayout llAssessment;

  @NonNull
  public final LinearLayout llNihss;

  @NonNull
  public final RelativeLayout llNihssTitle;

  @NonNull
  public final LinearLayout llStrokeAssessment;

  @NonNull
  public final RecyclerView rcvNihssScore;

  @NonNull
  public final NestedScrollView scChestPainAssessment;

  @NonNull
  public final TextView tvCpsAssessment;

  @NonNull
  public final TextView tvGcs;

  @NonNull
  public final TextView tvGcsAssessment;

  @NonNull
  public final TextView tvGcsReappraisal;

  @NonNull
  public final TextView tvGcsResult;

  @NonNull
  public final TextView tvLapss;

  @NonNull
  public final TextView tvLapssReappraisal;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvNihss;

  @NonNull
  public final TextView tvReappraisal;

  @NonNull
  public final TextView tvStartNihss;

  @Bindable
  protected StrokeAssessmentViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observed-field slots. Every view
   * argument must already be the right type and is kept in its same-named field.
   */
  protected FragmentStrokeAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardCpss, MaterialCardView cardGcs,
      MaterialCardView cardLapss, MaterialCardView cardNihss, FrameLayout llAssessment,
      LinearLayout llNihss, RelativeLayout llNihssTitle, LinearLayout llStrokeAssessment,
      RecyclerView rcvNihssScore, NestedScrollView scChestPainAssessment, TextView tvCpsAssessment,
      TextView tvGcs, TextView tvGcsAssessment, TextView tvGcsReappraisal, TextView tvGcsResult,
      TextView tvLapss, TextView tvLapssReappraisal, TextView tvMashed, TextView tvNihss,
      TextView tvReappraisal, TextView tvStartNihss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCpss = cardCpss;
    this.cardGcs = cardGcs;
    this.cardLapss = cardLapss;
    this.cardNihss = cardNihss;
    this.llAssessment = llAssessment;
    this.llNihss = llNihss;
    this.llNihssTitle = llNihssTitle;
    this.llStrokeAssessment = llStrokeAssessment;
    this.rcvNihssScore = rcvNihssScore;
    this.scChestPainAssessment = scChestPainAssessment;
    this.tvCpsAssessment = tvCpsAssessment;
    this.tvGcs = tvGcs;
    this.tvGcsAssessment = tvGcsAssessment;
    this.tvGcsReappraisal = tvGcsReappraisal;
    this.tvGcsResult = tvGcsResult;
    this.tvLapss = tvLapss;
    this.tvLapssReappraisal = tvLapssReappraisal;
    this.tvMashed = tvMashed;
    this.tvNihss = tvNihss;
    this.tvReappraisal = tvReappraisal;
    this.tvStartNihss = tvStartNihss;
  }

  /**
   * The value passed here is what getVm returns afterwards, as long as the subclass stores it into
   * mVm.
   */
  public abstract void setVm(@Nullable StrokeAssessmentViewModel vm);

  @Nullable
  public StrokeAssessmentViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentStrokeAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrokeAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentStrokeAssessmentBinding>inflateInternal(inflater, R.layout.fragment_stroke_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrokeAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrokeAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStrokeAssessmentBinding>inflateInternal(inflater, R.layout.fragment_stroke_assessment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentStrokeAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrokeAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's lookup for this layout id and casts the result, so a view from a
    // different layout will not yield this type.
    return (FragmentStrokeAssessmentBinding)bind(component, view, R.layout.fragment_stroke_assessment);
  }
}
