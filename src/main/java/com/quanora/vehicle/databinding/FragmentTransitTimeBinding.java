/*
 * Declares the binding type for the transit-time layout. It holds final references to nine views
 * of that layout, two bindable variables (a TransitTimeViewModel and a TransitTimeFragment) and
 * static factories that inflate or bind R.layout.fragment_transit_time. The setters are abstract,
 * so a subclass decides how a new view model or fragment reaches the views, while the getters
 * return the stored fields, which stay null until set. Every factory either inflates through
 * inflateInternal or binds an existing view, using the default component when none is given.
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
import com.quanora.vehicle.ui.chart.TransitTimeFragment;
import com.quanora.vehicle.ui.chart.vm.TransitTimeViewModel;
import com.quanora.vehicle.widget.aainfographics.aachartcreator.AAChartView;

public abstract class FragmentTransitTimeBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView chart;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llObservation;

  @NonNull
  public final ImageView observation1;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTransitTimeEnd;

  @NonNull
  public final RelativeLayout rlTransitTimeStart;

  @NonNull
  public final TextView tvEndTimeData;

  @NonNull
  public final TextView tvStartTimeData;

  /**
   * Assigned only through the abstract setter; getViewmodel returns it as is, which is null before
   * the first call.
   */
  @Bindable
  protected TransitTimeViewModel mViewmodel;

  @Bindable
  protected TransitTimeFragment mFragment;

  protected FragmentTransitTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView chart, ImageView ivNodata, LinearLayout llObservation, ImageView observation1,
      RelativeLayout rlNoData, RelativeLayout rlTransitTimeEnd, RelativeLayout rlTransitTimeStart,
      TextView tvEndTimeData, TextView tvStartTimeData) {
    // _localFieldCount goes straight to ViewDataBinding; the view references are final and so are
    // stored once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivNodata = ivNodata;
    this.llObservation = llObservation;
    this.observation1 = observation1;
    this.rlNoData = rlNoData;
    this.rlTransitTimeEnd = rlTransitTimeEnd;
    this.rlTransitTimeStart = rlTransitTimeStart;
    this.tvEndTimeData = tvEndTimeData;
    this.tvStartTimeData = tvStartTimeData;
  }

  public abstract void setViewmodel(@Nullable TransitTimeViewModel Viewmodel);

  @Nullable
  public TransitTimeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable TransitTimeFragment Fragment);

  @Nullable
  public TransitTimeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTransitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; root may be null, and
    // attachToRoot has its usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransitTimeBinding>inflateInternal(inflater, R.layout.fragment_transit_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransitTimeBinding>inflateInternal(inflater, R.layout.fragment_transit_time, null, false, component);
  }

  public static FragmentTransitTimeBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_transit_time, since the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransitTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransitTimeBinding)bind(component, view, R.layout.fragment_transit_time);
  }
}
