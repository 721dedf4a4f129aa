/*
 * Holds the views of the item_doctor_list_selected row: avatar, delete and duty icons, three
 * EllipsisTextView labels for name, phone and department, a duty state label, and the
 * LinearLayouts grouping them. A view model, an adapter and a DoctorBean reach the row through
 * abstract setters. ItemDoctorListSelectedBindingImpl implements those setters and fills the
 * labels and duty visibility from the bean. Instances come from the inflate and bind factories,
 * which tie this class to R.layout.item_doctor_list_selected.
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
import com.quanora.vehicle.bean.DoctorBean;
import com.quanora.vehicle.ui.videoCall.adapter.DoctorListSelectedAdapter;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;
import com.quanora.vehicle.widget.EllipsisTextView;

public abstract class ItemDoctorListSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDeletePatient;

  @NonNull
  public final ImageView ivDutyStatus;

  @NonNull
  public final LinearLayout llDocDuty;

  @NonNull
  public final LinearLayout llDocName;

  @NonNull
  public final LinearLayout llItemOuter;

  /**
   * Declared with the app's own EllipsisTextView type, so callers can use its methods without
   * casting.
   */
  @NonNull
  public final EllipsisTextView tvDocDept;

  @NonNull
  public final EllipsisTextView tvDocName;

  @NonNull
  public final EllipsisTextView tvDocPhone;

  /**
   * Plain TextView that the subclass fills with the bean's duty_state_desc.
   */
  @NonNull
  public final TextView tvDutyState;

  /**
   * Backing fields for the getters; each stays null until the subclass setter for it runs.
   */
  @Bindable
  protected NewDoctorListForVideoViewModel mVm;

  @Bindable
  protected DoctorListSelectedAdapter mAdapter;

  @Bindable
  protected DoctorBean mBean;

  /**
   * The subclass passes views by binding slot, so the arguments must follow this exact parameter
   * order, or a view lands in the wrong field.
   */
  protected ItemDoctorListSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivDeletePatient, ImageView ivDutyStatus,
      LinearLayout llDocDuty, LinearLayout llDocName, LinearLayout llItemOuter,
      EllipsisTextView tvDocDept, EllipsisTextView tvDocName, EllipsisTextView tvDocPhone,
      TextView tvDutyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDeletePatient = ivDeletePatient;
    this.ivDutyStatus = ivDutyStatus;
    this.llDocDuty = llDocDuty;
    this.llDocName = llDocName;
    this.llItemOuter = llItemOuter;
    this.tvDocDept = tvDocDept;
    this.tvDocName = tvDocName;
    this.tvDocPhone = tvDocPhone;
    this.tvDutyState = tvDutyState;
  }

  public abstract void setVm(@Nullable NewDoctorListForVideoViewModel Vm);

  @Nullable
  public NewDoctorListForVideoViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable DoctorListSelectedAdapter Adapter);

  @Nullable
  public DoctorListSelectedAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBean(@Nullable DoctorBean Bean);

  @Nullable
  public DoctorBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDoctorListSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether root receives the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorListSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_doctor_list_selected; the generic type assumes that layout's
    // registered binding is this class.
    return ViewDataBinding.<ItemDoctorListSelectedBinding>inflateInternal(inflater, R.layout.item_doctor_list_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorListSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorListSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attaching, so the caller must add the returned root.
    return ViewDataBinding.<ItemDoctorListSelectedBinding>inflateInternal(inflater, R.layout.item_doctor_list_selected, null, false, component);
  }

  public static ItemDoctorListSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorListSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_doctor_list_selected layout, since it is bound
    // against that layout id.
    return (ItemDoctorListSelectedBinding)bind(component, view, R.layout.item_doctor_list_selected);
  }
}
