/*
 * Declares the typed binding for the item_nearby_hospital_adapter layout, holding one bindable
 * NearbyHospitalBean and leaving its setter to the subclass. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The shorter forms
 * just supply DataBindingUtil's default component.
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

public abstract class ItemNearbyHospitalAdapterBinding extends ViewDataBinding {
  /**
   * Read by getBean and by the subclass's executeBindings; only the subclass's setBean writes it.
   */
  @Bindable
  protected com.quanora.vehicle.bean.NearbyHospitalBean mBean;

  protected ItemNearbyHospitalAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean and also marks the binding dirty, so callers set it through this
   * method rather than the field.
   */
  public abstract void setBean(@Nullable com.quanora.vehicle.bean.NearbyHospitalBean bean);

  @Nullable
  public com.quanora.vehicle.bean.NearbyHospitalBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNearbyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent. The
    // returned binding still belongs to the item layout.
    return ViewDataBinding.<ItemNearbyHospitalAdapterBinding>inflateInternal(inflater, R.layout.item_nearby_hospital_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back detached for the caller to
    // place.
    return ViewDataBinding.<ItemNearbyHospitalAdapterBinding>inflateInternal(inflater, R.layout.item_nearby_hospital_adapter, null, false, component);
  }

  public static ItemNearbyHospitalAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyHospitalAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build for the given view; the result is cast
    // to this class.
    return (ItemNearbyHospitalAdapterBinding)bind(component, view, R.layout.item_nearby_hospital_adapter);
  }
}
