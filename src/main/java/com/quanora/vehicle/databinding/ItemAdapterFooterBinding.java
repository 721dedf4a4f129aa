/*
 * Gives typed access to the item_adapter_footer layout, which declares no variables and exposes no
 * views as fields. The short inflate and bind overloads fill in DataBindingUtil's default
 * component. Every path ends in the library's inflateInternal or bind with this layout's id.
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

public abstract class ItemAdapterFooterBinding extends ViewDataBinding {
  protected ItemAdapterFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAdapterFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterFooterBinding>inflateInternal(inflater, R.layout.item_adapter_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view is left unattached and takes no layout parameters from a container.
    return ViewDataBinding.<ItemAdapterFooterBinding>inflateInternal(inflater, R.layout.item_adapter_footer, null, false, component);
  }

  public static ItemAdapterFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_adapter_footer.
    return (ItemAdapterFooterBinding)bind(component, view, R.layout.item_adapter_footer);
  }
}
