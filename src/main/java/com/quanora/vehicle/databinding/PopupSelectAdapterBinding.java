/*
 * Declares the binding for the popup_select_adapter layout: it exposes tvText and a bindable
 * PopupSelectBean, and its static methods build the concrete binding through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which do the work.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;

public abstract class PopupSelectAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Held here but written through setBean in the concrete class, which also schedules the rebind.
   */
  @Bindable
  protected PopupSelectBean mBean;

  protected PopupSelectAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setBean(@Nullable PopupSelectBean Bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static PopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view takes layout params from root but is not added to it.
    return ViewDataBinding.<PopupSelectAdapterBinding>inflateInternal(inflater, R.layout.popup_select_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root element gets no parent-derived layout params.
    return ViewDataBinding.<PopupSelectAdapterBinding>inflateInternal(inflater, R.layout.popup_select_adapter, null, false, component);
  }

  @NonNull
  public static PopupSelectAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from popup_select_adapter instead of inflating a new one.
    return (PopupSelectAdapterBinding)bind(component, view, R.layout.popup_select_adapter);
  }
}
