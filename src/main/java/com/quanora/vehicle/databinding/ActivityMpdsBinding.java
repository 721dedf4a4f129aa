/*
 * Abstract binding for the activity_mpds layout, whose static inflate and bind overloads create a
 * binding from a LayoutInflater or attach one to an existing view. The shorter overloads pass
 * DataBindingUtil's default component to the component-taking ones, which hand the layout id to
 * the ViewDataBinding helpers.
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

public abstract class ActivityMpdsBinding extends ViewDataBinding {
  protected ActivityMpdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMpdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMpdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityMpdsBinding>inflateInternal(inflater, R.layout.activity_mpds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMpdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMpdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach: the inflated view has no parent and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMpdsBinding>inflateInternal(inflater, R.layout.activity_mpds, null, false, component);
  }

  public static ActivityMpdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMpdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_mpds layout.
    return (ActivityMpdsBinding)bind(component, view, R.layout.activity_mpds);
  }
}
