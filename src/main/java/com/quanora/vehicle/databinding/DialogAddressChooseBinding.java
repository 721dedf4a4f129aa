/*
 * Declares the typed handle for the dialog_address_choose layout: five view fields fixed by the
 * constructor, a bindable AddressChooseActivity bean whose setter a subclass supplies, and static
 * factories that inflate the layout or wrap an existing view. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads. Those cast the result of
 * ViewDataBinding's inflateInternal or bind for that layout id.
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
import com.quanora.vehicle.ui.addressChoose.AddressChooseActivity;

public abstract class DialogAddressChooseBinding extends ViewDataBinding {

  /**
   * Returned by getBean; stays null until a subclass's setBean stores a bean.
   */
  @Bindable protected AddressChooseActivity mBean;

  public final RecyclerView rvAddressList;
  public final TextView tvCity;
  public final TextView tvCountry;
  public final TextView tvProvince;
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks; the views arrive already found.
   */
  protected DialogAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddressList, TextView tvCity, TextView tvCountry, TextView tvProvince,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddressList = rvAddressList;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable AddressChooseActivity Bean);

  @Nullable
  public AddressChooseActivity getBean() {
    return mBean;
  }

  @NonNull
  public static DialogAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogAddressChooseBinding) ViewDataBinding.<DialogAddressChooseBinding>inflateInternal(inflater, R.layout.dialog_address_choose, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogAddressChooseBinding) ViewDataBinding.<DialogAddressChooseBinding>inflateInternal(inflater, R.layout.dialog_address_choose, null, false, bindingComponent);
  }

  public static DialogAddressChooseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressChooseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogAddressChooseBinding)bind(bindingComponent, view, R.layout.dialog_address_choose);
  }
}
