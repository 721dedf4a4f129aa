/*
 * Holds the two views of the item_doctor_list_search row, a RelativeLayout root and the doctor
 * name label, along with a bound view model and a single doctor entry. Instances come from the
 * inflate and bind factories. The bean and view model reach the row through abstract setters
 * implemented by ItemDoctorListSearchBindingImpl, which copies the doctor's name into tvDocName.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.DepartmentDoctorsBean;
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel;

public abstract class ItemDoctorListSearchBinding extends ViewDataBinding {
  /**
   * Root of the row layout, which the subclass finds at binding slot 0.
   */
  @NonNull
  public final RelativeLayout itemDoctorListSearch;

  @NonNull
  public final TextView tvDocName;

  @Bindable
  protected NewDoctorListForVideoViewModel mVm;

  /**
   * Holds the nested Doctor type, not the whole department bean that the outer row binds; getBean
   * returns it as last set.
   */
  @Bindable
  protected DepartmentDoctorsBean.Doctor mBean;

  /**
   * The subclass must pass both views in this order: root first, then the name label.
   */
  protected ItemDoctorListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemDoctorListSearch, TextView tvDocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDoctorListSearch = itemDoctorListSearch;
    this.tvDocName = tvDocName;
  }

  public abstract void setVm(@Nullable NewDoctorListForVideoViewModel Vm);

  @Nullable
  public NewDoctorListForVideoViewModel getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable DepartmentDoctorsBean.Doctor Bean);

  @Nullable
  public DepartmentDoctorsBean.Doctor getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDoctorListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether root receives the row or
    // only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorListSearchBinding>inflateInternal(inflater, R.layout.item_doctor_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemDoctorListSearchBinding>inflateInternal(inflater, R.layout.item_doctor_list_search, null, false, component);
  }

  public static ItemDoctorListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_doctor_list_search layout, since it is bound
    // against that layout id.
    return (ItemDoctorListSearchBinding)bind(component, view, R.layout.item_doctor_list_search);
  }
}
