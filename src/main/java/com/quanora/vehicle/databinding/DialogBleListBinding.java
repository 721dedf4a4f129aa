/*
 * Typed access to the views of the dialog_ble_list layout: a plain View, the RecyclerView
 * rcvBleList and the TextView field tvAmbuTitle. It declares no bindable variable, so the list and
 * text are set through these fields by callers. Instances come from inflating the layout or from
 * wrapping an existing view, both through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

public abstract class DialogBleListBinding extends ViewDataBinding {
  @NonNull
  public final View decision;

  @NonNull
  public final RecyclerView rcvBleList;

  @NonNull
  public final TextView tvAmbuTitle;

  /**
   * Stores the views as given. They must come in the declared order with matching types.
   */
  protected DialogBleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View decision, RecyclerView rcvBleList, TextView tvAmbuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decision = decision;
    this.rcvBleList = rcvBleList;
    this.tvAmbuTitle = tvAmbuTitle;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Inflates R.layout.dialog_ble_list through ViewDataBinding.inflateInternal
   * with an explicit component.
   */
  @NonNull
  @Deprecated
  public static DialogBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBleListBinding>inflateInternal(inflater, R.layout.dialog_ble_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, like the parentless overload above.
    return ViewDataBinding.<DialogBleListBinding>inflateInternal(inflater, R.layout.dialog_ble_list, null, false, component);
  }

  public static DialogBleListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_ble_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (DialogBleListBinding)bind(component, view, R.layout.dialog_ble_list);
  }
}
