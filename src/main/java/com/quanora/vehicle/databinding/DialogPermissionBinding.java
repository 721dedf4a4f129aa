/*
 * Exposes the content text and the left and right button TextViews of the dialog_permission
 * layout. It offers static factories that inflate that layout or bind to an existing view from it.
 * Overloads without a component use DataBindingUtil's default and delegate to the component-taking
 * versions, which pass R.layout.dialog_permission to inflateInternal. No variables are declared,
 * so texts and click handling are set by the caller.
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

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionLeftBtn;

  @NonNull
  public final TextView tvPermissionRightBtn;

  /**
   * The views are passed in by the implementing class in this order, and the field count goes to
   * the base constructor unchanged.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPermissionContent, TextView tvPermissionLeftBtn, TextView tvPermissionRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionLeftBtn = tvPermissionLeftBtn;
    this.tvPermissionRightBtn = tvPermissionRightBtn;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root where needed.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view inflated from dialog_permission.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
