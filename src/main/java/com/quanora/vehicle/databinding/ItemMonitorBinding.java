/*
 * Declares the binding for the item_monitor row. It exposes a radio button and a plate-number text
 * view, and holds two bindable variables: a MonitorDeviceListBean named text and a
 * NewEventViewModel named vm. The setters are left to subclasses. The static inflate and bind
 * methods without a component pass DataBindingUtil's default component to the overloads that do
 * the work, which inflate or bind R.layout.item_monitor.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.MonitorDeviceListBean;
import com.quanora.vehicle.ui.main.vm.NewEventViewModel;

public abstract class ItemMonitorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvPlateNumber;

  @Bindable
  protected MonitorDeviceListBean mText;

  @Bindable
  protected NewEventViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views are passed in
   * already located by the subclass's mapping.
   */
  protected ItemMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbSelect, TextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelect = rbSelect;
    this.tvPlateNumber = tvPlateNumber;
  }

  public abstract void setText(@Nullable MonitorDeviceListBean Text);

  @Nullable
  public MonitorDeviceListBean getText() {
    // Returns the stored bean as is; reading it does not trigger binding.
    return mText;
  }

  public abstract void setVm(@Nullable NewEventViewModel Vm);

  @Nullable
  public NewEventViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_monitor into root, attaching it only when attachToRoot is true, and returns
    // the binding typed as this class.
    return ViewDataBinding.<ItemMonitorBinding>inflateInternal(inflater, R.layout.item_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the row detached, so it gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemMonitorBinding>inflateInternal(inflater, R.layout.item_monitor, null, false, component);
  }

  public static ItemMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_monitor view instead of inflating a new one.
    return (ItemMonitorBinding)bind(component, view, R.layout.item_monitor);
  }
}
