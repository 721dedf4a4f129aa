/*
 * Base type for the address-select screen binding. It exposes eight views of the
 * activity_address_select layout as final fields, holds an AddressSelectViewModel as its bindable
 * vm, and offers static inflate and bind helpers for that layout. Storing the vm and updating
 * views are left to a subclass.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.arealocation.vm.AddressSelectViewModel;

public abstract class ActivityAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rcvArea;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlInputArea;

  @NonNull
  public final RelativeLayout rlSearchArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocationAgain;

  @NonNull
  public final EditText tvSearchArea;

  /**
   * Written by the subclass's setVm; getVm only returns it, and it is null until set.
   */
  @Bindable
  protected AddressSelectViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The eight views are
   * assigned once here and never replaced, since the fields are final.
   */
  protected ActivityAddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, RecyclerView rcvArea, SwipeRefreshLayout refresh,
      RelativeLayout rlInputArea, RelativeLayout rlSearchArea, TextView tvCity,
      TextView tvLocationAgain, EditText tvSearchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.rcvArea = rcvArea;
    this.refresh = refresh;
    this.rlInputArea = rlInputArea;
    this.rlSearchArea = rlSearchArea;
    this.tvCity = tvCity;
    this.tvLocationAgain = tvLocationAgain;
    this.tvSearchArea = tvSearchArea;
  }

  /**
   * Implemented by the subclass; getVm returns whatever it stored in mVm.
   */
  public abstract void setVm(@Nullable AddressSelectViewModel vm);

  @Nullable
  public AddressSelectViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, LayoutInflater uses root only
   * for layout params.
   */
  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; every inflate overload ends in inflateInternal with the
   * activity_address_select layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSelectBinding>inflateInternal(inflater, R.layout.activity_address_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached to any view group.
   */
  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSelectBinding>inflateInternal(inflater, R.layout.activity_address_select, null, false, component);
  }

  /**
   * Wraps an existing activity_address_select view tree instead of inflating a new one, using the
   * default component.
   */
  public static ActivityAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressSelectBinding)bind(component, view, R.layout.activity_address_select);
  }
}
