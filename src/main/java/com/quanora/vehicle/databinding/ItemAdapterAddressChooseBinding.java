/*
 * Gives typed access to the item_adapter_address_choose layout and its one variable, an
 * AddressBean. Each static inflate or bind overload either fills in DataBindingUtil's default
 * component or passes this layout's id to the library, which builds the concrete binding. The
 * abstract setBean is where a subclass stores the bean and schedules a refresh.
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

public abstract class ItemAdapterAddressChooseBinding extends ViewDataBinding {
  /**
   * Holds the last bean given to setBean. getBean returns it unchanged, and it stays null until a
   * bean is set.
   */
  @Bindable
  protected com.quanora.vehicle.bean.AddressBean mBean;

  protected ItemAdapterAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores the bean, marks it dirty and requests a rebind, so the views change
   * on the next binding pass, not inside this call.
   */
  public abstract void setBean(@Nullable com.quanora.vehicle.bean.AddressBean bean);

  @Nullable
  public com.quanora.vehicle.bean.AddressBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAdapterAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterAddressChooseBinding>inflateInternal(inflater, R.layout.item_adapter_address_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<ItemAdapterAddressChooseBinding>inflateInternal(inflater, R.layout.item_adapter_address_choose, null, false, component);
  }

  public static ItemAdapterAddressChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_adapter_address_choose.
    return (ItemAdapterAddressChooseBinding)bind(component, view, R.layout.item_adapter_address_choose);
  }
}
