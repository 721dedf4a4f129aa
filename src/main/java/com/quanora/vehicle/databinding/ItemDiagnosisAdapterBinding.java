/*
 * Declares the binding for item_diagnosis_adapter. Its bound value is a plain String, and its
 * exposed view is the ImageView ivDelete. Subclasses implement setBean. The static inflate and
 * bind overloads create or look up the binding, falling back to DataBindingUtil's default
 * component when none is given.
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

public abstract class ItemDiagnosisAdapterBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's bindings array and never changed afterwards.
   */
  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * A String, not a bean object. getBean returns whatever was last stored, null included.
   */
  @Bindable
  protected java.lang.String mBean;

  protected ItemDiagnosisAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setBean(@Nullable java.lang.String bean);

  @Nullable
  public java.lang.String getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemDiagnosisAdapterBinding>inflateInternal(inflater, R.layout.item_diagnosis_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosisAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemDiagnosisAdapterBinding>inflateInternal(inflater, R.layout.item_diagnosis_adapter, null, false, component);
  }

  public static ItemDiagnosisAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiagnosisAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_diagnosis_adapter.
    return (ItemDiagnosisAdapterBinding)bind(component, view, R.layout.item_diagnosis_adapter);
  }
}
