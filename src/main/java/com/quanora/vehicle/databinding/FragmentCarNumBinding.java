/*
 * Declares the view references and the view-model slot for the fragment_car_num layout, with
 * static factories that inflate that layout or attach to an existing view. Each factory delegates
 * to ViewDataBinding's inflateInternal or bind. Those produce the concrete subclass, which assigns
 * these fields and implements setVm.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.chart.vm.CarNumViewModel;
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView;

public abstract class FragmentCarNumBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView chart;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RelativeLayout llObservation;

  @NonNull
  public final ImageView observation1;

  @NonNull
  public final RelativeLayout rlCarEndTime;

  @NonNull
  public final RelativeLayout rlCarStartTime;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvEndTimeData;

  @NonNull
  public final TextView tvStartTimeData;

  /**
   * Holds the last view model given to setVm; it is null until then. getVm returns this field.
   */
  @Bindable
  protected CarNumViewModel mVm;

  /**
   * Views arrive already resolved by the subclass, in the order of the fields above.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView chart, ImageView ivNodata, RelativeLayout llObservation, ImageView observation1,
      RelativeLayout rlCarEndTime, RelativeLayout rlCarStartTime, RelativeLayout rlNoData,
      TextView tvEndTimeData, TextView tvStartTimeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivNodata = ivNodata;
    this.llObservation = llObservation;
    this.observation1 = observation1;
    this.rlCarEndTime = rlCarEndTime;
    this.rlCarStartTime = rlCarStartTime;
    this.rlNoData = rlNoData;
    this.tvEndTimeData = tvEndTimeData;
    this.tvStartTimeData = tvStartTimeData;
  }

  /**
   * The subclass stores the model in mVm, notifies property listeners and schedules a rebind.
   */
  public abstract void setVm(@Nullable CarNumViewModel vm);

  @Nullable
  public CarNumViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component. attachToRoot decides whether the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentCarNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarNumBinding>inflateInternal(inflater, R.layout.fragment_car_num, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and no parent layout params
   * are applied.
   */
  @NonNull
  public static FragmentCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarNumBinding>inflateInternal(inflater, R.layout.fragment_car_num, null, false, component);
  }

  @NonNull
  public static FragmentCarNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on bind returning the binding registered for R.layout.fragment_car_num.
   */
  @NonNull
  @Deprecated
  public static FragmentCarNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarNumBinding)bind(component, view, R.layout.fragment_car_num);
  }
}
