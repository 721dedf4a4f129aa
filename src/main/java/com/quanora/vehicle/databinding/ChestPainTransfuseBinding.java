/*
 * Declares the typed binding for the chest_pain_transfuse layout. Every static inflate and bind
 * entry point resolves to R.layout.chest_pain_transfuse, and the overloads without a component
 * fill in DataBindingUtil's default one. A caller obtains an instance through one of these, then
 * passes a ChestPainReduceViewModel to setVm, which a subclass implements. getVm reads back the
 * protected field that setter writes.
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

/**
 * Binding of chest_pain_transfuse: the views the code reaches by id and the vm variable.
 */
public abstract class ChestPainTransfuseBinding extends ViewDataBinding {

  /**
   * Holds the current view model. It is null until setVm stores one, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ChestPainTransfuseBindingImpl passes 0.
   */
  protected ChestPainTransfuseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setVm(@Nullable com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel vm);

  @Nullable
  public com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChestPainTransfuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChestPainTransfuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<ChestPainTransfuseBinding>inflateInternal(inflater, R.layout.chest_pain_transfuse, root, attachToRoot, component);
  }

  @NonNull
  public static ChestPainTransfuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then creates a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChestPainTransfuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ChestPainTransfuseBinding>inflateInternal(inflater, R.layout.chest_pain_transfuse, null, false, component);
  }

  public static ChestPainTransfuseBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated chest_pain_transfuse layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChestPainTransfuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found or created for view belongs to this layout.
    return (ChestPainTransfuseBinding)bind(component, view, R.layout.chest_pain_transfuse);
  }
}
