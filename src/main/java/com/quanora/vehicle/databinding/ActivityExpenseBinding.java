/*
 * Abstract base for the expense screen's binding. It holds final references to eight edit texts,
 * the come-type row, six radio buttons in a radio group and a label, plus a bindable
 * ExpenseViewModel field. The static inflate methods create the activity_expense layout, and the
 * bind methods attach to a view that is already inflated. The overloads without a component pass
 * the default DataBindingComponent.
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

public abstract class ActivityExpenseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAttendingDoctor;

  @NonNull
  public final android.widget.EditText etAttendingNurse;

  @NonNull
  public final android.widget.EditText etCarFee;

  @NonNull
  public final android.widget.EditText etDoctorWithCar;

  @NonNull
  public final android.widget.EditText etDrugFee;

  @NonNull
  public final android.widget.EditText etInspectionFee;

  @NonNull
  public final android.widget.EditText etNurseWithCar;

  @NonNull
  public final android.widget.EditText etOutpatientId;

  @NonNull
  public final android.widget.LinearLayout llComeType;

  @NonNull
  public final android.widget.RadioButton rbFive;

  @NonNull
  public final android.widget.RadioButton rbFour;

  @NonNull
  public final android.widget.RadioButton rbOne;

  @NonNull
  public final android.widget.RadioButton rbSix;

  @NonNull
  public final android.widget.RadioButton rbThree;

  @NonNull
  public final android.widget.RadioButton rbTwo;

  @NonNull
  public final android.widget.RadioGroup rgState;

  @NonNull
  public final android.widget.TextView tvComeType;

  @Bindable
  protected com.quanora.vehicle.ui.expense.vm.ExpenseViewModel mExpenseViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; views are stored
   * as passed, so each argument must be the view its field is named for.
   */
  protected ActivityExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAttendingDoctor,
      android.widget.EditText etAttendingNurse,
      android.widget.EditText etCarFee,
      android.widget.EditText etDoctorWithCar,
      android.widget.EditText etDrugFee,
      android.widget.EditText etInspectionFee,
      android.widget.EditText etNurseWithCar,
      android.widget.EditText etOutpatientId,
      android.widget.LinearLayout llComeType,
      android.widget.RadioButton rbFive,
      android.widget.RadioButton rbFour,
      android.widget.RadioButton rbOne,
      android.widget.RadioButton rbSix,
      android.widget.RadioButton rbThree,
      android.widget.RadioButton rbTwo,
      android.widget.RadioGroup rgState,
      android.widget.TextView tvComeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAttendingDoctor = etAttendingDoctor;
    this.etAttendingNurse = etAttendingNurse;
    this.etCarFee = etCarFee;
    this.etDoctorWithCar = etDoctorWithCar;
    this.etDrugFee = etDrugFee;
    this.etInspectionFee = etInspectionFee;
    this.etNurseWithCar = etNurseWithCar;
    this.etOutpatientId = etOutpatientId;
    this.llComeType = llComeType;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbSix = rbSix;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgState = rgState;
    this.tvComeType = tvComeType;
  }

  /**
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setExpenseViewModel(@Nullable com.quanora.vehicle.ui.expense.vm.ExpenseViewModel ExpenseViewModel);

  @Nullable
  public com.quanora.vehicle.ui.expense.vm.ExpenseViewModel getExpenseViewModel() {
    return mExpenseViewModel;
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_expense, attaches it to root only when attachToRoot is
    // true, and returns the binding for the new view.
    return ViewDataBinding.<ActivityExpenseBinding>inflateInternal(inflater, R.layout.activity_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new view is not attached and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityExpenseBinding>inflateInternal(inflater, R.layout.activity_expense, null, false, component);
  }

  public static ActivityExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for activity_expense on the given view; the cast assumes
    // the view was inflated from that layout.
    return (ActivityExpenseBinding)bind(component, view, R.layout.activity_expense);
  }
}
