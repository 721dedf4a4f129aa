/*
 * Declares the view references and the view model slot for the fragment_wound_assessment layout,
 * with static factories that inflate or bind that layout. The constructor receives each view
 * already located and stores it in a public final field. A subclass supplies setVm, and getVm
 * reads the protected mVm. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.event.vm.WoundAssessmentViewModel;

public abstract class FragmentWoundAssessmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only once, in the constructor, from the argument of the
   * same name.
   */
  @NonNull
  public final ImageView ivGcsInfo;

  @NonNull
  public final ImageView ivTiInfo;

  @NonNull
  public final LinearLayout llGcs;

  @NonNull
  public final LinearLayout llTi;

  @NonNull
  public final LinearLayout llTiGcs;

  @NonNull
  public final RelativeLayout rlWoundAssessment;

  @NonNull
  public final TextView tvDeleteGcs;

  @NonNull
  public final TextView tvDeleteTi;

  @NonNull
  public final TextView tvGcs;

  @NonNull
  public final TextView tvGcsAgain;

  @NonNull
  public final TextView tvGcsEvaluator;

  @NonNull
  public final TextView tvGcsEvaluatorValue;

  @NonNull
  public final TextView tvGcsPoint1;

  @NonNull
  public final TextView tvGcsPoint2;

  @NonNull
  public final TextView tvGcsPoint3;

  @NonNull
  public final TextView tvGcsResult;

  @NonNull
  public final TextView tvGcsResultValue;

  @NonNull
  public final TextView tvGcsStart;

  @NonNull
  public final TextView tvGcsTitle;

  @NonNull
  public final TextView tvGcsValue;

  @NonNull
  public final TextView tvMashed;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvTiAgain;

  @NonNull
  public final TextView tvTiEvaluator;

  @NonNull
  public final TextView tvTiEvaluatorValue;

  @NonNull
  public final TextView tvTiPoint1;

  @NonNull
  public final TextView tvTiPoint2;

  @NonNull
  public final TextView tvTiPoint3;

  @NonNull
  public final TextView tvTiResultValue;

  @NonNull
  public final TextView tvTiStart;

  @NonNull
  public final TextView tvTiTitle;

  @NonNull
  public final TextView tvTiValue;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Starts null, and getVm returns it as it is.
   */
  @Bindable
  protected WoundAssessmentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored without any null check here.
   */
  protected FragmentWoundAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGcsInfo, ImageView ivTiInfo, LinearLayout llGcs, LinearLayout llTi,
      LinearLayout llTiGcs, RelativeLayout rlWoundAssessment, TextView tvDeleteGcs,
      TextView tvDeleteTi, TextView tvGcs, TextView tvGcsAgain, TextView tvGcsEvaluator,
      TextView tvGcsEvaluatorValue, TextView tvGcsPoint1, TextView tvGcsPoint2,
      TextView tvGcsPoint3, TextView tvGcsResult, TextView tvGcsResultValue, TextView tvGcsStart,
      TextView tvGcsTitle, TextView tvGcsValue, TextView tvMashed, TextView tvResult2, TextView tvTi,
      TextView tvTiAgain, TextView tvTiEvaluator, TextView tvTiEvaluatorValue, TextView tvTiPoint1,
      TextView tvTiPoint2, TextView tvTiPoint3, TextView tvTiResultValue, TextView tvTiStart,
      TextView tvTiTitle, TextView tvTiValue, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGcsInfo = ivGcsInfo;
    this.ivTiInfo = ivTiInfo;
    this.llGcs = llGcs;
    this.llTi = llTi;
    this.llTiGcs = llTiGcs;
    this.rlWoundAssessment = rlWoundAssessment;
    this.tvDeleteGcs = tvDeleteGcs;
    this.tvDeleteTi = tvDeleteTi;
    this.tvGcs = tvGcs;
    this.tvGcsAgain = tvGcsAgain;
    this.tvGcsEvaluator = tvGcsEvaluator;
    this.tvGcsEvaluatorValue = tvGcsEvaluatorValue;
    this.tvGcsPoint1 = tvGcsPoint1;
    this.tvGcsPoint2 = tvGcsPoint2;
    this.tvGcsPoint3 = tvGcsPoint3;
    this.tvGcsResult = tvGcsResult;
    this.tvGcsResultValue = tvGcsResultValue;
    this.tvGcsStart = tvGcsStart;
    this.tvGcsTitle = tvGcsTitle;
    this.tvGcsValue = tvGcsValue;
    this.tvMashed = tvMashed;
    this.tvResult2 = tvResult2;
    this.tvTi = tvTi;
    this.tvTiAgain = tvTiAgain;
    this.tvTiEvaluator = tvTiEvaluator;
    this.tvTiEvaluatorValue = tvTiEvaluatorValue;
    this.tvTiPoint1 = tvTiPoint1;
    this.tvTiPoint2 = tvTiPoint2;
    this.tvTiPoint3 = tvTiPoint3;
    this.tvTiResultValue = tvTiResultValue;
    this.tvTiStart = tvTiStart;
    this.tvTiTitle = tvTiTitle;
    this.tvTiValue = tvTiValue;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when the views
   * refresh.
   */
  public abstract void setVm(@Nullable WoundAssessmentViewModel vm);

  /**
   * Returns null when no view model has been set.
   */
  @Nullable
  public WoundAssessmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWoundAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoundAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal creates the binding for R.layout.fragment_wound_assessment using the given
    // component.
    return ViewDataBinding.<FragmentWoundAssessmentBinding>inflateInternal(inflater, R.layout.fragment_wound_assessment, null, false, component);
  }

  /**
   * Passing a parent lets the root view take layout params from it, and attachToRoot true also
   * adds the root view to that parent.
   */
  @NonNull
  public static FragmentWoundAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWoundAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWoundAssessmentBinding>inflateInternal(inflater, R.layout.fragment_wound_assessment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentWoundAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWoundAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can find the binding for this layout, then casts the
    // result to this type.
    return (FragmentWoundAssessmentBinding)bind(component, view, R.layout.fragment_wound_assessment);
  }
}
