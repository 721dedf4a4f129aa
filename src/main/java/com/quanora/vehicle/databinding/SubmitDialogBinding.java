/*
 * Gives typed access to the submit_dialog layout: it exposes the tvCancelCallBtn text view and
 * holds a SubmitDialog in mCallDialog, its one bindable variable. setCallDialog is abstract so the
 * implementing class can mark bindings dirty and schedule a rebind whenever the dialog changes,
 * while getCallDialog only reads the field. Every inflate and bind overload resolves to
 * R.layout.submit_dialog, with or without an explicit binding component.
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
import com.quanora.vehicle.widget.dialog.SubmitDialog;

public abstract class SubmitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelCallBtn;

  /**
   * Null is allowed; it is written only through setCallDialog and read again on each rebind and on
   * each click.
   */
  @Bindable
  protected SubmitDialog mCallDialog;

  protected SubmitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelCallBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelCallBtn = tvCancelCallBtn;
  }

  public abstract void setCallDialog(@Nullable SubmitDialog callDialog);

  @Nullable
  public SubmitDialog getCallDialog() {
    return mCallDialog;
  }

  @NonNull
  public static SubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SubmitDialogBinding>inflateInternal(inflater, R.layout.submit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must attach
    // itself.
    return ViewDataBinding.<SubmitDialogBinding>inflateInternal(inflater, R.layout.submit_dialog, null, false, component);
  }

  public static SubmitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the submit_dialog layout id choosing this binding type.
    return (SubmitDialogBinding)bind(component, view, R.layout.submit_dialog);
  }
}
