/*
 * Gives typed access to the views of the item_group_doctor_list_inner layout and to three bindable
 * variables: a view model, an inner-list adapter and one GroupDoctorsBean.Doctor. Callers get an
 * instance through inflate or bind, which tie it to that layout id. The abstract setters are
 * implemented in ItemGroupDoctorListInnerBindingImpl, where only setBean schedules a redraw. Each
 * getter returns whatever its setter last stored, or null before any call.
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
import com.quanora.vehicle.bean.GroupDoctorsBean;
import com.quanora.vehicle.ui.videoCall.adapter.GroupDoctorListInnerAdapter;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;
import com.quanora.vehicle.widget.EllipsisTextView;

public abstract class ItemGroupDoctorListInnerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckDoc;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivDutyStatus and ivVideoCall come from array slots 8 and 7 in the subclass, so the
   * constructor's parameter order, not slot order, decides which view lands in which field.
   */
  @NonNull
  public final ImageView ivDutyStatus;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final LinearLayout llItemOuter;

  @NonNull
  public final EllipsisTextView tvDeptName;

  @NonNull
  public final EllipsisTextView tvDocName;

  @NonNull
  public final TextView tvDutyState;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the subclass setters can assign them. The subclass's executeBindings reads only
   * mBean; mVm and mAdapter are kept for the getters.
   */
  @Bindable
  protected NewDoctorListForVideoViewModel mVm;

  @Bindable
  protected GroupDoctorListInnerAdapter mAdapter;

  @Bindable
  protected GroupDoctorsBean.Doctor mBean;

  protected ItemGroupDoctorListInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckDoc, ImageView ivAvatar, ImageView ivDutyStatus, ImageView ivVideoCall,
      LinearLayout llItemOuter, EllipsisTextView tvDeptName, EllipsisTextView tvDocName,
      TextView tvDutyState, TextView tvPhoneNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckDoc = cbCheckDoc;
    this.ivAvatar = ivAvatar;
    this.ivDutyStatus = ivDutyStatus;
    this.ivVideoCall = ivVideoCall;
    this.llItemOuter = llItemOuter;
    this.tvDeptName = tvDeptName;
    this.tvDocName = tvDocName;
    this.tvDutyState = tvDutyState;
    this.tvPhoneNum = tvPhoneNum;
    this.viewLine = viewLine;
  }

  /**
   * In the subclass, setVm and setAdapter only store the value, so calling them alone refreshes no
   * view.
   */
  public abstract void setVm(@Nullable NewDoctorListForVideoViewModel vm);

  public abstract void setAdapter(@Nullable GroupDoctorListInnerAdapter adapter);

  public abstract void setBean(@Nullable GroupDoctorsBean.Doctor bean);

  @Nullable
  public GroupDoctorsBean.Doctor getBean() {
    return mBean;
  }

  @Nullable
  public NewDoctorListForVideoViewModel getVm() {
    return mVm;
  }

  @Nullable
  public GroupDoctorListInnerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGroupDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDoctorListInnerBinding>inflateInternal(inflater, R.layout.item_group_doctor_list_inner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemGroupDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDoctorListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDoctorListInnerBinding>inflateInternal(inflater, R.layout.item_group_doctor_list_inner, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. The view is expected to come from
   * item_group_doctor_list_inner, the layout id passed to the base bind.
   */
  public static ItemGroupDoctorListInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDoctorListInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupDoctorListInnerBinding)bind(component, view, R.layout.item_group_doctor_list_inner);
  }
}
