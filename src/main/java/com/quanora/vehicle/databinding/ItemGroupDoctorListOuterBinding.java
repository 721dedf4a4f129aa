/*
 * Gives typed access to the views of the item_group_doctor_list_outer layout and to three bindable
 * variables: a view model, an outer-list adapter and a whole GroupDoctorsBean. Its views include
 * two checkboxes, an arrow image, a duty-status image and a RecyclerView. Unlike the inner
 * binding, which takes the nested Doctor type, this one binds the group. Instances come from
 * inflate or bind, which fix that layout id. The setters are abstract, and each getter returns
 * what its setter last stored.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.GroupDoctorsBean;
import com.quanora.vehicle.ui.videoCall.adapter.GroupDoctorListOuterAdapter;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;

public abstract class ItemGroupDoctorListOuterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItemOuter;

  @NonNull
  public final CheckBox cbSelectOnDuty;

  @NonNull
  public final FrameLayout flItemCheckbox;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDutyStatus;

  @NonNull
  public final LinearLayout llCbItemOuter;

  /**
   * This field shares its name with the inner binding's llItemOuter but is typed as a
   * RelativeLayout here, so code shared by the two rows cannot treat the two fields as the same
   * view class.
   */
  @NonNull
  public final RelativeLayout llItemOuter;

  @NonNull
  public final LinearLayout llSelectOnDuty;

  /**
   * Exposed as a RecyclerView, so callers can attach a layout manager and adapter to this list
   * directly.
   */
  @NonNull
  public final RecyclerView rvDoctorList;

  @NonNull
  public final TextView tvItemOuter;

  @NonNull
  public final TextView tvSelectOnDuty;

  @Bindable
  protected NewDoctorListForVideoViewModel mVm;

  @Bindable
  protected GroupDoctorListOuterAdapter mAdapter;

  /**
   * Typed as the group rather than a single doctor, which is why setBean and getBean here take
   * GroupDoctorsBean.
   */
  @Bindable
  protected GroupDoctorsBean mBean;

  /**
   * Eleven view references arrive in a fixed parameter order and are stored once. A subclass must
   * keep that order, because several parameters share a type and a swap would still compile.
   */
  protected ItemGroupDoctorListOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbItemOuter, CheckBox cbSelectOnDuty,
      FrameLayout flItemCheckbox, ImageView ivArrow, ImageView ivDutyStatus,
      LinearLayout llCbItemOuter, RelativeLayout llItemOuter, LinearLayout llSelectOnDuty,
      RecyclerView rvDoctorList, TextView tvItemOuter, TextView tvSelectOnDuty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemOuter = cbItemOuter;
    this.cbSelectOnDuty = cbSelectOnDuty;
    this.flItemCheckbox = flItemCheckbox;
    this.ivArrow = ivArrow;
    this.ivDutyStatus = ivDutyStatus;
    this.llCbItemOuter = llCbItemOuter;
    this.llItemOuter = llItemOuter;
    this.llSelectOnDuty = llSelectOnDuty;
    this.rvDoctorList = rvDoctorList;
    this.tvItemOuter = tvItemOuter;
    this.tvSelectOnDuty = tvSelectOnDuty;
  }

  public abstract void setVm(@Nullable NewDoctorListForVideoViewModel vm);

  public abstract void setAdapter(@Nullable GroupDoctorListOuterAdapter adapter);

  public abstract void setBean(@Nullable GroupDoctorsBean bean);

  @Nullable
  public GroupDoctorsBean getBean() {
    return mBean;
  }

  @Nullable
  public NewDoctorListForVideoViewModel getVm() {
    return mVm;
  }

  @Nullable
  public GroupDoctorListOuterAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, a given root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGroupDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDoctorListOuterBinding>inflateInternal(inflater, R.layout.item_group_doctor_list_outer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which leaves the root without layout parameters.
   */
  @NonNull
  public static ItemGroupDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupDoctorListOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDoctorListOuterBinding>inflateInternal(inflater, R.layout.item_group_doctor_list_outer, null, false, component);
  }

  /**
   * Binds an existing view inflated from item_group_doctor_list_outer instead of inflating a new
   * one. The result of the base bind is cast to this type.
   */
  public static ItemGroupDoctorListOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDoctorListOuterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupDoctorListOuterBinding)bind(component, view, R.layout.item_group_doctor_list_outer);
  }
}
