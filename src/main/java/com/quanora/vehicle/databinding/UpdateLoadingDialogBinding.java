/*
 * Declares the binding type for the update_loading_dialog layout. The protected
 * UpdateLoadingDialog field holds the bound dialog, which getUpdateLoadingDialog reads and only a
 * subclass's setter writes. The static inflate overloads inflate that layout and return its
 * binding, and the bind overloads attach a binding to a view already inflated from it. Each
 * overload that takes no component forwards to its component-taking counterpart with
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.update_loading_dialog (written for the build: the tree lacks it); the text shows UpdateLoadingDialog.text.
 */
public abstract class UpdateLoadingDialogBinding extends ViewDataBinding {
  @Bindable
  protected com.quanora.vehicle.widget.dialog.UpdateLoadingDialog mUpdateLoadingDialog;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected UpdateLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks the binding dirty, notifies observers and requests
   * a rebind.
   */
  public abstract void setUpdateLoadingDialog(@Nullable com.quanora.vehicle.widget.dialog.UpdateLoadingDialog UpdateLoadingDialog);

  @Nullable
  public com.quanora.vehicle.widget.dialog.UpdateLoadingDialog getUpdateLoadingDialog() {
    return mUpdateLoadingDialog;
  }

  @NonNull
  public static UpdateLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so root and attachToRoot keep
    // their meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with this parent and attach choice and returns the
    // binding created for the new view. With attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<UpdateLoadingDialogBinding>inflateInternal(inflater, R.layout.update_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach set to false give a detached view that has no layout parameters
    // from a parent.
    return ViewDataBinding.<UpdateLoadingDialogBinding>inflateInternal(inflater, R.layout.update_loading_dialog, null, false, component);
  }

  public static UpdateLoadingDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from update_loading_dialog, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by this layout id, and its result is cast to this binding
    // type.
    return (UpdateLoadingDialogBinding)bind(component, view, R.layout.update_loading_dialog);
  }
}
