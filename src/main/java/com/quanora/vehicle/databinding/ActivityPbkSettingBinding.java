/*
 * Abstract binding for the activity_pbk_setting layout, exposing four RecyclerViews and a
 * PbkSettingViewModel variable. The subclass passes the views to the constructor and implements
 * setVm. The static inflate and bind overloads create a binding from a LayoutInflater or attach
 * one to an existing view, and the shorter forms fill in DataBindingUtil's default component.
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
 * Binding for R.layout.activity_pbk_setting (written for the build: the tree lacks it): one list of functions a key.
 */
public abstract class ActivityPbkSettingBinding extends ViewDataBinding {
  /**
   * The four lists are final and set once in the constructor, rcvF1 to rcvF4 in argument order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvF1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvF2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvF3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvF4;

  /**
   * Holds the last view model given to setVm; getVm returns it, null before any set.
   */
  @Bindable
  protected com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel mVm;

  /**
   * _localFieldCount is the number of observer slots the subclass uses; the Impl passes 0.
   */
  protected ActivityPbkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvF1,
      androidx.recyclerview.widget.RecyclerView rcvF2,
      androidx.recyclerview.widget.RecyclerView rcvF3,
      androidx.recyclerview.widget.RecyclerView rcvF4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvF1 = rcvF1;
    this.rcvF2 = rcvF2;
    this.rcvF3 = rcvF3;
    this.rcvF4 = rcvF4;
  }

  /**
   * The Impl stores vm, sets its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel vm);

  @Nullable
  public com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPbkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPbkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_pbk_setting; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityPbkSettingBinding>inflateInternal(inflater, R.layout.activity_pbk_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPbkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPbkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach: the view comes back with no parent.
    return ViewDataBinding.<ActivityPbkSettingBinding>inflateInternal(inflater, R.layout.activity_pbk_setting, null, false, component);
  }

  public static ActivityPbkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPbkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_pbk_setting layout.
    return (ActivityPbkSettingBinding)bind(component, view, R.layout.activity_pbk_setting);
  }
}
