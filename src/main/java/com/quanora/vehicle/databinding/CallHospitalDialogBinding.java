/*
 * Declares the typed handle for the call_hospital_dialog layout, exposing the cancel icon, the
 * call status container and the cancel text button, plus one bindable CallHospitalDialog.
 * Instances come from the inflate or bind factories, which resolve through ViewDataBinding to the
 * concrete subclass. That subclass implements setCallDialog, while getCallDialog just returns the
 * stored field.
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
import com.quanora.vehicle.ui.callHospital.dialog.CallHospitalDialog;

public abstract class CallHospitalDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final LinearLayout llCallStatusDialog;

  @NonNull
  public final TextView tvCancelCallBtn;

  @Bindable
  protected CallHospitalDialog mCallDialog;

  /**
   * The subclass supplies the three views from its mapped view array, and they are kept in final
   * fields, so they are fixed for the life of the binding.
   */
  protected CallHospitalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelDialog, LinearLayout llCallStatusDialog, TextView tvCancelCallBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelDialog = ivCancelDialog;
    this.llCallStatusDialog = llCallStatusDialog;
    this.tvCancelCallBtn = tvCancelCallBtn;
  }

  public abstract void setCallDialog(@Nullable CallHospitalDialog CallDialog);

  @Nullable
  public CallHospitalDialog getCallDialog() {
    return mCallDialog;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static CallHospitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallHospitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallHospitalDialogBinding>inflateInternal(inflater, R.layout.call_hospital_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CallHospitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the root carries no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static CallHospitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallHospitalDialogBinding>inflateInternal(inflater, R.layout.call_hospital_dialog, null, false, component);
  }

  public static CallHospitalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from call_hospital_dialog.
   */
  @Deprecated
  public static CallHospitalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallHospitalDialogBinding)bind(component, view, R.layout.call_hospital_dialog);
  }
}
