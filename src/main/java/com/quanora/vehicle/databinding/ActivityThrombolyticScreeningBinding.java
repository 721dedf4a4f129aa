/*
 * Declares the binding type for the activity_thrombolytic_screening layout. It holds references to
 * one EditText, four RecyclerViews and six TextViews, plus a bindable
 * ThrombolyticScreeningViewModel in mVm. The static inflate and bind overloads create the concrete
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel;

public abstract class ActivityThrombolyticScreeningBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputScreeningDoctor;

  @NonNull
  public final RecyclerView rcvAbsoluteTaboo;

  @NonNull
  public final RecyclerView rcvFamily;

  @NonNull
  public final RecyclerView rcvIndication;

  @NonNull
  public final RecyclerView rcvRelativeTaboo;

  @NonNull
  public final TextView screeningDoctor;

  @NonNull
  public final TextView screeningTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectScreeningTime;

  @NonNull
  public final TextView tvSex;

  /**
   * Set through setVm and read through getVm; it may be null.
   */
  @Bindable
  protected ThrombolyticScreeningViewModel mVm;

  /**
   * The concrete subclass supplies each view from its binding slots, and this constructor stores
   * them in final fields. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityThrombolyticScreeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputScreeningDoctor, RecyclerView rcvAbsoluteTaboo,
      RecyclerView rcvFamily, RecyclerView rcvIndication, RecyclerView rcvRelativeTaboo,
      TextView screeningDoctor, TextView screeningTime, TextView tvAge, TextView tvName,
      TextView tvSelectScreeningTime, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputScreeningDoctor = etInputScreeningDoctor;
    this.rcvAbsoluteTaboo = rcvAbsoluteTaboo;
    this.rcvFamily = rcvFamily;
    this.rcvIndication = rcvIndication;
    this.rcvRelativeTaboo = rcvRelativeTaboo;
    this.screeningDoctor = screeningDoctor;
    this.screeningTime = screeningTime;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSelectScreeningTime = tvSelectScreeningTime;
    this.tvSex = tvSex;
  }

  /**
   * The concrete subclass decides how a new view model updates the views.
   */
  public abstract void setVm(@Nullable ThrombolyticScreeningViewModel vm);

  @Nullable
  public ThrombolyticScreeningViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the standard LayoutInflater rules: root supplies layout parameters, and the view is added
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityThrombolyticScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the screening layout through the base class and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityThrombolyticScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityThrombolyticScreeningBinding)inflateInternal(inflater, R.layout.activity_thrombolytic_screening, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is not attached anywhere.
   */
  @NonNull
  public static ActivityThrombolyticScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThrombolyticScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityThrombolyticScreeningBinding)inflateInternal(inflater, R.layout.activity_thrombolytic_screening, null, false, component);
  }

  /**
   * Wraps a view already inflated from the screening layout instead of inflating a new one.
   */
  public static ActivityThrombolyticScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view, using the screening layout id.
   */
  @Deprecated
  public static ActivityThrombolyticScreeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThrombolyticScreeningBinding)bind(component, view, R.layout.activity_thrombolytic_screening);
  }
}
