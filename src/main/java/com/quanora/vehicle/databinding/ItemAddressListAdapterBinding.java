/*
 * Gives typed access to the item_address_list_adapter layout. It holds the iv_minus ImageView as a
 * final field and three variables: a String bean, an Integer positionIndex and a CovidViewModel
 * vm. Getters return the protected fields directly. The abstract setters are left to the concrete
 * class, which stores each value and schedules a rebind. The static inflate and bind overloads
 * pass this layout's id to the library.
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

public abstract class ItemAddressListAdapterBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument; the concrete binding passes the view it found for
   * iv_minus.
   */
  @NonNull
  public final android.widget.ImageView ivMinus;

  @Bindable
  protected java.lang.String mBean;

  /**
   * Boxed, so it can be null until setPositionIndex is called.
   */
  @Bindable
  protected java.lang.Integer mPositionIndex;

  /**
   * Stays null until setVm is given a view model.
   */
  @Bindable
  protected com.quanora.vehicle.ui.covid19.vm.CovidViewModel mVm;

  protected ItemAddressListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
  }

  public abstract void setBean(@Nullable java.lang.String bean);

  @Nullable
  public java.lang.String getBean() {
    return mBean;
  }

  public abstract void setPositionIndex(@Nullable java.lang.Integer positionIndex);

  @Nullable
  public java.lang.Integer getPositionIndex() {
    return mPositionIndex;
  }

  public abstract void setVm(@Nullable com.quanora.vehicle.ui.covid19.vm.CovidViewModel vm);

  @Nullable
  public com.quanora.vehicle.ui.covid19.vm.CovidViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListAdapterBinding>inflateInternal(inflater, R.layout.item_address_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view stays unattached and gets no container layout parameters.
    return ViewDataBinding.<ItemAddressListAdapterBinding>inflateInternal(inflater, R.layout.item_address_list_adapter, null, false, component);
  }

  public static ItemAddressListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_address_list_adapter.
    return (ItemAddressListAdapterBinding)bind(component, view, R.layout.item_address_list_adapter);
  }
}
