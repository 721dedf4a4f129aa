/*
 * Declares the bindable DepartmentsBean of the adapter_video_department layout, plus static ways
 * to inflate or bind that layout. The class exposes no view fields; the subclass keeps its own
 * references to the views. Every inflate path ends in inflateInternal with this layout, and bind
 * checks a view against it.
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
import com.quanora.vehicle.base.DepartmentsBean;

public abstract class AdapterVideoDepartmentBinding extends ViewDataBinding {
  /**
   * Holds the bean for getBean. Only the subclass setter assigns it and marks the binding dirty.
   */
  @Bindable
  protected DepartmentsBean mBean;

  protected AdapterVideoDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed fields. The concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable DepartmentsBean bean);

  @Nullable
  public DepartmentsBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterVideoDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_department, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<AdapterVideoDepartmentBinding>inflateInternal(inflater, R.layout.adapter_video_department, null, false, component);
  }

  public static AdapterVideoDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view did not come from adapter_video_department.
    return (AdapterVideoDepartmentBinding)bind(component, view, R.layout.adapter_video_department);
  }
}
