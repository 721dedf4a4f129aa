/*
 * Gives typed access to the tip_dialog layout: it exposes the upgradeCancel and upgradeConfirm
 * text views and holds a TipDialog in mTipDialog, the layout's one bindable variable. setTipDialog
 * is abstract so the implementing class can flag every dialog-backed view dirty and request a
 * rebind, while getTipDialog only reads the field. Every inflate and bind overload resolves to
 * R.layout.tip_dialog, with or without an explicit binding component.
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
import com.quanora.vehicle.widget.dialog.TipDialog;

public abstract class TipDialogBinding extends ViewDataBinding {
  /**
   * Shows the left button text, and its visibility follows the dialog's isSingle value.
   */
  @NonNull
  public final TextView upgradeCancel;

  /**
   * Shows the right button text.
   */
  @NonNull
  public final TextView upgradeConfirm;

  /**
   * Null is allowed; it is set only through setTipDialog and read on each rebind.
   */
  @Bindable
  protected TipDialog mTipDialog;

  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView upgradeCancel, TextView upgradeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeCancel = upgradeCancel;
    this.upgradeConfirm = upgradeConfirm;
  }

  public abstract void setTipDialog(@Nullable TipDialog tipDialog);

  @Nullable
  public TipDialog getTipDialog() {
    return mTipDialog;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, null, false, component);
  }

  public static TipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the tip_dialog layout id choosing this binding type.
    return (TipDialogBinding)bind(component, view, R.layout.tip_dialog);
  }
}
