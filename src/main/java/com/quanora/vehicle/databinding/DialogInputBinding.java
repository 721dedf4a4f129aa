/*
 * Exposes the fourteen views of the dialog_input layout as final typed fields and carries one
 * bindable variable, an InputDialog. Besides plain widgets it holds a FlexboxLayout and the app's
 * own MaxHeightRecyclerView and EllipsisTextView, so those fields have the types of those classes.
 * A concrete subclass implements setDialog, and getDialog returns whatever is stored in mDialog.
 * Instances come from the inflate overloads or from bind over a tree already inflated from
 * dialog_input. The component-free overloads supply DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quanora.vehicle.R;
import com.quanora.vehicle.widget.EllipsisTextView;
import com.quanora.vehicle.widget.MaxHeightRecyclerView;
import com.quanora.vehicle.widget.dialog.InputDialog;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDoctorName;

  @NonNull
  public final EditText etNurseName;

  @NonNull
  public final FlexboxLayout flName;

  @NonNull
  public final ImageView ivCloseDiaDocNurse;

  @NonNull
  public final ImageView ivScanAmulance;

  @NonNull
  public final ImageView ivWenti;

  @NonNull
  public final RelativeLayout lbCar;

  @NonNull
  public final LinearLayout llDialogDocNurse;

  @NonNull
  public final MaxHeightRecyclerView rcvAmbulanceList;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSelectAmbulance;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final EllipsisTextView tvTip;

  @Bindable
  protected InputDialog mDialog;

  /**
   * Takes the fourteen views in alphabetical field order. A subclass must pass them in exactly
   * this order, because several arguments share a type (etDoctorName and etNurseName are both
   * EditText), so a swap would still compile.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDoctorName, EditText etNurseName, FlexboxLayout flName,
      ImageView ivCloseDiaDocNurse, ImageView ivScanAmulance, ImageView ivWenti,
      RelativeLayout lbCar, LinearLayout llDialogDocNurse,
      MaxHeightRecyclerView rcvAmbulanceList, RelativeLayout rlName, TextView tvRightBtn,
      TextView tvSelectAmbulance, TextView tvTag, EllipsisTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDoctorName = etDoctorName;
    this.etNurseName = etNurseName;
    this.flName = flName;
    this.ivCloseDiaDocNurse = ivCloseDiaDocNurse;
    this.ivScanAmulance = ivScanAmulance;
    this.ivWenti = ivWenti;
    this.lbCar = lbCar;
    this.llDialogDocNurse = llDialogDocNurse;
    this.rcvAmbulanceList = rcvAmbulanceList;
    this.rlName = rlName;
    this.tvRightBtn = tvRightBtn;
    this.tvSelectAmbulance = tvSelectAmbulance;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
  }

  /**
   * Left to a subclass, which must store the value in mDialog for getDialog to return it; the
   * annotation allows null.
   */
  public abstract void setDialog(@Nullable InputDialog dialog);

  @Nullable
  public InputDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to its window or container
   * itself.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base result; the view should be the root of a tree inflated from
   * dialog_input, since the lookup uses that layout id.
   */
  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
