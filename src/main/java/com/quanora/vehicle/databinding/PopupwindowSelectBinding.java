/*
 * Declares the binding for the popupwindow_select layout, which holds only the RecyclerView
 * rvSelect and no variables. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or bind with
 * R.layout.popupwindow_select.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

public abstract class PopupwindowSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelect;

  /**
   * Passes the local field count on to ViewDataBinding and keeps the RecyclerView found in the
   * layout.
   */
  protected PopupwindowSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelect = rvSelect;
  }

  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<PopupwindowSelectBinding>inflateInternal(inflater, R.layout.popupwindow_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowSelectBinding>inflateInternal(inflater, R.layout.popupwindow_select, null, false, component);
  }

  @NonNull
  public static PopupwindowSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from popupwindow_select instead of inflating a new
    // one.
    return (PopupwindowSelectBinding)bind(component, view, R.layout.popupwindow_select);
  }
}
