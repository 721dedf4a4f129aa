/*
 * Gives typed access to the views of the call history screen layout, built either by inflating
 * that layout or by binding a view already inflated from it. The inflate and bind overloads
 * without a component argument fetch the default component from DataBindingUtil and delegate to
 * their deprecated counterparts. Those counterparts pass the layout id to ViewDataBinding, which
 * creates the concrete binding. The two view fields are filled once by the constructor and are not
 * reassigned afterwards.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;

public abstract class ActivityCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCallHospitalBack;

  @NonNull
  public final RecyclerView rvCallHistory;

  /**
   * Called by a concrete binding after it has located the views; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCallHospitalBack, RecyclerView rvCallHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCallHospitalBack = flCallHospitalBack;
    this.rvCallHistory = rvCallHistory;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not yet in the hierarchy.
    return ViewDataBinding.<ActivityCallHistoryBinding>inflateInternal(inflater, R.layout.activity_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallHistoryBinding>inflateInternal(inflater, R.layout.activity_call_history, null, false, component);
  }

  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_call_history, since the result of the base lookup is cast
    // to this type.
    return (ActivityCallHistoryBinding)bind(component, view, R.layout.activity_call_history);
  }
}
