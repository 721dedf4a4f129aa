/*
 * Gives typed access to the adapter_show_handover row and its one variable, a ShowHandoverBean.
 * The row exposes no view fields, so callers only set the bean and leave the concrete subclass to
 * write its title and description into the row's text views. inflate and bind route through
 * ViewDataBinding with R.layout.adapter_show_handover, using the default component unless one is
 * passed to the deprecated overloads.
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

/**
 * Binding of adapter_show_handover: the views the code reaches by id and the bean variable.
 */
public abstract class AdapterShowHandoverBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setBean and null until one is set.
   */
  @Bindable
  protected com.quanora.vehicle.bean.ShowHandoverBean mBean;

  /**
   * Takes no views, because every view the row binds stays private to the subclass.
   */
  protected AdapterShowHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.ShowHandoverBean bean);

  @Nullable
  public com.quanora.vehicle.bean.ShowHandoverBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterShowHandoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterShowHandoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShowHandoverBinding>inflateInternal(inflater, R.layout.adapter_show_handover, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShowHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterShowHandoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AdapterShowHandoverBinding>inflateInternal(inflater, R.layout.adapter_show_handover, null, false, component);
  }

  public static AdapterShowHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShowHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterShowHandoverBinding)bind(component, view, R.layout.adapter_show_handover);
  }
}
