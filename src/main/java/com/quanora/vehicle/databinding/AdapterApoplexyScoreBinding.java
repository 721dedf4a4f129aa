/*
 * Declares the typed binding for the adapter_apoplexy_score layout, with a single String variable
 * called value. The setter is left to a subclass, and the static methods inflate the layout or
 * attach to an already inflated view.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class AdapterApoplexyScoreBinding extends ViewDataBinding {
  /**
   * Holds the string last given to setValue, which getValue returns as is.
   */
  @Bindable
  protected String mValue;

  protected AdapterApoplexyScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the layout's subclass decides how the new string reaches the views.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static AdapterApoplexyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterApoplexyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterApoplexyScoreBinding>inflateInternal(inflater, R.layout.adapter_apoplexy_score, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterApoplexyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterApoplexyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<AdapterApoplexyScoreBinding>inflateInternal(inflater, R.layout.adapter_apoplexy_score, null, false, component);
  }

  /**
   * Attaches to an already inflated view; the cast expects a view inflated from
   * adapter_apoplexy_score.
   */
  public static AdapterApoplexyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterApoplexyScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterApoplexyScoreBinding)bind(component, view, R.layout.adapter_apoplexy_score);
  }
}
