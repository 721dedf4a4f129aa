/*
 * Exposes the ten views of the inner doctor-list row as public fields and holds three bound
 * values: the doctor bean, the adapter and the view model. All three setters are abstract, so the
 * subclass decides whether setting a value refreshes the views. The getters return whatever was
 * last stored. The static inflate and bind overloads create or wrap the
 * R.layout.item_doctor_list_inner hierarchy, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.DepartmentDoctorsBean;
import com.quanora.vehicle.ui.videoCall.adapter.DoctorListInnerAdapter;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;
import com.quanora.vehicle.widget.EllipsisTextView;

public abstract class ItemDoctorListInnerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckDoc;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDutyStatus;

  @NonNull
  public final ImageView ivVideoCall;

  /**
   * In the subclass this is also the layout root, taken from slot 0.
   */
  @NonNull
  public final LinearLayout llItemOuter;

  @NonNull
  public final EllipsisTextView tvDocName;

  @NonNull
  public final TextView tvDutyState;

  @NonNull
  public final EllipsisTextView tvGroupName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final View viewLine;

  /**
   * The view model handed to the row; this class only stores it and returns it.
   */
  @Bindable
  protected NewDoctorListForVideoViewModel mVm;

  /**
   * The adapter reference for the row, stored and returned as given.
   */
  @Bindable
  protected DoctorListInnerAdapter mAdapter;

  /**
   * The doctor shown in the row. getBean reads it here, and the subclass's binding pass reads it
   * too.
   */
  @Bindable
  protected DepartmentDoctorsBean.Doctor mBean;

  /**
   * Takes the ten views already resolved from the layout; the int is forwarded as the observed
   * local field count.
   */
  protected ItemDoctorListInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckDoc, ImageView ivAvatar, ImageView ivDutyStatus, ImageView ivVideoCall,
      LinearLayout llItemOuter, EllipsisTextView tvDocName, TextView tvDutyState,
      EllipsisTextView tvGroupName, TextView tvPhoneNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckDoc = cbCheckDoc;
    this.ivAvatar = ivAvatar;
    this.ivDutyStatus = ivDutyStatus;
    this.ivVideoCall = ivVideoCall;
    this.llItemOuter = llItemOuter;
    this.tvDocName = tvDocName;
    this.tvDutyState = tvDutyState;
    this.tvGroupName = tvGroupName;
    this.tvPhoneNum = tvPhoneNum;
    this.viewLine = viewLine;
  }

  /**
   * Of the three setters, only the subclass's setBean schedules a rebind.
   */
  public abstract void setVm(@Nullable NewDoctorListForVideoViewModel vm);

  public abstract void setAdapter(@Nullable DoctorListInnerAdapter adapter);

  public abstract void setBean(@Nullable DepartmentDoctorsBean.Doctor bean);

  @Nullable
  public DepartmentDoctorsBean.Doctor getBean() {
    return mBean;
  }

  @Nullable
  public NewDoctorListForVideoViewModel getVm() {
    return mVm;
  }

  @Nullable
  public DoctorListInnerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_doctor_list_inner and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemDoctorListInnerBinding>inflateInternal(inflater, R.layout.item_doctor_list_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemDoctorListInnerBinding>inflateInternal(inflater, R.layout.item_doctor_list_inner, null, false, component);
  }

  public static ItemDoctorListInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ItemDoctorListInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ItemDoctorListInnerBinding)bind(component, view, R.layout.item_doctor_list_inner);
  }
}
