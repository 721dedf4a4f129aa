/*
 * Exposes three views of the dialog_monitor_list layout: a plain View, a RecyclerView and a title
 * TextView. It provides static factories that inflate the layout or bind an existing view to it.
 * Overloads without a component use DataBindingUtil's default and delegate to those that take one.
 * No variables are declared, so filling the list and title is left to the caller.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

public abstract class DialogMonitorListBinding extends ViewDataBinding {
  @NonNull
  public final View decision;

  @NonNull
  public final RecyclerView rcvAmbuList;

  @NonNull
  public final TextView tvAmbuTitle;

  /**
   * The views are passed in by the implementing class in this order, and the field count goes to
   * the base constructor unchanged.
   */
  protected DialogMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View decision, RecyclerView rcvAmbuList, TextView tvAmbuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decision = decision;
    this.rcvAmbuList = rcvAmbuList;
    this.tvAmbuTitle = tvAmbuTitle;
  }

  @NonNull
  public static DialogMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMonitorListBinding>inflateInternal(inflater, R.layout.dialog_monitor_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<DialogMonitorListBinding>inflateInternal(inflater, R.layout.dialog_monitor_list, null, false, component);
  }

  public static DialogMonitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMonitorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from dialog_monitor_list.
    return (DialogMonitorListBinding)bind(component, view, R.layout.dialog_monitor_list);
  }
}
