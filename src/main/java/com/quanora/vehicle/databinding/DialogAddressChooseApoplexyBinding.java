/*
 * Binds the dialog_address_choose_apoplexy layout, exposing a RecyclerView and four text views as
 * final fields, plus one variable, bean, typed as ApoplexyActivity. The abstract setBean is left
 * to a subclass, while getBean returns the protected field that setBean writes. Inflation and
 * binding both go through ViewDataBinding with this layout id. The overloads without a component
 * argument supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity;

public abstract class DialogAddressChooseApoplexyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBean is given a value; getBean returns it as is.
   */
  @Bindable
  protected ApoplexyActivity mBean;

  /**
   * The five views are assigned once, in the parameter order shown, so a caller must pass them in
   * that order.
   */
  protected DialogAddressChooseApoplexyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAddressList, TextView tvCity, TextView tvCountry,
      TextView tvProvince, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddressList = rvAddressList;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable ApoplexyActivity Bean);

  @Nullable
  public ApoplexyActivity getBean() {
    return mBean;
  }

  @NonNull
  public static DialogAddressChooseApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChooseApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressChooseApoplexyBinding>inflateInternal(inflater, R.layout.dialog_address_choose_apoplexy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressChooseApoplexyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChooseApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root view is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<DialogAddressChooseApoplexyBinding>inflateInternal(inflater, R.layout.dialog_address_choose_apoplexy, null, false, component);
  }

  public static DialogAddressChooseApoplexyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressChooseApoplexyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the view is bound as dialog_address_choose_apoplexy, and
    // the cast relies on that.
    return (DialogAddressChooseApoplexyBinding)bind(component, view, R.layout.dialog_address_choose_apoplexy);
  }
}
