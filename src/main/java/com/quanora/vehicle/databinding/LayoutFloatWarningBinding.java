/*
 * Binds the layout_float_warning layout, exposing an ImageView as ivFloatWarning and a
 * RelativeLayout as rlInputVoice. Each static inflate overload creates the tree for that layout id
 * through ViewDataBinding.inflateInternal, and bind adopts a view inflated earlier. The class
 * declares no bindable variables, so callers reach the two views directly.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class LayoutFloatWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloatWarning;

  @NonNull
  public final RelativeLayout rlInputVoice;

  /**
   * Stores the two views the subclass located; the field count passes unchanged to
   * ViewDataBinding.
   */
  protected LayoutFloatWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloatWarning, RelativeLayout rlInputVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloatWarning = ivFloatWarning;
    this.rlInputVoice = rlInputVoice;
  }

  @NonNull
  public static LayoutFloatWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatWarningBinding>inflateInternal(inflater, R.layout.layout_float_warning, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent, so the root's layout attributes are ignored until
   * the view is attached.
   */
  @NonNull
  public static LayoutFloatWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatWarningBinding>inflateInternal(inflater, R.layout.layout_float_warning, null, false, component);
  }

  public static LayoutFloatWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_float_warning.
   */
  @Deprecated
  public static LayoutFloatWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFloatWarningBinding)bind(component, view, R.layout.layout_float_warning);
  }
}
