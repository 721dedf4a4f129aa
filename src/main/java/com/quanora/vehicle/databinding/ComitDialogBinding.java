/*
 * Declares the view holder for the comit_dialog layout: a close icon, a container and a
 * button-style TextView, plus a bindable ComitDialog kept in mDialog. The subclass's setDialog
 * fills mDialog, and getDialog reads it back. Instances come from the static inflate overloads or
 * from bind on an existing view, using the default DataBindingUtil component unless one is passed.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.dialog.ComitDialog;

/**
 * Abstract; the subclass supplies setDialog and the binding pass that moves the dialog's values
 * into the views.
 */
public abstract class ComitDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvCancelCallBtn;

  /**
   * The dialog object the layout reads from. It stays null until setDialog stores one, and
   * getDialog returns it as is.
   */
  @Bindable
  protected ComitDialog mDialog;

  /**
   * _localFieldCount sizes the base class's table of observed slots for the subclass.
   */
  protected ComitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llAll, TextView tvCancelCallBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAll = llAll;
    this.tvCancelCallBtn = tvCancelCallBtn;
  }

  /**
   * Implemented by the subclass, which decides when the new dialog reaches the views.
   */
  public abstract void setDialog(@Nullable ComitDialog dialog);

  @Nullable
  public ComitDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ComitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.comit_dialog and returns the binding registered for that layout id.
    return ViewDataBinding.<ComitDialogBinding>inflateInternal(inflater, R.layout.comit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ComitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComitDialogBinding>inflateInternal(inflater, R.layout.comit_dialog, null, false, component);
  }

  @NonNull
  public static ComitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from comit_dialog.
    return (ComitDialogBinding)bind(component, view, R.layout.comit_dialog);
  }
}
