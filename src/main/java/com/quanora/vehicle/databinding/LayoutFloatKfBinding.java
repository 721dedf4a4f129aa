/*
 * Binds the layout_float_kf layout and exposes its LinearLayout as rlKf. The static inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal with that layout id, and
 * bind adopts a view inflated earlier. The binding has no bindable variables, so callers use it
 * only to reach that one view.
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

public abstract class LayoutFloatKfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlKf;

  /**
   * Stores the view found by the subclass; the field count is handed straight to ViewDataBinding.
   */
  protected LayoutFloatKfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlKf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlKf = rlKf;
  }

  @NonNull
  public static LayoutFloatKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatKfBinding>inflateInternal(inflater, R.layout.layout_float_kf, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root's layout attributes are ignored at inflation time.
   */
  @NonNull
  public static LayoutFloatKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatKfBinding>inflateInternal(inflater, R.layout.layout_float_kf, null, false, component);
  }

  public static LayoutFloatKfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for layout_float_kf; a view from another layout would not match this type.
   */
  @Deprecated
  public static LayoutFloatKfBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFloatKfBinding)bind(component, view, R.layout.layout_float_kf);
  }
}
