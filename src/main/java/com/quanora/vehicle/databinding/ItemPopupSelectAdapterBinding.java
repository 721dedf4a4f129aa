/*
 * Declares the typed binding for item_popup_select_adapter. It holds one bindable PopupSelectBean
 * whose setter a concrete subclass provides, and it exposes no view fields. The inflate and bind
 * factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.item_popup_select_adapter. Overloads that take no component pass DataBindingUtil's
 * default.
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
import com.quanora.vehicle.bean.PopupSelectBean;

public abstract class ItemPopupSelectAdapterBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setBean; getBean hands it back unchanged, and it may be null.
   */
  @Bindable
  protected PopupSelectBean mBean;

  /**
   * No views are passed up to this class, because the subclass keeps the layout's views private.
   */
  protected ItemPopupSelectAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PopupSelectBean Bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, or whether root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemPopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSelectAdapterBinding>inflateInternal(inflater, R.layout.item_popup_select_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static ItemPopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSelectAdapterBinding>inflateInternal(inflater, R.layout.item_popup_select_adapter, null, false, component);
  }

  /**
   * Reuses an already inflated view, which should be the root of item_popup_select_adapter because
   * that layout id drives the lookup.
   */
  public static ItemPopupSelectAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupSelectAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupSelectAdapterBinding)bind(component, view, R.layout.item_popup_select_adapter);
  }
}
