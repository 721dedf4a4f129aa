/*
 * Declares the typed binding for the main layout. It holds no view fields, only a bindable
 * MainActivity reference that the subclass sets through setMain and that getMain returns. The
 * static inflate and bind methods give the layout id to ViewDataBinding, and the overloads without
 * a component pass DataBindingUtil's default component.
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
 * Binding for R.layout.activity_main (written for the build: the tree lacks it) with one MainActivity variable; the pager and the bottom bar are looked up by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @Bindable
  protected com.quanora.vehicle.ui.main.MainActivity mMain;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up, so callers reach views through the root or their own lookups.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMain(@Nullable com.quanora.vehicle.ui.main.MainActivity main);

  @Nullable
  public com.quanora.vehicle.ui.main.MainActivity getMain() {
    return mMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_main, cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
