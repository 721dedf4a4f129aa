/*
 * Gives typed access to one adapter_reason_no_patient row, a single RadioButton, and to three
 * variables. The DispatchResultType is the reason shown in the row, the ReasonNoPatientAdapter
 * receives clicks, and the GroupInfoViewModel decides whether the button is checked. The concrete
 * subclass implements the setters and stores into these fields. inflate goes through
 * DataBindingUtil and bind goes through ViewDataBinding, each with a null component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;
import com.quanora.vehicle.bean.TypeBean;
import com.quanora.vehicle.ui.event.adapter.ReasonNoPatientAdapter;
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel;

/**
 * Binding of adapter_reason_no_patient: one radio button per empty-run reason. Written in the generated style
 * from the row adapter (variables bean, adapter, vm).
 */
public abstract class AdapterReasonNoPatientBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbReason;

  @Bindable
  protected TypeBean.DispatchResultType mBean;

  /**
   * Read by the row's click listener at click time, not by the bound expressions.
   */
  @Bindable
  protected ReasonNoPatientAdapter mAdapter;

  /**
   * Consulted on every rebind to decide the checked state of rbReason.
   */
  @Bindable
  protected GroupInfoViewModel mVm;

  protected AdapterReasonNoPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReason = rbReason;
  }

  public abstract void setBean(@Nullable TypeBean.DispatchResultType bean);

  @Nullable
  public TypeBean.DispatchResultType getBean() {
    return mBean;
  }

  public abstract void setAdapter(@Nullable ReasonNoPatientAdapter adapter);

  @Nullable
  public ReasonNoPatientAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable GroupInfoViewModel vm);

  @Nullable
  public GroupInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterReasonNoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false for attachToRoot when a list adapter will add the row itself.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_reason_no_patient, root, attachToRoot, null);
  }

  public static AdapterReasonNoPatientBinding bind(@NonNull View view) {
    return (AdapterReasonNoPatientBinding)bind(null, view, R.layout.adapter_reason_no_patient);
  }
}
