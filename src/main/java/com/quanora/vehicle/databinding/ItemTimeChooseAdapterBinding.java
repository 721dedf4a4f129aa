/*
 * Declares the row binding for the item_time_choose_adapter layout. It holds the bindable
 * TimeChooseBean and leaves setBean to the subclass. Its static inflate and bind entry points all
 * resolve to that layout, and the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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

public abstract class ItemTimeChooseAdapterBinding extends ViewDataBinding {
  @Bindable
  protected com.quanora.vehicle.bean.TimeChooseBean mBean;

  protected ItemTimeChooseAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.quanora.vehicle.bean.TimeChooseBean bean);

  @Nullable
  public com.quanora.vehicle.bean.TimeChooseBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTimeChooseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeChooseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeChooseAdapterBinding>inflateInternal(inflater, R.layout.item_time_choose_adapter, root, attachToRoot, component);
  }

  /**
   * This is the parentless form: root is null and attachToRoot false, so the view is returned
   * unattached.
   */
  @NonNull
  public static ItemTimeChooseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeChooseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeChooseAdapterBinding>inflateInternal(inflater, R.layout.item_time_choose_adapter, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemTimeChooseAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeChooseAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeChooseAdapterBinding)bind(component, view, R.layout.item_time_choose_adapter);
  }
}
