/*
 * Binds the description_2 layout, exposing its scrolling root container and its text view as final
 * fields and declaring no variables. The static inflate overloads inflate that layout through
 * ViewDataBinding, either into a given parent or with no parent, and bind wraps a view already
 * inflated from it. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class Description2Binding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView flDescription2;

  @NonNull
  public final TextView tvDescription2;

  /**
   * Both views are set once here, so callers can reach them directly after inflation.
   */
  protected Description2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView flDescription2, TextView tvDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDescription2 = flDescription2;
    this.tvDescription2 = tvDescription2;
  }

  @NonNull
  public static Description2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Description2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Description2Binding>inflateInternal(inflater, R.layout.description_2, root, attachToRoot, component);
  }

  @NonNull
  public static Description2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Description2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<Description2Binding>inflateInternal(inflater, R.layout.description_2, null, false, component);
  }

  public static Description2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Description2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from description_2, whose layout id is passed along.
    return (Description2Binding)bind(component, view, R.layout.description_2);
  }
}
