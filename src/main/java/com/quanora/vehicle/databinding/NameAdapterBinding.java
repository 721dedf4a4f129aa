/*
 * Declares the binding for R.layout.name_adapter, whose only bindable variable is the String
 * mBean. setBean is abstract so an implementation can record the change and schedule a rebind, and
 * getBean returns the stored value. The static inflate and bind overloads build the binding
 * through ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

public abstract class NameAdapterBinding extends ViewDataBinding {

  /**
   * Protected so an implementation can read it while binding; getBean returns it as stored.
   */
  @Bindable
  protected String mBean;

  /**
   * No views are passed up as fields, so callers reach the layout's views through getRoot().
   */
  protected NameAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String Bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static NameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.name_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates name_adapter into root according to attachToRoot and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<NameAdapterBinding>inflateInternal(inflater, R.layout.name_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static NameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.name_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent until the caller adds it.
    return ViewDataBinding.<NameAdapterBinding>inflateInternal(inflater, R.layout.name_adapter, null, false, component);
  }

  public static NameAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NameAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of ViewDataBinding.bind, which is built for the
    // name_adapter layout id.
    return (NameAdapterBinding)bind(component, view, R.layout.name_adapter);
  }
}
