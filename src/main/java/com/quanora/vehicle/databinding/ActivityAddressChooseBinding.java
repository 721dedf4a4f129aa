/*
 * Base type for the address-choose screen binding. It keeps references to a FrameLayout and a
 * detail-address label, holds the AddressChooseActivity used as its bindable bean, and offers
 * static inflate and bind helpers for the activity_address_choose layout. A subclass supplies
 * setBean and the actual view updates.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.addressChoose.AddressChooseActivity;

public abstract class ActivityAddressChooseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddressChoose;

  @NonNull
  public final TextView tvDetailAddressColon;

  /**
   * Written by the subclass's setBean; getBean only returns it, and it is null until set.
   */
  @Bindable
  protected AddressChooseActivity mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views come
   * from slots the subclass has already resolved.
   */
  protected ActivityAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddressChoose, TextView tvDetailAddressColon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddressChoose = flAddressChoose;
    this.tvDetailAddressColon = tvDetailAddressColon;
  }

  public abstract void setBean(@Nullable AddressChooseActivity bean);

  @Nullable
  public AddressChooseActivity getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, LayoutInflater uses root only
   * for layout params.
   */
  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached to any view group.
   */
  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, null, false, component);
  }

  /**
   * Wraps an existing activity_address_choose view tree rather than inflating a new one.
   */
  public static ActivityAddressChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressChooseBinding)bind(component, view, R.layout.activity_address_choose);
  }
}
