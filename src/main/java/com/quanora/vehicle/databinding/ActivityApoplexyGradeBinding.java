/*
 * Gives typed access to the activity_apoplexy_grade layout: it exposes the layout's RecyclerView
 * and a bindable view model slot. Its static factories either inflate that layout or attach to a
 * view that is already inflated, and they always hand back this abstract type. The concrete
 * subclass supplies setApoplexyViewModel and does the binding work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.grade.vm.ApoplexyGradeViewModel;

public abstract class ActivityApoplexyGradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvApoplexyGrade;

  /**
   * Marked bindable so the data binding runtime treats it as a layout variable. Only the subclass
   * setter writes it, and getApoplexyViewModel reads it back, so it is null until that setter
   * runs.
   */
  @Bindable
  protected ApoplexyGradeViewModel mApoplexyViewModel;

  protected ActivityApoplexyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvApoplexyGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvApoplexyGrade = rvApoplexyGrade;
  }

  public abstract void setApoplexyViewModel(@Nullable ApoplexyGradeViewModel apoplexyViewModel);

  @Nullable
  public ApoplexyGradeViewModel getApoplexyViewModel() {
    return mApoplexyViewModel;
  }

  @NonNull
  public static ActivityApoplexyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component registered in
    // DataBindingUtil, so callers that never set a component get the same result as the explicit
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityApoplexyGradeBinding>inflateInternal(inflater, R.layout.activity_apoplexy_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApoplexyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so no container layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityApoplexyGradeBinding>inflateInternal(inflater, R.layout.activity_apoplexy_grade, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_apoplexy_grade instead of inflating a new
   * one.
   */
  public static ActivityApoplexyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApoplexyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApoplexyGradeBinding)bind(component, view, R.layout.activity_apoplexy_grade);
  }
}
