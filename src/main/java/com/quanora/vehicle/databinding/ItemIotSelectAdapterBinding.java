/*
 * Declares the binding for item_iot_select_adapter: one CheckBox reference, a bindable
 * PopupSelectBean, and static factories that inflate the layout or attach an already inflated
 * view. The subclass implements setBean, and getBean returns the stored bean, null until set.
 * Every inflate overload ends in inflateInternal with R.layout.item_iot_select_adapter, and the
 * shorter forms supply DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.PopupSelectBean;

public abstract class ItemIotSelectAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rbSelect;

  @Bindable
  protected PopupSelectBean mBean;

  /**
   * The CheckBox arrives already resolved from the inflated layout and is stored once in a final
   * field.
   */
  protected ItemIotSelectAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox rbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelect = rbSelect;
  }

  public abstract void setBean(@Nullable PopupSelectBean Bean);

  @Nullable
  public PopupSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIotSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIotSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIotSelectAdapterBinding>inflateInternal(inflater, R.layout.item_iot_select_adapter, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ItemIotSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIotSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIotSelectAdapterBinding>inflateInternal(inflater, R.layout.item_iot_select_adapter, null, false, component);
  }

  public static ItemIotSelectAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must have been inflated from item_iot_select_adapter.
   */
  @Deprecated
  public static ItemIotSelectAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIotSelectAdapterBinding)bind(component, view, R.layout.item_iot_select_adapter);
  }
}
