/*
 * Declares the typed binding for the adapter_apoplexy_rescue layout. It holds one rescue-measure
 * entry and an ApoplexyViewModel as bindable variables, and its static methods inflate the layout
 * or attach to an existing view, while the setters are left to AdapterApoplexyRescueBindingImpl.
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
import com.quanora.vehicle.bean.ApoplexyDictBean;
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel;

public abstract class AdapterApoplexyRescueBinding extends ViewDataBinding {
  /**
   * The entry whose label and checked state the row shows; it is written only through setBean.
   */
  @Bindable
  protected ApoplexyDictBean.YqStorkeRescueMeasure.Data mBean;

  @Bindable
  protected ApoplexyViewModel mVm;

  /**
   * _localFieldCount is the number of observable sources the subclass watches.
   */
  protected AdapterApoplexyRescueBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ApoplexyDictBean.YqStorkeRescueMeasure.Data bean);

  @Nullable
  public ApoplexyDictBean.YqStorkeRescueMeasure.Data getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable ApoplexyViewModel vm);

  @Nullable
  public ApoplexyViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false the caller adds the row view
   * itself, as a list adapter usually does.
   */
  @NonNull
  public static AdapterApoplexyRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterApoplexyRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterApoplexyRescueBinding>inflateInternal(inflater, R.layout.adapter_apoplexy_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterApoplexyRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterApoplexyRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-derived layout params are applied to the row.
    return ViewDataBinding.<AdapterApoplexyRescueBinding>inflateInternal(inflater, R.layout.adapter_apoplexy_rescue, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast expects a view from
   * adapter_apoplexy_rescue.
   */
  public static AdapterApoplexyRescueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterApoplexyRescueBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterApoplexyRescueBinding)bind(component, view, R.layout.adapter_apoplexy_rescue);
  }
}
