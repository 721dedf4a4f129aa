/*
 * Declares the binding for one patient row of an event item. It holds the bean and a patient info
 * string as bindable fields, leaves their setters to a subclass, and offers static factories.
 * Every inflate overload ends in inflateInternal with the item_event_list_patient layout, and the
 * overloads without a parent pass null and false so the new view stays unattached.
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
import com.quanora.vehicle.bean.EventListBean;

public abstract class ItemEventListPatientBinding extends ViewDataBinding {

  @Bindable
  protected EventListBean.Patient mBean;
  @Bindable
  protected String mPatientInfo;

  protected ItemEventListPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setBean(@Nullable EventListBean.Patient Bean);

  @Nullable
  public EventListBean.Patient getBean() {
    return mBean;
  }

  public abstract void setPatientInfo(@Nullable String PatientInfo);

  @Nullable
  public String getPatientInfo() {
    return mPatientInfo;
  }

  @NonNull
  public static ItemEventListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventListPatientBinding>inflateInternal(inflater, R.layout.item_event_list_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventListPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventListPatientBinding>inflateInternal(inflater, R.layout.item_event_list_patient, null, false, component);
  }

  public static ItemEventListPatientBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_event_list_patient, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventListPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventListPatientBinding)bind(component, view, R.layout.item_event_list_patient);
  }
}
