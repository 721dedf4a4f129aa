/*
 * Declares the views of the turnover layout and two bindable variables, a TurnoverViewModel and
 * the TurnoverEventActivity, leaving both setters to a concrete subclass. Static inflate and bind
 * methods all resolve to R.layout.activity_turn_over. The ones without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Callers reach the views through
 * public final fields, which the constructor fills once from the arguments the subclass passes in.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity;
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel;

public abstract class ActivityTurnOverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentTurnover;

  @NonNull
  public final ImageView ivCallState;

  @NonNull
  public final RecyclerView rcvChildTitle;

  @NonNull
  public final RelativeLayout rlCallState;

  @NonNull
  public final RelativeLayout rlSelectCar;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallStateOperate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSelectCar;

  @NonNull
  public final TextView tvTopSingle;

  /**
   * Last model given to setVm, returned by getVm; null until one is set.
   */
  @Bindable
  protected TurnoverViewModel mVm;

  /**
   * Last activity given to setActivity, returned by getActivity; a second bindable variable
   * alongside mVm.
   */
  @Bindable
  protected TurnoverEventActivity mActivity;

  /**
   * Stores each view argument in its final field. _localFieldCount sizes the observer slots the
   * base class keeps for fields a subclass registers.
   */
  protected ActivityTurnOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentTurnover, ImageView ivCallState, RecyclerView rcvChildTitle,
      RelativeLayout rlCallState, RelativeLayout rlSelectCar, TextView tvCallState,
      TextView tvCallStateOperate, TextView tvCancel, TextView tvCarNo, TextView tvFinish,
      TextView tvSelectCar, TextView tvTopSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentTurnover = flFragmentTurnover;
    this.ivCallState = ivCallState;
    this.rcvChildTitle = rcvChildTitle;
    this.rlCallState = rlCallState;
    this.rlSelectCar = rlSelectCar;
    this.tvCallState = tvCallState;
    this.tvCallStateOperate = tvCallStateOperate;
    this.tvCancel = tvCancel;
    this.tvCarNo = tvCarNo;
    this.tvFinish = tvFinish;
    this.tvSelectCar = tvSelectCar;
    this.tvTopSingle = tvTopSingle;
  }

  public abstract void setVm(@Nullable TurnoverViewModel vm);

  @Nullable
  public TurnoverViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; the subclass decides how setting the activity marks bindings dirty.
   */
  public abstract void setActivity(@Nullable TurnoverEventActivity activity);

  @Nullable
  public TurnoverEventActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTurnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTurnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTurnOverBinding>inflateInternal(inflater, R.layout.activity_turn_over, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityTurnOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTurnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTurnOverBinding>inflateInternal(inflater, R.layout.activity_turn_over, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_turn_over, using the default component.
   */
  public static ActivityTurnOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTurnOverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTurnOverBinding)bind(component, view, R.layout.activity_turn_over);
  }
}
