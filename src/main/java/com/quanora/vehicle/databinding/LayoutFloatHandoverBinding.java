/*
 * Gives typed access to the layout_float_handover layout, whose LinearLayout is exposed as
 * rlHandover. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view that is already inflated. The binding declares no variables, so after it
 * is created only the view field matters.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class LayoutFloatHandoverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlHandover;

  /**
   * Keeps the LinearLayout the subclass located; the local field count passes unchanged to
   * ViewDataBinding.
   */
  protected LayoutFloatHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlHandover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHandover = rlHandover;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the returned
   * binding's root stays detached.
   */
  @NonNull
  public static LayoutFloatHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatHandoverBinding>inflateInternal(inflater, R.layout.layout_float_handover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatHandoverBinding>inflateInternal(inflater, R.layout.layout_float_handover, null, false, component);
  }

  public static LayoutFloatHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from layout_float_handover.
   */
  @Deprecated
  public static LayoutFloatHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFloatHandoverBinding)bind(component, view, R.layout.layout_float_handover);
  }
}
