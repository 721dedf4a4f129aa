/*
 * Binds the description layout, holding its root RelativeLayout and its text view as final fields,
 * with no variables to set. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.description. The forms without a component use DataBindingUtil's default one, and bind
 * attaches the binding to a view already inflated from that layout.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flDescription;

  @NonNull
  public final TextView tvDescription;

  /**
   * The views are stored once and are final, so they stay the same for the life of the binding.
   */
  protected DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flDescription, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDescription = flDescription;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. With a null root, nothing
    // can be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DescriptionBinding>inflateInternal(inflater, R.layout.description, root, attachToRoot, component);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and sized only by its own
    // layout attributes.
    return ViewDataBinding.<DescriptionBinding>inflateInternal(inflater, R.layout.description, null, false, component);
  }

  public static DescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the description layout, whose id is passed
    // along.
    return (DescriptionBinding)bind(component, view, R.layout.description);
  }
}
