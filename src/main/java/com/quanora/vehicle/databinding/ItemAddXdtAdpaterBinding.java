/*
 * Gives typed access to the item_add_xdt_adpater layout, which has no variables and no views
 * exposed as fields. The overloads without a component use DataBindingUtil's default. All paths
 * pass this layout's id to the library's inflateInternal or bind.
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

public abstract class ItemAddXdtAdpaterBinding extends ViewDataBinding {
  protected ItemAddXdtAdpaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddXdtAdpaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view still
    // has to be added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddXdtAdpaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddXdtAdpaterBinding>inflateInternal(inflater, R.layout.item_add_xdt_adpater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddXdtAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddXdtAdpaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is not attached and gets no container layout parameters.
    return ViewDataBinding.<ItemAddXdtAdpaterBinding>inflateInternal(inflater, R.layout.item_add_xdt_adpater, null, false, component);
  }

  public static ItemAddXdtAdpaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddXdtAdpaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_add_xdt_adpater.
    return (ItemAddXdtAdpaterBinding)bind(component, view, R.layout.item_add_xdt_adpater);
  }
}
