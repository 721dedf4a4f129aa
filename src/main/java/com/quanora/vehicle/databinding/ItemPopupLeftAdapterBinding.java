/*
 * Declares the typed binding for item_popup_left_adapter. It has one bindable PopupSelectBean and
 * no public view fields, and it leaves setBean to a concrete subclass. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_popup_left_adapter. The shorter overloads supply DataBindingUtil's default
 * component.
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

public abstract class ItemPopupLeftAdapterBinding extends ViewDataBinding {
  /**
   * Holds the last bean passed to setBean; getBean returns it as is, and it may be null.
   */
  @Bindable
  protected PopupSelectBean mBean;

  /**
   * This constructor takes no view arguments, because the layout's views are kept privately by the
   * subclass.
   */
  protected ItemPopupLeftAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PopupSelectBean Bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is true the new view is added to root; when it is false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static ItemPopupLeftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupLeftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupLeftAdapterBinding>inflateInternal(inflater, R.layout.item_popup_left_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupLeftAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupLeftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupLeftAdapterBinding>inflateInternal(inflater, R.layout.item_popup_left_adapter, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_popup_left_adapter instead of inflating a new one.
   */
  public static ItemPopupLeftAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupLeftAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupLeftAdapterBinding)bind(component, view, R.layout.item_popup_left_adapter);
  }
}
