/*
 * Gives typed access to the update_dialog layout: it exposes two text views, upgradeCancel and
 * upgradeConfirm, and holds an UpdateDialog in mUpdateDialog, the layout's one bindable variable.
 * setUpdateDialog is abstract so the implementing class can record the change and schedule a
 * rebind, while getUpdateDialog only reads the field. Every inflate and bind overload resolves to
 * R.layout.update_dialog, with or without an explicit binding component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.widget.dialog.UpdateDialog;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView upgradeCancel;

  @NonNull
  public final TextView upgradeConfirm;

  /**
   * Null is allowed; it is written only through setUpdateDialog and read back by getUpdateDialog.
   */
  @Bindable
  protected UpdateDialog mUpdateDialog;

  /**
   * The component, root view and observed-field count go straight to ViewDataBinding; the two text
   * views are stored as found by the subclass.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView upgradeCancel, TextView upgradeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeCancel = upgradeCancel;
    this.upgradeConfirm = upgradeConfirm;
  }

  public abstract void setUpdateDialog(@Nullable UpdateDialog updateDialog);

  @Nullable
  public UpdateDialog getUpdateDialog() {
    return mUpdateDialog;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must attach
    // itself.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, null, false, component);
  }

  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the update_dialog layout id choosing this binding type.
    return (UpdateDialogBinding)bind(component, view, R.layout.update_dialog);
  }
}
