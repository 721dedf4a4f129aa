/*
 * Exposes three views of the activity_fast_grade layout (the RecyclerView rcvCpss, the FrameLayout
 * singleEventBack and the TextView tvSave) plus two bindable variables, the FastGradeActivity and
 * a CpssViewModel. Static inflate and bind methods create or look up instances, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Setting
 * either variable and filling the view fields is left to the concrete subclass.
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
import com.quanora.vehicle.ui.grade.FastGradeActivity;
import com.quanora.vehicle.ui.grade.vm.CpssViewModel;

public abstract class ActivityFastGradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvCpss;

  @NonNull
  public final FrameLayout singleEventBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Java leaves this null until the subclass's setActivity assigns it; getActivity hands it back
   * unchanged.
   */
  @Bindable
  protected FastGradeActivity mActivity;

  /**
   * Assigned only by the subclass's setViewmodel and returned by getViewmodel.
   */
  @Bindable
  protected CpssViewModel mViewmodel;

  /**
   * Views arrive in the order rcvCpss, singleEventBack, tvSave, which the subclass fills from its
   * mapped array.
   */
  protected ActivityFastGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvCpss, FrameLayout singleEventBack, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCpss = rcvCpss;
    this.singleEventBack = singleEventBack;
    this.tvSave = tvSave;
  }

  /**
   * Keeping the activity in this field holds a reference to it for as long as the binding object
   * is reachable.
   */
  public abstract void setActivity(@Nullable FastGradeActivity activity);

  @Nullable
  public FastGradeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable CpssViewModel viewmodel);

  @Nullable
  public CpssViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFastGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFastGradeBinding>inflateInternal(inflater, R.layout.activity_fast_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of activity_fast_grade is inflated without parent layout
    // parameters.
    return ViewDataBinding.<ActivityFastGradeBinding>inflateInternal(inflater, R.layout.activity_fast_grade, null, false, component);
  }

  public static ActivityFastGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding attached to a view already inflated from this layout and casts it to
    // this type.
    return (ActivityFastGradeBinding)bind(component, view, R.layout.activity_fast_grade);
  }
}
