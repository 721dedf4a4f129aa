/*
 * Declares the binding for the activity_adls layout. It exposes the etOtherAdls edit field and the
 * rvAdls list, and it holds the bindable viewmodel and activity variables whose setters subclasses
 * implement. Every inflate and bind factory resolves to R.layout.activity_adls.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.adls.ADLSActivity;
import com.quanora.vehicle.ui.adls.vm.ADLSViewModel;

public abstract class ActivityAdlsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherAdls;

  @NonNull
  public final RecyclerView rvAdls;

  @Bindable
  protected ADLSViewModel mViewmodel;

  @Bindable
  protected ADLSActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already located from the mapped layout.
   */
  protected ActivityAdlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtherAdls, RecyclerView rvAdls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherAdls = etOtherAdls;
    this.rvAdls = rvAdls;
  }

  public abstract void setViewmodel(@Nullable ADLSViewModel viewmodel);

  @Nullable
  public ADLSViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable ADLSActivity activity);

  @Nullable
  public ADLSActivity getActivity() {
    return mActivity;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityAdlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAdlsBinding>inflateInternal(inflater, R.layout.activity_adls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params are applied to the root view.
    return ViewDataBinding.<ActivityAdlsBinding>inflateInternal(inflater, R.layout.activity_adls, null, false, component);
  }

  @NonNull
  public static ActivityAdlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_adls layout.
    return (ActivityAdlsBinding)bind(component, view, R.layout.activity_adls);
  }
}
