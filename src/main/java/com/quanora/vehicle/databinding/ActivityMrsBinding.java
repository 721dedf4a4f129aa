/*
 * Declares the typed handle for the activity_mrs layout, exposing its recycler list and cancel
 * button as final fields and holding a bindable MrsViewModel slot whose setter a subclass
 * supplies. Every static inflate and bind overload routes into ViewDataBinding for
 * R.layout.activity_mrs and casts the result to this type, so callers get a binding without
 * constructing one.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.MrsViewModel;

public abstract class ActivityMrsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvMrs;

  @NonNull
  public final TextView tvBtnCancel;

  @Bindable
  protected MrsViewModel mVm;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable sources it will track.
   */
  protected ActivityMrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvMrs, TextView tvBtnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMrs = rcvMrs;
    this.tvBtnCancel = tvBtnCancel;
  }

  /**
   * The subclass stores the model and schedules a rebind so its data reaches the views.
   */
  public abstract void setVm(@Nullable MrsViewModel vm);

  @Nullable
  public MrsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the inflated view is
    // also added to it.
    return ViewDataBinding.<ActivityMrsBinding>inflateInternal(inflater, R.layout.activity_mrs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMrsBinding>inflateInternal(inflater, R.layout.activity_mrs, null, false, component);
  }

  public static ActivityMrsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMrsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mrs.
    return (ActivityMrsBinding)bind(component, view, R.layout.activity_mrs);
  }
}
