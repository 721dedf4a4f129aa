/*
 * Holds the views and bound variables of the item_doctor_list_outer row: a checkbox and label for
 * the row, a second checkbox row with a duty status icon, an arrow icon and a nested RecyclerView
 * for the doctors beneath. Callers get an instance from one of the inflate or bind factories. They
 * then pass a department bean, a view model and an adapter through the abstract setters, which a
 * concrete subclass implements. Each getter returns what its setter last stored, or null before
 * any set.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.DepartmentDoctorsBean;
import com.quanora.vehicle.ui.videoCall.adapter.DoctorListOuterAdapter;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;

/**
 * The factories return an instance made by ViewDataBinding's lookup for this layout, so what
 * callers hold is always a concrete subclass that implements the three setters.
 */
public abstract class ItemDoctorListOuterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItemOuter;

  @NonNull
  public final CheckBox cbSelectOnDuty;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDutyStatus;

  @NonNull
  public final LinearLayout llItemOuter;

  @NonNull
  public final LinearLayout llSelectOnDuty;

  @NonNull
  public final RecyclerView rvDoctorList;

  @NonNull
  public final TextView tvItemOuter;

  @NonNull
  public final TextView tvSelectOnDuty;

  /**
   * Backing field for getBean; only the subclass's setBean writes it, so it is null until that
   * setter has run.
   */
  @Bindable
  protected DepartmentDoctorsBean mBean;

  @Bindable
  protected NewDoctorListForVideoViewModel mVm;

  @Bindable
  protected DoctorListOuterAdapter mAdapter;

  /**
   * Keeps the views the subclass has already located; every field is final and non-null, so the
   * subclass must pass each view of the layout, in this parameter order. _localFieldCount tells
   * the base class how many observable fields it may watch.
   */
  protected ItemDoctorListOuterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItemOuter, CheckBox cbSelectOnDuty, ImageView ivArrow, ImageView ivDutyStatus,
      LinearLayout llItemOuter, LinearLayout llSelectOnDuty, RecyclerView rvDoctorList,
      TextView tvItemOuter, TextView tvSelectOnDuty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemOuter = cbItemOuter;
    this.cbSelectOnDuty = cbSelectOnDuty;
    this.ivArrow = ivArrow;
    this.ivDutyStatus = ivDutyStatus;
    this.llItemOuter = llItemOuter;
    this.llSelectOnDuty = llSelectOnDuty;
    this.rvDoctorList = rvDoctorList;
    this.tvItemOuter = tvItemOuter;
    this.tvSelectOnDuty = tvSelectOnDuty;
  }

  public abstract void setBean(@Nullable DepartmentDoctorsBean Bean);

  @Nullable
  public DepartmentDoctorsBean getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable NewDoctorListForVideoViewModel Vm);

  @Nullable
  public NewDoctorListForVideoViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable DoctorListOuterAdapter Adapter);

  @Nullable
  public DoctorListOuterAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters and the caller adds the row later.
   */
  @NonNull
  public static ItemDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_doctor_list_outer and wraps it; the generic type assumes the binding
    // registered for that layout is this class.
    return ViewDataBinding.<ItemDoctorListOuterBinding>inflateInternal(inflater, R.layout.item_doctor_list_outer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view has no container layout parameters
   * until something adds it.
   */
  @NonNull
  public static ItemDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorListOuterBinding>inflateInternal(inflater, R.layout.item_doctor_list_outer, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_doctor_list_outer layout, because the overload
   * below binds it against that layout id.
   */
  public static ItemDoctorListOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorListOuterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoctorListOuterBinding)bind(component, view, R.layout.item_doctor_list_outer);
  }
}
