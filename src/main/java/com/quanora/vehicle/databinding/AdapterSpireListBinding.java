/*
 * Abstract binding for the adapter_spire_list row, with a single SpireListBean variable and no
 * public view fields. Callers inflate or bind it through the static methods and then hand the
 * row's data to setBean. Those methods pass R.layout.adapter_spire_list to ViewDataBinding and use
 * the default component unless a deprecated overload supplies one.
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
 * The base type returned by every factory method; the concrete subclass holds the views and
 * implements setBean.
 */
public abstract class AdapterSpireListBinding extends ViewDataBinding {
  /**
   * Read back by getBean and null until a subclass stores a bean.
   */
  @Bindable
  protected com.quanora.vehicle.bean.SpireListBean mBean;

  protected AdapterSpireListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.SpireListBean Bean);

  @Nullable
  public com.quanora.vehicle.bean.SpireListBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterSpireListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpireListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSpireListBinding>inflateInternal(inflater, R.layout.adapter_spire_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpireListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSpireListBinding>inflateInternal(inflater, R.layout.adapter_spire_list, null, false, component);
  }

  public static AdapterSpireListBinding bind(@NonNull View view) {
    // view must be the root of an adapter_spire_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSpireListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSpireListBinding)bind(component, view, R.layout.adapter_spire_list);
  }
}
