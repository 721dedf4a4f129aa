/*
 * Declares the view references and the bindable vm for the ECG-monitoring image layout, and offers
 * static inflate and bind factories that pass R.layout.chest_pain_ecg_monitoring_image to
 * ViewDataBinding. A subclass such as ChestPainEcgMonitoringImageBindingImpl supplies setVm and
 * the logic that moves values to the views. This class only stores what its constructor receives
 * and returns mVm on request.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ChestPainEcgMonitoringImageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioEcgMonitoringNo;

  @NonNull
  public final RadioButton radioEcgMonitoringYes;

  @NonNull
  public final RadioGroup rgEcgMonitoring;

  @NonNull
  public final RelativeLayout rlEcgMonitoring;

  @NonNull
  public final RecyclerView rvEcgMonitoringPic;

  @NonNull
  public final TextView tvEcgMonitoring;

  @NonNull
  public final TextView tvMashed5;

  /**
   * Protected so the subclass can assign it in setVm; getVm returns it as it stands, which is null
   * until a model is set.
   */
  @Bindable
  protected ChestPainReduceViewModel mVm;

  /**
   * Receives views that the subclass has already taken from its mapped bindings array;
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ChestPainEcgMonitoringImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioEcgMonitoringNo, RadioButton radioEcgMonitoringYes,
      RadioGroup rgEcgMonitoring, RelativeLayout rlEcgMonitoring, RecyclerView rvEcgMonitoringPic,
      TextView tvEcgMonitoring, TextView tvMashed5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioEcgMonitoringNo = radioEcgMonitoringNo;
    this.radioEcgMonitoringYes = radioEcgMonitoringYes;
    this.rgEcgMonitoring = rgEcgMonitoring;
    this.rlEcgMonitoring = rlEcgMonitoring;
    this.rvEcgMonitoringPic = rvEcgMonitoringPic;
    this.tvEcgMonitoring = tvEcgMonitoring;
    this.tvMashed5 = tvMashed5;
  }

  /**
   * The implementation shown in ChestPainEcgMonitoringImageBindingImpl stores the model, marks it
   * dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable ChestPainReduceViewModel Vm);

  @Nullable
  public ChestPainReduceViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ChestPainEcgMonitoringImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass the component; the overloads without it pass the
   * default component here.
   */
  @NonNull
  @Deprecated
  public static ChestPainEcgMonitoringImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChestPainEcgMonitoringImageBinding>inflateInternal(inflater, R.layout.chest_pain_ecg_monitoring_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static ChestPainEcgMonitoringImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChestPainEcgMonitoringImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChestPainEcgMonitoringImageBinding>inflateInternal(inflater, R.layout.chest_pain_ecg_monitoring_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from chest_pain_ecg_monitoring_image, using the default
   * component.
   */
  public static ChestPainEcgMonitoringImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChestPainEcgMonitoringImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChestPainEcgMonitoringImageBinding)bind(component, view, R.layout.chest_pain_ecg_monitoring_image);
  }
}
