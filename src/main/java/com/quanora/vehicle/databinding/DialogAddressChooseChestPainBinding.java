/*
 * Declares the typed handle for the dialog_address_choose_chest_pain layout. It holds five view
 * fields fixed by the constructor, a bindable ChestPainReduceActivity bean whose setter a subclass
 * supplies, and static factories that inflate the layout or wrap an existing view. Overloads
 * without a component forward DataBindingUtil's default one to the deprecated overloads. Those
 * cast what ViewDataBinding's inflateInternal or bind return for that layout id.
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
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity;

public abstract class DialogAddressChooseChestPainBinding extends ViewDataBinding {

  /**
   * Returned by getBean; remains null until a subclass's setBean stores a bean.
   */
  @Bindable protected ChestPainReduceActivity mBean;

  public final RecyclerView rvAddressList;
  public final TextView tvCity;
  public final TextView tvCountry;
  public final TextView tvProvince;
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * tracks; the views come in already located.
   */
  protected DialogAddressChooseChestPainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAddressList, TextView tvCity, TextView tvCountry,
      TextView tvProvince, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddressList = rvAddressList;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable ChestPainReduceActivity Bean);

  @Nullable
  public ChestPainReduceActivity getBean() {
    return mBean;
  }

  @NonNull
  public static DialogAddressChooseChestPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChooseChestPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogAddressChooseChestPainBinding) ViewDataBinding.<DialogAddressChooseChestPainBinding>inflateInternal(inflater, R.layout.dialog_address_choose_chest_pain, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddressChooseChestPainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller has to add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressChooseChestPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogAddressChooseChestPainBinding) ViewDataBinding.<DialogAddressChooseChestPainBinding>inflateInternal(inflater, R.layout.dialog_address_choose_chest_pain, null, false, bindingComponent);
  }

  public static DialogAddressChooseChestPainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressChooseChestPainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogAddressChooseChestPainBinding)bind(bindingComponent, view, R.layout.dialog_address_choose_chest_pain);
  }
}
