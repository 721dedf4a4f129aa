/*
 * Gives typed access to the layout's eight views through final fields fixed at construction and
 * holds the view model in mVm. Its inflate and bind factories all work on the activity_apoplexy
 * layout, with or without an explicit binding component.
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

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel;

/**
 * Base binding for the activity_apoplexy layout (stroke case page). The screen reaches most views
 * by id; the binding shows the case title and keeps the patient's name, age and temperatures in
 * vm.information in both directions.
 */
public abstract class ActivityApoplexyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etAgeDay;

  @NonNull
  public final EditText etAgeMonth;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTemperature1;

  @NonNull
  public final EditText etTemperature2;

  @NonNull
  public final EditText etTemperature3;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ApoplexyViewModel mVm;

  /**
   * The views arrive already looked up in the root and are stored once. The first three arguments
   * go straight to ViewDataBinding.
   */
  protected ActivityApoplexyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAge, EditText etAgeDay, EditText etAgeMonth, EditText etName,
      EditText etTemperature1, EditText etTemperature2, EditText etTemperature3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAge = etAge;
    this.etAgeDay = etAgeDay;
    this.etAgeMonth = etAgeMonth;
    this.etName = etName;
    this.etTemperature1 = etTemperature1;
    this.etTemperature2 = etTemperature2;
    this.etTemperature3 = etTemperature3;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here. getVm returns whatever mVm holds, which is null until something assigns it.
   */
  public abstract void setVm(@Nullable ApoplexyViewModel vm);

  @Nullable
  public ApoplexyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when it is true and root is given, the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityApoplexyBinding>inflateInternal(inflater, R.layout.activity_apoplexy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApoplexyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApoplexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout root's layout_ attributes have no container to build
    // LayoutParams from until the caller adds the view.
    return ViewDataBinding.<ActivityApoplexyBinding>inflateInternal(inflater, R.layout.activity_apoplexy, null, false, component);
  }

  public static ActivityApoplexyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApoplexyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_apoplexy layout, since that layout
    // id is what the binding is resolved against.
    return (ActivityApoplexyBinding)bind(component, view, R.layout.activity_apoplexy);
  }
}
