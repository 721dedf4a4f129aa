/*
 * Holds the five TextViews of the dialog_is_finish layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the overloads that take
 * one. Those call inflateInternal with R.layout.dialog_is_finish. No variables are declared, so
 * this binding only exposes views.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public abstract class DialogIsFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAcceptHospital;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSwitchHospital;

  /**
   * The views arrive already cast by the implementing class. _localFieldCount is the number of
   * observed fields that class tracks, passed straight to the base.
   */
  protected DialogIsFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAcceptHospital, TextView tvContent, TextView tvLeftBtn, TextView tvRightBtn,
      TextView tvSwitchHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcceptHospital = tvAcceptHospital;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvSwitchHospital = tvSwitchHospital;
  }

  @NonNull
  public static DialogIsFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIsFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIsFinishBinding>inflateInternal(inflater, R.layout.dialog_is_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIsFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<DialogIsFinishBinding>inflateInternal(inflater, R.layout.dialog_is_finish, null, false, component);
  }

  public static DialogIsFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIsFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for an existing view, tied to the dialog_is_finish layout.
    return (DialogIsFinishBinding)bind(component, view, R.layout.dialog_is_finish);
  }
}
