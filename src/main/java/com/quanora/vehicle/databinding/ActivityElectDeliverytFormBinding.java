/*
 * Gives typed access to the activity_elect_deliveryt_form layout and carries the screen's view
 * model in the bindable mViewmodel field. Static inflate and bind methods turn a LayoutInflater or
 * an existing view into an instance. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work. The
 * concrete subclass supplies setViewmodel, so this class only stores and returns the field.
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
import com.quanora.vehicle.ui.electdeliveryform.vm.ElectronicDeliveryFormViewModel;

public abstract class ActivityElectDeliverytFormBinding extends ViewDataBinding {
  /**
   * Starts as null by Java default; getViewmodel returns it unchanged and only the subclass's
   * setViewmodel writes it.
   */
  @Bindable
  protected ElectronicDeliveryFormViewModel mViewmodel;

  /**
   * Passes its arguments unchanged to ViewDataBinding; the concrete subclass passes 0 as the local
   * field count.
   */
  protected ActivityElectDeliverytFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ElectronicDeliveryFormViewModel viewmodel);

  @Nullable
  public ElectronicDeliveryFormViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityElectDeliverytFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectDeliverytFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new hierarchy is returned unattached and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityElectDeliverytFormBinding>inflateInternal(inflater, R.layout.activity_elect_deliveryt_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectDeliverytFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectDeliverytFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityElectDeliverytFormBinding>inflateInternal(inflater, R.layout.activity_elect_deliveryt_form, null, false, component);
  }

  public static ActivityElectDeliverytFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectDeliverytFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and narrows it to this
    // type.
    return (ActivityElectDeliverytFormBinding)bind(component, view, R.layout.activity_elect_deliveryt_form);
  }
}
