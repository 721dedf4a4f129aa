/*
 * Exposes three views of the activity_fast_apoplexy layout: the RecyclerView rcvFast, the
 * FrameLayout singleEventBack and the TextView tvSave. It also exposes two bindable variables, the
 * FastApoplexyActivity and its FastViewModel. Static inflate and bind methods produce instances,
 * and the default-component overloads forward to the deprecated ones. The concrete subclass
 * supplies both setters and the view references.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.FastApoplexyActivity;
import com.quanora.vehicle.ui.grade.vm.FastViewModel;

public abstract class ActivityFastApoplexyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvFast;

  @NonNull
  public final FrameLayout singleEventBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until the subclass's setActivity stores a value; getActivity returns it as is.
   */
  @Bindable
  protected FastApoplexyActivity mActivity;

  /**
   * Written only through the subclass's setViewmodel and read back by getViewmodel.
   */
  @Bindable
  protected FastViewModel mViewmodel;

  /**
   * The subclass passes the views in the order rcvFast, singleEventBack, tvSave, taken from its
   * mapped array.
   */
  protected ActivityFastApoplexyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvFast, FrameLayout singleEventBack, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvFast = rcvFast;
    this.singleEventBack = singleEventBack;
    this.tvSave = tvSave;
  }

  /**
   * Storing the activity here keeps it referenced for as long as the binding object is reachable.
   */
  public abstract void setActivity(@Nullable FastApoplexyActivity activity);

  @Nullable
  public FastApoplexyActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable FastViewModel viewmodel);

  @Nullable
  public FastViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFastApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new hierarchy is
    // returned unattached.
    return ViewDataBinding.<ActivityFastApoplexyBinding>inflateInternal(inflater, R.layout.activity_fast_apoplexy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastApoplexyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityFastApoplexyBinding>inflateInternal(inflater, R.layout.activity_fast_apoplexy, null, false, component);
  }

  public static ActivityFastApoplexyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastApoplexyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from activity_fast_apoplexy and casts it to
    // this type.
    return (ActivityFastApoplexyBinding)bind(component, view, R.layout.activity_fast_apoplexy);
  }
}
